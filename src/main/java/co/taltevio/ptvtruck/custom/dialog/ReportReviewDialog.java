/*
 * Shows a dialog that offers to report a review comment. Tapping the report item calls the
 * listener given to show, and tapping the surrounding wrapper hides the dialog. onCreateView
 * inflates and binds the views, and taps reach onClick through the companion binding class.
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

public class ReportReviewDialog extends BaseTruckDialogFragment {

    private OnClickListener onClickListener;

    public static ReportReviewDialog newInstance() {
        return new ReportReviewDialog();
    }

    @OnClick({R.id.parking_details_report_comment, R.id.parking_details_report_comment_wrapper})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.parking_details_report_comment:
                // A null listener makes the report tap a no-op, while the wrapper tap below still
                // hides the dialog.
                if (onClickListener != null) onClickListener.onReportClicked();
                break;

            case R.id.parking_details_report_comment_wrapper:
                hide();
                break;

            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.report_comment_layout, container, true);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    public void show(@NonNull FragmentManager manager, OnClickListener onClickListener) {
        // Stored before showing so the report tap reaches this listener.
        this.onClickListener = onClickListener;
        show(manager, "");
    }

    public interface OnClickListener {

        void onReportClicked();

    }

}
