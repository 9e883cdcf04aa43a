/*
 * Binds the banner view's image view and text container by id from a source view, and clears both
 * fields again on unbind.
 */
package es.braratra.elvatec.ui.widget.home.widget.banner.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class BannerWidgetView_ViewBinding implements Unbinder {
  private BannerWidgetView target;

  public BannerWidgetView_ViewBinding(BannerWidgetView target) {
    // Uses the view itself as the source in which the ids are searched.
    this(target, target);
  }

  public BannerWidgetView_ViewBinding(BannerWidgetView target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or if it has another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.textContainerView = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'textContainerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BannerWidgetView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textContainerView = null;
  }
}
