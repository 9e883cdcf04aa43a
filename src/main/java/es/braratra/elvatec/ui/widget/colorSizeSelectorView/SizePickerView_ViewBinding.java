/*
 * Binds SizePickerView's fields to the child views of a layout, attaches click handlers to nine
 * buttons, and undoes both in unbind. The constructor finds each view by resource ID, checks it
 * against the field's declared type and stores it on the target. For each clickable view it also
 * keeps the view in a private field and installs a debouncing listener that forwards to a target
 * method. unbind may run once: it clears the target fields, removes each listener through the kept
 * views, and drops the target so that a second call fails.
 */
package es.braratra.elvatec.ui.widget.colorSizeSelectorView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.PriceView;

/**
 * Implements Unbinder so the owner can later release the view references and listeners; an
 * instance stays tied to one target for its whole life.
 */
public final class SizePickerView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null state to detect a repeated call.
   */
  private SizePickerView target;

  /**
   * Each click-view field keeps the exact view a listener was set on, so unbind can detach it even
   * though it has already nulled the matching target field.
   */
  private View addBtnClickView;

  private View sizeGuideBtnClickView;

  private View sizeTypeBtnClickView;

  private View moreColorBtnClickView;

  private View notifyBtnClickView;

  private View similarBtnClickView;

  private View shareBtnClickView;

  private View wishListBtnClickView;

  private View globalVersionBtnClickView;

  /**
   * Uses the target itself as the search root, so only views inside the target's own subtree are
   * found.
   */
  public SizePickerView_ViewBinding(SizePickerView target) {
    this(target, target);
  }

  /**
   * findRequiredView throws when an ID is absent under source, and castView throws when the view
   * has the wrong class; the quoted field description appears in the error message. Construction
   * therefore either binds every view or fails.
   */
  public SizePickerView_ViewBinding(final SizePickerView target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast into the target field and its
    // listener setup.
    View view;
    target.recyclerSize = Utils.findRequiredViewAsType(source, R.id.size_picker__recycler__size, "field 'recyclerSize'", RecyclerView.class);
    target.recyclerSizeType = Utils.findRequiredViewAsType(source, R.id.size_picker__recycler__size_type, "field 'recyclerSizeType'", RecyclerView.class);
    target.addLabel = Utils.findRequiredViewAsType(source, R.id.size_picker__label__btn_add, "field 'addLabel'", TextView.class);
    target.moreColorsLabel = Utils.findRequiredViewAsType(source, R.id.size_picker__label__btn_more_colors, "field 'moreColorsLabel'", TextView.class);
    target.notifyLabel = Utils.findRequiredViewAsType(source, R.id.size_picker__label__btn_notify, "field 'notifyLabel'", TextView.class);
    target.similarLabel = Utils.findRequiredViewAsType(source, R.id.size_picker__label__btn_similar, "field 'similarLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.size_picker__btn__add, "field 'addBtn' and method 'onSizeClick'");
    target.addBtn = Utils.castView(view, R.id.size_picker__btn__add, "field 'addBtn'", Button.class);
    addBtnClickView = view;
    // DebouncingOnClickListener suppresses a click that arrives too soon after an earlier one, so
    // a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSizeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.size_picker__btn__size_guide, "field 'sizeGuideBtn' and method 'onSizeGuideClick'");
    target.sizeGuideBtn = Utils.castView(view, R.id.size_picker__btn__size_guide, "field 'sizeGuideBtn'", Button.class);
    sizeGuideBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSizeGuideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.size_picker__btn__select_size_type, "field 'sizeTypeBtn' and method 'onSizeTypeClick'");
    target.sizeTypeBtn = Utils.castView(view, R.id.size_picker__btn__select_size_type, "field 'sizeTypeBtn'", Button.class);
    sizeTypeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSizeTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.size_picker__btn__more_colors, "field 'moreColorBtn' and method 'onShowOtherColors'");
    target.moreColorBtn = Utils.castView(view, R.id.size_picker__btn__more_colors, "field 'moreColorBtn'", Button.class);
    moreColorBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShowOtherColors();
      }
    });
    // The notify button forwards to onSizeClick, the same handler as the add button, so any
    // difference between the two buttons has to be decided inside that method.
    view = Utils.findRequiredView(source, R.id.size_picker__btn__notify, "field 'notifyBtn' and method 'onSizeClick'");
    target.notifyBtn = Utils.castView(view, R.id.size_picker__btn__notify, "field 'notifyBtn'", Button.class);
    notifyBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSizeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.size_picker__btn__similar, "field 'similarBtn' and method 'onShowSimilar'");
    target.similarBtn = Utils.castView(view, R.id.size_picker__btn__similar, "field 'similarBtn'", Button.class);
    similarBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShowSimilar();
      }
    });
    target.priceView = Utils.findRequiredViewAsType(source, R.id.size_picker__label__price, "field 'priceView'", PriceView.class);
    target.oldPriceLabel = Utils.findRequiredViewAsType(source, R.id.size_picker__label__price_old, "field 'oldPriceLabel'", TextView.class);
    target.discountLabel = Utils.findRequiredViewAsType(source, R.id.size_picker__label__discount, "field 'discountLabel'", TextView.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.size_picker__label__title, "field 'nameLabel'", TextView.class);
    // The share and wishlist views are cast to ImageButton rather than Button, so a layout that
    // uses a plain Button for either of them fails the cast.
    view = Utils.findRequiredView(source, R.id.size_picker__btn__shared, "field 'shareBtn' and method 'onShareBtnClick'");
    target.shareBtn = Utils.castView(view, R.id.size_picker__btn__shared, "field 'shareBtn'", ImageButton.class);
    shareBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShareBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.size_picker__btn__wishlist, "field 'wishListBtn' and method 'onWishListClick'");
    target.wishListBtn = Utils.castView(view, R.id.size_picker__btn__wishlist, "field 'wishListBtn'", ImageButton.class);
    wishListBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWishListClick();
      }
    });
    target.italianMeasureLabel = Utils.findRequiredViewAsType(source, R.id.size_picker__label__italian_measure, "field 'italianMeasureLabel'", TextView.class);
    // Group is a ConstraintLayout helper that controls the visibility of the views it references,
    // so toggling this field shows or hides a whole set of views.
    target.sizePickerGroup = Utils.findRequiredViewAsType(source, R.id.size_picker__group__container, "field 'sizePickerGroup'", Group.class);
    target.globalVersionTitleLabel = Utils.findRequiredViewAsType(source, R.id.size_picker__label__global_version_title, "field 'globalVersionTitleLabel'", TextView.class);
    target.globalVersionParagraphLabel = Utils.findRequiredViewAsType(source, R.id.size_picker__label__global_version_paragraph, "field 'globalVersionParagraphLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.size_picker__btn__global_version, "field 'globalVersionBtn' and method 'onGlobalVersionCLick'");
    target.globalVersionBtn = Utils.castView(view, R.id.size_picker__btn__global_version, "field 'globalVersionBtn'", Button.class);
    globalVersionBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGlobalVersionCLick();
      }
    });
    target.globalVersionGroup = Utils.findRequiredViewAsType(source, R.id.size_picker__group__global_version, "field 'globalVersionGroup'", Group.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so that the null check and all the clears act on the same reference.
    SizePickerView target = this.target;
    // A second call throws instead of doing nothing, which exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as cleared even if a later step throws.
    this.target = null;

    // Releasing these references lets the views be collected while the target stays alive; any
    // later access to these fields finds null.
    target.recyclerSize = null;
    target.recyclerSizeType = null;
    target.addLabel = null;
    target.moreColorsLabel = null;
    target.notifyLabel = null;
    target.similarLabel = null;
    target.addBtn = null;
    target.sizeGuideBtn = null;
    target.sizeTypeBtn = null;
    target.moreColorBtn = null;
    target.notifyBtn = null;
    target.similarBtn = null;
    target.priceView = null;
    target.oldPriceLabel = null;
    target.discountLabel = null;
    target.nameLabel = null;
    target.shareBtn = null;
    target.wishListBtn = null;
    target.italianMeasureLabel = null;
    target.sizePickerGroup = null;
    target.globalVersionTitleLabel = null;
    target.globalVersionParagraphLabel = null;
    target.globalVersionBtn = null;
    target.globalVersionGroup = null;

    // The anonymous listeners capture the target, so leaving them attached would keep the target
    // reachable from its views.
    addBtnClickView.setOnClickListener(null);
    addBtnClickView = null;
    sizeGuideBtnClickView.setOnClickListener(null);
    sizeGuideBtnClickView = null;
    sizeTypeBtnClickView.setOnClickListener(null);
    sizeTypeBtnClickView = null;
    moreColorBtnClickView.setOnClickListener(null);
    moreColorBtnClickView = null;
    notifyBtnClickView.setOnClickListener(null);
    notifyBtnClickView = null;
    similarBtnClickView.setOnClickListener(null);
    similarBtnClickView = null;
    shareBtnClickView.setOnClickListener(null);
    shareBtnClickView = null;
    wishListBtnClickView.setOnClickListener(null);
    wishListBtnClickView = null;
    globalVersionBtnClickView.setOnClickListener(null);
    globalVersionBtnClickView = null;
  }
}
