// Stand-in for jzxiang TimePickerDialog (JCenter-only, not served by Maven Central): a wheel of numbers that holds and reports its value (a framework NumberPicker).
package com.jzxiang.pickerview.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
