/*
 * Tests the home-screen driving widget, its foreground service and the list it shows. Before each
 * test a widget is created for WidgetProvider. enable() then broadcasts APPWIDGET_ENABLED, and
 * drivingWithWidget starts driving, starts the queued DrivingModeWidgetService by hand and waits
 * for the first closest parking. Assertions read the views held in the widget field, so a test
 * that makes the manager recreate views must fetch them again. The service is destroyed after each
 * test unless the test already did so and cleared the field.
 */
package co.taltevio.ptvtruck.driving;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.fragments.DrivingModeFragment;
import co.taltevio.ptvtruck.models.DrivingModeState;
import co.taltevio.ptvtruck.services.DrivingModeWidgetService;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.widget.TruckRemoteViewsService;
import co.taltevio.ptvtruck.widget.WidgetProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home-screen driving widget, its service and its list. */
@Config(shadows = DrivingWidgetTest.PartialUpdates.class)
public class DrivingWidgetTest extends DrivingBase {

    /** Robolectric's widget manager has no partial update; as on Android, it applies the views over what each widget shows. */
    @Implements(AppWidgetManager.class)
    public static class PartialUpdates extends ShadowAppWidgetManager {
        @Implementation
        protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews views) {
            for (int appWidgetId : appWidgetIds) {
                // Every listed id gets the same views; an empty array changes nothing.
                views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
            }
        }
    }

    private Application app;
    private ShadowAppWidgetManager widgets;
    private int widgetId;
    /**
     * Views of the widget that text() and the tests read. After a recreating update this object is
     * stale and must be fetched again from widgets.
     */
    private View widget;
    /**
     * Set only by drivingWithWidget; stays null in tests that never start the service.
     */
    private ServiceController<DrivingModeWidgetService> service;

    /** The user puts the widget on the home screen; the system enables the provider. */
    @Before
    public void addWidget() {
        app = RuntimeEnvironment.getApplication();
        // The shadow gives access to the widget views and to the update behaviour that the tests
        // switch.
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Robolectric hands the provider APPWIDGET_ENABLED outside a broadcast (goAsync() gives null
        // there); the tests send it as the system does, through the broadcast queue.
        ReflectionHelpers.setStaticField(ShadowAppWidgetManager.class, "isWidgetsEnabled", true);
        // The provider is built from the widget layout, and its view is kept for the assertions.
        widgetId = widgets.createWidget(WidgetProvider.class, R.layout.widget_layout);
        widget = widgets.getViewFor(widgetId);
    }

    @After
    public void stopService() {
        // Null when no service was started, or when flagAndYesStopDrivingModeFromTheWidget already
        // destroyed it, so it is never destroyed twice.
        if (service != null) {
            service.destroy();
        }
    }

    private void enable() {
        // setClass makes the intent explicit, so only WidgetProvider receives it.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, WidgetProvider.class));
    }

    private String text(int id) {
        // Throws a ClassCastException if the id is not a TextView in the widget layout.
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    private int sent(String action) {
        // Counts every broadcast sent so far with that action. The count only grows, so callers
        // compare it against an earlier count.
        return (int) shadowOf(app).getBroadcastIntents().stream().filter(i -> action.equals(i.getAction())).count();
    }

    /** Driving to Munich with a fix in Berlin; the widget is enabled and its service started. */
    private void drivingWithWidget(double hours, String closest) {
        // The hours pass straight to drivingToMunich; the fix is the same Berlin point the driving
        // tests use.
        drivingToMunich(hours);
        fix(home(), 52.52, 13.405);
        enable();
        // peek leaves the start request queued, and getNextStartedService on the next line takes
        // it, so the service is built from the intent the provider actually sent.
        idleUntil(() -> shadowOf(app).peekNextStartedService() != null);
        // startCommand(0, 1) passes no flags and start id 1, after create(), which is the order
        // Android calls them in.
        service = Robolectric.buildService(DrivingModeWidgetService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        // Waits until the widget's closest-parking name equals the expected text, an empty one
        // when nothing lies ahead.
        idleUntil(() -> closest.equals(text(R.id.tv_closest_parking_name)));
    }

    @Test
    public void widgetOffersToPlanARouteWhenNotDriving() {
        enable();
        assertEquals(View.VISIBLE, widget.findViewById(R.id.ll_driving_mode_off_widget).getVisibility());
        assertEquals(app.getString(R.string.app_name), text(R.id.tv_widget_title));
        // When not driving, enabling the widget starts no service.
        assertNull(shadowOf(app).getNextStartedService());

        widget.findViewById(R.id.ll_driving_mode_off_widget).performClick();
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), start.getComponent().getClassName());
        // The off-state tap opens HomeActivity with the START action.
        assertEquals(START, start.getAction());
    }

    @Test
    public void widgetListsTheParkingsAheadWithoutTheFriendsOnTheRoute() {
        signIn(1, "anna_trucker", "seed-token-anna");
        drivingWithWidget(5, "Rastplatz Fläming");
        assertEquals("Munich, Germany", text(R.id.tv_widget_title));
        // While driving, the off-state block is hidden and the title shows the destination.
        assertEquals(View.GONE, widget.findViewById(R.id.ll_driving_mode_off_widget).getVisibility());

        // The next refreshes carry ben_m's position near Leipzig into the driving list.
        idleUntil(() -> requested("GET /api/v3/locations"));
        // Taken only after the first locations GET, so the wait below needs two further refresh
        // broadcasts, which should carry the friend positions.
        int refreshes = sent(WidgetProvider.ACTION_DRIVING_MODE_ON);
        runUntil(() -> sent(WidgetProvider.ACTION_DRIVING_MODE_ON) >= refreshes + 2);
        // A fresh TruckRemoteViewsService is built and its factory asked directly. The list it
        // gives therefore comes from state outside the widget view, and the intent carries
        // nothing.
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.buildService(TruckRemoteViewsService.class)
                .create().get().onGetViewFactory(new Intent());
        // Two rows even though a friend is on the route; DrivingModeTest's signed-in list counts 3
        // with the friend.
        assertEquals(2, rows.getCount());
        // The rows are in this order: the Vogtland stop first, then Leipzig-Ost.
        assertEquals("Truck Stop Vogtland", ((TextView) rows.getViewAt(0).apply(app, null).findViewById(R.id.tv_parking_place_name)).getText());
        assertEquals("Autohof Leipzig-Ost", ((TextView) rows.getViewAt(1).apply(app, null).findViewById(R.id.tv_parking_place_name)).getText());

        widget.findViewById(R.id.ll_closest_parking_place).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetProvider.ACTION_PARKING_DETAILS, details.getAction());
        // The default 0 would mean the extra was missing; the closest parking is id 1.
        assertEquals(1, details.getIntExtra(WidgetProvider.EXTRA_PARKING_ID, 0));
    }

    @Test
    public void theDrivingDisplayStaysWhenTheWidgetShowsProgress() {
        drivingWithWidget(5, "Rastplatz Fläming");
        // Android rebuilds a widget from its layout on a full update, keeping nothing shown before.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        // The broadcast goes straight to WidgetProvider, outside the service.
        app.sendBroadcast(new Intent(WidgetProvider.ACTION_SHOW_PROGRESS).setClass(app, WidgetProvider.class));
        // Each check reads the view anew from widgets, because with recreation on, every update
        // replaces the view object.
        idleUntil(() -> widgets.getViewFor(widgetId).findViewById(R.id.pb_widget).getVisibility() == View.VISIBLE);
        // Re-read so that text() looks at the view built by the latest update.
        widget = widgets.getViewFor(widgetId);
        // The closest name must still show after a rebuild from the layout, so the progress update
        // has to send it again.
        assertEquals("Rastplatz Fläming", text(R.id.tv_closest_parking_name));
    }

    @Test
    public void noParkingAheadIsShownAndOpensDrivingMode() {
        drivingWithWidget(0.25, "");
        View none = widget.findViewById(R.id.ll_no_parking_places);
        idleUntil(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, widget.findViewById(R.id.ll_closest_parking_place).getVisibility());
        none.performClick();
        // Tapping the empty-state block opens the app with the OPEN action, that is into driving
        // mode.
        assertEquals(OPEN, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void flagAndYesStopDrivingModeFromTheWidget() {
        drivingWithWidget(5, "Rastplatz Fläming");
        widget.findViewById(R.id.iv_widget_flag).performClick();
        // The flag shows a confirmation inside the widget itself, not an activity dialog.
        idleUntil(() -> widget.findViewById(R.id.ll_widget_dialog_finish_driving_mode).getVisibility() == View.VISIBLE);
        widget.findViewById(R.id.btn_yes).performClick();
        idleUntil(() -> widget.findViewById(R.id.pb_widget).getVisibility() == View.VISIBLE);
        // Besides showing progress, the yes button records that driving mode was cancelled from
        // the widget.
        assertTrue(PreferenceHelper.driveModeCanceledFromWidget());

        // stopSelf is only recorded here, so the test waits for it and then destroys the service
        // itself.
        runUntil(() -> shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // Cleared so that stopService does not destroy it a second time.
        service = null;
        idleUntil(() -> widget.findViewById(R.id.ll_driving_mode_off_widget).getVisibility() == View.VISIBLE);
        // Once the service is gone, the widget goes back to its off state and the app name title.
        assertEquals(app.getString(R.string.app_name), text(R.id.tv_widget_title));
    }

    @Test
    public void stopInTheServiceNotificationAsksAndEndsDrivingMode() throws Exception {
        drivingWithWidget(5, "Rastplatz Fläming");
        // The first action of the last foreground notification is taken as the stop action, and
        // its PendingIntent is fired as a tap would fire it.
        shadowOf(service.get()).getLastForegroundNotification().actions[0].actionIntent.send();
        // The activity is started from the intent the notification sent, which first lands on
        // driving mode with a confirmation dialog.
        HomeActivity home = home(shadowOf(app).getNextStartedActivity());
        assertTrue(current(home) instanceof DrivingModeFragment);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idleUntil(() -> !(current(home) instanceof DrivingModeFragment));
        assertEquals(DrivingModeState.CANCELED, PreferenceHelper.getDrivingModeState());
    }
}
