/*
 * Binds the product info fragment's views after the base binding and clears them in unbind. Only
 * the composition list is required, and binding throws if it is absent. Every other view is looked
 * up optionally or with plain findViewById, so sections such as perfumery, PAO, pack, unit,
 * ingredients, warnings and specific cares may be null in layouts that omit them. Code using these
 * fields must null-check them. The toolbar title id comes from a different R class than the other
 * ids. unbind clears every field in the order they were bound, then lets the base class clear its
 * own fields, and throws if it is called a second time.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class ProductDetailInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProductDetailInfoFragment target;

  public ProductDetailInfoFragment_ViewBinding(ProductDetailInfoFragment target, View source) {
    // The base fields are bound first, so they are ready when this class's fields are set.
    super(target, source);

    this.target = target;

    target.reference = Utils.findOptionalViewAsType(source, R.id.product_detail_info_reference, "field 'reference'", TextView.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.product_detail_info_description, "field 'description'", TextView.class);
    target.name = Utils.findOptionalViewAsType(source, R.id.product_detail_info_name, "field 'name'", TextView.class);
    target.image = Utils.findOptionalViewAsType(source, R.id.product_detail_info_image, "field 'image'", ImageView.class);
    // This id is taken from another package's R class, so the lookup succeeds only when the
    // inflated layout uses that same id.
    target.title = Utils.findOptionalViewAsType(source, com.quaravo.lefties.R.id.toolbar_title, "field 'title'", TextView.class);
    // This is the one required view: a layout without the composition list fails when it is bound.
    target.recyclerViewComposition = Utils.findRequiredViewAsType(source, R.id.care_composition_list, "field 'recyclerViewComposition'", RecyclerView.class);
    // Containers are looked up without a type cast and left null when absent.
    target.perfumeryContainer = source.findViewById(R.id.care_composition__container__perfumery);
    target.paoTitleLabel = Utils.findOptionalViewAsType(source, R.id.care_composition__label__title_pao, "field 'paoTitleLabel'", TextView.class);
    target.paoContainer = source.findViewById(R.id.care_composition__container__pao);
    target.paoLabel = Utils.findOptionalViewAsType(source, R.id.care_composition__label__pao, "field 'paoLabel'", TextView.class);
    target.packTitleLabel = Utils.findOptionalViewAsType(source, R.id.care_composition__label__title_pack, "field 'packTitleLabel'", TextView.class);
    target.packLabel = Utils.findOptionalViewAsType(source, R.id.care_composition__label__pack, "field 'packLabel'", TextView.class);
    target.unitTitleLabel = Utils.findOptionalViewAsType(source, R.id.care_composition__label__title_unit, "field 'unitTitleLabel'", TextView.class);
    target.unitLabel = Utils.findOptionalViewAsType(source, R.id.care_composition__label__unit, "field 'unitLabel'", TextView.class);
    target.ingredientsTitleLabel = Utils.findOptionalViewAsType(source, R.id.care_composition__label__title_ingredients, "field 'ingredientsTitleLabel'", TextView.class);
    target.recyclerViewIngredients = Utils.findOptionalViewAsType(source, R.id.care_composition__list__ingredients, "field 'recyclerViewIngredients'", RecyclerView.class);
    target.warningsTitleLabel = Utils.findOptionalViewAsType(source, R.id.care_composition__label__title_warnings, "field 'warningsTitleLabel'", TextView.class);
    target.recyclerViewWarnings = Utils.findOptionalViewAsType(source, R.id.care_composition__list__warnings, "field 'recyclerViewWarnings'", RecyclerView.class);
    target.specificCaresLayout = source.findViewById(R.id.care_composition__container__specific_cares);
  }

  @Override
  public void unbind() {
    ProductDetailInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.reference = null;
    target.description = null;
    target.name = null;
    target.image = null;
    target.title = null;
    target.recyclerViewComposition = null;
    target.perfumeryContainer = null;
    target.paoTitleLabel = null;
    target.paoContainer = null;
    target.paoLabel = null;
    target.packTitleLabel = null;
    target.packLabel = null;
    target.unitTitleLabel = null;
    target.unitLabel = null;
    target.ingredientsTitleLabel = null;
    target.recyclerViewIngredients = null;
    target.warningsTitleLabel = null;
    target.recyclerViewWarnings = null;
    target.specificCaresLayout = null;

    // The base bindings are released last, after every field of this class has been cleared.
    super.unbind();
  }
}
