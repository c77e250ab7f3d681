/*
 * Wires a DrivingModeFragment to the views of an inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and assigns it to the fragment. It also
 * attaches click listeners that forward taps to the fragment's handler methods. The views that
 * carry listeners are kept in this object's own fields so that unbind can detach the listeners
 * later. unbind clears every fragment field set here and every kept view, and it works once: a
 * second call throws IllegalStateException.
 */
package co.taltevio.ptvtruck.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.views.FriendsHereLayout;
import co.taltevio.ptvtruck.custom.views.SmallFiltersView;
import co.taltevio.ptvtruck.custom.views.TruckRatingBar;
import co.taltevio.ptvtruck.ui.shared.views.GasPriceInfoView;
import co.taltevio.ptvtruck.ui.shared.views.ParkingPlaceAdvertisementView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DrivingModeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings; set to null by unbind, which is how a repeated unbind
   * call is detected.
   */
  private DrivingModeFragment target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners.
   */
  private View closestParkingWrapperView;

  private View drivingModeStartNewDriveView;

  private View drivingModeFinishView;

  private View drivingModeOptionsLayoutView;

  private View addParkingFabView;

  /**
   * The report and skip buttons are bound only for their clicks: the fragment has no field for
   * either, so these fields are the only references held to them.
   */
  private View reportOccupancyButtonView;

  private View skipReportButtonView;

  /**
   * Must run on the UI thread with a source view that already contains every id below; a missing
   * id or a view of the wrong class throws, and the quoted string names the field or method in
   * that error.
   */
  @UiThread
  public DrivingModeFragment_ViewBinding(final DrivingModeFragment target, View source) {
    this.target = target;

    View view;
    // Lookups are independent of each other, so their order only matters for which missing view is
    // reported first.
    target.mDrivingListView = Utils.findRequiredViewAsType(source, R.id.list_view_driving_mode, "field 'mDrivingListView'", RecyclerView.class);
    target.drivingModeListWrapper = Utils.findRequiredViewAsType(source, R.id.driving_mode_list_wrapper, "field 'drivingModeListWrapper'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.truck_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.closestParkingImage = Utils.findRequiredViewAsType(source, R.id.closest_parking_image, "field 'closestParkingImage'", ImageView.class);
    target.closestParkingName = Utils.findRequiredViewAsType(source, R.id.closest_parking_name, "field 'closestParkingName'", TextView.class);
    target.closestParkingAddress = Utils.findRequiredViewAsType(source, R.id.closest_parking_address, "field 'closestParkingAddress'", TextView.class);
    target.closestParkingFiltersView = Utils.findRequiredViewAsType(source, R.id.closest_parking_filters, "field 'closestParkingFiltersView'", SmallFiltersView.class);
    target.closestParkingRating = Utils.findRequiredViewAsType(source, R.id.closest_parking_rating, "field 'closestParkingRating'", TruckRatingBar.class);
    target.closestParkingDistance = Utils.findRequiredViewAsType(source, R.id.closest_parking_distance, "field 'closestParkingDistance'", TextView.class);
    target.closestParkingPlaceDetour = Utils.findRequiredViewAsType(source, R.id.closest_parking_place_detour, "field 'closestParkingPlaceDetour'", TextView.class);
    // Fetched untyped first because the same view is needed twice: cast for the fragment field and
    // kept as a plain View for its listener.
    view = Utils.findRequiredView(source, R.id.closest_parking_wrapper, "field 'closestParkingWrapper' and method 'onClosestParkingClick'");
    target.closestParkingWrapper = Utils.castView(view, R.id.closest_parking_wrapper, "field 'closestParkingWrapper'", FrameLayout.class);
    closestParkingWrapperView = view;
    // The anonymous listener captures target, so while attached it keeps the fragment reachable
    // from the view; unbind removes it for that reason. ButterKnife's debouncing ignores clicks
    // that arrive in quick succession, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosestParkingClick();
      }
    });
    target.closestParkingRemainingDrivingTime = Utils.findRequiredViewAsType(source, R.id.closest_parking_remaining_driving_time, "field 'closestParkingRemainingDrivingTime'", TextView.class);
    target.closestParkingGasPriceInfoView = Utils.findRequiredViewAsType(source, R.id.parking_place_gas_price_view, "field 'closestParkingGasPriceInfoView'", GasPriceInfoView.class);
    target.closestParkingPlaceAdvertisementView = Utils.findRequiredViewAsType(source, R.id.closest_parking_place_advertisement_view, "field 'closestParkingPlaceAdvertisementView'", ParkingPlaceAdvertisementView.class);
    // These fields are typed as plain View, so no cast is needed.
    target.closestParkingPlaceDotDivider = Utils.findRequiredView(source, R.id.closest_parking_place_dot_divider, "field 'closestParkingPlaceDotDivider'");
    target.drivingModeDivider = Utils.findRequiredView(source, R.id.divider_driving_mode, "field 'drivingModeDivider'");
    target.drivingModeFinishedText = Utils.findRequiredViewAsType(source, R.id.driving_mode_finished_text, "field 'drivingModeFinishedText'", TextView.class);
    target.occupancyView = Utils.findRequiredView(source, R.id.driving_mode_occupancy_container, "field 'occupancyView'");
    // Tapping this view calls the fragment's startNewDrive.
    view = Utils.findRequiredView(source, R.id.driving_mode_start_new_drive, "field 'drivingModeStartNewDrive' and method 'startNewDrive'");
    target.drivingModeStartNewDrive = Utils.castView(view, R.id.driving_mode_start_new_drive, "field 'drivingModeStartNewDrive'", TextView.class);
    drivingModeStartNewDriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewDrive();
      }
    });
    // A tap here only asks the fragment to show a confirmation dialog; it does not end driving
    // mode directly.
    view = Utils.findRequiredView(source, R.id.driving_mode_finish, "field 'drivingModeFinish' and method 'showConfirmDrivingModeFinishDialog'");
    target.drivingModeFinish = Utils.castView(view, R.id.driving_mode_finish, "field 'drivingModeFinish'", TextView.class);
    drivingModeFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirmDrivingModeFinishDialog();
      }
    });
    // Clicking anywhere on the options layout calls hideOptionsLayout, so a tap on the overlay
    // closes it.
    view = Utils.findRequiredView(source, R.id.driving_mode_options_layout, "field 'drivingModeOptionsLayout' and method 'hideOptionsLayout'");
    target.drivingModeOptionsLayout = Utils.castView(view, R.id.driving_mode_options_layout, "field 'drivingModeOptionsLayout'", LinearLayout.class);
    drivingModeOptionsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideOptionsLayout();
      }
    });
    target.friendsHereWrapper = Utils.findRequiredView(source, R.id.friends_here_wrapper, "field 'friendsHereWrapper'");
    target.friendsHereLayout = Utils.findRequiredViewAsType(source, R.id.friends_here_layout, "field 'friendsHereLayout'", FriendsHereLayout.class);
    target.llNoParkingPlaces = Utils.findRequiredViewAsType(source, R.id.ll_no_parking_places, "field 'llNoParkingPlaces'", LinearLayout.class);
    // The lookup message names only the field, but the view still gets a listener that forwards
    // clicks to onAddParkingFabClicked.
    view = Utils.findRequiredView(source, R.id.add_parking_fab, "field 'addParkingFab'");
    target.addParkingFab = Utils.castView(view, R.id.add_parking_fab, "field 'addParkingFab'", FloatingActionButton.class);
    addParkingFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddParkingFabClicked();
      }
    });
    // The view is not stored on the fragment; it is kept here so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.parking_place_report_occupancy_button, "method 'onReportOccupancyClicked'");
    reportOccupancyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportOccupancyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.parking_place_skip_report_button, "method 'onSkippedReportOccupancyButton'");
    skipReportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkippedReportOccupancyButton();
      }
    });
  }

  /**
   * Clears in a fixed order: it checks and nulls this.target first, so a second call fails before
   * touching any view. It then nulls the fragment's fields and finally strips the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    DrivingModeFragment target = this.target;
    // This is the only guard; once target is null, the listener-holding fields are also null, so
    // continuing would fail anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrivingListView = null;
    target.drivingModeListWrapper = null;
    target.progressBar = null;
    target.closestParkingImage = null;
    target.closestParkingName = null;
    target.closestParkingAddress = null;
    target.closestParkingFiltersView = null;
    target.closestParkingRating = null;
    target.closestParkingDistance = null;
    target.closestParkingPlaceDetour = null;
    target.closestParkingWrapper = null;
    target.closestParkingRemainingDrivingTime = null;
    target.closestParkingGasPriceInfoView = null;
    target.closestParkingPlaceAdvertisementView = null;
    target.closestParkingPlaceDotDivider = null;
    target.drivingModeDivider = null;
    target.drivingModeFinishedText = null;
    target.occupancyView = null;
    target.drivingModeStartNewDrive = null;
    target.drivingModeFinish = null;
    target.drivingModeOptionsLayout = null;
    target.friendsHereWrapper = null;
    target.friendsHereLayout = null;
    target.llNoParkingPlaces = null;
    target.addParkingFab = null;

    // Removing each listener drops the view's reference to the fragment held by the anonymous
    // classes above; nulling the field then releases the view from this object.
    closestParkingWrapperView.setOnClickListener(null);
    closestParkingWrapperView = null;
    drivingModeStartNewDriveView.setOnClickListener(null);
    drivingModeStartNewDriveView = null;
    drivingModeFinishView.setOnClickListener(null);
    drivingModeFinishView = null;
    drivingModeOptionsLayoutView.setOnClickListener(null);
    drivingModeOptionsLayoutView = null;
    addParkingFabView.setOnClickListener(null);
    addParkingFabView = null;
    reportOccupancyButtonView.setOnClickListener(null);
    reportOccupancyButtonView = null;
    skipReportButtonView.setOnClickListener(null);
    skipReportButtonView = null;
  }
}
