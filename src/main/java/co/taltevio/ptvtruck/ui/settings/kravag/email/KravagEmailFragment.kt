/*
 * Screen that collects an email address, allows sending only when the address matches the platform
 * email pattern, and passes it to the presenter. The fragment injects itself through a
 * subcomponent built from a module wrapping this view. Once its view exists it calls
 * presenter.init, which calls back initUI to set up the toolbar and listeners. When the presenter
 * reports success, onEmailSent swaps to the confirmation layout and hides the keyboard.
 * onDestroyView cancels pending presenter work.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.helpers.KeyboardHelper
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_kravag_email.*

import javax.inject.Inject

class KravagEmailFragment: BaseFragment(), KravagEmailMvp.View {

  companion object {

    fun newInstance(): KravagEmailFragment {
      return KravagEmailFragment()
    }
  }

  @Inject lateinit var presenter: KravagEmailMvp.Presenter

  override fun injectDependencies(appComponent: AppComponent) {
    // The module binds this fragment as the view the presenter reports to.
    appComponent.plus(KravagEmailModule(this)).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_kravag_email, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Listeners are attached through the presenter's callback to initUI, so they are set only
    // after the synthetic view references exist.
    presenter.init()
  }

  override fun initUI() {
    initializeDefaultToolbar("")
    initListeners()
  }

  override fun onDestroyView() {
    // Clears the presenter's pending subscriptions before the views are torn down, so no late
    // result reaches this layout.
    presenter.cancel()
    super.onDestroyView()
  }

  private fun initListeners() {
    emailInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        val email = s?.toString() ?: ""
        informButton.isEnabled = Patterns.EMAIL_ADDRESS.matcher(email).matches()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
    emailInput.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEND && informButton.isEnabled) {
        // The keyboard send action reuses the button's click path only when validation passed.
        // Returning false lets the editor also apply its default handling.
        informButton.performClick()
      }
      false
    }
    informButton.setOnClickListener {
      // The raw text is passed on; the presenter trims it.
      presenter.onSendEmailClick(emailInput.text.toString())
    }
    okButton.setOnClickListener {
      removeFragment()
    }
  }

  override fun onEmailSent() {
    sendEmailLayout.gone()
    emailSentLayout.visible()
    KeyboardHelper.hideKeyboard(view)
  }
}
