/*
 * Shows parking reviews where each row is a ReviewLayout built in code rather than inflated.
 * Binding hands the review, the current user's review id, both listeners and the position to
 * ReviewLayout.init. The translate and show-original calls change the translated state on the
 * stored review itself. They then post a refresh of that row, so the next bind shows the chosen
 * text.
 */
package co.taltevio.ptvtruck.adapters

import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.taltevio.ptvtruck.custom.views.ReviewLayout
import co.taltevio.ptvtruck.interfaces.ReportCommentClickListener
import co.taltevio.ptvtruck.interfaces.TranslateClickListener
import co.taltevio.ptvtruck.models.retrofit.ParkingReview

class ParkingReviewsAdapter(
    private val reviewList: List<ParkingReview>,
    private val reportCommentClickListener: ReportCommentClickListener,
    private val translateClickListener: TranslateClickListener
) : RecyclerView.Adapter<ParkingReviewsAdapter.ParkingReviewViewHolder>() {

    /**
     * Stays 0 until setCurrentUserCommentId is called. Changing it refreshes no rows, so only rows
     * bound afterwards receive the new id.
     */
    private var currentUserReviewId: Int = 0

    override fun getItemCount(): Int {
        return reviewList.size
    }

    fun setCurrentUserCommentId(currentUserCommentId: Int) {
        this.currentUserReviewId = currentUserCommentId
    }

    fun setReview(parkingReview: ParkingReview, position: Int) {
        reviewList[position].let {
            // If no translation came back, the original comment is used as the translated text.
            it.translatedComment = parkingReview.translatedComment ?: parkingReview.comment
            it.setTranslated(true)
            // Handler() uses the calling thread's Looper, so the row refresh runs after the
            // current call returns rather than inside it.
            Handler().post {
                notifyItemChanged(position)
            }
        }
    }

    fun showOriginalReview(position: Int) {
        reviewList[position].let {
            it.setTranslated(false)
            Handler().post {
                notifyItemChanged(position)
            }
        }
    }

    override fun onBindViewHolder(holder: ParkingReviewViewHolder, position: Int) {
        (holder.itemView as ReviewLayout).let {
            it.init(reviewList[position], currentUserReviewId, reportCommentClickListener, translateClickListener, position)
        }
    }

    /**
     * viewType is ignored, and every row is a fresh ReviewLayout created with the parent's
     * context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingReviewViewHolder = ReviewLayout(parent.context).let { reviewLayout ->
        ParkingReviewViewHolder(reviewLayout)
    }

    inner class ParkingReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
