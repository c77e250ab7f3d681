/*
 * Sets the contract between the city search screen and its presenter. The presenter answers
 * queries, history loads and detail requests through the two View callbacks.
 */
package co.taltevio.ptvtruck.ui.driving.driving_location;

import co.taltevio.ptvtruck.models.GooglePlacePrediction;
import co.taltevio.ptvtruck.models.Location;
import co.taltevio.ptvtruck.mvp.view.BaseDrivingView;

import java.util.List;

public interface DrivingLocationMvp {

    interface View extends BaseDrivingView {
        /**
         * isFromHistory tells the view whether the rows came from stored history or a live query.
         */
        void onPlacePredictionsDownloaded(List<GooglePlacePrediction> googlePlacePredictions, boolean isFromHistory);

        void onPlaceDetailsFetched(Location location, String destination);
    }

    interface Presenter {
        void loadPlaces(String query, String sessionToken);

        void loadFromHistory();

        void loadPlaceDetails(GooglePlacePrediction item);

        void saveToHistory(GooglePlacePrediction googlePlacesPrediction);
    }
}
