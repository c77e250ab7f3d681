package co.taltevio.ptvtruck.ui.settings.general;

/**
 * Actions of the general settings screen.
 */
public interface SettingsPresenter {

    /**
     * Fills the screen from the stored preferences.
     */
    void init();

    /**
     * Refreshes the parking place and driver counts from the server.
     */
    void getParkingPlacesCount();
}
