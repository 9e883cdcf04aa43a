/*
 * Shows the languages offered for one store and hands the chosen language to the injected
 * presenter, which drives loading and navigation through the view callbacks here. The store and a
 * change-country flag arrive through the fragment arguments and are pushed into the presenter in
 * onCreate. Layouts differ: views marked nullable may be absent. When the OK button exists, a pick
 * is only remembered until OK is pressed; without it, a pick is committed at once. Loading, loaded
 * and error states swap between the progress bar and the content by animating alpha.
 */
package es.braratra.elvatec.ui.navigation.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.data.bo.LanguageBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.lock.activity.LockActivity;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.ui.navigation.adapter.SelectLanguageAdapter;
import es.braratra.elvatec.ui.navigation.contract.SelectLanguageContract;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class SelectLanguageFragment extends QuaravoFragment implements SelectLanguageContract.View,
    LockContract.LockListener, SelectLanguageAdapter.SelectLanguageListener {

    /**
     * Argument key written by newInstance and read back in both onCreate and initializeView, so
     * all three must use the same key.
     */
    private static final String DATA_STORE = "data_store";

    @Inject
    SelectLanguageContract.Presenter presenter;

    @Inject
    NavigationManager navigationManager;

    @Nullable
    @BindView(R.id.select_language_country)
    TextView country;
    @BindView(R.id.select_language_recycler)
    RecyclerView languageRecyclerView;
    @Nullable
    @BindView(R.id.select_language_language_selected)
    TextView languageSelectedView;
    @BindView(R.id.select_language_content)
    View content;
    @Nullable
    @BindView(R.id.select_language_exit)
    View selectionExit;
    @BindView(R.id.select_language_loader)
    ProgressBar progressBar;
    @Nullable
    @BindView(R.id.select_language_ok)
    View ok;

    /**
     * Language shown in the selected-language label and sent to the presenter by ok(). It stays
     * null until setData preselects one or the user picks one.
     */
    private LanguageBO languageSelected;

    /**
     * isFromChangeCountry must not be null, because putBoolean takes a primitive and unboxing null
     * throws a NullPointerException.
     */
    public static SelectLanguageFragment newInstance(StoreBO storeBO, Boolean isFromChangeCountry) {
        SelectLanguageFragment fragment = new SelectLanguageFragment();
        Bundle args = new Bundle();
        args.putParcelable(DATA_STORE, storeBO);
        args.putBoolean("isFromChangeCountry", isFromChangeCountry);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must already be injected here, because it is dereferenced before any view
        // exists. If the change-country flag is missing it defaults to false.
        if (getArguments() != null) {
            presenter.setFromChangeCountry(getArguments().getBoolean("isFromChangeCountry", false));
            StoreBO store = getArguments().getParcelable(DATA_STORE);
            presenter.setStore(store);
        }
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_select_language;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        languageRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        languageRecyclerView.setHasFixedSize(true);
        languageRecyclerView.setNestedScrollingEnabled(false);
        // Only layouts that contain the country label show the store's country name; the store is
        // read again from the same arguments onCreate used.
        if (country != null && getArguments() != null) {
            StoreBO store = getArguments().getParcelable(DATA_STORE);
            if (store != null) {
                country.setText(store.getCountryName());
            }
        }
    }

    @Override
    public void setData(@NonNull List<LanguageBO> languageBOList) {
        // Only layouts with a selected-language label preselect the first entry; an empty list
        // preselects nothing.
        if (languageSelectedView != null && !languageBOList.isEmpty()) {
            LanguageBO languageBO = languageBOList.get(0);
            this.languageSelected = languageBO;
            languageSelectedView.setText(languageBO.getName());
            languageRecyclerView.setVisibility(View.GONE);
        }

        // The adapter is filled from presenter.getLanguages(), not from languageBOList. If the
        // presenter's list is null or empty, no adapter is set and the list stays blank.
        if (presenter != null && CollectionExtensions.isNotEmpty(presenter.getLanguages())) {
            SelectLanguageAdapter selectLanguageAdapter = new SelectLanguageAdapter(this);
            selectLanguageAdapter.swapData(presenter.getLanguages());
            languageRecyclerView.setAdapter(selectLanguageAdapter);

        }
    }

    @Override
    public void showLoader() {
        // Fades the progress bar in and the content out together over the default duration;
        // neither view changes visibility, only alpha.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(progressBar, View.ALPHA, 1f),
            ObjectAnimator.ofFloat(content, View.ALPHA, 0f));

        set.setDuration(AppConstants.ANIMATION_DEFAULT_TIME).start();
    }

    @Override
    public void stopLoader() {

        AnimatorSet set = new AnimatorSet();
        // Reverses showLoader. The content also slides in from 400 dp to the right back to its
        // resting position while it fades in, over the longer animation time.
        set.playTogether(ObjectAnimator.ofFloat(progressBar, View.ALPHA, 0f),
            ObjectAnimator.ofFloat(content, View.TRANSLATION_X, ScreenUtils.dpToPx(400), 0),
            ObjectAnimator.ofFloat(content, View.ALPHA, 1f));

        set.setDuration(AppConstants.ANIMATION_BIG_TIME).start();
    }

    @Override
    public void showError(UseCaseErrorBO useCaseErrorBO) {
        // Restores the content without the slide used by stopLoader, so an error leaves the
        // content visible under the dialog.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(progressBar, View.ALPHA, 0f),
            ObjectAnimator.ofFloat(content, View.ALPHA, 1f));

        set.setDuration(AppConstants.ANIMATION_BIG_TIME).start();

        // Uses the error's own description only when the error is non-null and the description is
        // not blank; otherwise it falls back to the default error string.
        String errorMessage = useCaseErrorBO != null && StringExtensions.isNotBlank(useCaseErrorBO.getDescription()) ? useCaseErrorBO.getDescription() : ResourceUtil.getString(R.string.default_error);

        FragmentActivity activity = getActivity();
        // The dialog is only shown while ViewUtils.canUse accepts the activity, so an error
        // arriving after the activity has gone shows no dialog.
        if (ViewUtils.canUse(activity))
            DialogUtils.createOkDialog(activity, errorMessage, false, null).show();
    }

    @Override
    public void onSelectStore(StoreBO selectStore) {
        // Restarts the presenter with this view, which repeats its start-up work for the newly
        // selected store.
        presenter.onStart(this);
    }

    @Override
    public void onAppUnsopportedVersion() {
        LockActivity.startActivity(getActivity());
    }

    @Override
    public void onAppUnlocked() {
    }

    @Override
    public void onStoreUnavaible() {
        // Goes back to store selection, passing null and false.
        navigationManager.goToSelectStore(getActivity(), null, false);
    }

    @Override
    public void navigateToCategoryList() {
        navigationManager.goToHome(getActivity());
    }

    @Optional
    @OnClick(R.id.select_language_change_country)
    public void changeCountry() {
        if (getActivity() != null) {
            // Going back pops this screen, returning to whatever screen opened it.
            if (ViewUtils.canUse(this)) {
                getActivity().onBackPressed();
            }
        }
    }

    @Optional
    @OnClick(R.id.select_language_change_language)
    public void changeLanguage() {
        // The exit view and the list are made visible before the fade-in. Alpha is set to 0 first
        // so the list does not flash at full opacity before the 200 ms animation starts.
        ViewUtils.setVisible(true, selectionExit, languageRecyclerView);
        languageRecyclerView.setAlpha(0.0f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(languageRecyclerView, View.ALPHA, 1f));

        set.setDuration(200).start();

    }

    @Optional
    @OnClick(R.id.select_language_exit)
    public void selectionExit() {
        // The exit view hides immediately. The list stays in the layout while it fades out and
        // only becomes GONE in onAnimationEnd; if the fade is cancelled, the list stays visible at
        // its current alpha.
        ViewUtils.setVisible(false, selectionExit);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(languageRecyclerView, View.ALPHA, 0f));
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                languageRecyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.setDuration(200).start();
    }

    @Override
    public void onLanguageSelect(LanguageBO selectedLanguage) {
        // Without an OK button the pick is sent to the presenter immediately. With one, the list
        // closes and the pick is only stored and shown in the label until ok() is pressed.
        if (ok == null) {
            presenter.selectLanguage(selectedLanguage);
        } else {
            selectionExit();
            languageSelected = selectedLanguage;
            if (languageSelectedView != null) {
                languageSelectedView.setText(selectedLanguage.getName());
            }
        }
    }

    @Optional
    @OnClick(R.id.select_language_ok)
    public void ok() {
        // Sends whatever was last stored, which is null if setData never preselected a language
        // and the user has not picked one.
        presenter.selectLanguage(languageSelected);
    }
}
