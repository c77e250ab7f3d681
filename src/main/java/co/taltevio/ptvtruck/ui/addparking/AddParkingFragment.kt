/*
 * Runs a four-step wizard for adding or editing a parking place, with each step shown as a page of
 * a ViewPager whose touches are swallowed, so only the Back, Next and Publish buttons change
 * pages. The parking id from the arguments goes to the presenter, and the presenter drives the
 * view through initUi and the update and finish methods. On Next, an update method checks the
 * current page's fragment, copies its ParkingPlace into the presenter and the neighbouring pages,
 * then moves forward one page. Page fragments are looked up through the pager adapter by step.
 */
package co.taltevio.ptvtruck.ui.addparking

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.views.NonSwipingViewPager
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.enums.AddParkingStep
import co.taltevio.ptvtruck.fragments.ParkingFiltersFragment
import co.taltevio.ptvtruck.fragments.ParkingInformationFragment
import co.taltevio.ptvtruck.fragments.ParkingLocationFragment
import co.taltevio.ptvtruck.fragments.ParkingPublishFragment
import co.taltevio.ptvtruck.fragments.RateParkingFragment
import co.taltevio.ptvtruck.helpers.KeyboardHelper
import co.taltevio.ptvtruck.helpers.NavigationHelper
import co.taltevio.ptvtruck.interfaces.ParkingDetailsListener
import co.taltevio.ptvtruck.interfaces.ParkingLocationSelectedListener
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment

import com.afollestad.materialdialogs.MaterialDialog
import com.rd.PageIndicatorView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_add_parking.*

import timber.log.Timber

class AddParkingFragment : BaseFragment(), AddParkingMvp.View, ParkingLocationSelectedListener {

    companion object {
        /**
         * This order is the page order handed to the adapter. changeViewPagerContent and the Back
         * button compare page indexes with each step's position, so the two have to agree.
         */
        private val STEPS = arrayOf(
            AddParkingStep.LOCATION,
            AddParkingStep.INFORMATION,
            AddParkingStep.FEATURES,
            AddParkingStep.PUBLISH
        )

        /**
         * With no arguments, onViewCreated passes an empty id to presenter.init.
         */
        @JvmStatic
        fun newInstance() = AddParkingFragment()

        /**
         * The listener is kept in a field rather than in the bundle. finishAddingParking notifies
         * it after a publish.
         */
        @JvmStatic
        fun newInstance(parkingPlaceId: String, listener: ParkingDetailsListener): AddParkingFragment {
            val fragment = AddParkingFragment()
            fragment.arguments = Bundle().apply {
                putString("PARKING_ID", parkingPlaceId)
            }
            fragment.parkingDetailsListener = listener
            return fragment
        }
    }

    @Inject
    lateinit var presenter: AddParkingMvp.Presenter

    private var parkingDetailsListener: ParkingDetailsListener? = null

    /**
     * Updated on every page selection, and read by initUi so the title and buttons match the page
     * that was last shown.
     */
    private var lastSelectedPage = 0
    /**
     * Starts as true and is overwritten from the publish page when Publish is pressed. It picks
     * the route finishAddingParking takes.
     */
    private var rateAfterPublish = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_parking, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val parkingId = arguments?.getString("PARKING_ID") ?: ""

