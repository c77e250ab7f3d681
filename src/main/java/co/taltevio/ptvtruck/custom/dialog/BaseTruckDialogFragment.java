package co.taltevio.ptvtruck.custom.dialog;

import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;

/**
 * Dialog whose views are bound with ButterKnife in onCreateView; the bindings are released with
 * the view. One instance may be shown again after it was hidden.
 */
public abstract class BaseTruckDialogFragment extends DialogFragment {

    protected Unbinder unbinder;

    /**
     * Closes the dialog; does nothing when it is not shown.
     */
    public void hide() {
        if (isAdded()) {
            // Unlike dismiss, this does not throw after the state was saved; the dismissal may
            // then be lost when the state is restored.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // ButterKnife rejects a second unbind, so the field is cleared; a subclass binds again
            // on each onCreateView.
            unbinder = null;
        }
    }
}
