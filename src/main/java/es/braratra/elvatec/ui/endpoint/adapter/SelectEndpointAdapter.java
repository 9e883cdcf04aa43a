/*
 * Shows the endpoint list as one radio-button row per entry, labelled with its URL. Taps on a row
 * are handed to the injected presenter. The checked row only changes when setSelected is called.
 * setData replaces the list and setSelected rewrites each item's checked flag; both then redraw
 * all rows.
 */
package es.braratra.elvatec.ui.endpoint.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.vo.EndpointVO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.endpoint.contract.SelectEndpointContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Endpoints to choose from, one checked; tapping a row selects it.
 */
public class SelectEndpointAdapter extends RecyclerView.Adapter<SelectEndpointAdapter.ViewHolder> {

    /**
     * Filled by the inject call in the constructor, so it is set before any row can be tapped.
     */
    @Inject
    SelectEndpointContract.Presenter presenter;

    private List<EndpointVO> endpoints = new ArrayList<>();

    public SelectEndpointAdapter() {
        DIManager.getAppComponent().inject(this);
    }

    public void setData(List<EndpointVO> endpoints) {
        // A null list becomes empty, so getItemCount and setSelected never see null.
        this.endpoints = endpoints != null ? endpoints : new ArrayList<EndpointVO>();
        notifyDataSetChanged();
    }

    /**
     * Checks the given endpoint (matched by URL) and unchecks the others.
     */
    public void setSelected(EndpointVO selected) {
        for (EndpointVO endpoint : endpoints) {
            // Example: with rows A, B and C and B selected, only B ends up checked. A null
            // selection, or a row whose URL is null, leaves that row unchecked. Two rows with the
            // same URL as the selection would both be checked.
            endpoint.setChecked(selected != null && endpoint.getUrl() != null && endpoint.getUrl().equals(selected.getUrl()));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_endpoint, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EndpointVO endpoint = endpoints.get(position);
        holder.radio.setText(endpoint.getUrl());
        holder.radio.setChecked(endpoint.isChecked());
        // Row and radio share one listener, so a tap on either reaches the presenter. A tap on the
        // radio checks it at once. After the next redraw, the checked state shown comes from
        // isChecked.
        View.OnClickListener onClick = v -> presenter.selectEndpoint(endpoint);
        holder.itemView.setOnClickListener(onClick);
        holder.radio.setOnClickListener(onClick);
    }

    @Override
    public int getItemCount() {
        return endpoints.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton radio;

        ViewHolder(View itemView) {
            super(itemView);
            // Only the radio is looked up, since it carries both the URL text and the checked
            // state.
            radio = itemView.findViewById(R.id.row_select_endpoint__radio);
        }
    }
}
