/*
 * Loads a parking place by id and shows which friends are there. init fetches the details on the
 * IO scheduler, then on the main scheduler sets the toolbar title from the place name. It then
 * splits the place's timecards into those that have already arrived and those still on the way,
 * and shows each group under its own title row. cancel() clears the shared CompositeDisposable
 * that the request observer is given.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver;
import co.taltevio.ptvtruck.interfaces.FriendsHereListItem;
import co.taltevio.ptvtruck.models.FriendsHereTitle;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.models.retrofit.Timecard;
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingPlaceResponseWrapper;
import co.taltevio.ptvtruck.mvp.presenter.FriendsHerePresenter;
import co.taltevio.ptvtruck.mvp.view.FriendsHereView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FriendsHerePresenterImpl implements FriendsHerePresenter {

    private FriendsHereView view;
    private Interactors.GetParkingDetailsInteractor getParkingDetailsInteractor;
    private RxSchedulers rxSchedulers;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public FriendsHerePresenterImpl(FriendsHereView view,
                                    Interactors.GetParkingDetailsInteractor getParkingDetailsInteractor,
                                    RxSchedulers rxSchedulers) {
        this.view = view;
        this.getParkingDetailsInteractor = getParkingDetailsInteractor;
        this.rxSchedulers = rxSchedulers;
    }

    @Override
    public void init(String parkingId) {
        view.showProgress();
        getParkingDetailsInteractor.execute(parkingId)
                .subscribeOn(rxSchedulers.getIoThreadScheduler())
                .observeOn(rxSchedulers.getMainThreadScheduler())
                .subscribe(new ErrorHandlingSingleObserver<ParkingPlaceResponseWrapper>(compositeDisposable, view) {
                    @Override
                    public void onSuccess(@NonNull ParkingPlaceResponseWrapper parkingPlaceResponseWrapper) {
                        initToolbarTitle(parkingPlaceResponseWrapper.getParkingPlace());
                        initFriendsHereList(parkingPlaceResponseWrapper.getParkingPlace());
                        // Progress is hidden only on success; failures are left to the base
                        // observer, which receives the view.
                        view.hideProgress();
                    }
                });
    }

    @Override
    public void cancel() {
        compositeDisposable.clear();
    }

    private void initFriendsHereList(ParkingPlace parkingPlace) {
        List<Timecard> timecards = parkingPlace.getTimecards();

        List<Timecard> hereNow = new ArrayList<>();
        List<Timecard> onTheWay = new ArrayList<>();
        // A timecard whose arrival time is before the current moment counts as here now; any later
        // arrival goes to the on-the-way group.
        for (Timecard timecard : timecards) {
            if (timecard.getArrivalAt().isBeforeNow()) {
                hereNow.add(timecard);
            } else onTheWay.add(timecard);
        }

        // Timecards go straight into this list, so Timecard must be a FriendsHereListItem. For
        // example, two arrived and one coming give five items: a title, two timecards, a title,
        // and one timecard.
        List<FriendsHereListItem> items = new ArrayList<>();
        if (!hereNow.isEmpty()) {
            String subtitle = PTVTruckApplication.getInstance().getString(R.string.already_here);
            items.add(new FriendsHereTitle(subtitle));
            items.addAll(hereNow);
        }
        if (!onTheWay.isEmpty()) {
            String subtitle = PTVTruckApplication.getInstance().getString(R.string.on_way);
            items.add(new FriendsHereTitle(subtitle));
            items.addAll(onTheWay);
        }
        // With no timecards at all, showFriendsHere is never called, so the view keeps whatever it
        // showed before.
        if (!items.isEmpty()) {
            view.showFriendsHere(items);
        }
    }

    private void initToolbarTitle(ParkingPlace parkingPlace) {
        // The place's detail name is inserted into the friends_at resource to form the title.
        String toolbarTitle = PTVTruckApplication.getInstance().getString(R.string.friends_at, parkingPlace.getDetails().getName());
        view.setToolbarTitle(toolbarTitle);
    }
}
