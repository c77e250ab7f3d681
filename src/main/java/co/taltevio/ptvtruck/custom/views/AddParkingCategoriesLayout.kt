/*
 * Supplies the two-per-row version of the category grid, titled for choosing a parking type. The
 * base class calls these overrides while it builds itself, and each row's weight sum matches the
 * per-item weight of 1, so each category gets half the row.
 */
package co.taltevio.ptvtruck.custom.views

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.interfaces.MapDisplayListener
import co.taltevio.ptvtruck.models.ParkingCategory

private const val ITEMS_IN_A_ROW = 2
private const val WEIGHTED_LAYOUT_TITLE_SIZE = 16

/**
 * No filter flag is passed, so the base class uses its default of false and gives every item an
 * OnCategoryClickListener.
 */
class AddParkingCategoriesLayout(context: Context, categories: List<ParkingCategory>, listener: MapDisplayListener) : CategoriesLayout(context, categories, listener) {

    override fun setCategoriesTitle(categoriesTitle: TextView) {
        categoriesTitle.setText(R.string.type_of_parking)
        categoriesTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, WEIGHTED_LAYOUT_TITLE_SIZE.toFloat())
        categoriesTitle.gravity = Gravity.CENTER_HORIZONTAL
    }

    override val itemsInARow: Int
        get() = ITEMS_IN_A_ROW

    override fun setCategoryRowView(): LinearLayout {
        val layout = LinearLayout(context)
        val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.topMargin = CATEGORY_ROW_TOP_MARGIN
        layout.layoutParams = params
        layout.orientation = LinearLayout.HORIZONTAL
        // Because the total is fixed at itemsInARow, a row that holds fewer weighted items does
        // not stretch them across the full width.
        layout.weightSum = itemsInARow.toFloat()
        return layout
    }
}
