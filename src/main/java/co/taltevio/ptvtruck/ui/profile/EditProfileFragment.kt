/*
 * Lets the user edit a nickname and a phone number. newInstance stores the starting values in
 * arguments and keeps the update listener; onViewCreated fills the inputs from those values and
 * wires the done button to the presenter's editProfile. The presenter reports back through
 * setNicknameError, setPhoneError and finishEditing, and finishEditing notifies the listener and
 * removes the fragment. Leaving through the toolbar's home item asks for confirmation first, and
 * onStop hides the keyboard and cancels the presenter.
 */
package co.taltevio.ptvtruck.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.helpers.KeyboardHelper
import co.taltevio.ptvtruck.interfaces.ProfileUpdateListener
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_edit_profile.*

class EditProfileFragment : BaseFragment(), EditProfileMvp.View {

    @Inject lateinit var presenter: EditProfileMvp.Presenter

    // Set only in newInstance and not kept in arguments; when it is null, finishEditing skips the
    // notification and just removes the fragment.
    private var listener: ProfileUpdateListener? = null

    private fun initListeners() {
        // The text is read at click time, so the presenter checks whatever the fields hold at that
        // moment; toString turns each Editable into a plain String.
        doneButton.setOnClickListener { presenter.editProfile(nicknameInput.text.toString(), phoneInput.text.toString()) }
    }

    private fun showConfirmCancelDialog() {
        showYesNoMessage(
                getString(R.string.confirm_cancel_edit_profile),
                MaterialDialog.SingleButtonCallback { dialog, _ ->
                    dialog.dismiss()
                    // Removes the fragment without calling the presenter or the listener, so
                    // unsaved edits are dropped.
                    removeFragment()
                })
    }

    override fun finishEditing() {
        listener?.onUserProfileUpdated()
        removeFragment()
    }

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.plus(EditProfileModule(this))
            .inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears any items already in the menu, so only the home item handled in
        // onOptionsItemSelected remains.
        menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_profile, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            showConfirmCancelDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onStop() {
        super.onStop()
        KeyboardHelper.hideKeyboard(view)
        // onStop also runs when the app goes to the background, not only on removal, so presenter
        // work is cancelled then too.
        presenter.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeDefaultToolbar(getString(R.string.edit_profile))

        val nickname = arguments?.getString(EXTRA_NICKNAME)
        val phone = arguments?.getString(EXTRA_PHONE)

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        setData(nickname, phone)
        initListeners()

        trackScreen("Edit profile")
    }

    override fun setData(nickname: String?, phone: String?) {
        nicknameInput.setText(nickname)
        phoneInput.setText(phone)
    }

    override fun setNicknameError(valid: Boolean, errorMessage: String?) {
        nicknameInputLayout.error =
                if (valid) {
                    null
                } else {
                    // A valid field clears the error; otherwise a null message falls back to a
                    // default, so setNicknameError(false, null) shows error_field_required.
                    errorMessage ?: getString(R.string.error_field_required)
                }
    }

    override fun setPhoneError(valid: Boolean, errorMessage: String?) {
        phoneInputLayout.error =
                if (valid) {
                    null
                } else {
                    // Same rule as the nickname: setPhoneError(false, null) shows
                    // error_phone_number.
                    errorMessage ?: getString(R.string.error_phone_number)
                }
    }

    companion object {

        @JvmStatic
        fun newInstance(nickname: String, phone: String?, listener: ProfileUpdateListener): EditProfileFragment {
            val fragment = EditProfileFragment()
            val args = Bundle()
            args.putString(EXTRA_NICKNAME, nickname)
            args.putString(EXTRA_PHONE, phone)
            fragment.arguments = args
            fragment.listener = listener

            return fragment
        }
    }
}
