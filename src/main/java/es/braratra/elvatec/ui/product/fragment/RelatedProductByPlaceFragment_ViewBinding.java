/*
 * Binds the related-products fragment's four sections and the main container on top of the base
 * fragment's bindings; each section has a recycler, a title label and a separator. Every view is
 * optional, so a layout holding only some sections leaves the other fields null, and code using
 * them must check. No click listeners are set, so unbind only nulls the fields and then calls the
 * base unbind last.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class RelatedProductByPlaceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RelatedProductByPlaceFragment target;

  public RelatedProductByPlaceFragment_ViewBinding(RelatedProductByPlaceFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findOptionalViewAsType returns null when the id is absent, but throws if the view it finds
    // is not a RecyclerView.
    target.relatedRecyclerLook = Utils.findOptionalViewAsType(source, R.id.related_recycler_look, "field 'relatedRecyclerLook'", RecyclerView.class);
    target.relatedRecyclerSimilar = Utils.findOptionalViewAsType(source, R.id.related_recycler_similar, "field 'relatedRecyclerSimilar'", RecyclerView.class);
    target.relatedRecyclerFloren = Utils.findOptionalViewAsType(source, R.id.related_recycler_floren, "field 'relatedRecyclerFloren'", RecyclerView.class);
    target.relatedRecyclerRecent = Utils.findOptionalViewAsType(source, R.id.related_recycler_recent, "field 'relatedRecyclerRecent'", RecyclerView.class);
    target.relatedTitleLookLabel = Utils.findOptionalViewAsType(source, R.id.related_title_look, "field 'relatedTitleLookLabel'", TextView.class);
    target.relatedTitleSimilarLabel = Utils.findOptionalViewAsType(source, R.id.related_title_similar, "field 'relatedTitleSimilarLabel'", TextView.class);
    target.relatedTitleFlorenLabel = Utils.findOptionalViewAsType(source, R.id.related_title_floren, "field 'relatedTitleFlorenLabel'", TextView.class);
    target.relatedTitleRecentLabel = Utils.findOptionalViewAsType(source, R.id.related_title_recent, "field 'relatedTitleRecentLabel'", TextView.class);
    // Separators are plain Views fetched with findViewById, so there is no type check and absent
    // ones are simply null.
    target.separetorLook = source.findViewById(R.id.related_separator_look);
    target.separetorSimilar = source.findViewById(R.id.related_separator_similar);
    target.separetorFloren = source.findViewById(R.id.related_separator_floren);
    target.separetorRecent = source.findViewById(R.id.related_separator_recent);
    // When the container is present it has to be a LinearLayout, otherwise the cast check throws.
    target.containerFrag = Utils.findOptionalViewAsType(source, R.id.related__container__main, "field 'containerFrag'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RelatedProductByPlaceFragment target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedRecyclerLook = null;
    target.relatedRecyclerSimilar = null;
    target.relatedRecyclerFloren = null;
    target.relatedRecyclerRecent = null;
    target.relatedTitleLookLabel = null;
    target.relatedTitleSimilarLabel = null;
    target.relatedTitleFlorenLabel = null;
    target.relatedTitleRecentLabel = null;
    target.separetorLook = null;
    target.separetorSimilar = null;
    target.separetorFloren = null;
    target.separetorRecent = null;
    target.containerFrag = null;

    // The base unbind runs after this class's fields are cleared, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
