/*
 * Supplies rows of parking places to a home-screen widget's collection view. The factory reads the
 * shared list in DrivingModeWidgetService.WidgetDrivingModeState on every call instead of caching
 * it, so getCount and getViewAt see the current list, and its lifecycle callbacks do nothing. Rows
 * appear in reverse list order. Each row carries the place id as a fill-in extra for the widget's
 * click template.
 */
package co.taltevio.ptvtruck.widget;

import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.helpers.DistanceConverters;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.services.DrivingModeWidgetService;

public class TruckRemoteViewsService extends RemoteViewsService {

    /**
     * This method name is passed to RemoteViews.setInt, so the remote side calls
     * setBackgroundColor on the row view.
     */
    public static final String SET_BACKGROUND_COLOR = "setBackgroundColor";

    @NonNull
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Creates a new factory for each request. The factory holds no state of its own.
        return new TruckRemoteViewsFactory();
    }

    public class TruckRemoteViewsFactory implements RemoteViewsFactory {

        @Override
        public void onCreate() {
            // nothing for now
        }

        @Override
        public void onDataSetChanged() {
            // nothing for now
        }

        @Override
        public void onDestroy() {
            // nothing for now
        }

        @Override
        public int getCount() {
            return DrivingModeWidgetService.WidgetDrivingModeState.getInstance().getParkingPlaces().size();
        }

        @NonNull
        @Override
        public RemoteViews getViewAt(int position) {

            // Position 0 maps to the last element of the list. For example, with 5 places,
            // position 0 reads index 4 and position 4 reads index 0.
            ParkingPlace parkingPlace = (ParkingPlace) DrivingModeWidgetService.WidgetDrivingModeState.getInstance().getParkingPlaces().get(getValidIndex(position));

            RemoteViews remoteView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.list_item_parking_place_widget);

            remoteView.setViewVisibility(R.id.iv_divider, View.VISIBLE);
            remoteView.setImageViewResource(R.id.iv_parking_place_marker, parkingPlace.getDetails().getParkingPlaceMarker(true));
            remoteView.setTextViewText(R.id.tv_parking_place_name, parkingPlace.getDetails().getName());
            remoteView.setTextViewText(
                    R.id.tv_location_address,
                    parkingPlace.getDetails().getAddress());
            remoteView.setTextViewText(
                    R.id.tv_parking_place_arrival_in_km,
                    parkingPlace.getDistances().getCorrectedDistanceText());
            remoteView.setTextViewText(
                    R.id.tv_parking_place_detour,
                    getApplicationContext().getString(R.string.detour_distance, parkingPlace.getDistances().getDetourDistance().getDistance().getText()));

            // A positive remaining duration shows the time row on a white background. Zero or a
            // negative duration hides the time row and uses the overtime colour instead.
            if (parkingPlace.getDistances().getCorrectedDuration() > 0) {
                remoteView.setViewVisibility(R.id.ll_remaining_time, View.VISIBLE);
                remoteView.setTextViewText(R.id.tv_parking_place_driving_time_remaining,
                                           DistanceConverters.formatTimeInSeconds(parkingPlace.getDistances().getCorrectedDuration()));
                remoteView.setInt(R.id.ll_widget_item, SET_BACKGROUND_COLOR, ContextCompat.getColor(getApplicationContext(),R.color.white));
            } else {
                remoteView.setViewVisibility(R.id.ll_remaining_time, View.GONE);
                remoteView.setInt(R.id.ll_widget_item, SET_BACKGROUND_COLOR, ContextCompat.getColor(getApplicationContext(),R.color.driving_mode_overtime));

            }
            // The intent carries only the extra; the widget's pending intent template supplies the
            // rest.
            remoteView.setOnClickFillInIntent(R.id.ll_widget_item, new Intent().putExtra("EXTRA_PARKING_ID", parkingPlace.getDetails().getId()));

            return remoteView;
        }

        @Nullable
        @Override
        public RemoteViews getLoadingView() {
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions and are declared unstable, so they shift whenever the list
            // changes.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        private int getValidIndex(int position) {
            // Reverses the position and clamps negative results to 0. For example, with 3 places,
            // position 4 gives 3 - 1 - 4 = -2, which is clamped to 0, so an out-of-range position
            // shows the last list element.
            int finalResult = getCount() - 1 - position;
            return finalResult < 0 ? 0 : finalResult;
        }
    }
}
