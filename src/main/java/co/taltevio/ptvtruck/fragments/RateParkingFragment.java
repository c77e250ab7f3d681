/*
 * Lets the user rate a parking place with stars and a comment, then send the review. newInstance
 * stores the ParkingPlace as an argument and keeps the listener on the instance. onCreateView
 * inflates and binds the views, and onViewCreated gives the arguments to the presenter, sets up
 * the toolbar and attaches listeners. From then on, each rating or text change sends both current
 * values to onInputChanged, and the send button calls sendReview. Through the RateParkingView
 * methods the presenter can fill the form, show errors or close the screen. onStart closes the
 * screen when there is no network, and onStop cancels the presenter's work.
 */
package co.taltevio.ptvtruck.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.TruckTextWatcher;
import co.taltevio.ptvtruck.dagger.module.RateParkingModule;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.mvp.presenter.RateParkingPlacePresenter;
import co.taltevio.ptvtruck.mvp.view.RateParkingView;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import com.google.android.material.snackbar.Snackbar;
import com.selderex.connectionbuddy.ConnectionBuddy;

import javax.inject.Inject;

public class RateParkingFragment extends BaseFragment implements RateParkingView {

  /**
   * Key under which newInstance stores the Parcelable ParkingPlace; presenter.init receives the
   * whole arguments Bundle.
   */
  public static final String EXTRA_PARKING_PLACE = "parkingPlace";

  @BindView(R.id.comment_edit_text)
  public EditText commentEditText;

  @BindView(R.id.rating_bar)
  public RatingBar ratingBar;

  @BindView(R.id.commentErrorLabel)
  public TextView commentErrorLabel;

  @Inject
  public RateParkingPlacePresenter presenter;

  /**
   * Not kept in the arguments Bundle, so an instance created without newInstance has no listener;
   * each use checks for null.
   */
  @Nullable
  private RateParkingListener rateParkingListener;

  private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    // The float rating is cut to an int, so 3.5 stars is sent as 3; the comment is read fresh so
    // both values always go together.
    presenter.onInputChanged(commentEditText.getText().toString(), (int) rating);
  }

  private void cancelAndFinish() {
    removeFragment();
  }

  private void initListeners() {
    // Both listeners report the pair of comment and rating, so the presenter always sees both
    // current values, whichever one changed.
    ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(ratingBar, rating, fromUser));

    commentEditText.addTextChangedListener(new TruckTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses s because it already holds the new text when onTextChanged fires.
        presenter.onInputChanged(s.toString(), (int) ratingBar.getRating());
      }
    });
  }

  @NonNull
  public static RateParkingFragment newInstance(ParkingPlace parkingPlace, RateParkingFragment.RateParkingListener rateParkingListener) {
    Bundle args = new Bundle();
    args.putParcelable(EXTRA_PARKING_PLACE, parkingPlace);

    RateParkingFragment fragment = new RateParkingFragment();
    fragment.setRateParkingListener(rateParkingListener);
    fragment.setArguments(args);
    return fragment;
  }

  private void setRateParkingListener(RateParkingListener rateParkingListener) {
    this.rateParkingListener = rateParkingListener;
  }

  private void showNoInternetDialogAndFinish() {
    showOkMessageAndRemoveFragmentOnDismiss(getString(R.string.no_internet));
  }

  @Override
  public void initUI(int rating, String comment) {
    ratingBar.setRating(rating);
    // The listeners are attached only after presenter.init in onViewCreated, so if this runs
    // during that init, these setters do not reach onInputChanged; if it runs later, both setters
    // do.
    commentEditText.setText(comment);
  }

  @Override
  public void injectDependencies(@NonNull AppComponent appComponent) {
    appComponent.plus(new RateParkingModule(this))
            .inject(this);
  }

  @OnClick(R.id.send_btn)
  public void onClick() {
    // Sends the truncated rating, so 4.5 stars goes out as 4.
    presenter.sendReview(commentEditText.getText().toString(), (int) ratingBar.getRating());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onOptionsItemSelected would not receive the toolbar's home item.
    setHasOptionsMenu(true);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Pan mode moves the window instead of resizing it, so the focused comment field stays above
    // the keyboard.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    View rootView = inflater.inflate(R.layout.fragment_rate_and_comment, container, false);
    setUnbinder(ButterKnife.bind(this, rootView));

    return rootView;
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow removes the fragment without sending anything and without notifying the
      // listener.
      case android.R.id.home:
        cancelAndFinish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onStart() {
    super.onStart();

    // Checked on every start, so returning to the screen while offline also shows the message and
    // removes the fragment once it is dismissed.
    if (!ConnectionBuddy.getInstance().hasNetworkConnection()) {
      showNoInternetDialogAndFinish();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (presenter != null) {
      presenter.cancel();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after views are bound in onCreateView and before initListeners, which decides whether
    // initUI triggers onInputChanged.
    presenter.init(getArguments());
    initializeDefaultToolbar(getString(R.string.rate_and_comment));
    initListeners();
    trackScreen("Rate and comment");
  }

  @Override
  public void setInvalidInputMessageVisibility(boolean visible) {
    commentErrorLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setResultOkAndFinish() {
    // The fragment is removed first; the listener is then called once and cleared, so a repeated
    // call does not notify it again.
    removeFragment();
    if (rateParkingListener != null) {
      rateParkingListener.onParkingRated();
      rateParkingListener = null;
    }
  }

  @Override
  public void showMessageAndFinish(String message) {
    showMessage(message);
    // Finishing goes through setResultOkAndFinish, so the listener is told the parking was rated
    // here as well.
    setResultOkAndFinish();
  }

  @Override
  public void showRateParkingError() {
    // Anchored to the default toolbar, which initializeDefaultToolbar sets up in onViewCreated.
    Snackbar.make(getDefaultToolbar(), getString(R.string.please_rate_parking), Snackbar.LENGTH_LONG).show();
  }

  public interface RateParkingListener {
    void onParkingRated();
  }
}
