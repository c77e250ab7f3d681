/*
 * Loads the user's profile and turns it into view data. init() shows progress, clears refreshData
 * and starts loadUserInfo(). That call runs the profile interactor's Single on the IO scheduler
 * and handles the result on the main scheduler. On success the presenter formats the header
 * values, sends them to the view, and then either builds the two tabs or refreshes them. The last
 * fetched UserInfo is kept so onEditProfileClicked() can pass on its nickname and phone. cancel()
 * clears the CompositeDisposable that is handed to every observer.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.fragments.CheckInListFragment;
import co.taltevio.ptvtruck.fragments.ProfileFragment;
import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoResponse;
import co.taltevio.ptvtruck.mvp.presenter.MyProfilePresenter;
import co.taltevio.ptvtruck.mvp.view.MyProfileView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MyProfilePresenterImpl implements MyProfilePresenter {

    /**
     * Shared with each ErrorHandlingSingleObserver this presenter creates. clear() disposes
     * whatever it holds but leaves it usable, so init() can run again after cancel().
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private MyProfileView view;

    private Interactors.MyProfileInteractor myProfileInteractor;

    private RxSchedulers rxSchedulers;

    /**
     * Selects the success branch. False builds new tab fragments and true only refreshes them with
     * the new UserInfo. init() always resets it to false.
     */
    private boolean refreshData;

    /**
     * Last UserInfo from a successful load, overwritten by each new success. It is null until
     * then, and onEditProfileClicked() checks for that.
     */
    private UserInfo userInfo;

    @Inject
    public MyProfilePresenterImpl(MyProfileView view, Interactors.MyProfileInteractor myProfileInteractor, RxSchedulers rxSchedulers) {
        this.view = view;
        this.myProfileInteractor = myProfileInteractor;
        this.rxSchedulers = rxSchedulers;
    }

    /**
     * Fragments and titles are added in the same order (check-ins first, then profile), so index i
     * in one list matches index i in the other when showFragments pairs them.
     */
    private void initFragments(UserInfo userInfo) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CheckInListFragment.newInstance(userInfo, 0));
        fragments.add(ProfileFragment.newInstance(userInfo));
        List<String> titles = new ArrayList<>();
        titles.add(PTVTruckApplication.getInstance().getString(R.string.check_ins));
        titles.add(PTVTruckApplication.getInstance().getString(R.string.profile));
        view.showFragments(fragments, titles);
    }

    private void loadUserInfo() {
        // Observing on the main scheduler keeps every view call in onSuccess off the IO thread.
        myProfileInteractor.execute()
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<UserInfoResponse>(compositeDisposable, view) {
                    @Override
                    public void onSuccess(@NonNull UserInfoResponse userInfoResponse) {
                        // Any exception while reading or formatting the response is logged and
                        // swallowed. The finally block still hides progress, so a malformed
                        // response leaves the header unfilled but clears the spinner.
                        try {
                            userInfo = userInfoResponse.getUserInfo();
                            // First and last name are joined with a single space, so "X" and "Y"
                            // give "X Y". A null part is written as the text "null" by string
                            // concatenation.
                            String userName = userInfo.getFirstName() + " " + userInfo.getLastName();
                            String nickname = userInfo.getNickname();
                            String avatarUrl = userInfo.getAvatarUrl();
                            // The ranking is turned into a decimal string before it goes into the
                            // ranking_format resource, so a ranking of 12 is passed as "12". The
                            // two counts below are converted the same way, while loyalty points go
                            // to the view unconverted.
                            String ranking = String.format(PTVTruckApplication.getInstance().getString(R.string.ranking_format), Integer.toString(userInfo.getRanking()));
                            String checkInsCount = Integer.toString(userInfo.getCheckInsCount());
                            String friendsCount = Integer.toString(userInfo.getFriendsCount());
                            view.onUserDataFetched(userName, nickname, ranking, avatarUrl, checkInsCount, friendsCount, userInfo.getLoyaltyPoints());

                            if (refreshData) {
                                view.refreshProfileData(userInfo);
                            } else {
                                initFragments(userInfo);
                            }
                        } catch (Exception e) {
                            Timber.e(e, "Error fetching user info");
                        } finally {
                            view.hideProgress();
                        }
                    }
                });
    }

    @Override
    public void cancel() {
        this.compositeDisposable.clear();
    }

    @Override
    public void init() {
        view.showProgress();
        refreshData = false;
        loadUserInfo();
    }

    @Override
    public void onEditProfileClicked() {
        // Does nothing until a load has succeeded and stored userInfo.
        if (userInfo != null)
            view.openEditProfileScreen(userInfo.getNickname(), userInfo.getPhone());
    }
}
