/*
 * Connects a CustomizationDetailWidget to the customization summary views in its layout and to two
 * actions: showing or hiding details and editing the product. The constructor finds each view
 * under the source, stores it on the widget and attaches debounced click listeners. It keeps the
 * clicked views in fields so unbind can detach them. Only selectedTextLabel and selectedColorImage
 * are required; every other view may be missing from a layout and then stays null without a
 * listener. unbind may be called once.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class CustomizationDetailWidget_ViewBinding implements Unbinder {
  private CustomizationDetailWidget target;

  /**
   * Holds the see/hide label so its listener can be removed; null when the layout lacks it.
   */
  private View view7f0b053c;

  private View view7f0b0538;

  /**
   * Holds the show-details container, the second view whose click runs showHideDetails.
   */
  private View view7f0b052e;

  public CustomizationDetailWidget_ViewBinding(CustomizationDetailWidget target) {
    this(target, target);
  }

  public CustomizationDetailWidget_ViewBinding(final CustomizationDetailWidget target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.customization_detail__label__see_hide_detail);
    // Both this label and the show-details container below call showHideDetails, so a tap on
    // either one runs the same method.
    target.seeHideLabel = Utils.castView(view, R.id.customization_detail__label__see_hide_detail, "field 'seeHideLabel'", TextView.class);
    if (view != null) {
      view7f0b053c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showHideDetails();
        }
      });
    }
    target.selectedFontLabel = Utils.findOptionalViewAsType(source, R.id.customization_detail__label__font_selected, "field 'selectedFontLabel'", TextView.class);
    target.textLabel = Utils.findOptionalViewAsType(source, R.id.customization_detail__label__text, "field 'textLabel'", TextView.class);
    target.selectedTextLabel = Utils.findRequiredViewAsType(source, R.id.customization_detail__label__text_selected, "field 'selectedTextLabel'", TextView.class);
    // These two required lookups throw when the id is missing; selectedColorImage is kept as a
    // plain View, so any view type is accepted.
    target.selectedColorImage = Utils.findRequiredView(source, R.id.customization_detail__img__color_selected, "field 'selectedColorImage'");
    target.moreInfoContainer = Utils.findOptionalViewAsType(source, R.id.customization_detail__container__more_info, "field 'moreInfoContainer'", ViewGroup.class);
    view = source.findViewById(R.id.customization_detail__label__edit);
    // editInfoLabel is assigned without a type check, so whatever view carries this id is stored,
    // or null if none does.
    target.editInfoLabel = view;
    if (view != null) {
      view7f0b0538 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.editProduct();
        }
      });
    }
    // The divider has no listener and is simply null in layouts without it.
    target.editInfoDivider = source.findViewById(R.id.customization_detail__divider__edit);
    target.positionTextLabel = Utils.findOptionalViewAsType(source, R.id.customization_detail__label__customizations_position, "field 'positionTextLabel'", TextView.class);
    target.selectedPositionTextLabel = Utils.findOptionalViewAsType(source, R.id.customization_detail__label__customizations_position_text, "field 'selectedPositionTextLabel'", TextView.class);
    target.fontLabel = Utils.findOptionalViewAsType(source, R.id.customization_detail__label__font, "field 'fontLabel'", TextView.class);
    target.colorLabel = Utils.findOptionalViewAsType(source, R.id.customization_detail__label__color_name, "field 'colorLabel'", TextView.class);
    target.selectedTextTitleLabel = Utils.findOptionalViewAsType(source, R.id.customization_detail__label__customizations_label_message_title, "field 'selectedTextTitleLabel'", TextView.class);
    view = source.findViewById(R.id.customization_detail__container__show_details);
    if (view != null) {
      view7f0b052e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showHideDetails();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CustomizationDetailWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeHideLabel = null;
    target.selectedFontLabel = null;
    target.textLabel = null;
    target.selectedTextLabel = null;
    target.selectedColorImage = null;
    target.moreInfoContainer = null;
    target.editInfoLabel = null;
    target.editInfoDivider = null;
    target.positionTextLabel = null;
    target.selectedPositionTextLabel = null;
    target.fontLabel = null;
    target.colorLabel = null;
    target.selectedTextTitleLabel = null;

    // Listeners are removed so that clicks after unbinding no longer reach the widget, whose
    // fields are now null.
    if (view7f0b053c != null) {
      view7f0b053c.setOnClickListener(null);
      view7f0b053c = null;
    }
    if (view7f0b0538 != null) {
      view7f0b0538.setOnClickListener(null);
      view7f0b0538 = null;
    }
    if (view7f0b052e != null) {
      view7f0b052e.setOnClickListener(null);
      view7f0b052e = null;
    }
  }
}
