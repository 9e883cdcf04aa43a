/*
 * Hosts a two-page scanner in a ViewPager tied to a custom tab strip, with the camera page first
 * and the manual keyboard page second. The type argument picks the page pair: gift card pages or
 * generic product pages. Selecting a tab recolors and scales its custom view and then prepares
 * that page: camera pages hide the keyboard and enable barcode reading, and keyboard pages clear
 * their input and show the keyboard. Unselecting a camera page disables its barcode view.
 * Analytics events fire only when no procedence argument was given, and the listener resolved in
 * onAttach is handed to the first page during initializeView.
 */
package es.braratra.elvatec.ui.widget.barcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.google.android.material.tabs.TabLayout
import es.braratra.elvatec.R
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.base.fragment.KeyboardBaseFragment
import es.braratra.elvatec.ui.base.fragment.ScanBaseFragment
import es.braratra.elvatec.ui.gift.fragment.GiftCardKeyboardFragment
import es.braratra.elvatec.ui.gift.fragment.GiftCardScanFragment
import es.braratra.elvatec.ui.scan.adapter.ScanViewPagerAdapter
import es.braratra.elvatec.ui.scan.fragment.KeyboardProductFragment
import es.braratra.elvatec.ui.widget.CustomTabLayout
import es.braratra.elvatec.ui.widget.barcode.contract.ScanContract
import es.braratra.elvatec.util.AnimationUtils
import es.braratra.elvatec.util.KeyboardUtils
import es.braratra.elvatec.util.ResourceUtil

class ScanTabLayoutFragment : BaseFragment() {

    /**
     * Null when no procedence was passed, and the prepared methods also use that null as the
     * signal to send analytics.
     */
    private val procedenceAnalyticsPayment: ProcedenceAnalyticsPayment? by lazy {
        arguments?.getSerializable("key_procedence") as? ProcedenceAnalyticsPayment
    }
    /**
     * Becomes an empty string when the argument is absent, and getListFragment then builds the
     * generic pages.
     */
    private val type by lazy { arguments?.getString(TYPE) ?: "" }
    /**
     * Pages are built once, on first access, from the type argument, and are managed by this
     * fragment's child manager.
     */
    private val scanViewPagerAdapter by lazy { childFragmentManager.let { ScanViewPagerAdapter(it, getListFragment(type)) } }

    @BindView(R.id.scan__pager__type_scan)
    lateinit var viewPager : ViewPager

    @BindView(R.id.scan__container__selector_view)
    lateinit var customTabLayout : CustomTabLayout

    /**
     * Both animations are set up at the end of initializeView with fillAfter, so a tab view keeps
     * its final scale after the animation ends.
     */
    private lateinit var scaleUp: Animation
    private lateinit var scaleDown: Animation

