/*
 * Presents a date as three spinners (day, month, year) inside one frame and reads the user's
 * choice back as numbers or epoch milliseconds. The day and month lists start with a header entry
 * at position 0. The year list runs from INITIAL_YEAR to the year before construction and ends
 * with its header, so each getter maps a header to -1. The constructor builds the lists, then
 * attaches one SpinnerListener that reacts only to selections started by a touch. Picking a header
 * clears all three spinners; picking a value fills in the other missing fields and rebuilds the
 * day list for the chosen month and year.
 */
package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import es.braratra.elvatec.R;

@SuppressWarnings("WeakerAccess")
public class DatePickerSpinner extends FrameLayout {
	/**
	 * First entry of the year list; year spinner position p means year INITIAL_YEAR + p.
	 */
	private final static int INITIAL_YEAR = 1920;

	private Spinner mDaySpinner;
	private Spinner mMonthSpinner;
	private Spinner mYearSpinner;
	/**
	 * Captured once at construction. Its month and year seed the first day list, and its year
	 * decides the last listed year, also when the listener later fills in a missing year.
	 */
	private Calendar mCurrentDate;

	public DatePickerSpinner(Context context) {
		this(context, null);
	}

	public DatePickerSpinner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DatePickerSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mCurrentDate = Calendar.getInstance();
		init(context);
	}

	/**
	 * Gets the full date in milliseconds
	 *
	 * @return Date selected in milliseconds or -1 if any field is missing
	 */
	public long getSelectedDateInMillis(){
		int day = getSelectedDay();
		int month = getSelectedMonth();
		int year = getSelectedYear();

		if(day > -1 && month > -1 && year > -1) {
			// The calendar starts from the current instant, so the returned millis keep the
			// current time of day; only day, month and year are replaced.
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.DAY_OF_MONTH, day);
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.YEAR, year);
			return calendar.getTimeInMillis();
		}
		else {
			return -1;
		}
	}

	/**
	 * Gets the selected day on the spinner
	 *
	 * @return Number of the selected day between 1 and 31 or -1 if position 0
	 */
	public int getSelectedDay(){
		int position = mDaySpinner.getSelectedItemPosition();
		// Position equals the day number because the header occupies position 0, e.g. position 15
		// gives day 15.
		return position == 0 ? -1 : position;
	}

	/**
	 * Gets the selected month on the spinner
	 * Month index starts in 0
	 *
	 * @return Number of the selected month between 0 and 11 or -1 if position 0
	 */
	public int getSelectedMonth(){
		// No special case is needed: the header at position 0 yields -1 and position 3 ("03")
		// yields 2, the Calendar index of March.
		return mMonthSpinner.getSelectedItemPosition() - 1;
	}

	/**
	 * Gets the selected year on the spinner
	 *
	 * @return Number of the selected year between 1920 and the current year -1 or -1 if the last position is selected
	 */
	public int getSelectedYear(){
		int position = mYearSpinner.getSelectedItemPosition();
		// The header is the last entry, so position 5 gives 1925 and the final position gives -1.
		return position == mYearSpinner.getAdapter().getCount()-1 ? -1 : INITIAL_YEAR + position;
	}

	private void init(Context context){
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without attaching so the spinners can be filled before the whole layout is
		// added as a single child at the end of init.
		View parent = inflater.inflate(R.layout.date_picker_spinner, this, false);

		mDaySpinner = parent.findViewById(R.id.date_picker__list__day);
		mMonthSpinner = parent.findViewById(R.id.date_picker__list__month);
		mYearSpinner = parent.findViewById(R.id.date_picker__list__year);


		initializeDefaultData(context);
		addView(parent);
	}

	private void initializeDefaultData(Context context) {

		int month = mCurrentDate.get(Calendar.MONTH);
		int year = mCurrentDate.get(Calendar.YEAR);

		List<String> yearData = new ArrayList<>();
		// Stops before the current year, so the newest selectable year is the previous one.
		for(int i = INITIAL_YEAR; i < year; i++){
			yearData.add(String.valueOf(i));
		}
		yearData.add(context.getString(R.string.year));

		ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(context, R.layout.simple_row_item, R.id.simple_row_item_text,
			yearData);
		mYearSpinner.setAdapter(yearAdapter);
		// Starts on the trailing year header; false skips the selection animation.
		mYearSpinner.setSelection(yearData.size() - 1, false);

		List<String> monthData = new ArrayList<>();
		// Month labels 01 to 12 follow the header, so label "01" sits at position 1 and maps to
		// Calendar month 0.
		monthData.add(context.getString(R.string.month));
		for(int i = 1; i <= 12; i++){
			monthData.add(String.format(Locale.getDefault(), "%02d", i));
		}

		ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(context, R.layout.simple_row_item, R.id.simple_row_item_text,
				monthData);
		mMonthSpinner.setAdapter(monthAdapter);

		// With no month chosen yet, the first day list uses the current month and year.
		fillDayList(year, month);

		// Listeners are attached only after every adapter is set; selection events raised later by
		// layout are still filtered by the touch flag.
		enableListeners();
	}

	/**
	 * Count the days of the month/year and fill the Spinner
	 *
	 * @param year to fill the days spinner
	 * @param month to fill the days spinner
	 */
	private void fillDayList(int year, int month) {
		// Read before the adapter is replaced so the chosen day can be carried over to the new
		// month.
		int daySelected = mDaySpinner.getSelectedItemPosition();
		Context context = getContext();

		Calendar cal = Calendar.getInstance();
		// Day 1 is set first so a day past the end of the target month cannot roll the date over
		// before the maximum is computed; February 2021 gives 28 and February 2020 gives 29.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.YEAR, year);
		int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

		List<String> dayData = new ArrayList<>();
		dayData.add(context.getString(R.string.day));
		for(int i = 1; i <= daysInMonth; i++){
			dayData.add(String.format(Locale.getDefault(), "%02d", i));
		}

		ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(context, R.layout.simple_row_item, R.id.simple_row_item_text,
			dayData);
		mDaySpinner.setAdapter(dayAdapter);

		// Position 0 is the header, so the last day sits at position daysInMonth
		if(daySelected <= daysInMonth){
			// A day that no longer exists, e.g. 31 after switching to a 30-day month, is not
			// restored and is left to the new adapter; if that leaves the header selected, the
			// listener then picks day 1.
			mDaySpinner.setSelection(daySelected, false);
		}
	}

	private void enableListeners(){

		SpinnerListener listener = new SpinnerListener();
		mYearSpinner.setOnItemSelectedListener(listener);
		mYearSpinner.setOnTouchListener(listener);
		mMonthSpinner.setOnItemSelectedListener(listener);
		mMonthSpinner.setOnTouchListener(listener);
		mDaySpinner.setOnItemSelectedListener(listener);
		mDaySpinner.setOnTouchListener(listener);
	}


	/**
	 * Shared by all three spinners. onTouch arms userSelect and the next onItemSelected consumes
	 * it, so selections made by code or by layout without a prior touch are ignored.
	 */
	public class SpinnerListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

		boolean userSelect = false;

		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
			if(userSelect){
				userSelect = false;

				// A header on any spinner clears the whole date: day and month go to position 0
				// and year to its last position.
				if(((parent == mDaySpinner || parent == mMonthSpinner) && position == 0)
					|| (parent == mYearSpinner && position == mYearSpinner.getAdapter().getCount()-1)){
					mDaySpinner.setSelection(0, false);
					mMonthSpinner.setSelection(0, false);
					mYearSpinner.setSelection(mYearSpinner.getAdapter().getCount()-1, false);
				}
				else {
					// A missing year becomes the newest listed one at position count-2, just
					// before the header. It is set before the day list is rebuilt so the days
					// match a real year.
					int year = getSelectedYear();
					if(year == -1){
						year = mCurrentDate.get(Calendar.YEAR) - 1;
						mYearSpinner.setSelection(mYearSpinner.getAdapter().getCount()-2, false);
					}

					int month = mMonthSpinner.getSelectedItemPosition()-1;
					fillDayList(year, month);

					// After the rebuild, a header day or month is replaced by its first real entry
					// (day 01 or month 01), so a single pick yields a complete date.
					if(getSelectedDay() == -1){
						mDaySpinner.setSelection(1, false);
					}
					if(getSelectedMonth() == -1){
						mMonthSpinner.setSelection(1, false);
					}
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			userSelect = true;
			// Returning false leaves the touch to the spinner so its dropdown still opens.
			return false;
		}
	}
}
