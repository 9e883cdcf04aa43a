/*
 * Binds OlapicGalleryView's two fields to child views of a source view, looked up by id, and
 * clears them again on unbind. The one-argument constructor uses the target itself as the source.
 * An instance can unbind only once: the first call drops the target reference, so a second call
 * throws IllegalStateException.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class OlapicGalleryView_ViewBinding implements Unbinder {
  private OlapicGalleryView target;

  public OlapicGalleryView_ViewBinding(OlapicGalleryView target) {
    this(target, target);
  }

  public OlapicGalleryView_ViewBinding(OlapicGalleryView target, View source) {
    this.target = target;

    // Both lookups throw when the id is absent, naming the field in the message, so a layout that
    // lacks either child fails here.
    target.olapicGalleryView = Utils.findRequiredViewAsType(source, R.id.olapic_gallery, "field 'olapicGalleryView'", RecyclerView.class);
    target.loadView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadView'");
  }

  @Override
  public void unbind() {
    OlapicGalleryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.olapicGalleryView = null;
    target.loadView = null;
  }
}
