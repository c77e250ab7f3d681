/*
 * Shows a titled list of BottomSheetItem options in a material bottom sheet dialog and reports the
 * user's choice or cancellation to a listener. Callers build it with newInstance, which stores the
 * items and title resource in the arguments bundle, and then call setListener before showing it.
 * When the view is created, initUi reads the bundle back and fills the list through
 * BottomSheetAdapter, whose click callback is onItemSelected. Picking an item calls the listener
 * and dismisses the sheet, and cancelling calls onCancel. Both paths throw IllegalStateException
 * if no listener was set.
 */
package co.taltevio.ptvtruck.ui.shared.bottom_sheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.taltevio.ptvtruck.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.List;

import timber.log.Timber;

public class GenericBottomSheetFragment<ItemType extends BottomSheetItem>
        extends BottomSheetDialogFragment {

    private static final String ARGS_OPTIONS = "bottom_sheet_options";

    private static final String ARGS_TITLE_RES = "bottom_sheet_title_res";

    @BindView(R.id.bottom_sheet_title_text)
    public TextView bottomSheetTitleText;

    @BindView(R.id.bottom_sheet_options)
    public RecyclerView bottomSheetOptions;

    private Unbinder unbinder;

    /**
     * Held only on this instance and not stored in the arguments, so it must be set on each
     * instance before the dialog is shown.
     */
    private OnBottomSheetInteractionListener<ItemType> listener;

    private void onItemSelected(BottomSheetItem bottomSheetItem) {
        if (listener != null) {
            // The unchecked cast holds because every item in the adapter comes from the ItemType
            // list read back in initUi.
            listener.onItemClicked((ItemType) bottomSheetItem);
            dismiss();
        } else {
            throw new IllegalStateException("Bottom sheet should have listener. Please call " +
                    "setListener() before showing it.");
        }
    }

    private void initBottomSheetOptions(List<ItemType> items) {
        bottomSheetOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        bottomSheetOptions.setHasFixedSize(true);
        BottomSheetAdapter adapter = new BottomSheetAdapter<ItemType>(items,
                this::onItemSelected);
        bottomSheetOptions.setAdapter(adapter);
    }

    private void initUi() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is missing, so the title depends on the arguments
            // having been built by newInstance.
            int titleRes = arguments.getInt(ARGS_TITLE_RES);
            bottomSheetTitleText.setText(titleRes);

            initBottomSheetOptions((List<ItemType>) arguments.getSerializable(ARGS_OPTIONS));
        } else {
            Timber.e("Generic bottom sheet arguments are null!");
        }
    }

    @NonNull
    public static <ItemType extends BottomSheetItem> GenericBottomSheetFragment<ItemType>
    newInstance(List<ItemType> bottomSheetItems, @StringRes int bottomSheetTitleRes) {

        Bundle args = new Bundle();
        // The list object itself must be Serializable, such as an ArrayList, or this cast fails.
        // The items are Serializable through BottomSheetItem.
        args.putSerializable(ARGS_OPTIONS, (Serializable) bottomSheetItems);
        args.putInt(ARGS_TITLE_RES, bottomSheetTitleRes);

        GenericBottomSheetFragment<ItemType> bottomSheetFragment = new GenericBottomSheetFragment<>();
        bottomSheetFragment.setArguments(args);

        return bottomSheetFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        } else {
            throw new IllegalStateException("Bottom sheet should have listener. Please call " +
                    "setListener() before showing it.");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View inflateView = inflater.inflate(R.layout.layout_bottom_sheet, container);
        unbinder = ButterKnife.bind(this, inflateView);
        initUi();

        // Once the dialog shows, the material sheet container is found by its library id and set
        // to the expanded state, so the sheet opens fully instead of at its peek height.
        getDialog().setOnShowListener(dialog -> {
            View bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        return inflateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void setListener(OnBottomSheetInteractionListener<ItemType> listener) {
        this.listener = listener;
    }
}
