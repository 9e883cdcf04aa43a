package es.braratra.elvatec.ui.navigation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.LanguageBO

/**
 * Lists languages by name and reports the tapped one to the listener.
 */
class SelectLanguageAdapter
/**
 * Instantiates a new Select language adapter.
 *
 * @param selectLanguageListener the select language listener
 */
(val selectLanguageListener: SelectLanguageListener) : ListAdapter<LanguageBO, SelectLanguageAdapter.SelectLanguageViewHolder>(ItemDiffCallback()) {

    /**
     * Swap data.
     *
     * @param newData the new data
     */
    fun swapData(newData: List<LanguageBO>) {
        // Submits a fresh copy so later changes to the caller's list cannot affect the diff
        // running on it.
        submitList(newData.toMutableList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectLanguageViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.row_select_language, parent, false)
        return SelectLanguageViewHolder(root)
    }

    override fun onBindViewHolder(holder: SelectLanguageViewHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
    }

    /**
     * The type Select language view holder.
     */
    inner class SelectLanguageViewHolder

    /**
     * Instantiates a new Select language view holder.
     *
     * @param itemView the item view
     */
    (itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        @BindView(R.id.select_language_title)
        lateinit var text: TextView

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener(this)

        }

        override fun onClick(v: View) {
            // A holder with no position, such as one being removed, ignores the tap instead of
            // reading a wrong row.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val bo = getItem(adapterPosition)
                selectLanguageListener.onLanguageSelect(bo)
            }
        }
    }

    // Rows match by id; a row rebinds only when its name changes.
    class ItemDiffCallback : DiffUtil.ItemCallback<LanguageBO>() {
        override fun areItemsTheSame(oldItem: LanguageBO, newItem: LanguageBO): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LanguageBO, newItem: LanguageBO): Boolean {
            return oldItem.name == newItem.name
        }
    }

    /**
     * The interface Select language listener.
     */
    interface SelectLanguageListener {
        /**
         * On language selected.
         *
         * @param language the selected language
         */
        fun onLanguageSelect(language: LanguageBO)
    }

}
