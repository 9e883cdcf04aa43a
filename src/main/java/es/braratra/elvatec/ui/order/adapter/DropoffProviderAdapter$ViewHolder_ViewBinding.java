/*
 * Connects one provider row's views to its ViewHolder and sends three clicks to holder methods,
 * and unbind undoes this. The constructor looks up each required view by id in the row root and
 * assigns the holder's fields. It keeps the three clickable views so unbind can remove their
 * listeners later. unbind can run once per binding, and a second call throws.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import es.braratra.elvatec.R;

public final class DropoffProviderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DropoffProviderAdapter.ViewHolder target;

  private View titleView;

  private View visitWebView;

  private View visitContinueView;

  /**
   * The source view must contain every listed id, or findRequiredView throws. The quoted
   * description names the field or method in that error.
   */
  public DropoffProviderAdapter$ViewHolder_ViewBinding(final DropoffProviderAdapter.ViewHolder target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.row_return_provider__label__title,
        "field 'title' and method 'onClickProvider'");
    target.title = Utils.castView(view, R.id.row_return_provider__label__title, "field 'title'", TextView.class);
    // The title view is both a bound field and a click target, so it is kept here for removing its
    // listener in unbind.
    titleView = view;
    // A debouncing listener ignores a second click that arrives while one is still being handled,
    // so a double tap doesn't call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProvider();
      }
    });
    target.descriptionProvider = Utils.findRequiredViewAsType(source, R.id.row_return_provider__label__description,
        "field 'descriptionProvider'", TextView.class);
    target.separatorView = Utils.findRequiredView(source, R.id.row_return_provider__view__separator,
        "field 'separatorView'");
    target.optionViewGroup = Utils.findRequiredView(source, R.id.row_return_provider__group__view_options,
        "field 'optionViewGroup'");
    // The visit-web button gets no field on the holder, only a click listener. This reference is
    // the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.row_return_provider__button__visit_web, "method 'onVisitWeb'");
    visitWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisitWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_return_provider__button__visit_continue,
        "method 'onSelectProvider'");
    visitContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectProvider();
      }
    });
  }

  @Override
  public void unbind() {
    DropoffProviderAdapter.ViewHolder target = this.target;
    // Clearing target first makes it the guard against a repeated unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.descriptionProvider = null;
    target.separatorView = null;
    target.optionViewGroup = null;

    // Removing the listeners drops the anonymous listeners' hold on the former target.
    titleView.setOnClickListener(null);
    titleView = null;
    visitWebView.setOnClickListener(null);
    visitWebView = null;
    visitContinueView.setOnClickListener(null);
    visitContinueView = null;
  }
}
