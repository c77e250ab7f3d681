/*
 * Drives a friend's profile screen. init(userId) loads the user through the profile interactor on
 * the IO scheduler. Back on the main scheduler, it sends the view formatted text, the buttons that
 * match the friendship status, and two tabs. The click handlers send a friendship change or a honk
 * for the same stored userId and update the view when the call completes, while onCallClicked
 * reuses the loaded userInfo. Every observer is given the shared CompositeDisposable that cancel()
 * clears, and init must run first because the handlers rely on the userId and userInfo it sets.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingCompletableObserver;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.enums.FriendshipStatus;
import co.taltevio.ptvtruck.fragments.CheckInListFragment;
import co.taltevio.ptvtruck.fragments.ProfileFragment;
import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.models.retrofit.wrappers.UpdateFriendshipWrapper;
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoResponse;
import co.taltevio.ptvtruck.mvp.presenter.FriendProfilePresenter;
import co.taltevio.ptvtruck.mvp.view.FriendProfileView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Each action shows progress before its request and hides it on both the success and the
 * network-error paths. Other failures are left to the error-handling observer base classes, which
 * are also given the view.
 */
public class FriendProfilePresenterImpl implements FriendProfilePresenter {

    private Interactors.FriendProfileInteractor profileInteractor;
    private Interactors.FriendRequestInteractor friendRequestInteractor;
    private Interactors.HonkInteractor honkInteractor;
    private FriendProfileView view;
    private RxSchedulers rxSchedulers;
    private final ResourceManager resourceManager;
    /**
     * Shared by all requests; clear() disposes what it holds but leaves the composite usable, so
     * the presenter can start new requests after cancel().
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Set only when a profile load succeeds, so it is null until then; onHonkClicked and
     * onCallClicked check it for that reason.
     */
    private UserInfo userInfo;
    /**
     * Read by every friendship and honk request, so those handlers act on whichever user init was
     * last called with.
     */
    private int userId;

    @Inject
    public FriendProfilePresenterImpl(FriendProfileView view,
                               Interactors.FriendProfileInteractor profileInteractor,
                               Interactors.FriendRequestInteractor friendRequestInteractor,
                               Interactors.HonkInteractor honkInteractor,
                               ResourceManager resourceManager,
                               RxSchedulers rxSchedulers) {
        this.view = view;
        this.profileInteractor = profileInteractor;
        this.friendRequestInteractor = friendRequestInteractor;
        this.honkInteractor = honkInteractor;
        this.resourceManager = resourceManager;
        this.rxSchedulers = rxSchedulers;
    }

    @Override
    public void init(int userId) {
        view.showProgress();

        // Saved before the request starts, so the click handlers already target this user even
        // while the load is pending or after it fails.
        this.userId = userId;

        // The request runs on the IO scheduler and the callbacks on the main scheduler, which is
        // why onSuccess can call the view directly.
        profileInteractor.execute(userId)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<UserInfoResponse>(compositeDisposable, view) {
                    @Override
                    public void onSuccess(@NonNull UserInfoResponse userInfoResponse) {
                        userInfo = userInfoResponse.getUserInfo();

                        // First and last names are joined with one space, e.g. "Ann" and "Lee"
                        // give "Ann Lee".
                        final String name = userInfo.getFirstName() + " " + userInfo.getLastName();
                        final String username = userInfo.getNickname();
                        final String avatarUrl = userInfo.getAvatarUrl();
                        // The ranking number is turned into text before it is inserted into the
                        // ranking_format resource, e.g. a ranking of 12 is passed as "12".
                        final String ranking = String.format(PTVTruckApplication.getInstance().getString(R.string.ranking_format),
                                Integer.toString(userInfo.getRanking()));
                        final String checkInCount = Integer.toString(userInfo.getCheckInsCount());
                        final String friendsCount = Integer.toString(userInfo.getFriendsCount());
                        view.onUserDataFetched(name, username, ranking, avatarUrl, checkInCount, friendsCount);

                        // Only ACCEPTED turns on honk, call and the menu. REQUESTED shows the
                        // pending_friend label, PENDING offers the confirm button, and any other
                        // status, such as REMOVED, falls to the add-friend button.
                        switch (userInfo.getFriendshipStatus()) {
                            case ACCEPTED:
                                view.showAddedFriendButton(PTVTruckApplication.getInstance().getString(R.string.friends));
                                view.showHonkButton();
                                // The call button needs both a non-empty phone number and
                                // telephony on the device; onCallClicked repeats the same phone
                                // check.
                                if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone()) && deviceCanCall()) {
                                    view.showCallButton();
                                }
                                view.setMenuVisibility(true);
                                break;
                            case REQUESTED:
                                view.showAddedFriendButton(PTVTruckApplication.getInstance().getString(R.string.pending_friend));
                                view.setMenuVisibility(false);
                                break;
                            case PENDING:
                                view.showConfirmFriendButton(PTVTruckApplication.getInstance().getString(R.string.confirm));
                                view.setMenuVisibility(false);
                                break;
                            default:
                                view.showAddFriendButton(PTVTruckApplication.getInstance().getString(R.string.add_friend));
                                view.setMenuVisibility(false);
                                break;
                        }

                        // Tabs are built from the userInfo just loaded, so a reload through init
                        // rebuilds them with fresh data.
                        initFragments(userInfo);

                        view.hideProgress();
                    }

