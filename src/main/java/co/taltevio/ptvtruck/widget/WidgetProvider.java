/*
 * Runs a home-screen widget that mirrors a driving-mode session. Custom action broadcasts,
 * including those sent by taps on the widget itself, arrive in onReceive. onReceive edits one
 * fresh RemoteViews built from widget_layout and pushes it as a partial update to every instance
 * of this provider. Toolbar text, the parking list and the running and no-parkings flags come from
 * the WidgetDrivingModeState singleton and from a bundle attached to the broadcast. onUpdate fully
 * rebuilds each instance and resets it to the idle layout unless the stored driving mode state is
 * RUNNING. List rows, the flag icon and the dialog buttons route back here as broadcasts, while
 * the two panels open HomeActivity directly.
 */
package co.taltevio.ptvtruck.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.helpers.DistanceConverters;
import co.taltevio.ptvtruck.models.DrivingModeState;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.services.DrivingModeWidgetService;
import co.taltevio.ptvtruck.ui.home.HomeActivity;

import timber.log.Timber;

public class WidgetProvider extends AppWidgetProvider {

    /**
     * Default for EXTRA_PARKING_ID when a parking-details broadcast carries no id; it is then
     * passed on unchanged as both the extra and the request code of the HomeActivity intent.
     */
    public static final int INVALID_PARKING_ID = -1;

    public static final String ACTION_DRIVING_MODE_ON = "co.taltevio.ptvtruck.widget.ACTION_DRIVE_MODE_ON";
    public static final String ACTION_TOOLBAR_UPDATE = "co.taltevio.ptvtruck.widget.ACTION_TOOLBAR_UPDATE";

    public static final String ACTION_WIDGET_DIALOG = "co.taltevio.ptvtruck.widget.ACTION_WIDGET_DIALOG";
    public static final String ACTION_DRIVING_MODE_OFF = "co.taltevio.ptvtruck.widget.ACTION_DRIVE_MODE_OFF";
    public static final String ACTION_OPEN_DRIVING_MODE = "co.taltevio.ptvtruck.widget.ACTION_OPEN_DRIVING_MODE";
    public static final String ACTION_START_DRIVING_MODE = "co.taltevio.ptvtruck.widget.ACTION_START_DRIVING_MODE";
    public static final String ACTION_PARKING_DETAILS = "co.taltevio.ptvtruck.widget.ACTION_PARKING_DETAILS";
    public static final String ACTION_CONFIG_CHANGE = "co.taltevio.ptvtruck.widget.ACTION_CONFIG_CHANGE";
    public static final String ACTION_DRIVING_MODE_INIT = "co.taltevio.ptvtruck.widget.ACTION_DRIVING_MODE_INIT";

    public static final String ACTION_CHANGE_OCCUPANCY_IF_NEEDED = "co.taltevio.ptvtruck.widget.ACTION_CHANGE_OCCUPANCY_IF_NEEDED";
    public static final String ACTION_CHANGE_CLOSEST_OCCUPANCY = "co.taltevio.ptvtruck.widget.ACTION_CHANGE_CLOSEST_OCCUPANCY";

    public static final String ACTION_SHOW_PROGRESS = "co.taltevio.ptvtruck.widget.ACTION_SHOW_PROGRESS";
    public static final String ACTION_HIDE_PROGRESS = "co.taltevio.ptvtruck.widget.ACTION_HIDE_PROGRESS";

    /**
     * Keys read from the bundle stored under WIDGET_DATA_BUNDLE: title and subtitle for
     * ACTION_TOOLBAR_UPDATE, closest place and the no-parkings marker for ACTION_DRIVING_MODE_ON.
     * EXTRA_NO_PARKINGS is only tested for presence; its value is never read.
     */
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_SUBTITLE = "EXTRA_SUBTITLE";
    public static final String EXTRA_CLOSEST_PARKING_PLACE = "EXTRA_CLOSEST_PARKING_PLACE";
    public static final String EXTRA_NO_PARKINGS = "EXTRA_NO_PARKINGS";
    public static final String EXTRA_OCCUPANCY = "EXTRA_OCCUPANCY";
    public static final String WIDGET_DATA_BUNDLE = "WIDGET_DATA_BUNDLE";
    /**
     * Values of EXTRA_BUTTON_CLICKED on the dialog broadcasts; onReceive treats any value other
     * than YES as NO.
     */
    public static final String EXTRA_BUTTON_CLICKED = "EXTRA_BUTTON_CLICKED";
    public static final String YES = "yesButton";
    public static final String NO = "noButton";
    public static final String EXTRA_PARKING_ID = "EXTRA_PARKING_ID";

