/*
 * A search bar widget that inflates its own layout, binds its child views and passes typed text,
 * IME search actions and focus changes to an injected presenter. The presenter drives the result,
 * progress, empty and trend-topic panels through the SearchContract.View methods. Typing is
 * debounced: afterTextChanged posts mTextChangeRunnable on a shared Handler 800 ms later, and that
 * runnable asks the presenter for autocomplete terms. An explicit search removes the pending
 * runnable. Panel visibility branches on BrandConstants.NEW_COLBENSON and on resource booleans
 * such as search_by_sku. The flags mTextChangesIgnored and disableAutocompleteOnNext let
 * programmatic text changes bypass parts of the text watcher.
 */
package es.braratra.elvatec.ui.widget.searchengine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.quaravo.searchview.SearchView;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.R;
import es.braratra.elvatec.contracts.ISearchViewContract;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.FacetBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;
import es.braratra.elvatec.ui.widget.FixedHintEditText;
import es.braratra.elvatec.ui.widget.searchengine.adapter.FacetRecyclerAdapter;
import es.braratra.elvatec.ui.widget.searchengine.adapter.TrendTopicsRecyclerAdapter;
import es.braratra.elvatec.ui.widget.searchengine.contract.SearchContract;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class SearchEngineView extends LinearLayout implements TextView.OnEditorActionListener, SearchContract.View, TextWatcher,
        ISearchViewContract.OnSearchModeChangeListener, View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Records which state setActiveToSearch or setInactiveToSearch last applied; both update it
     * only when NEW_COLBENSON is false.
     */
    private Mode mode = Mode.INACTIVE_TO_SEARCH;

    /**
     * Milliseconds between the last edit and the autocomplete request. Each edit removes the
     * pending callback, so only a pause of this length sends a request.
     */
    private static final int DELAY_SEARCH_TEXT_CHANGED = 800;
    public static final int VOICE_SEARCH = 250;
    /**
     * Read by onFocusChange to skip showResults while the host reports scrolling. It is unboxed
     * there, so it must not be set to null.
     */
    private Boolean scrolling = false;
    /**
     * Bound to the Looper of the thread that constructs the view. It only ever carries
     * mTextChangeRunnable.
     */
    private final Handler mSearchTextChangeHandler = new Handler();
    /**
     * Set by setEngineText just before it writes the input. The next afterTextChanged then takes
     * the raw text, schedules no autocomplete and clears the flag, so only one change is skipped.
     */
    private boolean disableAutocompleteOnNext = false;
    /**
     * While true, onTextChanged does nothing, afterTextChanged only cancels the pending
     * autocomplete, and onFocusChange skips showResults.
     */
    private boolean mTextChangesIgnored = false;

    /**
     * Filled by ButterKnife.bind in onFinishInflate; these fields stay null before that and in
     * edit mode.
     */
    @BindView(R.id.search_engine_results_container) RelativeLayout mSearchEngineContainer;
    @BindView(R.id.search_engine_search_view) SearchView searchView;
    @BindView(R.id.search_engine_recycler) RecyclerView recyclerView;
    @BindView(R.id.search_engine_recycler2) RecyclerView recyclerView2;
    @BindView(R.id.search_engine_progress_container) LinearLayout progressContainerView;
    @BindView(R.id.search_engine_progress) ProgressBar progressBarView;
    @BindView(R.id.search_engine_empty) LinearLayout emptyView;
    @BindView(R.id.search_engine__label__empty) TextView mLabelEmpty;
    @BindView(R.id.search_engine_left_space) View leftSpacingView;
    @BindView(R.id.search_engine_right_space) View rightSpacingView;
    @BindView(R.id.recycler_footer) RelativeLayout relativeFooteR;
    @BindView(R.id.recycler_footer_text) TextView resulstFor;
    @BindView(R.id.search_engine_no_results_container) RelativeLayout relativeNoResult;
    @BindView(R.id.search_engine_no_results_container2) RelativeLayout relativeNoResult2;
    @BindView(R.id.noResultText) TextView noResult;
    @BindView(R.id.search_engine_mic) ImageView micImage;

    /**
     * Injected in initialize. In edit mode injection is skipped, so presenter stays null there.
     */
    @Inject SearchContract.Presenter presenter;
    @Inject SessionData sessionData;

    private OnFocusChange onFocusChange;
    private OnSearchListener onSearchListener;
    private OnMicrophoneListener onMicrophoneListener;
    /**
     * Term captured by the latest afterTextChanged. The debounce runnable sends it to the
     * presenter, and showTrendTopics hands it to the trend adapter.
     */
    private String searchTearmEdit;
    private Context context;

    public SearchEngineView(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public SearchEngineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public SearchEngineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initialize();
    }

    /**
     * Injection must come first because presenter.initializeView uses the injected presenter. Both
     * steps are skipped in edit mode, so the layout editor can render the inflated layout without
     * the dependency graph.
     */
    private void initialize() {
        if (!this.isInEditMode()) {
            DIManager.getAppComponent().inject(this);
        }

        inflate(context, R.layout.widget_search_engine, this);
        if (!isInEditMode()) {
            this.presenter.initializeView(this);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Child bindings and listeners are set up only here. The framework calls this when the view is
     * inflated from XML, so a view built with new SearchEngineView(...) leaves them unset.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (!this.isInEditMode()) {
            ButterKnife.bind(this);
            searchView.setOnEditorActionListener(this);
            searchView.addTextChangedListener(this);
            searchView.addSearchModeChangeListener(this);
            searchView.setOnFocusChangeListener(this);

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            if (recyclerView2 != null) {
                recyclerView2.setLayoutManager(new LinearLayoutManager(context));
            }

            // Replaces the vertical manager set above. With horizontal_facets_search the facet
            // list scrolls horizontally.
            if (ResourceUtil.getBoolean(R.bool.horizontal_facets_search)) {
                recyclerView.setLayoutManager(
                        new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            }
        }
    }


    public void setTextChangesIgnored(boolean ignored) {
        mTextChangesIgnored = ignored;
    }

    public void setAccessibilityFocus() {
        AccessibilityHelper.requestAccessibility(mSearchEngineContainer, 300);
    }

    /**
     * Clears presenter state and refreshes an attached facet adapter. It then empties the input
     * through setEngineText, so the clear schedules no autocomplete. setEngineText writes only
     * when the current text differs, ignoring case.
     */
    public void resetData() {
        presenter.resetData();
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof FacetRecyclerAdapter) {
            ((FacetRecyclerAdapter) recyclerView.getAdapter()).updateData();
            recyclerView.getAdapter().notifyDataSetChanged();

        }
        setEngineText("");

    }

    /**
     * Hides the container, list, progress and empty panels and marks the mode inactive. It does
     * nothing when NEW_COLBENSON is true.
     */
    public void setInactiveToSearch() {
        if (!BrandConstants.NEW_COLBENSON) {
            mSearchEngineContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            progressContainerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            progressBarView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            mode = Mode.INACTIVE_TO_SEARCH;
        }
    }

    /**
     * Shows the container and its progress area but keeps the spinner, list and empty view hidden,
     * so the area is blank until results or suggestions arrive.
     */
    public void setActiveToSearch() {
        if (!BrandConstants.NEW_COLBENSON) {
            mSearchEngineContainer.setVisibility(View.VISIBLE);
            progressContainerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            progressBarView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            mode = Mode.ACTIVE_TO_SEARCH;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(v.getText().toString().trim())) {

            CharSequence searchText = v instanceof FixedHintEditText ? ((FixedHintEditText) v).getTextWithoutFixed()
                    : v.getText();

            requestSearch(searchText.toString(), null);
            // Drops the pending autocomplete so it cannot fire after the real search has started.
            mSearchTextChangeHandler.removeCallbacks(mTextChangeRunnable);
            handled = true;
        }
        return handled;
    }

    /**
     * With search_by_sku the searchTerm argument is replaced by the fixed input's text without its
     * fixed part. The method asks the presenter for products, clears the facet list and
     * suggestions, and shows the spinner under NEW_COLBENSON. It then drops focus and the keyboard
     * and reports the final term to the listener.
     */
    public void requestSearch(String searchTerm, String categoryCode) {

        String term = searchTerm;

        if (ResourceUtil.getBoolean(R.bool.search_by_sku) && searchView != null
                && searchView.getInputFixedSearchView() != null
                && searchView.getInputFixedSearchView().getTextWithoutFixed() != null) {
            term = searchView.getInputFixedSearchView().getTextWithoutFixed().toString();
        }

        presenter.searchProductByTerm(term, categoryCode, true);
        // Detaches the facet adapter, so the list shows nothing from the previous search while the
        // new one runs.
        recyclerView.setAdapter(null);
        hideSuggestionAdapter();

        if (BrandConstants.NEW_COLBENSON) {
            progressContainerView.setVisibility(View.VISIBLE);
            progressBarView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }
        clearSearchInputFocus();
        KeyboardUtils.hideSoftKeyboard(searchView);

        if (onSearchListener != null) {
            onSearchListener.onSearchStart(term);
        }
    }

    @Override
    public void loading(Boolean isLoading) {
        if (isLoading) {
            mSearchEngineContainer.setVisibility(View.VISIBLE);
            progressContainerView.setVisibility(View.VISIBLE);
            progressBarView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            hideSuggestionAdapter();
        } else {
            if (!BrandConstants.NEW_COLBENSON) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            progressBarView.setVisibility(View.GONE);
            progressContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProductSearchReceived(SearchWsColbensonListUC.ResponseValue responseValue, String searchTerm) {
        if (onSearchListener != null) {
            if (BrandConstants.NEW_COLBENSON) {
                loading(true);
            }
            onSearchListener.onSearchFinished(TextUtils.isEmpty(searchTerm) ? searchView.getSearchText() : searchTerm, responseValue);
        }
    }

    @Override
    public void showTrendTopics(List<String> trendTopics) {
        if (recyclerView2 != null) {
            if (trendTopics != null && trendTopics.size() != 0 && searchView.isInputFocused()) {
                loading(false);
                mSearchEngineContainer.setBackgroundResource(R.color.transparent);
                mSearchEngineContainer.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                TrendTopicsRecyclerAdapter trendTopicsRecyclerAdapter = new TrendTopicsRecyclerAdapter(trendTopics, searchTearmEdit, this);
                recyclerView2.setAdapter(trendTopicsRecyclerAdapter);
                if(ResourceUtil.getBoolean(R.bool.search_by_sku)) {
                    searchView.getInputFixedSearchView().setFixedText(trendTopics.get(0));
                }
            } else {
                recyclerView2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideSuggestionAdapter() {
        if (BrandConstants.NEW_COLBENSON) {
            recyclerView.setVisibility(View.GONE);
            if (relativeNoResult != null) {
                relativeNoResult.setVisibility(View.GONE);
            }
            if (relativeNoResult2 != null) {
                relativeNoResult2.setVisibility(View.GONE);
            }
            if (relativeFooteR != null) {
                relativeFooteR.setVisibility(View.GONE);
            }

            emptyView.setVisibility(View.GONE);
        }
        if(ResourceUtil.getBoolean(R.bool.search_by_sku) && recyclerView2 != null) {
            recyclerView2.setVisibility(View.GONE);
        }
    }

    /**
     * True only when an adapter is attached, the list is visible and its alpha is not 0. A fully
     * transparent list counts as hidden.
     */
    public Boolean isCategoriesShown() {
        return recyclerView.getAdapter() != null && recyclerView.getVisibility() == View.VISIBLE
                && recyclerView.getAlpha() != 0;
    }

    /**
     * showRecord is true when facets are empty, facet search is enabled or NEW_COLBENSON is set.
     * The facet list is shown only when all three are false. presenter.getFacets() is dereferenced
     * at once, so it must not return null.
     */
    public void showResults() {

        boolean showRecord = presenter.getFacets().isEmpty() || AppConfiguration.isSearchFacetsEnabled()
                || BrandConstants.NEW_COLBENSON;
        if (!showRecord) {

            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (BrandConstants.NEW_COLBENSON) {
                recyclerView.setAdapter(null);
            }
            mSearchEngineContainer.setVisibility(View.VISIBLE);

            // An attached single-item adapter is refreshed in place and cast to
            // FacetRecyclerAdapter. With no such adapter, a new one is built only for two or more
            // facets. Exactly one facet and no adapter leaves the list visible but empty.
            if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() == 1) {
                FacetRecyclerAdapter adapter = (FacetRecyclerAdapter) recyclerView.getAdapter();
                adapter.updateData();
                adapter.notifyDataSetChanged();
            } else {
                if (presenter.getFacets() != null && presenter.getFacets().size() > 1) {
                    FacetRecyclerAdapter adapter = new FacetRecyclerAdapter(context, presenter, false);
                    recyclerView.setAdapter(adapter);
                }
            }

        } else if (AppConfiguration.isSearchFacetsEnabled()) {
            setActiveToSearch();
        }

        // Under NEW_COLBENSON every call ends with a transparent container and no adapter
        // attached.
        if (BrandConstants.NEW_COLBENSON){
            mSearchEngineContainer.setBackgroundResource(R.color.transparent);
            recyclerView.setAdapter(null);
        }
    }

    public void onCancelClick() {
        searchView.onCancelButtonClick();
    }

    /**
     * Acts only under NEW_COLBENSON. Non-empty facets show the no-result panels, the footer text
     * and a fresh suggestion adapter; empty facets fall back to setActiveToSearch.
     */
    public void showSuggestions() {


        if (BrandConstants.NEW_COLBENSON) {
            boolean showRecord = false;
            if (!presenter.getFacets().isEmpty()) {
                showRecord = true;
            }
            if (showRecord) {

                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if (relativeNoResult != null) {
                    relativeNoResult.setVisibility(View.VISIBLE);
                }
                if (relativeNoResult2 != null) {
                    relativeNoResult2.setVisibility(View.VISIBLE);
                }
                if (relativeFooteR != null) {
                    relativeFooteR.setVisibility(View.GONE);
                }
                if (noResult != null) {
                    // The no_results_for string, a space and the term: for the term "shoes" the
                    // label ends in " shoes".
                    noResult.setText(String.format("%s %s",
                            context.getResources().getString(R.string.no_results_for),
                            presenter.getSearchTerm()));
                }

                if (resulstFor != null) {
                    // Takes the value of the first facet, which must be a FacetBO.
                    resulstFor.setText(
                            context.getResources().getString(R.string.results_for) + " "
                                    + ((FacetBO) presenter.getFacets().get(0)).getValue());
                }
                // Detaching first means the check below always builds a new FacetRecyclerAdapter
                // with true, rather than reusing the old one.
                recyclerView.setAdapter(null);
                mSearchEngineContainer.setVisibility(View.VISIBLE);
                if (recyclerView.getAdapter() != null) {
                    FacetRecyclerAdapter adapter = (FacetRecyclerAdapter) recyclerView.getAdapter();
                    adapter.updateData();
                    adapter.notifyDataSetChanged();
                } else {
                    FacetRecyclerAdapter adapter = new FacetRecyclerAdapter(context, presenter, true);
                    recyclerView.setAdapter(adapter);
                }

                // A single-item adapter hides the list again, leaving only the text panels.
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() == 1) {
                    recyclerView.setVisibility(GONE);
                }
            } else {
                setActiveToSearch();
            }
        }
    }

    /**
     * Acts when facets are empty or isInit is true. Under NEW_COLBENSON it stops the spinner, uses
     * a white background and hides the trend list; otherwise it uses white_transDD. It then shows
     * the search_not_found label formatted with the presenter's term.
     */
    public void showEmpty(boolean isInit) {
        boolean showRecord = false;
        if (presenter.getFacets().isEmpty() || isInit) {
            showRecord = true;
        }
        if (showRecord) {
            if (BrandConstants.NEW_COLBENSON) {
                this.loading(false);
                mSearchEngineContainer.setBackgroundResource(R.color.white);
                ViewExtensions.setVisible(recyclerView2, false);
            } else {
                mSearchEngineContainer.setBackgroundResource(R.color.white_transDD);
            }
            mSearchEngineContainer.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (mLabelEmpty != null) {
                mLabelEmpty.setText(ResourceUtil.getString(R.string.search_not_found, presenter.getSearchTerm()));
            }
        }
    }

    /**
     * The list is hidden only when the resource flag is set, but focus and the keyboard are always
     * dropped. setFocusable(false) lasts beyond this call; no method here sets it back to true.
     */
    public void hideCategories() {

        if (ResourceUtil.getBoolean(R.bool.hide_facet_filters_when_scrolling_down_within_product_list)) {
            ViewUtils.setVisible(false, recyclerView);
        }
        searchView.setFocusable(false);
        searchView.clearInputFocus();
        KeyboardUtils.hideSoftKeyboard(searchView);
    }

    public void setDefaultSearchTerm(String prefilledText) {
        searchView.setSearchText(prefilledText);
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    /**
     * The spacer's layout params must be RelativeLayout.LayoutParams, or the cast throws. Setting
     * the params again applies the new right margin.
     */
    public void setRightSpacing(int margin) {
        RelativeLayout.LayoutParams rightSpacingViewLayoutParams =
                (RelativeLayout.LayoutParams) rightSpacingView.getLayoutParams();
        rightSpacingViewLayoutParams.setMargins(0, 0, (int) margin, 0);
        rightSpacingView.setLayoutParams(rightSpacingViewLayoutParams);
    }

    /**
     * The value also goes into the spacer's right margin. Nothing happens when there is no left
     * spacer.
     */
    public void setLeftSpacing(int margin) {
        if (leftSpacingView != null) {
            RelativeLayout.LayoutParams leftSpacingViewLayoutParams =
                    (RelativeLayout.LayoutParams) leftSpacingView.getLayoutParams();
            leftSpacingViewLayoutParams.setMargins(0, 0, (int) margin, 0);
            leftSpacingView.setLayoutParams(leftSpacingViewLayoutParams);
        }
    }

    /**
     * Sets the text and searches at once; the text change also fires the watcher, whose pending
     * debounce is cancelled once the search has started.
     */
    public void setSearchText(String searchText) {
        searchView.setSearchText(searchText);
        searchView.setSelected(true);
        requestSearch(searchText, null);
        mSearchTextChangeHandler.removeCallbacks(mTextChangeRunnable);
    }

    public void setOnFocusChange(OnFocusChange onFocusChange) {
        this.onFocusChange = onFocusChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!mTextChangesIgnored) {
            if (!BrandConstants.NEW_COLBENSON) {
                showResults();
            }
            String term = s.toString();
            if (!"".equals(term)) {
                progressContainerView.setVisibility(View.VISIBLE);
            } else {
                if (recyclerView2 != null) {
                    recyclerView2.setVisibility(GONE);
                }
                progressContainerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mTextChangeRunnable != null) {
            mSearchTextChangeHandler.removeCallbacks(mTextChangeRunnable);
        }

        if (!mTextChangesIgnored) {
            if (!disableAutocompleteOnNext && searchView != null && searchView.getInputFixedSearchView() != null
                    && searchView.getInputFixedSearchView().getTextWithoutFixed() != null) {
                // Prefers the fixed input's text without its fixed part. After setEngineText it
                // takes the editable's raw text instead.
                searchTearmEdit = searchView.getInputFixedSearchView().getTextWithoutFixed().toString();
            } else {
                searchTearmEdit = s.toString();
            }

            if ((BrandConstants.NEW_COLBENSON || ResourceUtil.getBoolean(R.bool.search_by_sku)) && !disableAutocompleteOnNext) {
                mSearchTextChangeHandler.postDelayed(mTextChangeRunnable, DELAY_SEARCH_TEXT_CHANGED);
                hideSuggestionAdapter();
            }

            disableAutocompleteOnNext = false;
        }
    }

    // Runs the delayed autocomplete search for the last typed term
    private final Runnable mTextChangeRunnable = new Runnable() {
        @Override
        public void run() {
            // Without search_by_sku the panels are hidden before the request. The presenter
            // receives the term captured by the last afterTextChanged, not the text at the moment
            // this runs.
            if (!ResourceUtil.getBoolean(R.bool.search_by_sku)) {
                setInactiveToSearch();
            }
            presenter.searchEmpathize(searchTearmEdit);
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (!mTextChangesIgnored) {
            if (hasFocus) {
                if (!scrolling) {
                    showResults();
                }
            }
        }
        if (onFocusChange != null) {
            if (hasFocus) {
                onFocusChange.onSearchEngineViewGainsFocus();
            } else {
                onFocusChange.onSearchEngineViewLosesFocus();
            }
        }

    }

    @Override
    public void onSearchModeChange(boolean activated) {
        if (activated && !BrandConstants.NEW_COLBENSON) {
            setActiveToSearch();
            if (isVoiceRecognizerActive()) {
                micImage.setVisibility(View.VISIBLE);
            }
        } else {
            setInactiveToSearch();
            if (isVoiceRecognizerActive()) {
                micImage.setVisibility(View.GONE);
            }
        }
    }

    @Optional
    @OnClick(R.id.search_engine_mic)
    public void onMicClick() {
        onMicrophoneListener.onMicrophoneClick();
    }

    @Override
    public void onClick(View v) {
        showResults();
    }

    public Boolean getScrolling() {
        return scrolling;
    }

    public void setScrolling(Boolean scrolling) {
        this.scrolling = scrolling;
    }

    public interface OnFocusChange {
        void onSearchEngineViewGainsFocus();

        void onSearchEngineViewLosesFocus();
    }

    public interface OnSearchListener {
        void onSearchStart(String term);

        void onSearchFinished(String term, SearchWsColbensonListUC.ResponseValue
                responseValue);
    }

    public SearchView getSearchView() {
        return searchView;
    }

    /**
     * Runs a PackageManager query for activities handling ACTION_RECOGNIZE_SPEECH on each call. It
     * is true only with at least one such activity, a mic listener, voice_search_active set and a
     * bound mic view.
     */
    private boolean isVoiceRecognizerActive() {
        Intent activities = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        PackageManager pm = getContext().getPackageManager();
        List<ResolveInfo> activitiesList = pm.queryIntentActivities(activities, 0);

        return activitiesList.size() != 0 && onMicrophoneListener != null
                && ResourceUtil.getBoolean(R.bool.voice_search_active) && micImage != null;

    }

    public void setOnMicrophoneListener(OnMicrophoneListener onMicrophoneListener) {
        this.onMicrophoneListener = onMicrophoneListener;

    }

    @Override
    public void setSearchSuggestionTerm(String term) {
        setTextChangesIgnored(true);
        searchView.setSearchText(term);
        setTextChangesIgnored(false);
    }

    @Override
    public void setEngineText(String text) {
        SearchView searchView = getSearchView();
        if (text != null && searchView.getInputSearchView() != null && searchView.getInputSearchView().getText() != null && !text.equalsIgnoreCase(searchView.getInputSearchView().getText().toString())) {
            disableAutocompleteOnNext = true;
            searchView.getInputSearchView().setText(text);
        }
    }

    /**
     * Clears the text, then runs setActiveToSearch and setInactiveToSearch around the search
     * view's own cancel handling. This leaves the panels hidden when NEW_COLBENSON is false, then
     * drops focus and leaves search mode.
     */
    public void cleanInput() {
        SearchView searchView = getSearchView();
        searchView.getInputSearchView().setText("");
        setActiveToSearch();
        searchView.onCancelButtonClick();
        setInactiveToSearch();
        searchView.clearInputFocus();
        searchView.cancelSearchMode();
    }

    @Override public void clearSearchInputFocus() {
        getSearchView().clearInputFocus();
    }

    public interface OnMicrophoneListener {
        void onMicrophoneClick();
    }

    enum Mode {
        ACTIVE_TO_SEARCH,
        INACTIVE_TO_SEARCH
    }
}
