/*
 * Shows one block of styled text in a RecyclerView as a single row. The Spanned given to the
 * constructor is the only data. getItemCount always returns 1, so each bind puts the same text
 * into the row's title view, and the view type argument is not used when inflating.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;

public class PoliticsAdapter extends RecyclerView.Adapter<PoliticsAdapter.PoliticsViewHolder> {

    private Spanned mText;

    public PoliticsAdapter(Spanned text) {
        DIManager.getAppComponent().inject(this);
        mText = text;
    }

    @Override
    public PoliticsAdapter.PoliticsViewHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        return new PoliticsAdapter.PoliticsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_politics, parent, false));
    }

    @Override
    public void onBindViewHolder(PoliticsAdapter.PoliticsViewHolder viewHolder, int position) {
        viewHolder.titleView.setText(mText);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one row whatever the text holds, so the list is never empty.
        return 1;
    }

    public class PoliticsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_politics_tk_title)
        TextView titleView;

        public PoliticsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
