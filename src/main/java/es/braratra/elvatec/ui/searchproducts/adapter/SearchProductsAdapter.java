/*
 * Shows search terms in a RecyclerView list with two row kinds: rows whose typeRow is 0 use a
 * header layout, and all others use a normal layout. Each row's text gets the current highlight
 * substring in bold black, and setHighlightSubText changes that substring and rebinds every row. A
 * bound item is stored as its row view's tag, and the shared click listeners read it back to call
 * the SearchProductsAdapterListener. Clicks on clickable type 1 rows pass their term, and the
 * header's sub text calls onRecentClearClick.
 */
package es.braratra.elvatec.ui.searchproducts.adapter;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SearchTerm;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

@SuppressWarnings("unused")
public class SearchProductsAdapter extends RecyclerBaseAdapter<SearchTerm, SearchProductsAdapter.ViewHolder> {

    private final List<SearchTerm> data;

    private String mHighlightSubText;
    private final boolean mShowQuantity;
    private SearchProductsAdapterListener mListener;


    public SearchProductsAdapter(List<SearchTerm> data, SearchProductsAdapterListener listener) {
        super(data);
        this.data = data;
        this.mListener = listener;
        // This flag is read once, here, from a boolean resource, so a change to it needs a new
        // adapter.
        this.mShowQuantity = ResourceUtil.getBoolean(R.bool.show_quantity_from_search_products);
    }

    public interface SearchProductsAdapterListener {
        void onItemClick(String searchedTerm);

        void onRecentClearClick();

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Row type 0 is the header row, every other type uses the normal row layout
        int layout = viewType != 0 ? R.layout.search_product_row_normal : R.layout.search_product_row_header;
        return new ViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, final SearchTerm item, int position) {
        holder.mText.setText(getHighlightedText(item.getTermSearch()));

        // The quantity and sub text views are optional in the binding, so each is touched only
        // when the inflated layout has it. Concatenating with an empty string turns the quantity
        // into text.
        if (holder.mQuantityResults != null) {
            holder.mQuantityResults.setVisibility(mShowQuantity ? View.VISIBLE : View.GONE);
            holder.mQuantityResults.setText("" + item.getQuantity());
        }

        // Only header rows wire up the sub text. It serves as the clear-recent control and is
        // visible only when the item is a recent search.
        if (item.getTypeRow() == 0 && holder.mSubText != null) {
            holder.mSubText.setOnClickListener(onRecentClearClick);
            holder.mSubText.setVisibility(item.isRecentSearch() ? View.VISIBLE : View.GONE);
        }
        // The tag carries the item to onItemClick, which reads its type and clickable flag when
        // the click happens.
        holder.itemView.setTag(item);
    }

    public final class ViewHolder extends RecyclerBaseAdapter.BaseViewHolder<SearchTerm> {

        @BindView(R.id.search_product_row_text)
        protected TextView mText;
        @Nullable
        @BindView(R.id.search_product_row_sub_text)
        protected TextView mSubText;
        @Nullable
        @BindView(R.id.search_product_row_quantity_results)
        protected TextView mQuantityResults;

        /**
         * Binds the fields, then attaches the adapter's single onItemClick listener. The class is
         * inner so it can reach that field, which is set when the adapter is built, before any
         * holder exists.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(onItemClick);
        }
    }

    /**
     * Finds the first case-insensitive match of the highlight in text and wraps it in bold black
     * font tags before CompatWrapper.fromHtml. For example, text "Screwdriver" with highlight
     * "driver" matches at index 5, and since 6 is less than 11 the result is "Screw<font
     * color='black'><b>driver</b></font>". With no highlight, empty text or no match, the text
     * goes through unmarked.
     */
    private Spanned getHighlightedText(String text) {
        if (!TextUtils.isEmpty(mHighlightSubText) && !TextUtils.isEmpty(text)) {
            int startIndex = text.toLowerCase().indexOf(mHighlightSubText.toLowerCase());
            if (startIndex > -1) {
                // A match where the highlight is at least as long as the text means both have the
                // same length, so the whole text is wrapped.
                if (mHighlightSubText.length() >= text.length()) {
                    text = String.format("<font color='black'><b>%s</b></font>", text);
                } else {
                    text = text.substring(0, startIndex) + "<font color='black'><b>"
                            + text.substring(startIndex,
                            startIndex + mHighlightSubText.length()) + "</b></font>"
                            + text.substring(startIndex + mHighlightSubText.length(),
                            text.length());
                }
            }
        }
        return CompatWrapper.fromHtml(text);
    }

    @Override
    public int getItemViewType(int position) {
        return originalData.get(position).getTypeRow();
    }


    /**
     * Rebinds every row so each text is highlighted again. Nothing is notified when the list is
     * empty.
     */
    public void setHighlightSubText(String subTextHighlight) {
        mHighlightSubText = subTextHighlight;
        int itemCount = originalData.size();
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount);
        }
    }

    private final View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only type 1 rows marked clickable report a click. Header rows and tags of any other
            // kind are ignored.
            if (mListener != null && v.getTag() != null && v.getTag() instanceof SearchTerm) {
                SearchTerm vo = (SearchTerm) v.getTag();
                if (vo.getTypeRow() == 1 && vo.isClickable()) {
                    mListener.onItemClick(vo.getTermSearch());
                }
            }
        }
    };

    private final View.OnClickListener onRecentClearClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no listener set, the click is dropped.
            if (mListener != null) {
                mListener.onRecentClearClick();
            }
        }
    };

}
