/*
 * Connects the activity's title field to the toolbar_title view and later disconnects it. The
 * one-argument constructor searches the window's decor view, and unbind clears both the field and
 * its own target, so a second unbind throws IllegalStateException.
 */
package es.braratra.elvatec.ui.pdfrenderer.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class PdfRendererActivity_ViewBinding implements Unbinder {
  private PdfRendererActivity target;

  public PdfRendererActivity_ViewBinding(PdfRendererActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfRendererActivity_ViewBinding(PdfRendererActivity target, View source) {
    this.target = target;

    // Required lookup: a layout without toolbar_title fails here instead of leaving title null.
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PdfRendererActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
