/*
 * Presenter contract on top of BasePresenter: setup, reacting to a chosen Language, saving the
 * profile, and reporting a language change.
 */
package co.taltevio.ptvtruck.ui.settings.language

import co.taltevio.ptvtruck.data.models.Language
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter

interface LanguageSelectionPresenter : BasePresenter {

    fun init()

    fun onLanguageClicked(position: Language)

    fun updateUserProfile()

    fun isLanguageChanged(): Boolean

}
