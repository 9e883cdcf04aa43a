/*
 * Binds GiftListShareComponent: the header label field and four required clickable views, namely
 * the fade view, cancel button, copy-link label and share-email label. Each of the four gets a
 * debounced listener that calls the same onViewClick with the clicked view, so the target tells
 * them apart by that argument. Each clickable view is kept in a field only so unbind can remove
 * its listener.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import es.braratra.elvatec.R;

public final class GiftListShareComponent_ViewBinding implements Unbinder {
  private GiftListShareComponent target;

  private View fadeViewClickTarget;

  private View cancelButton;

  private View copyLinkLabel;

  private View shareEmailLabel;

  public GiftListShareComponent_ViewBinding(GiftListShareComponent target) {
    this(target, target);
  }

  public GiftListShareComponent_ViewBinding(final GiftListShareComponent target, View source) {
    this.target = target;

    View view;
    target.headerLabel = Utils.findRequiredViewAsType(source, R.id.gift_list_share__label__header, "field 'headerLabel'", TextView.class);
    // This id comes from a different R class than the others; the lookup still searches the same
    // source hierarchy.
    view = Utils.findRequiredView(source, com.quaravo.lefties.R.id.gift_list_share__view__fade_view, "method 'onViewClick'");
    fadeViewClickTarget = view;
    // Debounced: a second click before the main thread runs again is dropped, so one tap triggers
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_list_share__button__cancel, "method 'onViewClick'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_list_share__label__copy_link, "method 'onViewClick'");
    copyLinkLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_list_share__label__share_email, "method 'onViewClick'");
    shareEmailLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftListShareComponent target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLabel = null;

    // Removing the listeners matters because each anonymous listener holds a reference to target;
    // after this the views no longer keep it reachable.
    fadeViewClickTarget.setOnClickListener(null);
    fadeViewClickTarget = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    copyLinkLabel.setOnClickListener(null);
    copyLinkLabel = null;
    shareEmailLabel.setOnClickListener(null);
    shareEmailLabel = null;
  }
}
