package es.braratra.elvatec.ui.widget.searchengine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.FacetBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.ui.widget.searchengine.contract.SearchContract;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public class FacetRecyclerAdapter extends RecyclerView.Adapter<FacetRecyclerAdapter.SearchCategoryViewHolder> {

    /**
     * Matched case-insensitively against a facet's identifier; such a facet shows the maximum
     * count among all facets instead of its own.
     */
    public static final String ALL_FACETS_IDENTIFIER = "TODOS";

	private List<FacetBO> facets;
	private SearchContract.Presenter presenter;
	private Context context;
    private boolean isSuggestion;
    private FacetBO selectedFacet;

	/**
	 * No facet is preselected here, so updateData() makes the first facet after sorting the
	 * selected one.
	 */
	public FacetRecyclerAdapter(Context context, SearchContract.Presenter presenter, boolean isSuggestion) {
		DIManager.getAppComponent().inject(this);
		this.context = context;
		this.presenter = presenter;
        this.isSuggestion = isSuggestion;
		updateData();
	}

    /**
     * Starts with a given selection and leaves isSuggestion false, so rows use the filter layout.
     */
    public FacetRecyclerAdapter(Context context, SearchContract.Presenter presenter, FacetBO selectedFacet) {
        DIManager.getAppComponent().inject(this);
        this.context = context;
        this.presenter = presenter;
        this.selectedFacet = selectedFacet;
        updateData();
    }

	/**
	 * Replaces the list without notifying the adapter of changes. The first branch applies only
	 * when facets are vertical and the selection has a filter: the list shrinks to that one facet.
	 * Otherwise the presenter's facets are sorted with their natural ordering and the first
	 * becomes selected only if nothing is selected yet.
	 */
	public void updateData(){
        if (!ResourceUtil.getBoolean(R.bool.horizontal_facets_search) && selectedFacet != null && selectedFacet.getFilter() != null){
            facets = new ArrayList<>();
            facets.add(selectedFacet);
            // Reports the count as text, e.g. a facet with count 12 sends "12".
            presenter.notifyEventItemsFilter(String.valueOf(getFacetCount(facets.get(0))));
        }
        else {
            facets = presenter.getFacets();
            Collections.sort(facets);
            if (facets != null && !facets.isEmpty() && selectedFacet == null) {
                selectedFacet = facets.get(0);
                presenter.notifyEventItemsFilter(String.valueOf(getFacetCount(facets.get(0))));
            }
        }
	}

	@Override
	public SearchCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // isSuggestion alone decides the row layout for every row.
        View item = isSuggestion ? LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_suggest, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_filter, parent, false);
		return new SearchCategoryViewHolder(item);
	}

	@Override
	public void onBindViewHolder(final SearchCategoryViewHolder holder, int position) {
		final FacetBO facet = facets.get(position);

		holder.titleView.setText(facet.getValue());
        // Selected styling applies only when the searh_show_selected_facet flag is on; the
        // selected row is bold, disabled and has its click listener removed, so tapping it again
        // does nothing.
        if (ResourceUtil.getBoolean(R.bool.searh_show_selected_facet) && facet.equals(selectedFacet)) {
			holder.titleView.setTypeface(null, Typeface.BOLD);
			holder.titleView.setEnabled(false);
            holder.getView().setOnClickListener(null);

            if (ResourceUtil.getBoolean(R.bool.horizontal_facets_search)) {
                holder.countView.setTypeface(null, Typeface.BOLD);
            }

            // In the vertical layout an active filter replaces the count with the clean-filter
            // icon on a light gray background.
            if (selectedFacet.getFilter() != null && !ResourceUtil.getBoolean(R.bool.horizontal_facets_search)) {
                holder.getView().setBackgroundResource(R.color.gray_ultra_light);
                holder.cleanFilterView.setVisibility(View.VISIBLE);
                holder.countView.setVisibility(View.GONE);
                if (holder.cleanFilterView != null) {
                    holder.cleanFilterView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Order matters: selectedFacet is cleared before updateData(), so
                            // updateData() takes its second branch, reloads all facets and selects
                            // the first one again before the unfiltered search runs.
                            KeyboardUtils.hideSoftKeyboard(holder.getView());
                            presenter.notifyEventCleanFilter(holder.titleView.getText().toString());
                            selectedFacet = null;
                            updateData();
                            //Limpiamos los filtros cogiendo el searchTerm
                            presenter.searchProductByTerm(presenter.getSearchTerm(), null, false);
                        }
                    });
                }
            }
            else {
                // A selected row with no filter, or in the horizontal layout, looks like an
                // ordinary row apart from the bold text.
                holder.getView().setBackgroundResource(R.drawable.selector_white_alpha_background);
                if (holder.cleanFilterView != null) {
                    holder.cleanFilterView.setVisibility(View.GONE);
                }
                holder.countView.setVisibility(View.VISIBLE);
            }
        }else {
			holder.titleView.setTypeface(null, Typeface.NORMAL);
			holder.countView.setTypeface(null, Typeface.NORMAL);
            holder.titleView.setEnabled(true);
            holder.getView().setBackgroundResource(R.drawable.selector_white_alpha_background);
            if (holder.cleanFilterView != null) {
                holder.cleanFilterView.setVisibility(View.GONE);
            }
            holder.countView.setVisibility(View.VISIBLE);
            // Unselected rows get a click listener; rows bound as selected get none.
            holder.getView().setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    KeyboardUtils.hideSoftKeyboard(holder.getView());
                    // Records the tapped facet as selected before searching, so the next bind
                    // shows it as selected.
                    selectedFacet = facet;
					// With NEW_COLBENSON the row title becomes the search term and the suggestions
					// are hidden; otherwise the current term is kept and only the facet filter
					// changes.
					if (BrandConstants.NEW_COLBENSON) {
                        presenter.searchProductByTerm(holder.titleView.getText().toString(), facet.getFilter(), false);
                        presenter.hideSuggestions();
                    } else{
                        presenter.searchProductByTerm(presenter.getSearchTerm(), facet.getFilter(), false);
                    }

                    presenter.notifyEventPutFilter(holder.titleView.getText().toString());
                }
            });
		}

        // Horizontal facets show the count in parentheses, e.g. "(12)"; vertical facets show just
        // "12".
        if (ResourceUtil.getBoolean(R.bool.horizontal_facets_search)) {
            holder.countView.setText("(" + String.valueOf(getFacetCount(facet)) + ")");
        } else {
            holder.countView.setText(String.valueOf(getFacetCount(facet)));
        }

        // Suggestion rows override the styling above: normal typeface, capitalized first letter,
        // count in parentheses, gray background and their own click listener, which replaces any
        // listener set or removed earlier, so even the selected facet stays tappable. The title
        // must be non-empty, since charAt(0) throws on empty text.
        if (isSuggestion) {

            holder.titleView.setTypeface(null, Typeface.NORMAL);
            char firstLetter = holder.titleView.getText().toString().charAt(0);
            char buttMayusLet = Character.toUpperCase(firstLetter);
            holder.titleView.setText(buttMayusLet + holder.titleView.getText().toString().substring(1));
            // Gives the same "(12)" form as the horizontal case.
            holder.countView.setText(String.valueOf("(" + getFacetCount(facet)) + ")");
            holder.getView().setBackgroundResource(R.color.gray_ultra_light);

            holder.getView().setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    KeyboardUtils.hideSoftKeyboard(holder.getView());
                    selectedFacet = facet;
                    // Besides searching by the row title, this also stores that title as the
                    // presenter's search term.
                    if (BrandConstants.NEW_COLBENSON) {
                        presenter.searchProductByTerm(holder.titleView.getText().toString(), facet.getFilter(), false);
                        presenter.hideSuggestions();
                        presenter.setSearchTerm(holder.titleView.getText().toString());
                    } else {
                        presenter.searchProductByTerm(presenter.getSearchTerm(), facet.getFilter(), false);
                    }

                    presenter.notifyEventPutFilter(holder.titleView.getText().toString());
                }
            });
        }

        // Builds the accessibility text from the title, a line break and the results string filled
        // with the count as displayed, parentheses included when present.
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilderExtensions.addContent(stringBuilder, holder.titleView.getText().toString());
        StringBuilderExtensions.addNewLine(stringBuilder);
        StringBuilderExtensions.addContent(stringBuilder, ResourceUtil.getString(R.string.___results, holder.countView.getText()));
        holder.itemView.setContentDescription(stringBuilder);
	}

    /**
     * Method to calculate the number of items to be displayed in the facets.
     * When showing the facet "All", calculate the higher value between the facets
     *
     * @param facetBO facet with the information to be displayed
     * @return number of items
     */
    int getFacetCount(@Nullable FacetBO facetBO) {
        if (CollectionExtensions.isNotEmpty(facets) && facetBO != null && (ALL_FACETS_IDENTIFIER.equalsIgnoreCase(facetBO.getIdentifier()))) {
            return getMaxFacetsCount();
        } else if (facetBO != null && facetBO.getCount() != null) {
            return facetBO.getCount();
        } else {
            return 0;
        }
    }

    /**
     * Method to calculate the higher value between the facets
     *
     * @return the higher value between the facets
     */
    private int getMaxFacetsCount() {
        // Starting at -1 means the result is -1 when no facet in the list has a count.
        int max = -1;

        for (FacetBO facet : facets) {
            if (facet.getCount() != null && facet.getCount() > max) {
                max = facet.getCount();
            }
        }

        return max;
    }

    /**
     * Returns the facet chosen by the last row tap or by updateData(); it is null right after a
     * clean-filter tap until updateData() selects the first facet again.
     */
    public FacetBO getSelectedFacet() {
        return selectedFacet;
    }

    /**
     * Only stores the value; nothing is rebound and updateData() is not called.
     */
    public void setSelectedFacet(FacetBO selectedFacet) {
        this.selectedFacet = selectedFacet;
    }

    @Override
	public int getItemCount() {

        // Relies on facets having been assigned by updateData(), which both constructors call.
        return facets.size();
	}

	/**
	 * An inner class, so each holder keeps a reference to its adapter; Butter Knife fills the
	 * annotated fields in the constructor.
	 */
	public class SearchCategoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Cast from itemView, so both row layouts must have a ViewGroup as their root or the
         * constructor throws ClassCastException.
         */
        ViewGroup view;
		@BindView(R.id.category_search_title)
		TextView titleView;
		@BindView(R.id.category_search_count)
		TextView countView;
		@BindView(R.id.category_search_clean_filter) @Nullable
		ImageView cleanFilterView;
        @BindView(R.id.category_search_icon) @Nullable
        ImageView searchFilterIcon;

		public SearchCategoryViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
            view = (ViewGroup) itemView;
		}

        public ViewGroup getView() {
            return view;
        }
	}

}
