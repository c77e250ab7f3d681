/*
 * Lets a marker view fill its layout from a TruckMarker and, optionally, report once its icons
 * have loaded.
 */
package co.taltevio.ptvtruck.map.interfaces;

import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.map.TruckMarker;

public interface TruckMarkerView {

    interface OnParkingIconLoadedListener {

        void onAllIconsLoaded();
    }

    void initLayout(final TruckMarker marker,
                    @Nullable final OnParkingIconLoadedListener listener);

}
