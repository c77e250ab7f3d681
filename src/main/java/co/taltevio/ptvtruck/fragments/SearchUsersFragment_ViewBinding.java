/*
 * ButterKnife binding for SearchUsersFragment. The constructor looks up four views by id in the
 * inflated layout and stores them in the fragment's fields, and unbind sets those fields back to
 * null.
 */
package co.taltevio.ptvtruck.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.SearchLayout;

public class SearchUsersFragment_ViewBinding implements Unbinder {
  private SearchUsersFragment target;

  @UiThread
  public SearchUsersFragment_ViewBinding(SearchUsersFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.searchUsersLayout = Utils.findRequiredViewAsType(source, R.id.search_users_layout, "field 'searchUsersLayout'", SearchLayout.class);
    target.searchUsersRv = Utils.findRequiredViewAsType(source, R.id.search_users_rv, "field 'searchUsersRv'", RecyclerView.class);
    target.searchUsersProgressDialog = Utils.findRequiredViewAsType(source, R.id.search_users_progress_dialog, "field 'searchUsersProgressDialog'", ProgressBar.class);
    target.searchUsersEmptyState = Utils.findRequiredViewAsType(source, R.id.search_users_empty_state, "field 'searchUsersEmptyState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUsersFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchUsersLayout = null;
    target.searchUsersRv = null;
    target.searchUsersProgressDialog = null;
    target.searchUsersEmptyState = null;
  }
}
