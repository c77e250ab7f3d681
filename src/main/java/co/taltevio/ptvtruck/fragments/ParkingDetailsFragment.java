/*
 * Shows one parking place and lets the user act on it. The parking id and flags come from the
 * argument bundle built by createFragment, and init passes them to the presenter, which loads the
 * place and calls back view methods such as initUI, initImages and initReviews to fill and reveal
 * each section. Toolbar, dialog and button actions either go to the presenter or push another
 * fragment; actions that need an account open the login screen and are replayed in onUserLoggedIn.
 * Changes made elsewhere trigger a reload through onActivityResult, the rate and edit callbacks,
 * or the updateOnResume flag read in onResume. On tablets a static map image is shown; on phones a
 * live TruckMap gets a marker once it is ready.
 */
package co.taltevio.ptvtruck.fragments;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.adapters.ParkingImagesAdapter;
import co.taltevio.ptvtruck.custom.EventBusClasses;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.custom.dialog.EditAndDeleteReviewDialog;
import co.taltevio.ptvtruck.custom.dialog.ParkingImageDialog;
import co.taltevio.ptvtruck.custom.dialog.ReportReviewDialog;
import co.taltevio.ptvtruck.custom.views.FriendsHereLayout;
import co.taltevio.ptvtruck.custom.views.OccupancyView;
import co.taltevio.ptvtruck.custom.views.ReviewLayout;
import co.taltevio.ptvtruck.custom.views.SmallFiltersView;
import co.taltevio.ptvtruck.custom.views.TruckRatingBar;
import co.taltevio.ptvtruck.custom.views.WorkingTime;
import co.taltevio.ptvtruck.dagger.module.ParkingDetailsModule;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.data.network.models.ParkingAdvertisement;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.enums.OccupancyStatus;
import co.taltevio.ptvtruck.interfaces.OnOccupancyListener;
import co.taltevio.ptvtruck.interfaces.ParkingDetailsListener;
import co.taltevio.ptvtruck.interfaces.ParkingImageClickListener;
import co.taltevio.ptvtruck.interfaces.ReportCommentClickListener;
import co.taltevio.ptvtruck.interfaces.TranslateClickListener;
import co.taltevio.ptvtruck.interfaces.UserLoginListener;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;
import co.taltevio.ptvtruck.map.TruckMarker;
import co.taltevio.ptvtruck.map.interfaces.TruckMap;
import co.taltevio.ptvtruck.map.interfaces.TruckMapListener;
import co.taltevio.ptvtruck.models.Endpoint;
import co.taltevio.ptvtruck.models.GasPriceInfo;
import co.taltevio.ptvtruck.models.retrofit.OpenHours;
import co.taltevio.ptvtruck.models.retrofit.ParkingFilter;
import co.taltevio.ptvtruck.models.retrofit.ParkingOccupancy;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlaceImage;
import co.taltevio.ptvtruck.models.retrofit.ParkingReview;
import co.taltevio.ptvtruck.mvp.presenter.ParkingDetailsPresenter;
import co.taltevio.ptvtruck.mvp.view.ParkingDetailsView;
import co.taltevio.ptvtruck.ui.addparking.AddParkingFragment;
import co.taltevio.ptvtruck.ui.home.map.HomeMapFragment;
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapActivity;
import co.taltevio.ptvtruck.ui.settings.kravag.main.KravagMainFragment;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;
import co.taltevio.ptvtruck.ui.shared.views.GasPriceInfoView;
import co.taltevio.ptvtruck.ui.shared.views.ParkingPlaceAdvertisementView;
import co.taltevio.ptvtruck.ui.webview.WebViewFragment;
import co.taltevio.ptvtruck.utils.CollectionUtils;
import co.taltevio.ptvtruck.utils.ImageUtils;
import co.taltevio.ptvtruck.utils.IntentUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.GoogleMapsCustomBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selderex.connectionbuddy.ConnectionBuddy;

import de.greenrobot.event.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Parking details fragment that contains details for a parking place
 */
