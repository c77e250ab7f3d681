/*
 * Looks up each view the parking details screen uses under a root view, stores them in the
 * fragment's fields, and connects seven clickable views to fragment methods through debounced
 * click listeners. All lookups happen once, in the constructor, so the layout must already be
 * inflated. A missing id or a view of the wrong type makes the Utils call throw, and the
 * description string names the field and method involved. unbind reverses the work by clearing
 * every fragment field and removing each listener. It can run only once, because it nulls target
 * first and a second call then throws.
 */
package co.taltevio.ptvtruck.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.views.FriendsHereLayout;
import co.taltevio.ptvtruck.custom.views.OccupancyView;
import co.taltevio.ptvtruck.custom.views.SmallFiltersView;
import co.taltevio.ptvtruck.custom.views.TruckRatingBar;
import co.taltevio.ptvtruck.custom.views.WorkingTime;
import co.taltevio.ptvtruck.ui.shared.views.GasPriceInfoView;
import co.taltevio.ptvtruck.ui.shared.views.ParkingPlaceAdvertisementView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ParkingDetailsFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields are filled. It is null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ParkingDetailsFragment target;

  /**
   * This and the next six fields exist only so unbind can remove each click listener. The
   * fragment's own fields are cleared separately, and the map overlay has no fragment field at
   * all.
   */
  private View viewMoreCommentsView;

  private View friendsHereWrapperView;

  private View reserveParkingButtonView;

  private View ratingWrapperView;

  private View checkInButtonView;

  private View directionsButtonView;

  private View mapOverlayView;

  /**
   * Must run on the main thread. source must contain every id below. The description strings are
   * used only to build the error message when a lookup fails.
   */
  @UiThread
  public ParkingDetailsFragment_ViewBinding(final ParkingDetailsFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, so the same object can be cast into the fragment
    // field, kept for unbind and given a listener.
    View view;
    // Combines the lookup with a cast to the requested class, so a view of the wrong type fails
    // here rather than later in the fragment.
    target.parkingDetailsName = Utils.findRequiredViewAsType(source, R.id.parking_details_name, "field 'parkingDetailsName'", TextView.class);
    target.parkingDetailsAddress = Utils.findRequiredViewAsType(source, R.id.parking_details_address, "field 'parkingDetailsAddress'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.parking_details_map_wrapper, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.parkingDetailsRatingBar = Utils.findRequiredViewAsType(source, R.id.parking_details_rating_bar, "field 'parkingDetailsRatingBar'", TruckRatingBar.class);
    target.parkingDetailsNumberOfSpots = Utils.findRequiredViewAsType(source, R.id.parking_details_number_of_spots, "field 'parkingDetailsNumberOfSpots'", TextView.class);
    target.parkingDetailsOccupancy = Utils.findRequiredViewAsType(source, R.id.parking_details_occupancy, "field 'parkingDetailsOccupancy'", TextView.class);
    target.parkingDetailsFilters = Utils.findRequiredViewAsType(source, R.id.parking_details_filters, "field 'parkingDetailsFilters'", SmallFiltersView.class);
    // Looked up without a type, so the fragment field is a plain View and no cast is done.
    target.parkingDetailsFiltersContainer = Utils.findRequiredView(source, R.id.parking_details_filters_container, "field 'parkingDetailsFiltersContainer'");
    target.workingTime = Utils.findRequiredViewAsType(source, R.id.working_time, "field 'workingTime'", WorkingTime.class);
    target.parkingDetailsPhotosRv = Utils.findRequiredViewAsType(source, R.id.parking_details_photos_rv, "field 'parkingDetailsPhotosRv'", RecyclerView.class);
    target.parkingDetailsUserRating = Utils.findRequiredViewAsType(source, R.id.parking_details_user_rating, "field 'parkingDetailsUserRating'", TruckRatingBar.class);
    target.parkingDetailsCommentsTitle = Utils.findRequiredViewAsType(source, R.id.parking_details_comments_title, "field 'parkingDetailsCommentsTitle'", TextView.class);
    target.parkingDetailsCommentsWrapper = Utils.findRequiredViewAsType(source, R.id.parking_details_comments_wrapper, "field 'parkingDetailsCommentsWrapper'", LinearLayout.class);
    // Clickable views are first found as plain Views and then cast separately, so the same
    // instance can be kept untyped for listener removal.
    view = Utils.findRequiredView(source, R.id.parking_details_view_more_comments, "field 'parkingDetailsViewMoreComments' and method 'showMoreComments'");
    target.parkingDetailsViewMoreComments = Utils.castView(view, R.id.parking_details_view_more_comments, "field 'parkingDetailsViewMoreComments'", TextView.class);
    viewMoreCommentsView = view;
    // A DebouncingOnClickListener drops repeat clicks that arrive before the main thread has
    // handled the first one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter rather than this.target, so the handler does not
        // depend on the field. It is unbind's removal of the listener that stops later calls.
        target.showMoreComments();
      }
    });
    target.parkingDetailsPhotosWrapper = Utils.findRequiredViewAsType(source, R.id.parking_details_photos_wrapper, "field 'parkingDetailsPhotosWrapper'", LinearLayout.class);
    target.parkingDetailsWorkingTimeWrapper = Utils.findRequiredViewAsType(source, R.id.parking_details_working_time_wrapper, "field 'parkingDetailsWorkingTimeWrapper'", LinearLayout.class);
    target.parkingDetailsAddedByImageView = Utils.findRequiredViewAsType(source, R.id.parking_details_added_by_image_view, "field 'parkingDetailsAddedByImageView'", ImageView.class);
    target.parkingDetailsAddedByUserTv = Utils.findRequiredViewAsType(source, R.id.parking_details_added_by_user_tv, "field 'parkingDetailsAddedByUserTv'", TextView.class);
    target.parkingDetailsAddedByTimeTv = Utils.findRequiredViewAsType(source, R.id.parking_details_added_by_time_tv, "field 'parkingDetailsAddedByTimeTv'", TextView.class);
    target.occupancyLayout = Utils.findRequiredViewAsType(source, R.id.occupancy_layout, "field 'occupancyLayout'", OccupancyView.class);
    // The whole friends-here row is the click target, not only the FriendsHereLayout inside it.
    view = Utils.findRequiredView(source, R.id.parking_details_friends_here_wrapper, "field 'friendsHereWrapper' and method 'showFriendsHere'");
    target.friendsHereWrapper = Utils.castView(view, R.id.parking_details_friends_here_wrapper, "field 'friendsHereWrapper'", LinearLayout.class);
    friendsHereWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFriendsHere();
      }
    });
    target.friendsHereLayout = Utils.findRequiredViewAsType(source, R.id.parking_details_friends_here, "field 'friendsHereLayout'", FriendsHereLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.parking_details_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.maincontent = Utils.findRequiredViewAsType(source, R.id.parking_details_main_content, "field 'maincontent'", LinearLayout.class);
    // Stored without a cast, so the fragment field is a plain View. Its click still goes to
    // onReserveParkingButtonClicked.
    view = Utils.findRequiredView(source, R.id.reserve_parking_button, "field 'reserveParkingButton'");
    target.reserveParkingButton = view;
    reserveParkingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReserveParkingButtonClicked();
      }
    });
    // Tapping anywhere in the rating wrapper calls onEditReviewClicked.
    view = Utils.findRequiredView(source, R.id.parking_details_rating_wrapper, "field 'parkingDetailsRatingWrapper' and method 'onEditReviewClicked'");
    target.parkingDetailsRatingWrapper = Utils.castView(view, R.id.parking_details_rating_wrapper, "field 'parkingDetailsRatingWrapper'", LinearLayout.class);
    ratingWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditReviewClicked();
      }
    });
    target.parkingAddedByCard = Utils.findRequiredViewAsType(source, R.id.parking_added_by_card, "field 'parkingAddedByCard'", LinearLayout.class);
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.parking_details_content_wrapper, "field 'contentScrollView'", NestedScrollView.class);
    target.mapImage = Utils.findRequiredViewAsType(source, R.id.map_image, "field 'mapImage'", ImageView.class);
    target.mapParkingMarker = Utils.findRequiredViewAsType(source, R.id.map_image_parking_marker, "field 'mapParkingMarker'", ImageView.class);
    // Like the filters container, this is bound untyped.
    target.mapLayout = Utils.findRequiredView(source, R.id.map_layout, "field 'mapLayout'");
    target.parkingPlaceAdvertisementView = Utils.findRequiredViewAsType(source, R.id.parking_place_advertisement, "field 'parkingPlaceAdvertisementView'", ParkingPlaceAdvertisementView.class);
    target.gasPriceInfoView = Utils.findRequiredViewAsType(source, R.id.parking_gas_price_view, "field 'gasPriceInfoView'", GasPriceInfoView.class);
    // Both floating action buttons are cast to FloatingActionButton and also kept untyped here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.parking_details_check_in_button, "field 'checkInButton' and method 'onCheckInButtonClicked'");
    target.checkInButton = Utils.castView(view, R.id.parking_details_check_in_button, "field 'checkInButton'", FloatingActionButton.class);
    checkInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckInButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.parking_details_directions_button, "field 'directionsButton' and method 'onDirectionsButtonClicked'");
    target.directionsButton = Utils.castView(view, R.id.parking_details_directions_button, "field 'directionsButton'", FloatingActionButton.class);
    directionsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDirectionsButtonClicked();
      }
    });
    target.reservationLayout = Utils.findRequiredView(source, R.id.reservation_layout, "field 'reservationLayout'");
    target.reservationFeeLabel = Utils.findRequiredViewAsType(source, R.id.reservation_fee, "field 'reservationFeeLabel'", TextView.class);
    // Typed only as ViewGroup, so any container class in the layout satisfies the cast.
    target.additionalInfoContainer = Utils.findRequiredViewAsType(source, R.id.additionalInfoContainer, "field 'additionalInfoContainer'", ViewGroup.class);
    // The overlay has no fragment field. This binding holds the only reference, which is used
    // solely to clear its listener in unbind.
    view = Utils.findRequiredView(source, R.id.map_overlay, "method 'onMapClicked'");
    mapOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the fragment, so the fragment no longer holds views after its
    // view is gone.
    target.parkingDetailsName = null;
    target.parkingDetailsAddress = null;
    target.appBarLayout = null;
    target.collapsingToolbar = null;
    target.parkingDetailsRatingBar = null;
    target.parkingDetailsNumberOfSpots = null;
    target.parkingDetailsOccupancy = null;
    target.parkingDetailsFilters = null;
    target.parkingDetailsFiltersContainer = null;
    target.workingTime = null;
    target.parkingDetailsPhotosRv = null;
    target.parkingDetailsUserRating = null;
    target.parkingDetailsCommentsTitle = null;
    target.parkingDetailsCommentsWrapper = null;
    target.parkingDetailsViewMoreComments = null;
    target.parkingDetailsPhotosWrapper = null;
    target.parkingDetailsWorkingTimeWrapper = null;
    target.parkingDetailsAddedByImageView = null;
    target.parkingDetailsAddedByUserTv = null;
    target.parkingDetailsAddedByTimeTv = null;
    target.occupancyLayout = null;
    target.friendsHereWrapper = null;
    target.friendsHereLayout = null;
    target.progressBar = null;
    target.maincontent = null;
    target.reserveParkingButton = null;
    target.parkingDetailsRatingWrapper = null;
    target.parkingAddedByCard = null;
    target.contentScrollView = null;
    target.mapImage = null;
    target.mapParkingMarker = null;
    target.mapLayout = null;
    target.parkingPlaceAdvertisementView = null;
    target.gasPriceInfoView = null;
    target.checkInButton = null;
    target.directionsButton = null;
    target.reservationLayout = null;
    target.reservationFeeLabel = null;
    target.additionalInfoContainer = null;

    // Each listener captured the fragment, so removing them stops the views from reaching it. The
    // binding's own view references are dropped afterwards.
    viewMoreCommentsView.setOnClickListener(null);
    viewMoreCommentsView = null;
    friendsHereWrapperView.setOnClickListener(null);
    friendsHereWrapperView = null;
    reserveParkingButtonView.setOnClickListener(null);
    reserveParkingButtonView = null;
    ratingWrapperView.setOnClickListener(null);
    ratingWrapperView = null;
    checkInButtonView.setOnClickListener(null);
    checkInButtonView = null;
    directionsButtonView.setOnClickListener(null);
    directionsButtonView = null;
    mapOverlayView.setOnClickListener(null);
    mapOverlayView = null;
  }
}
