/*
 * After injection, onViewCreated calls presenter.init. initUI then sets the toolbar and wires the
 * code field, the activate button and the ok button. A click hands the entered code to the
 * presenter as typed. When onMembershipActivated is called, the layouts swap and the keyboard is
 * hidden, and the ok button then closes the fragment. onDestroyView cancels the presenter before
 * the views are torn down.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.afterTextChanged
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.helpers.KeyboardHelper
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_kravag_activation.*

import javax.inject.Inject

/**
 * Screen that takes a Kravag activation code and swaps to a confirmation layout once the
 * membership is active.
 */
class KravagActivationFragment : BaseFragment(), KravagActivationMvp.View {

  companion object {

    @JvmStatic
    fun newInstance(): KravagActivationFragment {
      return KravagActivationFragment()
    }
  }

  @Inject lateinit var presenter: KravagActivationMvp.Presenter

  override fun injectDependencies(appComponent: AppComponent) {
    appComponent.plus(KravagActivationModule(this)).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_kravag_activation, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.init()
  }

  override fun initUI() {
    initializeDefaultToolbar(getString(R.string.kravag_activate_membership))
    // The button stays disabled while the code is blank.
    activationCodeInput.afterTextChanged { activateButton.isEnabled = it.isNotBlank() }
    // The send key only clicks the button when it is enabled, so a blank code is never sent from
    // the keyboard; returning false leaves the key's default handling in place.
    activationCodeInput.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEND && activateButton.isEnabled) {
        activateButton.performClick()
      }
      false
    }
    activateButton.setOnClickListener {
      presenter.onActivateClick(activationCodeInput.text.toString())
    }
    okButton.setOnClickListener {
      removeFragment()
    }
  }

  override fun onDestroyView() {
    // Cancels the presenter's work before the views are torn down.
    presenter.cancel()
    super.onDestroyView()
  }

  override fun onMembershipActivated() {
    activationLayout.gone()
    activatedLayout.visible()
    KeyboardHelper.hideKeyboard(view)
  }
}
