package es.braratra.elvatec.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.PdfRendererStandIn;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.purchase.activity.ListInvoiceActivity;
import es.braratra.elvatec.ui.pdfrenderer.activity.PdfRendererActivity;
import es.braratra.elvatec.ui.purchase.activity.ReceiptDetailActivity;
import es.braratra.elvatec.ui.purchase.activity.RequestInvoiceActivity;
import es.braratra.elvatec.util.mspots.MspotPdfDownloader;

/** Job 49: an order's invoice, the PDF the server makes of it; an order's several invoices listed; an in-store receipt and its lines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvoicesAndReceiptsTest {

    @Test
    public void theInvoiceIsAPdfOfTheOrderAndAStoreReceiptShowsItsLines() throws Exception {
        try (AppStart app = new AppStart()) {
            OrderSteps.openMyPurchases(app);
            app.clickText("Purchase number: 41000101");
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            assertTrue(app.texts().contains(app.application.getString(R.string.invoice)));
            // What the invoice button fetches and hands to a PDF viewer. The tap is left out: the app saves the PDF in
            // PurchaseDetailPresenter's static ticket folder, whose path the first test of the run (its own data folder) fixes.
            String text = OrderSteps.text(app, "order/store/9101/order/41000101/invoice/7001?fileName=A24-41000101.pdf");
            assertTrue(text.startsWith("%PDF-"));
            assertTrue(text.contains("Invoice A24-41000101"));
            assertTrue(text.contains("Camiseta básica algodón"));

            OrderSteps.back(app);
            OrderSteps.back(app);
            app.clickText(app.application.getString(R.string.my_purchases_type_movement));
            app.clickText("23,97");
            assertEquals(ReceiptDetailActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of("Pijama franela", "Calcetines pack 3", "Gran Vía - Calle Gran Vía 32, 28013, Madrid", "23,97")));
        }
    }

    @Test
    public void anOrderWithTwoInvoicesListsThemToChooseOne() throws Exception {
        try (AppStart app = new AppStart()) {
            OrderSteps.openMyPurchases(app);
            app.clickText("Purchase number: 41000099");
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            app.clickText(app.application.getString(R.string.invoice));
            assertEquals(ListInvoiceActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of(app.application.getString(R.string.invoices),
                    "Purchase number: 41000099", "Invoice A24-41000099", "Invoice D24-41000099")));
            // What a tap on the second one fetches (the tap is left out, as above).
            String text = OrderSteps.text(app, "order/store/9101/order/41000099/invoice/7102?fileName=D24-41000099.pdf");
            assertTrue(text.startsWith("%PDF-"));
            assertTrue(text.contains("Invoice D24-41000099"));
            assertTrue(text.contains("Chaqueta denim"));
        }
    }

    /** The account's ticket-to-invoice form: its help shows, on the PDF screen, where an online order's data is (a PDF the shop serves). */
    @Test
    @Config(shadows = {PdfRendererStandIn.class, PdfRendererStandIn.OnePage.class})
    public void theInvoiceRequestFormsHelpShowsWhereTheOrderDataIsOnThePdfScreen() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            OrderSteps.logIn(app);
            app.clickText(app.application.getString(R.string.request_ticket_to_invoice_title));
            assertEquals(RequestInvoiceActivity.class, app.current().getClass());
            app.click(app.current().findViewById(R.id.request_invoice__label__ticket_data_where));

            assertEquals(PdfRendererActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.help)));
            RecyclerView pages = app.current().findViewById(R.id.pdf_renderer_recycler);
            assertEquals(1, pages.getAdapter().getItemCount());
            assertTrue(((SubsamplingScaleImageView) pages.getChildAt(0).findViewById(R.id.pdf_renderer_page)).hasImage());
            String pdf = new String(Files.readAllBytes(new File(MspotPdfDownloader.PDF_FOLDER_PATH, "t2f.pdf").toPath()), StandardCharsets.ISO_8859_1);
            assertTrue(pdf.contains("(Datos del pedido online)"));
        }
    }
}
