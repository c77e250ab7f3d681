/*
 * Each tap on a filter view logs two analytics events, moves the Filter to the status after its
 * current one and shows that status's icon. It then saves the Filter and notifies the optional
 * MapDisplayListener. The tap changes the Filter object passed to the constructor, not a copy.
 */
package co.taltevio.ptvtruck.interfaces;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustEventType;
import co.taltevio.ptvtruck.enums.FilterStatus;
import co.taltevio.ptvtruck.models.Filter;
import co.taltevio.ptvtruck.utils.ImageUtils;

import timber.log.Timber;

public class OnFilterClickListener implements View.OnClickListener {

    private Filter filter;

    private MapDisplayListener displayListener;

    public OnFilterClickListener(Filter filter, @Nullable MapDisplayListener displayListener) {
        this.filter = filter;
        this.displayListener = displayListener;
    }

    private void saveFilter() {
        filter.save();
    }

    @Override
    public void onClick(@NonNull View view) {
        // A null Filter only logs an error and returns, so no analytics event, status change or
        // save happens.
        if (filter == null) {
            Timber.e("Can not set filter status in %s", this.getClass().getSimpleName());
            return;
        }

        // Log event for analytics
        PTVTruckApplication
                .getInstance()
                .getAppComponent()
                .analyticsManager()
                .sendEventWithData("Select Filter", "Filter type", filter.getName());
        // Log event for adjust analytics
        PTVTruckApplication
                .getInstance()
                .getAppComponent()
                .adjustAnalyticsManager()
                .logEvent(AdjustEventType.USE_FILTER);

        ImageView filterImage = (ImageView) view.findViewById(R.id.filter_image);
        // The status cycles by mapping the stored key through FilterStatus.fromKey and storing the
        // key of its next status. The icon load must follow so it shows the new status.
        FilterStatus status = FilterStatus.fromKey(filter.getFilterStatusId());
        filter.setFilterStatusId(status.nextFilterStatus().getKey());
        ImageUtils.loadImage(filterImage, filter.getFilterStatusIcon());

        saveFilter();
        // The listener runs only after the save, and a null listener is skipped.
        if (displayListener != null)
            displayListener.onFiltersUpdated();
    }
}