public class ParkingDetailsFragment extends BaseFragment implements OnOccupancyListener, ParkingDetailsView,
        ParkingImageClickListener, ReportCommentClickListener, ReportReviewDialog.OnClickListener,
        EditAndDeleteReviewDialog.OnClickListener, RateParkingFragment.RateParkingListener, CheckInFragment.CheckInListener, TruckMapListener, Toolbar.OnMenuItemClickListener, TranslateClickListener {

    /**
     * The title is shown once the visible toolbar height drops below this many times its minimum
     * height (see updateCollapsingTitle).
     */
    public static final double TOOLBAR_HEIGHT_MULTIPLIER = 1.5;
    /**
     * Format arguments in order: the endpoint base URL, the numeric parking place id, the user's
     * auth token and the language. The base URL sits directly before "reservations" with no
     * separator added between them.
     */
    private static final String RESERVE_PARKING_URL_FORMAT = "%sreservations/new?parking_place_id=%d&auth_token=%s&language=%s";
    /**
     * Argument key for the bottom sheet flag. The other two keys are the string literals
     * "parkingId" and "EXTRA_FAVORITE", which must match between createFragment and init.
     */
    private static final String EXTRA_IS_FROM_BOTTOM_SHEET = "extra_is_from_bottom_sheet";
    /**
     * The views below are bound by ButterKnife.bind in onCreateView, so they exist only while the
     * fragment has a view.
     */
    @BindView(R.id.parking_details_name)
    public TextView parkingDetailsName;
    @BindView(R.id.parking_details_photos_rv)
    public RecyclerView parkingDetailsPhotosRv;
    @BindView(R.id.parking_details_photos_wrapper)
    public LinearLayout parkingDetailsPhotosWrapper;
    @BindView(R.id.parking_details_filters)
    public SmallFiltersView parkingDetailsFilters;
    @BindView(R.id.parking_details_filters_container)
    public View parkingDetailsFiltersContainer;
    @BindView(R.id.parking_details_address)
    public TextView parkingDetailsAddress;
    @BindView(R.id.parking_details_number_of_spots)
    public TextView parkingDetailsNumberOfSpots;
    @BindView(R.id.parking_details_working_time_wrapper)
    public LinearLayout parkingDetailsWorkingTimeWrapper;
    @BindView(R.id.parking_details_occupancy)
    public TextView parkingDetailsOccupancy;
    @BindView(R.id.parking_details_rating_bar)
    public TruckRatingBar parkingDetailsRatingBar;
    @BindView(R.id.parking_details_rating_wrapper)
    public LinearLayout parkingDetailsRatingWrapper;
    @BindView(R.id.parking_details_user_rating)
    public TruckRatingBar parkingDetailsUserRating;
    @BindView(R.id.parking_details_comments_wrapper)
    public LinearLayout parkingDetailsCommentsWrapper;
    @BindView(R.id.parking_details_comments_title)
    public TextView parkingDetailsCommentsTitle;
    @BindView(R.id.parking_details_view_more_comments)
    public TextView parkingDetailsViewMoreComments;
    @BindView(R.id.parking_added_by_card)
    public LinearLayout parkingAddedByCard;
    @BindView(R.id.parking_details_added_by_image_view)
    public ImageView parkingDetailsAddedByImageView;
    @BindView(R.id.parking_details_added_by_user_tv)
    public TextView parkingDetailsAddedByUserTv;
    @BindView(R.id.parking_details_added_by_time_tv)
    public TextView parkingDetailsAddedByTimeTv;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.parking_details_map_wrapper)
    public AppBarLayout appBarLayout;
    @BindView(R.id.parking_details_content_wrapper)
    public NestedScrollView contentScrollView;
    @BindView(R.id.parking_details_main_content)
    public LinearLayout maincontent;
    @BindView(R.id.parking_details_progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.reserve_parking_button)
    public View reserveParkingButton;
    @BindView(R.id.reservation_layout)
    public View reservationLayout;
    @BindView(R.id.reservation_fee)
    public TextView reservationFeeLabel;
    @BindView(R.id.occupancy_layout)
    public OccupancyView occupancyLayout;
    @BindView(R.id.friends_here_layout)
    public FriendsHereLayout friendsHereLayout;
    @BindView(R.id.friends_here_layout_wrapper)
    public LinearLayout friendsHereWrapper;
    @BindView(R.id.parking_gas_price_view)
    public GasPriceInfoView gasPriceInfoView;
    @BindView(R.id.working_time)
    public WorkingTime workingTime;
    @BindView(R.id.additionalInfoContainer)
    public ViewGroup additionalInfoContainer;
    @BindView(R.id.map_layout)
    public View mapLayout;
    @BindView(R.id.map_image)
    public ImageView mapImage;
    @BindView(R.id.map_image_parking_marker)
    public ImageView mapParkingMarker;
    /**
     * Bound by a numeric resource id instead of an R constant.
     */
    @BindView(2131296829)
    public ParkingPlaceAdvertisementView parkingPlaceAdvertisementView;
    /**
     * The same id is handled by onCheckInButtonClicked.
     */
    @BindView(2131296414)
    public FloatingActionButton checkInButton;
    /**
     * The same id is handled by onDirectionsButtonClicked.
     */
    @BindView(2131296491)
    public FloatingActionButton directionsButton;
    /**
     * Injected endpoint whose URL is used to build the share link. The reservation URL takes its
     * base from PTVTruckApplication.getEndpoint() instead.
     */
    @Inject
    @Named("TruckEndpoint")
    public Endpoint apiEndpoint;
    /**
     * The presenter, analytics manager and map are filled in by injectDependencies through
     * ParkingDetailsModule.
     */
    @Inject
    public ParkingDetailsPresenter presenter;
    @Inject
    public AnalyticsManager analyticsManager;
    @Inject
    public TruckMap truckMap;
    /**
     * Taken from the application in the constructor rather than injected. startNavigation uses its
     * last known location as the trip start.
     */
    @NonNull
    public TruckLocationManager locationManager;
    /**
     * Read from the arguments in init and passed to every presenter call. onOccupancyChanged
     * parses it with Integer.parseInt, so it must be a numeric string there.
     */
    @Nullable
    private String parkingId;
    /**
     * Last occupancy the user picked or the presenter reported. It decides whether onOccupancySet
     * notifies the listener, and it is resent after a CHANGE_OCCUPANCY login.
     */
    @Nullable
    private OccupancyStatus currentOccupancy;
    /**
     * Set by setupToolbar and stays null until the first initUI. enableFavoriteActionItem does
     * nothing while it is null.
     */
    private MenuItem iconFavorite;
    /**
     * Null when the fragment is created through a newInstance overload without a listener;
     * notifyParkingChanged checks for this.
     */
    private ParkingDetailsListener listener;
    /**
     * Set in initUI and null until the first load completes. Only startNavigation and setupToolbar
     * check it before use.
     */
    private ParkingPlace parkingPlace;
    /**
     * Starts from the EXTRA_FAVORITE argument and is then updated by onFavoriteSet. It picks the
     * favorite icon and is passed to each reload.
     */
    private boolean isFavorite;
    private boolean isFromBottomSheet;
    /**
     * Owned by the fragment and handed to the images adapter; initImages refills it in place
     * rather than replacing it.
     */
    private List<ParkingPlaceImage> parkingPlaceImages;
    /**
     * The three dialog fields are created on first use and reused after that.
     */
    private ParkingImageDialog parkingImageDialog;
    private ReportReviewDialog reportReviewDialog;
    /**
     * The current user's own review id from the last initReviews, forwarded to
     * ParkingReviewsFragment.
     */
    private int currentUserCommentId;
    private EditAndDeleteReviewDialog editAndDeleteReviewDialog;
    /**
     * Review targeted by the next edit, delete or report. It is set by onEditCommentClicked,
     * onReportCommentClicked and showEditOrDeleteDialog before the matching dialog or presenter
     * call reads it.
     */
    private int selectedCommentId;
    @Nullable
    private GoogleMapsCustomBehavior googleMapsCustomBehavior;
    /**
     * Location and marker are kept by initParkingMarker until onMapReady can draw them.
     */
    private Location parkingLocation;
    private TruckMarker truckMarker;

    public ParkingDetailsFragment() {
        // Runs on every creation, including when the system recreates the fragment, so the
        // location manager is always set.
        this.locationManager = PTVTruckApplication.getInstance().getLocationManager();
    }

    /**
     * Create a new static instance
     *
     * @return instance
     */
    @NonNull
    public static ParkingDetailsFragment newInstance(String parkingId) {
        // Not a favorite and not from the bottom sheet; no listener is attached.
        return createFragment(parkingId, false, false);
    }

    /**
     * Shows the title only while the toolbar is nearly collapsed.
     */
    private void updateCollapsingTitle(String title, AppBarLayout appBarLayout, int verticalOffset) {
        // Null when the view is gone, since this runs from an offset listener.
        if (collapsingToolbar != null) {
            // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
            // collapses. With height 300 and minimum height 100 the threshold is 150: an offset of
            // -160 gives 140, so the title shows; an offset of -100 gives 200, so the title is
            // cleared.
            boolean isToolbarPartiallyDisplayed = collapsingToolbar.getHeight() + verticalOffset < ViewCompat.getMinimumHeight(collapsingToolbar) * TOOLBAR_HEIGHT_MULTIPLIER;
            if (isToolbarPartiallyDisplayed) {
                collapsingToolbar.setTitle(title);
            } else {
                collapsingToolbar.setTitle("");
            }
        }
    }

    /**
     * Both dialog arguments are ignored; the review to delete is whatever selectedCommentId holds
     * from showEditOrDeleteDialog.
     */
    private void confirmDeleteReview(MaterialDialog dialog, DialogAction action) {
        presenter.deleteReview(selectedCommentId);
    }

    /**
     * Logged-out users get the login screen with SET_FAVORITE, and onUserLoggedIn calls this
     * method again after login.
     */
    private void changeFavoriteStatus() {
        if (CurrentUser.getInstance().isLoggedIn()) {
            // Disables the icon while the request runs so it can't be sent twice; onFavoriteSet
            // enables it again. The request is chosen by the current isFavorite value.
            enableFavoriteActionItem(false);
            if (isFavorite) {
                presenter.removeParkingFavorite(parkingId);
            } else {
                presenter.setParkingFavorite(parkingId);
            }
        } else {
            showLogin(UserLoginListener.LoginAction.SET_FAVORITE);
        }
    }

    @NonNull
    private static ParkingDetailsFragment createFragment(String parkingId, boolean isFavorite, boolean isFromBottomSheet) {
        // Keys written here are read back in init once the view exists.
        Bundle bundle = new Bundle();
        bundle.putString("parkingId", parkingId);
        bundle.putBoolean("EXTRA_FAVORITE", isFavorite);
        bundle.putBoolean(EXTRA_IS_FROM_BOTTOM_SHEET, isFromBottomSheet);
        ParkingDetailsFragment fragment = new ParkingDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Back button behavior; dismisses the home map bottom sheet when opened from it.
     */
    private void onNavigationBackClicked(View v) {
        // Uses getActivity() without a null check, so this must only run while the fragment is
        // attached.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.main_container);
        // When opened from the home map's bottom sheet, the bottom sheet is dismissed instead of
        // removing this fragment.
        if (isFromBottomSheet && fragment instanceof HomeMapFragment) {
            ((HomeMapFragment) fragment).dismiss();
        } else {
            removeFragment();
        }
    }

    /**
     * The stored additional info text is opened as a URL inside the app; the clicked view is not
     * used.
     */
    private void openAdditionalInfo(String value, View view) {
        IntentUtils.openInternalUrl(getContext(), value);
    }

    /**
     * Needs parkingPlace to be loaded, because the id comes from its details.
     */
    private String getReserveParkingUrl() {
        // Locale.getDefault() controls number formatting of the %d id, while the language
        // parameter comes from the current user.
        return String.format(Locale.getDefault(), RESERVE_PARKING_URL_FORMAT, PTVTruckApplication.getEndpoint().getUrl(),
                parkingPlace.getDetails().getId(), CurrentUser.getInstance().getAuthToken(), CurrentUser.getInstance().getLanguage());
    }

    private void hideMapImageLayout() {
        mapImage.setVisibility(View.GONE);
        mapParkingMarker.setVisibility(View.GONE);
    }

    private void hideMapLayout() {
        mapLayout.setVisibility(View.GONE);
    }

    /**
     * Called from onViewCreated after binding, so the bound views used here already exist.
     */
    private void init() {
        // Creates the toolbar with an empty title; updateCollapsingTitle fills it in later as the
        // app bar collapses.
        initializeDefaultToolbar("");
        if (getDefaultToolbar() != null) {
            getDefaultToolbar().setNavigationIcon(R.drawable.ic_back_parking_details);
        }
        // The arguments must be read before the behaviour is chosen and before the load starts,
        // because both depend on them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            parkingId = bundle.getString("parkingId");
            isFavorite = bundle.getBoolean("EXTRA_FAVORITE");
            isFromBottomSheet = bundle.getBoolean(EXTRA_IS_FROM_BOTTOM_SHEET, false);
        }
        // The content scroll view must be a direct child of a CoordinatorLayout for this cast to
        // work.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) contentScrollView.getLayoutParams();
        // From the bottom sheet the content uses the custom behaviour that slideFragment drives.
        // Otherwise it scrolls under the collapsing app bar in the standard way.
        if (isFromBottomSheet) {
            googleMapsCustomBehavior = new GoogleMapsCustomBehavior(getActivity());
            layoutParams.setBehavior(googleMapsCustomBehavior);
        } else {
            AppBarLayout.ScrollingViewBehavior appBarViewBehavior = new AppBarLayout.ScrollingViewBehavior();
            layoutParams.setBehavior(appBarViewBehavior);
        }
        // Only phones load the live map into map_layout; tablets show the static image set in
        // initUI.
        if(!PTVTruckApplication.isTablet()){
            truckMap.load(getChildFragmentManager(), R.id.map_layout);
        }
        // Starts the load. The presenter answers through the view callbacks, starting with
        // showProgress and hideProgress around the request.
        presenter.getParkingPlace(parkingId, isFavorite);
    }

    @NonNull
    public static ParkingDetailsFragment newInstance(String parkingId, ParkingDetailsListener listener) {
        // Same arguments as the one-argument overload, plus a listener that is told when the
        // parking changes. A listener set this way is not stored in the arguments.
        ParkingDetailsFragment parkingDetailsFragment = createFragment(parkingId, false, false);
        parkingDetailsFragment.setOnParkingChangedListener(listener);
        return parkingDetailsFragment;
    }

    @NonNull
    public static ParkingDetailsFragment newInstance(String parkingId, ParkingDetailsListener listener, boolean isFavorite) {
        // Passes isFavorite so the favorite icon starts in the right state before the load
        // finishes.
        ParkingDetailsFragment parkingDetailsFragment = createFragment(parkingId, isFavorite, false);
        parkingDetailsFragment.setOnParkingChangedListener(listener);
        return parkingDetailsFragment;
    }

    public static ParkingDetailsFragment newInstance(String parkingId, boolean isFromBottomSheet) {
        // Used when opened from the home map bottom sheet, which turns on the custom scroll
        // behaviour and the back behaviour that dismisses the sheet.
        return createFragment(parkingId, false, isFromBottomSheet);
    }

    /**
     * Notify interested classes that the shown parking is changed.
     */
    private void notifyParkingChanged() {
        // Skipped when no listener was given, as with the newInstance overloads that don't take
        // one.
        if (listener != null) {
            listener.onParkingChanged();
        }
    }

    private void setupMapType() {
        // The satellite preference picks map type 1 when enabled and 0 otherwise;
        // TruckMap.setMapType gives these meaning.
        int mapType = PreferenceHelper.getBooleanFromPreferences("sateliteMapEnabled", false) ? 1 : 0;
        truckMap.setMapType(mapType);
    }

    private void showMapImageLayout() {
        mapImage.setVisibility(View.VISIBLE);
        mapParkingMarker.setVisibility(View.VISIBLE);
    }

    private void showMapLayout() {
        mapLayout.setVisibility(View.VISIBLE);
    }

    private void startCheckIn() {
        // Order of checks: first login, then the user's check-in privacy setting. Logged-out users
        // resume through onUserLoggedIn with CHECK_IN.
        if (CurrentUser.getInstance().isLoggedIn()) {
            if (PreferenceHelper.getUserPrivacySettings().getCheckIn()) {
                // Passes this fragment as CheckInListener, so onUserCheckedIn is called back when
                // check-in succeeds.
                addFragment(CheckInFragment.newInstance(parkingPlace, this), false);
            } else {
                showSettingsMessage(null, getString(R.string.check_in_disabled_alert));
            }
        } else {
            showLogin(UserLoginListener.LoginAction.CHECK_IN);
        }
    }

    private void startEditParking() {
        // Passes this fragment as the listener, so onParkingDetailsChanged reloads the place after
        // an edit.
        addFragment(AddParkingFragment.newInstance(parkingId, this), false);
    }

    private void startNavigation() {
        // Does nothing until the place has loaded.
        if (parkingPlace != null) {
            trackScreen("Select navigation app");
            // The last known location may be null; IntentUtils then gets no start point.
            IntentUtils.openMapDirections(getActivity(), parkingPlace.getDetails().getLatitude(),
                    parkingPlace.getDetails().getLongitude(), locationManager.getLastKnownLocation());
        }
    }

    private void startParkingReport() {
        // Logged-out users get the login screen with REPORT_PARKING, which brings them back here
        // after login.
        if (CurrentUser.getInstance().isLoggedIn()) {
            addFragment(ParkingReportFragment.newInstance(parkingPlace), false);
        } else {
            showLogin(UserLoginListener.LoginAction.REPORT_PARKING);
        }
    }


    @Override
    public void enableFavoriteActionItem(boolean enable) {
        // The icon is rebuilt from isFavorite each time, so a call after onFavoriteSet shows the
        // new state.
        if (iconFavorite != null) {
            iconFavorite.setEnabled(enable);
            iconFavorite.setIcon(isFavorite ? R.drawable.ic_favorite_full : R.drawable.ic_favorite_empty);
        }
    }

    @Override
    public void fadeOutReportReview() {
        // Uses the dialog made in onReportCommentClicked, so that method must have run first.
        reportReviewDialog.hide();
    }

    @Override
    public void hideOccupancyView() {
        if (occupancyLayout != null) {
            occupancyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgress() {
        // hideProgress and showProgress swap the same two views. onStop checks the progress bar to
        // tell whether a load was still running.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (maincontent != null) {
            maincontent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideReservationButton() {
        // The reserve button sits inside reservationLayout, which showReservations reveals. Hiding
        // it leaves the rest of the layout visible.
        reserveParkingButton.setVisibility(View.GONE);
    }

    @Override
    public void initAddedBy(String addedByUserName, String avatarUrl, String addedByTime) {
        // The card becomes visible only when the presenter supplies added-by data.
        parkingAddedByCard.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(parkingDetailsAddedByImageView, avatarUrl);
        parkingDetailsAddedByUserTv.setText(addedByUserName);
        parkingDetailsAddedByTimeTv.setText(addedByTime);
    }

    @Override
    public void initFilters(@NonNull List<ParkingFilter> parkingFilters) {
        // With an empty list the container's visibility is left as it was.
        if (!CollectionUtils.isEmpty(parkingFilters)) {
            parkingDetailsFiltersContainer.setVisibility(View.VISIBLE);
            // Passes the filters with two false flags and 0 to the shared SmallFiltersView; their
            // meaning is defined by that view.
            parkingDetailsFilters.initView(parkingFilters, false, false, 0);
        }
    }

    @Override
    public void initFriendsHere(List<String> friendsHereFacebookIds) {
        // The wrapper is made visible only after the layout has its ids.
        friendsHereLayout.initView(friendsHereFacebookIds);
        friendsHereWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void initImages(@NonNull List<ParkingPlaceImage> parkingPlaceImages) {
        // An empty list leaves the wrapper's visibility unchanged and keeps any earlier images and
        // adapter.
        if (parkingPlaceImages.size() > 0) {
            parkingDetailsPhotosWrapper.setVisibility(View.VISIBLE);

            if (this.parkingPlaceImages == null) {
                this.parkingPlaceImages = new ArrayList<>();
            }

            // Clears and refills the field's list in place, so the adapter holds the fragment's
            // own copy and not the presenter's list.
            this.parkingPlaceImages.clear();
            this.parkingPlaceImages.addAll(parkingPlaceImages);

            // Horizontal strip of photos.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), (LinearLayoutManager.HORIZONTAL), false);
            parkingDetailsPhotosRv.setLayoutManager(linearLayoutManager);
            // Turns off nested scrolling so the strip doesn't scroll together with the outer
            // NestedScrollView.
            parkingDetailsPhotosRv.setNestedScrollingEnabled(false);
            // A new adapter is made on each reload. This fragment is the click listener, so taps
            // arrive in onItemClick.
            ParkingImagesAdapter parkingImagesAdapter = new ParkingImagesAdapter(this.parkingPlaceImages, getActivity(), this);
            parkingDetailsPhotosRv.setAdapter(parkingImagesAdapter);
        }
    }

    @Override
    public void initOccupancy(Spannable occupancyValue) {
        // An empty or null value leaves the occupancy text's visibility unchanged.
        if (!TextUtils.isEmpty(occupancyValue)) {
            parkingDetailsOccupancy.setVisibility(View.VISIBLE);
            parkingDetailsOccupancy.setText(occupancyValue);
        }
    }

    @Override
    public void initOpenHours(@Nullable List<OpenHours> openHours) {
        // A null or empty list leaves the working time section's visibility unchanged.
        if (openHours != null && openHours.size() > 0) {
            parkingDetailsWorkingTimeWrapper.setVisibility(View.VISIBLE);
            workingTime.init(openHours);
        }
    }

    @Override
    public void initParkingMarker(Location location, @NonNull TruckMarker truckMarker) {
        // Stores the location and marker first, because the phone path reads them later in
        // onMapReady.
        this.parkingLocation = location;
        this.truckMarker = truckMarker;
        if (PTVTruckApplication.isTablet()) {
            // On tablets only the marker icon is loaded over the static map image; no live map
            // exists.
            ImageUtils.loadImage(mapParkingMarker, truckMarker.getParkingPlaceMarkerUrl());
        } else {
            // Async request; this fragment, as TruckMapListener, is called back in onMapReady.
            truckMap.getMapAsync(this);
        }
    }

    @Override
    public void initRating(float averageRating, float userRating, int totalRatings) {
        // The average-rating bar is read-only and allows half stars, so an average such as 3.5
        // shows three and a half items.
        parkingDetailsRatingWrapper.setVisibility(View.VISIBLE);
        parkingDetailsRatingBar.setVisibility(View.VISIBLE);
        parkingDetailsRatingBar.disableRating(true);
        parkingDetailsRatingBar.setHalfItemEnabled(true);
        parkingDetailsRatingBar.setPosition(averageRating);
        parkingDetailsRatingBar.setRatingCount(totalRatings);

        // The user's own rating is written to a separate bar and stays editable.
        parkingDetailsUserRating.setPosition(userRating);
    }

    @Override
    public void initReviews(@NonNull List<ParkingReview> parkingReviews, String numberOfReviews, boolean moreComments, int currentUserCommentId) {
        // Clears the old review views first; without this each reload would add the reviews again.
        if (parkingDetailsCommentsWrapper.getChildCount() > 0) {
            parkingDetailsCommentsWrapper.removeAllViews();
        }

        parkingDetailsCommentsWrapper.setVisibility(View.VISIBLE);

        // The "view more" link is only ever shown here, never hidden again.
        if (moreComments) {
            parkingDetailsViewMoreComments.setVisibility(View.VISIBLE);
        }

        parkingDetailsCommentsTitle.setText(numberOfReviews);

        // Each review's index in the list is given to its layout along with the current user's
        // comment id, which the layout can use to tell the user's own review apart. This fragment
        // is given as its two click listeners.
        int reviewPosition = 0;
        for (ParkingReview parkingReview : parkingReviews) {
            ReviewLayout reviewLayout = new ReviewLayout(getActivity());
            reviewLayout.init(parkingReview, currentUserCommentId, this, this, reviewPosition);
            parkingDetailsCommentsWrapper.addView(reviewLayout);
            reviewPosition++;
        }
        // Kept for showMoreComments, which passes it to the full reviews screen.
        this.currentUserCommentId = currentUserCommentId;
    }

    @Override
    public void initUI(@NonNull ParkingPlace parkingPlace, String parkingName, String numberOfSpots) {
        // Stored before anything else because setupToolbar, startNavigation and the reservation
        // URL all read it.
        this.parkingPlace = parkingPlace;
        parkingDetailsName.setText(parkingName);
        parkingDetailsNumberOfSpots.setText(numberOfSpots);

        ParkingAdvertisement advertisementInformation = parkingPlace.getDetails().getParkingAdvertisement();
        parkingPlaceAdvertisementView.setAdvertisementInformationWithDetails(advertisementInformation);
        // The analytics event is sent only when the place has an advertisement; the view is given
        // the value even when it is null.
        if (advertisementInformation != null) {
            analyticsManager.sendEventWithData("ParkingAdvertisement viewed", "View", "parking-place-details");
        }

        // Adds a new offset listener on every initUI call; each one updates the collapsed title
        // with this load's name.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> updateCollapsingTitle(parkingName, appBarLayout1, verticalOffset));
        // Enables the favorite icon again after the load, if the toolbar menu already exists.
        enableFavoriteActionItem(true);
        // Tablets load a 640x400 image at zoom 18 centred on the parking from the Google Static
        // Maps service and hide the live map container. Phones do the reverse.
        if (PTVTruckApplication.isTablet()) {
            int width = 640;
            int height = 400;
            ImageUtils.loadImage(mapImage, String.format(Locale.getDefault(), "https://maps.googleapis.com/maps/api/staticmap?center=%s,%s&zoom=18&size=%sx%s&key=%s",
                    parkingPlace.getDetails().getLatitude(), parkingPlace.getDetails().getLongitude(), width, height, "YOUR_GOOGLE_MAPS_API_KEY"));
            hideMapLayout();
            showMapImageLayout();
        } else {
            showMapLayout();
            hideMapImageLayout();
        }
        // Runs last so the menu sees the loaded place when deciding whether to show the edit item.
        setupToolbar();
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        // Builds a subcomponent with ParkingDetailsModule around this view and fills the @Inject
        // fields.
        appComponent.plus(new ParkingDetailsModule(this)).inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on. Among those results only the edit, rate and check-in request
        // codes reload the place and notify the listener.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == EDIT_PARKING || requestCode == RATE_PARKING || requestCode == CHECK_IN_RESULT) {
                    presenter.getParkingPlace(parkingId, isFavorite);
                    notifyParkingChanged();
                }
                break;
        }
    }

    @OnClick(2131296414)
    public void onCheckInButtonClicked() {
        startCheckIn();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super call's returned view is ignored; this layout is inflated and bound here
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_parking_details, container, false);
        // The unbinder is handed to the base class, which is in charge of releasing the bindings.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDeleteReview() {
        // Closes the edit or delete dialog before asking for confirmation. On "yes",
        // confirmDeleteReview deletes selectedCommentId.
        editAndDeleteReviewDialog.hide();
        showYesNoMessage(getString(R.string.confirm_delete), (materialDialog, dialogAction) -> confirmDeleteReview(materialDialog, dialogAction));
    }

    @OnClick(2131296491)
    public void onDirectionsButtonClicked() {
        startNavigation();
    }

    @Override
    public void onEditCommentClicked(int commentId) {
        // Stores the id, then lets the presenter decide between rating and editing.
        selectedCommentId = commentId;
        onEditReviewClicked();
    }

    @Override
    public void onEditReview() {
        // The edit goes through the rate screen, which reports back in onParkingRated.
        editAndDeleteReviewDialog.hide();
        startRateParking();
    }

    @OnClick(2131296864)
    public void onEditReviewClicked() {
        // The presenter decides the next step, for example startRateParking,
        // showEditOrDeleteDialog or showLogin.
        presenter.onEditOrRateClicked();
    }

    @Override
    public void onFavoriteSet(boolean isAdded, boolean isFromLogin) {
        // Updates the state first so that both the menu refresh and the icon update show the new
        // favorite status.
        isFavorite = isAdded;
        getActivity().invalidateOptionsMenu();
        enableFavoriteActionItem(true);
    }

    @Override
    public void onItemClick(@Nullable ParkingPlaceImage parkingImage, ImageView imageView) {
        // A null image is ignored. The one dialog instance is reused and shown with the image URL.
        if (parkingImage != null) {
            if (parkingImageDialog == null) {
                parkingImageDialog = ParkingImageDialog.newInstance();
            }
            parkingImageDialog.show(getChildFragmentManager(), parkingImage.getUrl());
        }
    }

    @OnClick(2131296681)
    public void onMapClicked() {
        // Opens the full-screen map; parkingPlace is null until the first load.
        startActivity(ParkingMapActivity.newIntent(getActivity(), parkingPlace));
    }

    @Override
    public void onMapReady(boolean isTablet) {
        // Order matters: init, centre on the parking, clear, then add the single parking marker,
        // so only this marker is drawn. The user's own location icon is hidden.
        truckMap.initMap(getActivity(), 0);
        truckMap.setMapToLocation(parkingLocation);
        truckMap.clearMap();
        truckMap.addMarker(truckMarker);
        truckMap.showMyLocationIcon(false);
        setupMapType();
    }

    @Override
    public boolean onMenuItemClick(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.parking_edit:
                // Editing needs a network connection. A logged-out user is sent to login with
                // EDIT_PARKING and continues in onUserLoggedIn.
                if (ConnectionBuddy.getInstance().hasNetworkConnection()) {
                    if (CurrentUser.getInstance().isLoggedIn()) {
                        addFragment(AddParkingFragment.newInstance(parkingId, this), false);
                    } else {
                        addFragment(LoginChooserFragment.newInstance(UserLoginListener.LoginAction.EDIT_PARKING), false);
                    }
                } else {
                    showMessage(getString(R.string.no_internet));
                }
                return true;
            case R.id.parking_favorite:
                // The listener is notified before the network check, so it is called even when the
                // change can't be sent.
                notifyParkingChanged();
                if (ConnectionBuddy.getInstance().hasNetworkConnection()) {
                    changeFavoriteStatus();
                } else {
                    showMessage(getString(R.string.no_internet));
                }
                return true;
            case R.id.parking_report:
                if (ConnectionBuddy.getInstance().hasNetworkConnection()) {
                    startParkingReport();
                } else {
                    showMessage(getString(R.string.no_internet));
                }
                return true;
            case R.id.parking_share:
                // Sharing needs no network check or login. The link is built from the injected
                // endpoint and the parking id.
                analyticsManager.sendEvent("Parking Share");
                IntentUtils.shareParkingIntent(getContext(), apiEndpoint.getUrl(), parkingId);
                return true;
            default:
                return false;
        }
    }

    /**
     * Camera moves on this small map need no handling.
     */
    @Override
    public void onMapPositionChanged(Location targetLocation, float bearing, double latitudeDelta, double longitudeDelta, double screenHeight, double screenWidth) {
    }

    @Override
    public void onOccupancyChanged(@NonNull OccupancyStatus status) {
        // Saved first so a CHANGE_OCCUPANCY login can resend it. The sticky event lets subscribers
        // that register later still receive the change.
        currentOccupancy = status;
        // Throws NumberFormatException if parkingId is not numeric.
        EventBus.getDefault().postSticky(new EventBusClasses.OccupancyChange(status, Integer.parseInt(parkingId)));
        presenter.setOccupancy(parkingId, status.getKey());
    }

    @Override
    public void onOccupancySet(@NonNull ParkingOccupancy occupancy, boolean showOccupancy, boolean isFromLogin) {
        // When showOccupancy is false, the view is reset with a null status.
        if (showOccupancy) {
            occupancyLayout.setOccupancy(occupancy);
        } else {
            occupancyLayout.setOccupancy((OccupancyStatus) null);
        }

        // Outside a login, the listener is told only when a previously known status differs. For
        // example, FREE becoming FULL notifies, but a first status with nothing known before does
        // not. After login it always notifies.
        if (!isFromLogin) {
            if (currentOccupancy != null && !currentOccupancy.equals(occupancy.getOccupancyStatus())) {
                notifyParkingChanged();
            }
        } else {
            notifyParkingChanged();
        }
        // The saved status is updated after the comparison, so the next call compares against this
        // one.
        currentOccupancy = occupancy.getOccupancyStatus();
    }

    @Override
    public void onParkingDetailsChanged() {
        // Called after AddParkingFragment saves, and reloads with the current favorite state.
        presenter.getParkingPlace(parkingId, isFavorite);
    }

    @Override
    public void onParkingRated() {
        presenter.getParkingPlace(parkingId, isFavorite);
    }


    @Override
    public void onReportClicked() {
        if (CurrentUser.getInstance().isLoggedIn()) {
            // Reports the review picked in onReportCommentClicked. Logged-out users continue in
            // onUserLoggedIn with REPORT_COMMENT.
            presenter.reportReview(parkingId, selectedCommentId);
        } else {
            showLogin(UserLoginListener.LoginAction.REPORT_COMMENT);
        }
    }

    @Override
    public void onReportCommentClicked(int commentId) {
        // The id must be stored before the dialog is shown, because onReportClicked reads it.
        selectedCommentId = commentId;
        if (reportReviewDialog == null) {
            reportReviewDialog = ReportReviewDialog.newInstance();
        }

        reportReviewDialog.show(getChildFragmentManager(), this);
    }

    @OnClick(2131296951)
    @Optional
    public void onReserveParkingButtonClicked() {
        // The presenter decides whether to show the reservation page, the login screen or another
        // screen.
        presenter.onReserveParkingClicked();
    }

    /**
     * Marks a reload to run on the next onResume; set by onUserCheckedIn and by onStop, and
     * cleared by onViewCreated.
     */
    private boolean updateOnResume;

    @Override
    public void onResume() {
        super.onResume();
        // Only looked up again when the view still exists.
        if (parkingDetailsFilters == null && getView() != null) {
            parkingDetailsFilters = getView().findViewById(R.id.parking_details_filters);
        }
        // The reload waits for onResume, so a check-in made in another fragment shows its result
        // once this screen is visible again, and loading cancelled on stop starts again.
        if (updateOnResume) {
            presenter.getParkingPlace(parkingId, isFavorite);
            updateOnResume = false;
        }
    }

    @Override
    public void onShowOriginalClicked(int position) {
        // Forwards the review position given to ReviewLayout in initReviews.
        presenter.onShowOriginalClicked(position);
    }

    @Override
    public void onSkipClicked() {
        // Skipping occupancy reporting just hides the occupancy view; nothing is sent.
        hideOccupancyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            // Stops the presenter's pending work so no callbacks reach views that may be unbound.
            presenter.cancel();
            // A load still in progress is restarted on resume; other returns keep their own reload
            // (e.g. onActivityResult), so the parking is not loaded twice.
            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                updateOnResume = true;
            }
        }
        // The filters view is set to null on stop and looked up again in onResume.
        parkingDetailsFilters = null;
    }

    @Override
    public void onTranslateClicked(@NonNull ParkingReview parkingReview, int position) {
        // The presenter translates the review at this position in the list.
        presenter.onTranslateClicked(parkingReview, position);
    }

    @Override
    public void onUserCheckedIn() {
        // The reload is put off until onResume rather than run here.
        updateOnResume = true;
    }

    @Override
    public void onUserLoggedIn(@NonNull UserLoginListener.LoginAction actionAfterLogin) {
        // Resumes the action that needed a login. Each case repeats the same call the original tap
        // would have made.
        switch (actionAfterLogin) {
            case SET_FAVORITE:
                // Toggles only if the parking is not already a saved favorite; otherwise logging
                // in would turn the favorite off.
                if (parkingPlace != null && !PreferenceHelper.isParkingFavorite(String.valueOf(parkingPlace.getDetails().getId()))) {
                    changeFavoriteStatus();
                }
                break;
            case REPORT_COMMENT:
                presenter.reportReview(parkingId, selectedCommentId);
                break;
            case RATE_PARKING:
                presenter.onEditOrRateClicked();
                break;
            case CHANGE_OCCUPANCY:
                if (currentOccupancy != null) {
                    presenter.setOccupancy(parkingId, currentOccupancy.getKey());
                }
                break;
            case REPORT_PARKING:
                startParkingReport();
                break;
            case CHECK_IN:
                startCheckIn();
                break;
            case EDIT_PARKING:
                startEditParking();
                break;
            case RESERVE_PARKING:
                // Goes back through the presenter, which now sees a logged-in user.
                onReserveParkingButtonClicked();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Disables any favorite icon left from an earlier view until the load enables it again.
        enableFavoriteActionItem(false);
        // init loads the parking itself, so a reload left pending by onStop is not needed.
        updateOnResume = false;
        init();
        // Tracked after init has started the load.
        trackScreen("Parking details");
    }

    @Override
    public void setCurrentOccupancy(@NonNull ParkingOccupancy parkingOccupancy) {
        // Stores the status without updating the occupancy view or notifying the listener.
        this.currentOccupancy = parkingOccupancy.getOccupancyStatus();
    }

    @Override
    public void setDefaultToolbarBackButtonBehavior() {
        if (getDefaultToolbar() != null) {
            // Replaces the base back behaviour with onNavigationBackClicked.
            getDefaultToolbar().setNavigationOnClickListener(v -> onNavigationBackClicked(v));
        }
    }

    /**
     * Set listener for parking object changes. We use it to notify classes to update details of shown parking place.
     *
     * @param listener ParkingDetailsListener
     */
    public void setOnParkingChangedListener(ParkingDetailsListener listener) {
        // Not kept across fragment recreation, since it is not in the arguments.
        this.listener = listener;
    }

    /**
     * Setup the toolbar and inflate the menu
     */
    public void setupToolbar() {
        if ((getDefaultToolbar()) != null) {
            // Clears the menu before inflating, because initUI calls this on every reload; without
            // the clear the items would pile up.
            getDefaultToolbar().getMenu().clear();
            getDefaultToolbar().inflateMenu(R.menu.parking_details);
            iconFavorite = getDefaultToolbar().getMenu().findItem(R.id.parking_favorite);
            MenuItem iconEdit = getDefaultToolbar().getMenu().findItem(R.id.parking_edit);
            MenuItem iconShare = getDefaultToolbar().getMenu().findItem(R.id.parking_share);
            if (parkingPlace != null) {
                // The edit item is shown only for unverified places; before a load it keeps the
                // visibility set in the menu resource.
                iconEdit.setVisible(!parkingPlace.getDetails().isVerified());
            }

            iconFavorite.setIcon(isFavorite ? R.drawable.ic_favorite_full : R.drawable.ic_favorite_empty);
            getDefaultToolbar().setNavigationIcon(R.drawable.ic_back_parking_details);
            // Routes menu taps to onMenuItemClick.
            getDefaultToolbar().setOnMenuItemClickListener(this);
        }
    }

    @Override
    public void showAdditionalInfo(String additionalInfo) {
        additionalInfoContainer.setVisibility(View.VISIBLE);
        // The click listener captures this call's value, so a later call replaces the URL that
        // gets opened.
        additionalInfoContainer.setOnClickListener(view -> openAdditionalInfo(additionalInfo, view));
    }

    @Override
    public void showAddress(String address) {
        parkingDetailsAddress.setText(address);
        parkingDetailsAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCheckInButton() {
        checkInButton.setVisibility(View.VISIBLE);
        // Setting visibility and calling show() makes the button appear even if it was hidden with
        // hide() before.
        checkInButton.show();
    }

    @Override
    public void showEditOrDeleteDialog(int commentId) {
        // The id must be stored before the dialog opens, because onEditReview and onDeleteReview
        // act on it.
        selectedCommentId = commentId;
        if (editAndDeleteReviewDialog == null) {
            editAndDeleteReviewDialog = EditAndDeleteReviewDialog.newInstance();
        }
        editAndDeleteReviewDialog.show(getChildFragmentManager(), this);
    }

    @OnClick(2131296592)
    public void showFriendsHere() {
        // Lists the friends at this parking by id.
        addFragment(FriendsHereFragment.newInstance(parkingId), false);
    }

    @Override
    public void showGasPriceInfo(@NonNull GasPriceInfo gasPriceInfo) {
        // Shown only when the presenter has gas price data; otherwise it keeps its layout
        // visibility.
        gasPriceInfoView.setVisibility(View.VISIBLE);
        gasPriceInfoView.setGasPriceInfo(gasPriceInfo);
    }

    @Override
    public void showKravagScreen() {
        addFragment(KravagMainFragment.newInstance(), false);
    }


    @Override
    public void showLogin(UserLoginListener.LoginAction action) {
        // The login screen reports back through onUserLoggedIn with this action.
        addFragment(LoginChooserFragment.newInstance(action), false);
    }

    @OnClick(2131296869)
    public void showMoreComments() {
        // Passes the toolbar name as the title and the user's comment id from initReviews.
        addFragment(ParkingReviewsFragment.newInstance(parkingId, currentUserCommentId, parkingDetailsName.getText().toString()),
                false);
    }

    @Override
    public void showOccupancyView() {
        if (occupancyLayout != null) {
            // Shows the reporting choices without the skip view, with this fragment listening for
            // a choice in onOccupancyChanged.
            occupancyLayout.setSkipReportingViewVisibility(false);
            occupancyLayout.setVisibility(View.VISIBLE);
            occupancyLayout.setOnOccupancyListener(this);
        }
    }

    @Override
    public void showParkingFee(String fee) {
        // Sets only the fee text; showReservations controls whether the layout is visible.
        reservationFeeLabel.setText(fee);
    }

    @Override
    public void showProgress() {
        if (maincontent != null) {
            // Hides the content while loading; hideProgress reverses both views.
            maincontent.setVisibility(View.GONE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showReservations() {
        reservationLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReserveParking() {
        trackScreen("Reserve parking");
        // The reservation page opens in an in-app web view. The URL carries the user's auth token
        // and needs parkingPlace to be loaded.
        addFragment(WebViewFragment.newInstance(R.string.reserve_parking, getReserveParkingUrl()), false);
    }

    public void slideFragment(float positionOffset) {
        // Only has a behaviour to move when the fragment was opened from the bottom sheet, because
        // init creates it only in that case.
        googleMapsCustomBehavior.moveToolbar(positionOffset);
    }

    @Override
    public void startRateParking() {
        addFragment(RateParkingFragment.newInstance(parkingPlace, this), false);
    }

    /**
     * SOURCE retention: lint checks that annotated ints are DO_NOTHING or SHOW_RATE_PARKING, and
     * the annotation is gone at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DO_NOTHING, SHOW_RATE_PARKING})
    public @interface ActionAfterFetchingParking {

    }

    /**
     * Request codes compared in onActivityResult; a result matching any of them reloads the place.
     */
    private static final int EDIT_PARKING = 821;
    public static final int DO_NOTHING = 0;
    public static final int SHOW_RATE_PARKING = 1;
    private static final int RATE_PARKING = 814;
    private static final int CHECK_IN_RESULT = 822;

}
