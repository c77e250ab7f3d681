/*
 * Contract for the EULA screen: the view reports the user's confirmation, and the presenter tells
 * the view to exit.
 */
package co.taltevio.ptvtruck.ui.eula

import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface EulaMvp {
    interface View: BaseView {

        fun exit()

    }

    interface Presenter: BasePresenter {

        fun onUserConfirmation()

    }
}
