/*
 * Presenter for the sign-up chooser screen that adds no behavior of its own.
 */
package co.taltevio.ptvtruck.ui.login

import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager
import co.taltevio.ptvtruck.data.models.RxSchedulers

import javax.inject.Inject

/**
 * Every constructor dependency arrives through injection and is handed unchanged, in the same
 * order, to BaseLoginPresenter, whose logic this class inherits while also serving as
 * SignUpChooserMvp.Presenter.
 */
class SignUpChooserPresenter @Inject constructor(
    view: SignUpChooserMvp.View,
    analyticsManager: AnalyticsManager,
    adjustAnalyticsManager: AdjustAnalyticsManager,
    socialLoginInteractor: Interactors.SocialLoginInteractor,
    getFavoritesInteractor: Interactors.GetFavoritesInteractor,
    editProfileInteractor: Interactors.EditProfileInteractor,
    getTermsOfServiceInteractor: Interactors.GetTermsOfServiceInteractor,
    rxSchedulers: RxSchedulers
) :
    BaseLoginPresenter(
        view,
        analyticsManager,
        adjustAnalyticsManager,
        socialLoginInteractor,
        getFavoritesInteractor,
        editProfileInteractor,
        getTermsOfServiceInteractor,
        rxSchedulers
    ),
    SignUpChooserMvp.Presenter
