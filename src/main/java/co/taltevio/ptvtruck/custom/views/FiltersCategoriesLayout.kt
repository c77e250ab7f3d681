/*
 * Supplies the four-per-row version of the category grid, titled as a parking-category filter. It
 * passes the caller's filter flag through, and that flag decides which click listener each item
 * gets. Its rows are built without a weight sum.
 */
package co.taltevio.ptvtruck.custom.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.interfaces.MapDisplayListener
import co.taltevio.ptvtruck.models.ParkingCategory

private const val ITEMS_IN_A_ROW = 4

class FiltersCategoriesLayout(context: Context, categories: List<ParkingCategory>, listener: MapDisplayListener?, filterParkingsByCategory: Boolean) : CategoriesLayout(context, categories, listener, filterParkingsByCategory) {

    override fun setCategoriesTitle(categoriesTitle: TextView) {
        categoriesTitle.setText(R.string.parking_category)
    }

    /**
     * With no weightSum set, each item's weight of 1 is shared against the total weight of the
     * views actually in the row.
     */
    override fun setCategoryRowView(): LinearLayout {
        val layout = LinearLayout(context)
        val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.topMargin = CATEGORY_ROW_TOP_MARGIN
        layout.layoutParams = params
        layout.orientation = LinearLayout.HORIZONTAL
        return layout
    }

    override val itemsInARow: Int
        get() {
            return ITEMS_IN_A_ROW
        }
}
