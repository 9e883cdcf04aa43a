/*
 * Shows a checkout message box filled from an mspot value. Each value received is remembered and
 * any running parse is cancelled. A new coroutine then parses the value on the IO dispatcher for
 * the location given by checkoutMessageLocation, and applies the text, colours, icon and triangle
 * on the main thread. Detaching cancels the parse, and reattaching reruns it from the remembered
 * key and text.
 */
package es.braratra.elvatec.util.mspots.checkout.anothercheckout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.util.mspots.BaseMspotView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * MSpot checkout message
 */
class MSpotCheckoutMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseMspotView(context, attrs, defStyleAttr) {

    @field:BindView(R.id.box__view__container)
    lateinit var container: View

    @field:BindView(R.id.box__text__message)
    lateinit var messageView: TextView

    @field:BindView(R.id.box__img__icon)
    lateinit var icon: ImageView

    @field:BindView(R.id.box__img__triangle)
    lateinit var triangleView: ImageView

    var itemKind: String? = null
    var itemId: Long? = null

    private var parseJob: Job? = null
    private var lastKey: String? = null
    private var lastText: String? = null

    init {
        inflate(context, R.layout.mspot_checkout_message, this)
        // The view starts hidden and becomes visible only when a parse yields a non-null message;
        // nothing here hides it again.
        visibility = View.GONE
        ButterKnife.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = lastKey
        val text = lastText
        // The value is reparsed only when the current job was cancelled; a job that completed is
        // not repeated, and nothing runs before a value has arrived.
        if (parseJob?.isCancelled == true && key != null && text != null) {
            onValueReceived(key, text)
        }
    }

    override fun onDetachedFromWindow() {
        parseJob?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onValueReceived(key: String, mspotText: String) {

        // An id that matches no MessageLocation gives null: the value is still stored and the old
        // job cancelled, but no parse starts, so the view keeps its previous content.
        val location = MessageLocation.findById(checkoutMessageLocation)
        lastKey = key
        lastText = mspotText
        // Cancelling first keeps an older parse from overwriting the view with stale content.
        parseJob?.cancel()

        location?.let {

            parseJob = GlobalScope.launch(Dispatchers.IO) {

                // itemKind and itemId are read when the coroutine runs, so they should be set
                // before the value arrives.
                val input = CheckoutMessageParser.ParserInput(
                    it,
                    itemKind,
                    itemId,
                    mspotText,
                    mSpotsManager
                )

                val message = CheckoutMessageParser().parse(input)

                // The result is applied on the main thread, and a null message leaves every part
                // of the view unchanged.
                withContext(Dispatchers.Main) {

                    // Text
                    message?.apply {
                        messageView.text = text
                        visibility = View.VISIBLE
                    }

                    // Type
                    message?.apply {
                        container.setBackgroundResource(type.bgColor)
                        icon.setImageResource(type.iconDrawable)
                        // The triangle is tinted with the box background colour.
                        triangleView.setColorFilter(ContextCompat.getColor(
                            context,
                            type.bgColor))
                        messageView.setTextColor(resources.getColor(type.textColor))
                    }

                    // Peak
                    message?.apply {
                        // The triangle is hidden without a peak and shown again with one, so a
                        // reused view follows the latest message.
                        if (!hasPeak) {
                            triangleView.visibility = View.GONE
                        } else {
                            triangleView.visibility = View.VISIBLE
                        }
                    }

                }

            }
        }

    }
}
