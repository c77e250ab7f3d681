/*
 * Shows an empty-state panel made of an image, title, description and action button, filled either
 * from XML attributes or by calling initLayout. When built from XML, init inflates the panel into
 * this frame, binds the four views and reads the four styleable attributes before handing them to
 * initLayout. A click on the button is forwarded to the OnButtonClick given to
 * setButtonOnlickListener.
 */
package co.taltevio.ptvtruck.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.taltevio.ptvtruck.R;

public class EmptyStateLayout extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.empty_state_image) public ImageView emptyStateImage;
    @BindView(R.id.empty_state_title) public TextView emptyStateTitle;
    @BindView(R.id.empty_state_description) public TextView emptyStateDescription;
    @BindView(R.id.empty_state_button) public Button emptyStateButton;

    private OnButtonClick onButtonClick;

    public EmptyStateLayout(@NonNull Context context) {
        this(context, null);
    }

    public EmptyStateLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here; in layout preview mode inflation and binding are
     * skipped, so the editor draws an empty frame.
     */
    public EmptyStateLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!isInEditMode()) {
            init(attrs);
        }
    }

    private void init(@Nullable AttributeSet attrs) {

        // Views are inflated and bound only when attrs is non-null, so an instance made with the
        // one-argument constructor has null view fields and must not have initLayout or
        // hideDescriptionText called on it.
        if(attrs != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            inflater.inflate(R.layout.empty_state_layout, this, true);
            ButterKnife.bind(this);

            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EmptyStateLayout);

            String title = typedArray.getString(R.styleable.EmptyStateLayout_emptyStateTitle);
            String description = typedArray.getString(R.styleable.EmptyStateLayout_emptyStateDescription);
            String buttonText = typedArray.getString(R.styleable.EmptyStateLayout_emptyStateButton);

            TypedValue value = new TypedValue();
            // If the image attribute is absent, resourceId stays 0 and initLayout leaves the image
            // alone.
            typedArray.getValue(R.styleable.EmptyStateLayout_emptyStateImage, value);
            int imageResource = value.resourceId;

            // Recycled once every value is read; the typed array must not be touched after this.
            typedArray.recycle();

            initLayout(title, description, imageResource, buttonText);
        }

    }

    public void hideDescriptionText() {
        emptyStateDescription.setVisibility(GONE);
    }

    /**
     * Only ever shows and fills views: a null or empty string, or image 0, leaves the matching
     * view as it was, so a later call cannot hide what an earlier call showed.
     */
    public void initLayout(String title, String description, @DrawableRes int imageResource, String buttonText) {

        if (!TextUtils.isEmpty(title)) {
            emptyStateTitle.setVisibility(VISIBLE);
            emptyStateTitle.setText(title);
        }

        if (!TextUtils.isEmpty(description)) {
            emptyStateDescription.setVisibility(VISIBLE);
            emptyStateDescription.setText(description);
        }

        if (imageResource != 0) {
            emptyStateImage.setVisibility(VISIBLE);
            emptyStateImage.setBackgroundResource(imageResource);
        }

        if(!TextUtils.isEmpty(buttonText)){
            emptyStateButton.setVisibility(VISIBLE);
            emptyStateButton.setText(buttonText);
            // The click listener is attached only when a button text is given.
            emptyStateButton.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(@NonNull View view) {
        // Only the button id is handled; the callback is optional, and clicks made before one is
        // set are ignored.
        switch (view.getId()){
            case R.id.empty_state_button:
                if(onButtonClick != null){
                    onButtonClick.onButtonClicked();
                }
                break;
        }
    }

    public void setButtonOnlickListener(OnButtonClick onButtonClick){
        this.onButtonClick = onButtonClick;
    }

    public interface OnButtonClick {
        void onButtonClicked();
    }
}
