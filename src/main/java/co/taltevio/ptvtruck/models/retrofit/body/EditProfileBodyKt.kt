/*
 * Shared JSON key names for profile fields, used by User's serialization annotations.
 */
@file:JvmName("EditProfileBodyKt")

package co.taltevio.ptvtruck.models.retrofit.body

const val API_KEY_NICKNAME = "nick_name"
const val API_KEY_PHONE = "phone"
