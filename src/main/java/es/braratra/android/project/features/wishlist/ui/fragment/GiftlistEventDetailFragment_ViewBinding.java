/*
 * Binds the gift list detail screen into the fragment: the heart image, the empty-state and pin
 * reminder labels, the data scroll container, the item and free-contribution lists, the amount
 * labels, the edit and delete buttons and a full-screen loading view. A long press on either pin
 * reminder label calls copyGifListCode. Taps on edit and delete call onEdit and onDeleteItems. The
 * four interactive views are kept here as plain View handles, so unbind can remove their listeners
 * after the fragment's fields are nulled. The base binding runs first and is released last.
 */
package es.braratra.android.project.features.wishlist.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.cart.CartLoadingView;

public final class GiftlistEventDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GiftlistEventDetailFragment target;

  /**
   * Handle for the first pin reminder label. It and pinReminderView route to the same copy method.
   */
  private View noItemsPinReminderView;

  private View pinReminderView;

  private View editBtnView;

  private View deleteBtnView;

  public GiftlistEventDetailFragment_ViewBinding(final GiftlistEventDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.heartImg = Utils.findRequiredViewAsType(source, R.id.giftlist_detail__img__heart, "field 'heartImg'", ImageView.class);
    target.noItemsLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_detail__label__no_items, "field 'noItemsLabel'", TextView.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both uses of this id.
    view = Utils.findRequiredView(source, R.id.giftlist_detail__label__no_items_pin_reminder, "field 'noItemsPinReminderLabel' and method 'copyGifListCode'");
    target.noItemsPinReminderLabel = Utils.castView(view, R.id.giftlist_detail__label__no_items_pin_reminder, "field 'noItemsPinReminderLabel'", TextView.class);
    noItemsPinReminderView = view;
    // Long-press listeners are plain View.OnLongClickListener instances and are not debounced,
    // unlike the click handlers further down.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.copyGifListCode();
        // Returning true consumes the long press, so the view performs no further default
        // long-click handling.
        return true;
      }
    });
    target.dataContainer = Utils.findRequiredViewAsType(source, R.id.giftlist_detail__container__data, "field 'dataContainer'", NestedScrollView.class);
    // A second label bound to the same copy method as noItemsPinReminderLabel, so copying works
    // from either label.
    view = Utils.findRequiredView(source, R.id.giftlist_detail__label__pin_reminder, "field 'pinReminderLabel' and method 'copyGifListCode'");
    target.pinReminderLabel = Utils.castView(view, R.id.giftlist_detail__label__pin_reminder, "field 'pinReminderLabel'", TextView.class);
    pinReminderView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.copyGifListCode();
        return true;
      }
    });
    target.itemsList = Utils.findRequiredViewAsType(source, R.id.giftlist_detail__list__items, "field 'itemsList'", RecyclerView.class);
    // Bound as a plain View with no type check, so any widget with this id is accepted.
    target.freeContributionListTitleLabel = Utils.findRequiredView(source, R.id.giftlist_detail__label__free_contributions_title, "field 'freeContributionListTitleLabel'");
    target.freeContributionsList = Utils.findRequiredViewAsType(source, R.id.giftlist_detail__list__free_contributions, "field 'freeContributionsList'", RecyclerView.class);
    // The five value labels, from list total to available amount, are required TextViews. Each
    // lookup throws if its id is missing from the source tree.
    target.listTotalLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_detail__label__list_total_value, "field 'listTotalLabel'", TextView.class);
    target.productContributionsLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_detail__label__product_contributions_value, "field 'productContributionsLabel'", TextView.class);
    target.freeContributionsLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_detail__label__free_contributions_value, "field 'freeContributionsLabel'", TextView.class);
    target.withdrawsLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_detail__label__withdraws_value, "field 'withdrawsLabel'", TextView.class);
    target.availableAmountLabel = Utils.findRequiredViewAsType(source, R.id.giftlist_detail__label__available_amount_value, "field 'availableAmountLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.giftlist_detail__btn__edit, "field 'editBtn' and method 'onEdit'");
    target.editBtn = Utils.castView(view, R.id.giftlist_detail__btn__edit, "field 'editBtn'", ImageView.class);
    editBtnView = view;
    // Edit and delete share DebouncingOnClickListener's reset. A tap on one right after a tap on
    // the other may be ignored until that reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.giftlist_detail__btn__delete, "field 'deleteBtn' and method 'onDeleteItems'");
    target.deleteBtn = Utils.castView(view, R.id.giftlist_detail__btn__delete, "field 'deleteBtn'", ImageView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteItems();
      }
    });
    // The lookup enforces the CartLoadingView type. A view of another class under this id makes
    // binding throw.
    target.fullScreenLoadingView = Utils.findRequiredViewAsType(source, R.id.wishlistViewLoadingFullScreen, "field 'fullScreenLoadingView'", CartLoadingView.class);
  }

  @Override
  public void unbind() {
    GiftlistEventDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heartImg = null;
    target.noItemsLabel = null;
    target.noItemsPinReminderLabel = null;
    target.dataContainer = null;
    target.pinReminderLabel = null;
    target.itemsList = null;
    target.freeContributionListTitleLabel = null;
    target.freeContributionsList = null;
    target.listTotalLabel = null;
    target.productContributionsLabel = null;
    target.freeContributionsLabel = null;
    target.withdrawsLabel = null;
    target.availableAmountLabel = null;
    target.editBtn = null;
    target.deleteBtn = null;
    target.fullScreenLoadingView = null;

    // Long-click listeners must be cleared with setOnLongClickListener(null). A click-listener
    // reset would leave them attached.
    noItemsPinReminderView.setOnLongClickListener(null);
    noItemsPinReminderView = null;
    pinReminderView.setOnLongClickListener(null);
    pinReminderView = null;
    editBtnView.setOnClickListener(null);
    editBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;

    // The base binding is released after all of this class's fields and listeners.
    super.unbind();
  }
}
