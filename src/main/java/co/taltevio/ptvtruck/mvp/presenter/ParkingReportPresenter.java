package co.taltevio.ptvtruck.mvp.presenter;

import android.os.Bundle;

import co.taltevio.ptvtruck.enums.ParkingReport;
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter;

/**
 * ParkingReport screen interface.
 */
public interface ParkingReportPresenter extends BasePresenter {

    /**
     * Used to further initialize presenter.
     *
     * @param arguments Screen arguments.
     */
    void init(Bundle arguments);

    /**
     * Used for reporting parking problem.
     *
     * @param parkingPlaceId ID of parking place for which we are reporting the problem.
     * @param report         The type of problem.
     */
    void reportParking(int parkingPlaceId, ParkingReport report);
}
