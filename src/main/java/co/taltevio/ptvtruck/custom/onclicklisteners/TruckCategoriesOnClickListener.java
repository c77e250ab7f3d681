/*
 * Toggles a truck parking category when its filter view is tapped: it swaps the icon, persists the
 * flag and notifies the map listener. The size of the current list of active categories decides
 * whether switching off is allowed.
 */
package co.taltevio.ptvtruck.custom.onclicklisteners;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.database.DatabaseHelper;
import co.taltevio.ptvtruck.interfaces.MapDisplayListener;
import co.taltevio.ptvtruck.models.ParkingCategory;
import co.taltevio.ptvtruck.utils.ImageUtils;

import java.util.List;

import timber.log.Timber;

public class TruckCategoriesOnClickListener implements View.OnClickListener {

    private MapDisplayListener listener;
    private ParkingCategory parkingCategory;

    public TruckCategoriesOnClickListener(ParkingCategory parkingCategory, MapDisplayListener listener) {
        this.parkingCategory = parkingCategory;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View v) {
        if (parkingCategory == null) {
            Timber.e("Can not set category status in: %s", getClass().getSimpleName());
        } else {
            List<ParkingCategory> categories = DatabaseHelper.getActiveCategories();
            ImageView categoryImage = v.findViewById(R.id.imageview_filter);

            // The last active category can not be switched off
            if (parkingCategory.isCategoryOn() && categories.size() > 1) {
                parkingCategory.setCategoryOn(false);
                ImageUtils.loadImage(categoryImage, parkingCategory.getIconOff());

            } else {
                // Reached both when the category was off and when it is the sole active one. In
                // the second case it stays on and the on icon is simply reloaded.
                parkingCategory.setCategoryOn(true);
                ImageUtils.loadImage(categoryImage, parkingCategory.getIconOn());
            }
            // Saved in both branches, so the stored flag always matches the icon just loaded.
            parkingCategory.save();

            // The listener is optional; without one the change is only persisted.
            if (listener != null) {
                listener.onCategoryChanged(parkingCategory);
            }
        }

    }
}
