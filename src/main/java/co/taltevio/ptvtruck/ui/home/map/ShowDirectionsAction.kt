/*
 * Makes the given directions view visible through the shared visible extension.
 */
package co.taltevio.ptvtruck.ui.home.map

import android.view.View

import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.utils.functions.FunctionVoid1

object ShowDirectionsAction: FunctionVoid1<View> {

    override fun execute(view: View) {
        view.visible()
    }
}
