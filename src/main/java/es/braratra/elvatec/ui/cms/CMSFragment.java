/*
 * Shows the CMS home screen on top of a base CMS fragment and supplies it with options from the
 * fragment arguments and data from shared view models. setArguments packs the gender, an optional
 * forced CMS URL, an optional toolbar title and a debug flag into the Bundle, and getGender,
 * getForceCMSUrl and isCmsDebugModeEnable read them back. If no URL is given, it falls back to one
 * kept in session data from a deep link. onCreate injects the repository, initializeView fetches
 * the analytics and cart view models, and onActivityCreated attaches observers to the
 * activity-scoped link view model.
 */
package es.braratra.elvatec.ui.cms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.mapper.cms.CMSMapper;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo;
import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.repository.CMSBaseRepository;
import es.braratra.elvatec.inditexcms.ui.fragment.CMSBaseHomeFragment;
import es.braratra.elvatec.ui.cms.viewmodel.CMSHomeAnalyticsViewModel;
import es.braratra.elvatec.ui.common.cart_toolbar.CartToolbarViewModel;
import es.braratra.elvatec.ui.home.viewmodel.CMSLinkViewModel;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.CartView;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is the one for handle and load CMS.
 */
public class CMSFragment extends CMSBaseHomeFragment {
    /**
     * Arguments:
     */

    private static final String KEY_GENDER_CMS = "KEY_GENDER_CMS";
    /**
     * When this key is present, getForceCMSUrl returns its value and onCreate turns on the options
     * menu.
     */
    protected static final String KEY_FORCE_URL_CMS = "KEY_FORCE_URL_CMS";
    /**
     * Holds a string resource id for the toolbar title and is written only when a title is given.
     */
    protected static final String KEY_TOOLBAR_TITTLE_STRING_RES = "KEY_TOOLBAR_TITTLE_STRING_RES";
    private static final String KEY_IS_CMS_DEBUG_MODE = "KEY_IS_CMS_DEBUG_MODE";

    /**
     * Filled by injection in onCreate and null before then, so onOptionsItemSelected depends on
     * onCreate having run.
     */
    @Inject
    public CMSRepository cmsRepository;

    private CMSLinkViewModel mCMSLinkViewModel;
    protected CMSHomeAnalyticsViewModel cmsHomeAnalyticsViewModel;
    private CartToolbarViewModel cartViewModel;

    /**
     * Maps each new list of recent products to CMS products before passing it to the base
     * fragment.
     */
    private Observer<List<RecentProductBO>> recentProductListObserver = new Observer<List<RecentProductBO>>() {
        @Override
        public void onChanged(List<RecentProductBO> recentProductList) {
            setRecentProductList(CMSMapper.getCmsProductFromRecent(recentProductList));
        }
    };

