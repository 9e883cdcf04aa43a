/*
 * Butter Knife binding for InfoVH. The constructor copies each view found in the store info row
 * into the holder's matching field. unbind clears target first and then every field, so the holder
 * drops its view references and a repeated unbind throws. The required lookups (city, title,
 * address) fail when the layout lacks them, while the optional ones leave their fields null. The
 * adapter's bindInfoVH and bindSchedule rely on this: they null-check the optional views and pick
 * a schedule layout depending on whether scheduleView is present.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PhysicalStoreDetailAdapter$InfoVH_ViewBinding implements Unbinder {
  private PhysicalStoreDetailAdapter.InfoVH target;

  public PhysicalStoreDetailAdapter$InfoVH_ViewBinding(PhysicalStoreDetailAdapter.InfoVH target,
      View source) {
    this.target = target;

    target.physicalCity = Utils.findRequiredViewAsType(source, R.id.physical_city, "field 'physicalCity'", TextView.class);
    target.physicalTitle = Utils.findRequiredViewAsType(source, R.id.physical_title, "field 'physicalTitle'", TextView.class);
    target.physicalSections = Utils.findOptionalViewAsType(source, R.id.physical_sections, "field 'physicalSections'", TextView.class);
    // Required, so bindInfoVH sets the address text without a null check.
    target.physicalAddress = Utils.findRequiredViewAsType(source, R.id.physical_address, "field 'physicalAddress'", TextView.class);
    target.physicalFav = Utils.findOptionalViewAsType(source, R.id.physical_fav, "field 'physicalFav'", ImageView.class);
    // Whether this lookup finds a view decides which schedule branch bindSchedule takes.
    target.scheduleView = Utils.findOptionalViewAsType(source, R.id.physical_schedule_value, "field 'scheduleView'", TextView.class);
    target.schedule = Utils.findOptionalViewAsType(source, R.id.physical_schedule, "field 'schedule'", TextView.class);
    target.tvLabelScheduleState = Utils.findOptionalViewAsType(source, R.id.physical_store__label__state, "field 'tvLabelScheduleState'", TextView.class);
    target.tvLabelSchedule = Utils.findOptionalViewAsType(source, R.id.physical_strore__label__schedule, "field 'tvLabelSchedule'", TextView.class);
    target.physicalWarningBooking = Utils.findOptionalViewAsType(source, R.id.physical__label__warning_booking_in_airport_store, "field 'physicalWarningBooking'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysicalStoreDetailAdapter.InfoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.physicalCity = null;
    target.physicalTitle = null;
    target.physicalSections = null;
    target.physicalAddress = null;
    target.physicalFav = null;
    target.scheduleView = null;
    target.schedule = null;
    target.tvLabelScheduleState = null;
    target.tvLabelSchedule = null;
    target.physicalWarningBooking = null;
  }
}
