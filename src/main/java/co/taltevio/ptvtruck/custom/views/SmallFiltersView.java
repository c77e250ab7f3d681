/*
 * Draws a compact row or grid of parking-filter icons, optionally led by a circle showing the
 * number of parking spots. initView stores the data, sizes the paints and icons, reads filter
 * categories from the database and starts loading icons asynchronously; each loaded icon triggers
 * a relayout and redraw. onMeasure computes how many icons fit per row and how many rows are
 * needed. onDraw then either draws every row, or draws one row that ends in a badge counting the
 * filters that did not fit. initView has to run first, and drawing relies on the slot counts from
 * the latest measure pass.
 */
package co.taltevio.ptvtruck.custom.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.database.DatabaseHelper;
import co.taltevio.ptvtruck.models.Filter;
import co.taltevio.ptvtruck.models.FilterCategory;
import co.taltevio.ptvtruck.models.retrofit.ParkingFilter;
import co.taltevio.ptvtruck.utils.CollectionUtils;
import co.taltevio.ptvtruck.utils.ImageUtils;

import java.util.List;

public class SmallFiltersView extends View {

    /**
     * Raw pixel gaps, added unscaled to the icon sizes taken from dimension resources: the space
     * after each icon and the space between rows.
     */
    public static final int FILTER_IMAGE_RIGHT_PADDING = 10;
    public static final int ROW_BOTTOM_MARGIN = 8;
    /**
     * One slot per parking filter, filled as icons arrive. Null slots are drawn as blank
     * placeholders. Each initView replaces the array, which also marks earlier pending loads as
     * stale.
     */
    private Drawable[] filterImageDrawables;
    @NonNull
    public Paint transparentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NonNull
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NonNull
    public Paint textFilterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showJustFirstRow;
    private List<ParkingFilter> parkingFilters;
    private List<FilterCategory> filterCategories;
    private int filterImageHeight;
    private int filterImageWidth;
    private boolean showNumberOfSpots;
    /**
     * Computed in onMeasure and read by the draw methods.
     */
    private int maxFiltersInRow;
    private int numberOfRows;
    private int numberOfParkingSpots;

    public SmallFiltersView(Context context) {

        this(context, null);

    }

