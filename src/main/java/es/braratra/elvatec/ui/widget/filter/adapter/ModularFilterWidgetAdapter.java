/*
 * Hosts filter widgets in a RecyclerView, one row per widget, and each widget builds its own view
 * holder. getItemViewType returns the position, so onCreateViewHolder can look up the widget by
 * viewType, and each position gets its own holder type. When the should_use_dropdown_listeners
 * flag is set, dropdown widgets report to this adapter, and it asks every other dropdown widget to
 * close when one opens. Dropdown holders all receive the same QuaravoLiveData holding the last
 * clicked position.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.filter.base.BaseDropdownFilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.base.IDropdownFilterWidget;
import es.braratra.elvatec.ui.widget.filter.base.IFilterWidget;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import java.util.ArrayList;
import java.util.List;

public class ModularFilterWidgetAdapter extends RecyclerView.Adapter<FilterWidgetViewHolder> implements IDropdownFilterWidget.DropdownStatusListener {
	private QuaravoLiveData<Integer> mLastClickedWidgetPosition = new QuaravoLiveData<>();
	List<IFilterWidget> widgets;

	public ModularFilterWidgetAdapter(@NonNull List<IFilterWidget> widgets) {
		// The caller's list is copied, so later changes to it don't alter the rows. getWidgets
		// hands out this internal copy itself.
		this.widgets = new ArrayList<>(widgets);
	}

	public List<IFilterWidget> getWidgets() {return widgets;}

	@Override
	public FilterWidgetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		IFilterWidget widget = widgets.get(viewType);
		if (widget instanceof IDropdownFilterWidget
			&& ResourceUtil.getBoolean(R.bool.should_use_dropdown_listeners)) {
			((IDropdownFilterWidget) widget).setDropdownStatusListener(this);
		}
		return widget.createViewHolder(parent);
	}

	@Override
	public void onBindViewHolder(FilterWidgetViewHolder holder, int position) {
		holder.bindViewHolder();
		// Every dropdown holder gets the same LiveData instance on each bind, so all of them share
		// one last-clicked value.
		if (holder instanceof BaseDropdownFilterWidgetViewHolder) {
			((BaseDropdownFilterWidgetViewHolder) holder).setLastClickedWidgetPosition(mLastClickedWidgetPosition);
		}
	}

	@Override
	public int getItemCount() {
		return widgets == null ? 0 : widgets.size();
	}

	public QuaravoLiveData<Integer> getLastClickedWidgetPosition() {
		return mLastClickedWidgetPosition;
	}

	//Only able to have one dropdown open at a time
	@Override
	public void onDropdownChange(boolean isDropdownVisible, IDropdownFilterWidget childDropdown) {
		if (isDropdownVisible) {
			List<IFilterWidget> listWidgets = getWidgets();
			for (IFilterWidget filterWidget : listWidgets) {
				// equals decides which widget is the one reporting the change, and that widget is
				// skipped. Closing only happens when a dropdown becomes visible.
				if (filterWidget instanceof IDropdownFilterWidget && !filterWidget.equals(childDropdown)) {
					((IDropdownFilterWidget) filterWidget).closeDropdown();
				}
			}
		}
	}

	public void closeAllDropDownWidgets() {
		List<IFilterWidget> listWidgets = getWidgets();
		for (IFilterWidget filterWidget : listWidgets) {
			if (filterWidget instanceof IDropdownFilterWidget)
				((IDropdownFilterWidget) filterWidget).closeDropdown();
		}
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}
}
