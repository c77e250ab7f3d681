/*
 * View contract that is initialised with a marker, an int report type and a Location, and is told
 * through a message when the parking report is done.
 */
package co.taltevio.ptvtruck.mvp.view;

import android.location.Location;

import co.taltevio.ptvtruck.map.TruckMarker;
import co.taltevio.ptvtruck.ui.shared.base.BaseView;

public interface ParkingReportView extends BaseView {
    void initUI(TruckMarker marker, int reportType, Location location);
    void onParkingReported(String message);
}
