package co.taltevio.ptvtruck.account;

import android.app.Activity;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import co.taltevio.ptvtruck.AppTest;
import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.helpers.NavigationHelper;
import co.taltevio.ptvtruck.ui.home.HomeActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the app's screens as a user does and reads back what they show, for the account and
 * system tests.
 */
public abstract class HomeAppTest extends AppTest {

    /**
     * Every activity a test starts is kept, so closeActivities can tear down those still alive.
     */
    private final List<ActivityController<?>> activities = new ArrayList<>();
    private int firstRequest;

    @Before
    public void markRequests() {
        // The server log spans the whole class; this index lets requests() read only this test's
        // part.
        firstRequest = server.requestLog().size();
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : activities) {
            if (!controller.get().isDestroyed()) {
                // Activities that are already destroyed (finished or recreated) are left alone.
                controller.pause().stop().destroy();
            }
        }
    }

    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        activities.add(controller);
        return controller.setup().get();
    }

    /** The activity made anew by the system (as on rotation) from its saved state. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A recreate(A activity) {
        // This throws NoSuchElementException if the activity was not started through start().
        return (A) activities.stream().filter(c -> c.get() == activity).findFirst().get().recreate().get();
    }

    /** The home screen as the launcher (or the splash screen) opens it. */
    protected HomeActivity home() {
        return start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** Waits until a fragment of the type is the one on screen, with its view made. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        Fragment[] current = new Fragment[1];
        // The fragment type alone is not enough: the view must exist and the fragment must be
        // resumed before a test touches it.
        idleUntil(() -> type.isInstance(current[0] = NavigationHelper.withFragment(activity).getCurrentMainFragment())
                && current[0].getView() != null && current[0].isResumed());
        return (T) current[0];
    }

    protected static void click(Fragment fragment, int id) {
        View view = fragment.requireView().findViewById(id);
        // The test fails rather than clicking a hidden or disabled view, which a user could not
        // tap.
        assertTrue("not clickable: " + view, view.isShown() && view.isEnabled());
        view.performClick();
    }

    /**
     * Sets the whole text in one step, without key events.
     */
    protected static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.requireView().findViewById(id)).setText(text);
    }

    protected static String text(Fragment fragment, int id) {
        // A null text reads as "null" rather than throwing.
        return String.valueOf(((TextView) fragment.requireView().findViewById(id)).getText());
    }

    /** The drawer header's sign-in / profile row. */
    protected static void tapDrawerHeader(HomeActivity home) {
        NavigationView navigation = home.findViewById(R.id.navigationView);
        // Assumes the drawer has a single header, at index 0.
        navigation.getHeaderView(0).findViewById(R.id.loginButton).performClick();
    }

    /**
     * Picks a drawer item as a user does: opens the drawer, taps the item, and lets the drawer
     * finish closing (its slide is not animated here), which runs the item's action.
     */
    protected static void tapDrawerItem(HomeActivity home, int itemId) {
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        // false means no animation, so the drawer opens and closes at once.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = home.findViewById(R.id.navigationView);
        assertTrue(navigation.getMenu().findItem(itemId).isVisible());
        navigation.getMenu().performIdentifierAction(itemId, 0);
        drawer.closeDrawer(GravityCompat.START, false);
        // Runs what closing the drawer posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts an app on the device that opens the address (a browser, the store). */
    protected static void installViewerFor(String address) {
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.example.viewer";
        viewer.activityInfo.name = "com.example.viewer.ViewActivity";
        // Matches only ACTION_VIEW on this exact address.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), viewer);
    }

    /**
     * Answers the Google sign-in the app started on the sign-in screen the system finds for it:
     * types the e-mail and name and presses OK, or presses Cancel when the e-mail is null, and
     * hands that screen's result back to the app.
     */
    protected void answerGoogleSignIn(Activity app, String email, String name) {
        Intent signIn = shadowOf(app).getNextStartedActivityForResult().intent;
        // The sign-in screen must be registered with the package manager, or this returns null.
        ResolveInfo screen = app.getPackageManager().resolveActivity(signIn, 0);
        assertNotNull("nothing answers " + signIn, screen);
        Activity answer;
        try {
            // Started with a copy of the intent, because the original is handed back in
            // receiveResult.
            answer = start(Class.forName(screen.activityInfo.name).asSubclass(Activity.class), new Intent(signIn));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // android.R.id.button2 is the negative dialog button and button1 the positive one.
        if (email == null) {
            answer.findViewById(android.R.id.button2).performClick();
        } else {
            ((TextView) answer.findViewById(android.R.id.text1)).setText(email);
            ((TextView) answer.findViewById(android.R.id.text2)).setText(name);
            answer.findViewById(android.R.id.button1).performClick();
        }
        // The screen must finish by itself; its result is read only after that.
        assertTrue(answer.isFinishing());
        shadowOf(app).receiveResult(signIn, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
    }

    /** The message of the dialog on top, waiting for it to appear. */
    protected static String dialogMessage() {
        // Only a MaterialDialog counts; any other dialog on top keeps this waiting until the
        // timeout.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        return String.valueOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText());
    }

    /**
     * Acts on the latest dialog without waiting, so call dialogMessage first.
     */
    protected static void pressDialog(DialogAction action) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action).performClick();
    }

    /**
     * Runs the work queued for a job, as the system does once it starts the job: the service is
     * created and its work handled on a worker thread.
     */
    @SuppressWarnings("unchecked")
    protected static void runJob(int jobId) throws Exception {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        JobInfo job = scheduler.getPendingJob(jobId);
        assertNotNull("job " + jobId + " was not queued", job);
        // Cancelled first, so the job is not left pending for a later runJob.
        scheduler.cancel(jobId);
        Service service = Robolectric.buildService((Class<Service>) Class.forName(job.getService().getClassName())).create().get();
        // onHandleWork is protected, hence the reflection.
        Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        // The work runs off the main thread, as the system runs it, while idleUntil keeps the main
        // looper going.
        Thread worker = new Thread(() -> {
            try {
                work.invoke(service, new Intent().setComponent(job.getService()));
            } catch (ReflectiveOperationException e) {
                // An exception here becomes uncaught on the worker, which AppTest's handler turns
                // into a test failure.
                throw new IllegalStateException(e);
            }
        });
        worker.start();
        idleUntil(() -> !worker.isAlive());
    }

    /** The requests the stand-in server got during this test, as "METHOD /path?query". */
    protected List<String> requests() {
        List<String> log = server.requestLog();
        return log.subList(firstRequest, log.size());
    }

    /** How often this test asked the server for this ("METHOD /path", query ignored). */
    protected int count(String request) {
        // Splitting on "?" drops the query; for example, "GET /a?x=1" counts as "GET /a".
        return (int) requests().stream().filter(r -> r.split("\\?")[0].equals(request)).count();
    }

    protected boolean requested(String request) {
        return count(request) > 0;
    }

    /** Asks the stand-in server directly, as the given user, to read what it now holds. */
    protected static JsonObject api(String method, String path, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.origin() + path).openConnection();
            c.setRequestMethod(method);
            // The token goes in the Authorization header as "Token token=<token>".
            c.setRequestProperty("Authorization", "Token token=" + token);
            // Statuses of 400 and up are read from the error stream, which may be null.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            // The \A delimiter reads the whole body as one token; an empty body gives no token.
            Scanner body = new Scanner(in == null ? new ByteArrayInputStream(new byte[0]) : in, "UTF-8").useDelimiter("\\A");
            // An empty body gives an empty object; a JSON body that is not an object throws.
            JsonObject result = body.hasNext() ? JsonParser.parseString(body.next()).getAsJsonObject() : new JsonObject();
            // The HTTP status is added under "status", overwriting any field of that name from the
            // body.
            result.addProperty("status", c.getResponseCode());
            return result;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
