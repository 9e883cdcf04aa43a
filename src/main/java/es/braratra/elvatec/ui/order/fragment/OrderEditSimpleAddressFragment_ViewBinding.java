/*
 * Binds the views of OrderEditSimpleAddressFragment into its fields after the parent binding has
 * bound the fields it declares. unbind undoes this in the reverse order: this class's fields are
 * nulled first, then the parent unbind runs.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.user.fragment.EditAddressFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class OrderEditSimpleAddressFragment_ViewBinding extends EditAddressFragment_ViewBinding {
  private OrderEditSimpleAddressFragment target;

  public OrderEditSimpleAddressFragment_ViewBinding(OrderEditSimpleAddressFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // The loader is required, so Butter Knife throws if the layout has no R.id.loading view. Its
    // id comes from a different R class than the other lookups here.
    target.loader = Utils.findRequiredView(source, R.id.loading, "field 'loader'");
    // Optional lookups leave the field null when the layout lacks that id, so fragment code must
    // null-check each of these views before using it.
    target.physicalCity = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.physical_city, "field 'physicalCity'", TextView.class);
    target.physicalTitle = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.physical_title, "field 'physicalTitle'", TextView.class);
    target.physicalSections = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.physical_sections, "field 'physicalSections'", TextView.class);
    target.physicalTime = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.physical_time, "field 'physicalTime'", TextView.class);
    // Plain findViewById, with no type check and no error message, returns null when the view is
    // absent.
    target.physicalTravelDivider = source.findViewById(es.braratra.elvatec.R.id.physical_travel_divider);
    target.physicalFav = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.physical_fav, "field 'physicalFav'", ImageView.class);
    target.physicalDistance = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.physical_distance, "field 'physicalDistance'", TextView.class);
    target.phone = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.physical_store__label__phone, "field 'phone'", TextView.class);
    target.schedule = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.physical_strore__label__schedule, "field 'schedule'", TextView.class);
    target.state = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.physical_store__label__state, "field 'state'", TextView.class);
    target.text = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.text, "field 'text'", TextView.class);
    target.subtext = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.subtext, "field 'subtext'", TextView.class);
    target.cronosTime = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.row_physical_store__label__cronos, "field 'cronosTime'", TextView.class);
    target.save = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.register_save, "field 'save'", TextView.class);
    // Also uses an untyped findViewById, so this field is null when the layout has no such row.
    target.rowInfoStore = source.findViewById(es.braratra.elvatec.R.id.fragment_edit_address_form__row_dpl);
    target.rgpdPolicyComponentView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.edit_address__label__policy, "field 'rgpdPolicyComponentView'", RgpdPolicyComponentView.class);
  }

  @Override
  public void unbind() {
    OrderEditSimpleAddressFragment target = this.target;
    // A second unbind on the same binding fails here rather than silently nulling already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even if a later step fails this binding cannot
    // be reused.
    this.target = null;

    target.loader = null;
    target.physicalCity = null;
    target.physicalTitle = null;
    target.physicalSections = null;
    target.physicalTime = null;
    target.physicalTravelDivider = null;
    target.physicalFav = null;
    target.physicalDistance = null;
    target.phone = null;
    target.schedule = null;
    target.state = null;
    target.text = null;
    target.subtext = null;
    target.cronosTime = null;
    target.save = null;
    target.rowInfoStore = null;
    target.rgpdPolicyComponentView = null;

    // The parent unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
