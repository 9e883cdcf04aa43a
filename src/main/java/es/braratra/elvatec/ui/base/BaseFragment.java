/*
 * Base for the app's fragments. Each subclass layout is inflated inside a shared frame that holds
 * a loader view, and ButterKnife is bound once the view exists. Dependencies are injected on the
 * first attach only. The loader fades in and out, and a map of pending fade-outs lets a later show
 * cancel an earlier hide. Helpers set the host activity's title and subtitle, and the secure flag
 * is cleared when no secure fragment is present.
 */
package es.braratra.elvatec.ui.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.HashMap;
import java.util.Map;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.FragmentExtensionsKt;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.LocaleHelper;
import es.braratra.elvatec.util.ViewUtils;

import static es.braratra.elvatec.constants.AppConstants.ANIMATION_DEFAULT_TIME;
import static es.braratra.elvatec.util.ViewUtils.canUse;

abstract public class BaseFragment extends Fragment implements BaseContract.LoadingView,
    BaseContract.OnBackPressedInterceptor {

    private static final String TAG = "BaseFragment";

    /**
     * Guards injection so it runs once per fragment instance, even if the fragment is detached and
     * attached again.
     */
    boolean mFirstAttach = true;

    @BindView(R.id.fragment_base_loader) protected View mLoader;

    private Unbinder unbinder;

    /**
     * Fade-out currently running for each loader view, kept so showLoader can cancel it before it
     * hides a loader that should stay visible.
     */
    private final Map<View, Animator> mLoaderFadeOuts = new HashMap<>();

    @Override public void onAttach(Context context) {
        super.onAttach(context);

        if (mFirstAttach) {
            injection(DIManager.getAppComponent());
            mFirstAttach = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //By default we allow to have options menu on a fragment.
        //For disable it can override the onCreateOptionsMenu and onOptionsItemSelected and do nothing
        setHasOptionsMenu(true);
        this.setSecureMode();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The root is the shared base frame. The subclass layout goes into its container, so
        // subclasses get the loader without declaring it.
        View root = inflater.inflate(getFragmentBase(), container, false);
        ViewGroup vg = root.findViewById(R.id.fragment_base_container);
        if (vg != null) {
            inflater.inflate(getLayoutResource(), vg, true);
        } else {
            Log.w(TAG, "onCreateView: you need to provide a view group layout on your "
                + "getLayoutResource method");
        }

        LocaleHelper.onCreate(getContext());

        return root;
    }

    @LayoutRes
    protected int getFragmentBase() {
        // The choice between the two base frames rests only on isTransparent(), so subclasses
        // override that instead of this method.
        return isTransparent() ? R.layout.fragment_base_transparent : R.layout.fragment_base;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens after inflation so views exist. initializeView runs after it, so
        // subclasses can use the bound fields. The unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(BaseFragment.this, view);
        initializeView(savedInstanceState);
        configureViewAccessibility();
    }

    protected abstract
    @LayoutRes
    int getLayoutResource();

    protected void injection(AppComponent appComponent) {

    }

    protected abstract void initializeView(Bundle savedInstanceState);

    protected void configureViewAccessibility() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Only show or hide the loader while the fragment is added.
        if (isAdded()) {
            if (loading) {
                showLoader();
            } else {
                stopLoader();
            }
        }
    }

    protected void setLoading(boolean loading, View loader) {
        // Only show or hide the loader while the fragment is added.
        if (isAdded()) {
            if (loading) {
                showLoader(loader);
            } else {
                stopLoader(loader);
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        final FragmentActivity context = getActivity();
        if (canUse(context)) {
            DialogUtils.createOkDialog(context, message, false, null).show();
        }
    }

    @Override public boolean onInterceptBackPressed() {
        return false;
    }

    protected boolean isTransparent() {
        return false;
    }

    public boolean isLoading() {
        // isShown() is true only when the loader and all its ancestors are visible; the alpha
        // value is not considered.
        return mLoader.isShown();
    }

    public void showLoader() {
        showLoader(mLoader);
    }

    public void stopLoader() {
        stopLoader(mLoader);
    }

    protected void showLoader(View loader) {
        // The old fade-out is cancelled first. Its listener hides the view during the cancel, so
        // the view is made visible only after that.
        Animator fadeOut = mLoaderFadeOuts.remove(loader);
        if (fadeOut != null) {
            fadeOut.cancel();
        }
        ViewUtils.setVisible(true, loader);
        AnimatorSet set = new AnimatorSet();
        // With a single value, ObjectAnimator starts from the current alpha. A loader half-faded
        // at 0.5 therefore rises from 0.5 to 1 instead of jumping.
        set.playTogether(ObjectAnimator.ofFloat(loader, "alpha", 1f));
        set.setDuration(ANIMATION_DEFAULT_TIME).start();
    }

    public void stopLoader(final View loader) {
        AnimatorSet set = new AnimatorSet();
        // Unlike showLoader, the fade-out always starts from full opacity, even if the loader is
        // only partly shown.
        set.playTogether(ObjectAnimator.ofFloat(loader, "alpha", 1f, 0f));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // An entry is removed only if it is still this animation. If stopLoader is called
                // twice, the first set finishing must not drop the second, which is still running.
                if (mLoaderFadeOuts.get(loader) == animation) {
                    mLoaderFadeOuts.remove(loader);
                }
                ViewUtils.setVisible(false, loader);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                ViewUtils.setVisible(false, loader);
            }
        });
        // Registered before start so a showLoader call made while it runs can find and cancel it.
        mLoaderFadeOuts.put(loader, set);
        set.setDuration(ANIMATION_DEFAULT_TIME).start();
    }

    /**
     * Method that can be called by fragments in order to set the title of the toolbar.
     *
     * @param title resource identifier of the title string.
     */
    public void setToolbarTitle(@StringRes int title) {
        // canUse guards against a detached or finishing activity; otherwise getActivity() could be
        // null here.
        if (canUse(getActivity())) {
            getActivity().setTitle(title);
        }
    }

    /**
     * Method that can be called by fragments in order to set the title of the toolbar.
     *
     * @param title String of the title
     */
    public void setToolbarTitle(String title) {
        if (canUse(getActivity())) {
            getActivity().setTitle(title);
        }
    }

    public void setToolbarSubtitle(@NonNull String subtitle) {
        Activity activity = getActivity();

        // A subtitle can be shown only under QuaravoActivity, which exposes the toolbar; other
        // hosts ignore the call.
        if (activity instanceof QuaravoActivity) {
            QuaravoActivity quaravoActivity = (QuaravoActivity) activity;
            Toolbar toolbar = quaravoActivity.getToolbar();

            if (toolbar != null) {
                final TextView title =
                    (TextView) toolbar.findViewById(R.id.toolbar_subtitle);
                if (title != null) {
                    title.setVisibility(View.VISIBLE);
                    title.setText(subtitle);
                }
            }
        }
    }

    protected void setSecureMode() {
        // Called from onCreate, when the fragment is attached, so getActivity() is expected to be
        // non-null. The secure flag is cleared only if no fragment in the activity's manager is a
        // SecureBaseFragment or SecureQuaravoFragment.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        boolean existsUnSecuredFragment = KotlinCompat.any(fragmentManager.getFragments(),
            fragment -> fragment instanceof SecureBaseFragment ||
                fragment instanceof SecureQuaravoFragment);
        if (!existsUnSecuredFragment) {
            FragmentExtensionsKt.clearSecureFlag(this);
        }
    }
}
