/*
 * Shows a row of rating icons, five by default, and lets the user set a rating in whole or half
 * steps by touch. setupItems rebuilds one ImageView per item inside the holder's inner layout and
 * attaches or removes the touch listener. handleTouch turns the touch's x position into a fraction
 * of the width, and fillToPercent maps that fraction to an item index and a half or full step. The
 * fill methods then store the rate, notify the listener and set each icon's image level.
 * setPosition drives the same path from code.
 */
package co.taltevio.ptvtruck.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.interfaces.OnRateListener;

public class TruckRatingBar extends LinearLayout {
    /**
     * Number of items; setupItems overwrites it with its argument each time it runs.
     */
    private int mCount = DEFAULT_COUNT;

    public static final int DEFAULT_COUNT = 5;
    public static final float RATE_PLUS_HALF = 1.5f;
    private boolean mHalfItemEnabled = true;
    /**
     * Drawable given to every item; the fill methods switch it between levels 0, 1 and 2.
     */
    private int mItemLevelList = R.drawable.item_level_list_red_small;

    private float mCurrentRate = 0.0f;
    private OnRateListener mOnRateListener;
    /**
     * Right margin after each item, read from the layout attributes.
     */
    private int starspaddingEnd = 0;

    private ViewHolder viewHolder;

    public TruckRatingBar(Context context) {
        this(context, null);
    }

    public TruckRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TruckRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Kept as one instance so setupItems can attach and detach the same listener.
     */
    @NonNull
    public View.OnTouchListener onTouchListener = (v, event) -> handleTouch(v, event);

    /**
     * When true, setupItems leaves the inner layout without a touch listener.
     */
    private boolean ratingDisabled = false;

    /**
     * The attributes are read before setupItems runs, so the margin and the disabled state apply
     * to the first set of items.
     */
    private void init(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = null;
            try {
                typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TruckRatingBar);
                // indices within the TruckRatingBar styleable
                starspaddingEnd = (int) typedArray.getDimension(1, 0f);
                ratingDisabled = typedArray.getBoolean(0, false);
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rot = inflater.inflate(R.layout.rating_bar, this, false);
        viewHolder = new ViewHolder(rot);
        addView(viewHolder.getRootView());
        // The empty click listener makes the inner layout clickable. It therefore takes the first
        // event of a gesture and keeps receiving the move events after it, even though handleTouch
        // returns false, so dragging keeps updating the rating.
        viewHolder.parentLayout.setOnClickListener(v -> {
            // no action on click
        });

        setupItems(mCount);
    }

    /**
     * Computes the fraction of the width under the finger; for example, x 150 on a 200-pixel row
     * gives 0.75. Fractions below 0, or of 1 and above, are ignored. Returning false lets the
     * layout's own touch handling run as well.
     */
    private boolean handleTouch(View v, MotionEvent event) {
        float x = event.getX();
        float width = v.getWidth();
        float percent = x / width;

        if (percent >= 0 && percent < 1) {
            fillToPercent(percent);
        }
        return false;
    }

    /**
     * position is a 0-based item index. A half step records position + 1.5 and a full step
     * position + 1. Items up to position get level 2, the next item gets level 1 when halfItem is
     * set, and the rest get level 0.
     */
    private void fillToHalfItem(int position, boolean halfItem) {
        if (halfItem) {
            setCurrentRate(position + RATE_PLUS_HALF);

            if (mOnRateListener != null) {
                mOnRateListener.onRate(position + RATE_PLUS_HALF);
            }

        } else {
            setCurrentRate((position + 1));

            if (mOnRateListener != null) {
                mOnRateListener.onRate((position + 1));
            }
        }

        for (int x = 0; x < viewHolder.parentLayout.getChildCount(); x++) {
            ImageView item = (ImageView) viewHolder.parentLayout.getChildAt(x);
            if (position >= x) {
                item.setImageLevel(2);
            } else if (halfItem && (x - 1) == position) {
                item.setImageLevel(1);
            } else {
                item.setImageLevel(0);
            }
        }
    }

    private void fillToItem(int position) {
        setCurrentRate((position + 1));

        if (mOnRateListener != null) {
            mOnRateListener.onRate((position + 1));
        }

        for (int x = 0; x < viewHolder.parentLayout.getChildCount(); x++) {
            ImageView item = (ImageView) viewHolder.parentLayout.getChildAt(x);
            if (position >= x) {
                item.setImageLevel(2);
            } else {
                item.setImageLevel(0);
            }
        }
    }

    /**
     * Scales the fraction by the item count. With five items, 0.75 gives 3.75: index 3 with
     * remainder 0.75, which rounds up and away from its floor, so this is a half step and the rate
     * is 4.5. A remainder below 0.5, as with 0.65 (3.25), gives a full step and rate 4. On the
     * last item a half step is never chosen, so 0.95 gives rate 5.
     */
    private void fillToPercent(float percent) {
        if (!mHalfItemEnabled) {
            fillToItem((int) Math.floor(mCount * percent));
        } else {
            int transToCount = (int) Math.floor(mCount * percent);
            double tempValue = (mCount * percent) - transToCount;
            double floorValue = Math.floor(tempValue);
            double roundValue = Math.round(tempValue);
            if (floorValue == roundValue || (transToCount + 1) == mCount) {
                fillToHalfItem(transToCount, false);
            } else {
                fillToHalfItem(transToCount, true);
            }
        }
    }

