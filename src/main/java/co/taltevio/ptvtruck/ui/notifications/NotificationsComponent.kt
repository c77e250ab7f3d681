/*
 * Dagger subcomponent that injects NotificationsFragment using NotificationsModule's bindings.
 */
package co.taltevio.ptvtruck.ui.notifications

import dagger.Subcomponent

@Subcomponent(modules = [NotificationsModule::class])
interface NotificationsComponent {
    fun inject(fragment: NotificationsFragment)
}
