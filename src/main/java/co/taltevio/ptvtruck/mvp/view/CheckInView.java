/*
 * View contract for check-in. Arrival and departure each get a date string and a time string
 * through separate calls, and finishCheckIn closes the flow.
 */
package co.taltevio.ptvtruck.mvp.view;

import co.taltevio.ptvtruck.ui.shared.base.BaseView;

public interface CheckInView extends BaseView {
    void finishCheckIn();

    void setArrivalDate(String date);
    void setArrivalTime(String time);

    void setDepartureDate(String date);
    void setDepartureTime(String time);
}
