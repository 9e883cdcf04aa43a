/*
 * Binds the six media views of the product image fragment and clears them again in unbind. Every
 * lookup is optional: a view whose id is absent from the inflated layout leaves its field null
 * rather than failing. This lets one fragment serve layouts with only an image, only a plain
 * picture, or a video block, and it is why the fragment null-checks each view before use. There is
 * no base binding, so unbind only clears these fields and refuses to run twice.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.photoimageview.PhotoView;

public class ProductDetailImageFragment_ViewBinding implements Unbinder {
  private ProductDetailImageFragment target;

  public ProductDetailImageFragment_ViewBinding(ProductDetailImageFragment target, View source) {
    this.target = target;

    target.photoView = Utils.findOptionalViewAsType(source, R.id.product_detail_image, "field 'photoView'", PhotoView.class);
    target.mVideoView = Utils.findOptionalViewAsType(source, R.id.detail_product__view_video__video, "field 'mVideoView'", VideoView.class);
    target.mRrlVideo = Utils.findOptionalViewAsType(source, R.id.detail_product__container__video_content, "field 'mRrlVideo'", RelativeLayout.class);
    target.mVideoViewClickable = Utils.findOptionalViewAsType(source, R.id.detail_product__image_view__video_control, "field 'mVideoViewClickable'", ImageView.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.product_detail_image_no_zoom, "field 'imageView'", ImageView.class);
    target.joinLifeImageView = Utils.findOptionalViewAsType(source, R.id.product_detail__image__join_life, "field 'joinLifeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductDetailImageFragment target = this.target;
    // Clearing target first means a repeated unbind is detected and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.mVideoView = null;
    target.mRrlVideo = null;
    target.mVideoViewClickable = null;
    target.imageView = null;
    target.joinLifeImageView = null;
  }
}
