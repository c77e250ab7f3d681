/*
 * Runs driving mode in the background for home-screen widgets. It is an Android Service that acts
 * as the DrivingModeView of an injected DrivingModePresenter and turns the presenter's callbacks
 * into broadcasts to WidgetProvider. Start commands either start the presenter or forward
 * occupancy updates to it. The running flag that guards the start, along with the title, subtitle,
 * no-parkings flag and filtered parking list, lives in the process-wide WidgetDrivingModeState
 * singleton, while broadcasts carry only small Bundle extras. Destroying the service cancels a
 * running presenter, resets that state and sends the driving-mode-off broadcast.
 */
package co.taltevio.ptvtruck.services;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.dagger.module.DrivingModeModule;
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem;
import co.taltevio.ptvtruck.models.DrivingModeState;
import co.taltevio.ptvtruck.models.Point;
import co.taltevio.ptvtruck.models.retrofit.ParkingOccupancy;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.mvp.presenter.DrivingModePresenter;
import co.taltevio.ptvtruck.mvp.view.DrivingModeView;
import co.taltevio.ptvtruck.utils.NotificationUtils;
import co.taltevio.ptvtruck.widget.WidgetProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DrivingModeWidgetService extends Service implements DrivingModeView {


    /**
     * startForeground rejects an id of 0, so the foreground notification uses 1.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * Set in onCreate from the DrivingModeModule subcomponent and null before that.
     */
    @Inject
    public DrivingModePresenter presenter;


    /**
     * Static method that sends broadcast to WidgetProvider class.
     *
     * @param action String - type of broadcast
     * @param data   Bundle - extra data for broadcast receiver - WIDGET_DATA_BUNDLE extra key in Bundle
     */
    public static void sendBroadCats(String action, @Nullable Bundle data) {
        // Explicit intent addressed to WidgetProvider, sent through the application context so
        // static callers can use it without a service instance.
        Intent broadcastIntent = new Intent(PTVTruckApplication.getInstance().getBaseContext(), WidgetProvider.class);
        broadcastIntent.setAction(action);
        // A null data argument becomes an empty Bundle, so the receiver always finds a Bundle
        // under WIDGET_DATA_BUNDLE.
        broadcastIntent.putExtra("WIDGET_DATA_BUNDLE", data != null ? data : new Bundle());
        PTVTruckApplication.getInstance().getBaseContext().sendBroadcast(broadcastIntent);
    }

    @Override
    public void drivingModeFinished() {
        // The widget is told first; stopSelf then leads to onDestroy, which resets the shared
        // state and sends the off broadcast once more.
        sendBroadCats("co.taltevio.ptvtruck.widget.ACTION_DRIVE_MODE_OFF", null);
        stopSelf();
    }

    @Override
    public void endDrivingMode() {

    }

    @Override
    public void finishDrivingMode() {

    }

    @Override
    public void hideNoInternetPopup() {

    }

    @Override
    public void hideOccupancyPopup(boolean hidePopup) {

    }

    @Override
    public void hideProgress() {
        sendBroadCats("co.taltevio.ptvtruck.widget.ACTION_HIDE_PROGRESS", null);
    }

    @Override
    public void noParkingPlacesOnRoute() {
        Bundle data = new Bundle();
        data.putBoolean("EXTRA_NO_PARKINGS", true);
        // The flag is kept in the shared state so that a later showNoRouteFoundError leaves the
        // widget on instead of turning it off.
        WidgetDrivingModeState.getInstance().setNoParkings(true);
        sendBroadCats("co.taltevio.ptvtruck.widget.ACTION_DRIVE_MODE_ON", data);
    }

    @Override
    public void notifyWidgetDrivingModeStarted() {

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On Android 8.0 and later a notification channel has to exist before a notification can
        // be posted on it, so the channel is registered before startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils.registerWidgetNotificationChannel(this);
            startForeground(NOTIFICATION_ID, NotificationUtils.createWidgetNotification(this));
        }
        // Injection happens here because onCreate runs before every onStartCommand, and
        // onStartCommand already calls presenter; the module receives this service.
        PTVTruckApplication.getInstance().getAppComponent().plus(new DrivingModeModule(this)).inject(this);

    }

    @Override
    public void onDestroy() {
        // cancel is sent only when this service started a drive, as recorded by the running flag;
        // resetState then clears that flag so a new instance starts cleanly.
        if (WidgetDrivingModeState.getInstance().isRunning()) presenter.cancel();
        // resetState restores the app name as the widget title and clears the subtitle and the
        // no-parkings flag, but leaves the stored parking list as it is.
        WidgetDrivingModeState.getInstance().resetState(getApplicationContext().getString(R.string.app_name));
        sendBroadCats("co.taltevio.ptvtruck.widget.ACTION_DRIVE_MODE_OFF", null);
        super.onDestroy();
    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onNewOccupancyLoaded(ParkingOccupancy occupancy) {
        // Passes the loaded occupancy straight back to the presenter's closest-parking-place
        // update.
        presenter.setNewOccupancyToClosestParkingPlace(occupancy);
    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onUnauthorized() {

    }

    @Override
    public void onUnknownError() {

    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // intent can be null when the system restarts the service, so the action checks are
        // skipped and only the preference check below can start the drive.
        if (intent != null && intent.getAction() != null) {
            // The running flag stops a repeated init command from starting the presenter again;
            // for example, two INIT commands in a row start it only once.
            if (intent.getAction().equals("co.taltevio.ptvtruck.widget.ACTION_DRIVING_MODE_INIT") && !WidgetDrivingModeState.getInstance().isRunning()) {
                presenter.startDrivingMode();
                WidgetDrivingModeState.getInstance().setRunning(true);
            } else if (intent.getAction().equals("co.taltevio.ptvtruck.widget.ACTION_CHANGE_CLOSEST_OCCUPANCY")) {
                presenter.setNewOccupancyToClosestParkingPlace((ParkingOccupancy) intent.getParcelableExtra("EXTRA_OCCUPANCY"));
            } else if (intent.getAction().equals("co.taltevio.ptvtruck.widget.ACTION_CHANGE_OCCUPANCY_IF_NEEDED")) {
                // A missing EXTRA_PARKING_ID arrives as -1.
                presenter.refreshWidgetParkingOccupancyIfNeeded(intent.getIntExtra("EXTRA_PARKING_ID", -1), (ParkingOccupancy) intent.getParcelableExtra("EXTRA_OCCUPANCY"));
            }
        }
        // Runs regardless of the action: if the stored state is RUNNING and this service has not
        // started the presenter, it starts it now. After an INIT above the flag is already true,
        // so this block does nothing.
        if (PreferenceHelper.getDrivingModeState().equals(DrivingModeState.RUNNING) && !WidgetDrivingModeState.getInstance().isRunning()) {
            presenter.startDrivingMode();
            WidgetDrivingModeState.getInstance().setRunning(true);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void playNearParkingBeep() {

    }

    @Override
    public void refreshParkingPlaces(ParkingPlace closestParkingPlace, @NonNull List<DrivingModeListItem> parkings, String durationText) {
        // A drive canceled in the app or from the widget stops the service instead of updating it;
        // onDestroy then cancels the presenter and turns the widget off.
        if (PreferenceHelper.getDrivingModeState().equals(DrivingModeState.CANCELED) || PreferenceHelper.driveModeCanceledFromWidget()) {
            stopSelf();
        } else {
            // Finding parkings clears any earlier no-parkings result, so a later no-route error
            // turns the widget off again.
            WidgetDrivingModeState.getInstance().setNoParkings(false);
            Bundle data = new Bundle();
            // The list goes into the shared state, filtered to parking places; the broadcast
            // itself carries only the closest place.
            WidgetDrivingModeState.getInstance().updateList(parkings);
            data.putParcelable("EXTRA_CLOSEST_PARKING_PLACE", closestParkingPlace);
            sendBroadCats("co.taltevio.ptvtruck.widget.ACTION_DRIVE_MODE_ON", data);
        }
    }

    @Override
    public void setInitialToolbarState(String title, String subtitle) {
        // Both texts are stored, but the broadcast carries only the title; the subtitle is left in
        // the shared state.
        WidgetDrivingModeState.getInstance().setWidgetTitle(title);
        WidgetDrivingModeState.getInstance().setWidgetSubtitle(subtitle);
        Bundle data = new Bundle();
        data.putString("EXTRA_TITLE", title);
        sendBroadCats("co.taltevio.ptvtruck.widget.ACTION_TOOLBAR_UPDATE", data);

    }

    @Override
    public void setToolbarSubtitle(String subtitle) {
        WidgetDrivingModeState.getInstance().setWidgetSubtitle(subtitle);
        Bundle data = new Bundle();
        data.putString("EXTRA_SUBTITLE", subtitle);
        sendBroadCats("co.taltevio.ptvtruck.widget.ACTION_TOOLBAR_UPDATE", data);
    }

    @Override
    public void showLogin() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(String title, String message) {

    }

    @Override
    public void showNoInternetPopup() {

    }

    @Override
    public void showNoRouteFoundError(String title, String message) {
        // If the no-parkings flag is set, the error is ignored and the widget stays on. Otherwise
        // the state is reset and the widget is told driving mode is off, but the service is not
        // stopped.
        if (!WidgetDrivingModeState.getInstance().isNoParkings()) {
            WidgetDrivingModeState.getInstance().resetState(getApplicationContext().getString(R.string.app_name));
            sendBroadCats("co.taltevio.ptvtruck.widget.ACTION_DRIVE_MODE_OFF", null);
        }
    }

    @Override
    public void showOccupancyPopup(ParkingPlace closestParkingPlace) {

    }

    @Override
    public void showProgress() {
        sendBroadCats("co.taltevio.ptvtruck.widget.ACTION_SHOW_PROGRESS", null);
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void startDrivingMode(List<Point> svPointList) {

    }

    /**
     * Static singleton class used to handle data between widgets and this service.
     */
    public static class WidgetDrivingModeState {

        /**
         * One eagerly created instance per process, shared by this service and every caller of
         * getInstance. The fields are public, so they can also be changed without the setters.
         */
        private static final WidgetDrivingModeState instance = new WidgetDrivingModeState();
        public boolean running = false;
        public boolean noParkings = false;
        public String widgetTitle = "";
        public String widgetSubtitle = "";
        @NonNull
        private ArrayList<DrivingModeListItem> parkingPlaces = new ArrayList<>();
        //private Constructor
        private WidgetDrivingModeState() {
        }

        /**
         * WidgetDrivingModeState Singleton getter method.
         *
         * @return WidgetDrivingModeState
         */
        @NonNull
        public static WidgetDrivingModeState getInstance() {
            return instance;
        }

        /**
         * Getter for private ArrayList of Parking places
         *
         * @return ArrayList<DrivingModeListItem>
         */
        @NonNull
        public ArrayList<DrivingModeListItem> getParkingPlaces() {
            // Returns the live list, not a copy, so callers see later updateList changes and can
            // also modify it.
            return parkingPlaces;
        }

        /**
         * Getter for public String, widgetSubtitle field.
         *
         * @return String
         */
        public String getWidgetSubtitle() {
            return widgetSubtitle;
        }

        /**
         * Getter for public String, widgetTitle field.
         *
         * @return String
         */
        public String getWidgetTitle() {
            return widgetTitle;
        }

        /**
         * getter for public boolean field, noParkings - true if no parking places were found on the route.
         *
         * @return boolean
         */
        public boolean isNoParkings() {
            return noParkings;
        }

        /**
         * getter for public boolean field, running
         *
         * @return boolean
         */
        public boolean isRunning() {
            return running;
        }


        /**
         * Method that reset all data in this class to default values, and sets Widget title to WidgetTitle
         */
        public void resetState(String WidgetTitle) {
            // running is cleared as well, so the next init command or RUNNING preference check
            // starts the presenter again.
            this.running = false;
            this.widgetTitle = WidgetTitle;
            this.widgetSubtitle = "";
            this.noParkings = false;
        }


        /**
         * Setter for noParkings field.
         *
         * @param noParkings boolean
         */
        public void setNoParkings(boolean noParkings) {
            this.noParkings = noParkings;
        }


        /**
         * Setter for running field.
         *
         * @param running boolean
         */
        public void setRunning(boolean running) {
            this.running = running;
        }

        /**
         * Setter for widget Subtitle text. This sets sub title of Toolbar for both Widgets
         *
         * @param widgetSubtitle String
         */
        public void setWidgetSubtitle(String widgetSubtitle) {
            this.widgetSubtitle = widgetSubtitle;
        }

        /**
         * Setter for widget Title text. This sets title of Toolbar for both Widgets
         *
         * @param widgetTitle String
         */
        public void setWidgetTitle(String widgetTitle) {
            this.widgetTitle = widgetTitle;
        }

        /**
         * Method that clears existing List of parking items and adds the parking places among the new
         * DrivingModeListItem objects; friends' rows of the driving list have no widget row.
         *
         * @param items List of DrivingModeListItem objects
         */
        public void updateList(@NonNull List<DrivingModeListItem> items) {
            // Clearing before filtering means the list holds only the latest call's parking
            // places. For example, [ParkingPlace A, another item type, ParkingPlace B] leaves [A,
            // B] in that order, and an empty input leaves the list empty.
            this.parkingPlaces.clear();
            for (DrivingModeListItem item : items) {
                if (item instanceof ParkingPlace) {
                    this.parkingPlaces.add(item);
                }
            }

        }


    }
}
