/*
 * Shows a store's opening hours for seven days starting today, as rows added to a vertical table.
 * initializeView takes the opening hours from the arguments stored by newInstance and moves a
 * Calendar forward one day per row. It adds a month heading first and another whenever the month
 * changes. Each day row shows the normal schedule, defaulting to the uppercased closed text, and,
 * when one exists, a special schedule that strikes through the normal one.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.StoreOpeningHoursBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.util.DateUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.Calendar;

public class ScheduleFragment extends QuaravoFragment {

    /**
     * Number of day rows. Month headings add rows on top: starting on the 28th of a 30-day month
     * gives 7 day rows and 2 headings.
     */
    public static final int NUM_DAY_TO_SHOW = 7;

    @BindView(R.id.schedule_table)
    LinearLayout scheduleTable;

    /**
     * Moved forward one day per row, so after initializeView it holds the day after the last row
     * shown.
     */
    private Calendar today;
    private StoreOpeningHoursBO openingHoursBO;

    public static ScheduleFragment newInstance(StoreOpeningHoursBO openingHoursBO) {
        ScheduleFragment scheduleFragment = new ScheduleFragment();

        Bundle args = new Bundle();
        // The key must match the one read in initializeView.
        args.putParcelable("store_extra", openingHoursBO);
        scheduleFragment.setArguments(args);

        return scheduleFragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_schedule;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        // This screen runs without a presenter.
        return null;
    }

    @Override
    protected void initializeView() {
        // getArguments() is null if the fragment was created without newInstance, and this line
        // would then throw.
        openingHoursBO = getArguments().getParcelable("store_extra");

        today = Calendar.getInstance();
        int month = today.get(Calendar.MONTH);
        paintHead(String.valueOf(DateUtils.getTranslateMonth(month)));

        for (int i = 0; i < NUM_DAY_TO_SHOW; i++) {
            // Checked before painting, so each new month's heading comes before its first day.
            if (month != today.get(Calendar.MONTH)) {
                month = today.get(Calendar.MONTH);
                paintHead(String.valueOf(DateUtils.getTranslateMonth(month)));
            }

            // The closed text is uppercased as the default for days without normal hours;
            // paintData relies on this when it checks for closed days.
            paintData(today.get(Calendar.DAY_OF_MONTH), DateUtils.getTranslateDayOfWeek(today.get(Calendar.DAY_OF_WEEK)),
                    openingHoursBO.getNormalScheduleByDate(today, ResourceUtil.getString(R.string.chedules_closed).toUpperCase()),
                    openingHoursBO.getSpecialScheduleByDate(today));

            // Calendar.add rolls across month and year ends, which triggers the month check on the
            // next pass.
            today.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Este método pintará el día y su horario en una fila.
     *
     * @param day           Día del mes que se va a representar.
     * @param dayOfWeek     Día de la semana.
     * @param dayInfo       Horario del día. Viene por defecto "Cerrado" si en ese día no hay.
     * @param specialSchedule Horario especial con el que cuenta la tienda ese día, null en caso contrario.
     */
    private void paintData(int day, String dayOfWeek, String dayInfo, String specialSchedule) {
        View infoView = getLayoutInflater().inflate(R.layout.row_schedule, null);
        TextView dayWeek = (TextView) infoView.findViewById(R.id.schedule_day_week);
        TextView schedule = (TextView) infoView.findViewById(R.id.schedule_schedule);
        TextView dayNumber = (TextView) infoView.findViewById(R.id.schedule_day);

        // A non-empty special schedule adds a prefixed label and strikes through the normal hours
        // shown in the same row.
        if (!TextUtils.isEmpty(specialSchedule)) {
            TextView specialScheduleLabel = (TextView) infoView.findViewById(R.id.schedule__label__special_schedule);
            specialScheduleLabel.setText(ResourceUtil.getString(R.string.special_schedule) + " " + specialSchedule);
            ViewUtils.setVisible(true, specialScheduleLabel);

            TextViewExtensions.strikeText(schedule, true);
        }

        dayWeek.setText(dayOfWeek);
        schedule.setText(dayInfo);
        dayNumber.setText(String.valueOf(day));
        // Compared without regard to case because the default passed in is the uppercased closed
        // text; closed days get a light gray background.
        if (ResourceUtil.getString(R.string.chedules_closed).equalsIgnoreCase(dayInfo)) {
            infoView.setBackgroundColor(ResourceUtil.getColor(R.color.gray_light_f5));
        }

        scheduleTable.addView(infoView);
    }

    /**
     * Añade un texto a modo de título de bloque en la tabla de horarios, mes, etc.
     *
     * @param text Texto a pintar.
     */
    private void paintHead(String text) {
        // The root of row_schedule_title must be a TextView, or this cast throws
        // ClassCastException.
        TextView head = (TextView) getLayoutInflater().inflate(R.layout.row_schedule_title, null);
        head.setText(text);
        scheduleTable.addView(head);
    }
}
