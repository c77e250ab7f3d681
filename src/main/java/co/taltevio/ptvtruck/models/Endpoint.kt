/*
 * Wraps a single URL string; newInstance only calls the constructor.
 */
package co.taltevio.ptvtruck.models

data class Endpoint(
    val url: String
) {
    companion object {
        fun newInstance(url: String): Endpoint {
            return Endpoint(url)
        }
    }
}