    /**
     * Request code is always 0 and there are no extras, but the action takes part in intent
     * matching, so the start and open variants still yield two distinct PendingIntents. Immutable
     * from API 23 because nothing fills it in.
     */
    private PendingIntent getOpenHomePendingIntent(@NonNull Context context, String action) {
        Intent intent = new Intent();
        intent.setClass(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(action);
        return PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
    }

    /**
     * Only hides the confirm overlay; the change reaches the screen through the partial update at
     * the end of onReceive.
     */
    private void handleNoDialogClick(RemoteViews views) {
        views.setViewVisibility(R.id.ll_widget_dialog_finish_driving_mode, View.GONE);
    }

    /**
     * Hides the dialog, records the widget cancel in preferences and shows the progress bar. The
     * service is stopped here only when the singleton reports no parkings. Otherwise nothing in
     * this class stops it, and the progress bar stays until a later ACTION_HIDE_PROGRESS or
     * ACTION_DRIVING_MODE_OFF broadcast hides it.
     */
    private void handleYesDialogClick(RemoteViews views, @NonNull Context context) {
        views.setViewVisibility(R.id.ll_widget_dialog_finish_driving_mode, View.GONE);
        PreferenceHelper.setDriveModeCanceledFromWidget(true);
        toggleProgressBar(views, true);
        if (DrivingModeWidgetService.WidgetDrivingModeState.getInstance().isNoParkings()) {
            context.stopService(new Intent(context, DrivingModeWidgetService.class));
        }
    }

    /**
     * Wires one instance: the list adapter, both panel taps, the row tap template and the flag
     * icon. onUpdate calls it per id, and reInitWidget and updateOtherRemoteViewsStates call it
     * for every id.
     */
    private void initAppWidgetLayout(@NonNull Context context, int appWidgetId, RemoteViews views) {
        Intent intent = new Intent(context, TruckRemoteViewsService.class);
        // Intents differing only in extras compare equal, so the widget id goes into the data URI
        // to give each instance its own adapter intent. For example, widget 42 gets the init
        // action as scheme and "42" as the scheme-specific part.
        intent.setData(Uri.fromParts(ACTION_DRIVING_MODE_INIT, String.valueOf(appWidgetId), null));
        views.setRemoteAdapter(R.id.lv_widget, intent);
        // The idle panel asks HomeActivity to start driving mode; the no-parkings panel asks it to
        // open driving mode.
        views.setOnClickPendingIntent(R.id.ll_driving_mode_off_widget, getOpenHomePendingIntent(context, ACTION_START_DRIVING_MODE));
        views.setOnClickPendingIntent(R.id.ll_no_parking_places, getOpenHomePendingIntent(context, ACTION_OPEN_DRIVING_MODE));

        // Row taps merge their fill-in intent into this template, so the broadcast returns here as
        // ACTION_PARKING_DETAILS with whatever EXTRA_PARKING_ID the row adds.
        Intent intentParkingDetails = new Intent(context, WidgetProvider.class);
        intentParkingDetails.setAction(ACTION_PARKING_DETAILS);
        intentParkingDetails.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                appWidgetId);
        // The template must stay mutable so list rows can fill in their extras. FLAG_MUTABLE
        // exists only from API 31, so older versions get the plain flags.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT;
        // All instances share this action and request code 1, so they map to one PendingIntent.
        // FLAG_UPDATE_CURRENT makes the widget id of the most recent call replace the stored
        // extra.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intentParkingDetails, flags);
        views.setPendingIntentTemplate(R.id.lv_widget, pendingIntent);

        // The flag icon broadcast carries no EXTRA_BUTTON_CLICKED, which onReceive reads as a
        // request to show the finish-driving-mode dialog.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        Intent intentDialog = new Intent(context, WidgetProvider.class);
        intentDialog.setAction(ACTION_WIDGET_DIALOG);
        intentDialog.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                appWidgetId);
        views.setOnClickPendingIntent(R.id.iv_widget_flag, PendingIntent.getBroadcast(context, 2, intentDialog, flag));
    }

    /**
     * The parking id is both the extra and the request code, so different places get separate
     * PendingIntents. FLAG_CANCEL_CURRENT drops any earlier one with the same code. For example,
     * id 17 gives request code 17 and extra 17. The closest card uses this directly, and list taps
     * reach it via send() in onReceive.
     */
    private PendingIntent openParkingDetails(@NonNull Context context, int id) {
        Intent intent = new Intent();
        intent.setClass(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(ACTION_PARKING_DETAILS);
        intent.putExtra(EXTRA_PARKING_ID, id);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
        return PendingIntent.getActivity(context, id, intent, flags);
    }

    /**
     * One RemoteViews is reused across the loop, so each pass overwrites the previous adapter and
     * templates. The values from the last id in the array are what the final partial update sends
     * to every instance.
     */
    private void reInitWidget(@NonNull Context context, @NonNull RemoteViews views) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));

        for (int appWidgetID : ids) {
            initAppWidgetLayout(context, appWidgetID, views);
            updateToolbar(views,
                    DrivingModeWidgetService.WidgetDrivingModeState.getInstance().getWidgetTitle(),
                    DrivingModeWidgetService.WidgetDrivingModeState.getInstance().getWidgetSubtitle());
        }
    }

    /**
     * Idle layout: only the driving-mode-off panel shows. The list and flag are INVISIBLE and keep
     * their layout space; the subtitle and other panels are GONE. The title returns to the app
     * name.
     */
    private void resetWidgetLayout(RemoteViews views, Context context) {
        views.setViewVisibility(R.id.ll_driving_mode_off_widget, View.VISIBLE);
        views.setViewVisibility(R.id.ll_no_parking_places, View.GONE);
        views.setViewVisibility(R.id.ll_closest_parking_place, View.GONE);
        views.setViewVisibility(R.id.lv_widget, View.INVISIBLE);
        views.setViewVisibility(R.id.tv_widget_subtitle, View.GONE);
        views.setViewVisibility(R.id.iv_widget_flag, View.INVISIBLE);

        views.setTextViewText(R.id.tv_widget_title, context.getString(R.string.app_name));
    }

    /**
     * Both buttons send the same action and differ only in an extra, which intent matching
     * ignores. Their view ids therefore serve as request codes to keep two separate
     * PendingIntents.
     */
    private void showDialog(RemoteViews views, Context context) {
        views.setViewVisibility(R.id.ll_widget_dialog_finish_driving_mode, View.VISIBLE);
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        Intent yesIntent = new Intent(context, WidgetProvider.class);
        yesIntent.setAction(ACTION_WIDGET_DIALOG);
        yesIntent.putExtra(EXTRA_BUTTON_CLICKED, YES);
        views.setOnClickPendingIntent(R.id.btn_yes, PendingIntent.getBroadcast(context, R.id.btn_yes, yesIntent, flag));

        Intent noIntent = new Intent(context, WidgetProvider.class);
        noIntent.setAction(ACTION_WIDGET_DIALOG);
        noIntent.putExtra(EXTRA_BUTTON_CLICKED, NO);
        views.setOnClickPendingIntent(R.id.btn_no, PendingIntent.getBroadcast(context, R.id.btn_no, noIntent, flag));
    }

    /**
     * When isOn is true, the broadcast must carry WIDGET_DATA_BUNDLE. If EXTRA_NO_PARKINGS is
     * absent, EXTRA_CLOSEST_PARKING_PLACE must hold a ParkingPlace whose details and distances
     * fill the closest-parking card.
     */
    private void toggleDrivingMode(RemoteViews views, @NonNull Context context, @NonNull Intent widgetBundle, boolean isOn) {
        views.setViewVisibility(R.id.ll_driving_mode_off_widget, isOn ? View.GONE : View.VISIBLE);
        views.setViewVisibility(R.id.lv_widget, isOn ? View.VISIBLE : View.INVISIBLE);
        views.setViewVisibility(R.id.tv_widget_subtitle, isOn ? View.VISIBLE : View.GONE);
        views.setViewVisibility(R.id.iv_widget_flag, isOn ? View.VISIBLE : View.INVISIBLE);
        if (isOn) {

            Bundle extras = widgetBundle.getBundleExtra(WIDGET_DATA_BUNDLE);

            // These override the lv_widget visibility set above. With EXTRA_NO_PARKINGS present,
            // the no-parkings panel shows and the card and list are GONE; without it, the reverse.
            views.setViewVisibility(R.id.ll_no_parking_places,
                    extras.containsKey(EXTRA_NO_PARKINGS) ? View.VISIBLE : View.GONE);
            views.setViewVisibility(R.id.ll_closest_parking_place,
                    extras.containsKey(EXTRA_NO_PARKINGS) ? View.GONE : View.VISIBLE);
            views.setViewVisibility(R.id.lv_widget,
                    extras.containsKey(EXTRA_NO_PARKINGS) ? View.GONE : View.VISIBLE);

            if (!extras.containsKey(EXTRA_NO_PARKINGS)) {
                ParkingPlace parkingPlace = extras.getParcelable(EXTRA_CLOSEST_PARKING_PLACE);

                views.setTextViewText(R.id.tv_closest_parking_name, parkingPlace.getDetails().getName());
                views.setImageViewResource(R.id.closest_parking_image_view, parkingPlace.getDetails().getParkingPlaceMarker(true));
                views.setTextViewText(R.id.tv_closest_parking_location_address, parkingPlace.getDetails().getAddress());
                views.setTextViewText(R.id.tv_closest_parking_arrival_in_km, parkingPlace.getDistances().getCorrectedDistanceText());
                // The detour string resource takes the detour distance text as its format
                // argument; the remaining time is the corrected duration in seconds, formatted by
                // DistanceConverters.
                views.setTextViewText(R.id.tv_closest_parking_detour, context.getString(R.string.detour_distance, parkingPlace.getDistances().getDetourDistance().getDistance().getText()));
                views.setTextViewText(R.id.tv_closest_parking_driving_time_remaining, DistanceConverters.formatTimeInSeconds(parkingPlace.getDistances().getCorrectedDuration()));

                // The card opens details in HomeActivity directly, unlike list rows, which go
                // through a broadcast first.
                views.setOnClickPendingIntent(R.id.ll_closest_parking_place, openParkingDetails(context, parkingPlace.getDetails().getId()));
            }

        } else {
            // Restores the app name as title and hides both panels; the list, subtitle and flag
            // were already hidden at the top of this method.
            views.setTextViewText(R.id.tv_widget_title, context.getString(R.string.app_name));
            views.setViewVisibility(R.id.ll_closest_parking_place, View.GONE);
            views.setViewVisibility(R.id.ll_no_parking_places, View.GONE);
        }
    }

    /**
     * The spinner and the content container are mutually exclusive. The container becomes
     * INVISIBLE rather than GONE, so it keeps its layout space.
     */
    private void toggleProgressBar(RemoteViews views, boolean isVisible) {
        views.setViewVisibility(R.id.pb_widget, isVisible ? View.VISIBLE : View.GONE);
        views.setViewVisibility(R.id.rl_widget_container, isVisible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Only reached after onReceive matched a known action, so the action is never null here.
     * ACTION_CONFIG_CHANGE, ACTION_PARKING_DETAILS and ACTION_DRIVING_MODE_INIT fall to default
     * and get no rewiring.
     */
    private void updateOtherRemoteViewsStates(@NonNull RemoteViews views, String action, @NonNull Context context) {

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));


        //for these actions the adapter, click handlers and toolbar are set again on every widget
        switch (action) {
            case ACTION_DRIVING_MODE_ON:
            case ACTION_DRIVING_MODE_OFF:
            case ACTION_TOOLBAR_UPDATE:
            case ACTION_WIDGET_DIALOG:
            case ACTION_SHOW_PROGRESS:
            case ACTION_HIDE_PROGRESS:
                for (int appWidgetID : ids) {
                    initAppWidgetLayout(context, appWidgetID, views);
                    updateToolbar(views,
                            DrivingModeWidgetService.WidgetDrivingModeState.getInstance().getWidgetTitle(),
                            DrivingModeWidgetService.WidgetDrivingModeState.getInstance().getWidgetSubtitle());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks every instance's list to reload from its adapter, but only when the singleton holds at
     * least one parking place. With an empty list, the hosts are not notified and keep their
     * current rows.
     */
    private void updateRemoteListView(@NonNull Context context) {
        if (!DrivingModeWidgetService.WidgetDrivingModeState.getInstance().getParkingPlaces().isEmpty()) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));

            for (int appWidgetID : ids) {
                AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetID, R.id.lv_widget);
            }
        }
    }

    /**
     * A null title leaves the current title untouched. The subtitle is always written, so a null
     * subtitle clears it.
     */
    private void updateToolbar(@NonNull RemoteViews views, @Nullable String title, String subtitle) {
        if (title != null) {
            views.setTextViewText(R.id.tv_widget_title, title);
        }
        views.setTextViewText(R.id.tv_widget_subtitle, subtitle);
    }

    @Override
    public void onDisabled(@NonNull Context context) {
        // Runs when the last instance is removed, so the service stops before the base class
        // handling.
        context.stopService(new Intent(context, DrivingModeWidgetService.class));
        super.onDisabled(context);
    }

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        // Holds only the changes for this broadcast. The partial update at the end merges them
        // into what each host already shows, so untouched views keep their state.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        // A null action becomes an empty string, so the switch cannot throw. The empty string
        // matches no case and goes to the base class.
        String action = intent.getAction() != null ? intent.getAction() : "";
        switch (action) {
            case ACTION_DRIVING_MODE_ON:
                // Switches the layout first, then notifies the list, which has data only if the
                // singleton is non-empty.
                toggleDrivingMode(views, context, intent, true);
                updateRemoteListView(context);
                break;
            case ACTION_DRIVING_MODE_OFF:
                // Hides any spinner left by the yes-dialog path, switches to the idle layout, then
                // stops the service.
                toggleProgressBar(views, false);
                toggleDrivingMode(views, context, intent, false);
                context.stopService(new Intent(context, DrivingModeWidgetService.class));
                break;
            case ACTION_CONFIG_CHANGE:
                // When the service state is not running, the unchanged RemoteViews still goes
                // through the shared partial update.
                if (DrivingModeWidgetService.WidgetDrivingModeState.getInstance().isRunning()) {
                    reInitWidget(context, views);
                }
                break;
            case ACTION_TOOLBAR_UPDATE:
                // A missing EXTRA_TITLE yields null, which keeps the current title; the subtitle
                // is always applied.
                updateToolbar(views,
                        intent.getBundleExtra(WIDGET_DATA_BUNDLE).containsKey(EXTRA_TITLE) ? intent.getBundleExtra(WIDGET_DATA_BUNDLE).getString(EXTRA_TITLE) : null,
                        intent.getBundleExtra(WIDGET_DATA_BUNDLE).getString(EXTRA_SUBTITLE));
                break;
            case ACTION_WIDGET_DIALOG:
                // No button extra means the flag icon was tapped rather than a dialog button.
                if (intent.hasExtra(EXTRA_BUTTON_CLICKED)) {
                    if (intent.getStringExtra(EXTRA_BUTTON_CLICKED).equals(YES)) {
                        handleYesDialogClick(views, context);
                    } else {
                        handleNoDialogClick(views);
                    }
                } else {
                    showDialog(views, context);
                }
                break;
            case ACTION_SHOW_PROGRESS:
                toggleProgressBar(views, true);
                break;
            case ACTION_HIDE_PROGRESS:
                toggleProgressBar(views, false);
                break;
            case ACTION_PARKING_DETAILS:
                try {
                    // The row template is a broadcast, so the activity intent is rebuilt here from
                    // the row's id and sent. A missing id gives INVALID_PARKING_ID, which becomes
                    // the request code as well.
                    openParkingDetails(context, intent.getIntExtra(EXTRA_PARKING_ID, INVALID_PARKING_ID)).send();
                } catch (PendingIntent.CanceledException e) {
                    Timber.e(e);
                }
                break;
            case ACTION_DRIVING_MODE_INIT:
                // Hands initialisation to the service, passing on the same action.
                context.startService(new Intent(context, DrivingModeWidgetService.class)
                        .setAction(ACTION_DRIVING_MODE_INIT));
                break;
            case AppWidgetManager.ACTION_APPWIDGET_ENABLED:
                // goAsync keeps the broadcast alive while the thread starts the service, and
                // result.finish must run to release it. From Android O, a foreground start happens
                // only if a destination input is stored; below O, the service always starts.
                final BroadcastReceiver.PendingResult result = goAsync();
                new Thread() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (PreferenceHelper.hasDestinationInput()) {
                                context.startForegroundService(new Intent(context, DrivingModeWidgetService.class));
                            }
                        } else {
                            context.startService(new Intent(context, DrivingModeWidgetService.class));
                        }
                        result.finish();
                    }
                }.start();
                // falls through so the base class handles the broadcast as well
            default:
                // Unrecognised actions, including the standard widget broadcasts, go to the base
                // class and return early, so the shared partial update at the end of
                // onReceive is skipped for them.
                super.onReceive(context, intent);
                return;
        }

        updateOtherRemoteViewsStates(views, intent.getAction(), context);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
        // Pushes all changes for this broadcast to every instance of this provider at once.
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(ids, views);
    }

    @Override
    public void onUpdate(@NonNull Context context, @NonNull AppWidgetManager appWidgetManager, @NonNull int[] appWidgetIds) {

        // Unlike onReceive, each id gets its own fresh RemoteViews and a full update.
        for (int appWidgetID : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);

            // When driving mode is RUNNING, no reset is applied and the layout's own default
            // visibilities remain until the next driving-mode broadcast.
            if (!PreferenceHelper.getDrivingModeState().equals(DrivingModeState.RUNNING)) {
                resetWidgetLayout(views, context);
            }

            initAppWidgetLayout(context, appWidgetID, views);
            appWidgetManager.updateAppWidget(appWidgetID, views);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
