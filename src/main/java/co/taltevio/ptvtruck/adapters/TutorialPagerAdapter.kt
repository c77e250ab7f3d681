/*
 * Serves the given fragments by position and reports the list size as the page count; the pages
 * are the fragments passed in and are never created here.
 */
package co.taltevio.ptvtruck.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One onboarding page per fragment, in list order.
 */
class TutorialPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
