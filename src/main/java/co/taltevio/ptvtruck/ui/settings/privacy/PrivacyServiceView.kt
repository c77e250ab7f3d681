/*
 * Vertical row view that inflates its own layout and shows the title and subtitle of a
 * PrivacyService.
 */
package co.taltevio.ptvtruck.ui.settings.privacy

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.extensions.setSelectableItemBackground
import kotlinx.android.synthetic.main.view_privacy_service.view.*

class PrivacyServiceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as the root attaches the layout's children directly inside this
        // LinearLayout, so the vertical orientation set next arranges them.
        inflate(context, R.layout.view_privacy_service, this)
        orientation = VERTICAL
        setSelectableItemBackground()
    }

    // Each call overwrites both labels, so one view can be rebound to another model.
    fun setData(model: PrivacyService) {
        titleLabel.text = model.title
        subtitleLabel.text = model.subtitle
    }

}
