/* Stand-in for CrystalRangeSeekbar 1.1.x (com.crystal.crystalrangeseekbar), not served by any registry: called with the selected range while a thumb moves. */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {

    void valueChanged(Number minValue, Number maxValue);
}
