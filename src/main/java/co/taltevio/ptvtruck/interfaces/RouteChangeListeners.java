/*
 * Groups two nested single-method callbacks, one for a deleted route and one for a saved route.
 */
package co.taltevio.ptvtruck.interfaces;

public interface RouteChangeListeners {

    interface OnRouteDeletedListener {
        void onRouteDeleted();
    }

    interface OnRouteSavedListener {
        void onRouteSaved();
    }
}
