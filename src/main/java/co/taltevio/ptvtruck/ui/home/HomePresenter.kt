package co.taltevio.ptvtruck.ui.home

import java.util.concurrent.TimeUnit

/**
 * Divisor for turning the millisecond constants below into seconds.
 */
private const val MILLIS_IN_SECOND = 1000L
val MENU_AD_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(1L)
/**
 * The map ad shows for two minutes, then waits one minute before showing again.
 */
val MAP_AD_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(2L)
val MAP_AD_COOLDOWN_MILLIS = TimeUnit.MINUTES.toMillis(1L)
