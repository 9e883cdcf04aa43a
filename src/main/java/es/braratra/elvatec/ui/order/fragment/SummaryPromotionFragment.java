/*
 * Runs the promotion part of the order summary: a code input with an apply button, the list of
 * applied promo codes, and the session user's own promotions. Applied codes and the show/hide flag
 * come from a PromotionViewModel scoped to the hosting activity, so anything else in that activity
 * shares it. The view model is fetched and observed lazily on the first onResume and re-checked on
 * later resumes. The analytics origin lives in a PromotionAnalyticsViewModel scoped to this
 * fragment and created in initializeView. When applied codes arrive, matching user promotions are
 * marked active on the session user and pushed to the user-promotion adapter.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.PromoCodeBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.UserPromotionBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.activity.PromotionInputActivity;
import es.braratra.elvatec.ui.order.adapter.PromoCodeAdapter;
import es.braratra.elvatec.ui.order.adapter.UserPromotionAdapter;
import es.braratra.elvatec.ui.order.viewmodel.PromotionAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PromotionViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

public class SummaryPromotionFragment extends QuaravoFragment implements PromoCodeAdapter.PromoCodeAdapterListener,
        UserPromotionAdapter.UserPromotionListener {


    @BindView(R.id.order_summary_promo_imput)
    TextInputView promoInputView;
    @BindView(R.id.order_summary_promo_list)
    RecyclerView promoRecyclerView;
    @BindView(R.id.order_summary__list__user_promotion)
    RecyclerView userPromoList;
    //holders
    @BindView(R.id.order_summary_promo_container)
    View addPromoContainerView;
    @BindView(R.id.order_summary_promo_button)
    View promoButtonView;
    @BindView(R.id.order_summary__promo_ui__container)
    View mPromoUiView;
    @BindView(R.id.order_summary__promo_selector__arrow)
    View mPromoArrow;

    /**
     * Stays null until setUpUserPromotions finds user promotions; setUpPromotionsToUser checks for
     * that before refreshing.
     */
    private UserPromotionAdapter userPromoAdapter = null;
    private PromotionViewModel mPromotionViewModel;
    private PromotionAnalyticsViewModel promotionAnalyticsViewModel;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_summary_promotion;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        // Created here, before any click handler or setProcedencePromotion can read it; calling
        // setProcedencePromotion earlier would dereference null.
        promotionAnalyticsViewModel = new ViewModelProvider(this).get(PromotionAnalyticsViewModel.class);
        promoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        promoRecyclerView.setHasFixedSize(true);
        setUpAccessibility();
        setUpUserPromotions();
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        // Since we aren't using presenters in this view, returning null.
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the activity-scoped view model is fetched and both observers are
        // attached with this fragment as lifecycle owner, so they stop when the fragment stops.
        // Later resumes only ask the view model to re-check its data instead of attaching the
        // observers again.
        if (mPromotionViewModel == null) {

            mPromotionViewModel = ViewModelProviders.of(getActivity()).get(PromotionViewModel.class);
            mPromotionViewModel.getPromotion().observe(this, mPromotionObserver);
            mPromotionViewModel.getShowPromotion().observe(this, mShowPromotionObserver);

        } else {
            mPromotionViewModel.checkForDataChange();
        }

        // Rebuilt on every resume so the list reflects the session user as it is now.
        setUpUserPromotions();
    }

    @OnClick({R.id.order_summary_promo_label, R.id.order_summary_promo_label_base})
    @Optional
    public void onPromoLabelClick(View view) {
        if (ViewUtils.canUse(getActivity())) {
            PromotionInputActivity.startActivity(getActivity(), promotionAnalyticsViewModel.getProcedenceAnalyticsPromotion());
        }
    }

    @OnClick(R.id.order_summary_promo_button)
    @Optional
    public void onPromoButtonClick(View view) {
        KeyboardUtils.hideSoftKeyboard(view);
        // An empty code never reaches the view model; it is logged as an analytics error on the
        // promotion-code field instead.
        if (!TextUtils.isEmpty(promoInputView.getValue())) {
            mPromotionViewModel.onPromoButtonClick(promoInputView.getValue());
        } else {
            promotionAnalyticsViewModel.trackErrorField(ErrorField.PROMOTION_CODE, null);
        }

    }

    /**
     * Called only from mShowPromotionObserver after a non-null check, so unboxing the Boolean is
     * covered there.
     */
    private void showAddPromotions(Boolean showAddPromotions) {

        if (addPromoContainerView != null) {
            if (showAddPromotions) {
                addPromoContainerView.setVisibility(View.VISIBLE);
            } else {
                addPromoContainerView.setVisibility(View.GONE);
            }
        }
    }


    private void setUpAccessibility() {
        AccessibilityHelper.simulateElementAsButtonForAccessibility(promoButtonView);
    }

    private void setAppliedPromotions(List<PromoCodeBO> promos) {

        // A non-empty list gets a fresh adapter and marks the user's matching promotions. A null
        // or empty list hides the list and drops its adapter.
        if (promos != null && !promos.isEmpty()) {
            promoRecyclerView.setVisibility(View.VISIBLE);
            promoRecyclerView.setAdapter(new PromoCodeAdapter(getActivity(), promos, this));
            setUpPromotionsToUser(promos);
        } else {
            promoRecyclerView.setVisibility(View.GONE);
            promoRecyclerView.setAdapter(null);
        }
    }

    /**
     * Depends on initializeView having created promotionAnalyticsViewModel.
     */
    public void setProcedencePromotion(ProcedenceAnalyticsPromotion procedence) {
        promotionAnalyticsViewModel.setProcedenceAnalyticsPromotion(procedence);
    }

    private void setUpPromotionsToUser(List<PromoCodeBO> promos) {
        UserBO user = Session.user();
        if (user != null) {
            List<UserPromotionBO> userPromotions = user.getUserPromotion();
            if (CollectionExtensions.isNotEmpty(userPromotions)) {
                for (UserPromotionBO userPromotionBO : userPromotions) {
                    // Compares every user promotion with every applied code, ignoring case. For
                    // example, a user code "SUMMER10" matches an applied "summer10" and is set
                    // active. User promotions with a null code are skipped.
                    for (PromoCodeBO promo : promos) {
                        if (userPromotionBO.getCode() != null && userPromotionBO.getCode().equalsIgnoreCase(promo.getCode())) {
                            userPromotionBO.setActive(true);
                        }
                    }
                }
                // The list is written back to the session user and then shown through the existing
                // adapter, if one was built.
                user.setUserPromotion(userPromotions);
                if (userPromoAdapter != null) {
                    userPromoAdapter.setData(userPromotions);
                }
            }
        }

    }

    private void setUpUserPromotions() {
        UserBO user = Session.user();
        // The list is only set up when the view is bound and the session user has at least one
        // promotion; otherwise it is left untouched.
        if (userPromoList != null && user != null && CollectionExtensions.isNotEmpty(user.getUserPromotion())) {
            userPromoAdapter = new UserPromotionAdapter(user.getUserPromotion(), this);
            userPromoList.setAdapter(userPromoAdapter);
            userPromoList.setLayoutManager(new LinearLayoutManager(getContext()));
            userPromoList.setVisibility(View.VISIBLE);
        }
    }

    private Observer<Resource<List<PromoCodeBO>>> mPromotionObserver = new Observer<Resource<List<PromoCodeBO>>>() {
        @Override
        public void onChanged(Resource<List<PromoCodeBO>> promoResource) {
            // Successful data replaces the applied list. An error shows a dialog only when it has
            // a description and both resource flags are true, and the promotion is then cleared.
            // Any other status, or a null resource, is ignored.
            if (promoResource != null && promoResource.data != null
                    && promoResource.status == Status.SUCCESS) {
                setAppliedPromotions(promoResource.data);
            } else if (promoResource != null && promoResource.error != null && promoResource.status == Status.ERROR && !TextUtils.isEmpty(promoResource.error.getDescription()) && ResourceUtil.getBoolean(R.bool.show_error_in_summary_promotion_view) && ResourceUtil.getBoolean(R.bool.promotion_needs_to_be_checked_in_cart)) {
                DialogUtils.createOkDialog(getActivity(), promoResource.error.getDescription(), false, null).show();
                mPromotionViewModel.clearPromotion();
            }
        }
    };

    private Observer<Resource<Boolean>> mShowPromotionObserver = new Observer<Resource<Boolean>>() {
        @Override
        public void onChanged(Resource<Boolean> booleanResource) {
            if (booleanResource != null && booleanResource.data != null
                    && booleanResource.status == Status.SUCCESS) {
                // When the view model reports the order as repayable, the add-promotion container
                // keeps its current visibility whatever the flag says.
                if (!mPromotionViewModel.isRepayable()) {
                    showAddPromotions(booleanResource.data);
                }
            }
        }
    };

    @Override
    public void onRemovePromoClick(String code) {
        // The view model does not exist until the first onResume, so earlier calls are dropped.
        if (mPromotionViewModel != null) {
            mPromotionViewModel.onRemovePromoClick(code);
        }
    }

    @Override
    public void onPromoClick(int position) {

        // Forwards the tapped list position and the analytics origin to the navigation manager,
        // which opens the promotion input screen.
        DIManager.getAppComponent().getNavigationManager().goToPromotionInputActivity(getActivity(), position, promotionAnalyticsViewModel.getProcedenceAnalyticsPromotion());

    }

}
