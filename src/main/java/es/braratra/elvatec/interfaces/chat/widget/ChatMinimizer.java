package es.braratra.elvatec.interfaces.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bar that stands for a minimised chat on the other screens; each brand builds its own.
 */
public abstract class ChatMinimizer extends LinearLayout {

    /**
     * Told when the bar is shown or hidden, so the screen can make room for it.
     */
    public interface ChatMinimizerListener {

        void onChatMinimizerVisible();

        void onChatMinizerHidden();
    }

    public ChatMinimizer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setChatMinimizerListener(ChatMinimizerListener listener);
}
