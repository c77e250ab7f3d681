/*
 * Value type for one privacy service entry; data-class equality compares title, subtitle and link.
 */
package co.taltevio.ptvtruck.ui.settings.privacy

data class PrivacyService(val title: String, val subtitle: String, val link: String)
