/*
 * Looks up four toolbar views of OptionTypeContactQuestionActivity and wires the ok and cancel
 * views to its click handlers, on top of the bindings that ContactQuestionActivity_ViewBinding
 * sets up through super. unbind works in reverse. It nulls the target's fields, detaches the two
 * listeners and then lets the parent clear its own bindings.
 */
package es.braratra.elvatec.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of OptionTypeContactQuestionActivity; unbind clears them
 * again, and a second unbind throws.
 */
public final class OptionTypeContactQuestionActivity_ViewBinding extends ContactQuestionActivity_ViewBinding {
  private OptionTypeContactQuestionActivity target;

  private View viewOkView;

  private View viewCancelView;

  public OptionTypeContactQuestionActivity_ViewBinding(OptionTypeContactQuestionActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OptionTypeContactQuestionActivity_ViewBinding(
      final OptionTypeContactQuestionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so the layout must contain all four toolbar
    // ids.
    view = Utils.findRequiredView(source, R.id.toolbar_ok, "field 'okView'");
    target.okView = view;
    viewOkView = view;
    // The debouncing listener ignores taps that follow too soon after an accepted one, so a quick
    // double tap calls onClickOk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    target.editView = Utils.findRequiredView(source, R.id.toolbar_edit, "field 'editView'");
    view = Utils.findRequiredView(source, R.id.toolbar_cancel, "field 'cancelView'");
    target.cancelView = view;
    viewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    target.closeView = Utils.findRequiredView(source, R.id.toolbar_close, "field 'closeView'");
  }

  @Override
  public void unbind() {
    OptionTypeContactQuestionActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okView = null;
    target.editView = null;
    target.cancelView = null;
    target.closeView = null;

    viewOkView.setOnClickListener(null);
    viewOkView = null;
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;

    // The parent's bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
