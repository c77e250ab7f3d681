package co.taltevio.ptvtruck.mvp.presenter;

import co.taltevio.ptvtruck.enums.OccupancyStatus;
import co.taltevio.ptvtruck.models.retrofit.ParkingOccupancy;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter;

/**
 * Driving mode screen interface.
 */
public interface DrivingModePresenter extends BasePresenter {

    /**
     * Called when user enters driving mode.
     */
    void startDrivingMode();

    /**
     * Called when user exits driving mode.
     */
    void finishDrivingMode();

    /**
     * Sets new occupancy status to the closest parking place.
     *
     * @param parkingOccupancies  New parking occupancy.
     */
    void setNewOccupancyToClosestParkingPlace(ParkingOccupancy parkingOccupancies);

    /**
     * Sets occupancy for a parking place.
     *
     * @param status           New occupancy status.
     * @param parkingPlaceId  ID of parking place.
     */
    void setNewOccupancy(OccupancyStatus status, int parkingPlaceId);

    /**
     * Updates widget parking occupancy (if needed).
     *
     * @param appWidgetId ID of the app widget that needs updating.
     * @param closestParkingPlace Parking occupancy.
     */
    void refreshWidgetParkingOccupancyIfNeeded(int appWidgetId, ParkingOccupancy closestParkingPlace);

    /**
     * Sets occupancy for a parking place.
     *
     * @param status        New occupancy status.
     * @param parkingPlace  Parking place for which we should set the occupancy.
     */
    void setNewOccupancy(OccupancyStatus status, ParkingPlace parkingPlace);


}
