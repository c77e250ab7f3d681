/*
 * Shows a privacy consent screen with four yes/no radio-button pairs, a save button, and a footer
 * whose privacy-policy phrase opens a URL. Dependencies come from a Dagger subcomponent built in
 * injectDependencies, and onViewCreated then calls presenter.init. The fragment keeps no consent
 * state of its own: every check change and every save click sends the checked flags of all eight
 * buttons to the presenter. The presenter reaches back only through the PrivacyMvp.View methods.
 */
package co.taltevio.ptvtruck.ui.gdpr

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.EventBusClasses
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.interfaces.UserLoginListener
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import co.taltevio.ptvtruck.utils.IntentUtils
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.fragment_privacy.*
import javax.inject.Inject

/**
 * Opacity of the save button while it is disabled; 1.0 is used when it is enabled.
 */
const val ALPHA_DISABLED = 0.4f

class PrivacyFragment : BaseFragment(), PrivacyMvp.View {

    @Inject
    lateinit var presenter: PrivacyMvp.Presenter

    companion object {
        @JvmStatic
        fun newInstance() = PrivacyFragment()
    }

    /**
     * Hooks the save click and the one shared check listener onto all eight buttons.
     */
    private fun initListeners() {
        saveButton.setOnClickListener {
            // The argument order must match the parameter order of onSaveClicked, because every
            // argument is a plain Boolean and a swap would still compile.
            presenter.onSaveClicked(
                userLocationYesBtn.isChecked,
                userLocationsNoBtn.isChecked,
                analyticsYesBtn.isChecked,
                analyticsNoBtn.isChecked,
                errorReportingYesBtn.isChecked,
                errorReportingNoBtn.isChecked,
                notificationsYesBtn.isChecked,
                notificationsNoBtn.isChecked
            )
        }
        // onCheckedChangeListener is a property set when the fragment is constructed, so it is
        // already non-null here even though it is declared further down.
        userLocationYesBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        userLocationsNoBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        analyticsYesBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        analyticsNoBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        errorReportingYesBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        errorReportingNoBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        notificationsYesBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        notificationsNoBtn.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    private fun initRadioButtons() {
        // ColorStateList picks the first entry whose state set matches, and the negated attribute
        // matches unchecked buttons, so unchecked radios get warm_grey and checked ones get
        // radio_button.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        // Colors pair with states by index, so this array must keep the same order as states.
        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.warm_grey), // unchecked
            ContextCompat.getColor(requireContext(), R.color.radio_button)
        )

        val gdprRadioList = ColorStateList(states, colors)
        CompoundButtonCompat.setButtonTintList(userLocationYesBtn, gdprRadioList)
        CompoundButtonCompat.setButtonTintList(userLocationsNoBtn, gdprRadioList)
        CompoundButtonCompat.setButtonTintList(analyticsYesBtn, gdprRadioList)
        CompoundButtonCompat.setButtonTintList(analyticsNoBtn, gdprRadioList)
        CompoundButtonCompat.setButtonTintList(errorReportingYesBtn, gdprRadioList)
        CompoundButtonCompat.setButtonTintList(errorReportingNoBtn, gdprRadioList)
        CompoundButtonCompat.setButtonTintList(notificationsYesBtn, gdprRadioList)
        CompoundButtonCompat.setButtonTintList(notificationsNoBtn, gdprRadioList)
    }

    private fun setPrivacyPolicyText() {
        val privacyText = getString(R.string.privacy_policy)
        val gdprLabelText = getString(R.string.initial_gdpr_footer_privacy, privacyText)
        // The formatted footer must contain privacyText verbatim, or indexOf returns -1 and
        // setSpan throws. For example, a 14-character phrase found at index 20 gives a span from
        // 20 to 34, end exclusive.
        val startIndex = gdprLabelText.indexOf(privacyText)
        val endIndex = startIndex + privacyText.length
        val clickableText = Spannable.Factory.getInstance().newSpannable(gdprLabelText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                IntentUtils.openInternalUrl(context, getString(R.string.privacy_policy_url))
            }

            // Removes the default underline and paints the span in link_color.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.link_color)
            }
        }

        clickableText.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyPolicyLabel.apply {
            text = clickableText
            // LinkMovementMethod routes taps on the label to the span's onClick; without it the
            // text renders but does nothing when tapped.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * This relies on the synthetic view accessors, so it must run only after the layout is
     * inflated. The save button starts disabled before any listener is attached.
     */
    override fun initUI() {
        setSaveEnabled(false)
        initListeners()
        initRadioButtons()
        setPrivacyPolicyText()
    }

    override fun injectDependencies(appComponent: AppComponent) {
        // Builds the sub-graph from the app component with a PrivacyModule that binds this
        // fragment as the View, then fills the injected presenter field.
        appComponent.plus(PrivacyModule(this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_privacy, container, false)
    }

    override fun onDestroyView() {
        // The presenter is cancelled before the base class tears down the view.
        presenter.cancel()
        super.onDestroyView()
    }

    override fun onUserLoggedIn(loginAction: UserLoginListener.LoginAction) {
        presenter.onUserLoggedIn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the presenter only once the layout exists.
        presenter.init()
    }

    override fun onBackPressedHook(): Boolean = true

    override fun quit() {
        removeFragment()
    }

    override fun setSaveEnabled(saveEnabled: Boolean) {
        saveButton.apply {
            alpha = if (saveEnabled) 1.0f else ALPHA_DISABLED
            isEnabled = saveEnabled
        }
    }

    override fun setTrackingLocationEnabled(enabled: Boolean) {
        // Enabling starts the app-wide location manager. Disabling stops it and posts
        // LocationConnectionListener(true) on the default EventBus.
        if (enabled) {
            PTVTruckApplication.getInstance().locationManager.onStart()
        } else {
            PTVTruckApplication.getInstance().locationManager.onStop()
            EventBus.getDefault().post(EventBusClasses.LocationConnectionListener(true))
        }
    }

    /**
     * Shared by all eight buttons. It recolors the text of the button that changed, brownish_grey
     * when checked and warm_grey when not, then reports all eight states to the presenter, not
     * only the changed one.
     */
    private val onCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val colorRes = if (isChecked) R.color.brownish_grey else R.color.warm_grey
            buttonView.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
            presenter.onCheckedChanged(
                userLocationYesBtn.isChecked,
                userLocationsNoBtn.isChecked,
                analyticsYesBtn.isChecked,
                analyticsNoBtn.isChecked,
                errorReportingYesBtn.isChecked,
                errorReportingNoBtn.isChecked,
                notificationsYesBtn.isChecked,
                notificationsNoBtn.isChecked
            )
        }
    }
}
