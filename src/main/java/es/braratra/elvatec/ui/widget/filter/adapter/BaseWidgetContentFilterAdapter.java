/*
 * Base for filter-option RecyclerView adapters. It gives subclasses a lazily fetched event bus and
 * a way to announce that a filter selection changed. Its view holder base adds an onBind hook that
 * subclasses call from onBindViewHolder.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Bus;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.events.FilterSelectEvent;
import es.braratra.elvatec.util.LooperUtils;

public abstract class BaseWidgetContentFilterAdapter<T, VH extends BaseWidgetContentFilterAdapter.BaseFilterViewHolder<T>> extends RecyclerView.Adapter<VH> {

    private Bus mBus;

    protected Bus getBus(){
        // The bus is taken from the app component on first use and then reused.
        if(mBus == null){
            mBus = DIManager.getAppComponent().getBus();
        }
        return mBus;
    }

    public void throwSelectedFilterEvent(){
        LooperUtils.runOnUi(new Runnable() {
            @Override
            public void run() {
                getBus().post(new FilterSelectEvent());
            }
        });
    }

    public static abstract class BaseFilterViewHolder<K> extends RecyclerView.ViewHolder{

        public BaseFilterViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBind(K data);
    }


}
