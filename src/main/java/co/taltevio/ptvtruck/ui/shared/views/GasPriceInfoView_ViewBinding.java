/*
 * Finds the gas price view's title, three text views and three row containers in its layout by id,
 * writes them into the view's public fields, and clears them all on unbind. The title is looked up
 * as a plain View because only its visibility is changed. unbind works once, because a second call
 * finds the target null and throws.
 */
package co.taltevio.ptvtruck.ui.shared.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class GasPriceInfoView_ViewBinding implements Unbinder {
    private GasPriceInfoView target;

    @UiThread
    public GasPriceInfoView_ViewBinding(GasPriceInfoView target) {
        // A custom view is the root of its own inflated layout, so it serves as both the target
        // and the source of the lookups.
        this(target, target);
    }

    @UiThread
    public GasPriceInfoView_ViewBinding(GasPriceInfoView target, View source) {
        this.target = target;

        target.gasInfoTitle = Utils.findRequiredView(source, R.id.gas_info_title, "field 'gasInfoTitle'");
        // Each required lookup throws an exception that names the field when the id is missing
        // from the layout, rather than leaving the field null.
        target.gasPrice = Utils.findRequiredViewAsType(source, R.id.gas_price, "field 'gasPrice'", TextView.class);
        target.gasPriceTaxExcluded = Utils.findRequiredViewAsType(source, R.id.gas_price_tax_excluded, "field 'gasPriceTaxExcluded'", TextView.class);
        target.gasPriceLastUpdate = Utils.findRequiredViewAsType(source, R.id.gas_price_last_update, "field 'gasPriceLastUpdate'", TextView.class);
        target.gasPriceContainer = Utils.findRequiredViewAsType(source, R.id.gas_price_container, "field 'gasPriceContainer'", LinearLayout.class);
        target.gasPriceTaxExcludedContainer = Utils.findRequiredViewAsType(source, R.id.gas_price_tax_excluded_container, "field 'gasPriceTaxExcludedContainer'", LinearLayout.class);
        target.gasPriceLastUpdateContainer = Utils.findRequiredViewAsType(source, R.id.gas_price_last_update_container, "field 'gasPriceLastUpdateContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GasPriceInfoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gasInfoTitle = null;
        target.gasPrice = null;
        target.gasPriceTaxExcluded = null;
        target.gasPriceLastUpdate = null;
        target.gasPriceContainer = null;
        target.gasPriceTaxExcludedContainer = null;
        target.gasPriceLastUpdateContainer = null;
    }
}