    private var listener: ScanContract.Listener? = null

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab) {
            changeCustomTab(tab.customView, R.color.black, scaleUp)
            val view = scanViewPagerAdapter?.getItem(tab.position)
            // The arms are tried in order, so a page that matches none of them gets no
            // preparation.
            when(view){
                is ScanFragment -> preparedScan(view)
                is KeyboardBaseFragment -> preparedKeyboardBase(view)
                is ScanBaseFragment -> preparedScanBase(view)
            }
        }

        // The tab returns to gray and shrinks back to standard size; only camera pages need their
        // barcode view turned off.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            changeCustomTab(tab.customView, R.color.gift_card_gray_mid_light, scaleDown)

            when (val view = scanViewPagerAdapter?.getItem(tab.position)){
                is ScanFragment -> view.disableBarcodeView()
                is ScanBaseFragment -> view.disableBarcodeView()
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_scan_tab
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        customTabLayout.run {
            addTab(newTab())
            addTab(newTab())
        }

        (scanViewPagerAdapter?.getItem(0) as? ScanFragment)?.run {
            // Only a generic first page gets the listener, because gift card pages fail the
            // ScanFragment cast.
            setListenerScan(listener)
        }



        viewPager.run {
            adapter = scanViewPagerAdapter
        }

        customTabLayout.run {
            setupWithViewPager(viewPager)
            addOnTabSelectedListener(onTabSelectedListener)
        }

        // The custom views are assigned after the pager is linked, with tab 0 black and tab 1 gray
        // to match the first page being current.
        customTabLayout.run {
            getTabAt( 0 )?.run {
                this.customView = setupCustomTab(R.drawable.ic_media_camera, R.string.photo, R.color.black)
            }
            getTabAt( 1 )?.run {
                this.customView = setupCustomTab(R.drawable.ic_new_keyboard, R.string.manual, R.color.gift_card_gray_mid_light)
            }
        }

        // The tab view grows from 1f to 1.1f over 300 ms when selected, and scaleDown reverses
        // this.
        scaleUp = AnimationUtils.scaleUp(ANIMATION_DURATION, ANIMATION_SIZE_STANDARD, ANIMATION_SIZE_UP)
        scaleUp.fillAfter = true
        scaleDown = AnimationUtils.scaleDown(ANIMATION_DURATION, ANIMATION_SIZE_UP, ANIMATION_SIZE_STANDARD)
        scaleDown.fillAfter = true

    }

    /**
     * Inflates the tab layout without a parent and tints the label and the icon with the same
     * color.
     */
    private fun setupCustomTab(image: Int, title: Int, color: Int): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.widget_tab_container, null)  as RelativeLayout
        val textViewTitle = view.findViewById<TextView>(R.id.widget_tab__label__title)!!
        val imageView = view.findViewById<ImageView>(R.id.widget_tab__img__icon)!!

        textViewTitle.setText(title)
        imageView.setImageResource(image)
        textViewTitle.setTextColor(ResourceUtil.getColor(color))
        imageView.setColorFilter(ResourceUtil.getColor(color))

        return view
    }

    /**
     * For example, GIFT_CARD_TYPE with no procedence gives gift card pages built with CHECKOUT,
     * while any other type, including an empty one, gives ScanFragment and
     * KeyboardProductFragment. Index 0 must stay the camera page to match the tab icons.
     */
    private fun getListFragment(type: String): Array<Fragment> =
        if (type == GIFT_CARD_TYPE) {
            val pap : ProcedenceAnalyticsPayment = procedenceAnalyticsPayment ?: ProcedenceAnalyticsPayment.CHECKOUT
            arrayOf(GiftCardScanFragment.newInstance(pap), GiftCardKeyboardFragment.newInstance(pap))
        }
        else arrayOf(ScanFragment.newInstance(), KeyboardProductFragment.newInstance())


    /**
     * A tab without a custom view passes null here, and the safe calls then skip every step.
     */
    private fun changeCustomTab(view: View?, color: Int, animation: Animation){
        val textViewTitle = view?.findViewById(R.id.widget_tab__label__title) as TextView?
        val imageView = view?.findViewById(R.id.widget_tab__img__icon) as ImageView?

        textViewTitle?.setTextColor(ResourceUtil.getColor(color))
        imageView?.setColorFilter(ResourceUtil.getColor(color))
        view?.startAnimation(animation)
    }

    /**
     * This differs from preparedScanBase: it also hides the warning label and does not report the
     * scan screen as shown.
     */
    private fun preparedScan(scanFragment: ScanFragment){
        scanFragment.showWarningLabel(false)
        KeyboardUtils.hideSoftKeyboard(scanFragment.view)
        if (procedenceAnalyticsPayment == null){
            AnalyticsHelper.onSwitchedToAutomaticScan()
        }
        scanFragment.enableBarcodeView()
    }

    private fun preparedScanBase(scanBaseFragment: ScanBaseFragment){
        KeyboardUtils.hideSoftKeyboard(scanBaseFragment.view)
        scanBaseFragment.enableBarcodeView()
        if (procedenceAnalyticsPayment == null){
            AnalyticsHelper.onSwitchedToAutomaticScan()
            AnalyticsHelper.onScanScreenShown(true)
        }
    }

    /**
     * Clears the input in two ways, by notifying afterTextChanged with empty text and by emptying
     * the field. Showing the keyboard is posted to the input view so it runs after the focus
     * request has been handled.
     */
    private fun preparedKeyboardBase(keyboardFragment: KeyboardBaseFragment){
        val bulletInput = keyboardFragment.bulletInput
        keyboardFragment.afterTextChanged("")
        bulletInput?.inputView?.setText("")
        bulletInput?.requestFocus()
        bulletInput?.inputView?.post{
            KeyboardUtils.showSoftKeyboard(bulletInput.inputView)
        }
        if (procedenceAnalyticsPayment == null) {
            AnalyticsHelper.onScanScreenShown(false)
            AnalyticsHelper.onSwitchedToManualScan()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to the first fragment of the parent manager when the parent fragment is not a listener
        this.listener = parentFragment as? ScanContract.Listener
            ?: parentFragmentManager.run {
                fragments.firstOrNull() as? ScanContract.Listener
            }
    }

    /**
     * Returns null when the current page is not an QuaravoFragment.
     */
    fun getQuaravoFragmentViewPager() = (scanViewPagerAdapter?.getItem(viewPager.currentItem)) as? QuaravoFragment

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(type: String, procedence: ProcedenceAnalyticsPayment? = null) =
            ScanTabLayoutFragment().apply {
                // Stores the procedence under key_procedence; leaving it null keeps the analytics
                // calls enabled.
                arguments = Bundle().apply {
                    putString(TYPE, type)
                    putSerializable("key_procedence", procedence)
                }
            }
    }
}
