package co.taltevio.ptvtruck.ui.settings.kravag.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.ui.settings.kravag.activation.KravagActivationFragment
import co.taltevio.ptvtruck.ui.settings.kravag.email.KravagEmailFragment
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_kravag_main.*

import javax.inject.Inject

/**
 * Shown instead of the booking form to users outside the Kravag community; leads to the
 * invitation request or to activating a membership with a code.
 */
class KravagMainFragment : BaseFragment(), KravagMainMvp.View {

  companion object {

    @JvmStatic
    fun newInstance(): KravagMainFragment {
      return KravagMainFragment()
    }
  }

  /**
   * Filled by injectDependencies; reading it before that throws, as with any unset lateinit.
   */
  @Inject lateinit var presenter: KravagMainMvp.Presenter

  override fun injectDependencies(appComponent: AppComponent) {
    // The module carries this fragment so the presenter receives it as its view.
    appComponent.plus(KravagMainModule(this)).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_kravag_main, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter refreshes the user's communities and calls back initUI.
    presenter.init()
  }

  override fun initUI() {
    initializeDefaultToolbar(getString(R.string.kravag_title))
    // Each tap builds a new fragment, so repeated taps never share state.
    requestInvitationButton.setOnClickListener {
      addFragment(KravagEmailFragment.newInstance(), false)
    }
    activateMembershipButton.setOnClickListener {
      addFragment(KravagActivationFragment.newInstance(), false)
    }
  }

  override fun onDestroyView() {
    // The presenter is cancelled before the base teardown, while the view still exists.
    presenter.cancel()
    super.onDestroyView()
  }
}
