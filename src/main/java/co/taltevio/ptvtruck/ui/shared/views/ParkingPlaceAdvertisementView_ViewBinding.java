/*
 * Binds the advertisement view's icon, title, subtitle and details button to its public fields by
 * id, and sets them to null on unbind. The details button is looked up as a plain View because the
 * view only changes its visibility and click handler. After one unbind the target is gone, and
 * another call throws.
 */
package co.taltevio.ptvtruck.ui.shared.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class ParkingPlaceAdvertisementView_ViewBinding implements Unbinder {
    private ParkingPlaceAdvertisementView target;

    @UiThread
    public ParkingPlaceAdvertisementView_ViewBinding(ParkingPlaceAdvertisementView target) {
        // The custom view is the root of its own layout, so it is both the target and the source
        // that is searched for the ids.
        this(target, target);
    }

    @UiThread
    public ParkingPlaceAdvertisementView_ViewBinding(ParkingPlaceAdvertisementView target, View source) {
        this.target = target;

        target.advertisementIcon = Utils.findRequiredViewAsType(source, R.id.parking_place_advertisement_icon, "field 'advertisementIcon'", ImageView.class);
        target.advertisementTitle = Utils.findRequiredViewAsType(source, R.id.parking_place_advertisement_title, "field 'advertisementTitle'", TextView.class);
        target.advertisementSubtitle = Utils.findRequiredViewAsType(source, R.id.parking_place_advertisement_subtitle, "field 'advertisementSubtitle'", TextView.class);
        target.advertisementDetailsButton = Utils.findRequiredView(source, R.id.parking_place_advertisement_details, "field 'advertisementDetailsButton'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ParkingPlaceAdvertisementView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.advertisementIcon = null;
        target.advertisementTitle = null;
        target.advertisementSubtitle = null;
        target.advertisementDetailsButton = null;
    }
}
