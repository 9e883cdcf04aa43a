/*
 * Makes a stretch of text clickable, draws it in opaque black with no underline, and hands the
 * entity data given at construction to the listener on each click.
 */
package es.braratra.elvatec.inditexdrafjsrender.spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import es.braratra.elvatec.inditexdrafjsrender.entities.DJSEntityData;
import es.braratra.elvatec.inditexdrafjsrender.views.RenderHelper;

public class LinkSpan extends ClickableSpan {

    private DJSEntityData mDJSEntityData;
    private RenderHelper.DraftJsListener mListener;

    public LinkSpan(DJSEntityData djsEntityData, RenderHelper.DraftJsListener listener) {
        mDJSEntityData = djsEntityData;
        mListener = listener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The super call sets the theme link colour and underline first, so these two settings
        // must come after it to override them.
        ds.setColor(0xFF000000); // Replace the link color with black
        ds.setUnderlineText(false); // Remove the underline of the link
    }

    @Override
    public void onClick(View widget) {
        // A click is ignored when either the listener or the entity data is null.
        if (mListener != null && mDJSEntityData != null)
            mListener.onDraftJsClick(mDJSEntityData);
    }
}
