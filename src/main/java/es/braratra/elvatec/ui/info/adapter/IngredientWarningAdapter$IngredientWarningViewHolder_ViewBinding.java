/*
 * Connects the title label of an ingredient warning row holder to its view and clears it again.
 * The constructor requires that id to be a TextView. unbind releases the holder once and throws if
 * called again.
 */
package es.braratra.elvatec.ui.info.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class IngredientWarningAdapter$IngredientWarningViewHolder_ViewBinding implements Unbinder {
    private IngredientWarningAdapter.IngredientWarningViewHolder target;

    public IngredientWarningAdapter$IngredientWarningViewHolder_ViewBinding(IngredientWarningAdapter.IngredientWarningViewHolder target, View view) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(view, R.id.row_ingredients_warning__label__title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        IngredientWarningAdapter.IngredientWarningViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind fail fast.
        this.target = null;

        target.title = null;
    }
}
