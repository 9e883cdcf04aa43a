/*
 * Looks up views of FastSintInitialPopUpComponentView, assigns them to its fields and attaches
 * debounced click listeners. The activate button calls onActivateClick, and the fade view and
 * cancel button call onCancelDialog. Each view that received a listener is kept in a field so
 * unbind can remove the listener and drop the reference after clearing the target's fields.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import es.braratra.elvatec.R;

/**
 * Binds FastSintInitialPopUpComponentView. The fade view, description and activate button are
 * required; the close listeners on the fade view and the cancel button are set only where present.
 */
public final class FastSintInitialPopUpComponentView_ViewBinding implements Unbinder {
  private FastSintInitialPopUpComponentView target;

  /**
   * Held only to detach the activate button's click listener in unbind.
   */
  private View actionButtonView;

  /**
   * Holds the view with the fade id, the same view stored in target.fadeView, so a tap on it runs
   * onCancelDialog.
   */
  private View closeImageView;

  private View closeContainerView;

  public FastSintInitialPopUpComponentView_ViewBinding(FastSintInitialPopUpComponentView target) {
    this(target, target);
  }

  public FastSintInitialPopUpComponentView_ViewBinding(final FastSintInitialPopUpComponentView target,
      View source) {
    this.target = target;

    target.fadeView = Utils.findRequiredView(source, R.id.fast_sint_initial_popup__view__fade, "field 'fadeView'");
    target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.fast_sint_initial_popup__label__description, "field 'descriptionLabel'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fast_sint_initial_popup__btn__activate, "field 'actionButton'");
    target.actionButton = Utils.castView(view, R.id.fast_sint_initial_popup__btn__activate, "field 'actionButton'", Button.class);
    actionButtonView = view;
    // Debounced: further clicks are dropped until the main thread has run again, so a quick double
    // tap activates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateClick();
      }
    });
    // The fade id was already required above, so this lookup finds that same view; the null check
    // matters only for the cancel button below.
    view = source.findViewById(R.id.fast_sint_initial_popup__view__fade);
    if (view != null) {
      closeImageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancelDialog();
        }
      });
    }
    view = source.findViewById(R.id.fast_sint_initial_popup__btn__cancel);
    if (view != null) {
      closeContainerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancelDialog();
        }
      });
    }
  }

  @Override
  public void unbind() {
    FastSintInitialPopUpComponentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fadeView = null;
    target.descriptionLabel = null;
    target.actionButton = null;

    // The required lookup guarantees this view was set, so it needs no null check, unlike the two
    // optional ones.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    if (closeImageView != null) {
      closeImageView.setOnClickListener(null);
      closeImageView = null;
    }
    if (closeContainerView != null) {
      closeContainerView.setOnClickListener(null);
      closeContainerView = null;
    }
  }
}
