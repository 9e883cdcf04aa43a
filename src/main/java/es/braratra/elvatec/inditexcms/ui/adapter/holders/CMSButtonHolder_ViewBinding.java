/*
 * Looks up CMSButtonHolder's three views in the row by id and assigns them to its fields,
 * attaching a debounced click listener to the container that calls onClick. unbind clears the
 * fields and detaches the listener.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.ui.widget.WrapContentHeightImageView;
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView;

public class CMSButtonHolder_ViewBinding implements Unbinder {
  private CMSButtonHolder target;

  /**
   * Keeps a reference to the container so unbind can remove its click listener.
   */
  private View view2131296378;

  public CMSButtonHolder_ViewBinding(final CMSButtonHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cms_row__container__parent, "field 'mContainer' and method 'onClick'");
    target.mContainer = Utils.castView(view, R.id.cms_row__container__parent, "field 'mContainer'", ConstraintLayout.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.cms_row__img__button_widget, "field 'mImageView'", WrapContentHeightImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.cms_row__label__button_widget, "field 'mTextView'", DraftjsView.class);
  }

  @Override
  public void unbind() {
    CMSButtonHolder target = this.target;
    // A second unbind throws, because the first one nulls target. The fields are cleared before
    // the container's listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mImageView = null;
    target.mTextView = null;

    view2131296378.setOnClickListener(null);
    view2131296378 = null;
  }
}
