/*
 * Shows the shopping cart screen and hosts whichever cart fragment fits the current cart. The
 * static start methods pack launch options into Intent extras. onPostCreate reads those extras
 * into fields and then attaches observers to CartViewModel's LiveData. The cart observer picks a
 * fragment for each successful cart and swaps it only when the fragment type changes. The
 * edit-mode observer animates the toolbar between its normal buttons (edit, close) and its edit
 * buttons (ok, cancel), and the toolbar click handlers push edit-mode changes back into the view
 * model, which feeds that observer. The fields must be filled before the observers are attached,
 * because the first cart emission builds a fragment from them.
 */
package es.braratra.elvatec.ui.cart.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.logic.IndomErrorChecker;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.ui.base.GooglePayQuaravoActivity;
import es.braratra.elvatec.ui.cart.fragment.CartBuyLaterFragment;
import es.braratra.elvatec.ui.cart.fragment.CartFragment;
import es.braratra.elvatec.ui.cart.fragment.IndomErrorCartFragment;
import es.braratra.elvatec.ui.cart.fragment.WishCartTabFragment;
import es.braratra.elvatec.ui.cart.viewmodel.CartAnalyticsViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.widget.SnackbarTopMessageComponent;
import es.braratra.elvatec.ui.widget.WishlistSelectorComponentView;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.CommonUtilsKt;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class CartActivity extends GooglePayQuaravoActivity {

    public static final String IS_FROM_WIZARD = "IS_FROM_WIZARD";

    public static final int REFERRED_SHIPPING_CONFIRMATION_REQUEST_CODE = 101;
    /**
     * Param que añade desde donde se hizo la llamada a la cartActivity
     */
    public static final String STEP = "STEP_PROCEDENCE";
    /**
     * Intent extra keys; each launcher writes a subset and the rest fall back to the defaults used
     * when reading them (EDITABLE_LIST defaults to true, the other booleans read here default to
     * false or to the field's initial value).
     */
    public static final String EDITABLE_LIST = "EDITABLE_LIST";
    public static final String SHOW_WISH = "SHOW_WISH";
    public static final String USES_SUMMARY_VIEW = "USES_SUMMARY_VIEW";
    public static final String REFERRED_SHIPPING_CONFIRMATION = "REFERRED_SHIPPING_CONFIRMATION";
    public static final String SHOW_PAY_BUTTON = "SHOW_PAY_BUTTON";
    public static final String FROM_FAST_IN_STORE_SELECTION = "FROM_FAST_IN_STORE_SELECTION";
    /**
     * Only read back through onNewIntent, which copies it into the activity's own Intent so later
     * getIntent() reads see the new value.
     */
    public static final String START_CHECKOUT = "START_CHECKOUT";
    public static final String IS_FROM_DEEPLINK = "IS_FROM_DEEPLINK";

    public static final int ELEMENT_TOOLBAR_SUBTITLE = 0;
    public static final int ELEMENT_TOOLBAR_TITLE = 1;
    public static final String FROM_TEENPAY = "FROM_TEENPAY";
    /**
     * Stays false until the first fragment is installed, so the first successful cart always
     * installs one even when getFragment() returns null.
     */
    private boolean fragmentAdded = false;
    /**
     * Replaced in onPostCreate by the EDITABLE_LIST extra; it gates edit mode, the edit button and
     * the edit-mode observer.
     */
    private Boolean editableList = true;
    /**
     * Mirrors the last edit-mode value seen, and is also cleared locally when the cart empties;
     * onCloseButtonClick uses it to choose between cancel and back.
     */
    private boolean isEditModeEnabled;
    private Boolean showAddWish = false;
    private boolean usesSummaryView = false;
    private boolean showPayButton = true;
    /**
     * Kept when the STEP extra is absent; forwarded only to CartFragment.
     */
    private ProcedenceAnalyticsCheckoutStep step = ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER;

    @BindView(R.id.cart_activity_label_num_products)
    TextView numProductsLabel;

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView titleView;

    @BindView(R.id.toolbar__label__subtitle)
    TextView subtitleView;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loadingView;

    @BindView(R.id.toolbar_close)
    View closeView;

    @BindView(R.id.toolbar_edit)
    View editView;

    @BindView(R.id.toolbar_ok)
    View okView;

    @BindView(R.id.toolbar_cancel)
    View cancelView;

    @BindView(R.id.cart__component__snackbar)
    SnackbarTopMessageComponent snackbarComponentView;

    @BindView(R.id.cart__component__wishlist_selector)
    WishlistSelectorComponentView wishlistSelectorComponentView;

    /**
     * Both view models are scoped to this activity through ViewModelProvider and are only valid
     * after onPostCreate has run.
     */
    protected CartViewModel cartViewModel;
    private CartAnalyticsViewModel analyticsViewModel;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ELEMENT_TOOLBAR_SUBTITLE, ELEMENT_TOOLBAR_TITLE})
    public @interface ToolbarElement {
    }

    //region Observers

    private Observer<Boolean> mEditModeObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean editMode) {
            // A null value is treated as false, so null leaves edit mode off and takes the disable
            // branch.
            isEditModeEnabled = editMode != null && editMode;

            if (Boolean.TRUE.equals(editMode)) {
                enableEditToolbar();
            } else {
                disableEditToolbar();
            }
        }
    };

    private Observer<Resource<ShopCartBO>> mShoppingCartObserver = new Observer<Resource<ShopCartBO>>() {
        @Override
        public void onChanged(Resource<ShopCartBO> shopCartResource) {
            if (shopCartResource != null) {
                // If user clicks deleteProduct, the loading is not set until shopping cart is refreshed.
                // If user clicks on add product to wishlist, the loading is not set either because the shopping cart is not refreshed until getting the wishlist.
                // If either of the two cases happens, loading is not shown.
                if (!cartViewModel.mustBlockLoadingDueToDeleting() && !cartViewModel.mustBlockLoadingDueToAddingToWishlist()) {
                    // When either block flag is set, the loading view keeps whatever visibility it
                    // already had instead of following LOADING.
                    ViewUtils.setVisible(shopCartResource.status == Status.LOADING, loadingView);
                }

                if (shopCartResource.status == Status.SUCCESS) {
                    // SUCCESS and ERROR both clear the delete block, so the next LOADING emission
                    // shows the spinner again; the wishlist block is not cleared here.
                    cartViewModel.setMustBlockLoadingDueToDeleting(false);
                    if (shopCartResource.data != null) {
                        // An empty cart leaves edit mode locally, without going through the view
                        // model, so the toolbar returns to edit/close even though the view model's
                        // edit flag is untouched.
                        if (CartUtils.getCartItemListCount(shopCartResource.data.getItems()) == 0) {
                            isEditModeEnabled = false;
                            disableEditToolbar();
                        }

                        // Runs on every successful emission with data; whether the fragment
                        // actually changes is decided inside setFragment.
                        setFragment(shopCartResource.data);
                    }
                } else if (shopCartResource.status == Status.ERROR) {
                    cartViewModel.setMustBlockLoadingDueToDeleting(false);
                }
            }
        }
    };

