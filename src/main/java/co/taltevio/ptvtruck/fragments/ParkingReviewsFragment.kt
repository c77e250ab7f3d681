/*
 * Shows the reviews for one parking location, leaving loading, reporting and translation to an
 * injected presenter and redrawing when the presenter calls back. init reads the parking id, name
 * and the current user's comment id from the arguments. It then wires the adapter and the
 * load-more listener to the recycler and asks for the first load; every later load comes from the
 * recycler's load-more callback. A tap on report stores the comment id and shows a reused dialog,
 * and the presenter reports the review only when the dialog confirms. On stop, pending work is
 * cancelled, and a load that was interrupted is requested again on start.
 */
package co.taltevio.ptvtruck.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.adapters.ParkingReviewsAdapter
import co.taltevio.ptvtruck.custom.dialog.ReportReviewDialog
import co.taltevio.ptvtruck.dagger.module.ParkingReviewModule
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.interfaces.ReportCommentClickListener
import co.taltevio.ptvtruck.interfaces.TranslateClickListener
import co.taltevio.ptvtruck.models.retrofit.ParkingReview
import co.taltevio.ptvtruck.mvp.presenter.ParkingReviewsPresenter
import co.taltevio.ptvtruck.mvp.view.ParkingReviewsView
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import com.ivankocijan.magicviews.views.MagicRecyclerView
import javax.inject.Inject

class ParkingReviewsFragment : BaseFragment(), ParkingReviewsView {

    @Inject
    lateinit var presenter: ParkingReviewsPresenter

    private var adapter: ParkingReviewsAdapter? = null
    /**
     * Handed to the adapter in init. onReviewsLoaded only appends to it, so the list grows across
     * loads and nothing here clears it.
     */
    private val reviews = ArrayList<ParkingReview>()
    /**
     * Id of the comment whose report action was tapped last; the dialog's report button reads it.
     * It stays 0 until the first tap.
     */
    private var selectedCommentId: Int = 0
    private var reportReviewDialog: ReportReviewDialog? = null
    /**
     * Set in onStop when the progress bar was visible, so that onStart requests the interrupted
     * load again.
     */
    private var cancelledOnStop = false

    private val reportCommentClickListener = object : ReportCommentClickListener {
        override fun onReportCommentClicked(commentId: Int) {
            selectedCommentId = commentId;
            if (reportReviewDialog == null)
                // The dialog is created on the first report and reused for each later one.
                reportReviewDialog = ReportReviewDialog.newInstance()
            reportReviewDialog?.show(childFragmentManager, reportReviewDialogListener)
        }

        override fun onEditCommentClicked(commentId: Int) {
        }
    }


    private val reportReviewDialogListener = object : ReportReviewDialog.OnClickListener {
        override fun onReportClicked() {
            presenter.reportReview(selectedCommentId)
        }
    }

    private val translateClickListener = object : TranslateClickListener {
        override fun onTranslateClicked(parkingReview: ParkingReview, reviewPosition: Int) {
            presenter.onTranslateClicked(parkingReview, reviewPosition)
        }

        override fun onShowOriginalClicked(reviewPosition: Int) {
            adapter?.showOriginalReview(reviewPosition)
        }

    }

    private val loadMoreDataListener = object : MagicRecyclerView.LoadMoreDataListener {
        override fun onLoadMoreData() {
            presenter.getParkingComments()
        }
    }

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.plus(ParkingReviewModule(this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_parking_reviews, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreen("Comments screen")
        // Cleared for each new view so that a flag left by an earlier view does not make onStart
        // fetch again on top of the load that init requests.
        cancelledOnStop = false
        init()
    }

    private fun init() {
        val arguments = arguments
        val parkingName = arguments?.getString("EXTRA_PARKING_NAME") ?: ""
        initializeDefaultToolbar(parkingName)

        adapter = ParkingReviewsAdapter(reviews, reportCommentClickListener, translateClickListener)

        requireView().findViewById<MagicRecyclerView>(R.id.reviewList).run {
            layoutManager = LinearLayoutManager(activity)
            // The qualified this is needed because, inside run, the bare name adapter refers to
            // the recycler's own property.
            adapter = this@ParkingReviewsFragment.adapter
            setLoadMoreDataListener(loadMoreDataListener)
        }

        val parkingId = arguments?.getString("parkingId") ?: ""
        // Falls back to 0 when no comment id was passed.
        val currentUserCommentId = arguments?.getInt("EXTRA_CURRENT_USER_COMMENT_ID", 0) ?: 0

        // The presenter gets the ids before the first load is requested.
        presenter.init(parkingId, currentUserCommentId, parkingName)
        presenter.getParkingComments()

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item already in the menu, so this screen shows no options.
        menu.clear()
    }


    override fun onReviewsLoaded(parkingReviewList: List<ParkingReview>, currentUserCommentId: Int, toolbarTitle: String) {
        defaultToolbar?.title = toolbarTitle

        // New items are added to the end and then the whole list is redrawn; the current user's
        // comment id is passed to the adapter again on each load.
        reviews.addAll(parkingReviewList)

        adapter?.apply {
            notifyDataSetChanged()
            setCurrentUserCommentId(currentUserCommentId)
        }
    }

    override fun showProgress() {
        requireView().findViewById<ProgressBar>(R.id.progress)?.visible()
    }

    override fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.progress)?.gone()
    }

    override fun fadeOutReportReview() {
        reportReviewDialog?.hide()
    }

    override fun setReview(parkingReview: ParkingReview, reviewPosition: Int) {
        adapter?.setReview(parkingReview, reviewPosition)
    }

    override fun onStart() {
        super.onStart()
        if (cancelledOnStop) {
            cancelledOnStop = false
            presenter.getParkingComments()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pending presenter work is cancelled on stop so results do not arrive while the view is
        // no longer visible; a page still loading is requested again in onStart.
        cancelledOnStop = requireView().findViewById<ProgressBar>(R.id.progress)?.visibility == View.VISIBLE
        // Runs on every stop, whether or not a load was pending.
        presenter.cancel()
    }

    companion object {
        @JvmStatic
        fun newInstance(parkingId: String, currentUserId: Int, parkingName: String): ParkingReviewsFragment {
            val fragment = ParkingReviewsFragment()
            val args = Bundle()
            args.putString("parkingId", parkingId)
            args.putString("EXTRA_PARKING_NAME", parkingName)

            args.putInt("EXTRA_CURRENT_USER_COMMENT_ID", currentUserId)

            fragment.arguments = args
            return fragment
        }
    }

}
