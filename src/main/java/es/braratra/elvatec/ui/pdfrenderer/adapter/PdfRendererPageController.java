/*
 * Draws one PDF page into a bitmap and shows it in a zoomable SubsamplingScaleImageView.
 */
package es.braratra.elvatec.ui.pdfrenderer.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import es.braratra.elvatec.R;

class PdfRendererPageController extends RecyclerView.ViewHolder {
    private final SubsamplingScaleImageView iv;

    private Bitmap bitmap;

    PdfRendererPageController(View itemView) {
        super(itemView);
        this.iv = itemView.findViewById(R.id.pdf_renderer_page);
    }

    /**
     * The bitmap is created once per holder and reused for later pages: 2000 pixels tall, with the
     * width scaled to the aspect ratio of the first page it sees. Example: a 612 by 792 page gives
     * 612 * 2000 / 792 = 1545 pixels wide.
     */
    void setPage(PdfRenderer.Page page) {
        if(bitmap == null) {
            int with = page.getWidth() * 2000 / page.getHeight();
            this.bitmap = Bitmap.createBitmap(with, 2000, Bitmap.Config.ARGB_8888);
        }
        // Make sure to clear the Bitmap before rendering on it.
        bitmap.eraseColor(Color.WHITE);

        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

        // Resetting scale and center before setting the new image keeps the zoom from this
        // holder's previous page from carrying over.
        iv.resetScaleAndCenter();

        ImageSource imageSource = ImageSource.cachedBitmap(bitmap);
        iv.setImage(imageSource);
    }
}
