/*
 * Callback that hands a driving time, entered as text, to its receiver.
 */
package co.taltevio.ptvtruck.mvp.listener;

public interface DrivingTimeListener {

    void onDrivingTimeEntered(String drivingTime);
}
