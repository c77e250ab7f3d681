/* Stand-in for CrystalRangeSeekbar 1.1.x (com.crystal.crystalrangeseekbar), not served by any registry: a two-thumb range bar. It draws a rounded bar, the selected segment and two thumbs; dragging a thumb moves the selected min or max, reporting valueChanged while moving and finalValue on release. Values are reported rounded to whole numbers (Integer). It reads no XML attributes. */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * Unlike the library view, whose bar and thumb colours and sizes can be set, this one has fixed
 * looks: a 12dp thumb radius, a 4dp bar, a light gray bar, and the theme's colorAccent (dark gray
 * if the theme has none) for both the selected segment and the thumbs. Only the corner radius can
 * be changed.
 */
public class CrystalRangeSeekbar extends View {

    private static final int THUMB_NONE = 0;
    private static final int THUMB_MIN = 1;
    private static final int THUMB_MAX = 2;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float thumbRadius;
    private final float barHeight;

    private float minValue = 0f;
    private float maxValue = 100f;
    private float minStartValue = 0f;
    private float maxStartValue = 100f;
    private float selectedMin = 0f;
    private float selectedMax = 100f;
    private float cornerRadius;
    private int pressedThumb = THUMB_NONE;

    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        barHeight = 4 * density;
        cornerRadius = barHeight / 2;
        barPaint.setColor(Color.LTGRAY);
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        highlightPaint.setColor(attributes.getColor(0, Color.DKGRAY));
        attributes.recycle();
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    public CrystalRangeSeekbar setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    /**
     * Commits the start values, kept inside the bounds and in order, as the selected range.
     */
    public void apply() {
        selectedMin = clamp(minStartValue);
        selectedMax = Math.max(selectedMin, clamp(maxStartValue));
        invalidate();
        notifyValueChanged();
    }

    /**
     * The listener is called at once with the current range, then on every move.
     */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
        notifyValueChanged();
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        rect.set(barStart(), centerY - barHeight / 2, barEnd(), centerY + barHeight / 2);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, barPaint);
        rect.left = valueToX(selectedMin);
        rect.right = valueToX(selectedMax);
        canvas.drawRect(rect, highlightPaint);
        canvas.drawCircle(valueToX(selectedMin), centerY, thumbRadius, highlightPaint);
        canvas.drawCircle(valueToX(selectedMax), centerY, thumbRadius, highlightPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = nearestThumb(event.getX());
                setPressed(true);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != THUMB_NONE) {
                    moveThumb(event.getX());
                    pressedThumb = THUMB_NONE;
                    setPressed(false);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                    if (finalValueListener != null) {
                        finalValueListener.finalValue(Math.round(selectedMin), Math.round(selectedMax));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Picks the thumb closer to x; when both sit on the same spot, the side of the touch decides.
     */
    private int nearestThumb(float x) {
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        if (minX == maxX) {
            return x < minX ? THUMB_MIN : THUMB_MAX;
        }
        return Math.abs(x - minX) <= Math.abs(x - maxX) ? THUMB_MIN : THUMB_MAX;
    }

    private void moveThumb(float x) {
        float value = xToValue(x);
        float oldMin = selectedMin;
        float oldMax = selectedMax;
        if (pressedThumb == THUMB_MIN) {
            selectedMin = Math.min(value, selectedMax);
        } else if (pressedThumb == THUMB_MAX) {
            selectedMax = Math.max(value, selectedMin);
        }
        if (oldMin != selectedMin || oldMax != selectedMax) {
            invalidate();
            notifyValueChanged();
        }
    }

    private void notifyValueChanged() {
        if (changeListener != null) {
            changeListener.valueChanged(Math.round(selectedMin), Math.round(selectedMax));
        }
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float barStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(float value) {
        float range = maxValue - minValue;
        float fraction = range == 0 ? 0 : (value - minValue) / range;
        return barStart() + fraction * (barEnd() - barStart());
    }

    private float xToValue(float x) {
        float width = barEnd() - barStart();
        float fraction = width <= 0 ? 0 : (x - barStart()) / width;
        return clamp(minValue + fraction * (maxValue - minValue));
    }
}