    /**
     * A null value counts as false, so the loader is hidden instead of failing on unboxing.
     */
    private Observer<Boolean> loadingObserver = isLoading -> {
        if (isLoading != null && isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    };

    private Observer<String> errorMessageObserver = message -> showErrorMessage(message);

    /**
     * A null or empty gender is ignored, so a cleared selection does not reload the CMS without a
     * gender.
     */
    private Observer<String> genderObserver = gender -> {
        if (!TextUtils.isEmpty(gender)) {
            reloadCmsGenderViewModel(gender);
        }
    };

    /**
     * Passes no forced URL and turns debug mode off, though setArguments may still take a URL from
     * session data.
     */
    public static CMSFragment newInstance(String gender) {
        return newInstance(null, false, gender);
    }

    public static CMSFragment newInstance(String cmsUrl, boolean isDebugMode, String gender) {
        CMSFragment fragment = new CMSFragment();
        // Calls the five-argument overload directly with no toolbar title.
        setArguments(cmsUrl, isDebugMode, gender, fragment, null);
        return fragment;
    }

    /**
     * Sets arguments without toolbarTitle
     * @param cmsUrl
     * @param fragment
     */
    protected static void setArguments(String cmsUrl, boolean isDebugMode, String gender, Fragment fragment) {
        setArguments(cmsUrl, isDebugMode, gender, fragment, null);
    }

    /**
     * Sets client code arguments while creating the instance.
     * @param cmsUrl        the cms url to force
     * @param fragment      the fragment to set the argument
     * @param toolbarTitle  the toolbar title for the fragment
     * @param gender        the gender for the CMS
     */
    protected static void setArguments(String cmsUrl, boolean isDebugMode, String gender, Fragment fragment, Integer toolbarTitle) {
        Bundle args = new Bundle();
        args.putString(KEY_GENDER_CMS, gender);
        // For example, newInstance("men") passes a null URL, so the value stored under
        // CMS_URL_FROM_DEEP_LINK is used if there is one; if that is also empty, no URL key is
        // written.
        if(TextUtils.isEmpty(cmsUrl)){
            cmsUrl = DIManager.getAppComponent().getSessionData().getData("CMS_URL_FROM_DEEP_LINK", String.class);
        }
        if(!TextUtils.isEmpty(cmsUrl)) {
            args.putString(KEY_FORCE_URL_CMS, cmsUrl);
        }
        if (toolbarTitle != null) {
            args.putInt(KEY_TOOLBAR_TITTLE_STRING_RES, toolbarTitle);
        }
        // Written even when false, so the flag is missing only when the arguments came from
        // somewhere else.
        args.putBoolean(KEY_IS_CMS_DEBUG_MODE, isDebugMode);
        fragment.setArguments(args);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        Bundle args = getArguments();
        if (args != null) {
            String cmsUrl = args.getString(KEY_FORCE_URL_CMS, null);
            // Both checks are needed: a forced URL alone turns on the options menu in onCreate,
            // but the reset item appears only in debug mode.
            if (!TextUtils.isEmpty(cmsUrl) && isCmsDebugModeEnable()){
                inflater.inflate(R.menu.menu_reset, menu);
            }
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_reset) {
            // Clears the repository data and then navigates home so the CMS loads again from
            // scratch.
            cmsRepository.resetData();
            DIManager.getAppComponent().getNavigationManager().goToHome(getActivity());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before any code that uses cmsRepository.
        DIManager.getAppComponent().inject(this);

        Bundle args = getArguments();
        if (args != null) {
            final String cmsUrl = args.getString(KEY_FORCE_URL_CMS, null);
            // The menu is turned on whenever a forced URL exists, even outside debug mode, and
            // onCreateOptionsMenu then decides whether to add the reset item.
            setHasOptionsMenu(!TextUtils.isEmpty(cmsUrl));
        } else {
            setHasOptionsMenu(false);
        }
    }

    @Override
    protected boolean shouldHasNestedScrollingEnabled() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = getActivity();
        if(ViewUtils.canUse(activity)) {
            // Scoped to the activity, so this view model and its live data are shared with other
            // fragments in the same activity.
            mCMSLinkViewModel = new ViewModelProvider(getActivity()).get(CMSLinkViewModel.class);

            // Using the view lifecycle owner stops updates once the view is destroyed and avoids
            // piling up observers when the view is recreated.
            mCMSLinkViewModel.getRecentProducts().observe(getViewLifecycleOwner(), recentProductListObserver);
            mCMSLinkViewModel.getShowLoadingLiveData().observe(getViewLifecycleOwner(), loadingObserver);
            mCMSLinkViewModel.getShowErrorMessage().observe(getViewLifecycleOwner(), errorMessageObserver);
            mCMSLinkViewModel.getSelectedGender().observe(getViewLifecycleOwner(), genderObserver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // cartViewModel is set in initializeView only when the activity is usable, so it can still
        // be null here.
        if(cartViewModel != null) {
            cartViewModel.setAnalyticBuilder(new CartView.CartAnalyticBuilder(ScreenInfo.HOME, null, null, null));
        }
    }

    public boolean isCmsDebugModeEnable() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getBoolean(KEY_IS_CMS_DEBUG_MODE, false);
        }

        return false;
    }

    @Override
    protected void onChangedPagerSnapMode(boolean isPagerSnappingEnable) {
    }

    protected void clearWidgetsCache(@Nullable String groupName) {
        if (mCMSLinkViewModel != null) {
            mCMSLinkViewModel.clearWidgetsCache(groupName);
        }
    }

    @Override
    protected String getGender() {
        Bundle args = getArguments();
        // Returns an empty string, never null, when the arguments or the gender are missing.
        String gender = "";
        if (args != null) {
            gender = args.getString(KEY_GENDER_CMS, "");
        }
        return gender;
    }

    @Override
    protected CMSBaseRepository getCMSRepository() {
        return cmsRepository;
    }

    @Override
    protected void onCMSScrollStateChanged(RecyclerView recyclerView, int newState) {
        //No necessary
    }

    @Override
    protected void initializeView(View view) {
        ButterKnife.bind(this, view);
        FragmentActivity activity = getActivity();
        if(ViewUtils.canUse(activity)) {
            ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
            cmsHomeAnalyticsViewModel = viewModelProvider.get(CMSHomeAnalyticsViewModel.class);
            cartViewModel = viewModelProvider.get(CartToolbarViewModel.class);
        }
    }

    @Override
    protected List<CMSWidgetBO> processWidgets(final List<CMSWidgetBO> widgets) {
        return widgets;
    }

    @Override
    protected boolean onInterceptCategoryTreeItemClick(CMSCategoryBO category) {
        // Item and header clicks in the category tree both return the same configuration flag, so
        // they are intercepted together or not at all.
        return AppConfiguration.isCmsCategoryMenuLinkEnabled();
    }

    @Override
    protected boolean onInterceptCategoryTreeHeaderClick(CMSCategoryBO category) {
        return AppConfiguration.isCmsCategoryMenuLinkEnabled();
    }

    @Override
    public void showErrorMessage(String message) {
        FragmentActivity activity = getActivity();
        // Skips the dialog when the activity is gone or finishing, because a dialog shown on a
        // finishing activity can fail.
        if (activity != null && !activity.isFinishing()) {
            DialogUtils.createOkDialog(activity, message, false, null).show();
        }
    }

    @Override
    protected void actionOnCmsItemClicked(CMSLinkBO link) {
        // Clicks that arrive before onActivityCreated, or while the activity was unusable, are
        // dropped.
        if (mCMSLinkViewModel != null) {
            mCMSLinkViewModel.onItemClick(link, getActivity());
        }
    }

    @Override
    protected void actionOnEndOfScroll() {
        // Each field is copied to a local first, so the null check and the call use the same
        // reference.
        CMSLinkViewModel cmsLinkViewModel = mCMSLinkViewModel;
        if (cmsLinkViewModel != null) {
            cmsLinkViewModel.trackEndOfScroll();
        }
        CMSHomeAnalyticsViewModel analyticsViewModel = cmsHomeAnalyticsViewModel;
        if(analyticsViewModel != null) {
            analyticsViewModel.trackEndOfScroll();
        }
    }

    @Override
    protected void onCarouselBound(List<?> mCurrentDataCarousel) {}

    @Override
    protected void onCarouselChangeVisiblePositions(int firstVisiblePosition, int lastVisiblePosition, int numVisibleItems, List<?> carouselData, String carouselId) {

    }

    @Override
    protected String getForceCMSUrl() {
        String strCmsForce = null;
        Bundle args = getArguments();

        // Returns null when the key is absent, which happens because setArguments writes it only
        // for a non-empty URL.
        if (args != null && args.containsKey(KEY_FORCE_URL_CMS)) {
            strCmsForce = args.getString(KEY_FORCE_URL_CMS, null);
        }
        return strCmsForce;
    }
}
