/*
 * Assigns the text holder's DraftjsView and ConstraintLayout fields from the source view,
 * requiring each id to exist with that type. unbind drops the holder reference and nulls both
 * fields.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView;

public class CMSTextHolder_ViewBinding implements Unbinder {
  private CMSTextHolder target;

  /**
   * Finds the text view first and then the container; a missing or mistyped view fails here.
   */
  public CMSTextHolder_ViewBinding(CMSTextHolder target, View source) {
    this.target = target;

    target.draftJsText = Utils.findRequiredViewAsType(source, R.id.cms_row__label__text_widget, "field 'draftJsText'", DraftjsView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.cms_row__container__text_widget, "field 'mainContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CMSTextHolder target = this.target;
    // After the first unbind the target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.draftJsText = null;
    target.mainContainer = null;
  }
}
