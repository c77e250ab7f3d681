package co.taltevio.ptvtruck.parking;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;

import co.taltevio.ptvtruck.AppTest;
import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettings;
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment;
import co.taltevio.ptvtruck.helpers.NavigationHelper;
import co.taltevio.ptvtruck.services.RefreshCategoriesAndFiltersService;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does in the app, for the tests of finding parking and reservations: open the home
 * screen, tap, type, open screens as the app opens them, and read what the screen and the
 * stand-in server show. The server lives for the whole class, so each test looks only at the
 * requests made since it started.
 */
public abstract class UserSteps extends AppTest {

    protected HomeActivity home;
    /**
     * Index in the server's log of this test's first request; earlier ones belong to other tests.
     */
    private int firstRequest;

    /** Each test counts its own requests. */
    @Before
    public void markRequests() {
        firstRequest = server.requestLog().size();
    }

    /** The privacy choices "show my location" and "check-in", the others allowed. */
    protected static void consent(boolean myLocation, boolean checkIn) {
        // The constructor's first flag is "show my location", the third "check-in"; all the others
        // are allowed.
        PreferenceHelper.saveUserPrivacySettings(
                new UserPrivacySettings(myLocation, true, checkIn, true, true, true, true, true));
    }

    /** The device's last location fix. */
    protected static void locate(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        PTVTruckApplication.getInstance().getLocationManager().setLastKnownLocation(location);
    }

