// Stand-in for jzxiang TimePickerDialog (JCenter-only, not served by Maven Central): told of the date picked.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerDialog, long millseconds);
}
