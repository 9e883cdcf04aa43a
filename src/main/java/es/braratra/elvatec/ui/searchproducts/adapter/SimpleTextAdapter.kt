/*
 * Shows a list of strings as RecyclerView rows and reports the tapped row's string to a
 * SimpleTextListener. Each holder looks up its label once when it is created and marks it for
 * accessibility as a button. A click reads the string at the holder's current adapter position.
 */
package es.braratra.elvatec.ui.searchproducts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import es.braratra.elvatec.R
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter

class SimpleTextAdapter(
    val data: List<String>,
    val listener: SimpleTextListener
) : RecyclerBaseAdapter<String, SimpleTextAdapter.SimpleTextHolder>(data) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): SimpleTextHolder {
        return SimpleTextHolder(layoutInflater.inflate(R.layout.row_simple_text, parent, false))
    }

    override fun bindViewHolder(holder: SimpleTextHolder, item: String, position: Int) {
        // The label is nullable, so a row layout without that id stays blank instead of throwing.
        holder.textLabel?.text = item
    }

    inner class SimpleTextHolder(itemView: View) : RecyclerBaseAdapter.BaseViewHolder<String>(itemView) {
        var textLabel: TextView? = null

        init {
            textLabel = itemView.findViewById(R.id.simple_text__label__text) as TextView?
            AccessibilityHelper.simulateElementAsButtonForAccessibility(textLabel)

            itemView.setOnClickListener {
                val position = adapterPosition
                // The position is read at click time, and any position outside data, such as -1,
                // is ignored instead of indexing out of range.
                if (position in data.indices) listener.onTextClick(data[position])
            }
        }
    }

    interface SimpleTextListener {
        fun onTextClick(text: String)
    }
}
