/*
 * Connects the fragment's recycler field to the pdf_renderer_recycler view inside the given root
 * and clears it again on unbind. The lookup is required, so a missing view fails at bind time, and
 * unbinding twice throws IllegalStateException.
 */
package es.braratra.elvatec.ui.pdfrenderer.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PdfRendererFragment_ViewBinding implements Unbinder {
  private PdfRendererFragment target;

  public PdfRendererFragment_ViewBinding(PdfRendererFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.pdf_renderer_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PdfRendererFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
