/*
 * A fragment with a booking button and an optional shop-in-store button. Setting up the view
 * titles the toolbar with a return label. It also fills the booking button's text from CMS
 * translations, looked up by a key held in a string resource, with an empty default. The
 * shop-in-store button opens the menu activity.
 */
package es.braratra.elvatec.ui.fastsint.fragment

import android.os.Bundle
import android.widget.Button

import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel
import es.braratra.elvatec.ui.menu.activity.MenuActivity
import es.braratra.elvatec.util.ResourceUtil

class FastSintBookingProductsFragment:BaseFragment() {

    @BindView(R.id.fast_sint_booking_products__btn__booking)
    lateinit var bookingButton: Button

    private val translationRepository: CMSTranslationsRepository by lazy {
        DIManager.getAppComponent().cMSTranslationsRepository
    }

    private val viewModel: FastSintHomeViewModel by lazy {
        ViewModelProvider(this).get(FastSintHomeViewModel::class.java)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        setToolbarTitle(ResourceUtil.getString(R.string.product_detail_button_return))
        bookingButton.text = translationRepository.getTranslations(ResourceUtil.getString(R.string.cms_translation_key__fast_sint_booking_products_button_booking), "")

    }

    @Optional
    @OnClick(R.id.fast_sint_booking_products__btn__shop_in_store)
    fun onShopInStoreClicked() {
        MenuActivity.startActivity(activity)
    }


    companion object {

        fun newInstance(): FastSintBookingProductsFragment {
            return FastSintBookingProductsFragment()
        }
    }

    override fun getLayoutResource() = R.layout.fragment_fast_sint_booking_products

    /**
     * Nothing is injected here; the translation repository is taken lazily from the app component
     * instead.
     */
    override fun injection(appComponent: AppComponent?) {

    }
}
