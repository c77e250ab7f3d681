package co.taltevio.ptvtruck.custom.apprater

/**
 * The package id is appended to this prefix to form the store link.
 */
private const val marketLink = "market://details?id="
