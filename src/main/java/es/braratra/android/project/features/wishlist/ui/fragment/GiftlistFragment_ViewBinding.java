/*
 * Binds the gift list overview's recycler, the create, delete and share image buttons, and the
 * empty container into the fragment. It also wires five tappable views to three methods. The
 * create-new view goes to goToCreateList, both make-gift views go to goToSearchGiftList, and both
 * how-to labels go to goToGiftListInfo. None of the five tapped views has a fragment field, so
 * unbind uses the handles held here to detach their listeners before the base binding is released.
 */
package es.braratra.android.project.features.wishlist.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class GiftlistFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GiftlistFragment target;

  private View createNewView;

  private View makeGiftView;

  private View makeGiftView2;

  private View howToView;

  private View howToView2;

  public GiftlistFragment_ViewBinding(final GiftlistFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_multiple_wishlist__recycler, "field 'recyclerView'", RecyclerView.class);
    // createBtn, deleteBtn and shareBtn get no listener in this binding.
    target.createBtn = Utils.findRequiredViewAsType(source, R.id.wishlist__btn__create, "field 'createBtn'", ImageView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.wishlist__btn__delete, "field 'deleteBtn'", ImageView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.wishlist__btn__share, "field 'shareBtn'", ImageView.class);
    target.emptyContainer = Utils.findRequiredView(source, R.id.wishlist__container__empty, "field 'emptyContainer'");
    // This view is looked up only for its click handler, so its description names a method and no
    // field.
    view = Utils.findRequiredView(source, R.id.add_giftlist__button__create_new, "method 'goToCreateList'");
    createNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCreateList();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_giftlist__button__make_gift, "method 'goToSearchGiftList'");
    makeGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSearchGiftList();
      }
    });
    // The second make-gift view calls the same method as the first. It still needs its own handle
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.add_giftlist__button__make_gift_2, "method 'goToSearchGiftList'");
    makeGiftView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSearchGiftList();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_giftlist__label__how_to, "method 'goToGiftListInfo'");
    howToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToGiftListInfo();
      }
    });
    // The two how-to labels likewise both call goToGiftListInfo, each through its own listener and
    // handle.
    view = Utils.findRequiredView(source, R.id.add_giftlist__label__how_to_2, "method 'goToGiftListInfo'");
    howToView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToGiftListInfo();
      }
    });
  }

  @Override
  public void unbind() {
    GiftlistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.createBtn = null;
    target.deleteBtn = null;
    target.shareBtn = null;
    target.emptyContainer = null;

    // Each of the five stored views loses its listener and then its handle, in the order they were
    // bound.
    createNewView.setOnClickListener(null);
    createNewView = null;
    makeGiftView.setOnClickListener(null);
    makeGiftView = null;
    makeGiftView2.setOnClickListener(null);
    makeGiftView2 = null;
    howToView.setOnClickListener(null);
    howToView = null;
    howToView2.setOnClickListener(null);
    howToView2 = null;

    super.unbind();
  }
}
