/*
 * Compound LinearLayout that shows a fuel price, the price without tax and when the price was last
 * updated, all taken from a GasPriceInfo. Every constructor inflates view_gas_price into the view
 * itself and binds the child views, so the fields are set before any setter runs. setGasPriceInfo
 * fills the three texts. setGasInfoCompact does the same, then hides the title and the last-update
 * row and removes the left margin of the rows.
 */
package co.taltevio.ptvtruck.ui.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.extensions.DateTimeExtensions;
import co.taltevio.ptvtruck.models.GasPriceInfo;

public class GasPriceInfoView extends LinearLayout {

    @BindView(R.id.gas_info_title)
    public View gasInfoTitle;

    @BindView(R.id.gas_price)
    public TextView gasPrice;

    @BindView(R.id.gas_price_tax_excluded)
    public TextView gasPriceTaxExcluded;

    @BindView(R.id.gas_price_last_update)
    public TextView gasPriceLastUpdate;

    @BindView(R.id.gas_price_container)
    public LinearLayout gasPriceContainer;

    @BindView(R.id.gas_price_tax_excluded_container)
    public LinearLayout gasPriceTaxExcludedContainer;

    @BindView(R.id.gas_price_last_update_container)
    public LinearLayout gasPriceLastUpdateContainer;

    public GasPriceInfoView(Context context) {
        super(context);
        init();
    }

    public GasPriceInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public GasPriceInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_gas_price, this);
        ButterKnife.bind(this);
    }

    private void removeLeftMargin() {
        // The cast needs the container's params to be LinearLayout.LayoutParams. That one params
        // object, with its left margin set to 0 and the other margins kept, is then given to all
        // three containers, so each of them gets the price container's remaining margins.
        LayoutParams layoutParams = (LayoutParams) gasPriceContainer.getLayoutParams();
        layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        gasPriceContainer.setLayoutParams(layoutParams);
        gasPriceTaxExcludedContainer.setLayoutParams(layoutParams);
        gasPriceLastUpdateContainer.setLayoutParams(layoutParams);
    }

    public void setGasInfoCompact(@NonNull GasPriceInfo gasPriceInfo) {
        setGasPriceInfo(gasPriceInfo);
        gasInfoTitle.setVisibility(GONE);
        // Nothing in this view restores these views, so a later setGasPriceInfo call keeps the
        // compact look.
        gasPriceLastUpdateContainer.setVisibility(GONE);
        removeLeftMargin();
    }

    public void setGasPriceInfo(@NonNull GasPriceInfo gasPriceInfo) {
        gasPrice.setText(gasPriceInfo.getPrice());
        gasPriceTaxExcluded.setText(gasPriceInfo.getPriceWithoutTax());
        gasPriceLastUpdate.setText(DateTimeExtensions.formatDateTime(gasPriceInfo.getPriceLastUpdate(),
                PTVTruckApplication.getAppConfig().getDateFormat()));
    }
}
