/*
 * Binds a ParkingPlace into an object that then exposes its View.
 */
package co.taltevio.ptvtruck.map.interfaces;

import android.view.View;

import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;

public interface MarkerHolder {

    void init(ParkingPlace parkingPlace);

    View getView();

}