                    @Override
                    public void onNetworkError() {
                        view.hideProgress();
                        view.showNoInternetPopup();
                    }
                });
    }

    @Override
    public void cancel() {
        compositeDisposable.clear();
    }

    /**
     * Builds two lists whose indexes must stay aligned, because each title labels the fragment at
     * the same position: index 0 is the check-in list and index 1 is the profile.
     */
    private void initFragments(UserInfo userInfo) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        fragments.add(CheckInListFragment.newInstance(userInfo, 1));
        titles.add(PTVTruckApplication.getInstance().getString(R.string.check_ins));
        fragments.add(ProfileFragment.newInstance(userInfo));
        titles.add(PTVTruckApplication.getInstance().getString(R.string.profile));

        view.showFragments(fragments, titles);
    }

    @Override
    public void onAddFriendClicked() {
        view.showProgress();

        // Requests REQUESTED status for the stored userId; on success the button switches to the
        // pending label without reloading the profile.
        UpdateFriendshipWrapper updateFriendshipWrapper = new UpdateFriendshipWrapper(userId, FriendshipStatus.REQUESTED);
        friendRequestInteractor.execute(updateFriendshipWrapper)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingCompletableObserver(compositeDisposable, view) {
                    @Override
                    public void onComplete() {
                        view.showAddedFriendButton(PTVTruckApplication.getInstance().getString(R.string.pending_friend));

                        // Reports the friendship change to the view, as onUnfriendClicked also
                        // does after its request succeeds.
                        view.setFriendshipChangedResult();
                        view.hideProgress();
                    }

                    @Override
                    public void onNetworkError() {
                        view.hideProgress();
                        view.showNoInternetPopup();
                    }
                });
    }

    @Override
    public void onConfirmFriendClicked() {
        view.showProgress();
        UpdateFriendshipWrapper updateFriendshipWrapper = new UpdateFriendshipWrapper(userId, FriendshipStatus.ACCEPTED);
        friendRequestInteractor.execute(updateFriendshipWrapper)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingCompletableObserver(compositeDisposable, view) {
                    @Override
                    public void onComplete() {
                        // Instead of adjusting buttons, an accepted request reloads the whole
                        // profile; init shows progress again and hides it when that load ends.
                        init(userId);
                    }

                    @Override
                    public void onNetworkError() {
                        view.hideProgress();
                        view.showNoInternetPopup();
                    }
                });
    }

    @Override
    public void onUnfriendClicked() {
        view.showProgress();
        UpdateFriendshipWrapper updateFriendshipWrapper = new UpdateFriendshipWrapper(userId, FriendshipStatus.REMOVED);
        friendRequestInteractor.execute(updateFriendshipWrapper)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingCompletableObserver(compositeDisposable, view) {
                    @Override
                    public void onComplete() {
                        // Undoes by hand what the ACCEPTED case in init showed: options, menu,
                        // honk and call go away and the add-friend button comes back.
                        view.hideOptionsLayout();
                        view.showAddFriendButton(PTVTruckApplication.getInstance().getString(R.string.add_friend));
                        view.setMenuVisibility(false);
                        view.hideHonkButton();
                        view.hideCallButton();
                        view.setFriendshipChangedResult();
                        view.hideProgress();
                    }

                    @Override
                    public void onNetworkError() {
                        view.hideProgress();
                        view.showNoInternetPopup();
                    }
                });
    }

    @Override
    public void onHonkClicked() {
        view.showProgress();
        // Honk is disabled for this userId as soon as it is sent, before the result is known.
        view.disableHonk(userId);

        honkInteractor.execute(userId)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingCompletableObserver(compositeDisposable, view) {
                    @Override
                    public void onComplete() {
                        view.hideProgress();
                        // The snackbar text needs the loaded first name, so a honk sent before a
                        // successful profile load completes without a snackbar.
                        if (userInfo != null) {
                            view.showSnackbar(PTVTruckApplication.getInstance().getString(
                                    R.string.you_just_honked, userInfo.getFirstName()));
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        view.hideProgress();
                        view.showNoInternetPopup();
                    }

                    @Override
                    public void onServerError(@Nullable String errorMessage) {
                        view.hideProgress();
                        // A server message equal to the generic error resource is replaced by the
                        // honk-specific text. Any other non-null message is shown as it is, and a
                        // null message goes to onUnknownError.
                        if (errorMessage != null && errorMessage.equals(resourceManager.getString(R.string.error))) {
                            errorMessage = resourceManager.getString(R.string.honk_error);
                        }
                        if (errorMessage != null) {
                            view.showMessage(errorMessage);
                            return;
                        }
                        view.onUnknownError();
                    }
                });
    }

    @Override
    public void onCallClicked() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
            view.openDialer(userInfo.getPhone());
        }
    }

    private boolean deviceCanCall() {
        // Checks the android.hardware.telephony feature through the package manager, so a device
        // without telephony gets no call button.
        return PTVTruckApplication.getInstance().getPackageManager().hasSystemFeature("android.hardware.telephony");
    }
}
