/*
 * Abstract base fragment that forwards its lifecycle to an optional presenter and gives subclasses
 * toolbar and bottom-bar helpers. Injection runs once, on the first onAttach, which comes before
 * onCreate. onCreate then turns on the options menu and instance retention, sets the secure-window
 * state and calls the presenter's onCreate. onCreateView inflates the subclass layout, binds views
 * with ButterKnife, then runs initializeView before the presenter's initializeView. Resume, pause
 * and stop reach the presenter whenever one exists, but destroy reaches it only if the presenter's
 * view is still this fragment.
 */
package es.braratra.elvatec.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.quaravo.lefties.R;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.FragmentExtensionsKt;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.ui.endpoint.activity.SelectEndpointActivity;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour;
import es.braratra.elvatec.ui.widget.bottombar.Tab;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public abstract class QuaravoFragment extends Fragment implements BaseContract.View, BaseContract.OnBackPressedInterceptor {

    /**
     * Keeps injection to the first onAttach only. With setRetainInstance(true) the same instance
     * can be attached to a new activity, and it keeps the fields it already has.
     */
    boolean mFirstAttach = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the views were bound in onCreateView, so an override of
        // configureViewAccessibility can use them.
        configureViewAccessibility();
    }

    // region Life Cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Retaining the instance keeps the presenter and injected fields across configuration
        // changes, which is why injection is guarded by mFirstAttach.
        setRetainInstance(true);

        // Needs a non-null activity here, because setSecureMode reads the activity's fragment
        // manager.
        setSecureMode();

        // Subclasses may return null from getPresenter, and every lifecycle forward checks for
        // that.
        if (getPresenter() != null) {
            getPresenter().onCreate();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mFirstAttach) {
            injection(DIManager.getAppComponent());
            mFirstAttach = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so the container adds the view itself. The layout id comes from
        // the subclass.
        final View view = inflater.inflate(getLayoutResource(), container, false);
        // Binding must come before initializeView so subclass code finds its views filled in.
        ButterKnife.bind(this, view);
        initializeView();
        // The presenter gets the view only after the fragment has prepared its own views.
        if (getPresenter() != null) {
            getPresenter().initializeView(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getPresenter() != null) {
            getPresenter().onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the presenter's view is now some other object, onDestroy is skipped so that the
        // presenter stays live for it.
        if (getPresenter() != null && getPresenter().getView() != null && this.equals(getPresenter().getView())) {
            getPresenter().onDestroy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getPresenter() != null) {
            getPresenter().onStopFragment();
        }
    }
    // endregion

    // Clears the secure flag unless some fragment of the activity is a secure one
    protected void setSecureMode() {
        // Every fragment the activity's manager holds is checked. One SecureBaseFragment or
        // SecureQuaravoFragment in the list is enough to keep the flag.
        List<Fragment> fragmentList = getActivity().getSupportFragmentManager().getFragments();
        boolean isAnyFragmentSecure = KotlinCompat.any(fragmentList, fragment -> fragment instanceof SecureBaseFragment || fragment instanceof SecureQuaravoFragment);

        // For example, a plain fragment next to a SecureQuaravoFragment leaves the flag set, while
        // only plain fragments clear it.
        if (!isAnyFragmentSecure) {
            FragmentExtensionsKt.clearSecureFlag(this);
        }
    }

    protected abstract BaseContract.Presenter getPresenter();

    protected abstract int getLayoutResource();

    protected abstract void initializeView();

    protected abstract void injection(AppComponent appComponent);

    public boolean isAttachedToActivity() {
        // Reports true while getActivity() is non-null.
        return getActivity() != null;
    }

    @Override
    public boolean onInterceptBackPressed() {
        // Returns false by default, so the back press is not consumed. Subclasses override this to
        // intercept it.
        return false;
    }

    /**
     * Filled by QuaravoFragment_MembersInjector when a subclass's injection() injects this
     * fragment on first attach.
     */
    @Inject
    TabsContract.Presenter tabsPresenter;

    /**
     * One listener per fragment. It reads tabsPresenter at click time and passes this fragment as
     * the source of the click.
     */
    protected final BottomBarViewNoBehaviour.OnTabClickListener onTabClickListener = new BottomBarViewNoBehaviour.OnTabClickListener() {
        @Override
        public void onTabClick(int position, Tab tab) {
            tabsPresenter.onTabClick(QuaravoFragment.this, tab);
        }
    };

    protected void configureViewAccessibility() {
    }

    private boolean startSelectEndpointActivity(View view) {
        // Opens endpoint selection from the host activity and returns true, the value that marks a
        // long click as consumed.
        SelectEndpointActivity.startActivity(getActivity());
        return true;
    }

    public void setOpenSelectEndpointLongClick(View view){
    }

    protected BottomBarViewNoBehaviour.OnTabClickListener getOnTabClickListener() {
        return onTabClickListener;
    }

    /**
     * Method to set header Title.
     */
    public void setToolbarTitle(int resId) {
        // Resolves the string resource and passes it to the String overload.
        setToolbarTitle(ResourceUtil.getString(resId));
    }

    /**
     * Method to set header Title.
     */
    public void setToolbarTitle(String title) {
        FragmentActivity activity = getActivity();
        // Only an activity that ViewUtils.canUse accepts and that is an QuaravoActivity gets its
        // title changed; a missing toolbar or title view is skipped without error.
        if (ViewUtils.canUse(activity) && activity instanceof QuaravoActivity) {
            Toolbar toolbar = ((QuaravoActivity) activity).getToolbar();
            if (toolbar != null) {
                TextView tvTitle = toolbar.findViewById(R.id.toolbar_title);
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
            }
        }
    }

    /**
     * Method to set header Subtitle.
     */
    public void setToolbarSubtitle(String subtitle) {
        FragmentActivity activity = getActivity();
        // Only the activity's type is checked here, not ViewUtils.canUse. A null activity fails
        // instanceof, so a detached fragment does nothing.
        if (activity instanceof QuaravoActivity) {
            Toolbar toolbar = ((QuaravoActivity) activity).getToolbar();
            if (toolbar != null) {
                // The id comes from es.braratra.elvatec.R, not the R imported at the top of the
                // file used for the title.
                TextView tvTitle = toolbar.findViewById(es.braratra.elvatec.R.id.toolbar_subtitle);
                if (tvTitle != null) {
                    tvTitle.setText(subtitle);
                }
            }
        }
    }

    /**
     * Method to set visibility to toolbar subtitle.
     */
    public void setToolbarSubtitleVisibility(boolean isVisible) {
        FragmentActivity activity = getActivity();
        // The activity owns the subtitle visibility. Hosts that are not a QuaravoActivity are
        // ignored.
        if (activity instanceof QuaravoActivity) {
            ((QuaravoActivity) activity).setToolbarSubtitleVisibility(isVisible);
        }
    }
}