    public SmallFiltersView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);

    }

    public SmallFiltersView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

    }

    /**
     * Positions outside the current array are ignored. A stored icon triggers relayout and redraw
     * so it appears.
     */
    private void setFilterImageDrawable(int position, Drawable drawable) {

        if(filterImageDrawables.length > position) {

            filterImageDrawables[position] = drawable;
            requestLayout();
            invalidate();

        }


    }

    /**
     * Counts slots for measuring: one per parking filter, plus one for the spots circle. Example:
     * 5 filters with the spots circle shown gives 6 slots.
     */
    private int calculateTotalNumberOfFilters() {

        int totalSize = 0;
        if(!CollectionUtils.isEmpty(parkingFilters)) {

            totalSize = parkingFilters.size();

        }

        if(showNumberOfSpots) {

            totalSize++;

        }

        return totalSize;

    }

    /**
     * Each row restarts at the start padding and is shifted down by the height of all earlier rows
     * plus their margins.
     */
    private void drawAllFiltersMultirow(@NonNull Canvas canvas) {

        for(int i = 0; i < numberOfRows; i++) {

            int maxFiltersInSubsequentRows = maxFiltersInRow;
            int left = getPaddingStart();
            int top = getPaddingTop();
            int previousRowsOffset = i * (filterImageHeight + ROW_BOTTOM_MARGIN);

            // reserve space for number of spots
            if(i == 0 && showNumberOfSpots) {

                drawNumberOfSpots(canvas, left, top, previousRowsOffset);
                left = getPaddingStart() + filterImageWidth + FILTER_IMAGE_RIGHT_PADDING;
                maxFiltersInSubsequentRows--;

            }

            // draw each object in the row
            if(filterImageDrawables != null && filterImageDrawables.length > 0) {

                // Example with 4 slots per row and the spots circle shown: row 0 draws j = 0..2 as
                // indexes 0..2, and row 1 draws j = 0..3 as indexes 3..6. No filter is skipped or
                // repeated.
                for(int j = 0; j < maxFiltersInSubsequentRows; j++) {

                    // the first row is one filter shorter when the number of spots is shown
                    int index = i * maxFiltersInRow + j - (showNumberOfSpots && i > 0 ? 1 : 0);
                    // Ends the last row early once the drawables run out.
                    if(index >= filterImageDrawables.length) break;

                    Drawable filterImageDrawable = filterImageDrawables[index];
                    if(filterImageDrawable != null) {

                        drawFilterImage(canvas, left, j, top, previousRowsOffset, filterImageDrawable);
                        drawPadding(canvas, left, j, top, previousRowsOffset);

                    } else {

                        // image not loaded yet
                        drawEmptyFilter(canvas, left, j, top, previousRowsOffset);
                        drawPadding(canvas, left, j, top, previousRowsOffset);

                    }
                }
            }
        }
    }

    /**
     * Drawn with the zero-alpha paint, so an icon that has not loaded yet leaves a blank gap of
     * icon size.
     */
    private void drawEmptyFilter(Canvas canvas, int left, int j, int top, int previousRowsOffset) {

        canvas.drawCircle(left + j * (filterImageWidth + FILTER_IMAGE_RIGHT_PADDING) + (filterImageWidth / 2), top + previousRowsOffset + (filterImageHeight / 2f), (filterImageWidth / 2f), transparentPaint);

    }

    /**
     * Slot n starts at left + n * (width + 10). Example with 40 px icons: slot 2 spans 100 to 140
     * px from left.
     */
    private void drawFilterImage(@NonNull Canvas canvas, int left, int horizontalDrawingOffset, int top, int previousRowsOffset, Drawable filterImageDrawable) {

        filterImageDrawable.setBounds(left + horizontalDrawingOffset * (filterImageWidth + FILTER_IMAGE_RIGHT_PADDING), top + previousRowsOffset, left + horizontalDrawingOffset * (filterImageWidth + FILTER_IMAGE_RIGHT_PADDING) + filterImageWidth, top + previousRowsOffset + filterImageHeight);
        filterImageDrawable.draw(canvas);

    }

    /**
     * A filled disc in the next free slot shows how many filters were not drawn. Example: 6
     * filters with 3 drawn shows 3. It is centred vertically on half the canvas height rather than
     * on the top padding.
     */
    private void drawNumberOfRemainingFilters(Canvas canvas, int left, int drawnSoFar) {

        textFilterPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(left + drawnSoFar * (filterImageWidth + FILTER_IMAGE_RIGHT_PADDING) + filterImageWidth / 2f, canvas.getHeight() / 2f, filterImageWidth / 2f, textFilterPaint);
        String str = getContext().getString(R.string.more_filters_count, parkingFilters.size() - drawnSoFar);
        float width = textPaint.measureText(str);
        canvas.drawText(str, left + drawnSoFar * (filterImageWidth + FILTER_IMAGE_RIGHT_PADDING) + filterImageWidth / 2f - width / 2f, canvas.getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);

    }

    /**
     * An outlined ring in the row's first slot shows the spot count. Callers then move left one
     * slot over and reduce the row capacity by one.
     */
    private void drawNumberOfSpots(Canvas canvas, int left, int itemTopOffset, int previousRowsOffset) {

        textFilterPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(left + filterImageWidth / 2f, itemTopOffset + previousRowsOffset + filterImageHeight / 2f, filterImageWidth / 2f, textFilterPaint);
        String str = getContext().getString(R.string.number_of_parking_places, numberOfParkingSpots);
        float width = textPaint.measureText(str);
        // Subtracting half of descent plus ascent (ascent is negative) places the baseline so the
        // text's vertical middle sits on the circle's centre.
        canvas.drawText(str, left + filterImageWidth / 2f - width / 2f, itemTopOffset + previousRowsOffset + filterImageHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        drawPadding(canvas, left, 0, itemTopOffset, previousRowsOffset);

    }

    /**
     * Single-row mode: after the optional spots ring, if there are more drawables than free slots,
     * the last slot goes to a badge counting the rest.
     */
    private void drawOneRowOfFilters(@NonNull Canvas canvas) {

        int left = getPaddingStart();
        int top = getPaddingTop();
        int maxFiltersInRow = this.maxFiltersInRow;
        if(showNumberOfSpots) {

            drawNumberOfSpots(canvas, left, top, 0);
            left = getPaddingStart() + filterImageWidth + FILTER_IMAGE_RIGHT_PADDING;
            maxFiltersInRow--;

        }
        if(filterImageDrawables != null && filterImageDrawables.length > 0) {

            // Example: 5 slots minus the spots ring leaves 4. With 6 drawables, 3 icons are drawn
            // and the badge takes slot 3. With 4 drawables, all fit and no badge is drawn.
            int numberOfRemainingFiltersPosition = filterImageDrawables.length > maxFiltersInRow ? maxFiltersInRow - 1 : maxFiltersInRow;
            int numberOfFilters;
            for(numberOfFilters = 0; numberOfFilters < filterImageDrawables.length && numberOfFilters < numberOfRemainingFiltersPosition; numberOfFilters++) {

                Drawable filterImageDrawable = filterImageDrawables[numberOfFilters];
                if(filterImageDrawable != null) {

                    drawFilterImage(canvas, left, numberOfFilters, top, 0, filterImageDrawable);
                    drawPadding(canvas, left, numberOfFilters, top, 0);

                } else {

                    // image not loaded yet
                    drawEmptyFilter(canvas, left, numberOfFilters, top, 0);
                    drawPadding(canvas, left, numberOfFilters, top, 0);

                }

            }
            if(filterImageDrawables.length > numberOfRemainingFiltersPosition) {

                drawNumberOfRemainingFilters(canvas, left, numberOfFilters);

            }


        }

    }

    /**
     * Fills the gap after slot n with the zero-alpha paint, so it adds nothing visible.
     */
    private void drawPadding(Canvas canvas, int left, int horizontalDrawingOffset, int itemTopOffset, int previousRowsOffset) {

        canvas.drawRect(left + horizontalDrawingOffset * (filterImageWidth + FILTER_IMAGE_RIGHT_PADDING) + filterImageWidth, itemTopOffset + previousRowsOffset, left + horizontalDrawingOffset * (filterImageWidth + FILTER_IMAGE_RIGHT_PADDING) + filterImageWidth + FILTER_IMAGE_RIGHT_PADDING, itemTopOffset + previousRowsOffset + filterImageHeight, transparentPaint);

    }

    /**
     * Searches every category for the filter id. Status 1 picks the available icon and any other
     * status the unavailable one. An id not found returns null.
     */
    private String getFilterImageUrl(int filterId, int status) {

        for(FilterCategory fc: filterCategories) {

            for(Filter f: fc.getFilters()) {

                if(f.getFilterId() == filterId) {

                    if(status == 1) {

                        return f.getIconAvailable();

                    } else {

                        return f.getIconUnavailable();

                    }

                }

            }

        }

        return null;
    }

    private void loadFilterCategories() {

        filterCategories = DatabaseHelper.getFilterCategories();

    }

    /**
     * The array is captured when the request is made. If initView has replaced it before the image
     * arrives, the result is dropped so it cannot land in a newer list.
     */
    private void loadImage(String url, final int position) {

        final Drawable[] targetDrawables = filterImageDrawables;
        ImageUtils.loadImage(getContext(), url, drawable -> {
            if(targetDrawables == filterImageDrawables) {
                setFilterImageDrawable(position, drawable);
            }
        });

    }

    /**
     * The position advances only when a URL is found, so loaded icons fill the array from the
     * front in filter order and trailing slots may stay null. filterCategories must already be
     * loaded, since the URL lookup iterates over it.
     */
    private void startLoadingFilterImages() {

        int i = 0;
        for(ParkingFilter pf: parkingFilters) {

            String url = getFilterImageUrl(pf.getFilterId(), pf.getFilterStatus().getKey());
            if(url != null) {

                loadImage(url, i);
                i++;

            }

        }

    }

    public void initView(@NonNull List<ParkingFilter> parkingFilters,
                         boolean showJustFirstRow,
                         boolean showNumber,
                         int numberOfParkingSpots) {

        // Categories are read before loading starts because every URL lookup depends on them.
        this.parkingFilters = parkingFilters;
        this.showJustFirstRow = showJustFirstRow;
        showNumberOfSpots = showNumber;
        this.numberOfParkingSpots = numberOfParkingSpots;
        this.filterImageDrawables = new Drawable[parkingFilters.size()];
        // Alpha 0 makes every shape drawn with this paint invisible, so those calls only hold
        // space.
        transparentPaint.setAlpha(0);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(getResources().getDimension(R.dimen.text_size_small));
        textFilterPaint.setColor(ContextCompat.getColor(getContext(), R.color.parking_list_circle));
        // getDimension returns pixels, and the int cast drops any fraction.
        this.filterImageHeight = (int) getContext().getResources().getDimension(R.dimen.filter_height);
        this.filterImageWidth = (int) getContext().getResources().getDimension(R.dimen.filter_width);
        loadFilterCategories();
        startLoadingFilterImages();

    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {

        // Nothing is drawn when there are no drawables and the spots circle is off.
        if((filterImageDrawables != null && filterImageDrawables.length > 0) || showNumberOfSpots) {

            if(showJustFirstRow) {

                drawOneRowOfFilters(canvas);

            } else {

                drawAllFiltersMultirow(canvas);

            }

        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int expectedWidth = MeasureSpec.getSize(widthMeasureSpec);
        int expectedHeight = MeasureSpec.getSize(heightMeasureSpec);
        int filtersHeight = 0;
        int filtersWidth = 0;
        int numberOfIcons = calculateTotalNumberOfFilters();
        if(numberOfIcons > 0) {

            filtersWidth = expectedWidth - getPaddingStart() - getPaddingEnd();
            // Example: 400 px wide after padding with 40 px icons gives 400 / 50 = 8 per row. The
            // minimum is 1 even when a single icon does not fit.
            maxFiltersInRow = Math.max(1, filtersWidth / (this.filterImageWidth + FILTER_IMAGE_RIGHT_PADDING));
            if(showJustFirstRow) {

                numberOfRows = 1;
                filtersHeight = filterImageHeight + getPaddingBottom() + getPaddingTop();

            } else {

                // The slot count includes the spots circle, matching the index shift used when
                // drawing. Example: 10 slots at 8 per row gives 2 rows, so the height is 2 * icon
                // height + 8 + vertical padding.
                numberOfRows = (int) Math.ceil(numberOfIcons * 1.0 / maxFiltersInRow);
                filtersHeight = numberOfRows * filterImageHeight + (numberOfRows - 1) * ROW_BOTTOM_MARGIN + getPaddingTop() + getPaddingBottom();

            }

        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // In UNSPECIFIED mode the computed content size is kept, which is 0 by 0 when there are no
        // slots.
        int width = filtersWidth;
        int height = filtersHeight;

        // Measure Width
        if(widthMode == MeasureSpec.EXACTLY) {

            // Must be this size
            width = expectedWidth;

        } else if(widthMode == MeasureSpec.AT_MOST) {

            // Can't be bigger than...
            width = Math.min(filtersWidth, expectedWidth);

        }

        // Measure Height
        if(heightMode == MeasureSpec.EXACTLY) {

            // Must be this size
            height = expectedHeight;

        } else if(heightMode == MeasureSpec.AT_MOST) {

            // Can't be bigger than...
            height = Math.min(filtersHeight, expectedHeight);

        }

        setMeasuredDimension(width, height);

    }

}
