// Stand-in for androidSimpleTooltip (JCenter-only, not served by Maven Central): a popup with the given content view, its text set, shown above or below an anchor view; a touch outside it closes it.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {
    private final PopupWindow popup;
    private final View anchorView;
    private final View contentView;
    private final int gravity;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        contentView = builder.contentView;
        gravity = builder.gravity;
        TextView textView = contentView.findViewById(builder.textViewId);
        if (textView != null) {
            textView.setText(builder.text);
        }
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!builder.animated) {
            popup.setAnimationStyle(0);
        }
        if (builder.dismissOnInsideTouch) {
            contentView.setOnTouchListener((view, event) -> {
                dismiss();
                return false;
            });
        }
    }

    /** Shows the content centred on the anchor, above it for Gravity.TOP and below it otherwise. */
    public void show() {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOffset = (anchorView.getWidth() - contentView.getMeasuredWidth()) / 2;
        int yOffset = gravity == Gravity.TOP ? -(anchorView.getHeight() + contentView.getMeasuredHeight()) : 0;
        popup.showAsDropDown(anchorView, xOffset, yOffset);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private View contentView;
        private int textViewId;
        private boolean animated = true;
        private boolean dismissOnInsideTouch = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** The view to show and the id of its TextView that gets the text. */
        public Builder contentView(View contentView, int textViewId) {
            this.contentView = contentView;
            this.textViewId = textViewId;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /** No arrow is drawn by this stand-in, so the colour is not used. */
        public Builder arrowColor(int arrowColor) {
            return this;
        }

        /** The popup draws no overlay behind it, transparent or not. */
        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) {
                throw new IllegalArgumentException("Anchor view not specified.");
            }
            if (contentView == null) {
                TextView textView = new TextView(context);
                textView.setId(View.generateViewId());
                contentView = textView;
                textViewId = textView.getId();
            }
            return new SimpleTooltip(this);
        }
    }
}
