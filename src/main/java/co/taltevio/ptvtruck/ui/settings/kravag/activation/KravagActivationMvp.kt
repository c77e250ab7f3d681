package co.taltevio.ptvtruck.ui.settings.kravag.activation

import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

/**
 * Contract between the activation fragment and its presenter; progress and errors come from the
 * base types.
 */
interface KravagActivationMvp {

  interface View : BaseView {

    fun initUI()

    /**
     * The presenter calls this only after the activation request completes without error.
     */
    fun onMembershipActivated()
  }

  interface Presenter : BasePresenter {

    fun init()

    fun onActivateClick(code: String)
  }
}
