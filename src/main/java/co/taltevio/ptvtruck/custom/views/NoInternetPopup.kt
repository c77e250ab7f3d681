/*
 * Shows a full-width banner at the top of the window, with a title, a message and a close button,
 * for the no-network state. The init block inflates the content, sets the size and entry
 * animation, and fills in the texts and background. show then anchors the window to the activity's
 * decor view, unless the activity is finishing.
 */
package co.taltevio.ptvtruck.custom.views

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.helpers.DisplayHelper

class NoInternetPopup(private val activity: Activity) : PopupWindow() {

    private val holder: ViewHolder

    /**
     * Keeps a reference to the inflated content so setPopupLayout can look up its child views.
     */
    data class ViewHolder(var view: View)

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_no_internet_popup, null, false)
        holder = ViewHolder(view)
        contentView = holder.view

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        /**
         * Style used for the popup's show and dismiss animations.
         */
        animationStyle = R.style.InAppNotificationFragmentAnimation

        setPopupLayout()
    }

    private fun setPopupLayout() {
        val view = holder.view

        val container = view.findViewById<LinearLayout>(R.id.root)
        container.setBackgroundColor(ContextCompat.getColor(activity, R.color.no_internet_bg))

        val title = view.findViewById<TextView>(R.id.titleText)
        title.text = activity.getString(R.string.network_unavailable_title)

        val description = view.findViewById<TextView>(R.id.descriptionText)
        description.text = activity.getString(R.string.network_unavailable_message)

        // The close icon is the popup's own way to dismiss itself.
        view.findViewById<ImageView>(R.id.closeButton).setOnClickListener({
            dismiss()
        })
    }

    fun show(context: Context) {
        if (!activity.isFinishing) {
            // Placed at the top of the decor view, offset down by the value
            // DisplayHelper.getStatusBarSize returns for the given context.
            showAtLocation(activity.window.decorView, Gravity.TOP, 0, DisplayHelper.getStatusBarSize(context))
        }
    }

}
