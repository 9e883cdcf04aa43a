/*
 * Turns an open PDF file descriptor into a RecyclerView source with one item per page. The
 * constructor builds a PdfRenderer, and each bind opens a page, hands it to the holder to draw and
 * closes it again. The owner calls close to release the renderer when done.
 */
package es.braratra.elvatec.ui.pdfrenderer.adapter;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;

/**
 * This adapter shows the pages using a slider.
 * It uses PdfRenderer.Page objects
 */

public class PdfRendererPageAdapter extends RecyclerView.Adapter<PdfRendererPageController> {

    private final PdfRenderer renderer;
    private final LayoutInflater inflater;

    /**
     * If PdfRenderer rejects the descriptor, the descriptor is closed here and the exception
     * rethrown, so the caller has nothing to clean up; on success the renderer owns it.
     */
    public PdfRendererPageAdapter(LayoutInflater inflater, ParcelFileDescriptor descriptor) throws Exception {
        this.inflater = inflater;
        try {
            this.renderer = new PdfRenderer(descriptor);
        } catch (Exception e) {
            descriptor.close();
            throw e;
        }
    }

    @Override
    public PdfRendererPageController onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PdfRendererPageController(inflater.inflate(R.layout.pdf_renderer_page, parent, false));
    }

    @Override
    public void onBindViewHolder(PdfRendererPageController holder, int position) {
        // PdfRenderer allows only one open page at a time, so each page lives only for the
        // duration of this bind.
        PdfRenderer.Page page = renderer.openPage(position);
        holder.setPage(page);
        // Close the current page before opening another one.
        page.close();
    }

    @Override
    public int getItemCount() {
        return renderer.getPageCount();
    }

    /**
     * Must run only once the list no longer binds, since openPage on a closed renderer throws.
     */
    public void close() {
        this.renderer.close();
    }
}
