/*
 * Contract between the add-friends fragment and its presenter. The presenter calls the View
 * methods to update the screen, and the fragment calls the Presenter methods on lifecycle and
 * click events.
 */
package co.taltevio.ptvtruck.ui.friends

import co.taltevio.ptvtruck.enums.ContactProvider
import co.taltevio.ptvtruck.models.UserInfo
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface AddFriendsMvp {

    interface View : BaseView {
        fun showContactList(contactList: List<UserInfo>)
        fun setFriendshipRequested(userId: Int)
        fun showLogin(provider: ContactProvider)
    }

    interface Presenter : BasePresenter {
        fun init()
        fun refreshContactList()
        fun onAddFriendClicked(userInfo: UserInfo)
    }
}
