/*
 * Rotation angles in degrees for the reservation drop-down icon: collapsed and expanded.
 */
package co.taltevio.ptvtruck.adapters

internal const val DEFAULT_ICON_ROTATION = 0f
internal const val UPSIDE_DOWN_ICON_ROTATION = -180f
