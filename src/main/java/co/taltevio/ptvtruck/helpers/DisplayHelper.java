package co.taltevio.ptvtruck.helpers;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.models.DrivingModeState;

public class DisplayHelper {
    private DisplayHelper() {
    }

    /**
     * Rounds to the nearest pixel, e.g. 10 dp at a density of 2.625 gives 26.25 and so 26 px.
     */
    public static int getDpToPx(@NonNull Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Height of the status bar in pixels, or 0 when the system defines none.
     */
    public static int getStatusBarSize(@NonNull Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Keeps the screen on while driving mode runs, so the driver sees the parkings ahead without
     * touching the phone; otherwise the screen may go to standby as usual.
     */
    public static void determineScreenStandby(@NonNull Activity activity) {
        // Any state but RUNNING clears the flag, so a paused or planned route lets the screen
        // sleep; the flag is per window, so each activity needs this call.
        if (PreferenceHelper.getDrivingModeState() == DrivingModeState.RUNNING) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
