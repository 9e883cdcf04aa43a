/*
 * Shows the gift options of the cart summary (gift packing, gift ticket and gift message) and lets
 * the user open the gift screen or toggle the gift ticket. Once an activity exists,
 * onActivityCreated gets the SummaryShippingViewModel and observes its shopping cart. Each cart
 * update asks showGiftOption whether the gift section is shown and, if so, fills it through
 * setGifOption. Clicks on the gift container go to that view model and may launch GiftActivity
 * with the SKU array read from the activity's intent. The ticket switch pushes its state to a
 * fragment-scoped GiftOptionsViewModel.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.ViewModelProviderManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.activity.GiftActivity;
import es.braratra.elvatec.ui.order.viewmodel.GiftOptionsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SummaryShippingViewModel;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class SummaryGiftFragment extends QuaravoFragment {

    /**
     * Intent extra key for the long array of SKUs; it is read from the hosting activity's intent
     * and passed on under the same key to GiftActivity.
     */
    public static final String GIFTLIST_DATA_SKU = "GIFTLIST_DATA_SKU";

    /*************
     * ATTRIBUTES
     *************/
    @Inject
    ViewModelProviderManager mViewModelProviderManager;

    @BindView(R.id.order_summary_gift_ticket)
    TextView giftTicketView;

    @BindView(R.id.order_summary_gift_packing)
    TextView giftPackingView;

    @BindView(R.id.order_summary_gift_message)
    TextView giftMessageView;

    @BindView(R.id.order_summary_gift_message_label)
    TextView giftMessageLabelView;

    @BindView(R.id.order_summary_gift_info_container)
    View giftInfoContainerView;

    @BindView(R.id.order_summary_gift_description)
    TextView giftDescriptionView;

    @BindView(R.id.order_summary_gift_selected)
    TextView giftSelectedView;

    @BindView(R.id.order_summary_gift_container)
    View giftContainerView;

    @BindView(R.id.order_summary_gift__container__parent_gift_options)
    View parentContainer;

    @BindView(R.id.order_summary_gift__check__ticket)
    CompoundButton checkGiftTicket;

    /**
     * Obtained in onActivityCreated through mViewModelProviderManager for the hosting activity; it
     * stays null if that method ran without an activity.
     */
    protected SummaryShippingViewModel mViewModel;

    /**
     * SKUs taken from the activity intent's GIFTLIST_DATA_SKU extra; null when the intent has no
     * extras or lacks that key.
     */
    private long[] mSkus;

    @Inject
    FormatManager formatManager;

    @Inject
    CartManager cartManager;

    /**
     * Scoped to this fragment rather than the activity, so its state lives only as long as the
     * fragment.
     */
    GiftOptionsViewModel giftOptionsViewModel;

    public static SummaryGiftFragment newInstance() {
        return new SummaryGiftFragment();
    }

    /****************
     * LIFE CYCLE
     ****************/
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_summary_gift;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        // No presenter is used; the fragment's state comes from its view models.
        return null;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Nothing to set up here; the views are filled by the cart observer.
     */
    @Override
    protected void initializeView() {

    }

    /**
     * Runs on each cart emission. A null resource, or one with null data, changes nothing, so the
     * last shown state stays.
     */
    private final Observer<Resource<ShopCartBO>> mShopCartObserver = new Observer<Resource<ShopCartBO>>() {
        @Override
        public void onChanged(Resource<ShopCartBO> shopCartBOResource) {
            ShopCartBO mShopCartBO = null;

            if (shopCartBOResource != null) {
                mShopCartBO = shopCartBOResource.data;
            }

            if (mShopCartBO != null) {
                boolean giftOption = mViewModel.showGiftOption();
                showGiftOption(giftOption);
                if (giftOption) {
                    setGifOption(mShopCartBO);
                }

                ViewUtils.setVisible(giftOption, parentContainer);
                // The inner clickable container overrides the visibility set by showGiftOption
                // above: it is shown only for a non-repayable cart with gift options. For example,
                // giftOption true and getRepayable true shows the parent but hides this container.
                ViewUtils.setVisible(!mShopCartBO.getRepayable() && giftOption, giftContainerView);
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an activity nothing is set up, and both view models stay null.
        if (getActivity() != null) {
            mViewModel = mViewModelProviderManager.provideSummaryShippingViewModel(getActivity());
            // Observing with the view lifecycle owner ties the subscription to the fragment's
            // view, so updates stop when that view is destroyed.
            mViewModel.getShopCart().observe(getViewLifecycleOwner(), mShopCartObserver);
            giftOptionsViewModel = ViewModelProviders.of(SummaryGiftFragment.this).get(GiftOptionsViewModel.class);

            if (getActivity().getIntent().getExtras() != null) {
                // The extra is cast to long[]; a value of another type under this key would throw
                // ClassCastException.
                mSkus = (long[])getActivity().getIntent().getExtras().get(GIFTLIST_DATA_SKU);
            }
        }
    }

    /****************
     * UI
     ****************/

    @Optional
    @OnClick(R.id.order_summary_gift_container)
    public void onGiftContainerClick() {
        // Acts only when the layout has no gift ticket switch. Layouts that have checkGiftTicket
        // handle the ticket through the switch, and there this click does nothing.
        if (ViewUtils.canUse(getActivity()) && checkGiftTicket == null) {
            mViewModel.onGiftClicked(getActivity());
            // GiftActivity starts only when multiple gift packaging is enabled in the
            // configuration; it receives mSkus, which may be null.
            if (AppConfiguration.isMultipleGiftPackagingEnabled()) {
                Intent intent = new Intent(getActivity(), GiftActivity.class);
                intent.putExtra(GIFTLIST_DATA_SKU, mSkus);
                startActivity(intent);
            }
        }
    }

    @Optional
    @OnClick(R.id.order_summary_gift__check__ticket)
    public void onGiftTicketCheckClick() {
        // Only the ticket state varies; the remaining arguments are fixed at an empty string,
        // false and false on every tap.
        giftOptionsViewModel.updateGiftOptions(checkGiftTicket.isChecked(), "", false, false);
    }

    /**********
     * CONTROL
     **********/

    public void setGifOption(ShopCartBO shopCartBO) {
        // Without an activity, getString below would fail, so the method returns early; a null
        // cart also leaves the views as they are.
        if (getActivity() == null || shopCartBO == null) {
            return;
        }

        boolean giftMessageSelected = isMessageSelected(shopCartBO);
        boolean giftTicketSelected = isGiftTicketSelected(shopCartBO);

        // Nothing selected: the detail block is hidden and the description is shown instead. For
        // example, isGiftPacking false, gift ticket "0" and an empty message take this branch.
        if (!shopCartBO.isGiftPacking() && !giftTicketSelected && !giftMessageSelected) {
            ViewUtils.setVisible(false, giftInfoContainerView);

            setYesOrNo(shopCartBO);

            if (giftDescriptionView != null) {
                giftDescriptionView.setVisibility(View.VISIBLE);
            }
        } else {
            ViewUtils.setVisible(true, giftInfoContainerView);

            if (giftDescriptionView != null) {
                giftDescriptionView.setVisibility(View.GONE);
            }

            if (giftPackingView != null) {
                if (shouldShowGiftPackingView(shopCartBO)) {
                    giftPackingView.setVisibility(View.VISIBLE);
                } else {
                    giftPackingView.setVisibility(View.GONE);
                }
            }

            if (giftTicketView != null) {
                if (giftTicketSelected) {
                    giftTicketView.setVisibility(View.VISIBLE);
                } else {
                    giftTicketView.setVisibility(View.GONE);
                }
            }

            // The yes/no label follows only the gift ticket, and it is set in both branches.
            setYesOrNo(shopCartBO);

            if (giftMessageView != null) {
                if (giftMessageSelected) {
                    // With a separate label view, the message is shown as is; without one, it is
                    // formatted into the order_summary_gift_message string.
                    if (giftMessageLabelView != null) {
                        giftMessageView.setText(shopCartBO.getMessage());
                    } else {
                        giftMessageView.setText(getString(R.string.order_summary_gift_message, shopCartBO.getMessage()));
                    }
                }

                // Hides both message views when no message is set, and shows them when one is.
                ViewUtils.setVisible(giftMessageSelected, giftMessageLabelView, giftMessageView);
            }
        }
    }

    /**
     * Subclasses may override this to decide gift packing visibility; here it follows
     * isGiftPacking alone.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    protected boolean shouldShowGiftPackingView(@NonNull ShopCartBO shopCartBO){
        return shopCartBO.isGiftPacking();
    }

    private void setYesOrNo(@NonNull ShopCartBO shopCartBO) {
        if (giftSelectedView != null) {
            if (isGiftTicketSelected(shopCartBO)) {
                giftSelectedView.setText(R.string.yes);
            } else {
                giftSelectedView.setText(R.string.no);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    protected boolean isMessageSelected(@NonNull ShopCartBO shopCartBO){
        // A null or empty message counts as not selected.
        return !TextUtils.isEmpty(shopCartBO.getMessage());
    }

    private boolean isGiftTicketSelected(@NonNull ShopCartBO shopCartBO) {
        // Only the exact string "0" means no ticket; null or any other value, such as "1", counts
        // as selected.
        return !"0".equals(shopCartBO.getGiftTicket());
    }

    /**
     * Takes a boxed Boolean, so a null argument would throw when unboxed in the check. It does
     * nothing if the layout lacks the gift container.
     */
    public void showGiftOption(Boolean show) {
        if (giftContainerView != null) {
            if (show) {
                giftContainerView.setVisibility(View.VISIBLE);
            } else {
                giftContainerView.setVisibility(View.GONE);
            }
        }
    }
}
