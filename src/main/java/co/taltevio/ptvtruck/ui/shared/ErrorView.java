package co.taltevio.ptvtruck.ui.shared;

/**
 * Abstraction for how error should be handled
 */
public interface ErrorView {

    /** Called when user is not authenticated */
    void onUnauthorized();

    /** Called when request fails because of no network */
    void onNetworkError();

    /** Called when fail reason is network but additional information about it is contained in message */
    void onServerError(String message);

    /** Called when fail reason is not network or server related */
    void onUnknownError();
}
