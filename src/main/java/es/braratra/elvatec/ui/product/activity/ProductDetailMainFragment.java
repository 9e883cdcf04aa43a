/*
 * Shows a product detail screen by handing layout choice, view binding, lifecycle events, back
 * handling and system or navigation UI toggling to an injected detail controller, and it embeds
 * that controller's fragment in the carousel container. In initializeView it takes two
 * activity-scoped view models and loads them from the arguments, or from saved state after
 * recreation. It then copies the category id, id list, position and a few display flags from its
 * own arguments into the child fragment's arguments and commits a replace transaction. An observer
 * on the view model's show-nav-UI LiveData switches the navigation UI. Most methods reach the
 * controller through getDetailController, which injects when the field is null and otherwise may
 * rebind the controller to the current activity and view.
 */
package es.braratra.elvatec.ui.product.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.product.controller.ProductDetailActivityControllerContract;
import es.braratra.elvatec.ui.product.fragment.ProductDetailCarrouselFragment;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailAnalyticsViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel;
import es.braratra.elvatec.ui.widget.ProductRelatedElementView;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Acts as the back-press interceptor, so the controller first decides whether a back press is
 * consumed (see onInterceptBackPressed).
 */
public class ProductDetailMainFragment extends BaseFragment implements BaseContract.OnBackPressedInterceptor {

    /**
     * getDetailController injects this lazily when it is null, but onSaveInstanceState and
     * onDestroy read the field directly.
     */
    @Inject ProductDetailActivityControllerContract detailController;

    @Inject AnalyticsManager analyticsManager;
    @Inject
    NavigationManager mNavigationManager;

    /**
     * Of these keys, the code below reads only KEY_CATEGORY_ID, LIST_ID, KEY_POSITION,
     * INTENT_FROM, KEY_COLOR_ID, KEY_IS_EXPANDED_VIEW and ON_PRODUCT_ADDED_TO_CART_GET_BACK_KEY.
     */
    public static final String KEY_PRODUCT_ID = "PRODUCT_ID";
    public static final String KEY_CATEGORY_ID = "CATEGORY_ID";
    public static final String KEY_CATEGORY_PATH = "KEY_CATEGORY_PATH";
    public static final String KEY_COLOR_ID = "COLOR_ID";
    public static final String KEY_LOAD_MODE = "LOAD_MODE";
    public static final String KEY_SORT_MODE = "SORT_MODE";
    public static final String KEY_SEARCH_TERM = "SEARCH_TERM";
    public static final String KEY_SEARCH_FILTER = "SEARCH_FILTER";
    public static final String KEY_FILTERS = "FILTERS";
    public static final String KEY_TOOLBAR_TOP_HEIGHT = "TOOLBAR_TOP_HEIGHT";
    public static final String KEY_PROCEDENCE = "PROCEDENCE";
    public static final String KEY_PROCEDENCE_VALUE = "KEY_PROCEDENCE_VALUE";
    public static final String KEY_MUST_TRACK_CLICK = "MUST_REPORT_CLICK";
    public static final String KEY_POSITION = "POSITION";
    /**
     * List of product ids passed on to the child fragment
     */
    public static final String LIST_ID = "LIST_ID";
    public static final String KEY_RECENT_DATE = "RECENT_DATE";
    public static final String REMOVE_FIRST_RECENT_ITEM = "REMOVE_FIRST_RECENT_ITEM";
    public static final String KEY_RELATED_SECTION = "RELATED_SECTION";
    public static final String KEY_RELATED_COLOR_ID = "RELATED_COLOR_ID";
    public static final String ON_PRODUCT_ADDED_TO_CART_GET_BACK_KEY = "ON_PRODUCT_ADDED_TO_CART_GET_BACK_KEY";
    public static final String KEY_IS_EXPANDED_VIEW = "is_expanded_view";
    public static final String KEY_OPEN_SIZE_SELECTOR = "KEY_OPEN_SIZE_SELECTOR";
    public static final String KEY_CATEGORY_BUNDLE = "CATEGORY_BUNDLE";
    public static final String KEY_CATEGORY_BUNDLE_CHILD = "KEY_CATEGORY_BUNDLE_CHILD";
    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";

