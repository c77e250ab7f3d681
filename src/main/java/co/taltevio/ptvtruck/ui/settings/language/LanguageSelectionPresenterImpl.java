/*
 * Holds the language screen's selection state and drives a LanguageView. init reads the stored
 * language from preferences and marks the matching list entry, or the first entry if nothing is
 * stored. It records that language as both previous and selected. onLanguageClicked moves the
 * selected flag, saves the choice, reports analytics and asks the view to apply the locale.
 * updateUserProfile sends the selected language to the profile interactor off the main thread and
 * reports back on it. Subscriptions go to compositeDisposable so cancel can drop them.
 */
package co.taltevio.ptvtruck.ui.settings.language;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.data.models.AvailableLanguages;
import co.taltevio.ptvtruck.data.models.Language;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.models.retrofit.body.EditProfileBody;
import co.taltevio.ptvtruck.models.retrofit.body.User;
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LanguageSelectionPresenterImpl implements LanguageSelectionPresenter {

    /**
     * clear() in cancel disposes what is held but leaves the container usable for later updates.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private LanguageView view;
    private Interactors.EditProfileInteractor editProfileInteractor;
    private AvailableLanguages languages;
    private RxSchedulers rxSchedulers;
    private AnalyticsManager analyticsManager;
    private PreferencesStore preferencesStore;
    /**
     * The language read at init; isLanguageChanged compares it with selectedLanguage, the language
     * of the last tap.
     */
    private Language previousLanguage;
    private Language selectedLanguage;

    @Inject
    public LanguageSelectionPresenterImpl(LanguageView view,
                                          Interactors.EditProfileInteractor editProfileInteractor,
                                          AvailableLanguages languages,
                                          RxSchedulers rxSchedulers,
                                          AnalyticsManager analyticsManager,
                                          PreferencesStore preferencesStore) {
        this.view = view;
        this.editProfileInteractor = editProfileInteractor;
        this.languages = languages;
        this.rxSchedulers = rxSchedulers;
        this.analyticsManager = analyticsManager;
        this.preferencesStore = preferencesStore;
    }

    @Override
    public void cancel() {
        compositeDisposable.clear();
    }

    @Override
    public void init() {
        String currentLanguageString = PreferenceHelper.getStringFromPreferences("language1", null);
        Language currentLanguage = Language.fromJson(currentLanguageString);

        List<Language> availableLanguages = languages.getLanguages();
        // The branch tests the raw stored string, not the parsed value; with nothing stored, the
        // first entry is marked selected in the list.
        if (currentLanguageString != null) {
            for (Language language : availableLanguages) {
                // Match is by Language.equals; the break keeps at most one entry marked, and when
                // nothing matches no entry is marked at all.
                if (language.equals(currentLanguage)) {
                    language.setSelected(true);
                    break;
                }
            }
        } else {
            availableLanguages.get(0).setSelected(true);
        }

        // Both start equal, so isLanguageChanged is false until a tap picks a different language.
        previousLanguage = currentLanguage;
        selectedLanguage = currentLanguage;

        view.onViewInitialized(languages.getLanguages());
    }

    @Override
    public boolean isLanguageChanged() {
        return !previousLanguage.equals(selectedLanguage);
    }

    @Override
    public void onLanguageClicked(@NonNull Language language) {
        selectedLanguage = language;
        // All flags are cleared before the tapped one is set, so the list shows a single
        // selection.
        for (Language allLanguage : languages.getLanguages()) {
            allLanguage.setSelected(false);
        }
        language.setSelected(true);
        analyticsManager.sendEventWithData("Language change", "Language", language.getStringLanguage());

        // The choice is saved before the view applies it, so the stored value is already current
        // when the locale changes.
        preferencesStore.saveLanguage(language.toJson());
        view.updateLanguage(language);
        analyticsManager.sendLanguage(language.getStringLanguage());
    }

    @Override
    public void updateUserProfile() {
        // Without a logged-in user nothing is sent, but the view is still told the update finished
        // so the screen can close.
        if (CurrentUser.getInstance().getUser() != null) {
            view.showProgress();
            // Only the language is filled in; the two other fields are left null.
            User user = new User(null, null, selectedLanguage.getStringLanguage());
            EditProfileBody body = new EditProfileBody(user);

            // The request runs on the IO scheduler and results arrive on the main thread, since
            // both callbacks touch views.
            editProfileInteractor.execute(body)
                    .subscribeOn(rxSchedulers.getIoThreadScheduler())
                    .observeOn(rxSchedulers.getMainThreadScheduler())
                    .subscribe(new ErrorHandlingSingleObserver<UserInfoResponse>(compositeDisposable, view) {
                        @Override
                        public void onSuccess(UserInfoResponse userInfoResponse) {
                            LanguageSelectionPresenterImpl.this.view.hideProgress();
                            LanguageSelectionPresenterImpl.this.view.onUserProfileUpdated();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure is logged and then handled like success: progress is
                            // hidden and the screen closes, keeping the local language choice.
                            Timber.e(e);
                            LanguageSelectionPresenterImpl.this.view.hideProgress();
                            LanguageSelectionPresenterImpl.this.view.onUserProfileUpdated();
                        }
                    });
        } else {
            view.onUserProfileUpdated();
        }
    }
}
