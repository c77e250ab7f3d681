/*
 * Container that carries the list of available Language entries.
 */
package co.taltevio.ptvtruck.data.models

data class AvailableLanguages(
    val languages: List<Language>
)
