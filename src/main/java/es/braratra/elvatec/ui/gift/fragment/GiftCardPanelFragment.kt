/*
 * Builds the gift card panel screen. initializeView loads the images for the physical and virtual
 * options and hides either option's views according to store flags. Each of the four click
 * handlers first reports an analytics event through the fragment-scoped view model. It then asks
 * the navigation manager to open the gift card detail activity, passing a category suffix string
 * that picks the flow.
 */
package es.braratra.elvatec.ui.gift.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.GiftCardCategoryKeySuffixEnum
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.gift.viewmodel.GiftCardPanelAnalyticsViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.kotlin.getPhysicalGiftCardImageLanding
import es.braratra.elvatec.util.kotlin.getVirtualGiftCardImageLanding
import javax.inject.Inject
import elvatec.sdos.es.imageloader.extensions.loadImage

class GiftCardPanelFragment : BaseFragment() {

    /**
     * Set by injection(appComponent); being lateinit, any handler that reaches it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Views bound from the layout by ButterKnife; for each card type, the image, label and choose
     * label are hidden or kept as one group in initializeView.
     */
    @BindView(R.id.giftcard_panel__image__virtual)
    lateinit var virtualImage : ImageView
    @BindView(R.id.giftcard_panel__label__virtual)
    lateinit var virtualLabel : TextView
    @BindView(R.id.giftcard_panel__label__choose_virtual)
    lateinit var virtualChooseLabel : TextView

    @BindView(R.id.giftcard_panel__image__physical)
    lateinit var physicalImage : ImageView
    @BindView(R.id.giftcard_panel__label__physical)
    lateinit var physicalLabel : TextView
    @BindView(R.id.giftcard_panel__label__choose_physical)
    lateinit var physicalChooseLabel : TextView

    /**
     * Created on first use and kept per fragment by ViewModelProviders, so onResume and the click
     * handlers report through the same instance across configuration changes.
     */
    private val analyticsViewModel by lazy { ViewModelProviders.of(this).get(GiftCardPanelAnalyticsViewModel::class.java) }

    companion object{
        fun newInstance(): GiftCardPanelFragment {
            return GiftCardPanelFragment()
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_gift_card_panel

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        physicalImage.loadImage(getPhysicalGiftCardImageLanding())
        virtualImage.loadImage(getVirtualGiftCardImageLanding())

        physicalChooseLabel.underlineText(true)
        virtualChooseLabel.underlineText(true)

        setToolbarTitle(ResourceUtil.getString(R.string.gift_card))

        // Negated so the argument means "hide": a store with virtual cards disabled yields true,
        // and the virtual image and both its labels are passed to be made invisible.
        val isHiddenVirtualGiftCard = !StoreUtils.isVirtualGiftCardEnabled()
        ViewUtils.setInvisible(isHiddenVirtualGiftCard, virtualImage, virtualChooseLabel, virtualLabel)

        val isHiddenPhysicalGiftCard = !StoreUtils.isPhysicalGiftCardEnabled()
        ViewUtils.setInvisible(isHiddenPhysicalGiftCard, physicalImage, physicalChooseLabel, physicalLabel)
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, including returns from the detail activity opened by the
        // handlers below.
        analyticsViewModel.onResume()
    }

    @OnClick(R.id.giftcard_panel__button__check_balance)
    fun goToCheckBalance(){
        // Every handler logs its event before navigating and passes the suffix as the enum's
        // toString() text, not the enum itself.
        analyticsViewModel.onCheckBalanceButtonClicked()
        navigationManager.goToGiftCardDetailActivity(activity, GiftCardCategoryKeySuffixEnum.BALANCE.toString())
    }

    @OnClick(R.id.giftcard_panel__button__activate_card)
    fun goToActivate(){
        analyticsViewModel.onActivateCardButtonClicked()
        navigationManager.goToGiftCardDetailActivity(activity, GiftCardCategoryKeySuffixEnum.ACTIVATE.toString())
    }

    @OnClick(R.id.giftcard_panel__button__physical)
    fun goToPhysical(){
        // Both buy buttons share one analytics call that differs only by GiftCardType; balance and
        // activate each have their own event.
        analyticsViewModel.onBuyCardButtonClicked(GiftCardType.PHYSICAL)
        navigationManager.goToGiftCardDetailActivity(activity, GiftCardCategoryKeySuffixEnum.PHYSICAL.toString())
    }

    @OnClick(R.id.giftcard_panel__button__virtual)
    fun goToVirtual(){
        analyticsViewModel.onBuyCardButtonClicked(GiftCardType.VIRTUAL)
        navigationManager.goToGiftCardDetailActivity(activity, GiftCardCategoryKeySuffixEnum.VIRTUAL.toString())
    }
}
