/*
 * Builds one review row. init clears the layout, stores the two click listeners and the review id,
 * inflates list_item_comment and hands it to an inner ViewHolder. The ViewHolder's bind fills in
 * the avatar, name, comment, read-only rating and relative time, then wires up the report and
 * translate buttons. The listeners and commentId kept on the outer layout are read only when a
 * button is clicked, so init must run before any click.
 */
package co.taltevio.ptvtruck.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.invisible
import co.taltevio.ptvtruck.interfaces.ReportCommentClickListener
import co.taltevio.ptvtruck.interfaces.TranslateClickListener
import co.taltevio.ptvtruck.models.retrofit.ParkingReview
import co.taltevio.ptvtruck.utils.ImageUtils
import co.taltevio.ptvtruck.utils.TimeUtils
import kotlinx.android.synthetic.main.list_item_comment.view.*

open class ReviewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var reportCommentClickListener: ReportCommentClickListener
    // When true, the report button calls onEditCommentClicked instead of onReportCommentClicked;
    // init never changes this flag.
    var isCurrentUserComment: Boolean = false
    lateinit var translateClickListener: TranslateClickListener
    // Id passed to the edit or report callback, copied from the review in init.
    var commentId: Int = 0

    fun init(
        parkingReview: ParkingReview,
        currentUserReviewId: Int,
        reportCommentClickListener: ReportCommentClickListener,
        translateClickListener: TranslateClickListener,
        reviewPosition: Int
    ) {
        // Clearing first lets the same layout be initialised again with another review without
        // stacking rows.
        removeAllViews()
        layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)

        this.reportCommentClickListener = reportCommentClickListener
        this.translateClickListener = translateClickListener

        commentId = parkingReview.reviewId

        // attachToRoot is false, so the inflated root is returned and then added explicitly below.
        val commentsView = LayoutInflater.from(context).inflate(R.layout.list_item_comment, this, false)
        ViewHolder(commentsView).apply {
            bind(parkingReview, currentUserReviewId, reviewPosition)
            addView(rootView)
        }
    }

    inner class ViewHolder(val rootView: View) {

        fun bind(parkingReview: ParkingReview, currentUserReviewId: Int, reviewPosition: Int) {
            parkingReview.apply {
                // With a null creator nothing is bound and no click listeners are set, so the
                // inflated defaults stay.
                creator?.let { creator ->
                    rootView.apply {
                        ImageUtils.loadImage(userImage, creator.avatarUrl)
                        userName.text = creator.nickname

                        initComment(parkingReview, currentUserReviewId)

                        ratingBar.apply {
                            disableRating(true)
                            setPosition(parkingReview.rating.toFloat())
                        }
                        timestamp.text = TimeUtils.getRelativeTimeSpanString(parkingReview.createdAt, true)

                        initListeners(parkingReview, reviewPosition)
                    }
                }
            }
        }

        private fun initComment(parkingReview: ParkingReview, currentUserReviewId: Int) {
            rootView.apply {
                // On the user's own review, report is made invisible, which keeps its space, and
                // translate is removed entirely.
                if (parkingReview.reviewId == currentUserReviewId) {
                    reportCommentButton.invisible()
                    translateButton.gone()
                }
                // A null comment yields null here, not true, so it takes the else branch and the
                // text is set to null; only an empty string hides the views.
                if (parkingReview.comment?.isEmpty() == true) {
                    commentText.gone()
                    translateButton.gone()
                } else {
                    // A translated review falls back to the original comment when
                    // translatedComment is null.
                    commentText.text =
                            if (parkingReview.isTranslated()) parkingReview.translatedComment ?: parkingReview.comment else parkingReview.comment
                }
            }
        }

        private fun initListeners(parkingReview: ParkingReview, reviewPosition: Int) {
            rootView.apply {
                reportCommentButton.setOnClickListener {
                    reportCommentClickListener.let {
                        if (isCurrentUserComment) {
                            it.onEditCommentClicked(commentId)
                        } else {
                            it.onReportCommentClicked(commentId)
                        }
                    }
                }

                translateButton.apply {
                    // The label and callback alternate: an untranslated review offers translate
                    // and passes the whole review, while a translated one offers show original and
                    // passes only its position.
                    if (parkingReview.isTranslated()) {
                        text = resources.getString(R.string.show_original)
                        setOnClickListener {
                            translateClickListener.onShowOriginalClicked(reviewPosition)
                        }
                    } else {
                        text = resources.getString(R.string.translate)
                        setOnClickListener {
                            translateClickListener.onTranslateClicked(parkingReview, reviewPosition)
                        }
                    }
                }
            }
        }
    }
}
