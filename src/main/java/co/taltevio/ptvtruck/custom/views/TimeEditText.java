/*
 * Lets the user type a driving time as four digits, hours then minutes, into a text field whose
 * characters are mirrored into four boxes: two for hours and two for minutes. Each text change
 * goes from the watcher to updateUi, which fills the boxes and highlights the next empty one. Once
 * the fourth character arrives, setText checks the digits, and setFinalTime normalises the value,
 * writes it back and reports it to the listener as "HH:MM". The isUserInput flag, shared by the
 * watcher and setFinalTime, keeps that write-back from being handled as typing.
 */
package co.taltevio.ptvtruck.custom.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.helpers.KeyboardHelper;
import co.taltevio.ptvtruck.mvp.listener.DrivingTimeListener;
import co.taltevio.ptvtruck.utils.TimeUtils;

import java.util.concurrent.TimeUnit;

public class TimeEditText extends FrameLayout implements View.OnClickListener {

    /**
     * Holds the raw characters; the four TextViews below only display them, one character each.
     */
    @BindView(R.id.et_time)
    public EditText etTime;

    @BindView(R.id.tv_hour1)
    public TextView tvHour1;

    @BindView(R.id.tv_hour2)
    public TextView tvHour2;

    @BindView(R.id.tv_minute1)
    public TextView tvMinute1;

    @BindView(R.id.tv_minute2)
    public TextView tvMinute2;

    @BindView(R.id.root)
    public LinearLayout root;

    public static final int TEN_DIVIDER = 10;

    /**
     * Four characters complete an entry: two hour digits, then two minute digits.
     */
    private static final int MAX_LENGTH = 4;

    private static final int LENGTH_ONE = 1;

    private static final int LENGTH_TWO = 2;

    private static final int LENGTH_THREE = 3;

    /**
     * False only between setFinalTime writing the normalised text and the watcher's next call, so
     * that this one change is skipped.
     */
    private boolean isUserInput;

    /**
     * Set through setListener and may stay null; a final time is then shown but not reported.
     */
    private DrivingTimeListener listener;

