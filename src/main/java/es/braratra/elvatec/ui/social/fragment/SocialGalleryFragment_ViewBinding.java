/*
 * Binds the two views of SocialGalleryFragment from the inflated layout when constructed and
 * clears them on unbind. Each lookup requires a view with that id and type to exist, failing with
 * the quoted field name otherwise.
 */
package es.braratra.elvatec.ui.social.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicGalleryView;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView;

public class SocialGalleryFragment_ViewBinding implements Unbinder {
  private SocialGalleryFragment target;

  public SocialGalleryFragment_ViewBinding(SocialGalleryFragment target, View source) {
    this.target = target;

    target.olapicGallery = Utils.findRequiredViewAsType(source, R.id.social_gallery, "field 'olapicGallery'", OlapicGalleryView.class);
    target.searchEngineView = Utils.findRequiredViewAsType(source, R.id.search_engine, "field 'searchEngineView'", SearchEngineView.class);
  }

  @Override
  public void unbind() {
    SocialGalleryFragment target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.olapicGallery = null;
    target.searchEngineView = null;
  }
}
