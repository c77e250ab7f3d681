/*
 * Compound view with four occupancy tiles (empty, crowded, full, closed) that the user taps to
 * report a parking status. The constructor reads a layout type from XML attributes, inflates the
 * matching layout, binds the views through ButterKnife, tags each tile with its OccupancyStatus
 * and gives all tiles one shared click handler. currentOccupancyStatus is the only selection
 * state; changes go through invalidateOccupancyLayout or the toggle methods, which highlight at
 * most one tile. Selections are reported to an OnOccupancyListener, and an optional skip view
 * forwards its own callback.
 */
package co.taltevio.ptvtruck.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.enums.OccupancyLayoutType;
import co.taltevio.ptvtruck.enums.OccupancyStatus;
import co.taltevio.ptvtruck.interfaces.OnOccupancyListener;
import co.taltevio.ptvtruck.models.retrofit.ParkingOccupancy;

import timber.log.Timber;

public class OccupancyView extends LinearLayout implements View.OnClickListener {

    /**
     * Required in every layout: each tile carries its status as a tag and receives clicks.
     */
    @BindView(R.id.empty_occupancy_view) public LinearLayout emptyOccupancyView;
    @BindView(R.id.crowded_occupancy_view) public LinearLayout crowdedOccupancyView;
    @BindView(R.id.full_occupancy_view) public LinearLayout fullOccupancyView;
    @BindView(R.id.closed_occupancy_view) public LinearLayout closedOccupancyView;

    /**
     * Nullable because some layouts lack these prompts; every use is null-checked.
     */
    @BindView(R.id.text_view_set_as_empty) @Nullable public TextView setAsEmptyTextView;
    @BindView(R.id.text_view_set_as_crowded) @Nullable public TextView setAsCrowdedTextView;
    @BindView(R.id.text_view_set_as_full) @Nullable public TextView setAsFullTextView;
    @BindView(R.id.text_view_set_as_closed) @Nullable public TextView setAsClosedTextView;

    /**
     * Labels recolored by the toggle methods: white on a selected tile, the tile's own color
     * otherwise.
     */
    @BindView(R.id.text_view_empty) public TextView emptyTextView;
    @BindView(R.id.text_view_crowded) public TextView crowdedTextView;
    @BindView(R.id.text_view_full) public TextView fullTextView;
    @BindView(R.id.text_view_closed) public TextView closedTextView;

    /**
     * Present only in some layouts; the binding class wires its click to skipReporting.
     */
    @Nullable @BindView(R.id.skip_reporting) public View skipReportingView;

    private OnOccupancyListener onOccupancyListener;

    /**
     * Null means no tile is selected, which is also the state right after construction.
     */
    private OccupancyStatus currentOccupancyStatus;

    public OccupancyView(Context context) {
        this(context, null);
    }

