/*
 * Shows a parking image in a dialog. show stores the image URL, onCreateView inflates and binds
 * the layout, and once the view exists the image is loaded unless the URL is null or empty.
 * Tapping the root view dismisses the dialog.
 */
package co.taltevio.ptvtruck.custom.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.utils.ImageUtils;

public class ParkingImageDialog extends BaseTruckDialogFragment {

    @BindView(R.id.parking_image)
    public ImageView parkingImage;

    private String urlToLoad;

    public static ParkingImageDialog newInstance() {
        return new ParkingImageDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_parking_image, container, true);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips loading for a null or empty URL, so the ImageView stays as the layout defines it.
        if (!TextUtils.isEmpty(urlToLoad)) {
            ImageUtils.loadImage(parkingImage, urlToLoad);
        }
    }

    @OnClick(R.id.parking_image_root_view)
    public void onClick() {
        dismiss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, String urlToLoad) {
        this.urlToLoad = urlToLoad;
        super.show(manager, "");
    }
}
