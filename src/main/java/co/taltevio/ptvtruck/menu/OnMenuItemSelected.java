/*
 * Callback interface that receives the MenuItem a user selected.
 */
package co.taltevio.ptvtruck.menu;

import android.view.MenuItem;

public interface OnMenuItemSelected {
    void onItemSelected(MenuItem item);
}
