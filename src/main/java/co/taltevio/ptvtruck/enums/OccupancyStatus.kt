/*
 * Describes parking occupancy levels, each with a server key, an icon and a title, and offers them
 * as BottomSheetItem entries. The color and display text are looked up through
 * PTVTruckApplication.getInstance() each time they are read and are not stored in the enum.
 */
package co.taltevio.ptvtruck.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.ui.shared.bottom_sheet.BottomSheetItem

enum class OccupancyStatus(
    val key: String,
    @DrawableRes private val iconRes: Int,
    @StringRes private val titleRes: Int
) : BottomSheetItem {

    /**
     * The key for EMPTY is "free", so that is the string fromKey expects for it.
     */
    EMPTY("free", R.drawable.ic_parking_free, R.string.free),
    CROWDED("crowded", R.drawable.ic_parking_crowded, R.string.crowded),
    FULL("full", R.drawable.ic_parking_full, R.string.full),
    CLOSED("closed", R.drawable.ic_parking_closed, R.string.closed);

    companion object {

        /**
         * An unrecognized key falls back to CROWDED because there is no unknown value, so bad
         * input shows as a crowded parking.
         */
        fun fromKey(key: String): OccupancyStatus {
            return values().firstOrNull {
                key == it.key
            } ?: CROWDED
        }
    }

    /**
     * Every read calls ContextCompat.getColor again, so the color is never cached.
     */
    val color: Int
        get() {
            return when (this) {
                EMPTY -> ContextCompat.getColor(PTVTruckApplication.getInstance(), R.color.occupancy_green)
                CROWDED -> ContextCompat.getColor(PTVTruckApplication.getInstance(), R.color.occupancy_yellow)
                FULL -> ContextCompat.getColor(PTVTruckApplication.getInstance(), R.color.occupancy_red)
                CLOSED -> ContextCompat.getColor(PTVTruckApplication.getInstance(), R.color.occupancy_grey)
            }
        }

    /**
     * Returns the localized title, so string conversion shows translated text instead of a
     * constant name such as EMPTY.
     */
    override fun toString(): String {
        return PTVTruckApplication.getInstance().getString(titleRes)
    }

    override fun getIcon(): Int = iconRes

    /**
     * Returns the string resource id and not the text, while toString gives the resolved string.
     */
    override fun getItemText(): Int = titleRes
}
