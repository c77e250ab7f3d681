/*
 * Lists opening hours as a vertical stack, with one inflated row per entry showing its days and
 * its times.
 */
package co.taltevio.ptvtruck.custom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.models.retrofit.OpenHours;

import java.util.List;

public class WorkingTime extends LinearLayout {

    public WorkingTime(Context context) {
        this(context, null);
    }

    public WorkingTime(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkingTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    /**
     * Appends rows without removing earlier ones, so a second call shows the list twice; an empty
     * list adds nothing. Rows are inflated with this view as parent for their layout parameters,
     * but are attached through addView.
     */
    public void init(@NonNull List<OpenHours> openHours) {
        for (OpenHours hours : openHours) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.working_time, this, false);
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.workingTimeDays.setText(hours.getDays());
            viewHolder.workingTimeHours.setText(hours.getTimes());
            addView(viewHolder.itemView);
        }
    }

    /**
     * Keeps an inflated row and its two bound text views together while the row is filled.
     */
    public static class ViewHolder {

        @BindView(R.id.working_time_days)
        public TextView workingTimeDays;

        @BindView(R.id.working_time_hours)
        public TextView workingTimeHours;

        public View itemView;

        public ViewHolder(View view) {
            this.itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
