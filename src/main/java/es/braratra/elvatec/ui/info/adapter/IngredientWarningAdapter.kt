/*
 * Lists composition entries as warning rows, one per item, showing each description in sentence
 * case. onCreateViewHolder inflates the row and the holder binds its title in init. bindViewHolder
 * fills that title.
 */
package es.braratra.elvatec.ui.info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.composition.CompositionBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter

class IngredientWarningAdapter(data: List<CompositionBO>) :
        RecyclerBaseAdapter<CompositionBO, IngredientWarningAdapter.IngredientWarningViewHolder>(data) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?, viewType: Int): IngredientWarningViewHolder {
        val v = layoutInflater.inflate(R.layout.row_ingredients_warning, parent, false)

        return IngredientWarningViewHolder(v)
    }

    /**
     * Here item is nullable, and a null item or null description gives an empty title.
     */
    override fun bindViewHolder(holder: IngredientWarningViewHolder, item: CompositionBO?, position: Int) {

        //noinspection ConstantConditions
        val description: String = item?.let {
            it.description
        } ?: ""

        // Lowercases everything, then raises the first letter: "CONTAINS NUTS" becomes "Contains
        // nuts". An empty string stays empty.
        holder.title.text = description.toLowerCase().capitalize()
    }

    //region View classes
    class IngredientWarningViewHolder(itemView: View) : BaseViewHolder<CompositionBO>(itemView) {

        //region Views
        @BindView(R.id.row_ingredients_warning__label__title)
        lateinit var title: TextView
        //endregion

        init {
            ButterKnife.bind(this, itemView)
        }
    }
    //endregion

}
