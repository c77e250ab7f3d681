/*
 * Routes taps on the report item and its wrapper to the dialog's onClick, and removes that routing
 * on unbind. Each view is found by id, with an exception if it is absent, then stored and given a
 * debouncing listener. That listener forwards the tapped view so onClick can switch on its id.
 * unbind throws if called again after clearing; otherwise it nulls the target and both listeners
 * so the views no longer hold the dialog.
 */
package co.taltevio.ptvtruck.custom.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class ReportReviewDialog_ViewBinding implements Unbinder {
  private ReportReviewDialog target;

  private View parkingDetailsReportCommentView;

  private View parkingDetailsReportCommentWrapperView;

  @UiThread
  public ReportReviewDialog_ViewBinding(final ReportReviewDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.parking_details_report_comment, "method 'onClick'");
    parkingDetailsReportCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parking_details_report_comment_wrapper, "method 'onClick'");
    parkingDetailsReportCommentWrapperView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind throw.
    target = null;

    parkingDetailsReportCommentView.setOnClickListener(null);
    parkingDetailsReportCommentView = null;
    parkingDetailsReportCommentWrapperView.setOnClickListener(null);
    parkingDetailsReportCommentWrapperView = null;
  }
}
