/*
 * Shows a single text spot: the received value is parsed into a message DTO, and only a non-null
 * DTO with non-empty text inflates the message layout, binds it and sets the text. Otherwise
 * nothing is inflated and the view stays empty.
 */
package es.braratra.elvatec.util.mspots

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.dto.`object`.MSpotMessageDTO

class MspotMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BaseMspotView(context, attrs, defStyleAttr, defStyleRes) {

    override fun onValueReceived(key: String?, value: String?) {
        initView(mSpotsManager.parseValue(value, MSpotMessageDTO::class.java))
    }

    @BindView(R.id.spot_message__spot__message)
    lateinit var messageText: TextView

    private fun initView(mSpotMessage: MSpotMessageDTO?) {
        if (mSpotMessage != null && mSpotMessage.message.isNotEmpty()) {
            val inflatedView = View.inflate(context, R.layout.spots_message, this)
            // View.inflate with this view as root returns this view, so binding here fills
            // messageText.
            ButterKnife.bind(inflatedView)
            messageText.text = mSpotMessage.message

        }

    }

}
