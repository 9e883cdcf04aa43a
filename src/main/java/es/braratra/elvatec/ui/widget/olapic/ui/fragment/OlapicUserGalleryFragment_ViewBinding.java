/*
 * Binds the fragment's view fields to views found by id in the inflated layout, and clears them on
 * unbind.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaravo.lefties.R;

public class OlapicUserGalleryFragment_ViewBinding implements Unbinder {
  private OlapicUserGalleryFragment target;

  public OlapicUserGalleryFragment_ViewBinding(OlapicUserGalleryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout; typed lookups also throw if the
    // view has another type. The quoted name identifies the field in that error.
    target.loadView = Utils.findRequiredView(source, R.id.loading, "field 'loadView'");
    target.userView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.user, "field 'userView'", TextView.class);
    target.mainPhotoView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.main_photo, "field 'mainPhotoView'", SimpleDraweeView.class);
    target.productListView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.product_list, "field 'productListView'", RecyclerView.class);
    target.productTitleView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.product_title, "field 'productTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    OlapicUserGalleryFragment target = this.target;
    // A second unbind throws because target was cleared by the first. Every view field is then
    // nulled, so the fragment keeps no views afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadView = null;
    target.userView = null;
    target.mainPhotoView = null;
    target.productListView = null;
    target.productTitleView = null;
  }
}
