/*
 * Builds a titled grid of parking categories, split into rows of itemsInARow items, with each
 * item's icon loaded from its category's on or off image. Subclasses supply the title styling, the
 * row container and the row size, and these are called during construction. Icons are collected in
 * category order so they can be reloaded later. A tap goes either to
 * TruckCategoriesOnClickListener or to the inner OnCategoryClickListener, which turns on only the
 * tapped category and reports it to the MapDisplayListener.
 */
package co.taltevio.ptvtruck.custom.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.onclicklisteners.TruckCategoriesOnClickListener
import co.taltevio.ptvtruck.interfaces.MapDisplayListener
import co.taltevio.ptvtruck.models.ParkingCategory
import co.taltevio.ptvtruck.utils.ImageUtils
import timber.log.Timber

abstract class CategoriesLayout @JvmOverloads constructor(context: Context, val categories: List<ParkingCategory>,
                                                          private val listener: MapDisplayListener?, private val filterParkingsByCategory: Boolean = false) : LinearLayout(context) {
    private var categoriesParentView: LinearLayout? = null
    /**
     * Holds one icon per category in the same order as categories. Placeholders are never added,
     * so entry i always belongs to categories[i].
     */
    private val categoriesImagesView = ArrayList<ImageView>()

    internal abstract val itemsInARow: Int

    internal abstract fun setCategoriesTitle(categoriesTitle: TextView)
    internal abstract fun setCategoryRowView(): LinearLayout

    /**
     * This runs inside this class's constructor, before any subclass property is initialised, so
     * the overrides it calls must not read subclass state.
     */
    init {
        init()
    }

    private fun init() {
        // Inflating with this view as root attaches the wrapper layout, so the title and the
        // container are found inside it.
        val parentView = LayoutInflater.from(context).inflate(R.layout.filter_wrapper_layout, this)
        val categoriesTitle = parentView.findViewById<TextView>(R.id.filterCategoryTitle)
        setCategoriesTitle(categoriesTitle)
        categoriesParentView = parentView.findViewById<LinearLayout>(R.id.filtersListContainer)

        initCategoriesLayout()
    }

    private fun initCategoriesLayout() {
        // One row per itemsInARow categories. For example, 5 categories with 2 per row give i from
        // 0 to 2, and the last row is filled up with an empty placeholder.
        for (i in 0 until Math.ceil(categories.size * 1.0 / itemsInARow).toInt()) {
            val linearLayout = setCategoryRowView()

            for (j in 0..itemsInARow - 1) {

                // The index runs row by row: with 4 per row, row 1 slot 2 is category 6.
                val categoryIndex = itemsInARow * i + j
                if (categoryIndex < categories.size) {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_filter, linearLayout, false)
                    // The row is given as parent without attaching, so the inflated view carries
                    // LinearLayout.LayoutParams, which this cast needs. A weight of 1 gives every
                    // item an equal share.
                    val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = 1f
                    view.layoutParams = layoutParams

                    val categoryIcon = view.findViewById<ImageView>(R.id.filterIcon)
                    categoriesImagesView.add(categoryIcon)
                    val categoryName = view.findViewById<PTVTruckTextView>(R.id.filterLabel)

                    categoryName.text = categories[categoryIndex].name
                    val category = categories[categoryIndex]
                    if (category.isCategoryOn) {
                        ImageUtils.loadImage(categoryIcon, category.iconOn)
                    } else {
                        ImageUtils.loadImage(categoryIcon, category.iconOff)
                    }

                    // using the same class for both the add parking dialog as for the filters layout
                    val clickListener = if (filterParkingsByCategory) TruckCategoriesOnClickListener(categories[categoryIndex], listener) else OnCategoryClickListener(categories[categoryIndex])

                    view.setOnClickListener(clickListener)
                    linearLayout.addView(view)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.empty_layout, linearLayout)
                }
            }
            categoriesParentView?.addView(linearLayout)
        }
    }

    /**
     * Only one category can be selected at a time,
     * so every category other than the selected one is turned off.
     */
    private fun setOtherCategoriesOff(selectedCategory: ParkingCategory) {
        for (category in categories) {
            // This compares by identity, so only entries holding the very same category object as
            // the selection stay on.
            if (category.category !== selectedCategory.category) {
                category.isCategoryOn = false
            }
        }
    }

    fun refreshCategoriesImageViews() {
        for (i in 0..categories.size - 1) {
            // The bounds check skips categories that have no icon, such as ones added to the list
            // after the grid was built.
            if (i < categoriesImagesView.size) {
                if (categories[i].isCategoryOn) {
                    ImageUtils.loadImage(categoriesImagesView[i], categories[i].iconOn)
                } else {
                    ImageUtils.loadImage(categoriesImagesView[i], categories[i].iconOff)

                }
            }
        }
    }

    inner class OnCategoryClickListener(private val category: ParkingCategory?) : View.OnClickListener {
        override fun onClick(v: View) {
            if (category == null) {
                Timber.e("Unable to set category state in %s", OnCategoryClickListener::class.java.simpleName)
                return
            }
            // A category that is already on is left unchanged, but the listener is still told
            // about the tap.
            if (!category.isCategoryOn) {
                category.isCategoryOn = true
                setOtherCategoriesOff(category)
                refreshCategoriesImageViews()
            }
            if (listener != null) {
                listener.onCategoryChanged(category)
            }
        }
    }

    companion object {
        /**
         * This top margin, in pixels, is set on every row by both row builders.
         */
        const val CATEGORY_ROW_TOP_MARGIN = 34
    }
}
