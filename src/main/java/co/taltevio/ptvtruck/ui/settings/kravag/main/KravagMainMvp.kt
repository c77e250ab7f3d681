/*
 * Contract where the presenter starts up and tells the view to build its UI.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.main

import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface KravagMainMvp {

    interface View : BaseView {

        fun initUI()
    }

    interface Presenter : BasePresenter {

        fun init()
    }

}
