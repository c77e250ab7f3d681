/*
 * Contract for the friends screen: the presenter's init() drives view setup, and the loaded list
 * comes back through showFriendList.
 */
package co.taltevio.ptvtruck.ui.friends

import co.taltevio.ptvtruck.models.UserInfo
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface FriendListMvp {

    interface View: BaseView {

        fun initUi()

        fun showFriendList(friendList: List<UserInfo>)
    }

    interface Presenter: BasePresenter {

        fun init()

    }

}
