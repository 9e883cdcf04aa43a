/*
 * Binds the product customization views from a layout root into fields of a
 * CustomizeProductFragment and wires clicks and the dots checkbox change to its handler methods;
 * unbind later nulls those fields and detaches the same listeners. The constructor looks up each
 * view by id: required lookups fail when the view is absent, while optional ones leave the field
 * null and skip that view's listener. Each view that gets a listener is also kept in one of the
 * private View fields so unbind can detach exactly what was attached. The base binding runs first
 * in the constructor and last in unbind.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.CustomTabLayout;
import es.braratra.elvatec.ui.widget.CustomizableProductView;

public final class CustomizeProductFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CustomizeProductFragment target;

  /**
   * view7f0b0545, view7f0b0420 and view7f0b0548 are always set because their lookups are required;
   * view7f0b0421, view7f0b0428 and view7f0b0427 stay null when their views are absent from the
   * layout.
   */
  private View view7f0b0545;

  private View view7f0b0421;

  private View view7f0b0420;

  private View view7f0b0428;

  private View view7f0b0548;

  private View view7f0b0427;

  public CustomizeProductFragment_ViewBinding(final CustomizeProductFragment target, View source) {
    // Base bindings are set up before this class's lookups, and unbind mirrors this by calling
    // super last.
    super(target, source);

    this.target = target;

    target.collapsablePanel = Utils.findRequiredViewAsType(source, R.id.clothint_customization__container__panel, "field 'collapsablePanel'", ViewGroup.class);
    View view;
    // Required lookup: if the layout has no view with this id, binding fails here instead of
    // leaving backButton null, and the string names the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.customize_product__button__back, "field 'backButton' and method 'onBackButtonClicked'");
    target.backButton = view;
    view7f0b0545 = view;
    // DebouncingOnClickListener drops clicks that closely follow a handled one, so a quick double
    // tap calls onBackButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    // Optional lookups: these three tab layouts are null when the layout lacks them, so fragment
    // code must check them before use.
    target.areaTypesTabLayout = Utils.findOptionalViewAsType(source, R.id.clothing_customization__container_text_type_tabs, "field 'areaTypesTabLayout'", CustomTabLayout.class);
    target.textPositionTabLayout = Utils.findOptionalViewAsType(source, R.id.clothing_customization__container__message_position_tabs, "field 'textPositionTabLayout'", CustomTabLayout.class);
    target.fontsTabLayout = Utils.findOptionalViewAsType(source, R.id.clothing_customization__container__font_tabs, "field 'fontsTabLayout'", CustomTabLayout.class);
    // Plain findViewById instead of a required lookup, so a layout without the checkbox yields
    // null, and the listener and stored reference are set only when it exists.
    view = source.findViewById(R.id.clothing_customization__check__separate_with_dots);
    target.separateWithDotsCheckBox = Utils.castView(view, R.id.clothing_customization__check__separate_with_dots, "field 'separateWithDotsCheckBox'", CheckBox.class);
    if (view != null) {
      view7f0b0421 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Forwards the changed button and its new checked state unchanged.
          target.onSeparateTextWithDotsChanged(p0, p1);
        }
      });
    }
    // Found as a plain View first so it can be stored for unbind, then cast to Button for the
    // fragment's field.
    view = Utils.findRequiredView(source, R.id.clothing_customization__button__add, "field 'addButton' and method 'onAddButtonClicked'");
    target.addButton = Utils.castView(view, R.id.clothing_customization__button__add, "field 'addButton'", Button.class);
    view7f0b0420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClicked();
      }
    });
    // Optional like the checkbox: the no-returns label is made clickable only when the layout
    // contains it.
    view = source.findViewById(R.id.clothing_customization__label__no_returns);
    target.labelPolicyNoReturn = Utils.castView(view, R.id.clothing_customization__label__no_returns, "field 'labelPolicyNoReturn'", TextView.class);
    if (view != null) {
      view7f0b0428 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNoReturnButtonClicked();
        }
      });
    }
    target.colorRecycler = Utils.findOptionalViewAsType(source, R.id.clothing_customization__list__colors, "field 'colorRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.customize_product__image__product, "field 'customizableProductView' and method 'onCustomizationClicked'");
    target.customizableProductView = Utils.castView(view, R.id.customize_product__image__product, "field 'customizableProductView'", CustomizableProductView.class);
    view7f0b0548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomizationClicked();
      }
    });
    // Both text input views are required, so a layout missing either fails binding.
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.clothing_customization__container__input_text, "field 'textInputLayout'", TextInputLayout.class);
    target.textInput = Utils.findRequiredViewAsType(source, R.id.clothing_customization__input__text, "field 'textInput'", TextInputEditText.class);
    target.imageScrollView = Utils.findOptionalViewAsType(source, R.id.customize_product__container__scroll, "field 'imageScrollView'", ScrollView.class);
    target.selectedColorName = Utils.findOptionalViewAsType(source, R.id.clothing_customization__label__selected_color_name, "field 'selectedColorName'", TextView.class);
    target.imageLoader = Utils.findOptionalViewAsType(source, R.id.customize_product__container__image_loader, "field 'imageLoader'", FrameLayout.class);
    target.inputValidCheck = Utils.findOptionalViewAsType(source, R.id.customize_product__img__check_input, "field 'inputValidCheck'", ImageView.class);
    // This label is never stored on the fragment; it is looked up only to attach
    // onLabelCheckOrdersClicked, and only if present.
    view = source.findViewById(R.id.clothing_customization__label__check_orders);
    if (view != null) {
      view7f0b0427 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLabelCheckOrdersClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field up front makes a second unbind throw instead
    // of clearing twice.
    CustomizeProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views after they are unbound.
    target.collapsablePanel = null;
    target.backButton = null;
    target.areaTypesTabLayout = null;
    target.textPositionTabLayout = null;
    target.fontsTabLayout = null;
    target.separateWithDotsCheckBox = null;
    target.addButton = null;
    target.labelPolicyNoReturn = null;
    target.colorRecycler = null;
    target.customizableProductView = null;
    target.textInputLayout = null;
    target.textInput = null;
    target.imageScrollView = null;
    target.selectedColorName = null;
    target.imageLoader = null;
    target.inputValidCheck = null;

    // Required views had listeners set unconditionally in the constructor, so they are detached
    // without a null check; the optional ones are guarded because their stored reference may be
    // null.
    view7f0b0545.setOnClickListener(null);
    view7f0b0545 = null;
    if (view7f0b0421 != null) {
      ((CompoundButton) view7f0b0421).setOnCheckedChangeListener(null);
      view7f0b0421 = null;
    }
    view7f0b0420.setOnClickListener(null);
    view7f0b0420 = null;
    if (view7f0b0428 != null) {
      view7f0b0428.setOnClickListener(null);
      view7f0b0428 = null;
    }
    view7f0b0548.setOnClickListener(null);
    view7f0b0548 = null;
    if (view7f0b0427 != null) {
      view7f0b0427.setOnClickListener(null);
      view7f0b0427 = null;
    }

    // Base bindings are released last, reversing the constructor order.
    super.unbind();
  }
}
