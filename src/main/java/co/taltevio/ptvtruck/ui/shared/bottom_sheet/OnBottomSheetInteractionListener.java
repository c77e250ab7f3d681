/*
 * Receives the option a user picks from the sheet, or the sheet's cancellation.
 */
package co.taltevio.ptvtruck.ui.shared.bottom_sheet;

public interface OnBottomSheetInteractionListener<ItemType extends BottomSheetItem> {

    void onItemClicked(ItemType item);

    void onCancel();
}
