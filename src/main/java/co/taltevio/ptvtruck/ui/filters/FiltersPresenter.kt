/*
 * Loads filter and parking categories from DatabaseHelper and the saved parking-count bounds from
 * PreferencesStore, and hands them to the view. It then writes updated bounds back. initUI is
 * called before setupNumberOfParkingsFilter.
 */
package co.taltevio.ptvtruck.ui.filters

import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore
import co.taltevio.ptvtruck.database.DatabaseHelper
import javax.inject.Inject

class FiltersPresenter @Inject constructor(
        private val view: FiltersMvp.View,
        private val preferencesStore: PreferencesStore
) : FiltersMvp.Presenter {

    override fun init() {
        val filterCategories = DatabaseHelper.getFilterCategories()
        val parkingCategories = DatabaseHelper.getCategories()
        view.initUI(filterCategories, parkingCategories)

        preferencesStore.getParkingFilterConstraints().let {
            view.setupNumberOfParkingsFilter(it.minNumberOfParkings, it.maxNumberOfParkings)
        }
    }

    override fun onNumberOfParkingsFilterUpdated(minValue: Number, maxValue: Number) {
        // Only the two counts are replaced on the stored constraints, so any other fields keep
        // their saved values; toInt drops any fraction.
        val parkingLimits = preferencesStore.getParkingFilterConstraints().copy(minNumberOfParkings = minValue.toInt(), maxNumberOfParkings = maxValue.toInt())
        preferencesStore.saveParkingFilterConstrains(parkingLimits)
    }

    override fun cancel() {

    }
}
