/*
 * Binds OlapicUserGalleryView's pager field to the child with the gallery id in a source view, and
 * throws if that child is missing or is not a ViewPager. unbind nulls the field and the target
 * reference, so a second unbind throws IllegalStateException.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class OlapicUserGalleryView_ViewBinding implements Unbinder {
  private OlapicUserGalleryView target;

  public OlapicUserGalleryView_ViewBinding(OlapicUserGalleryView target) {
    this(target, target);
  }

  public OlapicUserGalleryView_ViewBinding(OlapicUserGalleryView target, View source) {
    this.target = target;

    target.userGalleryView = Utils.findRequiredViewAsType(source, R.id.olapic_user_gallery, "field 'userGalleryView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OlapicUserGalleryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userGalleryView = null;
  }
}
