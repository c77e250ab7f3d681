/*
 * Presenter contract for rating: initialize from a Bundle, check input against a maximum length,
 * then send the review text with a rating.
 */
package co.taltevio.ptvtruck.mvp.presenter;

import android.os.Bundle;

import co.taltevio.ptvtruck.ui.shared.base.BasePresenter;

/**
 * Rate parking place presenter.
 */
public interface RateParkingPlacePresenter extends BasePresenter {

    void init(Bundle args);

    void onInputChanged(String input, int maxAllowedInput);

    void sendReview(String reviewText, int parkingRating);
}
