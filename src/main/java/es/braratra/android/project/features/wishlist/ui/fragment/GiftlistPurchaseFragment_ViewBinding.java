/*
 * Binds the gift list purchase screen's title label, FreeContributionView, product recycler and
 * confirm button into the fragment, and sends confirm taps to goToGitListCheckout. The constructor
 * binds the base class first. Unbind clears the four fields, removes the confirm listener through
 * its stored handle, and releases the base binding last.
 */
package es.braratra.android.project.features.wishlist.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.FreeContributionView;

public final class GiftlistPurchaseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GiftlistPurchaseFragment target;

  private View confirmButtonView;

  public GiftlistPurchaseFragment_ViewBinding(final GiftlistPurchaseFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_giftlist__label__message, "field 'title'", TextView.class);
    // The lookup throws if the view under this id is not a FreeContributionView.
    target.contributionView = Utils.findRequiredViewAsType(source, R.id.detail_giftlist__contribution_view__quantity, "field 'contributionView'", FreeContributionView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.detail_giftlist__recycler__products, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.detail_giftlist__button__confirm, "field 'confirmButton' and method 'goToGitListCheckout'");
    target.confirmButton = Utils.castView(view, R.id.detail_giftlist__button__confirm, "field 'confirmButton'", Button.class);
    // Stored apart from confirmButton so the listener can still be removed after that field is
    // nulled.
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToGitListCheckout();
      }
    });
  }

  @Override
  public void unbind() {
    GiftlistPurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind throw instead of clearing the
    // fields twice.
    this.target = null;

    target.title = null;
    target.contributionView = null;
    target.recycler = null;
    target.confirmButton = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;

    super.unbind();
  }
}
