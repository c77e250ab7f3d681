/*
 * Builds the map display filters screen. The presenter supplies filter and parking categories,
 * which are added as custom layouts. It also supplies the saved parking-count bounds, which
 * configure a range bar. Dragging the bar only rewrites its summary label; releasing it saves the
 * values through the presenter and then tells the map display listener that filters changed.
 * Dagger creates the presenter through FiltersModule, with this fragment as its view.
 */
package co.taltevio.ptvtruck.ui.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.views.FiltersCategoriesLayout
import co.taltevio.ptvtruck.custom.views.FiltersLayout
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.interfaces.MapDisplayListener
import co.taltevio.ptvtruck.models.FilterCategory
import co.taltevio.ptvtruck.models.ParkingCategory
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import java.util.Locale
import javax.inject.Inject

class FiltersFragment : BaseFragment(), FiltersMvp.View {

    @Inject
    lateinit var presenter: FiltersMvp.Presenter

    /**
     * Set only by newInstance; when null, the layouts receive null and filter changes notify no
     * listener.
     */
    private var mapDisplayListener: MapDisplayListener? = null

    override fun initUI(filterCategories: List<FilterCategory>, categories: List<ParkingCategory>) {
        initializeDefaultToolbar(getString(R.string.map_display))

        // Without an attached context, nothing is added to the container.
        context?.let {
            val filtersLayout = FiltersLayout(it, filterCategories, mapDisplayListener)
            requireView().findViewById<LinearLayout>(R.id.filterContainer).addView(filtersLayout, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            filtersLayout.addCategoriesHeader(FiltersCategoriesLayout(it, categories, mapDisplayListener, true))
        }

    }

    /**
     * Creates a FiltersComponent bound to this fragment as the view, which then fills in
     * presenter.
     */
    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.plus(FiltersModule(this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation because the presenter calls back into initUI and
        // setupNumberOfParkingsFilter, and both use requireView().
        presenter.init()
        trackScreen("Filters")
    }

    override fun setupNumberOfParkingsFilter(minNumberOfParkings: Int, maxNumberOfParkings: Int) {
        requireView().findViewById<TextView>(R.id.parkingPlacesMinNumberLabel).text = CHART_MIN_VALUE.toString()
        // The max label shows 250 followed by a plus sign, marking the top of the bar as
        // open-ended.
        requireView().findViewById<TextView>(R.id.parkingPlacesMaxNumberLabel).text = String.format(Locale.getDefault(), "%d+", CHART_MAX_VALUE)

        requireView().findViewById<CrystalRangeSeekbar>(R.id.parkingPlacesNumberRangeBar).apply {
            setMinValue(CHART_MIN_VALUE.toFloat())
            setMaxValue(CHART_MAX_VALUE.toFloat())

            setCornerRadius(resources.getDimension(R.dimen.range_bar_radius))
            setMinStartValue(minNumberOfParkings.toFloat())
            setMaxStartValue(maxNumberOfParkings.toFloat())

            // Calls the seekbar's own apply(), not Kotlin's scope function, so the bounds and
            // start values set above take effect.
            apply()

            setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener { minValue: Number, maxValue: Number ->
                val maxLabel = if (maxValue.toInt() >= CHART_MAX_VALUE) requireView().findViewById<TextView>(R.id.parkingPlacesMaxNumberLabel).text else maxValue.toString()

                // Example: 1 to 40 gives the "less" text with 40; 10 to 250 gives the "more" text
                // with 10; 1 to 250 or 10 to 40 show both ends, where a max of 250 appears as the
                // 250+ label.
                requireView().findViewById<TextView>(R.id.parkingPlacesNumberLabel).text =
                    if (minValue.toInt() == CHART_MIN_VALUE && maxValue.toInt() != CHART_MAX_VALUE) {
                        getString(R.string.filter_parking_spots_label_less, maxLabel)
                    } else if (maxValue.toInt() == CHART_MAX_VALUE && minValue.toInt() != CHART_MIN_VALUE) {
                        getString(R.string.filter_parking_spots_label_more, minValue)
                    } else {
                        getString(R.string.filter_parking_spots_label, minValue, maxLabel)
                    }
            })

            // Fires once the drag ends; the presenter is called before the listener is notified.
            setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener { minValue: Number, maxValue: Number ->
                presenter.onNumberOfParkingsFilterUpdated(minValue, maxValue)
                mapDisplayListener?.onFiltersUpdated()
            })
        }
    }

    companion object {

        // Bounds of the parking places range bar
        private const val CHART_MIN_VALUE = 1
        private const val CHART_MAX_VALUE = 250

        /**
         * The only place the listener is set, so instances created any other way never report
         * filter updates.
         */
        @JvmStatic
        fun newInstance(listener: MapDisplayListener) = FiltersFragment().apply { mapDisplayListener = listener }
    }
}
