/*
 * Shows a closable footer ticker that rotates through spot messages. A received value is parsed
 * into a container, the layout chosen in onFinishInflate is inflated, and its messages go to a
 * self-supplying auto view switcher through SpotProvider, which paginates at the container's
 * interval. Closing writes "DISABLE_MENU_TICKER" to session data; while it is set, setVisibility
 * calls are dropped and initView hides the view. Each SpotViewHolder paints one message: an
 * optional background colour, plus HTML title and description whose labels are hidden when empty.
 */
package es.braratra.elvatec.util.mspots

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.dto.`object`.MSpotHomeFooterPopUpContainerDTO
import es.braratra.elvatec.data.dto.`object`.MSpotHomeFooterPopUpDTO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.ifNotEmpty
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.widget.viewswitcher.ListDataProvider
import es.braratra.elvatec.ui.widget.viewswitcher.SelfSupplyingAutoViewSwitcher
import es.braratra.elvatec.util.CompatWrapper
import java.util.concurrent.TimeUnit

class MspotHomeFooterAutoScrollablePopUpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MspotHomeFooterPopUpView(context, attrs, defStyleAttr) {

    /**
     * Filled by ButterKnife.bind in inflateView, so it must not be read before a value has been
     * received.
     */
    @BindView(R.id.home_popup_spot__container__spot_switcher)
    internal lateinit var spotSwitcher: @JvmSuppressWildcards SelfSupplyingAutoViewSwitcher<MSpotHomeFooterPopUpDTO, SpotProvider, SpotProvider.SpotViewHolder>

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Set after super so this layout, not the parent's, is the one initView inflates.
        mLayoutRes = R.layout.spots_home_footer_autoscrollable_pop_up_view
    }

    override fun onValueReceived(key: String, value: String) {
        // When parseValue gives null, the layout is still inflated, but no provider or interval is
        // set.
        initView(mLayoutRes, mSpotsManager.parseValue(value, MSpotHomeFooterPopUpContainerDTO::class.java))
    }

    private fun initView(mLayoutRes: Int, spotPath: MSpotHomeFooterPopUpContainerDTO?) {
        inflateView(mLayoutRes)
        if(!isEnabledByUser) {
            // super is called directly because the override drops visibility changes while the
            // ticker is disabled.
            super.setVisibility(View.GONE)
            return
        }
        // An empty or missing message list leaves the switcher without a provider.
        spotPath?.messages?.ifNotEmpty {
            spotSwitcher.provider = SpotProvider(context, it as List<MSpotHomeFooterPopUpDTO>)
            // Seconds converted to milliseconds, e.g. autoPagingInSeconds 5 gives 5000.
            spotSwitcher.autoSwitchInterval =  TimeUnit.SECONDS.toMillis(spotPath.autoPagingInSeconds.toLong())
        }
    }

    private fun inflateView(mLayoutRes: Int) {
        View.inflate(context, mLayoutRes, this)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.home_popup_spot__image__close)
    fun onCloseClick() {
        // The view is hidden before the flag is written, because once it is set this view's
        // setVisibility override drops changes.
        this.setVisible(false)
        DIManager.getAppComponent().sessionData.setData("DISABLE_MENU_TICKER", true)
    }

    // Ignored once the user has closed the ticker
    override fun setVisibility(visibility: Int) {
        if (isEnabledByUser) {
            super.setVisibility(visibility)
        }
    }

    /**
     * Read from session data on every access, so closing the ticker takes effect immediately.
     */
    private val isEnabledByUser: Boolean
        get() = !DIManager.getAppComponent().sessionData.getBoolean("DISABLE_MENU_TICKER")

    /**
     * Feeds the message list to the switcher, creating one SpotViewHolder per displayed item.
     */
    inner class SpotProvider(context: Context, data: List<MSpotHomeFooterPopUpDTO>)
        : ListDataProvider<MSpotHomeFooterPopUpDTO, SpotProvider.SpotViewHolder>(context, data) {

        override fun onCreateViewHolder(): SpotViewHolder {
            return SpotViewHolder(context)
        }

        inner class SpotViewHolder(context: Context) : ViewHolder<MSpotHomeFooterPopUpDTO>(context) {

            @JvmField
            @BindView(R.id.home_popup_spot__label__title)
            var spotTitle: TextView? = null

            @JvmField
            @BindView(R.id.home_popup_spot__label__description)
            var spotDescription: TextView? = null

            override fun onViewCreated() {
                ButterKnife.bind(this)
            }

            override fun drawItem(item: MSpotHomeFooterPopUpDTO) {
                // An empty colour string skips parsing, and Color.parseColor throws
                // IllegalArgumentException on unknown formats.
                if (item.backgroundColor.isNotEmpty()) {
                    try {
                        setBackgroundColor(Color.parseColor(item.backgroundColor))
                    } catch (e: IllegalArgumentException) {
                        // The current background is kept when the value cannot be parsed.
                    }
                }

                // HTML is rendered and trimmed, so a title that is only whitespace or markup
                // counts as empty and its label is hidden.
                val title: CharSequence = CompatWrapper.fromHtml(item.title).trim()
                val description: CharSequence = CompatWrapper.fromHtml(item.description).trim()

                spotTitle?.text = title
                spotDescription?.text = description

                // Both labels may be null if binding found no view, and setVisible is called on
                // the nullable reference.
                spotTitle.setVisible(title.isNotEmpty())
                spotDescription.setVisible(description.isNotEmpty())
            }

            override fun getLayout(): Int = R.layout.row__home_spot_footer
        }
    }
}
