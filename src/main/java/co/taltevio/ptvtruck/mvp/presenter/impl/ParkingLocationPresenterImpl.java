/*
 * Turns a map position into a suggested parking name and address for the view. getCurrentAddress()
 * first asks the device Geocoder for one result. It falls back to the remote location interactor
 * when the Geocoder returns no result or throws IOException. Either way the result goes to
 * view.postParkingLocation(name, address, location). The remote path runs on the IO scheduler,
 * reports on the main scheduler and registers with the shared CompositeDisposable that cancel()
 * clears. The class also handles the my-location button, which needs both location availability
 * and the privacy setting, and the map-type toggle.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;
import co.taltevio.ptvtruck.models.retrofit.body.XLocateLocationRequest;
import co.taltevio.ptvtruck.models.xlocate.XLocateAddressResponse;
import co.taltevio.ptvtruck.mvp.presenter.ParkingLocationPresenter;
import co.taltevio.ptvtruck.mvp.view.ParkingLocationView;
import co.taltevio.ptvtruck.utils.CollectionUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ParkingLocationPresenterImpl implements ParkingLocationPresenter {

    /**
     * Used both to join Geocoder address lines and to cut the suggested name, so both depend on
     * the same two-character separator.
     */
    private static final String ADDRESS_DELIMITER = ", ";
    /**
     * Used with DEFAULT_PARKING_LOCATION when the remote lookup returns no addresses.
     */
    private static final String DEFAULT_PARKING_NAME = "";
    private static final String DEFAULT_PARKING_LOCATION = "";

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private ParkingLocationView view;
    private TruckLocationManager locationManager;
    private Geocoder geocoder;
    private Interactors.ParkingLocationInteractor parkingLocationInteractor;
    private RxSchedulers rxSchedulers;

    @Inject
    public ParkingLocationPresenterImpl(ParkingLocationView view, TruckLocationManager locationManager,
                                        Geocoder geocoder, Interactors.ParkingLocationInteractor parkingLocationInteractor,
                                        RxSchedulers rxSchedulers) {
        this.view = view;
        this.locationManager = locationManager;
        this.geocoder = geocoder;
        this.parkingLocationInteractor = parkingLocationInteractor;
        this.rxSchedulers = rxSchedulers;
    }

    /**
     * Joins every address line from index 0 to getMaxAddressLineIndex(). For example, "Main St 1"
     * and "Town" become "Main St 1, Town, ", and the trailing two characters are then removed.
     */
    private String getAddress(Address address) {
        int maxLines = address.getMaxAddressLineIndex();
        StringBuilder addressBuilder = new StringBuilder();
        for (int i = 0; i <= maxLines; i++) {
            String currentLine = address.getAddressLine(i);
            addressBuilder.append(currentLine);
            addressBuilder.append(ADDRESS_DELIMITER);
        }
        // Drop the trailing delimiter; an address without lines leaves the builder empty
        if (addressBuilder.length() >= 2) {
            addressBuilder.delete(addressBuilder.length() - 2, addressBuilder.length());
        }
        return addressBuilder.toString();
    }

    /**
     * Does nothing for a null location. Otherwise it shows progress and sends longitude first,
     * then latitude, both as decimal strings, in the request.
     */
    private void getAddressFromXLocateAPI(@Nullable Location latLng) {
        if (latLng != null) {
            view.showProgress();
            XLocateLocationRequest request = new XLocateLocationRequest(String.valueOf(latLng.getLongitude()), String.valueOf(latLng.getLatitude()));
            parkingLocationInteractor.execute(request)
                    .subscribeOn(rxSchedulers.getIoThreadScheduler())
                    .observeOn(rxSchedulers.getMainThreadScheduler())
                    .subscribe(new ErrorHandlingSingleObserver<XLocateAddressResponse>(compositeDisposable, view) {
                        // A server error ends the spinner and shows the location error message,
                        // and no location is posted.
                        @Override
                        public void onServerError(@Nullable String serverMessage) {
                            view.hideProgress();
                            view.showApiLocationErrorMessage();
                        }

                        @Override
                        public void onSuccess(@NonNull XLocateAddressResponse addressResponse) {
                            // Only the first address is used, and its formatted text serves as
                            // both the name and the address.
                            if (!CollectionUtils.isEmpty(addressResponse.getAddressList())) {
                                String address = addressResponse.getAddressList().get(0).getFormattedAddress();
                                view.postParkingLocation(address, address, latLng);
                            } else {
                                view.postParkingLocation(DEFAULT_PARKING_NAME, DEFAULT_PARKING_LOCATION, latLng);
                            }
                            view.hideProgress();
                        }
                    });
        }
    }

    /**
     * Cuts the name at the first ", ". For example, "Main St 1, Town" gives "Main St 1", while an
     * address with no delimiter is returned whole.
     */
    @NonNull
    private String getSuggestedParkingName(String address) {
        String parkingName = address;
        if (address.contains(ADDRESS_DELIMITER)) {
            int firstIndexOfAddressDelimiter = address.indexOf(ADDRESS_DELIMITER);
            parkingName = address.substring(0, firstIndexOfAddressDelimiter);
        }
        return parkingName;
    }

    @Override
    public void cancel() {
        this.compositeDisposable.clear();
    }

    /**
     * A null location only shows and then hides progress and posts nothing.
     */
    @Override
    public void getCurrentAddress(@Nullable Location latLng) {
        view.showProgress();
        try {
            if (latLng != null) {
                // Asks for at most one result. Geocoder.getFromLocation throws IOException when
                // the lookup cannot be completed, which sends control to the catch below.
                List<Address> addressList = geocoder.getFromLocation(latLng.getLatitude(), latLng.getLongitude(), 1);
                if (CollectionUtils.hasItems(addressList)) {
                    String address = getAddress(addressList.get(0));
                    view.postParkingLocation(getSuggestedParkingName(address), address, latLng);
                } else {
                    // An empty or null list falls back to the remote lookup, which shows and hides
                    // its own progress.
                    getAddressFromXLocateAPI(latLng);
                }
            }
            view.hideProgress();
        } catch (IOException e) {
            Timber.e(e, "Error loading address by location");
            getAddressFromXLocateAPI(latLng);
        }
    }

    @Override
    public void onMyLocationClick() {
        // Availability is checked first. When it passes, the user's privacy setting decides
        // whether the map moves to the last known location or a privacy message is shown instead.
        if (locationManager.isLocationAvailable()) {
            if (PreferenceHelper.getUserPrivacySettings().getMyLocation()) {
                view.setMapToLocation(locationManager.getLastKnownLocation());
            } else {
                view.showPrivacySettingsMessage();
            }
        } else {
            view.showLocationErrorMessage();
        }
    }

    /**
     * Only 0 is treated as special. It switches to 1, and any other value, including 1, switches
     * back to 0.
     */
    @Override
    public void onSatelliteMapClick(int mapType) {
        if (mapType == 0) {
            view.setMapType(1);
        } else {
            view.setMapType(0);
        }
    }
}
