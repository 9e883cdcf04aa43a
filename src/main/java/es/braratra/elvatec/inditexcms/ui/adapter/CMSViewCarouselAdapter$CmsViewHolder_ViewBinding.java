/*
 * Binds a carousel view holder to its layout through ButterKnife. The constructor looks up four
 * views in source by id and stores them in the holder's fields, and unbind() sets those fields
 * back to null. A missing id or a view of the wrong type makes the lookup throw at once.
 */
package es.braratra.elvatec.inditexcms.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.ui.widget.WrapContentHeightImageView;
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView;

/**
 * Binds the views of CmsViewHolder; unbind clears them again, and a second unbind throws.
 */
public final class CMSViewCarouselAdapter$CmsViewHolder_ViewBinding implements Unbinder {
  private CMSViewCarouselAdapter.CmsViewHolder target;

  public CMSViewCarouselAdapter$CmsViewHolder_ViewBinding(
      CMSViewCarouselAdapter.CmsViewHolder target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception raised when the view is missing.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", WrapContentHeightImageView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", PlayerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", DraftjsView.class);
  }

  @Override
  public void unbind() {
    CMSViewCarouselAdapter.CmsViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageView = null;
    target.playerView = null;
    target.title = null;
  }
}
