/*
 * Binds the four LinearLayout buttons of ParkingReportFragment from an inflated root and routes
 * every click to the fragment's single onClick, which tells the buttons apart by view id. Each
 * button is kept in its own field so that unbind can remove its listener. unbind also sets the
 * fragment's button fields to null, and it may run only once.
 */
package co.taltevio.ptvtruck.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class ParkingReportFragment_ViewBinding implements Unbinder {
  private ParkingReportFragment target;

  private View view2131296395;

  private View view2131296398;

  private View view2131296399;

  private View view2131296393;

  @UiThread
  public ParkingReportFragment_ViewBinding(final ParkingReportFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field and method if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_duplicate_parking, "field 'btnParkingDuplicate' and method 'onClick'");
    target.btnParkingDuplicate = Utils.castView(view, R.id.btn_duplicate_parking, "field 'btnParkingDuplicate'", LinearLayout.class);
    view2131296395 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its listeners, so
    // a rapid double tap on any of these buttons is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_parking_doesnt_exist, "field 'btnParkingDoesntExist' and method 'onClick'");
    target.btnParkingDoesntExist = Utils.castView(view, R.id.btn_parking_doesnt_exist, "field 'btnParkingDoesntExist'", LinearLayout.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_parking_not_for_trucks, "field 'btnParkingNotForTrucks' and method 'onClick'");
    target.btnParkingNotForTrucks = Utils.castView(view, R.id.btn_parking_not_for_trucks, "field 'btnParkingNotForTrucks'", LinearLayout.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", LinearLayout.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingReportFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnParkingDuplicate = null;
    target.btnParkingDoesntExist = null;
    target.btnParkingNotForTrucks = null;
    target.btnCancel = null;

    // Removing each listener keeps the views from calling into the fragment after unbinding.
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}
