package co.taltevio.ptvtruck.di.module

import co.taltevio.ptvtruck.utils.GsonUtils
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gson and the Retrofit converter both come from GsonUtils.gson, so JSON parsing matches
 * whether it goes through Retrofit or an injected Gson.
 */
@Module
class ConverterModule {

    @Provides
    @Singleton
    fun provideConverterFactory(): Converter.Factory = GsonConverterFactory.create(GsonUtils.gson)

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonUtils.gson

}
