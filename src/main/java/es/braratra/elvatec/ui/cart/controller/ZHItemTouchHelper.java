package es.braratra.elvatec.ui.cart.controller;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;

import java.util.List;

/**
 * Swipe of the cart rows with the buttons the brand lists (underlay_buttons__list__cart), in that
 * order: delete, and buy later, which is offered only inside the cart screen.
 */
public class ZHItemTouchHelper extends SnapItemTouchHelper {

    /**
     * Told which action was chosen on which row.
     */
    public interface OnActionClickListener {
        void onDelete(int position);

        void onBuyLater(int position);
    }

    private final int[] buttonsActions;
    private final boolean buyLaterAllowed;
    private OnActionClickListener onActionClickListener;

    /**
     * @param buyLaterAllowed whether the buy later button may show (only inside the cart screen)
     */
    public ZHItemTouchHelper(Context context, RecyclerView recyclerView, int buttonWidth, int[] buttonsActions, boolean buyLaterAllowed) {
        super(context, recyclerView, buttonWidth);
        this.buttonsActions = buttonsActions;
        this.buyLaterAllowed = buyLaterAllowed;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    @Override
    public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
        int deleteAction = ResourceUtil.getInteger(R.integer.underlay_buttons__action__delete);
        for (int action : buttonsActions) {
            if (action == deleteAction) {
                underlayButtons.add(new UnderlayButton(StringUtils.toTitleCase(ResourceUtil.getString(R.string.cart_delete)), 0,
                        ResourceUtil.getColor(R.color.delete_bg), position -> {
                    if (onActionClickListener != null) {
                        onActionClickListener.onDelete(position);
                    }
                }));
            } else if (buyLaterAllowed) {
                underlayButtons.add(new UnderlayButton(StringUtils.toTitleCase(ResourceUtil.getString(R.string.cart_product_buy_later)), 0,
                        ResourceUtil.getColor(R.color.buy_later_bg), position -> {
                    if (onActionClickListener != null) {
                        onActionClickListener.onBuyLater(position);
                    }
                }));
            }
        }
    }
}
