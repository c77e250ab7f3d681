/*
 * Restarts the app at the splash screen after an uncaught exception when an activity is in the
 * foreground, then ends the process. The constructor registers lifecycle callbacks on the
 * Application that keep liveActivity pointing at the resumed activity. uncaughtException reads
 * that field to decide whether to launch the restart intent.
 */
package co.taltevio.ptvtruck.data.apphandlers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.ui.splash.SplashActivity;

public class AppCrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Non-null only between an activity's onResumed and onPaused.
     */
    @Nullable
    private Activity liveActivity;

    public AppCrashHandler(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                liveActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                liveActivity = null;
            }

            @Override
            public void onActivityCreated(final Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    @Override
    public void uncaughtException(Thread ignored, Throwable throwable) {
        if (liveActivity != null) {
            Intent intent = SplashActivity.startFromCrashIntent(liveActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            liveActivity.finish();
            liveActivity.startActivity(intent);
        }
        // Runs on every path, so the process always ends with status 0; the throwable is neither
        // logged nor passed on.
        System.exit(0);
    }
}
