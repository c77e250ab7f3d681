/*
 * Callbacks the presenter uses to drive the language screen: fill the list, apply a chosen
 * language, and close after the profile update.
 */
package co.taltevio.ptvtruck.ui.settings.language;

import co.taltevio.ptvtruck.data.models.Language;
import co.taltevio.ptvtruck.ui.shared.base.BaseView;

import java.util.List;

public interface LanguageView extends BaseView {
    void updateLanguage(Language language);

    void onViewInitialized(List<Language> availableLanguages);

    void onUserProfileUpdated();
}
