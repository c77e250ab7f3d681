/*
 * Connects ParkingInformationFragment's numberOfParkingPositionsEditText to the view with id
 * number_of_parking_places under the given root, and clears that field again on unbind.
 */
package co.taltevio.ptvtruck.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class ParkingInformationFragment_ViewBinding implements Unbinder {
    private ParkingInformationFragment target;

    @UiThread
    public ParkingInformationFragment_ViewBinding(ParkingInformationFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not an EditText, naming the field in the message.
        target.numberOfParkingPositionsEditText = Utils.findRequiredViewAsType(source, R.id.number_of_parking_places, "field 'numberOfParkingPositionsEditText'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParkingInformationFragment target = this.target;
        // A second unbind call throws instead of doing nothing; target is cleared before the field
        // so the fragment is no longer referenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numberOfParkingPositionsEditText = null;
    }
}
