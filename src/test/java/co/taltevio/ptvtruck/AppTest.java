package co.taltevio.ptvtruck;

import android.os.Looper;

import androidx.core.app.JobIntentService;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.models.TruckUser;
import co.taltevio.ptvtruck.ui.shared.base.BaseActivity;
import co.taltevio.ptvtruck.utils.NotificationUtils;
import de.greenrobot.event.EventBus;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server: the server starts before the
 * application, and the system property points every endpoint at it. Process-wide singletons
 * outlive the per-test application in the sandbox, so they are reset before each test; an uncaught
 * exception fails the test instead of ending the JVM through the app's crash handler.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
        // Set once per class, before any test builds the application that reads it.
        System.setProperty("ptvtruck.server", server.origin());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so a later test class does not reach a stopped server.
        System.clearProperty("ptvtruck.server");
    }

    private final List<Throwable> crashes = new ArrayList<>();
    private Thread.UncaughtExceptionHandler appCrashHandler;

    @Before
    public void resetProcessState() {
        // These fields are reached by name through reflection; renaming any of them in the app
        // breaks the reset.
        ReflectionHelpers.setStaticField(CurrentUser.class, "currentUser", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.<List<?>>getStaticField(NotificationUtils.class, "notificationListenerList").clear();
        ReflectionHelpers.<Map<?, ?>>getStaticField(JobIntentService.class, "sClassWorkEnqueuer").clear();
        // Reset to 0 so a count left by an earlier test's activities does not carry over.
        ReflectionHelpers.setStaticField(BaseActivity.class, "startedActivities", 0);
        NotificationUtils.INSTANCE.clearNotificationStack(RuntimeEnvironment.getApplication());
        // The previous handler is kept so failOnCrash can put it back.
        appCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void failOnCrash() {
        // The handler is restored first, so it is back even when the assertion below throws.
        Thread.setDefaultUncaughtExceptionHandler(appCrashHandler);
        if (!crashes.isEmpty()) {
            // Only the first crash is reported, as the cause.
            throw new AssertionError("Uncaught exception", crashes.get(0));
        }
    }

    /**
     * Runs the main looper until the condition holds, while the app's background work goes on.
     */
    protected static void idleUntil(BooleanSupplier condition) {
        // Ten seconds of wall-clock time in total, across all the idles and sleeps.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out");
            }
            // Runs what is queued on the main looper, including results that background threads
            // posted meanwhile.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short pause gives background threads time to post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs a user of the stand-in server's seed data in, as the app keeps a signed-in user
     * (e.g. id 1, "anna_trucker", "seed-token-anna").
     */
    protected static TruckUser signIn(int id, String nickname, String token) {
        TruckUser user = new TruckUser();
        user.setUserId(id);
        user.setNickname(nickname);
        user.setAuthToken(token);
        CurrentUser.getInstance().setUser(user);
        return user;
    }

    /**
     * Stores what a user has done on an earlier run (language, privacy choices, onboarding and
     * the terms), so the home screen opens on the map alone.
     */
    protected static void passFirstRun() {
        PreferenceHelper.saveBooleanToPreferences(true, "isLanguageSelected");
        PreferenceHelper.saveBooleanToPreferences(false, "isFirstTime");
        PreferenceHelper.saveBooleanToPreferences(false, "SHOW_EULA");
        // Both terms flags are cleared; EulaTest shows that SHOW_EULA_383 alone brings the terms
        // screen back.
        PreferenceHelper.saveBooleanToPreferences(false, "SHOW_EULA_383");
        PreferenceHelper.setPrivacyFlowPassed(true);
    }
}
