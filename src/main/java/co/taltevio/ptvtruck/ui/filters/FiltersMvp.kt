/*
 * Contract for the filters screen. The presenter loads categories and saved parking bounds and
 * pushes them to the View. The View reports final range changes back to the presenter.
 */
package co.taltevio.ptvtruck.ui.filters

import co.taltevio.ptvtruck.models.FilterCategory
import co.taltevio.ptvtruck.models.ParkingCategory
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface FiltersMvp {

    interface View : BaseView {
        fun initUI(filterCategories: List<FilterCategory>, categories: List<ParkingCategory>)
        fun setupNumberOfParkingsFilter(minNumberOfParkings: Int, maxNumberOfParkings: Int)
    }

    interface Presenter : BasePresenter {
        fun init()
        /**
         * Receives the range bar's final values as Numbers; the presenter truncates them to Int.
         */
        fun onNumberOfParkingsFilterUpdated(minValue: Number, maxValue: Number)
    }
}
