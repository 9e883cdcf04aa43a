/*
 * Shows a list of top-clicked products taken from the SearchScreenViewModel scoped to the hosting
 * FragmentActivity. On construction it inflates and binds its views. If an activity is found, it
 * observes the view model's topClicked data with that activity as lifecycle owner. Each emission
 * may rebuild the RecyclerView adapter and always toggles the loading view. The opened-from value
 * is copied into each new adapter, so setting it only affects adapters built afterwards.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.inditexanalytics.enums.TopClickedOpenedFrom
import es.braratra.elvatec.ui.searchproducts.adapter.SearchScreenTopProductListAdapter
import es.braratra.elvatec.ui.searchproducts.viewmodel.SearchScreenViewModel
import es.braratra.elvatec.util.ViewUtils

class TopClickedView : ConstraintLayout {

    @BindView(R.id.layout_loading)
    lateinit var loadingView: View

    @BindView(R.id.top_clicked_view__list__top_clicked)
    lateinit var topClickedRecycler: RecyclerView

    private var searchScreenViewmodel: SearchScreenViewModel? = null
    /**
     * Stays at this default until setTopClickedOpenedFrom is called.
     */
    private var topClickedOpenedFrom = TopClickedOpenedFrom.NOT_DEFINED_BY_DEVELOPER

    /**
     * A success with null or empty data hides the loading view but keeps the previous adapter. Any
     * other status, or a null resource, shows the loading view.
     */
    private val topClickedObserver = Observer<Resource<List<ProductBundleBO>>> {
        if (it?.status == Status.SUCCESS && it.data != null && it.data.isNotEmpty()) {
            val searchScreenTopProductListAdapter = SearchScreenTopProductListAdapter(it.data)
            searchScreenTopProductListAdapter.setTopClickedOpenedFrom(topClickedOpenedFrom)
            topClickedRecycler.adapter = searchScreenTopProductListAdapter
        }
        loadingView.setVisible(it?.status != Status.SUCCESS)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val v = View.inflate(context, R.layout.top_clicked_view, this)
        ButterKnife.bind(v)
        // Without a FragmentActivity no view model is obtained and nothing is observed. Because
        // the activity is the owner, observation follows the activity's lifecycle rather than this
        // view's.
        ViewUtils.getFragmentActivity(this)?.run {

            searchScreenViewmodel = ViewModelProviders.of(this)[SearchScreenViewModel::class.java]
            searchScreenViewmodel?.topClicked?.observe(this, topClickedObserver)

        }
    }

    fun setTopClickedOpenedFrom(topClickedOpenedFrom: TopClickedOpenedFrom) {
        this.topClickedOpenedFrom = topClickedOpenedFrom
    }
}
