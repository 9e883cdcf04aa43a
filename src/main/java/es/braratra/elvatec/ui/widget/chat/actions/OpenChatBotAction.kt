/*
 * Opens the chat bot through the app's navigation manager when this chat button action runs, and
 * does nothing if the store has the chat bot disabled.
 */
package es.braratra.elvatec.ui.widget.chat.actions

import android.content.Context
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.StoreUtils

/**
 * This action opens the ChatBot
 */
class OpenChatBotAction : ChatButtonAction() {
    override fun execute(context: Context) {
        if (StoreUtils.isChatBotEnabled()) {
            DIManager.getAppComponent().navigationManager.openChatBot(context)
        }
    }
}
