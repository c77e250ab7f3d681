/*
 * Shows a user's profile as labelled rows, each hidden in a wrapper layout until the matching show
 * method makes it visible. newInstance stores the UserInfo as a Parcelable argument. onCreateView
 * inflates the layout, binds the views through ButterKnife, reads that argument back and passes it
 * to the presenter's init. The show methods are declared by ProfileView, and a caller such as the
 * presenter uses them to fill the rows. The presenter comes from injectDependencies through a
 * ProfileModule built around this fragment, and it must be injected before onCreateView runs,
 * since that method uses it.
 */
package co.taltevio.ptvtruck.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.dagger.module.ProfileModule;
import co.taltevio.ptvtruck.di.component.AppComponent;
import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.mvp.presenter.ProfilePresenter;
import co.taltevio.ptvtruck.mvp.view.ProfileView;
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment implements ProfileView {

  /**
   * Key for the Parcelable UserInfo in the arguments; newInstance writes it and onCreateView reads
   * it, so both must use this constant.
   */
  private static final String ARGS_USER_INFO = "ARGS_USER_INFO";

  @BindView(R.id.name)
  public TextView name;

  @BindView(R.id.nickname)
  public TextView nickname;

  @BindView(R.id.name_wrapper)
  public LinearLayout nameWrapper;

  @BindView(R.id.email)
  public TextView email;

  @BindView(R.id.email_wrapper)
  public LinearLayout emailWrapper;

  @BindView(R.id.phone)
  public TextView phone;

  @BindView(R.id.phone_wrapper)
  public LinearLayout phoneWrapper;

  @BindView(R.id.ranking)
  public TextView ranking;

  @BindView(R.id.ranking_wrapper)
  public LinearLayout rankingWrapper;

  @BindView(R.id.points)
  public TextView points;

  @BindView(R.id.check_ins)
  public TextView checkIns;

  @BindView(R.id.check_ins_count_wrapper)
  public LinearLayout checkInsCountWrapper;

  @BindView(R.id.parkings_created)
  public TextView parkingsCreated;

  @BindView(R.id.parkings_created_wrapper)
  public LinearLayout parkingsCreatedWrapper;

  @Inject
  public ProfilePresenter presenter;

  /**
   * The UserInfo goes into the arguments Bundle rather than a field, so it is kept when Android
   * recreates the fragment from its arguments.
   */
  @NonNull
  public static ProfileFragment newInstance(UserInfo userInfo) {
    Bundle args = new Bundle();
    args.putParcelable(ARGS_USER_INFO, userInfo);
    ProfileFragment fragment = new ProfileFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Passes another UserInfo to the presenter for a fragment that is already set up; it uses the
   * injected presenter, so calling it before injection throws a NullPointerException.
   */
  public void init(UserInfo userInfo) {
    presenter.init(userInfo);
  }

  @Override
  public void injectDependencies(@NonNull AppComponent appComponent) {
    appComponent.plus(new ProfileModule(this))
            .inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_profile, container, false);
    // Binding comes before presenter.init so the row views already exist if a show method is
    // called during init.
    setUnbinder(ButterKnife.bind(this, view));

    Bundle args = getArguments();
    UserInfo userInfo = args.getParcelable(ARGS_USER_INFO);
    presenter.init(userInfo);

    return view;
  }

  @Override
  public void showCheckInsCount(int checkInsCount) {
    // The count is passed as a string into the number_of_check_ins format; for example, 5 is
    // supplied as "5".
    String checkInsText = String.format(getString(R.string.number_of_check_ins), String.valueOf(checkInsCount));
    checkInsCountWrapper.setVisibility(View.VISIBLE);
    checkIns.setText(checkInsText);
  }

  @Override
  public void showEmail(String email) {
    emailWrapper.setVisibility(View.VISIBLE);
    this.email.setText(email);
  }

  @Override
  public void showName(String name) {
    nameWrapper.setVisibility(View.VISIBLE);
    this.name.setText(name);
  }

  @Override
  public void showNickname(String nickname) {
    // The nickname shares nameWrapper, so showing only a nickname still reveals the whole name
    // row.
    nameWrapper.setVisibility(View.VISIBLE);
    this.nickname.setText(nickname);
  }

  @Override
  public void showParkingsCreatedCount(int parkingsCreatedCount) {
    // Built by concatenation: for example, 3 gives "3 " followed by the parkings_created text, so
    // the number always comes first in every language.
    String parkingsCreatedText = Integer.toString(parkingsCreatedCount) + " " + getString(R.string.parkings_created);
    parkingsCreatedWrapper.setVisibility(View.VISIBLE);
    parkingsCreated.setText(parkingsCreatedText);
  }

  @Override
  public void showPhone(String phone) {
    phoneWrapper.setVisibility(View.VISIBLE);
    this.phone.setText(phone);
  }

  @Override
  public void showPoints(int points) {
    String pointText = String.format(getString(R.string.number_of_points), String.valueOf(points));
    // Points share rankingWrapper with showRanking, so either call reveals that row.
    rankingWrapper.setVisibility(View.VISIBLE);
    this.points.setText(pointText);
  }

  @Override
  public void showRanking(String ranking) {
    rankingWrapper.setVisibility(View.VISIBLE);
    this.ranking.setText(ranking);
  }
}
