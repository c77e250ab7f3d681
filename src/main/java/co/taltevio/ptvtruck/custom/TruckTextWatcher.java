package co.taltevio.ptvtruck.custom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Leaves beforeTextChanged and afterTextChanged empty so subclasses need only implement
 * onTextChanged.
 */
public abstract class TruckTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Stub method for implementation where this isn't needed
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stub method for implementation where this isn't needed
    }
}
