// Stand-in for jzxiang TimePickerDialog (JCenter-only, not served by Maven Central): a dialog of number wheels (year, month, day, hour as the type asks) that reports the date picked, kept within the minimum and maximum.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.jzxiang.pickerview.wheel.WheelView;

import java.util.Calendar;

/**
 * Builder gathers the display settings and the millisecond bounds, and build() gives the new
 * dialog that same Builder object as its config. onCreateDialog clamps the current time into [min,
 * max], raising a max below min to min. It then lays out equal-width framework number pickers:
 * year and month always, day unless the type is YEAR_MONTH, and hour only for
 * FULL_DATE_AND_SHARP_HOURS. Moving the year or month wheel resets the day wheel's maximum to that
 * month's length. The positive button passes pickedMillis to the callback, if one is set.
 */
public class TimePickerDialog extends DialogFragment {
    private static final long TEN_YEARS_MS = 10L * 366 * 24 * 60 * 60 * 1000;

    private Builder config = new Builder();
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar min = calendar(config.minMillseconds);
        Calendar max = calendar(Math.max(config.maxMillseconds, config.minMillseconds));
        Calendar current = calendar(Math.min(Math.max(config.currentMillseconds, config.minMillseconds), max.getTimeInMillis()));

        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = addWheel(wheels, min.get(Calendar.YEAR), max.get(Calendar.YEAR), current.get(Calendar.YEAR), config.yearText);
        monthWheel = addWheel(wheels, 1, 12, current.get(Calendar.MONTH) + 1, config.monthText);
        if (config.type != Type.YEAR_MONTH) {
            dayWheel = addWheel(wheels, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH), "");
            WheelView.OnValueChangeListener daysFollowMonth = (picker, oldValue, newValue) -> updateDayRange();
            yearWheel.setOnValueChangedListener(daysFollowMonth);
            monthWheel.setOnValueChangedListener(daysFollowMonth);
        }
        if (config.type == Type.FULL_DATE_AND_SHARP_HOURS) {
            hourWheel = addWheel(wheels, 0, 23, current.get(Calendar.HOUR_OF_DAY), "");
        }

        TextView title = new TextView(requireContext());
        title.setText(config.titleString);
        title.setTextColor(config.toolBarTextColor);
        title.setBackgroundColor(config.themeColor);

        return new AlertDialog.Builder(requireContext())
                .setCustomTitle(config.titleString.isEmpty() ? null : title)
                .setView(wheels)
                .setPositiveButton(config.sureString, (dialog, which) -> {
                    if (config.callBack != null) {
                        config.callBack.onDateSet(this, pickedMillis());
                    }
                })
                .setNegativeButton(config.cancelString, (dialog, which) -> dialog.dismiss())
                .create();
    }

    private WheelView addWheel(LinearLayout parent, int minValue, int maxValue, int value, String suffix) {
        WheelView wheel = new WheelView(requireContext());
        wheel.setMinValue(minValue);
        wheel.setMaxValue(maxValue);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(config.cyclic);
        wheel.setTextColor(config.wheelItemTextSelectorColor);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.wheelItemTextSize,
                getResources().getDisplayMetrics()));
        if (!suffix.isEmpty()) {
            wheel.setFormatter(number -> number + suffix);
        }
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void updateDayRange() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayWheel.setWrapSelectorWheel(config.cyclic);
    }

    /** The date on the wheels (first day, midnight, for the fields not shown), kept within the minimum and maximum. */
    private long pickedMillis() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel != null ? dayWheel.getValue() : 1,
                hourWheel != null ? hourWheel.getValue() : 0, 0);
        long max = Math.max(config.maxMillseconds, config.minMillseconds);
        return Math.min(Math.max(picked.getTimeInMillis(), config.minMillseconds), max);
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static class Builder {
        private Type type = Type.YEAR_MONTH_DAY;
        private OnDateSetListener callBack;
        private String cancelString = "";
        private String sureString = "";
        private String titleString = "";
        private int wheelItemTextSize = 12;
        private long currentMillseconds = System.currentTimeMillis();
        private long minMillseconds = currentMillseconds - TEN_YEARS_MS;
        private long maxMillseconds = currentMillseconds + TEN_YEARS_MS;
        private String yearText = "";
        private String monthText = "";
        private boolean cyclic = true;
        private int toolBarTextColor = 0xFF000000;
        private int themeColor = 0x00000000;
        /**
         * Stored but never read here, so every number is drawn in the selected color, unlike the
         * library's wheels, which draw the unselected numbers in this color.
         */
        private int wheelItemTextNormalColor = 0xFF999999;
        private int wheelItemTextSelectorColor = 0xFF000000;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setCancelStringId(String cancelString) {
            this.cancelString = cancelString;
            return this;
        }

        public Builder setSureStringId(String sureString) {
            this.sureString = sureString;
            return this;
        }

        public Builder setTitleStringId(String titleString) {
            this.titleString = titleString;
            return this;
        }

        public Builder setWheelItemTextSize(int textSizeSp) {
            this.wheelItemTextSize = textSizeSp;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            this.currentMillseconds = millseconds;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            this.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            this.maxMillseconds = millseconds;
            return this;
        }

        public Builder setYearText(String yearText) {
            this.yearText = yearText;
            return this;
        }

        public Builder setMonthText(String monthText) {
            this.monthText = monthText;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setToolBarTextColor(int color) {
            this.toolBarTextColor = color;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            this.wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            this.wheelItemTextSelectorColor = color;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
