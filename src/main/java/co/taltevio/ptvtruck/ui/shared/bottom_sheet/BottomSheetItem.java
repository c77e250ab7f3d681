/*
 * One bottom sheet option, given as drawable and string resource ids, serializable so it can go
 * into fragment arguments.
 */
package co.taltevio.ptvtruck.ui.shared.bottom_sheet;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.io.Serializable;

public interface BottomSheetItem extends Serializable {

    @DrawableRes
    int getIcon();

    @StringRes
    int getItemText();
}
