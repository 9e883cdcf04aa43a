/*
 * Shows chat messages in a RecyclerView and hands holder creation, view-type choice and binding to
 * MessageHolders. swapItems diffs the current list against the new one with ChatDiffUtilCallback,
 * replaces the contents, dispatches the changes, and scrolls to position 0 if a layout manager was
 * set.
 */
package es.braratra.elvatec.ui.chat.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.dataobject.chat.bo.ChatMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatConversationAdapter extends RecyclerView.Adapter<ChatBaseViewHolder> {

    /**
     * Owned by the adapter. swapItems copies into it, so later changes to the caller's list do not
     * reach the adapter until the next swap.
     */
    private List<ChatMessage> mBunchOfMessages = new ArrayList<>();
    private MessageHolders mHolders = new MessageHolders();
    private RecyclerView.LayoutManager mLayoutManager;
    private OnMessageClickListener mOnMessageClickListener;

    public ChatConversationAdapter(OnMessageClickListener onMessageClickListener) {
        this.mOnMessageClickListener = onMessageClickListener;
    }

    @Override
    public ChatBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click listener goes to every holder, which is how the listener's three callbacks
        // reach the rows.
        return mHolders.getHolder(parent, viewType, mOnMessageClickListener);
    }

    @Override
    public void onBindViewHolder(ChatBaseViewHolder holder, int position) {
        ChatMessage message = mBunchOfMessages.get(position);
        mHolders.bind(position, holder, message);
    }

    @Override
    public int getItemCount() {
        return mBunchOfMessages == null ? 0 : mBunchOfMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last-item flag lets MessageHolders pick a different type for the final message; with
        // 3 messages, only position 2 passes true.
        return mHolders.getViewType(position, mBunchOfMessages.get(position), position == mBunchOfMessages.size() - 1);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public void swapItems(List<ChatMessage> items) {
        // The diff must be computed before the clear, because the callback holds this same list
        // object as its old list.
        final ChatDiffUtilCallback chatDiffUtilCallback = new ChatDiffUtilCallback(mBunchOfMessages, items);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(chatDiffUtilCallback);
        mBunchOfMessages.clear();
        mBunchOfMessages.addAll(items);
        diffResult.dispatchUpdatesTo(this);
        if (mLayoutManager != null) {
            // Runs after every swap, but only if setLayoutManager was called first.
            mLayoutManager.scrollToPosition(0);
        }
    }

    private void notifyMessageClicked(ChatMessage message) {
        if (mOnMessageClickListener != null) {
            mOnMessageClickListener.onMessageClick(message);
        }
    }

    public interface OnMessageClickListener {

        void onClickStart();

        void onPrivacyPolicyClick();

        void onMessageClick(ChatMessage message);
    }
}
