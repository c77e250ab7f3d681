/*
 * Renders one tutorial page, showing an image and a title whose resource ids newInstance places in
 * the arguments. onViewCreated applies those ids to the views.
 */
package co.taltevio.ptvtruck.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_tutorial.*

private const val IMAGE_RES_ID = "IMAGE_RES_ID"
private const val TITLE_RES_ID = "TITLE_RES_ID"

class TutorialFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(@DrawableRes imageResId: Int, @StringRes titleResId: Int): TutorialFragment {
            return TutorialFragment().apply {
                // The ids live in the arguments rather than in fields, so a page that the pager
                // recreates still has them.
                arguments = Bundle().apply {
                    putInt(IMAGE_RES_ID, imageResId)
                    putInt(TITLE_RES_ID, titleResId)
                }
            }
        }
    }

    override fun injectDependencies(appComponent: AppComponent) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(co.taltevio.ptvtruck.R.layout.fragment_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Bundle.getInt returns 0 for a missing key. The let blocks below are therefore skipped
        // only when the arguments themselves are null.
        val tutorialImageResId = arguments?.getInt(IMAGE_RES_ID)
        val titleResId = arguments?.getInt(TITLE_RES_ID)
        tutorialImageResId?.let { tutorialImage.setImageResource(it) }
        titleResId?.let { tutorialTitle.setText(it) }
    }
}
