/*
 * Contract for the favourites screen: the presenter's init asks the view to build its UI, and
 * getFavorites reports results through onFavoritesLoaded.
 */
package co.taltevio.ptvtruck.ui.favorites

import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface FavoritesMvp {
    interface View : BaseView {

        fun initUi()

        fun onFavoritesLoaded(parkingPlaces: List<ParkingPlace>)

    }

    interface Presenter : BasePresenter {

        fun init()

        fun getFavorites()

    }
}
