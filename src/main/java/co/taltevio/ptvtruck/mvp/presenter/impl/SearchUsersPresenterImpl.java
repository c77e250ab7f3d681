/*
 * Drives a user-search screen: it runs a search query and sends friend requests, pushing results
 * and progress states to the SearchUsersView. Both operations follow one path: call an interactor,
 * run its stream on the IO scheduler, and observe it on the main scheduler. The outcome is handled
 * in an anonymous error-handling observer that is given the shared CompositeDisposable and the
 * view. cancel() clears that composite, disposing whatever requests are still in flight. Each
 * operation pairs its own progress indicator with a hide call on the outcome paths handled here.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingCompletableObserver;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.enums.FriendshipStatus;
import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.models.retrofit.wrappers.UpdateFriendshipWrapper;
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoListResponse;
import co.taltevio.ptvtruck.mvp.presenter.SearchUsersPresenter;
import co.taltevio.ptvtruck.mvp.view.SearchUsersView;
import co.taltevio.ptvtruck.utils.CollectionUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SearchUsersPresenterImpl implements SearchUsersPresenter {

    /**
     * Shared by every request. Because cancel uses clear() rather than dispose(), the composite
     * stays usable and later searches still work after cancelling.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SearchUsersView view;
    private Interactors.SearchUsersInteractor searchUsersInteractor;
    private Interactors.FriendRequestInteractor friendRequestInteractor;
    private AnalyticsManager analyticsManager;
    private final ResourceManager resourceManager;
    private RxSchedulers rxSchedulers;

    @Inject
    public SearchUsersPresenterImpl(SearchUsersView view, Interactors.SearchUsersInteractor searchUsersInteractor, Interactors.FriendRequestInteractor friendRequestInteractor, AnalyticsManager analyticsManager, ResourceManager resourceManager, RxSchedulers rxSchedulers) {
        this.view = view;
        this.searchUsersInteractor = searchUsersInteractor;
        this.friendRequestInteractor = friendRequestInteractor;
        this.analyticsManager = analyticsManager;
        this.resourceManager = resourceManager;
        this.rxSchedulers = rxSchedulers;
    }

    @Override
    public void cancel() {
        compositeDisposable.clear();
    }

    @Override
    public void onAddFriendClicked(@NonNull final UserInfo userInfo) {
        // The general progress indicator is shown here and hidden in onComplete or onServerError
        // below.
        view.showProgress();
        // Asks for the friendship with this user's id to move to REQUESTED.
        final UpdateFriendshipWrapper wrapper = new UpdateFriendshipWrapper(userInfo.getId(), FriendshipStatus.REQUESTED);
        // Work runs on the IO scheduler while callbacks land on the main scheduler, so the view
        // calls below happen on the main thread.
        friendRequestInteractor.execute(wrapper)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingCompletableObserver(compositeDisposable, view) {
                    @Override
                    public void onComplete() {
                        // The analytics event fires only after the request completes, with its
                        // data passed as alternating key and value arguments.
                        analyticsManager.sendEventWithData("Added a friend", "friendId", userInfo.getId(), "First name", userInfo.getFirstName(), "Last name", userInfo.getLastName(), "email", userInfo.getEmail());
                        // The view is told by user id which entry now has a pending request.
                        view.setFriendshipRequested(userInfo.getId());
                        view.hideProgress();
                    }

                    @Override
                    public void onServerError(@Nullable String errorMessage) {
                        view.hideProgress();
                        // A message equal to the generic error text is swapped for a
                        // friend-request-specific one. For example, if the server message equals
                        // the R.string.error text, the user sees
                        // R.string.friend_request_send_error instead; any other non-null message
                        // is shown as is, and null falls to onUnknownError.
                        if (errorMessage != null && errorMessage.equals(resourceManager.getString(R.string.error))) {
                            errorMessage = resourceManager.getString(R.string.friend_request_send_error);
                        }
                        if (errorMessage != null) {
                            view.showMessage(errorMessage);
                        } else {
                            view.onUnknownError();
                        }
                    }
                });

    }

    @Override
    public void searchUsers(final String query) {
        // Uses the separate search progress indicator, not the general one used for friend
        // requests.
        view.showSearchProgress();
        searchUsersInteractor.execute(query)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<UserInfoListResponse>(compositeDisposable, view) {
                    @Override
                    public void onError(Throwable e) {
                        // Hides the search progress before handing the error to the base observer.
                        view.hideSearchProgress();
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(@NonNull UserInfoListResponse response) {
                        try {
                            final List<UserInfo> userInfoList = response.getUserInfoList();
                            if (CollectionUtils.isEmpty(userInfoList)) {
                                // The query fills the placeholder of the not-found string.
                                final String string = PTVTruckApplication.getInstance().getString(R.string.search_users_not_found, query);
                                view.showNoUsersFound(string);
                            } else {
                                view.showUsers(userInfoList);
                            }
                        } catch (Exception e) {
                            // A failure while reading or rendering the list is only logged; it
                            // does not reach onError.
                            Timber.e(e, "Error fetching users in %s", getClass().getSimpleName());
                        } finally {
                            // Runs whether rendering succeeded or threw, so the search progress is
                            // hidden on every success-path outcome.
                            view.hideSearchProgress();
                        }
                    }
                });
    }
}
