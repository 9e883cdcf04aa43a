package es.braratra.elvatec.inditexdrafjsrender.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * LeadingMarginSpan para enumerar los items en una lista ordenada
 */
public class NumberSpan implements LeadingMarginSpan {

    private final int mLeadWidth;
    private final int mGapWidth;
    private final int mIndex;

    /**
     * Construye un NumberSpan.
     * @param lW Ancho de cada numero
     * @param gW Margen entre el numero y el texto
     * @param i Indice del numero
     */
    public NumberSpan(int lW, int gW, int i) {
        mLeadWidth = lW;
        mGapWidth = gW;
        mIndex = i;
    }

    public int getLeadingMargin(boolean first) {
        return mLeadWidth + mGapWidth;
    }

    /**
     * Only the first line of a paragraph gets the number; wrapped lines keep the margin but draw
     * nothing.
     */
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout l) {
        if (first) {
            Paint.Style style = p.getStyle();
            p.setStyle(Paint.Style.FILL);
            // A fixed two-character sample is measured so every index is placed by the same
            // offset, whatever its digit count.
            float textWidth = p.measureText("4.");
            // The baseline is lifted from the line bottom by the descent so descenders stay inside
            // the line.
            c.drawText(mIndex + ".", x + mLeadWidth * dir - textWidth/2, bottom - p.descent(), p);
            // The paint is shared with the text, so its style is restored after drawing.
            p.setStyle(style);
        }
    }

}
