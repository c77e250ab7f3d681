/*
 * Binds the dialog's ImageView field and routes taps on its root view to onClick, then reverses
 * both on unbind. The constructor looks up each view by id and throws if either is missing; a
 * debouncing listener drops rapid repeat taps. unbind reads the target into a local, fails on a
 * second call, and otherwise nulls the image field and the root listener.
 */
package co.taltevio.ptvtruck.custom.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class ParkingImageDialog_ViewBinding implements Unbinder {

  private ParkingImageDialog target;


  private View parkingImageRootView;


  @UiThread
  public ParkingImageDialog_ViewBinding(final ParkingImageDialog target, View source) {
    this.target = target;

    target.parkingImage = Utils.findRequiredViewAsType(source, R.id.parking_image,
        "field 'parkingImage'", ImageView.class);

    View parkingImageRootViewView;
    parkingImageRootViewView = Utils.findRequiredView(source, R.id.parking_image_root_view,
        "method 'onClick'");
    parkingImageRootView = parkingImageRootViewView;
    parkingImageRootViewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails the check above.
    this.target = null;

    target.parkingImage = null;


    parkingImageRootView.setOnClickListener(null);

    parkingImageRootView = null;
  }
}
