/*
 * Shows and hides the soft keyboard through one InputMethodManager shared by every caller.
 */
package co.taltevio.ptvtruck.helpers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import co.taltevio.ptvtruck.custom.PTVTruckApplication;

/**
 * The util class that offers some helper functions for the soft keyboard.
 */
public class KeyboardHelper {

    /**
     * Fetched once when the class loads, so the application instance must exist before any method
     * here is first used.
     */
    private static final InputMethodManager imm = (InputMethodManager) PTVTruckApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);

    private KeyboardHelper() {

    }

    public static void hideKeyboard(View view) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboard() {
        // Toggles the keyboard rather than only showing it and needs no view, so calling it while
        // the keyboard is up can hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
