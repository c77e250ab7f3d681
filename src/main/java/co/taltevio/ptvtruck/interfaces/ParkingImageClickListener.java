/*
 * Callback receiving the clicked ParkingPlaceImage along with the ImageView that displays it.
 */
package co.taltevio.ptvtruck.interfaces;

import android.widget.ImageView;

import co.taltevio.ptvtruck.models.retrofit.ParkingPlaceImage;

public interface ParkingImageClickListener {
    void onItemClick(ParkingPlaceImage parkingPlaceImage, ImageView imageView);
}
