package co.taltevio.ptvtruck.map.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.map.TruckMarker;
import co.taltevio.ptvtruck.map.interfaces.TruckMarkerView;

/**
 * Marker view for a cluster that shows how many parking places it groups.
 */
public class MapClusterView extends FrameLayout implements TruckMarkerView {

    @BindView(R.id.parking_cluster_count)
    public TextView parkingClusterCount;

    public MapClusterView(@NonNull Context context) {
        this(context, null);
    }

    public MapClusterView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors end here, so the layout is inflated exactly once.
     */
    public MapClusterView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Inflates with the application context rather than the view's context, so the activity
        // theme is not applied to the cluster layout.
        LayoutInflater.from(PTVTruckApplication.getInstance())
                .inflate(R.layout.parking_cluster_layout, this, true);

        // Must run after inflation; otherwise the binding cannot find parking_cluster_count.
        ButterKnife.bind(this);
    }

    /**
     *  The listener is not used for a map cluster.
     * @param marker map marker which layout we will init
     * @param listener - listener used to notify us if there are any
     *                 assets from this marker to download (images, etc.)
     */
    @Override
    public void initLayout(@NonNull TruckMarker marker, @Nullable OnParkingIconLoadedListener listener) {
        // Sets the text synchronously and never calls the listener.
        parkingClusterCount.setText(String.valueOf(marker.getNumberOfParkingsInCluster()));
    }
}
