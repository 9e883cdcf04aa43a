package es.braratra.elvatec.ui.widget.chat.actions;

import android.content.Context;

/**
 * Template action which does nothing.
 */
public class NoChatButtonAction extends ChatButtonAction {

    /**
     * Used where a chat button must exist but should have no effect.
     */
    @Override
    public void execute(Context context) {
      //DO NOTHING
    }
}
