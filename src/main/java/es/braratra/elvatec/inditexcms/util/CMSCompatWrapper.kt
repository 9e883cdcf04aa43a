package es.braratra.elvatec.inditexcms.util

import android.content.Context
import android.os.Build
import android.widget.TextView

object CMSCompatWrapper {

    /**
     * Change the text appearance
     *
     * @param context   The context to use. Usually your Activity object.
     * @param styleId   Identifier of the style.
     * @param textView  The textView where setTextAppearance is invoked.
     */
    fun setTextAppearance(context: Context, styleId: Int, textView: TextView) {
        // API 23 (M) added the context-free overload; older devices only have the deprecated one
        // that takes a Context, so the context is used only below M.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) textView.setTextAppearance(
            styleId
        ) else textView.setTextAppearance(context, styleId)
    }

}
