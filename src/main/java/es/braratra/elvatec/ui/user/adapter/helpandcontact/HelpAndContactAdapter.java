/*
 * Renders the help-and-contact screen as one RecyclerView that mixes section titles and clickable
 * entries, each row described by a HelpAndContactBO. The view type comes from the model, so
 * onCreateViewHolder inflates a title or an item layout, and onBindViewHolder casts the holder to
 * match; the two must agree. Item rows get text, an icon, an optional second line, a chat online
 * status and a click action, and they hide their top divider when placed right under a title. A
 * click runs the model's callback and then reports a chat analytics event for rows that carry an
 * online state.
 */
package es.braratra.elvatec.ui.user.adapter.helpandcontact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.ChatIndicatorUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.ContextCallback;

import java.util.List;

public class HelpAndContactAdapter extends RecyclerView.Adapter<HelpAndContactAdapter.Holder> {

    private final List<HelpAndContactBO> mData;

    public HelpAndContactAdapter(List<HelpAndContactBO> data) {
        mData = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the title's gets the item layout, not just Item.TYPE.
        if (viewType == HelpAndContactBO.Title.TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_help_title, parent, false);
            return new TitleHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_help_item, parent, false);
            return new ItemHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HelpAndContactBO bo = mData.get(position);
        if (getItemViewType(position) == HelpAndContactBO.Title.TYPE) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.setDesc(bo.getDescRes());
        } else {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.setDesc(bo.getDescRes());
            itemHolder.setIcon(bo.getIconRes());
            itemHolder.setAction(bo.getClickListener());
            itemHolder.setDescLine2(bo.getDescLine2());
            itemHolder.setOnline(bo.isOnline());
            // The divider is hidden when the row above is a title. For [Title, Item, Item],
            // position 1 gets GONE and position 2 gets VISIBLE; an item at position 0 keeps
            // VISIBLE.
            itemHolder.setTopDividerVisibility(position > 0 && mData.get(position - 1).getViewType() == HelpAndContactBO.Title.TYPE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Base holder that binds its subclass's annotated views in the constructor, so the subclass
     * fields are set before the subclass constructor body runs. The row root must be a ViewGroup,
     * or the cast fails.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ViewGroup mView;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = (ViewGroup) view;
        }

        public ViewGroup getView(){
            return mView;
        }
    }

    public class ItemHolder extends Holder {

        @Nullable
        @BindView(R.id.row_help_item_icon)
        ImageView mIcon;
        @BindView(R.id.row_help_item_desc)
        TextView mDesc;
        @Nullable
        @BindView(R.id.row_help_item_desc_line2)
        TextView mDescLine2;
        @Nullable
        @BindView(R.id.row_help_item_top_divider)
        View mTopDivider;

        @Nullable
        @BindView(R.id.widget_online_indicator__container)
        View mStatusContainer;
        @Nullable
        @BindView(R.id.widget_online_indicator__status__dot_img)
        ImageView mStatusDotImg;
        @Nullable
        @BindView(R.id.widget_online_indicator__status__text)
        TextView mStatusText;


        private ContextCallback mAction;

        public ItemHolder(View view) {
            super(view);
        }

        public void setIcon(int iconRes) {
            // An iconRes of 0, the model's default, hides the icon and skips setting an image.
            ViewUtils.setVisible(iconRes != 0, mIcon);
            if (ViewUtils.isVisible(mIcon))
                mIcon.setImageResource(iconRes);
        }

        public void setDesc(String res) {
            mDesc.setText(res);
        }

        public void setTopDividerVisibility(int visibility) {
            if (mTopDivider != null)
                mTopDivider.setVisibility(visibility);
        }

        public void setDescLine2(String res) {
            // Both visibility and text are set on every bind, so a recycled row does not keep the
            // previous entry's second line.
            ViewUtils.setVisible(StringExtensions.isNotEmpty(res), mDescLine2);
            ViewUtils.setText(mDescLine2, res);
        }

        public void setAction(ContextCallback action) {
            mAction = action;
            // A new listener is set on every bind, but it reads mAction only when clicked, so it
            // runs the callback of the latest bound entry. A null callback makes the click do
            // nothing, and no analytics event is sent either.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAction != null && mView != null) {
                        mAction.call(mView.getContext());
                        onChatClick();
                    }
                }
            });
        }

        public void setOnline(Boolean isOnline) {
            // The indicator is updated only when all three status views exist, so layouts without
            // them are left untouched.
            if (mStatusDotImg != null && mStatusText != null && mStatusContainer != null) {
                ChatIndicatorUtils.setOnline(mStatusDotImg, mStatusText, mStatusContainer, isOnline);
            }
        }

        /**
         * Análitica
         */
        private void onChatClick() {
            // The position is read at click time and checked against NO_POSITION because the row
            // may have been removed or may be mid-layout. The event fires only for entries whose
            // isOnline is non-null.
            int position = getAdapterPosition();
            if (RecyclerView.NO_POSITION != position) {
                HelpAndContactBO bo = mData.get(position);
                if (bo != null && bo.isOnline() != null) {
                    AnalyticsHelper.INSTANCE.onContactChatClicked();
                }
            }
        }
    }

    public class TitleHolder extends Holder {
        @BindView(R.id.row_help_title_desc)
        TextView mDesc;

        public TitleHolder(View view) {
            super(view);
        }

        public void setDesc(String res) {
            mDesc.setText(res);
        }
    }
}
