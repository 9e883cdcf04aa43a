/*
 * Shows HTML-formatted text clipped to viewMoreLines lines, with a button that reveals the rest.
 * resetView applies the line limit and, after layout, shows the button only when the text has more
 * lines than the limit. Tapping the button removes the limit and hides the button, and setText and
 * setViewMoreLines both call resetView again.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.util.CompatWrapper

class ViewMoreTextView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
	companion object {
		const val VIEW_MORE_LINES_DEFAULT = 2
	}

	@BindView(R.id.view_more_text_view__label__text)
	lateinit var textLabel: TextView
	@BindView(R.id.view_more_text_view__btn__view_more)
	lateinit var viewMoreBtn: TextView

	private var viewMoreLines = VIEW_MORE_LINES_DEFAULT

	init {
		FrameLayout.inflate(context, R.layout.widget__view_more_text_view, this)
		ButterKnife.bind(this)
		loadAttributes(attrs)

		resetView()
	}

	private fun loadAttributes(attrs: AttributeSet?) {
		attrs?.let {
			val array = context.obtainStyledAttributes(it, R.styleable.ViewMoreTextView)
			// Reads the first attribute of the ViewMoreTextView styleable; without it the limit
			// stays at VIEW_MORE_LINES_DEFAULT.
			viewMoreLines = array.getInt(0, VIEW_MORE_LINES_DEFAULT) // default is 2
			array.recycle()
		}
	}

	@OnClick(R.id.view_more_text_view__btn__view_more)
	fun onViewMore() {
		viewMoreBtn.setVisible(false)
		// The limit stays lifted until the next resetView, which setText and setViewMoreLines both
		// trigger.
		textLabel.maxLines = Int.MAX_VALUE
	}

	fun resetView() {
		textLabel.maxLines = viewMoreLines
		// lineCount is only reliable once layout has run, so the check is posted to run after it.
		post { viewMoreBtn.setVisible(textLabel.lineCount > viewMoreLines) }
	}

	fun setText(text: CharSequence) {
		// toString drops any spans in the given CharSequence, so only markup inside the string
		// itself is rendered.
		textLabel.text = CompatWrapper.fromHtml(text.toString())
		resetView()
	}

	fun setViewMoreLines(viewMoreLines: Int) {
		this.viewMoreLines = viewMoreLines
		resetView()
	}

	fun getText(): CharSequence = textLabel.text
}
