/*
 * Connects the edit, delete and wrapper views of an inflated review dialog to its onClick method,
 * and undoes that wiring on unbind. The constructor looks up each view by id, keeps a reference to
 * it and sets a debouncing listener that passes the tapped view on, so onClick can tell the three
 * apart by id. unbind must run at most once; it drops the target and clears each listener so the
 * views stop referring back to the dialog.
 */
package co.taltevio.ptvtruck.custom.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;

public class EditAndDeleteReviewDialog_ViewBinding implements Unbinder {
  private EditAndDeleteReviewDialog target;

  private View editReviewView;

  private View deleteReviewView;

  private View editAndDeleteReviewWrapperView;

  @UiThread
  public EditAndDeleteReviewDialog_ViewBinding(final EditAndDeleteReviewDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and its message names the method.
    view = Utils.findRequiredView(source, R.id.edit_review, "method 'onClick'");
    editReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_review, "method 'onClick'");
    deleteReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_and_delete_review_wrapper, "method 'onClick'");
    editAndDeleteReviewWrapperView = view;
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
    target = null;

    editReviewView.setOnClickListener(null);
    editReviewView = null;
    deleteReviewView.setOnClickListener(null);
    deleteReviewView = null;
    editAndDeleteReviewWrapperView.setOnClickListener(null);
    editAndDeleteReviewWrapperView = null;
  }
}
