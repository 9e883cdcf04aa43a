/*
 * Lists the return types loaded by SelectReturnTypeViewModel and sends each adapter action to the
 * screen for that type. The isSelectable flag, stored in the arguments by newInstance, hides the
 * guide button when true and is passed to the adapter. initializeView registers the observer
 * before requesting the data. The observer maps each Resource status to the loader state and
 * builds the adapter only on a successful, non-empty result. Both click callbacks report the
 * chosen type to the view model after navigating, even when the type is null or matches no branch.
 */
package es.braratra.elvatec.ui.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ReturnTypeBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.activity.DropoffReturnWebViewActivity
import es.braratra.elvatec.ui.order.activity.SelectAddressActivity
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity
import es.braratra.elvatec.ui.order.adapter.InfoReturnTypeAdapter
import es.braratra.elvatec.ui.order.adapter.InfoReturnTypeAdapter.ReturnTypeActionAdapterListener
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnTypeViewModel
import es.braratra.elvatec.ui.store.activity.NearbyStoresActivity
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.UrlUtils
import es.braratra.elvatec.util.ViewUtils

/**
 * Needs to be created from newInstance
 */
class InfoReturnTypeFragment : BaseFragment(), ReturnTypeActionAdapterListener {

    @BindView(R.id.fragment_return_type_selector__list__types)
    lateinit var returnTypeRecycler: RecyclerView
    @BindView(R.id.fragment_return_type_selector__btn__buy_guide)
    lateinit var btnBuyGuide: Button

    private lateinit var returnTypesViewModel: SelectReturnTypeViewModel

    /**
     * The value falls back to true only when there is no arguments bundle at all. A bundle without
     * the key yields false, because Bundle.getBoolean defaults to false.
     */
    private val isSelectable: Boolean
            by lazy {
                arguments?.getBoolean(FRAGMENT_INFO_RETURN_TYPE_IS_SELECTABLE) ?: true
            }

    companion object {

        private const val FRAGMENT_INFO_RETURN_TYPE_IS_SELECTABLE = "FRAGMENT_INFO_RETURN_TYPE_IS_SELECTABLE"
        /**
         * This relative path is expanded by UrlUtils with the default country and language before
         * it is opened.
         */
        private const val INFO_RETURNS_URL = "page/guide.html#shopguide_06"

        @JvmStatic
        fun newInstance(isSelectable: Boolean = true) : InfoReturnTypeFragment {
            val fragment = InfoReturnTypeFragment()
            val bundle = Bundle()
            bundle.putBoolean(FRAGMENT_INFO_RETURN_TYPE_IS_SELECTABLE, isSelectable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // The guide button appears only in info mode, when isSelectable is false.
        btnBuyGuide.setVisible(!isSelectable)
        if (!isSelectable) {
            btnBuyGuide.text = "${ResourceUtil.getString(R.string.more_info)} >"
            btnBuyGuide.setOnClickListener {
                // The activity is checked before use because the click can arrive after the
                // fragment has detached.
                if (ViewUtils.canUse(activity)) {
                    WebViewWidgetActivity.startUrl(activity, UrlUtils.formatDefaultCountryLangUrl(INFO_RETURNS_URL),
                            ResourceUtil.getString(R.string.returns_exchanges))
                }
            }
        }
        returnTypesViewModel = ViewModelProviders.of(this).get(SelectReturnTypeViewModel::class.java)
        // Observing before requestReturnTypes ensures the LOADING and result emissions reach
        // returnTypesObserver.
        returnTypesViewModel.getReturnTypes().observe(this, returnTypesObserver)
        returnTypesViewModel.requestReturnTypes()
        returnTypeRecycler.layoutManager = LinearLayoutManager(context)
    }

    private val returnTypesObserver = Observer<Resource<List<ReturnTypeBO>>> {
        // A SUCCESS with null or empty data takes the last branch. It only stops the loader and
        // leaves the recycler without a new adapter.
        if (it.status == Status.SUCCESS
                && !it.data.isNullOrEmpty()) {
            stopLoader()
            // The adapter receives a mutable copy of the list and this fragment as its action
            // listener. hasSfi and isSelectable are also passed to the adapter.
            returnTypeRecycler.adapter = InfoReturnTypeAdapter(it.data.toMutableList(), this, returnTypesViewModel.hasSfi(), isSelectable)
        } else if (it.status == Status.LOADING) {
            showLoader()
        } else {
            stopLoader()
        }
    }

    override fun getLayoutResource() = R.layout.fragment_return_type_selector

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_return_step, menu)
    }

    /**
     * HOMERETURN opens address selection, STORERETURN opens nearby stores with true, and
     * DROPOFFRETURN opens a web view on the configured drop-off page. Any other string navigates
     * nowhere.
     */
    override fun onMainActionClick(type: String?) {
        if (type != null) {
            when (type) {
                "HOMERETURN" -> SelectAddressActivity.startActivityFromReturn(activity)
                "STORERETURN" -> NearbyStoresActivity.startActivity(activity, true)
                "DROPOFFRETURN" -> {
                    val page = AppConfiguration.getDropOffReturnPointsPageValue()
                    DropoffReturnWebViewActivity.startActivity(activity, Intent(activity, DropoffReturnWebViewActivity::class.java), page)
                }
            }
        }
        // This runs for every click, including a null or unrecognized type.
        returnTypesViewModel.onReturnTypeSelected(type)
    }

    /**
     * The secondary action differs from the main one only for STORERETURN and DROPOFFRETURN, which
     * go to product selection instead of a store or web page.
     */
    override fun onSecondaryActionClick(type: String?) {
        if (type != null) {
            when (type) {
                "HOMERETURN" -> SelectAddressActivity.startActivityFromReturn(activity)
                "STORERETURN" -> {
                    // With hasSfi true, the user picks the products to return. Otherwise the
                    // navigation manager handles the shop return.
                    if (returnTypesViewModel.hasSfi()) {
                        SelectReturnProductsActivity.startActivity(activity)
                    } else {
                        DIManager.getAppComponent().navigationManager.navigateToShopReturn(activity)
                    }
                }
                "DROPOFFRETURN" -> SelectReturnProductsActivity.startActivity(activity)
            }
        }
        returnTypesViewModel.onReturnTypeSelected(type)
    }
}
