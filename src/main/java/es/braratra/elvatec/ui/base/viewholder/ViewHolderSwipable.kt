/*
 * A RecyclerView holder whose content row view is bound by ButterKnife at construction.
 */
package es.braratra.elvatec.ui.base.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R

open class ViewHolderSwipable(view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.content_row)
    lateinit var contentView: View

    /**
     * Runs before subclass initializers, so contentView is already set when they read it.
     */
    init {
        ButterKnife.bind(this, view)
    }

}
