/*
 * Binds OccupancyView's annotated fields to views in an inflated hierarchy and wires the skip
 * view's click to skipReporting. ButterKnife.bind in OccupancyView finds this class by name and
 * calls the two-argument constructor. unbind reverses every assignment and detaches the click
 * listener, and it may run only once.
 */
package co.taltevio.ptvtruck.custom.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class OccupancyView_ViewBinding implements Unbinder {

    /**
     * Cleared on unbind; whether it is null shows if the bindings are still active.
     */
    private OccupancyView target;
    /**
     * Kept separately so unbind can remove the click listener after the target's field has been
     * nulled.
     */
    private View skipReportingView;

    @UiThread
    public OccupancyView_ViewBinding(OccupancyView target) {
        // Uses the view itself as the search root.
        this(target, target);
    }

    @UiThread
    public OccupancyView_ViewBinding(final OccupancyView target, View source) {
        this.target = target;

        // Required lookups throw an exception naming the field if the id is missing or the view
        // has the wrong type.
        target.emptyOccupancyView = Utils.findRequiredViewAsType(source, R.id.empty_occupancy_view, "field 'emptyOccupancyView'", LinearLayout.class);
        target.crowdedOccupancyView = Utils.findRequiredViewAsType(source, R.id.crowded_occupancy_view, "field 'crowdedOccupancyView'", LinearLayout.class);
        target.fullOccupancyView = Utils.findRequiredViewAsType(source, R.id.full_occupancy_view, "field 'fullOccupancyView'", LinearLayout.class);
        target.closedOccupancyView = Utils.findRequiredViewAsType(source, R.id.closed_occupancy_view, "field 'closedOccupancyView'", LinearLayout.class);

        // Optional lookups leave the field null when the layout lacks the id.
        target.setAsEmptyTextView = Utils.findOptionalViewAsType(source, R.id.text_view_set_as_empty, "field 'setAsEmptyTextView'", TextView.class);
        target.setAsCrowdedTextView = Utils.findOptionalViewAsType(source, R.id.text_view_set_as_crowded, "field 'setAsCrowdedTextView'", TextView.class);
        target.setAsFullTextView = Utils.findOptionalViewAsType(source, R.id.text_view_set_as_full, "field 'setAsFullTextView'", TextView.class);
        target.setAsClosedTextView = Utils.findOptionalViewAsType(source, R.id.text_view_set_as_closed, "field 'setAsClosedTextView'", TextView.class);

        target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.text_view_empty, "field 'emptyTextView'", TextView.class);
        target.crowdedTextView = Utils.findRequiredViewAsType(source, R.id.text_view_crowded, "field 'crowdedTextView'", TextView.class);
        target.fullTextView = Utils.findRequiredViewAsType(source, R.id.text_view_full, "field 'fullTextView'", TextView.class);
        target.closedTextView = Utils.findRequiredViewAsType(source, R.id.text_view_closed, "field 'closedTextView'", TextView.class);

        View view;
        view = source.findViewById(R.id.skip_reporting);
        target.skipReportingView = view;
        if (view != null) {
            skipReportingView = view;
            // The debouncing listener drops a repeat click that arrives before the previous one
            // has finished being handled.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.skipReporting();
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        OccupancyView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyOccupancyView = null;
        target.crowdedOccupancyView = null;
        target.fullOccupancyView = null;
        target.closedOccupancyView = null;
        target.setAsEmptyTextView = null;
        target.setAsCrowdedTextView = null;
        target.setAsFullTextView = null;
        target.setAsClosedTextView = null;
        target.emptyTextView = null;
        target.crowdedTextView = null;
        target.fullTextView = null;
        target.closedTextView = null;
        target.skipReportingView = null;

        // Null when the layout had no skip view, in which case no listener was set.
        if (skipReportingView != null) {
            skipReportingView.setOnClickListener(null);
            skipReportingView = null;
        }
    }
}
