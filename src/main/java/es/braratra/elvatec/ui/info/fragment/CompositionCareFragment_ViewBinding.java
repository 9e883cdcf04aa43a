/*
 * Attaches the composition and care screen's views to the fragment: a product thumbnail, the list,
 * a ConstraintLayout Group and its label. The constructor lets BaseFragment_ViewBinding bind the
 * base fields first, then looks up these four required views. unbind clears them, then delegates
 * to the superclass. A second unbind throws IllegalStateException.
 */
package es.braratra.elvatec.ui.info.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.ThumbnailProductDetail;

public final class CompositionCareFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CompositionCareFragment target;

  @UiThread
  public CompositionCareFragment_ViewBinding(CompositionCareFragment target, View source) {
    super(target, source);

    this.target = target;

    target.thumbnailProductDetail = Utils.findRequiredViewAsType(source, R.id.composition_care__thumbnail_product_detail, "field 'thumbnailProductDetail'", ThumbnailProductDetail.class);
    target.compositionCareRecycler = Utils.findRequiredViewAsType(source, R.id.composition_care__list, "field 'compositionCareRecycler'", RecyclerView.class);
    // A ConstraintLayout Group shows or hides all its referenced views together.
    target.groupPao = Utils.findRequiredViewAsType(source, R.id.composition_care__group__pao, "field 'groupPao'", Group.class);
    target.labelPao = Utils.findRequiredViewAsType(source, R.id.composition_care__label__pao, "field 'labelPao'", TextView.class);
  }

  @Override
  public void unbind() {
    CompositionCareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first is what makes a repeated unbind throw above.
    this.target = null;

    target.thumbnailProductDetail = null;
    target.compositionCareRecycler = null;
    target.groupPao = null;
    target.labelPao = null;

    // The base class's fields are cleared only after this class's own.
    super.unbind();
  }
}
