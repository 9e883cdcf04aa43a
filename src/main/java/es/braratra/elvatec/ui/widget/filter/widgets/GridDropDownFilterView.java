/*
 * Shows a dropdown filter whose child options are laid out in a grid with a chosen number of
 * columns. Each constructor fixes the icons and column count, defaulting to one column. getHolder
 * builds a grid holder. That holder lists the group's attributes, taken from the filter manager,
 * in a GridLayoutManager sized by the stored column count.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.ui.widget.filter.adapter.BulletDropDownFilterChildAdapter;

public class GridDropDownFilterView extends SelectedBottomDropDownFilterView {

    /**
     * With one column, GridLayoutManager lays the options out like a plain vertical list.
     */
    private final static int DEFAULT_COLUMNS = 1;

    /**
     * Read when getLayoutManager runs, so the value set by the constructor applies to every
     * holder. There is no range check here, and GridLayoutManager rejects span counts below 1 with
     * an IllegalArgumentException.
     */
    private int mColumns;

    public GridDropDownFilterView(AttributeBO groupFilterBO) {
        super(groupFilterBO);
        this.mColumns = DEFAULT_COLUMNS;
    }

    public GridDropDownFilterView(AttributeBO groupFilterBO, Drawable[] dropDownIcons) {
        super(groupFilterBO, dropDownIcons);
        this.mColumns = DEFAULT_COLUMNS;
    }

    public GridDropDownFilterView(AttributeBO groupFilterBO, int columns) {
        super(groupFilterBO);
        this.mColumns = columns;
    }

    public GridDropDownFilterView(AttributeBO groupFilterBO, int columns, Drawable[] dropDownIcons) {
        super(groupFilterBO, dropDownIcons);
        this.mColumns = columns;
    }

    @Override
    public DefaultDropDownViewHolder getHolder(View view) {
        // Passes the parent view's dropdown icons, which are null when the constructor was given
        // none.
        return new GridDropDownViewHolder(view, getDropDownIcons());
    }

    public class GridDropDownViewHolder extends SelectedBottomDropDownFilterView.DefaultDropDownViewHolder {

        public GridDropDownViewHolder(View itemView, Drawable[] checkIcon) {
            super(itemView, checkIcon);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            // The adapter is built from the group's attribute list as it stands when the holder
            // asks for it.
            return new BulletDropDownFilterChildAdapter(getFilterManager().getAttributeListByGroup(attributeBO));
        }

        @Override
        public LinearLayoutManager getLayoutManager(Context context) {
            // GridLayoutManager extends LinearLayoutManager, so it satisfies the inherited return
            // type while spreading items over mColumns columns.
            return new GridLayoutManager(context, mColumns);
        }
    }
}