    /** The parking categories and filters the app keeps, as its refresh service stores them. */
    protected static void refreshCategories() {
        try {
            // Runs the service's work on this thread by reflection, not through the scheduler, so
            // the data is stored before the next step; any reflection failure fails the test.
            Method work = RefreshCategoriesAndFiltersService.class.getDeclaredMethod("onHandleWork", Intent.class);
            work.setAccessible(true);
            work.invoke(new RefreshCategoriesAndFiltersService(), new Intent());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the app's home screen on the map, as on a later run. */
    protected HomeActivity openHome() {
        passFirstRun();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return home;
    }

    /** Opens a screen as the app's own code does, over the current one. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T open(T fragment) {
        NavigationHelper.withFragment(home).replace(fragment, false);
        return shown((Class<T>) fragment.getClass());
    }

    /** Waits for a screen of the type to be up with its view, anywhere in the activity. */
    protected <T extends Fragment> T shown(Class<T> type) {
        // A one-element array lets the lambda hand its result out.
        Fragment[] found = new Fragment[1];
        try {
            idleUntil(() -> (found[0] = find(home.getSupportFragmentManager(), type)) != null);
        } catch (AssertionError e) {
            // Names the screens that were up, instead of a bare timeout.
            throw new AssertionError("No " + type.getSimpleName() + " among " + home.getSupportFragmentManager().getFragments());
        }
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        List<Fragment> fragments = manager.getFragments();
        // From the last added backwards, so the topmost screen wins; only a resumed one with a
        // view counts.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) {
                return f;
            }
            // Only added screens have child screens to search.
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Opens the home screen (unless open) and on it the details of a parking, once loaded. */
    protected ParkingDetailsFragment openDetails(int id) {
        // Reuses the open home screen, so state such as the sign-in carries over.
        if (home == null) {
            openHome();
        }
        open(ParkingDetailsFragment.newInstance(String.valueOf(id)));
        return detailsLoaded();
    }

    /** The parking details on screen, once their parking has loaded. */
    protected ParkingDetailsFragment detailsLoaded() {
        ParkingDetailsFragment details = shown(ParkingDetailsFragment.class);
        idleUntil(() -> details.parkingDetailsName.length() > 0);
        return details;
    }

    /** Signs in with e-mail and password on the sign-in screen shown, as a user types them. */
    protected void signInOnScreen(String email, String password) {
        LoginChooserFragment login = shown(LoginChooserFragment.class);
        ((TextView) login.getView().findViewById(R.id.usernameInput)).setText(email);
        ((TextView) login.getView().findViewById(R.id.passwordInput)).setText(password);
        tap(login.getView().findViewById(R.id.signInButton));
    }

    /** Chooses an action in the screen's toolbar menu. */
    protected void chooseInToolbar(int itemId) {
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        // Runs the work the menu action posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses an item of the drawer menu, as a tap on it does. */
    protected void chooseInDrawer(int itemId) {
        DrawerLayout drawerLayout = home.findViewById(R.id.drawerLayout);
        drawerLayout.openDrawer(GravityCompat.START, false);
        ((NavigationView) home.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(itemId, 0);
        // The tap closes the drawer; the chosen screen opens once it is closed.
        drawerLayout.closeDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run on, for debounced and delayed work. */
    protected static void idleFor(long millis) {
        // Advances the main looper's clock by the given time and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for a request whose "METHOD /path?query" starts with the prefix, made by this test. */
    protected String request(String prefix) {
        String[] found = new String[1];
        idleUntil(() -> (found[0] = sent(prefix)) != null);
        return found[0];
    }

    /** The last request of this test starting with the prefix, or null. */
    protected String sent(String prefix) {
        List<String> log = server.requestLog();
        // Newest first, and never before this test's first request.
        for (int i = log.size() - 1; i >= firstRequest; i--) {
            if (log.get(i).startsWith(prefix)) {
                return log.get(i);
            }
        }
        return null;
    }

    /** Waits for a shown view under the root with a text containing the given one. */
    protected static TextView waitText(View root, String text) {
        TextView[] found = new TextView[1];
        idleUntil(() -> (found[0] = textView(root, text)) != null);
        return found[0];
    }

    /** Taps a view; the looper then runs, as ButterKnife's click guard waits for it between taps. */
    protected static void tap(View view) {
        view.performClick();
        // Runs what the click posted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text (or the nearest clickable view holding it), as a finger on it does. */
    protected static void tapText(View root, String text) {
        View view = waitText(root, text);
        // Stops at the first clickable view, or at the root if none is clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The shown text view under the root whose text contains the given one, or null. */
    protected static TextView textView(View root, String text) {
        // Only shown views count, and their text needs only to contain the given one.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a dialog showing the text; returns it. */
    protected static Dialog waitDialog(String text) {
        Dialog[] found = new Dialog[1];
        idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Dialogs shown earlier may be dismissed since; only those still showing count.
                if (d.isShowing() && textView(d.getWindow().getDecorView(), text) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Presses the dialog's positive button (OK, Yes). */
    protected static void confirm(Dialog dialog) {
        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the back button. */
    protected void back() {
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view at a point, e.g. the map at a marker. */
    protected static void tapAt(View view, float x, float y) {
        // A down and an up at the same point, 50 ms apart, make one tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a new user on the stand-in server, as another device would; returns the auth token. */
    protected static String register(String nickname) {
        String answer = call("POST", "/api/v3/registrations/email", null, "{\"user\": {\"email\": \"" + nickname
                + "@example.com\", \"password\": \"parking123\", \"nick_name\": \"" + nickname
                + "\", \"first_name\": \"Test\", \"last_name\": \"Driver\"}}");
        // The token is taken from the JSON answer; without one the test fails with the whole
        // answer.
        java.util.regex.Matcher token = java.util.regex.Pattern.compile("\"auth_token\":\"([^\"]+)\"").matcher(answer);
        if (!token.find()) {
            fail(answer);
        }
        return token.group(1);
    }

    /** Calls the stand-in server as another client would, e.g. to read what it stores. */
    protected static String call(String method, String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.origin() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                // The server reads the token in the form "Token token=<token>".
                c.setRequestProperty("Authorization", "Token token=" + token);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // From status 400 on, the error body is read, so the server's error text is returned
            // instead of an exception.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            if (in == null) {
                return "";
            }
            // The "\A" delimiter makes next() return the whole body at once; an empty body gives
            // "".
            try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return s.hasNext() ? s.next() : "";
            }
        } catch (IOException e) {
            fail(e.toString());
            // Never reached, since fail throws; the return only satisfies the compiler.
            return null;
        }
    }
}
