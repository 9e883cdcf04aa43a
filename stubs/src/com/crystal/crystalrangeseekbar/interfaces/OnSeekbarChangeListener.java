// Stand-in for crystalrangeseekbar (JCenter-only, not served by Maven Central): told of the selected value.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
