/*
 * Supplies the general settings screen with its values. init reads stored preferences and app
 * config, formats two counts through string resources and hands everything to the view in one
 * initUI call. getParkingPlacesCount fetches fresh counts off the main thread, stores them under
 * the same preference keys init reads and pushes the formatted pair to the view. The two methods
 * share state only through those preference entries, so init shows whatever the last successful
 * fetch saved, or 0 before any fetch has succeeded.
 */
package co.taltevio.ptvtruck.ui.settings.general;

import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.Language;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.models.retrofit.wrappers.AppCountResponseWrapper;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsPresenterImpl implements SettingsPresenter {

    /**
     * One container, given to each observer built in getParkingPlacesCount.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private SettingsView view;

    private Interactors.AppCountsInteractor appCountsInteractor;
    private RxSchedulers rxSchedulers;

    @Inject
    public SettingsPresenterImpl(SettingsView view, Interactors.AppCountsInteractor appCountsInteractor, RxSchedulers rxSchedulers) {
        this.view = view;
        this.appCountsInteractor = appCountsInteractor;
        this.rxSchedulers = rxSchedulers;
    }

    /**
     * Converts the count to a decimal string and passes it as the single format argument of
     * num_of_drivers; for example 120 is passed as "120".
     */
    private String getFormattedNumberOfDrivers(int numberOfDrivers) {
        return PTVTruckApplication.getInstance().getString(R.string.num_of_drivers, String.valueOf(numberOfDrivers));
    }

    /**
     * Works like the driver count but uses the parking_areas resource; init uses it for the
     * disabledPlaces value.
     */
    private String getFormattedNumberOfParkingPlaces(int numberOfParkingPlaces) {
        return PTVTruckApplication.getInstance().getString(R.string.parking_areas, String.valueOf(numberOfParkingPlaces));
    }

    @Override
    public void getParkingPlacesCount() {
        // Runs the interactor on the IO scheduler and delivers the result on the main-thread
        // scheduler, so the view calls in onSuccess happen there.
        appCountsInteractor.execute()
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<AppCountResponseWrapper>(compositeDisposable, view) {
                    @Override
                    public void onSuccess(@Nullable AppCountResponseWrapper wrapper) {
                        // A null wrapper is skipped, leaving both the view and the stored counts
                        // as they were.
                        if (wrapper != null) {
                            try {
                                // Both strings are built before either preference is written, so a
                                // failure while formatting leaves the stored counts untouched; a
                                // failure between the two writes can leave only the parking count
                                // updated.
                                String parkingCount = getFormattedNumberOfParkingPlaces(wrapper.getAppCounts().getParkingPlacesCount());
                                String driverCount = getFormattedNumberOfDrivers(wrapper.getAppCounts().getUsersCount());
                                // These keys must match the ones init reads; a saved value of 350
                                // makes later init calls format 350 instead of the default 0.
                                PreferenceHelper.saveIntToPreferences(wrapper.getAppCounts().getParkingPlacesCount(), "parking_count");
                                PreferenceHelper.saveIntToPreferences(wrapper.getAppCounts().getUsersCount(), "driversCount");

                                view.showParkingPlacesCount(parkingCount, driverCount);
                            } catch (Exception e) {
                                // Any exception in the block, such as one from getAppCounts
                                // returning null, is logged and the view is not updated.
                                Timber.e(e, "Exceptions fetching apps count");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void init() {
        // Parses the stored language JSON, read with a null default; the native name and the web
        // page both come from this one object.
        Language language = Language.fromJson(PreferenceHelper.getStringFromPreferences("language1", null));

        String language_native = language.getNameNative();
        // Falls back to the app config's default distance metric when no unit has been stored.
        String distance = PreferenceHelper.getStringFromPreferences("distanceUnits",
                PTVTruckApplication.getAppConfig().getDefaultDistanceMetric());

        boolean isFriendsEnabled = PreferenceHelper.getBooleanFromPreferences("displayFriends", false);
        boolean isNotificationsEnabled = PreferenceHelper.isDrivingModeSoundAlertOn();

        boolean drivingModeShouldShowParkings = PreferenceHelper.shouldShowSpotsInDrivingMode();

        String webPage = language.getWebPage();
        // Reads the counts saved by getParkingPlacesCount; before any successful fetch both
        // default to 0, so the view receives the resources formatted with "0".
        String disabledPlaces = getFormattedNumberOfParkingPlaces(PreferenceHelper.getIntFromPreferences("parking_count", 0));
        String numOfDrivers = getFormattedNumberOfDrivers(PreferenceHelper.getIntFromPreferences("driversCount", 0));

        // Fills the app_version resource with a fixed version text.
        String appVersion = PTVTruckApplication.getInstance().getString(R.string.app_version, "4.2.0");

        // Argument order must match SettingsView.initUI: distance and the three flags come between
        // the native language name and the web page.
        view.initUI(language_native, distance, isFriendsEnabled, isNotificationsEnabled, drivingModeShouldShowParkings, webPage, disabledPlaces, numOfDrivers, appVersion);
    }
}
