/*
 * Connects a CaptchaView to the child views of its inflated layout and routes refresh-button taps
 * to onClickRefresh. The constructor fills the view fields and attaches the click listener, and
 * unbind clears them.
 */
package es.braratra.elvatec.ui.widget.captcha.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class CaptchaView_ViewBinding implements Unbinder {
  private CaptchaView target;

  private View view7f0b0253;

  public CaptchaView_ViewBinding(CaptchaView target) {
    this(target, target);
  }

  public CaptchaView_ViewBinding(final CaptchaView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id, naming the quoted field in the message.
    target.codeLabel = Utils.findRequiredViewAsType(source, R.id.captcha_view__code_label, "field 'codeLabel'", EditText.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.captcha_view__image, "field 'image'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.captcha_view__progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.captcha_view__refresh_btn, "field 'refreshButton' and method 'onClickRefresh'");
    target.refreshButton = view;
    // view7f0b0253 keeps the refresh view so that unbind can detach its listener after
    // refreshButton has been cleared.
    view7f0b0253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefresh(p0);
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.captcha_view__divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    CaptchaView target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeLabel = null;
    target.image = null;
    target.progressBar = null;
    target.refreshButton = null;
    target.divider = null;

    view7f0b0253.setOnClickListener(null);
    view7f0b0253 = null;
  }
}
