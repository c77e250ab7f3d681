/*
 * Holds the adapter position of the friend-request title row.
 */
package co.taltevio.ptvtruck.adapters

internal const val POSITION_FRIEND_REQUEST_TITLE = 0
