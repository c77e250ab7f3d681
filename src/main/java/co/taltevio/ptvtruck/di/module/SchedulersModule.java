/*
 * Provides one RxSchedulers per component, built from RxJava's shared io scheduler and the Android
 * main-thread scheduler.
 */
package co.taltevio.ptvtruck.di.module;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@dagger.Module
public class SchedulersModule {

    @Provides
    @Singleton
    @NonNull
    public RxSchedulers provideSchedulers() {
        // Argument order pairs io first, main thread second.
        return new RxSchedulers(Schedulers.io(), AndroidSchedulers.mainThread());
    }


}
