/*
 * Dagger module that supplies the fragment it was built with as NotificationsMvp.View and binds
 * NotificationsPresenter as NotificationsMvp.Presenter.
 */
package co.taltevio.ptvtruck.ui.notifications

import dagger.Module
import dagger.Provides

@Module
class NotificationsModule(private val view: NotificationsMvp.View) {

    @Provides
    fun provideView(): NotificationsMvp.View = view

    @Provides
    fun providePresenter(presenter: NotificationsPresenter): NotificationsMvp.Presenter = presenter
}
