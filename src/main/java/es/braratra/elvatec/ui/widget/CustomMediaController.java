/*
 * MediaController that forwards Back key releases to its hosting Activity and keeps a FrameLayout
 * anchor lifted above the controller by the controller's own height.
 */
package es.braratra.elvatec.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;

public class CustomMediaController extends MediaController {

    private FrameLayout anchorView;

    public CustomMediaController(Context context, FrameLayout anchorView) {
        super(context);
        this.anchorView = anchorView;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Back is handled on release only, and the event still goes to MediaController afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The anchor must sit in a RelativeLayout or this cast throws; its bottom margin becomes
        // the controller height, for example 120 pixels.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
        params.setMargins(0, 0, 0, h);
        anchorView.setLayoutParams(params);
        anchorView.requestLayout();
    }
}
