package com.google.android.material.appbar;

import android.app.Activity;
import android.view.View;

import co.taltevio.ptvtruck.R;

/**
 * Scrolling behavior for the parking details content when the details are shown in the bottom
 * sheet over the map. The content scrolls under the app bar as with ScrollingViewBehavior, and the
 * activity toolbar follows the sheet: moveToolbar gets the sheet's slide offset, 0 when collapsed
 * and 1 when expanded.
 */
public class GoogleMapsCustomBehavior extends AppBarLayout.ScrollingViewBehavior {

    private Activity activity;

    public GoogleMapsCustomBehavior(Activity activity) {
        // With null attributes the base behavior keeps its defaults, because the behavior is built
        // in code.
        super(activity, null);
        this.activity = activity;
    }

    /**
     * Slides the toolbar up out of sight as the sheet collapses and back into place as it expands.
     * The translation depends only on the offset, so an offset of 1 always restores the toolbar.
     */
    public void moveToolbar(float positionOffset) {
        // The toolbar is looked up on each call; a layout without one simply leaves nothing to
        // move.
        View toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar != null) {
            // Offsets below 0 (sheet going hidden) keep the toolbar fully hidden.
            float offset = Math.max(0f, Math.min(1f, positionOffset));
            // With a 56 px toolbar, an offset of 0 gives -56 (hidden above), 0.5 gives -28 and 1
            // gives 0.
            toolbar.setTranslationY(-toolbar.getHeight() * (1f - offset));
        }
    }
}
