/*
 * Connects the views of an AsyncInformationActivity and the click on its accept button. The
 * constructor finds the title, image and description as required views. It looks up the warning
 * container without requiring it, and attaches a debouncing click listener that calls
 * onAcceptClick. unbind undoes all of this and fails if called a second time.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaravo.lefties.R;

public class AsyncInformationActivity_ViewBinding implements Unbinder {
  private AsyncInformationActivity target;

  /**
   * Kept so that unbind can detach the click listener from the accept view.
   */
  private View view7f0a0465;

  public AsyncInformationActivity_ViewBinding(AsyncInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AsyncInformationActivity_ViewBinding(final AsyncInformationActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.methodImage = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.async_info__image__method, "field 'methodImage'", SimpleDraweeView.class);
    target.methodDescription = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.async_info__label__description, "field 'methodDescription'", TextView.class);
    // A plain findViewById means a layout without this container leaves the field null instead of
    // failing.
    target.warningReturnContainer = source.findViewById(es.braratra.elvatec.R.id.async_info__container__warning_return);
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.information_accept, "method 'onAcceptClick'");
    view7f0a0465 = view;
    // The debouncing listener guards against rapid repeat taps starting the order summary more
    // than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick();
      }
    });
  }

  @Override
  public void unbind() {
    AsyncInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.methodImage = null;
    target.methodDescription = null;
    target.warningReturnContainer = null;

    // Removing the listener drops the reference to the activity that the view held through it.
    view7f0a0465.setOnClickListener(null);
    view7f0a0465 = null;
  }
}
