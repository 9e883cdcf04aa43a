/*
 * Base RecyclerView holder for chat rows; it binds the subclass's annotated views in its
 * constructor and leaves onBind for each subclass to fill the row from its data.
 */
package es.braratra.elvatec.ui.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class ChatBaseViewHolder<DATA> extends RecyclerView.ViewHolder {

    ChatBaseViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public abstract void onBind(DATA data);
}