//endregion

    private void setFragment(ShopCartBO shopCart) {
        // Replaces the fragment on the first call or when the fragment type changes. Example:
        // current CartFragment and new IndomErrorCartFragment leads to a replace; CartFragment
        // again keeps the existing instance and drops the new one. If fragmentAdded is true but
        // getFragment() returns null, nothing is replaced.
        boolean shouldReplaceFragment = false;
        // A new instance is created even when it is then discarded, and it may change the toolbar
        // for the Indom case as a side effect.
        Fragment newFragment = getFragmentToInflate(shopCart);

        Fragment currentFragment = getFragment();
        if (!this.fragmentAdded
                || (currentFragment != null && !currentFragment.getClass().equals(newFragment.getClass()))) {
            shouldReplaceFragment = true;
        }

        if (shouldReplaceFragment) {
            setFragment(newFragment);
            this.fragmentAdded = true;
        }
    }

    /**
     * Uses IndomErrorCartFragment only when the cart has an Indom error that is not a stock error
     * and the should_show_indom_error_fragment resource is on; stock errors stay in the regular
     * cart fragment.
     */
    private Fragment getFragmentToInflate(ShopCartBO shopCart) {
        Fragment fragment = getCartFragment();

        IndomErrorChecker indomErrorChecker = new IndomErrorChecker(shopCart.getIndomError());
        if (indomErrorChecker.hasIndomError() && !indomErrorChecker.hasStockError()
                && ResourceUtil.getBoolean(R.bool.should_show_indom_error_fragment)) {
            // Contrary to what the name of the method suggests, all the Indom cart errors are displayed in the
            // IndomErrorCartFragment, except for the stock errors
            fragment = IndomErrorCartFragment.newInstance();
            // Called whenever the Indom branch is chosen, even if setFragment then keeps the
            // current fragment, so the toolbar change can run more than once.
            prepareToolbarForIndomCart();
        }

        return fragment;
    }

    /**
     * Order of precedence: buy-later design first, then the wish-tab resource flag, then
     * CartFragment, which is the only one that also receives the fast-sint flag and the analytics
     * step. The values come from fields set in onPostCreate.
     */
    private Fragment getCartFragment() {
        if (shouldUseNewDesignForBuyLater()) {
            return CartBuyLaterFragment.newInstance(isEditableList(), showAddWish, getTeen(), usesSummaryView, showPayButton);
        }

        return ResourceUtil.getBoolean(R.bool.cart_should_use_wish_cart_tab_fragment) ?
                WishCartTabFragment.newInstance(isEditableList(), showAddWish, getTeen(), usesSummaryView, showPayButton) :
                CartFragment.newInstance(isEditableList(), showAddWish, getTeen(), usesSummaryView, showPayButton, comesFromFastSintStoreSelection(), step);
    }

    /**
     * Default launch: an editable list, with the enter and exit animations chosen by
     * startWithAnimation.
     */
    public static void startActivity(Activity context) {
        Intent intent = new Intent(context, CartActivity.class);
        intent.putExtra(EDITABLE_LIST, true);
        startWithAnimation(context, intent, 0, 0);
    }

    /**
     * Summary view without a pay button; FLAG_ACTIVITY_NO_HISTORY keeps this instance off the back
     * stack once the user leaves it. It uses its own transition instead of startWithAnimation, and
     * does nothing when the context can't be used.
     */
    public static void startActivityDeferredConfirmation(Activity context, boolean isFromWizard) {
        if (ViewUtils.canUse(context)) {
            Intent intent = new Intent(context, CartActivity.class);
            intent.putExtra(USES_SUMMARY_VIEW, true);
            intent.putExtra(REFERRED_SHIPPING_CONFIRMATION, true);
            intent.putExtra(SHOW_PAY_BUTTON, false);
            intent.putExtra(IS_FROM_WIZARD, isFromWizard);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    /**
     * Sets the fast-sint flag that later picks the CartFragment arguments, the analytics call and
     * the back transition; it is also kept off the back stack.
     */
    public static void startActivityFromFastSintStoreSelection(Activity context) {
        if (ViewUtils.canUse(context)) {
            Intent intent = new Intent(context, CartActivity.class);
            intent.putExtra(FROM_FAST_IN_STORE_SELECTION, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit);
        }
    }

    /**
     * With finishParent it relaunches with CLEAR_TOP and a bottom-slide exit; otherwise it uses
     * the plain editable launch.
     */
    public static void startActivity(Activity context, boolean finishParent) {
        if (ViewUtils.canUse(context)) {
            if (finishParent) {
                startActivityClear(context, 0, R.anim.slide_from_bottom_exit);
            } else {
                startActivity(context);
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing CartActivity in the task;
     * an animation of 0 means the default is used.
     */
    public static void startActivityClear(Activity context, int enterAnim, int exitAnim) {
        Intent intent = new Intent(context, CartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EDITABLE_LIST, true);

        startWithAnimation(context, intent, enterAnim, exitAnim);
    }

    public static void startActivity(Activity context, Boolean editableList, Boolean showWish) {
        Intent intent = new Intent(context, CartActivity.class);
        intent.putExtra(EDITABLE_LIST, editableList);
        intent.putExtra(SHOW_WISH, showWish);

        startWithAnimation(context, intent, 0, 0);
    }

    /**
     * The teen object travels as a Serializable extra. Its presence later triggers
     * clearTeenPayOrder on back, and IS_FROM_DEEPLINK sends the user home on back.
     */
    public static void startActivity(Activity context, boolean editableList, TeenPayTeenagerBO teen, boolean isFromDeeplink) {
        Intent intent = new Intent(context, CartActivity.class);
        intent.putExtra(EDITABLE_LIST, editableList);
        intent.putExtra(FROM_TEENPAY, teen);
        intent.putExtra(IS_FROM_DEEPLINK, isFromDeeplink);

        startWithAnimation(context, intent, 0, 0);
    }

    /**
     * Zero means "use the default". Example: startActivityClear(context, 0,
     * slide_from_bottom_exit) gets the default enter animation (bottom or right, per the
     * enter_from_bottom resource) and keeps the given exit; passing 0 and 0 gives the default
     * enter and no_animation_slow.
     */
    private static void startWithAnimation(Activity context, Intent intent, int enterAnim, int exitAnim) {
        context.startActivity(intent);

        int defaultEnterTransition = ResourceUtil.getBoolean(R.bool.enter_from_bottom)
                ? R.anim.slide_from_bottom_enter
                : R.anim.slide_from_right_enter;

        if (enterAnim == 0) {
            enterAnim = defaultEnterTransition;
        }
        if (exitAnim == 0) {
            exitAnim = R.anim.no_animation_slow;
        }

        context.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * step is stored as a Serializable extra and cast back in onPostCreate; a null step reads back
     * as NOT_SPECIFIED_BY_DEVELOPER.
     */
    public static void startActivityWithSummaryView(Activity context, boolean isSummaryView, boolean showPayButton, ProcedenceAnalyticsCheckoutStep step) {
        if (ViewUtils.canUse(context)) {
            Intent intent = new Intent(context, CartActivity.class);
            intent.putExtra(USES_SUMMARY_VIEW, isSummaryView);
            intent.putExtra(SHOW_PAY_BUTTON, showPayButton);
            intent.putExtra(STEP, step);

            startWithAnimation(context, intent, 0, 0);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // Disables the drawer and the builder's toolbar on top of the base configuration, and uses
        // activity_cart as the content.
        UnderActivity.Builder activityBuilder = super.configureActivityBuilder(builder).enableDrawer(false);
        activityBuilder.setContentLayout(R.layout.activity_cart);
        activityBuilder.enableToolbar(false);
        return activityBuilder;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Views must be bound before anything below touches them, since setupTitle, showEditButton
        // and the observers all use the bound fields.
        ButterKnife.bind(this);

        DIManager.getAppComponent().inject(this);

        // Extras are copied into fields before the observers are attached, because the cart
        // observer's first emission calls getCartFragment, which reads these fields.
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        analyticsViewModel = new ViewModelProvider(this).get(CartAnalyticsViewModel.class);

        editableList = isEditableList();

        showPayButton = getIntent().getBooleanExtra(SHOW_PAY_BUTTON, showPayButton);
        usesSummaryView = getIntent().getBooleanExtra(USES_SUMMARY_VIEW, usesSummaryView);

        // A missing extra falls back to NOT_SPECIFIED_BY_DEVELOPER instead of leaving the field
        // null.
        step = getIntent().getSerializableExtra(STEP) != null ?
               (ProcedenceAnalyticsCheckoutStep) getIntent().getSerializableExtra(STEP) :
               ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER;

        // The edit button starts hidden until showEditButton(true) is called, and it stays hidden
        // for non-editable lists even then.
        showEditButton(false);
        setupTitle(editableList);

        // If user can't edit the list, don' enter on edit mode
        if (editableList) {
            // Without this observer, non-editable carts never animate the toolbar from view-model
            // edit-mode changes.
            cartViewModel.getIsOnEditModeLiveData().observe(this, mEditModeObserver);
        }

        cartViewModel.getConsolidatedShoppingCart().observe(this, mShoppingCartObserver);

        setupAccessibility();

        // Starts cart loading only after both observers are attached.
        cartViewModel.onStartCart(comesFromFastSintStoreSelection());
        analyticsViewModel.onDisableFastSintMode(comesFromFastSintStoreSelection());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the session flag each time the cart comes to the foreground.
        DIManager.getAppComponent().getSessionData().setData("USER_IS_IN_CHECKOUT_PROCESS", false);
    }

    private TeenPayTeenagerBO getTeen() {
        // Returns null when the activity was not started with a teen extra.
        return (TeenPayTeenagerBO) getIntent().getSerializableExtra(FROM_TEENPAY);

    }

    private boolean isEditableList() {
        return getIntent().getBooleanExtra(EDITABLE_LIST, true);
    }

    private boolean comesFromFastSintStoreSelection() {
        return getIntent().getBooleanExtra(FROM_FAST_IN_STORE_SELECTION, false);
    }

    /**
     * Skips the title entirely when the is_stradis_cart resource is set; otherwise it picks the
     * editable or non-editable title string, treating null as non-editable.
     */
    private void setupTitle(Boolean editableList) {
        if (!ResourceUtil.getBoolean(R.bool.is_stradis_cart)) {
            setToolbarTitle(ELEMENT_TOOLBAR_TITLE, ResourceUtil.getString(editableList != null && editableList ? R.string.shopping_cart_title : R.string.shopping_cart_title_no_editable));
        }
    }

    public boolean isWishList() {
        // true only when the current fragment is the wish-cart tab and that tab reports the
        // wishlist side; any other fragment type gives false.
        return getFragment() instanceof WishCartTabFragment && ((WishCartTabFragment) getFragment()).isWishlist();
    }

    //region public methods

    public void setTitle(String text) {
        if (titleView != null) titleView.setText(text);
    }

    /**
     * The subtitle view is visible only when the subtitle itself is set. Example: setting
     * ELEMENT_TOOLBAR_TITLE writes the title and hides the subtitle, while setting
     * ELEMENT_TOOLBAR_SUBTITLE writes the subtitle and shows it.
     */
    public void setToolbarTitle(@ToolbarElement int element, String text) {
        TextView tv;
        if (element == ELEMENT_TOOLBAR_SUBTITLE) {
            tv = subtitleView;
        } else {
            tv = titleView;
        }
        KotlinCompat.setTextSafely(tv, text);
        boolean titleIsVisible = (element == ELEMENT_TOOLBAR_SUBTITLE);
        ViewExtensions.setVisible(subtitleView, titleIsVisible);
    }

    public void setNumProductsLabel(Integer numProducts) {
        if (numProductsLabel != null) {
            // The count is formatted into the my_cart_quantity string, and nothing happens when
            // the label is not in the layout.
            numProductsLabel.setText(ResourceUtil.getString(R.string.my_cart_quantity, numProducts));
        }
    }

    //endregion

    //region Toolbar Listeners

    @Optional
    @OnClick(R.id.toolbar_close)
    public void onCloseButtonClick() {
        // In edit mode the close button acts as cancel, so it discards the pending edit selection
        // instead of leaving the screen.
        if (isEditModeEnabled) {
            onCancelButtonClick();
        } else {
            onBackPressed();
        }
    }

    @Optional
    @OnClick(R.id.toolbar_edit)
    public void onEditButtonClick() {
        // Ignored for non-editable lists. setEditMode(true) reaches enableEditToolbar through
        // mEditModeObserver.
        if (editableList) {
            // Toggle edit mode on toolbar
            cartViewModel.setEditMode(true);

            // Send analytics
            analyticsViewModel.onModifyClicked();

            // Announces edit mode and moves accessibility focus to the ok button.
            if (AccessibilityHelper.isAccessibilityEnabled(QuaravoApplication.get())) {
                AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.open_edit_mode), closeView);
                AccessibilityHelper.requestAccessibility(okView);
            }
        }
    }

    /**
     * Turns off edit mode, then restores the cart's edit list, which clears the items selected for
     * deletion.
     */
    @Optional
    @OnClick(R.id.toolbar_cancel)
    public void onCancelButtonClick() {
        // Close edit mode
        cartViewModel.setEditMode(false);

        // Clear models selection for deletion
        cartViewModel.restoreShoppingCartEditList();

        if (AccessibilityHelper.isAccessibilityEnabled(QuaravoApplication.get())) {
            AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.close_edit_mode), closeView);
            AccessibilityHelper.requestAccessibility(closeView, 0L);
        }
    }

    @Optional
    @OnClick(R.id.toolbar_ok)
    public void onOkButtonClick() {
        // On the wishlist tab, ok only leaves edit mode; on the cart, it sends the deletions
        // through updateCart instead.
        if (isWishList()) {
            // Close edit mode
            cartViewModel.setEditMode(false);
        } else {
            // Update Shopping cart with models deleted
            cartViewModel.updateCart();
        }

        if (AccessibilityHelper.isAccessibilityEnabled(QuaravoApplication.get())) {
            AccessibilityHelper.broadcastNotification(QuaravoApplication.get(), ResourceUtil.getString(R.string.close_edit_mode), closeView);
            AccessibilityHelper.requestAccessibility(editView);
        }
    }

    //endregion

    @Override
    public void onBackPressed() {
        // Sets the analytics reference to "none" before leaving.
        DIManager.getAppComponent().getAnalyticsManager().setRef("none");
        if (getIntent() != null) {
            // Remove last order teen if user exits from bubble mode
            if (getIntent().getSerializableExtra(FROM_TEENPAY) != null) {
                cartViewModel.clearTeenPayOrder();
            }
        }

        boolean animateExit = true;

        // A deeplink launch goes home before finishing and skips the bottom-slide exit.
        if (getIntent() != null && getIntent().getBooleanExtra(IS_FROM_DEEPLINK, false) && ViewUtils.canUse(this)) {
            navigationManager.goToHome(this);
            animateExit = false;
        }

        analyticsViewModel.onDisableFastSintMode();
        // Transitions are set after super.onBackPressed(). When the launch came from fast-sint
        // selection, that later call replaces the bottom-slide exit with the left/right slide.
        super.onBackPressed();
        if (animateExit) {
            overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
        }
        if (comesFromFastSintStoreSelection()) {
            overridePendingTransition(R.anim.slide_from_left_enter, R.anim.slide_from_right_exit);
        }
    }

    /**
     * Needs editView, closeView and okView; cancelView is optional. All fades run together for 300
     * ms. The buttons are disabled while the animation runs and switched at the end: edit is
     * hidden, ok and cancel are enabled. With the close-icon-only resource, closeView is left
     * visible and enabled.
     */
    public void enableEditToolbar() {
        if (CommonUtilsKt.notNull(editView, closeView, okView)) {

            AnimatorSet animationSet = new AnimatorSet();
            List<Animator> animations = new ArrayList<>();
            // Editar icon to invisible
            animations.add(AnimationUtils.fadeInAnimation(editView));
            // Close icon to visible
            animations.add(AnimationUtils.fadeOutAnimation(okView));
            if (cancelView != null) {
                animations.add(AnimationUtils.fadeOutAnimation(cancelView));
            }
            if (!usesCancelIconOnly()) {
                animations.add(AnimationUtils.fadeInAnimation(closeView));
            }
            animationSet.playTogether(animations);
            animationSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The target views are made visible first so their fade can be seen; closing
                    // and editing are blocked until the animation ends.
                    ViewUtils.setVisible(true, cancelView, okView);
                    if (!usesCancelIconOnly()) {
                        closeView.setEnabled(false);
                    }
                    editView.setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!usesCancelIconOnly()) {
                        ViewUtils.setInvisible(true, closeView);
                    }
                    KotlinCompat.setEnabledSafely(true, cancelView);
                    ViewUtils.setInvisible(true, editView);
                    okView.setEnabled(true);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animationSet.setDuration(300).start();
        }
    }

    /**
     * The reverse of enableEditToolbar with the same 300 ms timing: ok and cancel are disabled at
     * the start, and at the end ok is hidden and edit is enabled. cancelView is hidden and close
     * re-enabled only when the close-icon-only resource is off.
     */
    public void disableEditToolbar() {
        if (CommonUtilsKt.notNull(editView, closeView, okView)) {
            AnimatorSet animationSet = new AnimatorSet();
            List<Animator> animations = new ArrayList<>();
            // Editar icon to visible
            animations.add(AnimationUtils.fadeOutAnimation(editView));
            // Close icon to invisible
            animations.add(AnimationUtils.fadeInAnimation(okView));
            if (!usesCancelIconOnly()) {
                animations.add(AnimationUtils.fadeOutAnimation(closeView));
                if (cancelView != null) {
                    animations.add(AnimationUtils.fadeInAnimation(cancelView));
                }
            }
            animationSet.playTogether(animations);
            animationSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    ViewUtils.setVisible(true, closeView, editView);
                    KotlinCompat.setEnabledSafely(false, cancelView);
                    okView.setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!usesCancelIconOnly()) {
                        ViewUtils.setInvisible(true, cancelView);
                        if (!usesCancelIconOnly()) {
                            closeView.setEnabled(true);
                        }
                    }
                    ViewUtils.setInvisible(true, okView);
                    editView.setEnabled(true);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animationSet.setDuration(300).start();
        }
    }

    /**
     * For the Indom error fragment, swaps the close icon for a back arrow and hides the edit
     * button; the icon is left unchanged when no ImageView is found.
     */
    public void prepareToolbarForIndomCart() {
        ImageView closeView = getCloseImageView();
        if (closeView != null) {
            closeView.setImageDrawable(CompatWrapper.getVectorDrawable(R.drawable.ic_arrow_left_outline));
        }
        hideToolbarEditButton();
    }

    public void hideToolbarEditButton() {
        ViewUtils.setVisible(false, editView);
    }

    /**
     * closeView may be the ImageView itself or a container whose first child is one; any other
     * shape returns null.
     */
    private ImageView getCloseImageView() {
        if (closeView instanceof ImageView) {
            return (ImageView) closeView;
        } else if (closeView instanceof ViewGroup && ((ViewGroup) closeView).getChildAt(0) instanceof ImageView) {
            return (ImageView) ((ViewGroup) closeView).getChildAt(0);
        }

        return null;
    }

    public void showEditButton(boolean isShow) {
        // Shown only when the caller asks for it and the list is editable.
        ViewUtils.setVisible(isShow && editableList, editView);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updated only when the new Intent carries the key; otherwise the previous value stays.
        if (intent.hasExtra(START_CHECKOUT)) {
            getIntent().putExtra(START_CHECKOUT, intent.getBooleanExtra(START_CHECKOUT, false));
        }
    }

    /**
     * Loads the cart items and the optional image, then opens the selector. Choosing a wishlist
     * shows a 3000 ms snackbar with the wishlist name, its item count and its type. Does nothing
     * when the component is not in the layout.
     */
    public void initWishlistSelectorComponent(List<CartItemBO> cartItems, String lastMovedProductImageUrl) {
        if (wishlistSelectorComponentView != null) {
            wishlistSelectorComponentView.setCartItemsBO(cartItems);
            if (lastMovedProductImageUrl != null) {
                wishlistSelectorComponentView.setProductImageUrl(lastMovedProductImageUrl);
            }
            wishlistSelectorComponentView.setWishlistSelectedCallback((message, wishlist) -> {
                if (snackbarComponentView != null) {
                    snackbarComponentView.show(message, wishlist.getName(), wishlist.getItems().size(), wishlist.getWishlistType(), 3000L);
                }
            });
            wishlistSelectorComponentView.open();
        }
    }

    //region Loading

    public void setLoading(boolean isLoading) {
        ViewUtils.setVisible(isLoading, loadingView);
    }

    //endregion

    //region Private methods


    private boolean usesCancelIconOnly() {
        return ResourceUtil.getBoolean(R.bool.use_only_close_icon_in_cart);
    }

    //endregion

    //region Accessibility

    private void setupAccessibility() {
        // Close and cancel get the spoken labels "back" and "cancel"; edit and ok are marked as
        // buttons without a label.
        AccessibilityHelper.simulateElementAsButtonForAccessibility(closeView, ResourceUtil.getString(R.string.back));
        AccessibilityHelper.simulateElementAsButtonForAccessibility(editView);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(cancelView, ResourceUtil.getString(R.string.cancel));
        AccessibilityHelper.simulateElementAsButtonForAccessibility(okView);
    }

    //endregion

    private boolean shouldUseNewDesignForBuyLater() {
        // Needs the new-design resource, buy-later enabled, and either fast-sint mode off or no
        // fast-sint store selected. Example: with the design and buy-later on, fast-sint on and a
        // store selected, this returns false, so the wish-tab or regular cart fragment is used.
        return ResourceUtil.getBoolean(R.bool.should_show_new_cart_design)
                && AppConfiguration.isBuyLaterEnabled()
                && (!AppConfiguration.isFastSintModeEnabled() || !StoreUtils.isFastSintStoreSelected());
    }

}
