/*
 * Contract for the edit-profile screen: the presenter takes the entered nickname and phone, and
 * drives the view through setData, the two field error setters and finishEditing.
 */
package co.taltevio.ptvtruck.ui.profile

import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

class EditProfileMvp {

    interface View : BaseView {

        fun setData(nickname: String?, phone: String?)

        fun setNicknameError(valid: Boolean, errorMessage: String?)

        fun setPhoneError(valid: Boolean, errorMessage: String?)

        fun finishEditing()
    }

    interface Presenter : BasePresenter {

        fun editProfile(nickname: String, phone: String)
    }
}
