/*
 * Holds the views of a map marker card for a parking place and fills them from a ParkingPlace. The
 * constructor binds the fields. init then sets the name and address, and shows the rating row and
 * divider only when the place has a nonzero review rating. In that case it also draws the stars
 * and the review count in parentheses.
 */
package co.taltevio.ptvtruck.custom.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.views.PTVTruckTextView;
import co.taltevio.ptvtruck.custom.views.TruckRatingBar;
import co.taltevio.ptvtruck.map.interfaces.MarkerHolder;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;

public class MarkerMarkerHolder implements MarkerHolder {

    @NonNull
    private final View view;

    @BindView(R.id.tv_parking_name)
    public PTVTruckTextView tvParkingName;

    @BindView(R.id.tv_parking_address)
    public PTVTruckTextView tvParkingAddress;

    @BindView(R.id.divider)
    public View divider;

    @BindView(R.id.rating_bar)
    public TruckRatingBar ratingBar;

    @BindView(R.id.tv_count_reviews)
    public PTVTruckTextView tvCountReviews;

    @BindView(R.id.rating_parent_view)
    public LinearLayout ratingParentView;

    public MarkerMarkerHolder(@NonNull View view) {
        ButterKnife.bind(this, view);
        this.view = view;
    }

    @NonNull
    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(@NonNull ParkingPlace place) {
        tvParkingName.setText(place.getDetails().getName());
        tvParkingAddress.setText(place.getDetails().getAddress());

        // Only an exact zero hides the rating row. For example, a rating of 3.5 with 12 reviews
        // shows the bar at 3.5 and the text "(12)". Both branches set visibility, so a repeated
        // init on this holder never keeps the previous place's state.
        if (place.getDetails().getReviewsRating() == 0f) {
            ratingParentView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            ratingParentView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            ratingBar.disableRating(true);
            ratingBar.setHalfItemEnabled(false);
            ratingBar.setPosition(place.getDetails().getReviewsRating());
            tvCountReviews.setText(String.format("(%d)", place.getDetails().getReviewsCount()));
        }
    }
}
