// Stand-in for the platform's PdfRenderer (native on a device), which the JVM host lacks: pages counted and sized from the PDF file, drawn plain white.
package es.braratra.elvatec;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfRenderer.class)
public class PdfRendererStandIn {
    /**
     * Matches each "n g obj ... endobj" body. The lazy match stops at the first endobj, and DOTALL
     * lets a body span line breaks.
     */
    private static final Pattern OBJECT = Pattern.compile("\\d+\\s+\\d+\\s+obj(.*?)endobj", Pattern.DOTALL);
    /**
     * The negative lookahead keeps page-tree nodes out: "/Type /Pages" fails, "/Type /Page"
     * followed by a space or "/" matches.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    /**
     * Captures the four corner numbers, which may be negative or have decimals.
     */
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    /** Each page's width and height in points, in the file's order. */
    private final List<int[]> sizes = new ArrayList<>();
    /** The renderer owns the file it is given until it is closed. */
    private ParcelFileDescriptor input;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        InputStream in = new FileInputStream(input.getFileDescriptor());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at the end of the file, which ends the loop.
        for (int read; (read = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, read);
        }
        // ISO-8859-1 maps each byte to exactly one char, so binary stream data cannot break the
        // decoding and the regexes see the file byte for byte.
        String pdf = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) {
            throw new IOException("not a PDF file");
        }
        // A page without its own MediaBox inherits the page tree's one.
        Matcher inherited = MEDIA_BOX.matcher(pdf);
        // This is the first MediaBox anywhere in the file. If the file has none, pages without
        // their own box get a null size, and their getWidth throws NullPointerException.
        int[] shared = inherited.find() ? size(inherited) : null;
        Matcher object = OBJECT.matcher(pdf);
        while (object.find()) {
            if (PAGE.matcher(object.group(1)).find()) {
                Matcher box = MEDIA_BOX.matcher(object.group(1));
                // Pages are counted in the order their objects appear in the file.
                sizes.add(box.find() ? size(box) : shared);
            }
        }
    }

    private static int[] size(Matcher box) {
        // Width is x2 − x1 and height is y2 − y1, each rounded. For example, [0 0 595.28 841.89]
        // gives 595 × 842.
        return new int[] {
                Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
    }

    @Implementation
    protected int getPageCount() {
        return sizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // The page constructor is itself replaced by OnePage.__constructor__, so a null renderer
        // is harmless and no native code runs.
        PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, null), ClassParameter.from(int.class, index));
        ((OnePage) Shadow.extract(page)).size = sizes.get(index);
        return page;
    }

    @Implementation
    protected void close() {
        try {
            input.close();
        } catch (IOException quietly) {
            // As the platform's renderer, which closes its input quietly.
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class OnePage {
        /**
         * Set by openPage straight after construction, and read by getWidth and getHeight.
         */
        int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            // The clip, transform and mode are ignored, and the whole bitmap is painted white.
            destination.eraseColor(Color.WHITE);
        }

        @Implementation
        protected void close() {
        }
    }
}
