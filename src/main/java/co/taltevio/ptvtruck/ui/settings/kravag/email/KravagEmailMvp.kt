/*
 * Contract between the email fragment and its presenter: the presenter drives setup and reports a
 * completed send.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.email

import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface KravagEmailMvp {

  interface View : BaseView {

    fun initUI()

    fun onEmailSent()
  }

  interface Presenter : BasePresenter {

    fun init()

    fun onSendEmailClick(email: String)
  }
}
