/*
 * Shows a chat presence indicator: a null status hides the container, and otherwise a bullet
 * tinted green or pink is shown with a matching online or offline label.
 */
package es.braratra.elvatec.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import es.braratra.elvatec.R;

public class ChatIndicatorUtils {

    public static void setOnline(ImageView onlineImageView, TextView onlineTextView, View containerView, Boolean isOnline) {
        if (isOnline != null) {
            int color = getColor(isOnline);
            Drawable dr = TintUtils.tintDrawableResource(onlineImageView.getContext(), R.drawable.shape_bullet_black, color);
            onlineImageView.setImageDrawable(dr);

            onlineTextView.setText(R.string.online_caps);
            onlineTextView.setTextColor(ResourceUtil.getColor(color));
            containerView.setVisibility(View.VISIBLE);
            onlineTextView.setText(isOnline ? R.string.online_caps : R.string.offline_caps);
        } else {
            containerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a color resource id, not a resolved color, and unboxes its argument, so a null would
     * throw; setOnline checks for null before calling it.
     */
    @ColorRes
    protected static int getColor(Boolean isOnline) {
        return isOnline ? R.color.chat__online_green : R.color.chat__offline_pink;
    }
}
