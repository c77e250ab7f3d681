/* Stand-in for CrystalRangeSeekbar 1.1.x (com.crystal.crystalrangeseekbar), not served by any registry: called with the selected range when a thumb is released. */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarFinalValueListener {

    void finalValue(Number minValue, Number maxValue);
}
