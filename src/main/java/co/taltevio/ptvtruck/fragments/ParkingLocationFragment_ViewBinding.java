/*
 * Binds ParkingLocationFragment's satellite button and its name and address fields to views under
 * the given root, and wires the satellite and my-location buttons to the fragment's click
 * handlers. Both button views are also kept here so that unbind can detach their listeners. unbind
 * clears the fields and listeners and may run only once.
 */
package co.taltevio.ptvtruck.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class ParkingLocationFragment_ViewBinding implements Unbinder {
    private ParkingLocationFragment target;

    private View satelliteMapButtonView;
    private View myLocationButtonView;

    @UiThread
    public ParkingLocationFragment_ViewBinding(ParkingLocationFragment target, View source) {
        this.target = target;

        View view;
        // The satellite view serves both as a field and as a click target, so one lookup covers
        // both.
        view = Utils.findRequiredView(source, R.id.satellite_map_button, "field 'sattelliteMapButton' and method 'onSatelliteMapBtnClick'");
        target.sattelliteMapButton = view;
        satelliteMapButtonView = view;
        // Clicks go through ButterKnife's debouncing listener, which drops repeated clicks until
        // it re-enables, so a quick double tap does not switch the map type twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSatelliteMapBtnClick();
            }
        });
        target.parkingName = Utils.findRequiredViewAsType(source, R.id.parking_name, "field 'parkingName'", EditText.class);
        target.parkingAddress = Utils.findRequiredViewAsType(source, R.id.parking_address, "field 'parkingAddress'", EditText.class);
        // The my-location button has no field, only a click handler, so its view is kept solely to
        // detach the listener later.
        view = Utils.findRequiredView(source, R.id.my_location_btn, "method 'onMyLocationBtnClick'");
        myLocationButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyLocationBtnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ParkingLocationFragment target = this.target;
        // A second unbind call throws; target is cleared first so the fragment is no longer
        // referenced from here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sattelliteMapButton = null;
        target.parkingName = null;
        target.parkingAddress = null;

        // Removing the listeners releases the anonymous listener objects, which hold a reference
        // to the fragment.
        satelliteMapButtonView.setOnClickListener(null);
        satelliteMapButtonView = null;
        myLocationButtonView.setOnClickListener(null);
        myLocationButtonView = null;
    }
}
