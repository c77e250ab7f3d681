/*
 * Wraps Glide to load images either into an ImageView or into a callback. URL-based loaders first
 * pass the path through normalizeImageUrl, which resolves relative paths against the application
 * endpoint. File-path and drawable-resource loaders go straight to Glide. The callback variants
 * use a SimpleTarget that forwards the finished GlideDrawable to an OnImageLoadedListener.
 * getQRBitmap separately decodes a base64 data string into a Bitmap.
 */
package co.taltevio.ptvtruck.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Base64
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import timber.log.Timber

object ImageUtils {
    /**
     * Accepts a null path, which normalizeImageUrl passes through unchanged as null.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, urlPath: String?) {
        Glide.with(imageView.context)
            .load(normalizeImageUrl(urlPath))
            .into(imageView)
    }

    @JvmStatic
    fun loadImageFitCenter(imageView: ImageView, urlPath: String) {
        Glide.with(imageView.context)
            .load(normalizeImageUrl(urlPath))
            .fitCenter()
            .into(imageView)
    }

    /**
     * width and height are dimension resource ids. They are converted to pixel sizes, so Glide
     * decodes the image at that size instead of the source size and delivers it to the listener
     * rather than to a view.
     */
    @JvmStatic
    fun loadImageWithSize(
        context: Context,
        urlPath: String,
        @DimenRes width: Int,
        @DimenRes height: Int,
        onImageLoadedListener: OnImageLoadedListener
    ) {
        Glide.with(context)
            .load(normalizeImageUrl(urlPath))
            .override(context.resources.getDimensionPixelSize(width), context.resources.getDimensionPixelSize(height))
            .into(
                object : SimpleTarget<GlideDrawable>() {
                    override fun onResourceReady(resource: GlideDrawable, glideAnimation: GlideAnimation<in GlideDrawable>) {
                        onImageLoadedListener.onImageLoaded(resource)
                    }
                }
            )
    }

    /**
     * Absolute http or https URLs pass unchanged, and any other path is joined to the endpoint URL
     * with a slash. For example, with endpoint url E, "img/a.png" becomes "E/img/a.png" and
     * "/img/a.png" becomes "E//img/a.png".
     */
    private fun normalizeImageUrl(imagePath: String?): String? {
        return when {
            imagePath == null -> null
            imagePath.startsWith("http://") || imagePath.startsWith("https://") -> imagePath
            else -> String.format("%s/%s", PTVTruckApplication.getEndpoint().url, imagePath)
        }
    }

    /**
     * Everything after the first comma is base64-decoded with default flags. A string without a
     * comma has indexOf -1, so substring(0) decodes the whole string.
     */
    fun getQRBitmap(qrCode: String?): Bitmap? {
        return try {
            // Strips the data URI prefix up to and including the first comma
            val decodedString = Base64.decode(qrCode?.substring(qrCode.indexOf(",") + 1) ?: "", 0)
            // decodeByteArray returns null when the bytes are not a recognised image format, so a
            // null result can come back without an exception.
            BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        } catch (ex: Exception) {
            // Malformed base64 makes Base64.decode throw IllegalArgumentException; this and any
            // other failure is logged and reported as null.
            Timber.e(ex)
            null
        }
    }

    /**
     * Passes the file path to Glide as is, without URL normalization.
     */
    fun loadImageFromFile(context: Context, filePath: String, imageView: ImageView) {
        Glide.with(context)
            .load(filePath)
            .into(imageView)
    }

    fun loadImage(imageView: ImageView, @DrawableRes drawableRes: Int) {
        Glide.with(imageView.context)
            .load(drawableRes)
            .into(imageView)
    }

    /**
     * Only onResourceReady is overridden, so the listener is called on success only and gets no
     * signal when loading fails.
     */
    @JvmStatic
    fun loadImage(context: Context, @DrawableRes drawableRes: Int, onImageLoadedListener: OnImageLoadedListener) {
        Glide.with(context)
            .load(drawableRes)
            .into(
                object : SimpleTarget<GlideDrawable>() {
                    override fun onResourceReady(resource: GlideDrawable, glideAnimation: GlideAnimation<in GlideDrawable>) {
                        onImageLoadedListener.onImageLoaded(resource)
                    }
                }
            )
    }

    /**
     * Same callback flow as the drawable overload, but the path is normalized first.
     */
    @JvmStatic
    fun loadImage(context: Context, urlPath: String, onImageLoadedListener: OnImageLoadedListener) {
        Glide.with(context)
            .load(normalizeImageUrl(urlPath))
            .into(
                object : SimpleTarget<GlideDrawable>() {
                    override fun onResourceReady(resource: GlideDrawable, glideAnimation: GlideAnimation<in GlideDrawable>) {
                        onImageLoadedListener.onImageLoaded(resource)
                    }
                }
            )
    }

    /**
     * Receives the drawable once Glide reports that the resource is ready.
     */
    interface OnImageLoadedListener {
        fun onImageLoaded(drawable: Drawable)
    }
}

/**
 * Lets Kotlin callers write imageView.loadImageFitCenter(path).
 */
fun ImageView.loadImageFitCenter(urlPath: String) = ImageUtils.loadImageFitCenter(this, urlPath)
