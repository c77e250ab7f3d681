/*
 * Presenter for the parking details screen: it loads one parking place, draws the cells the server
 * marks as showable and handles the user's actions on it. getParkingPlace stores the loaded place
 * in parkingPlace, and most other methods read that field, so it has to complete before ratings,
 * reviews, occupancy, reservation or delete actions run. Reviews, their title and the current
 * user's review id are cached so translations can redraw the list without refetching. Favorite
 * changes update preferences first and undo that on error. Every request runs on the IO scheduler,
 * reports back on the main scheduler and is tracked in one CompositeDisposable that cancel clears.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import android.content.Intent;
import android.location.Location;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.api.wrapper.ParkingReviewsResponse;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustEventType;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory;
import co.taltevio.ptvtruck.data.network.models.TranslateResponseWrapper;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingCompletableObserver;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.helpers.OccupancyUtils;
import co.taltevio.ptvtruck.interfaces.UserLoginListener;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;
import co.taltevio.ptvtruck.map.TruckMarker;
import co.taltevio.ptvtruck.models.GasPriceInfo;
import co.taltevio.ptvtruck.models.Message;
import co.taltevio.ptvtruck.models.OccupancyWrapper;
import co.taltevio.ptvtruck.models.TruckUser;
import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.models.retrofit.OpenHours;
import co.taltevio.ptvtruck.models.retrofit.ParkingFilter;
import co.taltevio.ptvtruck.models.retrofit.ParkingOccupancy;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlaceImage;
import co.taltevio.ptvtruck.models.retrofit.ParkingReview;
import co.taltevio.ptvtruck.models.retrofit.UserPointsResponse;
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingPlaceResponseWrapper;
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingShowableCells;
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoResponse;
import co.taltevio.ptvtruck.mvp.presenter.ParkingDetailsPresenter;
import co.taltevio.ptvtruck.mvp.view.ParkingDetailsView;
import co.taltevio.ptvtruck.services.DrivingModeWidgetService;
import co.taltevio.ptvtruck.utils.CollectionUtils;
import co.taltevio.ptvtruck.utils.ParkingPlaceUtils;
import co.taltevio.ptvtruck.utils.TimeUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.Minutes;

import timber.log.Timber;

public class ParkingDetailsPresenterImpl implements ParkingDetailsPresenter {

    /**
     * Page and page size are passed as strings to the reviews request, so only the first four
     * reviews are ever fetched here.
     */
    private static final String PAGE_NUMBER = "1";
    private static final String REPORTS_PER_PAGE = "4";
    /**
     * Compared with the total review count to tell the view whether there are more reviews than
     * shown; with 5 reviews, 5 > 4 gives true, with 4 it gives false.
     */
    private static final int MAX_NUMBER_OF_REPORTS = 4;
    /**
     * Window in which the current user's own occupancy report is still shown as selected; see
     * shouldShowOccupancySelected.
     */
    public static final int OCCUPANCY_REPORT_DELAY_MINS = 10;
    private ParkingDetailsView view;
    private TruckLocationManager locationManager;
    /**
     * Server-side favorite state as last known here; combined with the preference flag in the
     * favorite guards.
     */
    private boolean isParkingFavorite;
    /**
     * Set while a favorite add or remove request is pending so that a second tap is ignored until
     * it succeeds or fails.
     */
    private boolean isFavoriteRefreshInProgress;

    /**
     * Cached together with parkingReviews and currentUserReviewId so the translate and
     * show-original actions can redraw the list with the same arguments.
     */
    private String commentsTitle;

    private Interactors.GetParkingDetailsInteractor parkingDetailsInteractor;
    private Interactors.GetParkingPlaceReviewsInteractor parkingPlaceReviewsInteractor;
    private Interactors.SetParkingFavoritesInteractor setParkingFavoritesInteractor;
    private Interactors.RemoveParkingFavoritesInteractor removeParkingFavoritesInteractor;
    private Interactors.ReportParkingReviewInteractor reportParkingReviewInteractor;
    private Interactors.SetOccupancyInteractor setOccupancyInteractor;
    private Interactors.DeleteReviewInteractor deleteReviewInteractor;
    private Interactors.TranslationInteractor translationInteractor;
    private Interactors.MyProfileInteractor myProfileInteractor;

    private ParkingPlace parkingPlace;
    /**
     * Holds the first page of reviews; indexed by the view's list position in
     * onShowOriginalClicked and onTranslateClicked.
     */
    private List<ParkingReview> parkingReviews;

    /**
     * Zero when the current user has no review of this place, otherwise that review's id; reset on
     * each reviews load.
     */
    private int currentUserReviewId;

    /**
     * Final and created in the initializer so it exists before the constructor body runs; cancel
     * only clears it, so later requests can still be added.
     */
    private final CompositeDisposable compositeDisposable;

    private RxSchedulers rxSchedulers;
    private AnalyticsManager analyticsManager;
    private AdjustAnalyticsManager adjustAnalyticsManager;

    {
        // Instance initializer runs before the injected constructor body, so the location manager
        // and the disposable are ready regardless of which dependencies are injected.
        locationManager = PTVTruckApplication.getInstance().getLocationManager();
        isParkingFavorite = false;
        isFavoriteRefreshInProgress = false;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Dagger-injected constructor; it only stores the dependencies and starts no request.
     */
    @Inject
    public ParkingDetailsPresenterImpl(ParkingDetailsView view,
                                       Interactors.GetParkingDetailsInteractor parkingDetailsInteractor,
                                       Interactors.GetParkingPlaceReviewsInteractor parkingPlaceReviewsInteractor,
                                       Interactors.SetParkingFavoritesInteractor setParkingFavoritesInteractor,
                                       Interactors.RemoveParkingFavoritesInteractor removeParkingFavoritesInteractor,
                                       Interactors.ReportParkingReviewInteractor reportParkingReviewInteractor,
                                       Interactors.SetOccupancyInteractor setOccupancyInteractor,
                                       Interactors.DeleteReviewInteractor deleteReviewInteractor,
                                       Interactors.TranslationInteractor translationInteractor,
                                       Interactors.MyProfileInteractor myProfileInteractor,
                                       AnalyticsManager analyticsManager,
                                       RxSchedulers rxSchedulers,
                                       AdjustAnalyticsManager adjustAnalyticsManager) {
        this.view = view;
        this.parkingDetailsInteractor = parkingDetailsInteractor;
        this.parkingPlaceReviewsInteractor = parkingPlaceReviewsInteractor;
        this.setParkingFavoritesInteractor = setParkingFavoritesInteractor;
        this.removeParkingFavoritesInteractor = removeParkingFavoritesInteractor;
        this.reportParkingReviewInteractor = reportParkingReviewInteractor;
        this.setOccupancyInteractor = setOccupancyInteractor;
        this.deleteReviewInteractor = deleteReviewInteractor;
        this.translationInteractor = translationInteractor;
        this.myProfileInteractor = myProfileInteractor;
        this.analyticsManager = analyticsManager;
        this.rxSchedulers = rxSchedulers;
        this.adjustAnalyticsManager = adjustAnalyticsManager;
    }

    /**
     * Shows the creator row only when the details carry a creator; the creation time is turned
     * into a relative span string.
     */
    private void initAddedBy(ParkingPlace parkingPlace) {
        TruckUser creator = parkingPlace.getDetails().getCreator();
        if (creator != null) {
            String username = creator.getNickname();
            String avatarUrl = creator.getAvatarUrl();
            String addedDate = TimeUtils.getRelativeTimeSpanString(parkingPlace.getDetails().getCreatedAt(), true);
            view.initAddedBy(username, avatarUrl, addedDate);
        }
    }

    /**
     * Skips the additional info cell when the URL is null or empty.
     */
    private void initAdditionalInfo() {
        String additionalInfoUrl = parkingPlace.getDetails().getAdditionalInfoUrl();
        if (!TextUtils.isEmpty(additionalInfoUrl)) {
            view.showAdditionalInfo(additionalInfoUrl);
        }
    }

    private void initAddress(@Nullable String address) {
        if (address != null && !address.isEmpty()) {
            view.showAddress(address);
        }
    }

    /**
     * Passes true to getAvailableAndUnavailableFilters, so the view receives both kinds of filters
     * in one list.
     */
    private void initFilters(ParkingPlace parkingPlace) {
        List<ParkingFilter> filterList = parkingPlace.getDetails().getAvailableAndUnavailableFilters(true);
        view.initFilters(filterList);
    }

    /**
     * Draws the avatars of friends at this place only when at least one avatar URL is found.
     */
    private void initFriendsHere(@NonNull ParkingPlace parkingPlace) {
        List<String> friendsHere = ParkingPlaceUtils.getFriendsHereAvatarUrls(parkingPlace);
        if (!CollectionUtils.isEmpty(friendsHere)) {
            view.initFriendsHere(friendsHere);
        }
    }

    private void initGasPriceInfo(@Nullable GasPriceInfo gasPriceInfo) {
        if (gasPriceInfo != null) {
            view.showGasPriceInfo(gasPriceInfo);
        }
    }

    private void initImages(ParkingPlace parkingPlace) {
        List<ParkingPlaceImage> parkingPlaceImages = parkingPlace.getDetails().getImages();
        view.initImages(parkingPlaceImages);
    }

    /**
     * Decides whether the user may report occupancy here; all three conditions have to hold,
     * otherwise the view is explicitly hidden.
     */
    private void initOccupancyReport() {
        Location parkingLocation = new Location("");
        parkingLocation.setLatitude(parkingPlace.getDetails().getLatitude());
        parkingLocation.setLongitude(parkingPlace.getDetails().getLongitude());
        // A null privacy value counts as not allowing location, so occupancy reporting is hidden
        // for users who never set it.
        Boolean locationPrivacySetting = PreferenceHelper.getUserPrivacySettings().getMyLocation();
        boolean shouldReportOccupancy = locationPrivacySetting != null && locationPrivacySetting;
        List<ParkingShowableCells> showableCells = parkingPlace.getDetails().getShowableCells();
        // The location manager decides from the parking coordinates whether the user is positioned
        // to report, and the cell must also be listed as showable.
        if (shouldReportOccupancy && locationManager.shouldShowOccupancy(parkingLocation) && showableCells != null && showableCells.contains(ParkingShowableCells.REPORT_OCCUPANCY)) {
            view.showOccupancyView();
        }
        else {
            view.hideOccupancyView();
        }
    }

    /**
     * Three cases: a valid report gets styled text plus a selection state, an outdated report is
     * only passed to the view as current occupancy, and no report draws nothing.
     */
    private void initOccupancyStatus(ParkingPlace parkingPlace) {
        ParkingOccupancy parkingOccupancy = parkingPlace.getDetails().getOccupancy();

        if (parkingOccupancy != null && OccupancyUtils.isOccupancyValid(parkingOccupancy)) {
            // show occupancy status only while the report is still valid
            String occupancyStatus = parkingOccupancy.getOccupancyStatus().toString();
            String occupancyText = PTVTruckApplication.getInstance().getString(R.string.parking_details_occupancy_status, occupancyStatus, TimeUtils.getRelativeTimeSpanString(parkingOccupancy.getUpdatedAt(), true), parkingOccupancy.getUpdaterName());
            int occupancyColor = parkingOccupancy.getOccupancyStatus().getColor();
            Spannable spannedText = new SpannableString(occupancyText);
            // Colour and text style cover characters 0 up to the status length, so a status string
            // of 4 characters styles characters 0 to 4 of the formatted text and leaves the rest
            // plain.
            spannedText.setSpan(new ForegroundColorSpan(occupancyColor), 0, occupancyStatus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannedText.setSpan(new TextAppearanceSpan(PTVTruckApplication.getInstance(), R.style.ParkingDetails_OccupancyStatus), 0, occupancyStatus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.initOccupancy(spannedText);
            // The selection is shown only for the current user's recent report; false as the last
            // argument matches the initial draw, while setOccupancy passes true after a change.
            view.onOccupancySet(parkingOccupancy, shouldShowOccupancySelected(), false);
        }
        else if (parkingOccupancy != null) {
            // Outdated reports still reach the view so it knows the last value, but no status text
            // is drawn for them.
            view.setCurrentOccupancy(parkingOccupancy);
        }
    }

    private void initOpenHours(ParkingPlace parkingPlace) {
        List<OpenHours> openHours = parkingPlace.getDetails().getOpenHours();
        view.initOpenHours(openHours);
    }

    /**
     * Dispatches each showable cell to its init method in the server's order; cells that are not
     * listed are never drawn.
     */
    private void initParkingDetails() {

        List<ParkingShowableCells> showableCells = parkingPlace.getDetails().getShowableCells();

        // A null list skips the whole loop, but occupancy status, marker and additional info below
        // are still drawn.
        if (showableCells != null)
            for (ParkingShowableCells showableCell : showableCells) {
                // A null entry is skipped, and the cells listed after it are still handled.
                if (showableCell == null)
                    continue;
                switch (showableCell) {
                    // Besides drawing the stars, this starts the reviews request, so reviews are
                    // only loaded for places that show a rating cell.
                    case RATING:
                        initRating(parkingPlace);
                        getParkingPlaceReviews();
                        break;
                    case REPORT_OCCUPANCY:
                        initOccupancyReport();
                        break;
                    case PARKING_FEE:
                        initReservations(parkingPlace.getDetails().isBookable(), parkingPlace.getDetails().getParkingFee());
                        break;
                    case ADDRESS:
                        initAddress(parkingPlace.getDetails().getAddress());
                        break;
                    case FILTERS:
                        initFilters(parkingPlace);
                        break;
                    case CHECK_INS:
                        initFriendsHere(parkingPlace);
                        break;
                    case CHECK_IN_BUTTON:
                        view.showCheckInButton();
                        break;
                    case PHOTOS:
                        initImages(parkingPlace);
                        break;
                    case WORKING_TIME:
                        initOpenHours(parkingPlace);
                        break;
                    case ADDED_BY:
                        initAddedBy(parkingPlace);
                        break;
                    case GAS_PRICE:
                        initGasPriceInfo(parkingPlace.getDetails().getGasPriceInfo());
                        break;
                    default:
                        Timber.e("Unsupported enum value: %s", showableCell.toString());
                        break;
                }
            }
        // These three steps run for every place, whatever cells are listed.
        initOccupancyStatus(parkingPlace);
        initParkingMarker(parkingPlace);
        initAdditionalInfo();
    }

    /**
     * Marker position comes from the details' Location object and its icon from the details' icon
     * URL; setOccupancy calls this again after a change.
     */
    private void initParkingMarker(ParkingPlace parkingPlace) {
        Location parkingLocation = parkingPlace.getDetails().getLocation();
        TruckMarker parkingMarker = new TruckMarker();
        parkingMarker.setLatitude(parkingLocation.getLatitude());
        parkingMarker.setLongitude(parkingLocation.getLongitude());
        parkingMarker.setParkingPlaceMarkerUrl(parkingPlace.getDetails().getIcon());
        view.initParkingMarker(parkingLocation, parkingMarker);
    }

    /**
     * The user's own rating is 0 when they have not reviewed the place, which the view receives as
     * the rating value.
     */
    private void initRating(ParkingPlace parkingPlace) {

        float parkingRating = parkingPlace.getDetails().getReviewsRating();
        float userRating = 0;

        if (parkingPlace.getCurrentUserParkingReview() != null) {
            userRating = parkingPlace.getCurrentUserParkingReview().getRating();
        }

        int parkingRatingCount = parkingPlace.getDetails().getReviewsCount();

        view.initRating(parkingRating, userRating, parkingRatingCount);
    }

    /**
     * Shown only if the app configuration has reservations and the place is bookable or has a
     * non-empty fee; for example not bookable with a fee shows the fee but hides the reserve
     * button, while bookable with no fee shows the button and passes the fee as it is.
     */
    private void initReservations(boolean isBookable, @Nullable String parkingFee) {
        if (PTVTruckApplication.getAppConfig().hasReservations() && (isBookable || !TextUtils.isEmpty(parkingFee))) {
            view.showReservations();
            view.showParkingFee(parkingFee);
            if (!isBookable) {
                view.hideReservationButton();
            }
        }
    }

    /**
     * The spots count is formatted into a string resource before reaching the view, along with the
     * name and the whole place.
     */
    private void initUi() {

        String name = parkingPlace.getDetails().getName();
        String parkingSpots = PTVTruckApplication.getInstance().getString(R.string.number_of_parking_spots, parkingPlace.getDetails().getNumberOfParkingSpots());

        view.initUI(parkingPlace, name, parkingSpots);
    }

    /**
     * True only when the current user made the last occupancy report and it is less than ten
     * minutes old; a report from 7 minutes ago gives true, one from exactly 10 minutes ago gives
     * false because isLessThan is strict.
     */
    private boolean shouldShowOccupancySelected() {
        ParkingOccupancy occupancy = parkingPlace.getDetails().getOccupancy();
        TruckUser currentUser = CurrentUser.getInstance().getUser();
        // User ids are compared with ==, and a logged-out user or missing occupancy gives false.
        if (currentUser != null && occupancy != null && occupancy.getUpdaterId() == currentUser.getUserId()) {
            DateTime updatedAt = occupancy.getUpdatedAt();
            DateTime now = new DateTime();
            return Minutes.minutesBetween(updatedAt, now).isLessThan(Minutes.minutes(OCCUPANCY_REPORT_DELAY_MINS));
        }
        return false;
    }

    /**
     * Clearing disposes every subscription held in compositeDisposable and leaves it usable for
     * later requests.
     */
    @Override
    public void cancel() {
        compositeDisposable.clear();
    }

    /**
     * Does nothing until a place is loaded, since the delete request needs the place id together
     * with the review id.
     */
    @Override
    public void deleteReview(int id) {
        if (this.parkingPlace != null) {
            view.showProgress();
            deleteReviewInteractor.deleteReview(this.parkingPlace.getDetails().getId(), id)
                    .subscribeOn(rxSchedulers.getIoThreadScheduler())
                    .observeOn(rxSchedulers.getMainThreadScheduler())
                    .doAfterTerminate(view::hideProgress)
                    .subscribe(new ErrorHandlingCompletableObserver(compositeDisposable, view) {
                // After deletion the whole place is reloaded so rating, count and the user's
                // review reflect the change; the current favorite flag is passed on so it is not
                // lost.
                @Override
                public void onComplete() {
                    /*
                      Refetch parking details, keeping the current favorite status
                     */
                    getParkingPlace(Integer.toString(ParkingDetailsPresenterImpl.this.parkingPlace.getDetails().getId()),
                            ParkingDetailsPresenterImpl.this.isParkingFavorite);
                }

                // Network errors get the no-internet popup instead of the default error handling.
                @Override
                public void onNetworkError() {
                    view.showNoInternetPopup();
                }
            });
        }
    }

    /**
     * Main entry point: loads the place, stores it and then draws all cells and the header.
     */
    @Override
    public void getParkingPlace(@NotNull final String parkingId, final boolean isCurrentUserFavorite) {
        view.showProgress();

        // The interactor's result is cast to a Single of the response wrapper, which this chain
        // depends on.
        Single<ParkingPlaceResponseWrapper> parkingPlaceResponseWrapperSingle = (Single<ParkingPlaceResponseWrapper>) parkingDetailsInteractor.execute(parkingId);

        parkingPlaceResponseWrapperSingle
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .doAfterTerminate(view::hideProgress)
                .subscribe(new ErrorHandlingSingleObserver<ParkingPlaceResponseWrapper>(compositeDisposable, view) {
            @Override
            public void onSuccess(@NonNull ParkingPlaceResponseWrapper parkingPlaceResponseWrapper) {
                // Any exception while drawing stops the remaining steps, including the favorite
                // state, and is only logged.
                try {
                    ParkingDetailsPresenterImpl.this.parkingPlace = parkingPlaceResponseWrapper.getParkingPlace();
                    initParkingDetails();
                    initUi();

                    // The place counts as a favorite if either the local preference or the caller
                    // says so; preference false and caller true gives true.
                    isParkingFavorite = PreferenceHelper.isParkingFavorite(parkingId) || isCurrentUserFavorite;
                    view.onFavoriteSet(isParkingFavorite, false);
                } catch (Exception e) {
                    Timber.e(e, PTVTruckApplication.getInstance().getString(R.string.timber_error_fetch_parking), getClass().getSimpleName());
                }
            }
        });
    }

    /**
     * Requires parkingPlace to be set, as it reads the place id and review count; called from the
     * RATING cell during initParkingDetails.
     */
    @Override
    public void getParkingPlaceReviews() {

        String parkingId = Integer.toString(parkingPlace.getDetails().getId());

        parkingPlaceReviewsInteractor.getReviews(parkingId, PAGE_NUMBER, REPORTS_PER_PAGE)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .doAfterTerminate(view::hideProgress)
                .subscribe(new ErrorHandlingSingleObserver<ParkingReviewsResponse>(compositeDisposable, view) {
            @Override
            public void onSuccess(@Nullable ParkingReviewsResponse parkingReviewsResponse) {
                // A null response leaves the previous reviews and title in place.
                if (parkingReviewsResponse != null) {
                    try {
                        // Reset before reading the user's review so a deleted review does not keep
                        // its old id.
                        currentUserReviewId = 0;
                        if (parkingPlace.getCurrentUserParkingReview() != null) {
                            currentUserReviewId = parkingPlace.getCurrentUserParkingReview().getReviewId();
                        }
                        // The reviews list and title are kept for later redraws by the translate
                        // and show-original actions.
                        parkingReviews = parkingReviewsResponse.getReviews();
                        commentsTitle = PTVTruckApplication.getInstance().getString(R.string.number_of_comments, String.valueOf(parkingPlace.getDetails().getReviewsCount()));
                        view.initReviews(parkingReviews, commentsTitle, parkingPlace.getDetails().getReviewsCount() > MAX_NUMBER_OF_REPORTS, currentUserReviewId);
                    } catch (Exception e) {
                        Timber.e(e, PTVTruckApplication.getInstance().getString(R.string.timber_error_fetch_comments), getClass().getSimpleName());
                    }
                }
            }
        });
    }

    /**
     * Needs a loaded place; a logged-in user with a review gets the edit or delete dialog, one
     * without gets the rating screen, and a logged-out user is sent to login with the rate action.
     */
    @Override
    public void onEditOrRateClicked() {
        if (parkingPlace != null) {
            if (CurrentUser.getInstance().isLoggedIn()) {
                ParkingReview currentUserParkingReview = parkingPlace.getCurrentUserParkingReview();
                if (currentUserParkingReview != null) {
                    view.showEditOrDeleteDialog(currentUserParkingReview.getReviewId());
                }
                else {
                    view.startRateParking();
                }
            }
            else {
                view.showLogin(UserLoginListener.LoginAction.RATE_PARKING);
            }
        }
    }

    /**
     * Logged-out users go to login with the reserve action; logged-in users with no loaded place
     * get no response at all.
     */
    @Override
    public void onReserveParkingClicked() {
        if (CurrentUser.getInstance().isLoggedIn()) {
            if (parkingPlace != null) {
                // Both analytics events are sent before the category check, so they are logged
                // even if the reservation screen is never shown.
                analyticsManager.sendEventWithData("Made a reservation", "location", this.parkingPlace.getParkingAddress());
                adjustAnalyticsManager.logEvent(AdjustEventType.START_BOOKING);

                // Places of this category need the user's communities, so the profile is fetched
                // first and the reservation is shown only for users that qualify.
                if (parkingPlace.getDetails().getCategory() == ParkingPlaceCategory.KRAVAG) {
                    view.showProgress();
                    myProfileInteractor.execute()
                            .subscribeOn(rxSchedulers.getIoThreadScheduler())
                            .observeOn(rxSchedulers.getMainThreadScheduler())
                            .doAfterTerminate(view::hideProgress)
                            .subscribe(new ErrorHandlingSingleObserver<UserInfoResponse>(compositeDisposable, view) {
                        @Override
                        public void onSuccess(UserInfoResponse userInfoResponse) {
                            TruckUser currentUser = CurrentUser.getInstance().getUser();
                            if (currentUser != null) {
                                UserInfo userInfo = userInfoResponse.getUserInfo();
                                if (userInfo != null) {
                                    // Communities from the fresh profile are written into the
                                    // current user and saved, so isKravagUser below uses the
                                    // latest data.
                                    currentUser.setCommunities(userInfo.getCommunities());
                                    CurrentUser.getInstance().updateUser(currentUser);

                                    // If either the current user or the profile info is null,
                                    // neither screen is shown.
                                    if (currentUser.isKravagUser()) {
                                        view.showReserveParking();
                                    }
                                    else {
                                        view.showKravagScreen();
                                    }
                                }
                            }
                        }
                    });
                }
                else {
                    view.showReserveParking();
                }
            }
        }

        else {
            view.showLogin(UserLoginListener.LoginAction.RESERVE_PARKING);
        }

    }

    /**
     * Clears the translated flag of the review at the list position and redraws with the cached
     * title and flags; needs reviews to be loaded and the position in range.
     */
    @Override
    public void onShowOriginalClicked(int position) {
        ParkingReview parkingReview = parkingReviews.get(position);
        parkingReview.setTranslated(false);
        view.initReviews(parkingReviews, commentsTitle, parkingPlace.getDetails().getReviewsCount() > MAX_NUMBER_OF_REPORTS, currentUserReviewId);
    }

    /**
     * Translates one comment without showing progress; on success the translated text is stored on
     * the review, flagged and put back at its position before the list is redrawn.
     */
    @Override
    public void onTranslateClicked(@NonNull ParkingReview parkingReview, int position) {
        ((Single<TranslateResponseWrapper>) translationInteractor.execute(parkingReview.getComment()))
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<TranslateResponseWrapper>(compositeDisposable, view) {
            @Override
            public void onSuccess(TranslateResponseWrapper translateResponseWrapper) {
                parkingReview.setTranslatedComment(translateResponseWrapper.getTranslateResponseBody().getTranslatedText());
                parkingReview.setTranslated(true);
                // The review object is written back at the same index, keeping the list in step
                // with what the view shows.
                parkingReviews.set(position, parkingReview);

                view.initReviews(parkingReviews, commentsTitle, parkingPlace.getDetails().getReviewsCount() > MAX_NUMBER_OF_REPORTS, currentUserReviewId);
            }
        });
    }

    /**
     * Removes the place from favorites, first locally and then on the server.
     */
    @Override
    public void removeParkingFavorite(@NotNull final String parkingId) {
        // Skips when a request is pending or when neither the preference nor the field marks the
        // place as a favorite.
        if (isFavoriteRefreshInProgress || (!PreferenceHelper.isParkingFavorite(parkingId) && !isParkingFavorite)) {
            return;
        }

        isFavoriteRefreshInProgress = true;
        view.enableFavoriteActionItem(false);
        view.showProgress();
        // The preference is removed before the request so the local state changes at once; onError
        // adds it back.
        PreferenceHelper.removeFavoriteParking(parkingId);

        removeParkingFavoritesInteractor.removeFavorite(parkingId)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<Message>(compositeDisposable, view) {
            // Undoes the local change and re-enables the action item before the default error
            // handling runs.
            @Override
            public void onError(Throwable error) {
                isFavoriteRefreshInProgress = false;
                view.enableFavoriteActionItem(true);
                PreferenceHelper.addFavoriteParking(parkingId);
                super.onError(error);
            }

            // Only a successful response clears the server-side flag and the pending flag.
            @Override
            public void onSuccess(Message message) {
                isParkingFavorite = false;
                view.hideProgress();
                isFavoriteRefreshInProgress = false;
                view.onFavoriteSet(false, true);
            }
        });
    }

    /**
     * Reports a review with a reason code and shows a confirmation when the report succeeds.
     */
    @Override
    public void reportReview(@NonNull String reviewId, int reportReason) {
        view.showProgress();
        reportParkingReviewInteractor.reportReview(reviewId, reportReason)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .doAfterTerminate(view::hideProgress)
                .subscribe(new ErrorHandlingSingleObserver<Message>(compositeDisposable, view) {
            @Override
            public void onSuccess(Message message) {
                try {
                    view.showMessage(PTVTruckApplication.getInstance().getString(R.string.reported));
                } catch (Exception e) {
                    Timber.e(e, "Failure reporting review in onSuccess");
                }
                finally {
                    // Runs in finally, so the report view fades out even if showing the message
                    // throws.
                    view.fadeOutReportReview();
                }
            }
        });
    }

    /**
     * Logged-out users are sent to login with the change-occupancy action instead of sending a
     * request.
     */
    @Override
    public void setOccupancy(@NotNull String parkingId, @NonNull final String occupancyType) {
        if (!CurrentUser.getInstance().isLoggedIn()) {
            view.showLogin(UserLoginListener.LoginAction.CHANGE_OCCUPANCY);
        }
        else {
            view.showProgress();
            OccupancyWrapper occupancyWrapper = new OccupancyWrapper(occupancyType);
            setOccupancyInteractor.setOccupancy(parkingId, occupancyWrapper)
                    .subscribeOn(rxSchedulers.getIoThreadScheduler())
                    .observeOn(rxSchedulers.getMainThreadScheduler())
                    .doAfterTerminate(view::hideProgress)
                    .subscribe(new ErrorHandlingSingleObserver<UserPointsResponse>(compositeDisposable, view) {
                @Override
                public void onSuccess(@NonNull final UserPointsResponse userPointsResponse) {
                    try {
                        // The new occupancy is built locally from the chosen type rather than read
                        // from the response, which only supplies a message.
                        final ParkingOccupancy parkingOccupancy = OccupancyUtils.createNewOccupancy(occupancyType);
                        parkingPlace.getDetails().setOccupancy(parkingOccupancy);
                        initParkingMarker(parkingPlace);
                        initOccupancyStatus(parkingPlace);
                        String message = userPointsResponse.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            view.showToast(message);
                        }

                        // True as the last argument, unlike the initial draw, marking this as the
                        // user's own change.
                        view.onOccupancySet(parkingOccupancy, shouldShowOccupancySelected(), true);

                        // When the driving mode widget service is running, it receives the parking
                        // id and new occupancy through an intent so it can update too.
                        if (DrivingModeWidgetService.WidgetDrivingModeState.getInstance().isRunning()) {
                            final Intent intent = new Intent(PTVTruckApplication.getInstance().getBaseContext(), DrivingModeWidgetService.class);
                            intent.setAction("co.taltevio.ptvtruck.widget.ACTION_CHANGE_OCCUPANCY_IF_NEEDED");
                            intent.putExtra("EXTRA_PARKING_ID", parkingPlace.getDetails().getId());
                            intent.putExtra("EXTRA_OCCUPANCY", parkingOccupancy);
                            PTVTruckApplication.getInstance().getBaseContext().startService(intent);
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Error setting occupancy in onSuccess");
                    }
                }
            });
        }
    }

    /**
     * Adds the place to favorites, first locally and then on the server.
     */
    @Override
    public void setParkingFavorite(@NotNull final String parkingId) {
        // Skips only when both the preference and the field already mark it as a favorite;
        // preference true and field false still sends the request.
        if (isFavoriteRefreshInProgress || (PreferenceHelper.isParkingFavorite(parkingId) && isParkingFavorite)) {
            return;
        }

        isFavoriteRefreshInProgress = true;
        view.enableFavoriteActionItem(false);
        view.showProgress();
        // The preference is added before the request and removed again in onError if it fails.
        PreferenceHelper.addFavoriteParking(parkingId);

        setParkingFavoritesInteractor.setFavorite(parkingId)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<Message>(compositeDisposable, view) {
            // Undoes the local change and re-enables the action item before the default error
            // handling runs.
            @Override
            public void onError(Throwable error) {
                isFavoriteRefreshInProgress = false;
                view.enableFavoriteActionItem(true);
                PreferenceHelper.removeFavoriteParking(parkingId);
                super.onError(error);
            }

            // Only a successful response sets the server-side flag and clears the pending flag.
            @Override
            public void onSuccess(Message message) {
                isParkingFavorite = true;
                view.hideProgress();
                isFavoriteRefreshInProgress = false;
                view.onFavoriteSet(true, false);
            }
        });
    }
}
