/*
 * Button callback for the shutdown message dialog that runs no action when clicked.
 */
package co.taltevio.ptvtruck.ui.home.map

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

/**
 * A shared singleton can serve every dialog because it keeps no state.
 */
object ShutdownMessageClickListener : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        //Do nothing
    }
}