        presenter.init(parkingId)
    }

    override fun injectDependencies(appComponent: AppComponent) {
        // The lateinit presenter can only be used after this injection has run.
        appComponent.plus(AddParkingModule(this)).inject(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.cancel()
    }

    override fun initUi(parkingPlace: ParkingPlace?, isParkingEditing: Boolean, parkingLocation: Location) {
        setupToolbar(isParkingEditing)
        // These defaults fit the first step. changeViewPagerContent then adjusts them for
        // lastSelectedPage, so with 3 (PUBLISH) the publish button becomes visible again.
        backButton.visibility = View.INVISIBLE
        publishButton.visibility = View.GONE
        changeViewPagerContent(lastSelectedPage)
        with(viewPager) {
            // A limit equal to the step count (4) keeps every step's page in memory, so what was
            // entered on one step remains while the user is on another.
            offscreenPageLimit = STEPS.size
            adapter = AddParkingPagerAdapter(
                childFragmentManager,
                STEPS,
                parkingLocation,
                parkingPlace,
                isParkingEditing,
                this@AddParkingFragment
            )
            // Consume all touches so pages change only through the buttons.
            setOnTouchListener { _, _ -> true }
        }

        pageIndicator.setViewPager(viewPager)
        initListeners()
    }

    /**
     * Only the information, features and publish pages receive the place here. The location page
     * is left as it is.
     */
    override fun setFragmentsParkingPlace(parkingPlace: ParkingPlace) {
        getParkingFiltersFragment()?.setParkingPlace(parkingPlace)
        getParkingInformationFragment()?.setParkingPlace(parkingPlace)
        getParkingPublishFragment()?.setParkingPlace(parkingPlace)
    }

    private fun setupToolbar(isParkingEditing: Boolean) {
        defaultToolbar?.run {
            menu.clear()
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                // The confirmation text depends on whether an existing place is being edited.
                val message = getString(if (isParkingEditing) R.string.confirm_cancel_edit else R.string.confirm_cancel_add)
                showYesNoMessage(message, MaterialDialog.SingleButtonCallback { dialog, _ ->
                    dialog.dismiss()
                    // The fragment is removed only after the user confirms. Declining leaves the
                    // wizard open.
                    removeFragment()
                })
            }
        }
    }

    fun initListeners() {
        publishButton.setOnClickListener {
            // The choice is read before publishParking so that finishAddingParking sees it. If the
            // publish page can't be found, the previous value stays.
            getParkingPublishFragment()?.let { fragment ->
                rateAfterPublish = fragment.shouldRateAfterPublishing()
            }
            presenter.publishParking()
        }

        backButton.setOnClickListener {
            // On the first step Back does nothing. Otherwise it goes back one page, and
            // onPageSelected then updates the buttons.
            if (viewPager.currentItem != AddParkingStep.LOCATION.position) {
                viewPager.setCurrentItem(viewPager.currentItem - 1, true)
            }
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                lastSelectedPage = position
                changeViewPagerContent(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })

        nextButton.setOnClickListener {
            // Only the current page index is passed. Each update method below that moves the
            // wizard forward advances exactly one page.
            presenter.onNextClicked(viewPager.currentItem)
        }
    }

    /**
     * There is no validation on this step. If the filters page isn't found, nothing happens, and
     * the pager does not advance either.
     */
    override fun updateParkingFeatures() {
        getParkingFiltersFragment()?.let { parkingFiltersFragment ->
            val parkingPlace = parkingFiltersFragment.getParkingPlace()
            presenter.setParkingPlace(parkingPlace)
            getParkingLocationFragment()?.updateParkingPositionInfo(parkingFiltersFragment.getParkingPlace())
            getParkingPublishFragment()?.setParkingPlace(parkingFiltersFragment.getParkingPlace())
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }
    }

    override fun updateParkingInformation() {
        getParkingInformationFragment()?.let { parkingInformationFragment ->
            if (!parkingInformationFragment.isParkingPlaceSpotNumberValid()) {
                parkingInformationFragment.setError()
            } else {
                val parkingPlace = parkingInformationFragment.getParkingPlace()
                presenter.setParkingPlace(parkingPlace)
                getParkingFiltersFragment()?.setParkingPlace(parkingInformationFragment.getParkingPlace())
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            }
        }
    }

    /**
     * The place is supplied by the caller. If the location fields are empty, errors are shown and
     * the page stays put. Otherwise the place is passed on to the information page.
     */
    override fun updateParkingLocation(parkingPlace: ParkingPlace) {
        getParkingLocationFragment()?.let { parkingLocationFragment ->
            if (parkingLocationFragment.areLocationFieldsEmpty()) {
                parkingLocationFragment.setErrors()
            } else {
                parkingLocationFragment.updateParkingPositionInfo(parkingPlace)
                getParkingInformationFragment()?.setParkingPlace(parkingPlace)
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            }
        }
    }

    /**
     * The adapter is given this fragment as its location listener, and selections are forwarded to
     * the presenter unchanged.
     */
    override fun onLocationSelected(parkingName: String, parkingPlaceAddress: String, parkingLatLng: Location?,
                                    isLocationChanged: Boolean) {
        presenter.onLocationSelected(parkingName, parkingPlaceAddress, parkingLatLng, isLocationChanged)
    }

    override fun finishAddingParking(message: String, parkingPlace: ParkingPlace) {
        // An empty message skips the popup, but the listener is still notified and navigation
        // still happens.
        if (message.isNotEmpty()) {
            showMessage(message)
        }
        parkingDetailsListener?.onParkingChanged()
        if (rateAfterPublish) {
            // The rating screen replaces this fragment in the navigation view's container.
            NavigationHelper
                .withFragment(this)
                .setFragmentType("fragmentTypeInNavigationView")
                .replace(
                    RateParkingFragment.newInstance(parkingPlace, null),
                    false
                )
        } else {
            removeFragment()
        }
    }

    override fun finishUpdatingParking(message: String, parkingPlace: ParkingPlace) {
        // Finishing an edit follows the same path as finishing an add, including the optional
        // rating screen.
        finishAddingParking(message, parkingPlace)
    }

    /**
     * The as? casts yield null before initUi has set the adapter, or when the page found is of
     * another type. Callers use ?. so their calls are then skipped.
     */
    private fun getParkingLocationFragment() =
        (viewPager.adapter as? AddParkingPagerAdapter)?.getFragment(AddParkingStep.LOCATION) as? ParkingLocationFragment

    private fun getParkingInformationFragment() =
        (viewPager.adapter as? AddParkingPagerAdapter)?.getFragment(AddParkingStep.INFORMATION) as? ParkingInformationFragment

    private fun getParkingPublishFragment() =
        (viewPager.adapter as? AddParkingPagerAdapter)?.getFragment(AddParkingStep.PUBLISH) as? ParkingPublishFragment

    private fun getParkingFiltersFragment() =
        (viewPager.adapter as? AddParkingPagerAdapter)?.getFragment(AddParkingStep.FEATURES) as? ParkingFiltersFragment

    /**
     * Each branch sets only some of the buttons and relies on state left by its neighbours. For
     * example, LOCATION leaves nextButton unchanged, and it is already visible when the user
     * returns from INFORMATION.
     */
    private fun changeViewPagerContent(index: Int) {
        when (index) {
            AddParkingStep.LOCATION.position -> {
                backButton.visibility = View.INVISIBLE
                setTitle(getString(R.string.add_parking_location_screen_title))
            }
            AddParkingStep.INFORMATION.position -> {
                backButton.visibility = View.VISIBLE
                nextButton.visibility = View.VISIBLE
                setTitle(getString(R.string.add_parking_parking_category_title))
            }
            AddParkingStep.FEATURES.position -> {
                nextButton.visibility = View.VISIBLE
                publishButton.visibility = View.GONE
                setTitle(getString(R.string.specify_parking_features))
                // Hides any keyboard that was left open from typing on the information page.
                KeyboardHelper.hideKeyboard(activity?.window?.decorView)
            }
            AddParkingStep.PUBLISH.position -> {
                nextButton.visibility = View.GONE
                backButton.visibility = View.VISIBLE
                publishButton.visibility = View.VISIBLE
                setTitle(getString(R.string.publish_new_parking))
            }
            else -> {
                // An index that matches no step's position is only logged. The buttons and title
                // stay as they were.
                Timber.e("Illegal page index selected: %s", index)
            }
        }
    }
}
