/*
 * View contract for a parking place details screen. The init calls set up the screen, each filling
 * one section from the parking place, its marker, hours, filters, images, rating and reviews.
 * Occupancy, favourite state, reservations and check-in are then changed through separate calls.
 * Login is requested with a LoginAction passed in.
 */
package co.taltevio.ptvtruck.mvp.view;

import android.location.Location;
import android.text.Spannable;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.interfaces.UserLoginListener;
import co.taltevio.ptvtruck.map.TruckMarker;
import co.taltevio.ptvtruck.models.GasPriceInfo;
import co.taltevio.ptvtruck.models.retrofit.OpenHours;
import co.taltevio.ptvtruck.models.retrofit.ParkingFilter;
import co.taltevio.ptvtruck.models.retrofit.ParkingOccupancy;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlaceImage;
import co.taltevio.ptvtruck.models.retrofit.ParkingReview;
import co.taltevio.ptvtruck.ui.shared.base.BaseView;

import java.util.List;

public interface ParkingDetailsView extends BaseView {
    void initUI(ParkingPlace parkingPlace, String additionalInfo, String parkingName);
    void initParkingMarker(Location location, TruckMarker truckMarker);
    void showAddress(String address);
    void initOpenHours(List<OpenHours> openHours);
    void showParkingFee(String fee);
    void showGasPriceInfo(GasPriceInfo gasPriceInfo);
    void showAdditionalInfo(String additionalInfo);
    void initFilters(List<ParkingFilter> filters);
    void initAddedBy(String createdBy, String additionDate, String additionTime);
    void initFriendsHere(List<String> friendsHereNames);
    void initImages(List<ParkingPlaceImage> parkingImages);
    void initRating(float averageRating, float numberOfRatings, int currentUserRating);
    void initReviews(List<ParkingReview> reviews, String currentUserId, boolean addedByTrucker, int parkingId);

    /**
     * Occupancy text is passed as a Spannable, so any styling is applied before this call.
     */
    void initOccupancy(Spannable occupancyString);
    /**
     * showSuccessMessage and fromUser are independent flags, so an occupancy can be applied
     * without showing a message.
     */
    void onOccupancySet(ParkingOccupancy selectedOccupancy, boolean showSuccessMessage, boolean fromUser);

    /**
     * fromUser lets the view handle a favourite change differently depending on its source, for
     * example when the user toggles it versus when it is applied without user action.
     */
    void onFavoriteSet(boolean isFavorite, boolean fromUser);
    void enableFavoriteActionItem(boolean enabled);

    void showKravagScreen();

    void fadeOutReportReview();

    void showReservations();

    void showReserveParking();
    void hideReservationButton();
    void startRateParking();
    void showCheckInButton();

    void showLogin(UserLoginListener.LoginAction loginAction);

    void showEditOrDeleteDialog(int reviewId);

    /**
     * The occupancy must not be null here. showOccupancyView and hideOccupancyView toggle the
     * section separately from setting its content.
     */
    void setCurrentOccupancy(@NonNull ParkingOccupancy occupancy);
    void showOccupancyView();
    void hideOccupancyView();
}
