/*
 * Binds the recycler view of the gift card template list view by its id and clears it again on
 * unbind.
 */
package es.braratra.elvatec.util.mspots;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MSpotGiftCardTemplateListView_ViewBinding implements Unbinder {
  private MSpotGiftCardTemplateListView target;

  /**
   * Binding against the target itself looks the view up inside the target's own hierarchy.
   */
  public MSpotGiftCardTemplateListView_ViewBinding(MSpotGiftCardTemplateListView target) {
    this(target, target);
  }

  public MSpotGiftCardTemplateListView_ViewBinding(MSpotGiftCardTemplateListView target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.spot_gift_template__recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MSpotGiftCardTemplateListView target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
