package es.braratra.elvatec.ui.widget.chat.actions;

import android.view.View;

import es.braratra.elvatec.util.SnackBarUtils;

/**
 * Notifies the user that the Chat is Out Of Service by displaying a Snackbar.
 */
public class DefaultChatOutServiceAction extends ChatOutServiceAction {

    public DefaultChatOutServiceAction(View view) {
        super(view);
    }

    @Override
    void onChatOutOfService(String defaultOutOfServiceMessage) {
        // Shows the chosen message as a Snackbar on the stored view, with duration 0.
        SnackBarUtils.snackBar(getViewGroup(), defaultOutOfServiceMessage, 0).show();
    }
}