    @NonNull
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // nothing here is needed
        }

        @Override
        public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
            // A write from setFinalTime arrives here with the flag false, so the flag is reset and
            // the boxes, already filled, are left alone. Without this, the write would run
            // updateUi on four characters and call setFinalTime again.
            if (isUserInput) {
                updateUi(s.toString(), s.length());
            } else {
                isUserInput = true;
            }
        }


        @Override
        public void afterTextChanged(Editable s) {
            // nothing here is needed
        }
    };

    @NonNull
    private OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // The keyboard is hidden and then shown again on focus gain; the digit boxes are
                // then redrawn from the current text so the right box is highlighted. A complete
                // entry already shows in the boxes and is not reported again.
                KeyboardHelper.hideKeyboard(etTime);
                KeyboardHelper.showKeyboard();
                if (etTime.length() < MAX_LENGTH) updateUi(etTime.getText().toString(), etTime.getText().length());
            } else {
                // With null, no box is highlighted: each box is transparent when filled and gets
                // the unfocused background when empty.
                KeyboardHelper.hideKeyboard(etTime);
                setBackgrounds(null);
            }
        }
    };

    public TimeEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public TimeEditText(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with attachToRoot true adds the layout under this view and returns this view,
        // so the binding looks the children up inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.time_edit_text, this, true);
        ButterKnife.bind(this, view);

        etTime.addTextChangedListener(textWatcher);
        etTime.setOnFocusChangeListener(focusChangeListener);
        root.setOnClickListener(this);
        // The field starts out false, so without this the first keystroke would be swallowed by
        // the watcher instead of updating the boxes.
        isUserInput = true;
    }

    /**
     * Every box first gets its empty or filled background, then the given box, if any, gets the
     * focused background on top.
     */
    private void setBackgrounds(@Nullable TextView nextFocusedView) {
        setTextViewBackground(tvHour1);
        setTextViewBackground(tvHour2);
        setTextViewBackground(tvMinute1);
        setTextViewBackground(tvMinute2);
        if (nextFocusedView != null) {
            nextFocusedView.setBackgroundResource(R.drawable.ic_edit_text_focused);
        }
    }

    /**
     * Called only with four digit strings. Minutes of 60 or more carry one hour, so 01 and 75
     * become 2 hours 15 minutes; only one carry is made.
     */
    private void setFinalTime(@NonNull String hour1, @NonNull String hour2, @NonNull String minute1, @NonNull String minute2) {
        long hour = Integer.parseInt(hour1 + hour2);
        long minute = Integer.parseInt(minute1 + minute2);
        if (minute >= TimeUnit.HOURS.toMinutes(1L)) {
            hour++;
            minute -= TimeUnit.HOURS.toMinutes(1L);
        }

        // The fallback is the maximum driving time, split into whole hours and the remaining
        // minutes. It replaces 00:00 and any entry whose total minutes exceed that maximum.
        long hourToBeSet = TimeUtils.getMaxDrivingTimeHours();
        long minuteToBeSet = TimeUtils.getMaxDrivingTimeMinutes() - TimeUnit.HOURS.toMinutes(hourToBeSet);
        if (!timeNotSet(hour, minute) && !tooLongDrivingTime(hour, minute)) {
            hourToBeSet = hour;
            minuteToBeSet = minute;
        }

        // Each value is split into tens and units, so 9 hours 5 minutes gives 0, 9, 0, 5 and the
        // text "0905".
        String hourFinal = String.valueOf(hourToBeSet / 10);
        String hourFinalSecond = String.valueOf(hourToBeSet % 10);
        String minuteFinalOne = String.valueOf(minuteToBeSet / 10);
        String minuteFinalSecond = String.valueOf(minuteToBeSet % 10);
        tvHour1.setText(hourFinal);
        tvHour2.setText(hourFinalSecond);
        tvMinute1.setText(minuteFinalOne);
        tvMinute2.setText(minuteFinalSecond);
        isUserInput = false;
        etTime.setText(hourFinal + hourFinalSecond + minuteFinalOne + minuteFinalSecond);
        if (listener != null) {
            // The watcher is detached while the listener is notified and attached again
            // afterwards, so later typing still updates the boxes.
            etTime.removeTextChangedListener(textWatcher);
            // Reported with a colon, for example "09:05".
            listener.onDrivingTimeEntered(hourFinal + hourFinalSecond + ":" + minuteFinalOne + minuteFinalSecond);
            etTime.addTextChangedListener(textWatcher);
        }
    }

    /**
     * A null argument means the box is still empty, and it is shown blank. Only a non-null fourth
     * character finishes the entry. If any character present is not a digit, the entry becomes
     * "0000", which setFinalTime turns into the maximum driving time.
     */
    private void setText(@Nullable Character hour1, @Nullable Character hour2, @Nullable Character minute1, @Nullable Character minute2) {
        String hourFirst = "";
        if (hour1 != null) {
            hourFirst = hour1.toString();
        }
        String hourSecond = "";
        if (hour2 != null) {
            hourSecond = hour2.toString();
        }
        String minuteFirst = "";
        if (minute1 != null) {
            minuteFirst = minute1.toString();
        }
        String minuteSecond = "";
        if (minute2 != null) {
            minuteSecond = minute2.toString();
        }
        tvHour1.setText(hourFirst);
        tvHour2.setText(hourSecond);
        tvMinute1.setText(minuteFirst);
        tvMinute2.setText(minuteSecond);
        if (minute2 != null) {
            String hour1ToFinal = hourFirst;
            String hour2ToFinal = hourSecond;
            String minute1ToFinal = minuteFirst;
            String minute2ToFinal = minuteSecond;
            if ((hour1 != null && !Character.isDigit(hour1))
                    || (hour2 != null && !Character.isDigit(hour2))
                    || (minute1 != null && !Character.isDigit(minute1))
                    || (!Character.isDigit(minute2))) {
                hour1ToFinal = "0";
                hour2ToFinal = "0";
                minute1ToFinal = "0";
                minute2ToFinal = "0";
            }
            KeyboardHelper.hideKeyboard(etTime);
            setFinalTime(hour1ToFinal, hour2ToFinal, minute1ToFinal, minute2ToFinal);
        }
    }

    private void setTextViewBackground(@NonNull TextView textView) {
        if (textView.getText().length() == 0) {
            textView.setBackgroundResource(R.drawable.ic_edit_text_unfocused);
        } else {
            textView.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Zero hours and zero minutes count as no entry.
     */
    private boolean timeNotSet(long hour, long minute) {
        return hour == 0 && minute == 0;
    }

    /**
     * Compares total minutes against the maximum from TimeUtils; for example, 4 hours 30 minutes
     * counts as 270.
     */
    private boolean tooLongDrivingTime(long hour, long minute) {
        return TimeUnit.HOURS.toMinutes(hour) + minute > TimeUtils.getMaxDrivingTimeMinutes();
    }

    /**
     * The length decides how many boxes are filled and which box is highlighted next. One
     * character highlights the second hour box, and three highlight the second minute box. Four
     * complete the entry with nothing highlighted. Zero, and any length above four, clear every
     * box and highlight the first one.
     */
    private void updateUi(@NonNull String entryText, int length) {
        switch (length) {
            case LENGTH_ONE:
                setText(entryText.charAt(0), null, null, null);
                setBackgrounds(tvHour2);
                break;
            case LENGTH_TWO:
                setText(entryText.charAt(0), entryText.charAt(1), null, null);
                setBackgrounds(tvMinute1);
                break;
            case LENGTH_THREE:
                setText(entryText.charAt(0), entryText.charAt(1), entryText.charAt(2), null);
                setBackgrounds(tvMinute2);
                break;
            case MAX_LENGTH:
                setText(entryText.charAt(0), entryText.charAt(1), entryText.charAt(2), entryText.charAt(3));

                setBackgrounds(null);
                break;
            default:
                setText(null, null, null, null);
                setBackgrounds(tvHour1);
                break;
        }
    }

    /**
     * Completes a partial entry by adding zeros on the right, so "1" becomes "1000" (10:00) and
     * "12" becomes "1200". An empty field becomes "0000" and falls back to the maximum driving
     * time. Because this goes through setText, non-digits also fall back.
     */
    public void finishInput() {
        StringBuilder entryText = new StringBuilder(etTime.getText().toString());
        while (entryText.length() < MAX_LENGTH) {
            entryText.append("0");
        }
        setText(entryText.charAt(0), entryText.charAt(1), entryText.charAt(2), entryText.charAt(3));
        setBackgrounds(null);
    }

    /**
     * Putting the caret after the last character makes new digits append.
     */
    public void focusView() {
        etTime.requestFocus();
        KeyboardHelper.showKeyboard(etTime);
        etTime.setSelection(etTime.getText().length());
    }

    @Override
    public void onClick(View v) {
        focusView();
    }

    /**
     * Receives each finished time; replacing it affects only later entries.
     */
    public void setListener(DrivingTimeListener listener) {
        this.listener = listener;
    }
}
