/*
 * Binds each technical attribute to a row that shows its value as the title, its short description
 * and an icon image. The icon base URL is built once, on the first bind, from the session store's
 * static URL and a fixed path, so this adapter does not see later changes to the store. Each row
 * then adds the attribute name and ".png" to that base. ButterKnife looks up the row views when
 * each ViewHolder is created.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import elvatec.sdos.es.imageloader.extensions.loadImage

class ProductTechnicalDetailAdapter(data: List<AttributeBO>) : RecyclerBaseAdapter<AttributeBO, ProductTechnicalDetailAdapter.ViewHolder>(data) {

    /**
     * Technical detail path for get icon.
     */
    private val baseIconUrl by lazy {  Session.store()?.staticUrl + TECHNICAL_DETAIL_PATH }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is not attached to the parent here because the RecyclerView attaches the row
        // itself.
        val view = layoutInflater.inflate(LAYOUT, parent, false)
        return  ViewHolder(view)
    }

    override fun bindViewHolder(holder: ViewHolder, item: AttributeBO, position: Int) {
      holder.titleLabel.text = item.value

      // Without a short description, the label is cleared.
      holder.descriptionLabel.text = item.shortDescription ?: ""

      // Example: with static URL S and attribute name "voltage", the icon is loaded from S +
      // "/itxwebmobile/images/technical/voltage.png".
      baseIconUrl.plus(item.name).plus(".png").let { holder.iconImg.loadImage(it) }
    }

    /**
     * ViewHolder for a row
     */
    inner class ViewHolder(view: View) : RecyclerBaseAdapter.BaseViewHolder<AttributeBO>(view) {

        @BindView(R.id.row_technical_detail__img__icon)
        lateinit var iconImg: ImageView

        @BindView(R.id.row_technical_detail__label__title)
        lateinit var titleLabel: TextView

        @BindView(R.id.row_technical_detail__label__description)
        lateinit var descriptionLabel: TextView

        init {
            ButterKnife.bind(this, view)
        }

    }

    companion object{
        const val TECHNICAL_DETAIL_PATH = "/itxwebmobile/images/technical/"
        const val LAYOUT = R.layout.row__technical_detail
    }
}
