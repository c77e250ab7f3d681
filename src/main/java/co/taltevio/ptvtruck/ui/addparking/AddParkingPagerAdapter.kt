/*
 * Drives a step-by-step pager for adding or editing a parking place, with one page for each entry
 * of steps. getItem builds a new fragment for a step. instantiateItem records whichever fragment
 * the base class returns in fragmentMap, and destroyItem removes that entry. As a result,
 * getFragment reaches only fragments the pager currently holds.
 */
package co.taltevio.ptvtruck.ui.addparking

import android.location.Location
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import co.taltevio.ptvtruck.enums.AddParkingStep
import co.taltevio.ptvtruck.fragments.ParkingFiltersFragment
import co.taltevio.ptvtruck.fragments.ParkingInformationFragment
import co.taltevio.ptvtruck.fragments.ParkingLocationFragment
import co.taltevio.ptvtruck.fragments.ParkingPublishFragment
import co.taltevio.ptvtruck.interfaces.ParkingLocationSelectedListener
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace

import java.lang.ref.WeakReference
import java.util.HashMap

class AddParkingPagerAdapter(fm: FragmentManager, private val steps: Array<AddParkingStep>,
                             private val parkingLocation: Location, private val parkingPlace: ParkingPlace?,
                             private val isParkingEditing: Boolean,
                             private val listener: ParkingLocationSelectedListener)
    : FragmentStatePagerAdapter(fm) {

    /**
     * Weak references let getFragment find a step's fragment without keeping it alive after the
     * pager lets it go.
     */
    private val fragmentMap = HashMap<AddParkingStep, WeakReference<Fragment>>()

    /**
     * The step's entry is removed before the base class destroys the fragment, so getFragment
     * returns null for it afterwards.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        fragmentMap.remove(steps[position])
        super.destroyItem(container, position, item)
    }

    override fun getCount(): Int {
        return steps.size
    }

    /**
     * Returns null when the step has no instantiated fragment or when its fragment has been
     * garbage collected.
     */
    internal fun getFragment(step: AddParkingStep): Fragment? {
        val weakReference = fragmentMap[step]
        return weakReference?.get()
    }

    override fun getItem(position: Int): Fragment {
        return when (steps[position]) {
            AddParkingStep.LOCATION -> ParkingLocationFragment.newInstance(parkingLocation, isParkingEditing,
                    parkingPlace?.parkingName, parkingPlace?.parkingAddress, listener)
            AddParkingStep.INFORMATION -> ParkingInformationFragment.newInstance(isParkingEditing)
            AddParkingStep.FEATURES -> ParkingFiltersFragment.newInstance(parkingPlace, isParkingEditing)
            AddParkingStep.PUBLISH -> ParkingPublishFragment.newInstance(isParkingEditing)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base class may return a fragment it already holds instead of calling getItem, so
        // tracking happens here rather than in getItem.
        val item = super.instantiateItem(container, position)
        if (item is Fragment) {
            fragmentMap[steps[position]] = WeakReference(item)
            return item
        } else {
            throw IllegalStateException("Unable to instantiate viewpager item - fragment is null.")
        }
    }
}
