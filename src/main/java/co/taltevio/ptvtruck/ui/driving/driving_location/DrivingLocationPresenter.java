/*
 * Drives the driving-mode city search. An empty query returns history stored through
 * PreferenceHelper; other text asks the prediction interactor for city suggestions. A picked
 * prediction is resolved to coordinates by the find-place interactor. Both requests run on the I/O
 * scheduler and report to the view on the main scheduler.
 */
package co.taltevio.ptvtruck.ui.driving.driving_location;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.data.util.GoogleApiUtil;
import co.taltevio.ptvtruck.models.GoogleFindPlaceResponse;
import co.taltevio.ptvtruck.models.GooglePlacePrediction;
import co.taltevio.ptvtruck.models.GooglePlaceResponse;
import co.taltevio.ptvtruck.models.Location;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DrivingLocationPresenter implements DrivingLocationMvp.Presenter {


    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private DrivingLocationMvp.View view;
    private Interactors.GooglePlacesPredictionInteractor googlePlacesPredictionInteractor;
    private Interactors.GoogleFindPlaceInteractor googleFindPlaceInteractor;
    private RxSchedulers rxSchedulers;

    @Inject
    public DrivingLocationPresenter(DrivingLocationMvp.View view, Interactors.GooglePlacesPredictionInteractor googlePlacesPredictionInteractor,
                                    Interactors.GoogleFindPlaceInteractor googleFindPlaceInteractor, RxSchedulers rxSchedulers) {

        this.view = view;
        this.googlePlacesPredictionInteractor = googlePlacesPredictionInteractor;
        this.googleFindPlaceInteractor = googleFindPlaceInteractor;
        this.rxSchedulers = rxSchedulers;
    }

    @Override
    public void loadFromHistory() {
        // Passes true so the view treats the rows as history and does not save a tapped one again.
        view.onPlacePredictionsDownloaded(PreferenceHelper.getPlacesFromHistory(), true);
    }

    @Override
    public void loadPlaceDetails(@NonNull GooglePlacePrediction googlePlacesPrediction) {
        view.showProgress();
        getGoogleFindPlace(googlePlacesPrediction);
    }

    @Override
    public void loadPlaces(String query, String sessionToken) {
        // TextUtils.isEmpty treats both null and "" as empty, so clearing the field shows history
        // without a network request.
        if (TextUtils.isEmpty(query)) {
            loadFromHistory();
        } else {
            loadFromGooglePlacesSuggestions(query, sessionToken);
        }
    }

    @Override
    public void saveToHistory(GooglePlacePrediction googlePlacesPrediction) {
        List<GooglePlacePrediction> places = PreferenceHelper.getPlacesFromHistory();
        if (places == null) {
            places = new ArrayList<>();
        }

        // Relies on GooglePlacePrediction equality. An equal entry leaves the stored list
        // unchanged. A new pick goes to index 0, so history [B, C] plus A becomes [A, B, C].
        if (!places.contains(googlePlacesPrediction)) {
            places.add(0, googlePlacesPrediction);
            PreferenceHelper.savePlacesToHistory(places);
        }
    }

    private void getGoogleFindPlace(GooglePlacePrediction googlePlacesPrediction) {
        String language = CurrentUser.getInstance().getLanguage();
        // Captured so the success callback passes the same description along as the destination.
        final String destination = googlePlacesPrediction.getDescription();

        // Without a description there is nothing to query, so no request is sent and only a log
        // line is written.
        if(googlePlacesPrediction.getDescription() != null) {
            // Sends a text query in the current user's language and asks for the formatted
            // address, name and geometry fields.
            googleFindPlaceInteractor.getGoogleFindPlace(googlePlacesPrediction.getDescription(), "textquery", GoogleApiUtil.getApiKey(), language, "formatted_address,name,geometry")
                    .subscribeOn(rxSchedulers.getIoThreadScheduler())
                    .observeOn(rxSchedulers.getMainThreadScheduler())
                    .subscribe(new ErrorHandlingSingleObserver<GoogleFindPlaceResponse>(compositeDisposable, view) {
                        @Override
                        public void onSuccess(@NonNull GoogleFindPlaceResponse response) {
                            try {
                                // Uses only the first candidate. An empty candidate list throws
                                // here, the error is logged, and the view gets no details.
                                Location location = response.getCandidates().get(0).getGeometry().getLocation();
                                view.onPlaceDetailsFetched(location, destination);
                            } catch (Exception e) {
                                Timber.e(e, " Error fetching place details from google.");
                            }finally {
                                // Runs whether or not details reached the view, so the progress
                                // started in loadPlaceDetails ends on every successful response.
                                view.hideProgress();
                            }

                        }
                    });
        }else{
            Timber.e(" Error fetching place details from google.");
        }
    }

    private void loadFromGooglePlacesSuggestions(String query, String sessionToken) {
        String language = CurrentUser.getInstance().getLanguage();

        // Restricts suggestions to cities and passes the caller's session token with each query.
        googlePlacesPredictionInteractor.getPlacesPrediction(query, GoogleApiUtil.getApiKey(), language, "(cities)", sessionToken)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<GooglePlaceResponse>(compositeDisposable, view) {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error fetching parking place predictions for driving mode");
                    }

                    @Override
                    public void onSuccess(@NonNull GooglePlaceResponse googlePlaceResponse) {
                        try {

                            // Passes false, so the fragment saves a tapped suggestion to history.
                            view.onPlacePredictionsDownloaded(googlePlaceResponse.getPredictions(), false);
                        } catch (Exception e) {
                            Timber.e(e, "Error fetching parking place predictions for driving mode");
                        }
                    }

                });
    }
}
