/*
 * Attaches the views of one care and composition row to its holder's fields, and later detaches
 * them. The constructor looks up each view by id inside the row's root view and stores it on the
 * holder. unbind drops the holder reference and nulls every one of those fields. The part title,
 * zone data and horizontal images use the optional lookup, and the container title uses plain
 * findViewById, so these four fields may be null. The other six are required. unbind can succeed
 * only once per instance.
 */
package es.braratra.elvatec.ui.info.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.simple.verticaltext.SimpleVerticalTextView;

public class CareCompositionAdapter$CareCompositionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private CareCompositionAdapter.CareCompositionViewHolder target;

  @UiThread
  public CareCompositionAdapter$CareCompositionViewHolder_ViewBinding(
      CareCompositionAdapter.CareCompositionViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error Butter Knife raises when a required view is
    // missing or has the wrong type.
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.care_composition_row_group_title, "field 'groupTitle'", TextView.class);
    // No required or type check here: a layout without this id leaves the field null, and
    // bindViewHolder null-checks it before use.
    target.mContainerTitle = source.findViewById(R.id.row_care__container__title);
    target.compositionPanel = Utils.findRequiredViewAsType(source, R.id.care_composition_row_composition_panel, "field 'compositionPanel'", ViewGroup.class);
    target.compositionPartTitle = Utils.findOptionalViewAsType(source, R.id.care_composition_row_composition_part_title, "field 'compositionPartTitle'", TextView.class);
    target.compositionDescription = Utils.findRequiredViewAsType(source, R.id.care_composition_row_composition_description, "field 'compositionDescription'", TextView.class);
    target.carePanel = Utils.findRequiredViewAsType(source, R.id.care_composition_row_care_panel, "field 'carePanel'", ViewGroup.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.care_composition_row_care_icon, "field 'image'", ImageView.class);
    target.careDescription = Utils.findRequiredViewAsType(source, R.id.care_composition_row_care_description, "field 'careDescription'", TextView.class);
    target.compByZoneData = Utils.findOptionalViewAsType(source, R.id.composition_zone_data, "field 'compByZoneData'", SimpleVerticalTextView.class);
    target.horizontalImages = Utils.findOptionalViewAsType(source, R.id.care__recycler__horizontal_images, "field 'horizontalImages'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareCompositionAdapter.CareCompositionViewHolder target = this.target;
    // A repeated call throws instead of silently nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupTitle = null;
    target.mContainerTitle = null;
    target.compositionPanel = null;
    target.compositionPartTitle = null;
    target.compositionDescription = null;
    target.carePanel = null;
    target.image = null;
    target.careDescription = null;
    target.compByZoneData = null;
    target.horizontalImages = null;
  }
}
