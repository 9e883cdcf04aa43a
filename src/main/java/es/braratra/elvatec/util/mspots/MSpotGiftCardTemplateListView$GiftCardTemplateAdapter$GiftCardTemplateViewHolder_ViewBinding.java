/*
 * The constructor copies the row's image and root views from source into the view holder's fields,
 * and throws if either id is missing or the image is not an ImageView. unbind nulls both fields
 * after dropping its own target reference. No listeners are attached, so the fields are all there
 * is to undo.
 */
package es.braratra.elvatec.util.mspots;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of GiftCardTemplateViewHolder; unbind clears them again, and a second unbind
 * throws.
 */
public final class MSpotGiftCardTemplateListView$GiftCardTemplateAdapter$GiftCardTemplateViewHolder_ViewBinding implements Unbinder {
  private MSpotGiftCardTemplateListView.GiftCardTemplateAdapter.GiftCardTemplateViewHolder target;

  public MSpotGiftCardTemplateListView$GiftCardTemplateAdapter$GiftCardTemplateViewHolder_ViewBinding(
      MSpotGiftCardTemplateListView.GiftCardTemplateAdapter.GiftCardTemplateViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.row_giftcard_template__image, "field 'image'", ImageView.class);
    // rootView is bound as a plain View, without a class check.
    target.rootView = Utils.findRequiredView(source, R.id.row_giftcard_template__root, "field 'rootView'");
  }

  @Override
  public void unbind() {
    MSpotGiftCardTemplateListView.GiftCardTemplateAdapter.GiftCardTemplateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.rootView = null;
  }
}
