// Stand-in for crystalrangeseekbar (JCenter-only, not served by Maven Central): told of the selected range.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
