/*
 * Shows a store picker. The presenter is configured from the fragment arguments and then pushes
 * two lists here: a prominent list and a full list, each bound to its own SelectStoreAdapter. A
 * search component filters the full list and reports back through two listeners. One listener
 * hides the top section while text is typed; the other swaps the adapter's rows on the UI thread.
 * Tapping the "other" header toggles the full list and the search box together, with a scroll
 * reset, a layout animation and an arrow rotation. A tapped row from either list is forwarded to
 * the presenter, which in turn drives the loading, error, lock-screen and home-navigation
 * callbacks.
 */
package es.braratra.elvatec.ui.navigation.fragment

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexextensions.view.isVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.AppConstants
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexextensions.view.isNullOrEmpty
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.lock.activity.LockActivity
import es.braratra.elvatec.ui.navigation.adapter.SelectStoreAdapter
import es.braratra.elvatec.ui.navigation.contract.SelectStoreContract
import es.braratra.elvatec.ui.widget.InfoDialog
import es.braratra.elvatec.ui.widget.SearchStoreComponent
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

import javax.inject.Inject

/**
 * Acts as the adapter's StoreSelectedListener, so both recyclers report taps to onStoreSelected.
 */
class SelectStoreFragment : QuaravoFragment(), SelectStoreContract.View, SelectStoreAdapter.StoreSelectedListener{
    @Inject
    lateinit var presenter: SelectStoreContract.Presenter
    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Holds the full-list adapter. setData replaces it on every call, and the search listener
     * swaps results into whichever instance is current. Until setData runs it is null, so search
     * results are dropped.
     */
    var storeDataAdapter: SelectStoreAdapter? = null

