/*
 * A vertical LinearLayout that inflates search_layout into itself, binds its search field and
 * wrapper, and sets the hint text and enabled state from XML attributes. When search is disabled,
 * the field cannot take focus and a click on it is forwarded as a click on the whole layout. When
 * search is enabled, the field can be focused and typed into. focus() requests focus and then
 * shows the keyboard 100 ms later. Editor-action, key and text listeners set on the layout are
 * attached to the inner EditText.
 */
package co.taltevio.ptvtruck.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.helpers.KeyboardHelper;

public class SearchLayout extends LinearLayout {

    public static final int SHOW_KEYBOARD_DELAY = 100;
    @BindView(R.id.search_et) public EditText searchEt;
    @BindView(R.id.search_wrapper) public LinearLayout searchWrapper;

    /**
     * False unless the XML attribute sets it.
     */
    private boolean enabled;

    @Nullable private String hintText;

    public SearchLayout(final Context context) {
        this(context, null);
    }

    public SearchLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(attrs);
    }

    private void showKeyboard() {
        KeyboardHelper.showKeyboard(searchEt);
    }

    /**
     * Reports a tap on the disabled field as a click on the whole layout, so listeners set on
     * SearchLayout receive it.
     */
    private void onSearchClicked(final View view) {
        performClick();
    }

    private void init(@Nullable final AttributeSet attrs) {
        setOrientation(VERTICAL);

        // Inflation must come before ButterKnife.bind, which looks up search_et and search_wrapper
        // among the new children. The setters at the end also need searchEt to be bound first.
        LayoutInflater.from(getContext()).inflate(R.layout.search_layout, this, true);

        ButterKnife.bind(this);

        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SearchLayout);
            // index 0: hint text, index 1: search enabled
            hintText = typedArray.getString(0);
            enabled = typedArray.getBoolean(1, false);

            // The TypedArray is recycled once both values have been read.
            typedArray.recycle();
        }

        // These run even without attributes, leaving a null hint and search disabled.
        setHintText(hintText);
        setSearchEnabled(enabled);
    }

    public void focus() {
        searchEt.requestFocus();
        // The keyboard is requested 100 ms after the focus request, not at once.
        postDelayed(this::showKeyboard, SHOW_KEYBOARD_DELAY);
    }

    @NonNull
    public String getQuery() {
        return searchEt.getText().toString();
    }

    public int getQueryLength() {
        return searchEt.getText().length();
    }

    public void setHintText(final String hintText) {
        this.hintText = hintText;
        searchEt.setHint(hintText);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        searchEt.setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    public void setOnKeyListener(View.OnKeyListener onKeyListener) {
        searchEt.setOnKeyListener(onKeyListener);
    }

    public void setSearchEnabled(final boolean enabled) {
        // Enabling does not remove the click listener set while disabled, so a click on the field
        // still calls performClick() on the layout.
        this.enabled = enabled;

        if (!enabled) {
            searchEt.setFocusable(false);
            searchEt.setClickable(false);
            searchEt.setOnClickListener(this::onSearchClicked);
        } else {
            searchEt.setFocusable(true);
            searchEt.setFocusableInTouchMode(true);
            searchEt.setClickable(true);
        }
    }

    public void setTextWatcher(final TruckTextWatcher truckTextWatcher) {
        // Listeners are added rather than replaced, so calling this twice leaves both watchers
        // active.
        searchEt.addTextChangedListener(truckTextWatcher);
    }
}
