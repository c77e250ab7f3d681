/*
 * Compound LinearLayout that shows a parking advertisement's icon, title and subtitle, and hides
 * itself completely when there is no advertisement. Both constructors inflate
 * view_parking_advertisement into the view and bind its children.
 * setAdvertisementInformationWithDetails builds on setAdvertisementInformation and adds a details
 * button. That button appears only when the description is not empty. A tap logs an analytics
 * event and shows the description in a message.
 */
package co.taltevio.ptvtruck.ui.shared.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.network.models.ParkingAdvertisement;
import co.taltevio.ptvtruck.ui.shared.base.BaseView;
import co.taltevio.ptvtruck.utils.ImageUtils;

public class ParkingPlaceAdvertisementView extends LinearLayout {

    @BindView(R.id.parking_place_advertisement_icon)
    public ImageView advertisementIcon;

    @BindView(R.id.parking_place_advertisement_title)
    public TextView advertisementTitle;

    @BindView(R.id.parking_place_advertisement_subtitle)
    public TextView advertisementSubtitle;

    @BindView(R.id.parking_place_advertisement_details)
    public View advertisementDetailsButton;

    public ParkingPlaceAdvertisementView(Context context) {
        super(context);
        initUi();
    }

    public ParkingPlaceAdvertisementView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUi();
    }

    private void initUi() {
        inflate(getContext(), R.layout.view_parking_advertisement, this);
        ButterKnife.bind(this);
    }

    public void setAdvertisementInformation(@Nullable ParkingAdvertisement advertisement) {
        if (advertisement != null) {
            setVisibility(VISIBLE);
            ImageUtils.loadImage(advertisementIcon, advertisement.getIconUri());
            // The loaded icon is tinted with the text_color resource so that it matches the text
            // next to it.
            advertisementIcon.setColorFilter(getResources().getColor(R.color.text_color));
            advertisementTitle.setText(advertisement.getTitle());
            advertisementSubtitle.setText(advertisement.getSubtitle());
        } else {
            setVisibility(GONE);
        }
    }

    public void setAdvertisementInformationWithDetails(@Nullable ParkingAdvertisement advertisement) {
        setAdvertisementInformation(advertisement);

        // A null advertisement has already hidden the whole view above. The button is also hidden
        // when the description is null or empty.
        if (advertisement != null && !TextUtils.isEmpty(advertisement.getDescription())) {
            advertisementDetailsButton.setVisibility(VISIBLE);
            // The handler captures this advertisement, so it shows this description until a later
            // call replaces the handler.
            advertisementDetailsButton.setOnClickListener(view -> {
                PTVTruckApplication.getInstance().getAppComponent().analyticsManager()
                        .sendEventWithData("ParkingAdvertisement opened",
                                "View", "parking-place-details");
                // The message needs a BaseView context. With any other context the tap sends the
                // analytics event but shows no message.
                if (view.getContext() instanceof BaseView) {
                    ((BaseView) view.getContext())
                            .showMessage(view.getResources().getString(R.string.ad_info),
                                    advertisement.getDescription());
                }
            });
        } else {
            advertisementDetailsButton.setVisibility(GONE);
        }
    }
}