    private int getItemLevelListResource() {
        return mItemLevelList;
    }

    /**
     * {@link #onlyDisableRating(boolean)} alternative.
     */
    public void disableRating(boolean disable) {
        // Rebuilding creates fresh icons at level 0, so the drawn fill is cleared while
        // mCurrentRate keeps its value.
        ratingDisabled = disable;
        setupItems(mCount);
    }

    /**
     * Set rate list to 0.
     */
    public void fillToZero() {
        setCurrentRate(0);
        for (int x = 0; x < viewHolder.parentLayout.getChildCount(); x++) {
            ImageView item = (ImageView) viewHolder.parentLayout.getChildAt(x);
            item.setImageLevel(0);
        }
    }

    public int getCount(int count) {
        return mCount;
    }

    public float getCurrentRate() {
        return mCurrentRate;
    }

    /**
     * Only disable the rating, without re-attaching or other logic.
     *
     * @param disable true to disable, false to enable.
     */
    public void onlyDisableRating(boolean disable) {
        // Any touch listener already attached stays in place until setupItems runs again.
        ratingDisabled = disable;
    }

    @Override
    public void setBackgroundColor(int color) {
        // The colour goes to the inner layout that holds the items.
        viewHolder.parentLayout.setBackgroundColor(color);
        invalidate();
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        // The base View constructor can apply a background from attributes before viewHolder
        // exists; in that case the call falls back to this view.
        if (viewHolder == null) {
            super.setBackgroundDrawable(d);
            return;
        }
        viewHolder.parentLayout.setBackgroundDrawable(d);
        invalidate();
    }

    @Override
    public void setBackgroundResource(int resid) {
        viewHolder.parentLayout.setBackgroundResource(resid);
        invalidate();
    }

    public void setCount(int count) {
        // Only stores the count; the number of icons changes on the next setupItems call.
        this.mCount = count;
    }

    public void setCurrentRate(float mCurrentRate) {
        this.mCurrentRate = mCurrentRate;
    }

    public void setDrawableResource(int drawable) {
        mItemLevelList = drawable;
        // Rebuilds the icons with the new drawable, which also clears the shown fill.
        setupItems(mCount);
    }

    public void setHalfItemEnabled(boolean enabled) {
        mHalfItemEnabled = enabled;
        setupItems(mCount);
    }

    public void setOnRateListener(OnRateListener listener) {
        mOnRateListener = listener;
    }

    /**
     * @param position This relies on {@code count} and is not a 0 - 100 percent.
     */
    public void setPosition(float position) {
        // Zero empties the bar. Otherwise one is subtracted and the result divided by the count.
        // With five items, 3 gives 2 / 5 = 0.4, index 2, rate 3. 3.5 gives 0.5, whose remainder
        // rounds up, so this is a half step with rate 3.5. Values below 1 become fraction 0,
        // meaning one full item.
        if (position == 0) {
            fillToZero();
        } else {
            position -= 1;
            if (position < 0) {
                fillToPercent(0);
            } else if (position > mCount) {
                fillToPercent(1);
            } else {
                fillToPercent(position / mCount);
            }
        }
    }

    public void setRatingCount(int ratingCount) {
        // Makes the count label visible and formats the number into the rating_count string.
        viewHolder.ratingBarRatingCount.setVisibility(VISIBLE);
        viewHolder.ratingBarRatingCount.setText(getContext().getString(R.string.rating_count, ratingCount));
    }

    /**
     * Replaces all icons with count new ones at level 0. With weight 1, each icon takes an equal
     * share of the spare width.
     */
    public void setupItems(int count) {
        mCount = count;

        viewHolder.parentLayout.removeAllViews();

        for (int x = 0; x < count; x++) {
            ImageView iv = new ImageView(getContext());
            iv.setImageDrawable(ContextCompat.getDrawable(getContext(), getItemLevelListResource()));

            LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f);
            layoutParams.rightMargin = starspaddingEnd;
            iv.setLayoutParams(layoutParams);

            viewHolder.parentLayout.addView(iv);
        }

        if (ratingDisabled) {
            viewHolder.parentLayout.setOnTouchListener(null);
        } else {
            viewHolder.parentLayout.setOnTouchListener(onTouchListener);
        }

        invalidate();
    }

    /**
     * Wraps the inflated rating_bar layout; binding fills the two public fields from it.
     */
    public static class ViewHolder {
        @BindView(R.id.parent_layout)
        public LinearLayout parentLayout;

        @BindView(R.id.rating_bar_rating_count)
        public TextView ratingBarRatingCount;

        private View rootView;

        public ViewHolder(@NonNull View rootView) {
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

        public View getRootView() {
            return this.rootView;
        }
    }
}
