/*
 * Argument keys shared by newInstance and onViewCreated for the starting nickname and phone.
 */
@file:JvmName("EditProfileFragmentKt")

package co.taltevio.ptvtruck.ui.profile

internal const val EXTRA_NICKNAME = "EXTRA_NICKNAME"
internal const val EXTRA_PHONE = "EXTRA_PHONE"
