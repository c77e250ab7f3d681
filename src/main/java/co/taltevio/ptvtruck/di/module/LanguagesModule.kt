/*
 * Creates one AvailableLanguages per component from the list AssetsUtils.getSupportedLanguages
 * returns, so every injection site shares that instance.
 */
package co.taltevio.ptvtruck.di.module

import co.taltevio.ptvtruck.data.models.AvailableLanguages
import co.taltevio.ptvtruck.utils.AssetsUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LanguagesModule {

    @Provides
    @Singleton
    fun provideAvailableLanguages(): AvailableLanguages {
        val availableLanguages = AssetsUtils.getSupportedLanguages()
        return AvailableLanguages(availableLanguages)
    }

}
