/*
 * Wires the promotion section of an order summary screen to its fragment. The constructor looks up
 * each view by id, stores it in the fragment's fields and attaches debounced click handlers, and
 * unbind later undoes all of that. The fragment must not read these fields before the constructor
 * has run. Only one unbind is allowed per binding, because a second call throws. The three private
 * View fields exist only so that unbind can detach the listeners it attached.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class SummaryPromotionFragment_ViewBinding implements Unbinder{

    /**
     * Set in the constructor and nulled by unbind, so a null value means this binding has already
     * been released.
     */
    private SummaryPromotionFragment target;

    private View promoButtonView;
    private View promoTitleLabelView;
    private View promoNameLabelView;

    public SummaryPromotionFragment_ViewBinding(final SummaryPromotionFragment target, View source){
        this.target = target;

        target.promoInputView = Utils.findOptionalViewAsType(source, R.id.order_summary_promo_imput, "field 'promoInputView'", TextInputView.class);
        // The list is required, so a layout without this id makes Utils throw at bind time. The
        // other lookups here just leave their field null when the id is missing.
        target.promoRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_summary_promo_list, "field 'promoRecyclerView'", RecyclerView.class);
        target.addPromoContainerView = source.findViewById(R.id.order_summary_promo_container);
        target.mPromoUiView = source.findViewById(R.id.order_summary__promo_ui__container);
        target.mPromoArrow = source.findViewById(R.id.order_summary__promo_selector__arrow);
        View promoButtonView = source.findViewById(R.id.order_summary_promo_button);
        target.promoButtonView = promoButtonView;
        if(promoButtonView != null){
            this.promoButtonView = promoButtonView;
            // DebouncingOnClickListener ignores taps that arrive too soon after a previous one, so
            // fast repeated taps reach onPromoButtonClick only once.
            promoButtonView.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View view){
                    target.onPromoButtonClick(view);
                }
            });
        }
        target.userPromoList = Utils.findOptionalViewAsType(source, R.id.order_summary__list__user_promotion, "field 'userPromoList'", RecyclerView.class);
        View promoTitleLabelView = source.findViewById(R.id.order_summary__label__promotion_title);
        if(promoTitleLabelView != null){
            this.promoTitleLabelView = promoTitleLabelView;
            // Both label views go to the same onPromoLabelClick handler, and each passes its own
            // view as the argument.
            promoTitleLabelView.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View view){
                    target.onPromoLabelClick(view);
                }
            });
        }
        View promoNameLabelView = source.findViewById(R.id.order_summary_promo__label__name);
        if(promoNameLabelView != null){
            this.promoNameLabelView = promoNameLabelView;
            promoNameLabelView.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View view){
                    target.onPromoLabelClick(view);
                }
            });
        }
    }

    @Override
    public void unbind(){
        SummaryPromotionFragment target = this.target;
        // Fails fast on a second call, since the first call already set target to null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.promoInputView = null;
        target.promoRecyclerView = null;
        target.addPromoContainerView = null;
        target.mPromoUiView = null;
        target.mPromoArrow = null;
        target.promoButtonView = null;
        target.userPromoList = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which keep a
        // reference to the fragment.
        if(promoButtonView != null){
            promoButtonView.setOnClickListener(null);
            promoButtonView = null;
        }
        if(promoTitleLabelView != null){
            promoTitleLabelView.setOnClickListener(null);
            promoTitleLabelView = null;
        }
        if(promoNameLabelView != null){
            promoNameLabelView.setOnClickListener(null);
            promoNameLabelView = null;
        }
    }
}
