/*
 * Fills WishlistCollageComponent's view fields from a source view. These are the checked and root
 * containers, the left and right collage halves, four corner images, a loading bar, empty and main
 * images, a giftlist mark, and a placeholder set of three containers and four Lottie animations.
 * Lookups come in three kinds, so one class can serve layouts that include only some of these
 * views. No click listeners are set, so unbind only has to null the fields, and it throws if it is
 * called a second time.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import es.braratra.elvatec.R;

public final class WishlistCollageComponent_ViewBinding implements Unbinder {
  private WishlistCollageComponent target;

  public WishlistCollageComponent_ViewBinding(WishlistCollageComponent target) {
    this(target, target);
  }

  public WishlistCollageComponent_ViewBinding(WishlistCollageComponent target, View source) {
    this.target = target;

    // Plain findViewById returns null when the id is absent. The result is cast to the field's
    // type on assignment, without the descriptive error that ButterKnife's helpers give.
    target.wishlistRowSelectorContainerChecked = source.findViewById(R.id.wishlistRowSelectorContainerChecked);
    target.wishlistRowSelectorContainerRoot = source.findViewById(R.id.wishlist_row_selector__container__root);
    // These are required lookups: the two collage halves, the four corner images and the selector
    // root view must exist in every layout used. Otherwise binding throws IllegalStateException,
    // naming the field.
    target.wishlistRowSelectorContainerLeftCollage = Utils.findRequiredView(source, R.id.wishlistRowSelectorContainerLeftCollage, "field 'wishlistRowSelectorContainerLeftCollage'");
    target.wishlistRowSelectorContainerRightCollage = Utils.findRequiredView(source, R.id.wishlistRowSelectorContainerRightCollage, "field 'wishlistRowSelectorContainerRightCollage'");
    target.wishlistRowSelectorImageBottomLeft = Utils.findRequiredViewAsType(source, R.id.wishlistRowSelectorImageBottomLeft, "field 'wishlistRowSelectorImageBottomLeft'", ImageView.class);
    target.wishlistRowSelectorImageBottomRight = Utils.findRequiredViewAsType(source, R.id.wishlistRowSelectorImageBottomRight, "field 'wishlistRowSelectorImageBottomRight'", ImageView.class);
    target.wishlistRowSelectorImageTopLeft = Utils.findRequiredViewAsType(source, R.id.wishlistRowSelectorImageTopLeft, "field 'wishlistRowSelectorImageTopLeft'", ImageView.class);
    target.wishlistRowSelectorImageTopRight = Utils.findRequiredViewAsType(source, R.id.wishlistRowSelectorImageTopRight, "field 'wishlistRowSelectorImageTopRight'", ImageView.class);
    // Optional typed lookups leave the field null when the id is absent, but still throw if the
    // view found is of the wrong type.
    target.wishlistRowSelectorLoading = Utils.findOptionalViewAsType(source, R.id.wishlistRowSelectorLoading, "field 'wishlistRowSelectorLoading'", ProgressBar.class);
    target.wishlistSelectorContainerRootView = Utils.findRequiredView(source, R.id.wishlistSelectorContainerRootView, "field 'wishlistSelectorContainerRootView'");
    target.wishlistRowSelectorImageEmptyView = Utils.findOptionalViewAsType(source, R.id.wishlistRowSelectorImageEmptyView, "field 'wishlistRowSelectorImageEmptyView'", ImageView.class);
    target.wishlistRowSelectorMainImage = Utils.findOptionalViewAsType(source, R.id.wishlistRowSelectorMainImage, "field 'wishlistRowSelectorMainImage'", ImageView.class);
    target.wishlistRowImgGiftlistMark = Utils.findOptionalViewAsType(source, R.id.wishlist_row__img__giflist_mark, "field 'wishlistRowImgGiftlistMark'", ImageView.class);
    // The placeholder containers use plain lookups, so any of them may be null. The Lottie views
    // inside them use optional typed lookups.
    target.wishlistCollagePlaceHolderRootContainer = source.findViewById(R.id.wishlist_collage__container__placeholder);
    target.wishlistCollagePlaceHolderContainerLeft = source.findViewById(R.id.wishlist_collage__container__placeholder_left);
    target.wishlistCollagePlaceHolderLeft = Utils.findOptionalViewAsType(source, R.id.wishlist_collage__placeholder__view_1, "field 'wishlistCollagePlaceHolderLeft'", LottieAnimationView.class);
    target.wishlistCollagePlaceHolderCenter = Utils.findOptionalViewAsType(source, R.id.wishlist_collage__placeholder__view_2, "field 'wishlistCollagePlaceHolderCenter'", LottieAnimationView.class);
    target.wishlistCollagePlaceHolderContainerRight = source.findViewById(R.id.wishlist_collage__container__placeholder_right);
    target.wishlistCollagePlaceHolderRightTop = Utils.findOptionalViewAsType(source, R.id.wishlist_collage__placeholder__view_3, "field 'wishlistCollagePlaceHolderRightTop'", LottieAnimationView.class);
    target.wishlistCollagePlaceHolderRightBottom = Utils.findOptionalViewAsType(source, R.id.wishlist_collage__placeholder__view_4, "field 'wishlistCollagePlaceHolderRightBottom'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    WishlistCollageComponent target = this.target;
    // The field was cleared on the first call, so this check stops the component from being
    // unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound. Fields already null from optional or
    // plain lookups are simply overwritten.
    target.wishlistRowSelectorContainerChecked = null;
    target.wishlistRowSelectorContainerRoot = null;
    target.wishlistRowSelectorContainerLeftCollage = null;
    target.wishlistRowSelectorContainerRightCollage = null;
    target.wishlistRowSelectorImageBottomLeft = null;
    target.wishlistRowSelectorImageBottomRight = null;
    target.wishlistRowSelectorImageTopLeft = null;
    target.wishlistRowSelectorImageTopRight = null;
    target.wishlistRowSelectorLoading = null;
    target.wishlistSelectorContainerRootView = null;
    target.wishlistRowSelectorImageEmptyView = null;
    target.wishlistRowSelectorMainImage = null;
    target.wishlistRowImgGiftlistMark = null;
    target.wishlistCollagePlaceHolderRootContainer = null;
    target.wishlistCollagePlaceHolderContainerLeft = null;
    target.wishlistCollagePlaceHolderLeft = null;
    target.wishlistCollagePlaceHolderCenter = null;
    target.wishlistCollagePlaceHolderContainerRight = null;
    target.wishlistCollagePlaceHolderRightTop = null;
    target.wishlistCollagePlaceHolderRightBottom = null;
  }
}
