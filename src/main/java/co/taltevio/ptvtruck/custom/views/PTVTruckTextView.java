/*
 * Text view subclass with no behavior of its own; its constructor chain passes null attributes and
 * a zero default style to AppCompatTextView.
 */
package co.taltevio.ptvtruck.custom.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class PTVTruckTextView extends AppCompatTextView {

    public PTVTruckTextView(@NonNull Context context) {
        this(context, null);
    }

    public PTVTruckTextView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PTVTruckTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
