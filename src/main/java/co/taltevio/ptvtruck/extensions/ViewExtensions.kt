/*
 * Small View helpers: visibility setters, underlining that ORs in the paint flag so the other
 * flags stay set, the theme's selectable-item background, and a callback that receives the text
 * after it changes.
 */
package co.taltevio.ptvtruck.extensions

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import co.taltevio.ptvtruck.R

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun View.setSelectableItemBackground() {
    val outValue = TypedValue()
    // resolveRefs is true, so resourceId points at the final drawable that setBackgroundResource
    // applies.
    this.context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

fun EditText.afterTextChanged(onChange: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as an empty string, so the callback never receives
            // null.
            onChange(s?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}