    // region XML Views
    @BindView(R.id.select_store_container)
    lateinit var containerLayout: LinearLayout
    /**
     * Hidden whenever the search text is non-empty and shown again when the count returns to zero.
     */
    @BindView(R.id.select_store__container__top_recycler)
    @JvmField
    var selectStoreContainerTopRecycler: View? = null
    /**
     * Hidden by setProminentData when the prominent list is empty. Nothing in this class shows it
     * again.
     */
    @BindView(R.id.select_store_space)
    @JvmField
    var selectStoreSpace: View? = null
    @BindView(R.id.select_store__scroll__root)
    @JvmField
    var selectStoreRootScroll: NestedScrollView? = null
    @BindView(R.id.select_store__component__store_search)
    @JvmField
    var selectStoreSearchComponent: SearchStoreComponent? = null
    @BindView(R.id.select_store_other)
    @JvmField
    var selectStoreOther: View? = null
    @BindView(R.id.select_store_other_arrow)
    @JvmField
    var otherArrow: ImageView? = null
    @BindView(R.id.select_store_other_recycler)
    lateinit var otherRecycler: RecyclerView
    @BindView(R.id.select_store_prominent_recycler)
    @JvmField
    var prominentRecycler: RecyclerView? = null
    /**
     * Bound through a different R class than the other views, so the id must exist in that
     * module's layout resources.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var progressBar: View
    // endregion

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getPresenter(): BaseContract.Presenter<out BaseContract.View?>? {
        return this.presenter
    }

    override fun initializeView() {
        // With no arguments the presenter setters are skipped entirely. With arguments but no
        // country key, getString passes null to the presenter.
        arguments?.let {
            val countryCode = it.getString(EXTRA_DATA__COUNTRY_CODE)
            val isFromChangeCountry = it.getBoolean(EXTRA_DATA__IS_FROM_CHANGE_COUNTRY)
            val autoSelectStoreByCountryCode = it.getBoolean(EXTRA_DATA__AUTOSELECT_STORE_BY_COUNTRY_CODE)
            this.presenter.setCountryCode(countryCode)
            this.presenter.setFromChangeCountry(isFromChangeCountry)
            this.presenter.setAutoSelectStoreByCountryCode(autoSelectStoreByCountryCode)
        }
        initSearchComponentListeners()
        setupAccessibility()
    }

    private fun setupAccessibility() {
        // The delegate is attached only when this boolean resource is true. Otherwise the header
        // keeps the default accessibility click description.
        val hasOtherStoreSelector = ResourceUtil.getBoolean(R.bool.has_other_store_selector)
        if (hasOtherStoreSelector) {
            selectStoreOther?.setAccessibilityDelegate(accessibilityDelegateSelectStoreOther)
        }
    }
    // Announces the click action as collapse or expand depending on the other stores list state
    private val accessibilityDelegateSelectStoreOther: View.AccessibilityDelegate =
      object : View.AccessibilityDelegate() {
          override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
          ) {
              super.onInitializeAccessibilityNodeInfo(host, info)
              // This is evaluated each time node info is built, so the spoken label follows the
              // list's visibility at that moment rather than at setup.
              val collapse = if(otherRecycler.isVisible()) R.string.collapse else R.string.expand
              info.addAction(AccessibilityNodeInfo.AccessibilityAction(
                    AccessibilityNodeInfo.ACTION_CLICK,
                    ResourceUtil.getString(collapse)
                )
              )
          }
      }

    private fun initSearchComponentListeners() {
        selectStoreSearchComponent?.apply{
            // Set listener to listen the current typed characters count
            this.searchStoreCharactersCounterListener = this@SelectStoreFragment.searchStoreCharactersCounterListener
            // Set listener to receive the search components result
            this.searchStoreListener = this@SelectStoreFragment.searchStoreListener
        }
    }

      override fun setData(storeList: List<StoreBO>?) {
          // toMutableList gives the search component its own list, separate from the adapter. A
          // null storeList clears the component's stores.
          selectStoreSearchComponent?.stores = storeList?.toMutableList()
          storeDataAdapter = SelectStoreAdapter(this)
          storeList?.let { storeDataAdapter?.swapData(it) }
          // A new adapter and animator are installed on every setData call, which discards any
          // search results shown before.
          this.otherRecycler.itemAnimator = DefaultItemAnimator()
          otherRecycler.adapter = storeDataAdapter
          // A single-value ofFloat animates alpha from the container's current alpha to 1 over the
          // default animation time.
          ObjectAnimator.ofFloat(
            containerLayout, "alpha", 1f
          ).setDuration(
            AppConstants.ANIMATION_DEFAULT_TIME.toLong()
          ).start()
      }

      override fun setProminentData(stores: List<StoreBO>) {
          SelectStoreAdapter(this).also { adapter ->
              adapter.swapData(stores)
              prominentRecycler?.adapter = adapter
              // Only the spacer is hidden. The recycler still gets an adapter, even one with no
              // rows.
              if (stores.isNullOrEmpty()) {
                  selectStoreSpace?.visibility = View.GONE
              }
          }
    }

    @Optional
    @OnClick(R.id.select_store_other_container)
    fun toggleOther() {
        // This captures the state before the toggle; every branch below uses it.
        val isVisible = otherRecycler.isVisible()
        selectStoreRootScroll?.let {
            // The view scrolls to the top only when collapsing, so hiding the list does not leave
            // the scroll position past the new content end.
            if (isVisible) {
                it.scrollTo(0, 0)
            }
        }
        // The full list and the search component always flip together. Expanding shows both;
        // collapsing hides both.
        ViewUtils.setVisible(isVisible.not(), otherRecycler, selectStoreSearchComponent)
        val layoutAnimationController = AnimationUtils.loadLayoutAnimation(
            otherRecycler.getContext(), R.anim.layout_animation_fall_down_fast
        )
        otherRecycler.setLayoutAnimation(layoutAnimationController)
        // Collapsing (isVisible true) rotates the arrow from 180 to 360 degrees; expanding rotates
        // it from 360 back to 180, so repeated taps alternate the arrow direction.
        val rotateAnimation = es.braratra.elvatec.util.AnimationUtils.rotate(
            if (isVisible) ROTATE_180_DEGREES else ROTATE_360_DEGREES,
            if (isVisible) ROTATE_360_DEGREES else ROTATE_180_DEGREES
        )
        otherArrow?.startAnimation(rotateAnimation)
    }

    override fun setLoading(visible: Boolean) {
        ViewUtils.setVisible(visible, progressBar)
    }

    override fun showErrorMessage(errorMessage: String) {
        // The dialog is built only when the activity is usable, so an error arriving after detach
        // is silently ignored.
        if (ViewUtils.canUse(activity)) {
            InfoDialog.Builder(activity).titleRes(R.string.warning).textRes(R.string.default_error)
                .cancelable(false)
                .acceptButtonText(getString(R.string.retry))
                .acceptButtonHighlighted(true)
                .acceptButtonListener({
                    // Retry asks the presenter to run its initialization again for this fragment,
                    // which re-requests the store data.
                    presenter.initializeView(this@SelectStoreFragment)
                })
                .cancelButtonText(getString(R.string.exit))
                .cancelButtonListener({
                    // The usability check is repeated because the button can be pressed long after
                    // the dialog was built.
                    if (ViewUtils.canUse(activity)) {
                        activity?.onBackPressed()
                    }
                }).build().showDialog()
        }
    }

    override fun navigateToCategoryList() {
        // This reaches the home screen without a transition animation once the presenter finishes
        // store selection.
        navigationManager.goToHomeNoAnimation(activity)
    }

    override fun onStoreUnavaible() {
    }

    override fun onAppUnlocked() {

    }

    override fun onAppUnsopportedVersion() {
        // An unsupported app version sends the user to the lock screen.
        LockActivity.startActivity(activity)
    }

    override fun onStoreSelected(selected: StoreBO) {
        presenter.selectStore(selected)
        // Loading is cleared right after handing the store to the presenter. Any later loading
        // state comes from the presenter calling setLoading.
        setLoading(false)
    }

    // region UI Workers
    // Create a listener than can be used to count the current typed characters and show only the view correspondent with the current state
    private val searchStoreCharactersCounterListener by lazy {
        object : SearchStoreComponent.SearchStoreCharactersCounterInterface {
            override fun setCurrentTypedCharactersCount(currentTypedCharactersCount: Int) {
                // The callback body is posted to the UI thread because it touches views.
                LooperUtils.runOnUi {
                    // For example, a count of 0 shows the top section again, while a count of 3
                    // hides it and registers the transition listener below.
                    ViewUtils.setVisible(
                        currentTypedCharactersCount == 0,
                        selectStoreContainerTopRecycler
                    )
                    // The results views must try to expand its height only If it's not empty
                    if (currentTypedCharactersCount > 0) {
                        // When the container has no LayoutTransition, the call is skipped and no
                        // listener is registered.
                        containerLayout.layoutTransition?.addTransitionListener(transitionListener)
                    }
                }
            }
        }
    }
    // Create and set listener in the search store component that will hold the search results
    private val searchStoreListener by lazy {
        object : SearchStoreComponent.SearchStoreResultInterface {
            override fun setSearchResults(stores: MutableList<StoreBO>?) {
                LooperUtils.runOnUi {
                    // A null result leaves the adapter's current rows unchanged.
                    stores?.let { storeDataAdapter?.swapData(it) }
                }
            }
        }
    }
    // endregion UI Workers

    override fun getLayoutResource(): Int = R.layout.fragment_select_store

    /**
     * This is added to the container's LayoutTransition each time the typed count is positive, and
     * it removes itself after handling an APPEARING transition.
     */
    private val transitionListener = object : LayoutTransition.TransitionListener {

        /**
         * Once the search results appearing transition has finished, the top recycler container is hidden.
         */
        override fun endTransition(
            transition: LayoutTransition,
            container: ViewGroup?, view: View, transitionType: Int
        ) {
            // Disappearing and change transitions are ignored, so the listener stays registered
            // until an appearing one ends.
            if (transitionType == LayoutTransition.APPEARING) {
                ViewUtils.setVisible(false, selectStoreContainerTopRecycler)

                // Now that we handle here the visibility we remove the listener in order to custom the transition only for the initial transition
                transition.removeTransitionListener(this)
            }
        }

        override fun startTransition(
            transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int
        ) {
        }
    }