    /**
     * The value under this key is read back as a serializable NavigationFrom.
     */
    public static final String INTENT_FROM = "INTENT_FROM";
    public static final String BUNDLE = "BUNDLE";
    /**
     * KEY_POSITION holds "POSITION" and this holds "POSITION2", so they name different bundle
     * entries.
     */
    public static final String POSITION = "POSITION2";
    public static final String SHOW_ONLY_SALES = "show_only_sales";
    public static final String SHOW_ONLY_NEW_COLLECTION = "show_only_new_collection";

    /**
     * These defaults stay only when no arguments exist. initializeView overwrites them, and a
     * missing position becomes -1 there rather than this 0.
     */
    private Long categoryId = 0L;
    private NavigationFrom navigationFrom;
    private ArrayList<String> mIds;
    private int mPosition = 0;
    /**
     * Set in initializeView from the controller. Until then it is null, and onLockedSwipe does
     * nothing.
     */
    private Fragment childFragment;

    private ProductDetailAnalyticsViewModel productDetailAnalyticsViewModel;

    private ProductDetailViewModel mViewModel;

    /**
     * Copies the caller's bundle into a new one, so entries the caller adds or removes later do
     * not change these arguments. With null input, no arguments are set at all.
     */
    public static ProductDetailMainFragment newInstance(Bundle arguments) {
        ProductDetailMainFragment fragment = new ProductDetailMainFragment();
        if (arguments != null) {
            Bundle safeArguments = new Bundle();
            safeArguments.putAll(arguments);
            fragment.setArguments(safeArguments);
        }
        return fragment;
    }

    public ProductDetailActivityControllerContract getDetailController() {
        if (detailController == null) {//case reload
            DIManager.getAppComponent().inject(this);
        } else if (shouldRebindProductActionController()) {//case rotate
            detailController.initializeProductActionController(getActivity(), getView());
        }
        return detailController;
    }

    /**
     * True only when the activity passes ViewUtils.canUse, a view exists, and the controller
     * already has an action controller to rebind.
     */
    private boolean shouldRebindProductActionController() {
        return ViewUtils.canUse(getActivity()) && getView() != null && detailController.getProductActionController() != null;
    }