    public OccupancyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so the layout is inflated and bound even when the view is created
     * from code without attributes.
     */
    public OccupancyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(attrs);
    }

    /**
     * Each branch inflates into this view, and inflate then returns this view as the root that
     * ButterKnife binds against.
     */
    private View getLayout(OccupancyLayoutType type) {
        switch (type) {
            case PARKING_DETAILS:
                return LayoutInflater.from(getContext()).inflate(R.layout.occupancy_layout_details, this);

            case DRIVING_MODE:
                return LayoutInflater.from(getContext()).inflate(R.layout.occupancy_layout_driving_mode, this);

            // Covers UNKNOWN, the type used when no attributes were given, by falling back to the
            // driving-mode layout.
            default:
                Timber.e("Occupancy layout type not set. Returning default layout");
                return LayoutInflater.from(getContext()).inflate(R.layout.occupancy_layout_driving_mode, this);
        }
    }

    private OccupancyStatus getOccupancy() {
        return currentOccupancyStatus;
    }

    private void initOnClickListeners() {
        emptyOccupancyView.setOnClickListener(this);
        crowdedOccupancyView.setOnClickListener(this);
        fullOccupancyView.setOnClickListener(this);
        closedOccupancyView.setOnClickListener(this);
    }

    private void initUI(@Nullable AttributeSet attrs) {
        OccupancyLayoutType layoutType = OccupancyLayoutType.UNKNOWN;
        if (attrs != null) {
            TypedArray a = null;
            try {
                // Recycled in finally so the TypedArray is released even if reading it fails.
                a = getContext().obtainStyledAttributes(attrs, R.styleable.OccupancyView);
                // Reads the styleable's first attribute with -1 as the default and maps it through
                // fromId.
                layoutType = OccupancyLayoutType.fromId(a.getInt(0, -1));
            } finally {
                if (a != null) {
                    a.recycle();
                }
            }
        }
        View root = getLayout(layoutType);
        // Binding must come before the tag, listener and highlight steps, since all of them
        // dereference the bound fields.
        ButterKnife.bind(this, root);
        initViewTags();

        initOnClickListeners();
        // The status is still null here, so all tiles start unselected.
        invalidateOccupancyLayout();
    }

    private void initViewTags() {
        emptyOccupancyView.setTag(OccupancyStatus.EMPTY);
        crowdedOccupancyView.setTag(OccupancyStatus.CROWDED);
        fullOccupancyView.setTag(OccupancyStatus.FULL);
        closedOccupancyView.setTag(OccupancyStatus.CLOSED);
    }

    /**
     * A known status highlights exactly one tile; null or any other value leaves all four
     * unselected.
     */
    private void invalidateOccupancyLayout() {
        if (currentOccupancyStatus != null) {
            switch (currentOccupancyStatus) {
                case EMPTY:
                    toggleEmptyView(true);
                    toggleCrowdedView(false);
                    toggleFullView(false);
                    toggleClosedView(false);
                    break;

                case CROWDED:
                    toggleEmptyView(false);
                    toggleCrowdedView(true);
                    toggleFullView(false);
                    toggleClosedView(false);
                    break;

                case FULL:
                    toggleEmptyView(false);
                    toggleCrowdedView(false);
                    toggleFullView(true);
                    toggleClosedView(false);
                    break;

                case CLOSED:
                    toggleEmptyView(false);
                    toggleCrowdedView(false);
                    toggleFullView(false);
                    toggleClosedView(true);
                    break;

                default:
                    toggleEmptyView(false);
                    toggleCrowdedView(false);
                    toggleFullView(false);
                    toggleClosedView(false);
                    break;
            }
        } else {
            toggleEmptyView(false);
            toggleCrowdedView(false);
            toggleFullView(false);
            toggleClosedView(false);
        }
    }

    /**
     * All four tiles and their texts follow the enabled state.
     */
    private void setChildrenEnabled(boolean enabled) {
        emptyOccupancyView.setEnabled(enabled);
        crowdedOccupancyView.setEnabled(enabled);
        fullOccupancyView.setEnabled(enabled);
        closedOccupancyView.setEnabled(enabled);

        if (setAsEmptyTextView != null) setAsEmptyTextView.setEnabled(enabled);
        if (setAsCrowdedTextView != null) setAsCrowdedTextView.setEnabled(enabled);
        if (setAsFullTextView != null) setAsFullTextView.setEnabled(enabled);
        if (setAsClosedTextView != null) setAsClosedTextView.setEnabled(enabled);

        emptyTextView.setEnabled(enabled);
        crowdedTextView.setEnabled(enabled);
        fullTextView.setEnabled(enabled);
        closedTextView.setEnabled(enabled);
    }

    /**
     * All four toggle methods follow one pattern. Active hides the set-as prompt, makes the label
     * white and uses the _full background; inactive shows the prompt, colors the label and uses
     * the _empty background.
     */
    private void toggleClosedView(boolean isActive) {
        if (isActive) {
            if (setAsClosedTextView != null) setAsClosedTextView.setVisibility(View.GONE);
            closedTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            closedOccupancyView.setBackgroundResource(R.drawable.occupancy_grey_full);
        } else {
            if (setAsClosedTextView != null) setAsClosedTextView.setVisibility(View.VISIBLE);
            closedTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.occupancy_grey));
            closedOccupancyView.setBackgroundResource(R.drawable.occupancy_grey_empty);
        }
    }

    private void toggleCrowdedView(boolean isActive) {
        if (isActive) {
            if (setAsCrowdedTextView != null) setAsCrowdedTextView.setVisibility(View.GONE);
            crowdedTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            crowdedOccupancyView.setBackgroundResource(R.drawable.occupancy_yellow_full);
        } else {
            if (setAsCrowdedTextView != null) setAsCrowdedTextView.setVisibility(View.VISIBLE);
            crowdedTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.occupancy_yellow));
            crowdedOccupancyView.setBackgroundResource(R.drawable.occupancy_yellow_empty);
        }
    }

    private void toggleEmptyView(boolean isActive) {
        if (isActive) {
            if (setAsEmptyTextView != null) setAsEmptyTextView.setVisibility(View.GONE);
            emptyTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            emptyOccupancyView.setBackgroundResource(R.drawable.occupancy_green_full);
        } else {
            if (setAsEmptyTextView != null) setAsEmptyTextView.setVisibility(View.VISIBLE);
            emptyTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.occupancy_green));
            emptyOccupancyView.setBackgroundResource(R.drawable.occupancy_green_empty);
        }
    }

    private void toggleFullView(boolean isActive) {
        if (isActive) {
            if (setAsFullTextView != null) setAsFullTextView.setVisibility(View.GONE);
            fullTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            fullOccupancyView.setBackgroundResource(R.drawable.occupancy_red_full);
        } else {
            if (setAsFullTextView != null) setAsFullTextView.setVisibility(View.VISIBLE);
            fullTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.occupancy_red));
            fullOccupancyView.setBackgroundResource(R.drawable.occupancy_red_empty);
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        // The tags set in initViewTags make this cast valid, and only the four tiles get this
        // listener. The conditional below is typed OccupancyStatus, so it calls the
        // OccupancyStatus overload of setOccupancy.
        OccupancyStatus status = (OccupancyStatus) v.getTag();
        // Clicking the already selected status clears the selection
        setOccupancy(status == getOccupancy() ? null : status);
        // Deselection is not reported. With CROWDED selected, tapping crowded sets null and skips
        // the callback, while tapping full sets FULL and calls onOccupancyChanged(FULL).
        if (onOccupancyListener != null && getOccupancy() != null) {
            onOccupancyListener.onOccupancyChanged(getOccupancy());
        }
    }

    /**
     * Disabling a ViewGroup does not disable its children, so this pushes the state down to the
     * tiles and labels.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setChildrenEnabled(enabled);
    }

    /**
     * Sets the status directly; null clears the highlight through invalidateOccupancyLayout's null
     * branch.
     */
    @Deprecated
    public void setOccupancy(OccupancyStatus status) {
        currentOccupancyStatus = status;
        invalidateOccupancyLayout();
    }

    /**
     * A null occupancy clears the highlight and currentOccupancyStatus, so a later click selects
     * the tapped status.
     */
    public void setOccupancy(@Nullable ParkingOccupancy status) {
        if (status != null) {
            currentOccupancyStatus = status.getOccupancyStatus();
            invalidateOccupancyLayout();
        } else {
            currentOccupancyStatus = null;
            toggleEmptyView(false);
            toggleCrowdedView(false);
            toggleFullView(false);
            toggleClosedView(false);
        }
    }

    /**
     * Replaces any previous listener; null stops the callbacks.
     */
    public void setOnOccupancyListener(OnOccupancyListener onOccupancyListener) {
        this.onOccupancyListener = onOccupancyListener;
    }

    /**
     * Has no effect in layouts without the skip view.
     */
    public void setSkipReportingViewVisibility(boolean visibility) {
        if (skipReportingView != null)
            skipReportingView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Optional lets binding succeed when the layout has no skip view.
     */
    @Optional @OnClick(R.id.skip_reporting)
    public void skipReporting() {
        // Skips the callback once the bindings have been cleared or when no listener is set.
        if (closedOccupancyView != null && onOccupancyListener != null)
            onOccupancyListener.onSkipClicked();
    }
}
