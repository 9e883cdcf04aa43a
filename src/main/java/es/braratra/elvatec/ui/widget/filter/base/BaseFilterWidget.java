/*
 * Base for filter widgets that holds the attribute being filtered and a sort order. It inflates a
 * layout chosen by subclasses and passes the view to their createViewHolder. The bus and the
 * filter manager are fetched lazily from the app component. Widgets sort by ascending order, with
 * null orders last.
 */
package es.braratra.elvatec.ui.widget.filter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Bus;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.events.FilterSelectEvent;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.util.LooperUtils;

/**
 * Standard implementation for all kind of filter widgets
 */
public abstract class BaseFilterWidget implements IFilterWidget {

    private Bus bus;
    private ModularFilterManager modularFilterManager;
    public final AttributeBO attributeBO;
    Integer order = 0;

    public BaseFilterWidget(AttributeBO attributeBO) {
        this.attributeBO = attributeBO;
    }

    @Override
    public AttributeBO getAttributeBO() {
        return attributeBO;
    }

    /**
     * Resolved from the app component on first call and reused after that.
     */
    public ModularFilterManager getFilterManager() {
        if (modularFilterManager == null) {
            modularFilterManager = DIManager.getAppComponent().getModularFilterManager();
        }
        return modularFilterManager;
    }

    public Bus getBus() {
        if (bus == null) {
            bus = DIManager.getAppComponent().getBus();
        }
        return bus;
    }

    @Override
    public FilterWidgetViewHolder createViewHolder(ViewGroup viewGroup) {
        // Inflated with attachToRoot false because RecyclerView adds the item view itself; the
        // parent is still passed so its layout params apply.
        return createViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutResource(), viewGroup, false));
    }

    public BaseFilterWidget setOrder(Integer order) {
        this.order = order;
        return this;
    }

    @Override
    public int compareTo(IFilterWidget another) {
        if (another instanceof BaseFilterWidget) {
            BaseFilterWidget anotherBase = ((BaseFilterWidget) another);
            // Example: orders 2 and 5 give a negative result. A null order against 3 gives 1, so
            // the null one sorts after. Both null, or a widget not extending this class, give 0.
            if (order != null && anotherBase.order != null) {
                return order.compareTo(anotherBase.order);
            } else if (order == null && anotherBase.order != null) {
                return 1;
            } else if (order != null) {
                return -1;
            }
        }
        return 0;
    }

    protected abstract FilterWidgetViewHolder createViewHolder(View view);

    protected abstract int getLayoutResource();

    public void throwSelectedFilterEvent() {
        // The post to the bus is wrapped in a Runnable handed to LooperUtils.runOnUi rather than
        // made directly on the calling thread.
        LooperUtils.runOnUi(new Runnable() {
            @Override
            public void run() {
                getBus().post(new FilterSelectEvent());
            }
        });
    }

}
