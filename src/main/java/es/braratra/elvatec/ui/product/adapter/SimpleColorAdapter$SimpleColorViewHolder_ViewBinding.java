/*
 * Binds the color row's image view to the view holder as a SimpleDraweeView and forwards clicks on
 * it to onImageClick. The view is required and must cast to that type. The clicked view is kept so
 * unbind can remove its listener after the holder's field is cleared.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import es.braratra.elvatec.R;

public class SimpleColorAdapter$SimpleColorViewHolder_ViewBinding implements Unbinder {
  private SimpleColorAdapter.SimpleColorViewHolder target;

  /**
   * Holds the image view separately from target so its click listener can still be detached in
   * unbind.
   */
  private View view7f0b1222;

  public SimpleColorAdapter$SimpleColorViewHolder_ViewBinding(final SimpleColorAdapter.SimpleColorViewHolder target, View view) {
    this.target = target;

    View view2 = Utils.findRequiredView(view, R.id.row_plain__image, "field 'image' and method 'onImageClick'");
    target.image = Utils.castView(view2, R.id.row_plain__image, "field 'image'", SimpleDraweeView.class);
    view7f0b1222 = view2;
    // A DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // rapid taps do not repeat the callback.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    SimpleColorAdapter.SimpleColorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.image = null;

    view7f0b1222.setOnClickListener(null);
    view7f0b1222 = null;
  }
}
