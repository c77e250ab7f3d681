/*
 * Shows a dialog with edit and delete actions for a review. Taps on those actions go to a listener
 * passed into show, and tapping the surrounding wrapper hides the dialog. The companion binding
 * class wires all three views to onClick, which tells them apart by id.
 */
package co.taltevio.ptvtruck.custom.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.taltevio.ptvtruck.R;

public class EditAndDeleteReviewDialog extends BaseTruckDialogFragment {

    private OnClickListener onClickListener;

    public static EditAndDeleteReviewDialog newInstance() {
        return new EditAndDeleteReviewDialog();
    }

    @OnClick({R.id.edit_review, R.id.edit_and_delete_review_wrapper, R.id.delete_review})
    public void onClick(@NonNull View view) {
        // With no listener set, every tap is ignored, including the wrapper tap that would
        // otherwise hide the dialog.
        if (onClickListener == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.edit_review:
                onClickListener.onEditReview();
                break;
            case R.id.edit_and_delete_review_wrapper:
                hide();
                break;

            case R.id.delete_review:
                onClickListener.onDeleteReview();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_and_delete_layout, container, true);
        // Stores the Unbinder in the field inherited from the base dialog.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    public void show(@NonNull FragmentManager manager, OnClickListener onClickListener) {
        // Set before showing so taps reach this listener; passing null turns off every action.
        this.onClickListener = onClickListener;
        show(manager, "");
    }


    public interface OnClickListener {

        void onEditReview();

        void onDeleteReview();

    }

}
