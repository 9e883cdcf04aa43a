/*
 * Binds the user gallery view and the search view of UserGalleryFragment from the inflated layout
 * when constructed, and sets both fields back to null on unbind. Each lookup requires a view with
 * that id and type to exist, failing with the quoted field name otherwise.
 */
package es.braratra.elvatec.ui.social.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicUserGalleryView;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView;

public class UserGalleryFragment_ViewBinding implements Unbinder {
  private UserGalleryFragment target;

  public UserGalleryFragment_ViewBinding(UserGalleryFragment target, View source) {
    this.target = target;

    target.olapicUserGalleryView = Utils.findRequiredViewAsType(source, R.id.user_gallery, "field 'olapicUserGalleryView'", OlapicUserGalleryView.class);
    target.searchEngineView = Utils.findRequiredViewAsType(source, R.id.search_engine, "field 'searchEngineView'", SearchEngineView.class);
  }

  @Override
  public void unbind() {
    UserGalleryFragment target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.olapicUserGalleryView = null;
    target.searchEngineView = null;
  }
}
