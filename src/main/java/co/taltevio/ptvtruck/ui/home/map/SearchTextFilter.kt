/*
 * RxJava predicate that lets search text through only at three or more characters.
 */
package co.taltevio.ptvtruck.ui.home.map

import io.reactivex.functions.Predicate

object SearchTextFilter : Predicate<CharSequence> {

    override fun test(text: CharSequence): Boolean {
        // "ab" gives false and "abc" gives true.
        return text.length >= 3
    }
}
