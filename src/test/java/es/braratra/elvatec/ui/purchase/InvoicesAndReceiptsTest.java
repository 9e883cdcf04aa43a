/*
 * Tests of the invoice and receipt screens against the fake shop server. Invoice PDFs are checked
 * by fetching the same address the invoice button uses through OrderSteps.text, and the button
 * itself is never tapped. The first test goes from an order's detail back to the movements list
 * and into a store receipt. The second checks the chooser shown for an order with two invoices.
 * The third fills in the ticket-to-invoice form: a wrong captcha is refused, the server's latest
 * captcha is accepted, the recorded request is checked, and then the help PDF is opened under the
 * PdfRendererStandIn shadows, checking that leaving the screen closes its file.
 */
package es.braratra.elvatec.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.PdfRendererStandIn;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.purchase.activity.ListInvoiceActivity;
import es.braratra.elvatec.ui.pdfrenderer.activity.PdfRendererActivity;
import es.braratra.elvatec.ui.purchase.activity.ReceiptDetailActivity;
import es.braratra.elvatec.ui.purchase.activity.RequestInvoiceActivity;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.mspots.MspotPdfDownloader;
import shopserver.ShopServices;

/** An order's invoice, the PDF the server makes of it; an order's several invoices listed; an in-store receipt and its lines. */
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
            // The detail screen offers the invoice button for this order.
            assertTrue(app.texts().contains(app.application.getString(R.string.invoice)));
            // What the invoice button fetches and hands to a PDF viewer. The tap is left out: the app saves the PDF in
            // PurchaseDetailPresenter's static ticket folder, whose path the first test of the run (its own data folder) fixes.
            String text = OrderSteps.text(app, "order/store/9101/order/41000101/invoice/7001?fileName=A24-41000101.pdf");
            // A PDF file begins with the %PDF- header, and the body is read as text so that the
            // invoice number and an item name can be searched.
            assertTrue(text.startsWith("%PDF-"));
            assertTrue(text.contains("Invoice A24-41000101"));
            assertTrue(text.contains("Camiseta básica algodón"));

            OrderSteps.back(app);
            // Two backs go from detail to status to the purchases list, where the movements tab is
            // picked.
            OrderSteps.back(app);
            app.clickText(app.application.getString(R.string.my_purchases_type_movement));
            // The row's receipt number is the transaction cut out of the receipt's QR code (TK30101-0007-0412-2397).
            assertTrue(app.describe(app.current()), app.texts().containsAll(List.of("Receipt 0412", "Receipt number 0412")));
            // The receipt row is opened by tapping its amount.
            app.clickText("23,97");
            assertEquals(ReceiptDetailActivity.class, app.current().getClass());
            // Each receipt line shows its name and its reference, along with the store's address,
            // the total in comma-decimal euros, and the number.
            assertTrue(app.describe(app.current()), app.texts().containsAll(List.of("Pijama franela", "Ref. 2211/340", "Calcetines pack 3", "Ref. 2310/112",
                    "Gran Vía - Calle Gran Vía 32, 28013, Madrid", "23,97 €", "0412")));
        }
    }

    @Test
    public void anOrderWithTwoInvoicesListsThemToChooseOne() throws Exception {
        try (AppStart app = new AppStart()) {
            OrderSteps.openMyPurchases(app);
            app.clickText("Purchase number: 41000099");
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            app.clickText(app.application.getString(R.string.invoice));
            // With two invoices, the button opens a list to choose from instead of fetching a
            // file.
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

    /**
     * The account's ticket-to-invoice form: an online order's ticket sent with the characters of the captcha that the
     * T2F service (the store's T2F_SERVER) shows, which keeps the request; wrong characters are refused. Its help shows,
     * on the PDF screen, where an online order's data is (a PDF the shop serves).
     */
    @Test
    @Config(shadows = {PdfRendererStandIn.class, PdfRendererStandIn.OnePage.class})
    public void theInvoiceRequestFormSendsATicketWithTheCaptchaShownAndItsHelpShowsWhereTheOrderDataIs() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            OrderSteps.logIn(app);
            app.clickText(app.application.getString(R.string.request_ticket_to_invoice_title));
            assertEquals(RequestInvoiceActivity.class, app.current().getClass());
            // The captcha image is loaded as soon as the form opens.
            assertNotNull(((ImageView) app.current().findViewById(R.id.request_invoice__img__captcha)).getDrawable());
            // The country picker offers an entry whose send code is FR.
            assertTrue(((TextInputView) app.current().findViewById(R.id.request_invoice__input__country)).getSelectionItems().stream()
                    .anyMatch(country -> "FR".equals(country.getSendCode())));
            // fields and values are paired by index. The loop runs over fields.length, so values
            // must hold at least as many entries in the same order, or the loop throws
            // ArrayIndexOutOfBoundsException.
            int[] fields = {R.id.request_invoice__input__second_surname, R.id.request_invoice__input__company, R.id.request_invoice__input__cif,
                    R.id.request_invoice__input__ticket, R.id.request_invoice__input__store_id, R.id.request_invoice__input__total_amount,
                    R.id.request_invoice__input__order_num, R.id.request_invoice__input__captcha};
            // The captcha value typed here, 0000, is the one refused below.
            String[] values = {"López", "Ana SL", "B12345678", "A-41000101", "9101", "31.93", "41000101", "0000"};
            for (int i = 0; i < fields.length; i++) {
                OrderSteps.type(app, fields[i], values[i]);
            }
            ((TextInputView) app.current().findViewById(R.id.request_invoice__input__ticket_date))
                    .setValue(LocalDate.now().minusDays(12).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            View send = app.current().findViewById(R.id.request_invoice__btn__create_invoice);
            app.click(send);
            assertTrue(OrderSteps.dialogTexts().contains("The characters do not match the image"));
            OrderSteps.closeDialog(app);
            // A refused captcha means the server records no invoice request at all.
            assertTrue(ShopServices.invoiceRequests(app.server).isEmpty());

            app.click(app.current().findViewById(R.id.request_invoice__btn__refresh_catpcha));
            // After a refresh, the server's latest captcha matches the image now shown, so typing
            // it lets the request through.
            OrderSteps.type(app, R.id.request_invoice__input__captcha, app.server.lastCaptcha());
            app.click(send);
            assertEquals(View.VISIBLE, app.current().findViewById(R.id.request_invoice__container__done).getVisibility());
            // The first recorded request carries the typed order number as its operationNumber and
            // the typed CIF as its customerNif.
            JsonObject request = ShopServices.invoiceRequests(app.server).get(0);
            assertEquals("41000101", request.getAsJsonObject("ticket").getAsJsonObject("ticketHeader").get("operationNumber").getAsString());
            assertEquals("B12345678", request.getAsJsonObject("customerData").get("customerNif").getAsString());
            // The form's default customer type, a person, is what is sent.
            assertEquals(0, request.getAsJsonObject("customerData").get("isCompany").getAsInt());

            // The "where is the ticket data" label opens the help PDF screen.
            app.click(app.current().findViewById(R.id.request_invoice__label__ticket_data_where));

            assertEquals(PdfRendererActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.help)));
            RecyclerView pages = app.current().findViewById(R.id.pdf_renderer_recycler);
            // The OnePage shadow gives a one-page document, so the adapter has one item and that
            // page's view holds an image.
            assertEquals(1, pages.getAdapter().getItemCount());
            assertTrue(((SubsamplingScaleImageView) pages.getChildAt(0).findViewById(R.id.pdf_renderer_page)).hasImage());
            // The help PDF is saved as t2f.pdf under MspotPdfDownloader.PDF_FOLDER_PATH. Reading
            // it as ISO_8859_1 maps each byte to one character, so the raw PDF text "(Datos del
            // pedido online)" can be searched even among binary bytes.
            String pdf = new String(Files.readAllBytes(new File(MspotPdfDownloader.PDF_FOLDER_PATH, "t2f.pdf").toPath()), StandardCharsets.ISO_8859_1);
            assertTrue(pdf.contains("(Datos del pedido online)"));

            // Leaving the PDF screen closes the file that its renderer holds.
            ParcelFileDescriptor file = ReflectionHelpers.getField(Shadow.extract(ReflectionHelpers.getField(pages.getAdapter(), "renderer")), "input");
            OrderSteps.back(app);
            // ParcelFileDescriptor.getFd throws IllegalStateException once the descriptor is
            // closed, so the throw proves that the file was closed.
            assertThrows(IllegalStateException.class, file::getFd);
        }
    }
}