    companion object {
        /**
         * These keys link newInstance to initializeView; both must use the same strings.
         */
        private const val EXTRA_DATA__COUNTRY_CODE = "countryCode"
        private const val EXTRA_DATA__IS_FROM_CHANGE_COUNTRY = "isFromChangeCountry"
        /**
         * This key is public, so other code can read or build this argument directly.
         */
        const val EXTRA_DATA__AUTOSELECT_STORE_BY_COUNTRY_CODE = "autoSelectStoreByCountryCode"

        private const val ROTATE_180_DEGREES = 180f
        /**
         * This works out to 360 degrees, one full turn, used as the other end of the arrow
         * rotation.
         */
        private const val ROTATE_360_DEGREES = ROTATE_180_DEGREES * 2


        /**
         * JvmOverloads also produces a two-argument overload for Java callers, in which
         * autoSelectStoreByCountryCode defaults to false.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(countryCode: String?, isFromChangeCountry: Boolean, autoSelectStoreByCountryCode: Boolean = false): SelectStoreFragment {
            // The bundle is set as arguments before the fragment is returned, so initializeView
            // can read all three values later.
            return SelectStoreFragment().apply {
                        Bundle().also {
                            it.putString(EXTRA_DATA__COUNTRY_CODE, countryCode)
                            it.putBoolean(EXTRA_DATA__IS_FROM_CHANGE_COUNTRY, isFromChangeCountry)
                            it.putBoolean(EXTRA_DATA__AUTOSELECT_STORE_BY_COUNTRY_CODE, autoSelectStoreByCountryCode)
                        }.apply { arguments = this }

                    }
        }
    }
}
