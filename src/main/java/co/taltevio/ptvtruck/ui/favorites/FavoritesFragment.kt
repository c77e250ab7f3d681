/*
 * Shows the user's favourite parking places in a list, with a progress bar while loading and an
 * empty-state layout when there are none. Setup runs from the fragment to presenter.init() and
 * then to view.initUi(), which wires the list and starts the first load. Results return through
 * onFavoritesLoaded, which refills the list the adapter reads. Stopping cancels the load, and the
 * next start reloads only if a stop happened after the view was created. Tapping a row opens
 * parking details.
 */
package co.taltevio.ptvtruck.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.adapters.FavoritesAdapter
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import com.ivankocijan.magicviews.views.MagicRecyclerView
import javax.inject.Inject

class FavoritesFragment : BaseFragment(), FavoritesMvp.View {

    @Inject
    lateinit var presenter: FavoritesMvp.Presenter

    /**
     * Backing list handed to the adapter by reference; it is only mutated in place, so the adapter
     * always sees current data.
     */
    private val parkingPlaces = ArrayList<ParkingPlace>()

    /**
     * Set in initListeners, which initUi runs before building the adapter that needs it.
     */
    private lateinit var drivingModeListItemListener: DrivingModeListItem.OnClick<Int>

    /**
     * Set true by onStop so onStart knows a reload is needed. It is reset when a new view is
     * created, because init() already loads.
     */
    private var cancelledOnStop = false

    companion object {
        @JvmStatic
        fun newInstance(): FavoritesFragment {
            val fragment = FavoritesFragment()
            return fragment
        }
    }

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.plus(FavoritesModule(this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favorites, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cancelledOnStop = false
        presenter.init()
    }

    override fun onStart() {
        super.onStart()
        // The first onStart after onViewCreated finds this false and skips, since initUi has
        // already started a load.
        if (cancelledOnStop) {
            cancelledOnStop = false
            presenter.getFavorites()
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.cancel()
        cancelledOnStop = true
    }

    private fun initListeners() {
        drivingModeListItemListener = object : DrivingModeListItem.OnClick<Int> {
            override fun onShowParkingDetailsClick(item: Int) {
                // item is used as a position in parkingPlaces, and the place's details id is
                // passed on as a string.
                val parkingID = parkingPlaces[item].details.id.toString()
                // Builds the details screen for the tapped place and adds it.
                val fragment = ParkingDetailsFragment.newInstance(parkingID, this@FavoritesFragment, true)
                addFragment(fragment, false)
            }

            override fun onShowFriendsHereClick(item: Int) {

            }
        }
    }

    /**
     * Safe calls make these no-ops when the view no longer exists.
     */
    override fun showProgress() {
        view?.findViewById<ProgressBar>(R.id.progress)?.visible()
    }

    override fun hideProgress() {
        view?.findViewById<ProgressBar>(R.id.progress)?.gone()
    }

    override fun initUi() {
        initListeners()
        initializeDefaultToolbar(getString(R.string.favorites))

        // setHasFixedSize tells RecyclerView that item changes do not alter its own size.
        requireView().findViewById<MagicRecyclerView>(R.id.favoritesList).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = FavoritesAdapter(parkingPlaces, drivingModeListItemListener)
        }

        setHasOptionsMenu(true)
        trackScreen("Favorites")

        // First load; later loads come from onStart after a stop and from onParkingDetailsChanged.
        presenter.getFavorites()
    }

    override fun onFavoritesLoaded(parkingPlaces: List<ParkingPlace>) {
        // Clearing and then adding keeps the same list instance the adapter holds, instead of
        // swapping in the argument.
        this.parkingPlaces.clear()
        this.parkingPlaces.addAll(parkingPlaces)

        view?.let { rootView ->
            rootView.findViewById<RecyclerView>(R.id.favoritesList).adapter?.notifyDataSetChanged()
            // The empty-state layout is visible only when the loaded list has no entries. For
            // example, a null list from the server arrives here as empty and shows it.
            rootView.findViewById<LinearLayout>(R.id.favoritesEmptyLayout).visibility =
                    if (parkingPlaces.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reloads the favourites so changes made in the details screen appear.
     */
    override fun onParkingDetailsChanged() = presenter.getFavorites()

}
