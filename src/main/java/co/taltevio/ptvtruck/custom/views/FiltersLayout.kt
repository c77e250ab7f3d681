/*
 * Builds a vertical list of filter categories, each with a title and its filters laid out in
 * horizontal rows of four. All the views are built once, during construction: initUi inflates the
 * outer layout, and each category is then inflated from a wrapper layout and filled row by row.
 * Each filter cell gets an OnFilterClickListener that carries that filter and the optional
 * MapDisplayListener. A header view can be added afterwards through addCategoriesHeader.
 */
package co.taltevio.ptvtruck.custom.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.interfaces.MapDisplayListener
import co.taltevio.ptvtruck.interfaces.OnFilterClickListener
import co.taltevio.ptvtruck.models.Filter
import co.taltevio.ptvtruck.models.FilterCategory
import co.taltevio.ptvtruck.utils.ImageUtils

/**
 * Number of filter cells in each horizontal row; this also sets the row count and the amount of
 * padding.
 */
private const val ITEMS_IN_A_ROW = 4

class FiltersLayout(context: Context,
                    private val filterCategories: List<FilterCategory>,
                    private val listener: MapDisplayListener?) : LinearLayout(context) {

    private lateinit var parentView: View

    init {
        initUi()
    }

    private fun createFilterCategory(filterCategory: FilterCategory, parentContainer: LinearLayout) {
        // Inflated with no parent, so the root layout params in the wrapper XML are not applied
        // when it is later added to parentContainer.
        val view = LayoutInflater.from(context).inflate(R.layout.filter_wrapper_layout, null) as LinearLayout

        val filtersContainer = view.findViewById<LinearLayout>(R.id.filtersListContainer)

        val filterCategoryTitle = view.findViewById<TextView>(R.id.filterCategoryTitle)
        filterCategoryTitle.text = filterCategory.name
        // Categories read from the database hold no filters until the getter loads them into the
        // field used below.
        filterCategory.getFilters()

        // Row count is the filter count divided by four, rounded up: 10 filters give 3 rows, the
        // last with 2 filters and 2 padding cells. A category with no filters gets no rows but
        // still adds its title.
        for (i in 0 until Math.ceil((filterCategory.filters.size.toDouble()) / ITEMS_IN_A_ROW).toInt()) {

            val filterView = LinearLayout(context)

            filterView.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            filterView.orientation = HORIZONTAL

            for (j in 0 until ITEMS_IN_A_ROW) {

                val itemIndex = i * ITEMS_IN_A_ROW + j
                if (itemIndex < filterCategory.filters.size) {

                    // Inflated without attaching, so that filterView is used only to build the
                    // item's layout params before the explicit addView below.
                    val row = LayoutInflater.from(context).inflate(R.layout.item_filter, filterView, false)

                    val filterIcon = row.findViewById<ImageView>(R.id.filterIcon)
                    val filterTitle = row.findViewById<PTVTruckTextView>(R.id.filterLabel)

                    val filterItem = filterCategory.filters[itemIndex]
                    filterTitle.text = (filterCategory.filters[itemIndex] as Filter).name
                    ImageUtils.loadImage(filterIcon, filterItem.filterStatusIcon)
                    row.setOnClickListener(OnFilterClickListener(filterCategory.filters[itemIndex], listener))

                    filterView.addView(row)
                } else {
                    // Fills the remaining slots of the last row with empty_layout, so every row
                    // holds four children.
                    LayoutInflater.from(context).inflate(R.layout.empty_layout, filterView)
                }
            }
            filtersContainer.addView(filterView)
        }
        parentContainer.addView(view)
    }

    fun addCategoriesHeader(categoriesView: View) {
        // Needs parentView, which initUi sets during construction; categoriesContainer must exist
        // in filters_layout.
        parentView.findViewById<LinearLayout>(R.id.categoriesContainer).addView(categoriesView)
    }

    private fun initUi() {

        // When a root is given, inflate attaches the layout to this view and returns the root, so
        // parentView is this FiltersLayout itself.
        parentView = LayoutInflater.from(context).inflate(R.layout.filters_layout, this)
        val filtersContainer = parentView.findViewById<LinearLayout>(R.id.filtersContainer)

        // Clears any children the layout XML puts in the container before the categories are
        // added.
        filtersContainer.removeAllViews()

        for (filterCategory in filterCategories) {
            createFilterCategory(filterCategory, filtersContainer)
        }
    }
}
