/*
 * Two callbacks, one after filters are updated and one receiving a new ParkingCategory.
 */
package co.taltevio.ptvtruck.interfaces;

import co.taltevio.ptvtruck.models.ParkingCategory;

public interface MapDisplayListener {
    void onFiltersUpdated();
    void onCategoryChanged(ParkingCategory category);
}
