/*
 * Hides the given directions view through the shared invisible extension.
 */
package co.taltevio.ptvtruck.ui.home.map

import android.view.View

import co.taltevio.ptvtruck.extensions.invisible
import co.taltevio.ptvtruck.utils.functions.FunctionVoid1

object HideDirectionsAction: FunctionVoid1<View> {

    override fun execute(view: View) {
        view.invisible()
    }
}
