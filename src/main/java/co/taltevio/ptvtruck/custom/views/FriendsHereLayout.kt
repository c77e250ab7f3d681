/*
 * Shows a horizontal row of circular avatar images, with only as many as fit the view's measured
 * width. initView must be called first: it stores the URLs, converts the image size from dp, and
 * registers a global-layout listener. On each layout pass the listener calls showAvatars. Once the
 * width is non-zero, showAvatars unregisters the listener, clears old children and adds the
 * avatars.
 */
package co.taltevio.ptvtruck.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import co.taltevio.ptvtruck.helpers.DisplayHelper
import co.taltevio.ptvtruck.utils.ImageUtils

import de.hdodenhof.circleimageview.CircleImageView

private const val IMAGE_DIMENSION_DP = 35

private const val IMAGE_MARGIN_RIGHT = 20

class FriendsHereLayout : LinearLayout {

    private lateinit var avatarUrls: List<String>
    private var imageDimension = 0
    /**
     * Reads the avatarUrls field, so it fails if a layout pass runs before initView has set that
     * field.
     */
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            showAvatars(avatarUrls)
        }
    }

    constructor(context: Context) : super(context)

    private fun loadAvatars() {
        // Both values are in pixels, and the margin is not converted from dp. With a width of 400
        // and an image size of 105, 400 / 125 gives 3 slots.
        val size = measuredWidth / (imageDimension + IMAGE_MARGIN_RIGHT)
        for (i in 0 until size) {

            // Stops early when there are fewer URLs than slots.
            if (i >= avatarUrls.size)
                break

            val imageView = CircleImageView(context)
            val layoutParams = LayoutParams(imageDimension, imageDimension)
            layoutParams.setMargins(0, 0, IMAGE_MARGIN_RIGHT, 0)
            addView(imageView, layoutParams)
            ImageUtils.loadImage(imageView, avatarUrls[i])
        }
    }

    internal fun showAvatars(avatarUrls: List<String>) {
        // Before the first measure the width is 0. The listener then stays registered and the next
        // layout pass tries again.
        if (measuredWidth != 0) {
            viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            removeAllViews()
            // The parameter is used only for this empty check; loadAvatars reads the stored field.
            if (!avatarUrls.isEmpty()) {
                loadAvatars()
            }
        }
    }

    fun initView(avatarUrls: List<String>) {
        this.avatarUrls = avatarUrls
        orientation = LinearLayout.HORIZONTAL
        imageDimension = DisplayHelper.getDpToPx(context, IMAGE_DIMENSION_DP)
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
}