    @Override
    protected int getLayoutResource() {
        // Going through getDetailController here also forces injection if it has not happened yet.
        return getDetailController().getLayoutResource();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        // The passed component is ignored, and injection goes through DIManager's app component.
        DIManager.getAppComponent().inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This assumes injection has already run; mViewModel stays null if initializeView did not
        // run or found no activity, in which case the fragment's own arguments are saved instead.
        detailController.onSaveInstanceState(outState);
        if (mViewModel != null) {
            mViewModel.saveArgs(outState);
        } else if (getArguments() != null) {
            outState.putAll(getArguments());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds the views into the controller rather than into this fragment, and it does so
        // before the superclass handles the new view.
        ButterKnife.bind(getDetailController(), view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Both view models are scoped to the activity, so other fragments in the same activity
            // get the same instances.
            mViewModel = ViewModelProviders.of(activity).get(ProductDetailViewModel.class);
            productDetailAnalyticsViewModel = ViewModelProviders.of(activity).get(ProductDetailAnalyticsViewModel.class);
            productDetailAnalyticsViewModel.initializeViewModel(getArguments());
            // The observation is tied to this fragment's lifecycle. Null emissions are ignored by
            // the observer.
            mViewModel.getShowNavUI().observe(this, mShowNavUiObserver);
            //load args
            Bundle safeBundleSource = savedInstanceState == null ? getArguments() : savedInstanceState;
            mViewModel.loadArgs(safeBundleSource);
            // The controller's view setup runs only for an AppCompatActivity host.
            if (activity instanceof AppCompatActivity) {
                getDetailController().onInitializeView(this, savedInstanceState);
            }

            Bundle arguments = getArguments();
            if (arguments != null) {
                if (arguments.containsKey(INTENT_FROM)) {
                    navigationFrom = (NavigationFrom) arguments.getSerializable(INTENT_FROM);
                }
                categoryId = arguments.getLong(KEY_CATEGORY_ID, 0);
                mIds = arguments.getStringArrayList(LIST_ID);
                // If no position was passed, this yields -1 and that value is forwarded to the
                // child.
                mPosition = arguments.getInt(KEY_POSITION, -1);
                // onPostCreate runs only when arguments exist.
                getDetailController().onPostCreate();
            }

            childFragment = getDetailController().getFragment();
            //pass arguments to child fragment
            Bundle childBundle = childFragment.getArguments();
            if (childBundle == null) {
                childBundle = new Bundle();
            }
            childBundle.putLong(KEY_CATEGORY_ID, categoryId);
            childBundle.putStringArrayList(LIST_ID, mIds);
            childBundle.putInt(KEY_POSITION, mPosition);
            // Without arguments, explicit values of false, null and false are written, so the
            // child still finds every key.
            if (arguments != null) {
                childBundle.putBoolean(ON_PRODUCT_ADDED_TO_CART_GET_BACK_KEY, arguments.getBoolean(ON_PRODUCT_ADDED_TO_CART_GET_BACK_KEY, false));
                childBundle.putString(KEY_COLOR_ID, arguments.getString(KEY_COLOR_ID));
                childBundle.putBoolean(KEY_IS_EXPANDED_VIEW, arguments.getBoolean(KEY_IS_EXPANDED_VIEW));
            } else {
                childBundle.putBoolean(ON_PRODUCT_ADDED_TO_CART_GET_BACK_KEY, false);
                childBundle.putString(KEY_COLOR_ID, null);
                childBundle.putBoolean(KEY_IS_EXPANDED_VIEW, false);
            }
            childFragment.setArguments(childBundle);


            //LOAD FRAGMENT
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes whatever child currently occupies the container, for example one
            // restored after recreation, before adding this one.
            fragmentTransaction.replace(R.id.product_detail__container__carrousel, childFragment);
            // commit is asynchronous, so the child is attached after this method returns, not
            // during it.
            fragmentTransaction.commit();

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes to the controller and is reported as handled. Every other
        // item falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home: {
                getDetailController().onOptionsBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On a configuration change, only the related-products view is reloaded, and only if the
        // controller has one.
        ProductRelatedElementView productRelatedView = getDetailController().getProductRelatedView();
        if (productRelatedView != null) {
            productRelatedView.reloadViews();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        getDetailController().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getDetailController().onPause();
    }

    @Override
    public boolean onInterceptBackPressed() {
        // Reports true (intercepted) only when the activity is usable and the controller's
        // onBackPressed returns false. When the controller returns true, the result is false, and
        // extra navigation may run. For example, with DEEPLINK procedence and navigationFrom SCAN,
        // both goToHome and goToSearchScreen are called.
        boolean canIntercept = false;
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            // The analytics ref is cleared before the controller is asked, whichever way the back
            // press then goes.
            analyticsManager.setRef("");
            if (getDetailController().onBackPressed()) {
                if(mViewModel.getProcedence() == ProcedenceAnalyticList.DEEPLINK) {
                    mNavigationManager.goToHome(activity);
                }
                if (navigationFrom == NavigationFrom.SCAN) {
                    mNavigationManager.goToSearchScreen(activity, false);
                }
            } else {
                canIntercept = true;
            }
        }
        return canIntercept;
    }

    /**
     * Kept as a field, so the same observer instance is registered in initializeView.
     */
    private final Observer<Boolean> mShowNavUiObserver = visible -> {
        if (visible != null) {
            if (visible) {
                showNavUI();
            } else {
                hideNavUI();
            }
        }
    };

    /**
     * This and the UI methods below only forward to the controller, and each call can also trigger
     * the rebind in getDetailController.
     */
    public void showNavUI() {
        getDetailController().showNavUI();
    }

    public void hideNavUI() {
        getDetailController().hideNavUI();
    }

    public void toogleSystemUI() {
        getDetailController().toogleSystemUI();
    }

    public void hideSystemUI() {
        getDetailController().hideSystemUI();
    }

    public void showSystemUI() {
        getDetailController().showSystemUI();
    }

    /**
     * Stays null unless initializeView found INTENT_FROM in the arguments.
     */
    public NavigationFrom getNavigationFrom() {
        return navigationFrom;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        // Reads the field directly, so no injection or rebind happens during destruction. The
        // controller is told only for a usable AppCompatActivity.
        if (activity instanceof AppCompatActivity && ViewUtils.canUse(activity)) {
            detailController.onDestroy((AppCompatActivity) activity);
        }
    }

    @Override
    protected boolean isTransparent() {
        return true;
    }

    /**
     * Forwards the flag only when the child is a ProductDetailCarrouselFragment. Any other child,
     * or none, makes this a no-op.
     */
    public void onLockedSwipe(boolean isLandingFragment){
        if(childFragment instanceof ProductDetailCarrouselFragment){
            ((ProductDetailCarrouselFragment) childFragment).onLockSwipe(isLandingFragment);
        }
    }
}
