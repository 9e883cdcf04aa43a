/*
 * Shows a size guide as a list of category cards, each with a labelled table of size rows and,
 * when the category has them, measurement equivalences in centimetres or inches. onBindViewHolder
 * labels the rows, while loadSizeDatas and loadEquivalenceDatas turn the per-row value lists into
 * per-column lists cached on the holder, and each set of columns goes to a horizontal
 * MassimoSizeGuideSizeAdapter. getCountryPostion picks the row to highlight, getMaxNumOfSize sets
 * the column count, and changeData switches the unit held in isIn for every card. The holder's
 * scroll listener keeps the two horizontal lists moving together.
 */
package es.braratra.elvatec.ui.sizeguide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.SizeGuideText;
import es.braratra.elvatec.data.bo.MassimoSizeGuideCategoryBO;
import es.braratra.elvatec.data.bo.MassimoSizeGuideEquivalencesBO;
import es.braratra.elvatec.data.bo.MassimoSizeGuideSizesBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class MassimoSizeGuideCategoryAdapter extends RecyclerView.Adapter<MassimoSizeGuideCategoryAdapter.MassimoSizeGuideCategoryViewHolder> {

    /**
     * One entry per card; replaced by setData and read by position in onBindViewHolder and
     * getItemCount.
     */
    private List<MassimoSizeGuideCategoryBO> datas;

    /**
     * True selects inches and false centimetres for the equivalences; it starts false and only
     * changeData changes it.
     */
    private boolean isIn = false;

    public MassimoSizeGuideCategoryAdapter(List<MassimoSizeGuideCategoryBO> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public MassimoSizeGuideCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_massimo_size_guide_category, parent, false);
        return new MassimoSizeGuideCategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MassimoSizeGuideCategoryViewHolder holder, int position) {
        MassimoSizeGuideCategoryBO categoryBO = datas.get(position);
        holder.headerSizes.setText(SizeGuideText.fromKey(categoryBO.getNameCategory()));

        // Computed on every bind but only used when the size table is rebuilt below.
        int countryPosition = getCountryPostion(categoryBO);
        // The holder caches its built tables for the category it was last bound to; binding a
        // different category clears them so they are rebuilt.
        if (holder.boundCategory != categoryBO) {
            // The tables must be emptied before a rebuild because loadSizeDatas and
            // loadEquivalenceDatas only append rows. The check is by reference, so an equal but
            // distinct category object also triggers this reset.
            holder.tableLayoutCountry.removeAllViews();
            holder.tableLayoutEquivalences.removeAllViews();
            holder.sizes = null;
            holder.sizesEquivalencesCent = null;
            holder.sizesEquivalencesInch = null;
            holder.boundCategory = categoryBO;
        }
        // Runs when nothing is cached, which is on a fresh holder or after the reset above.
        if (CollectionExtensions.isNullOrEmpty(holder.sizes)) {
            loadSizeDatas(categoryBO, holder, countryPosition);
        }

        // The header and the list are shown or hidden together, based only on whether the category
        // has an equivalences list.
        if (categoryBO.getEquivalences() != null) {
            holder.headerEquivalences.setVisibility(View.VISIBLE);
            holder.recyclerViewEqivalences.setVisibility(View.VISIBLE);
        }else {
            holder.headerEquivalences.setVisibility(View.GONE);
            holder.recyclerViewEqivalences.setVisibility(View.GONE);
        }

        if (categoryBO.getEquivalences() != null) {
            // Reloading creates new list objects, so the old adapter is dropped and the branch
            // below builds a new one around them instead of keeping the stale lists.
            if (CollectionExtensions.isNullOrEmpty(holder.sizesEquivalencesCent) || CollectionExtensions.isNullOrEmpty(holder.sizesEquivalencesInch)) {
                loadEquivalenceDatas(categoryBO, holder);
                holder.recyclerViewEqivalences.setAdapter(null);
            }

            // The first bind shows the unit selected by isIn; later binds of the same holder swap
            // the shown list.
            if (holder.recyclerViewEqivalences.getAdapter() == null) {
                // A countryPosition of -1 matches no row index, so no equivalence row is
                // highlighted.
                MassimoSizeGuideSizeAdapter recyclerViewAdapter = new MassimoSizeGuideSizeAdapter(isIn ? holder.sizesEquivalencesInch : holder.sizesEquivalencesCent, -1);
                holder.recyclerViewEqivalences.setAdapter(recyclerViewAdapter);
                holder.headerEquivalences.setText(ResourceUtil.getString(R.string.sizeguide_measure_equivalence) + " " + ResourceUtil.getString(isIn ? R.string.sizeguide_measure_in_title : R.string.sizeguide_measure_cm_title));
            } else {
                // Reached when the same holder is rebound, for example after changeData. Both unit
                // lists have the same column count, so a range change over the new list's size
                // refreshes every column.
                if (isIn) {
                    ((MassimoSizeGuideSizeAdapter) holder.recyclerViewEqivalences.getAdapter()).setData(holder.sizesEquivalencesInch);
                    holder.headerEquivalences.setText(ResourceUtil.getString(R.string.sizeguide_measure_equivalence) + " " + ResourceUtil.getString(R.string.sizeguide_measure_in_title));
                    holder.recyclerViewEqivalences.getAdapter().notifyItemRangeChanged(0, holder.sizesEquivalencesInch.size());
                } else {
                    ((MassimoSizeGuideSizeAdapter) holder.recyclerViewEqivalences.getAdapter()).setData(holder.sizesEquivalencesCent);
                    holder.headerEquivalences.setText(ResourceUtil.getString(R.string.sizeguide_measure_equivalence) + " " + ResourceUtil.getString(R.string.sizeguide_measure_cm_title));
                    holder.recyclerViewEqivalences.getAdapter().notifyItemRangeChanged(0, holder.sizesEquivalencesCent.size());
                }
            }
        }
    }


    /**
     * Adds one label row per size entry, highlighting the row at countryPosition, then transposes
     * the values into columns. Example: rows eu [36, 38] and us [4, 6, 8] give three columns [36,
     * 4], [38, 6] and ["", 8], because shorter rows are padded with empty strings so every column
     * has one cell per label row.
     */
    private void loadSizeDatas(MassimoSizeGuideCategoryBO categoryBO, MassimoSizeGuideCategoryViewHolder holder, int countryPosition) {
        for (int i = 0; i < categoryBO.getSizes().size(); i++) {
            TableRow tableRow = new TableRow(holder.itemView.getContext());
            if (i == countryPosition) {
                tableRow.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.table_border_selected));
            }
            holder.tableLayoutCountry.addView(tableRow);
            TextView textView = new TextView(holder.itemView.getContext());
            textView.setPadding(10, 6, 10, 6);
            textView.setAllCaps(true);
            MassimoSizeGuideSizesBO massimoSizeGuideSizesBO = categoryBO.getSizes().get(i);
            textView.setText(SizeGuideText.fromKey(massimoSizeGuideSizesBO.getKey()));
            tableRow.addView(textView);
        }

        holder.sizes = new ArrayList<>();
        // The column count also counts centimetre equivalences, so the size and equivalence lists
        // get the same number of columns and can scroll in step.
        for (int i = 0; i < getMaxNumOfSize(categoryBO); i++) {
            List<String> sizesTmp = new ArrayList<>();
            for (MassimoSizeGuideSizesBO massimoSizeGuideSizesBO : categoryBO.getSizes()) {
                if (i < massimoSizeGuideSizesBO.getValue().size()) {
                    sizesTmp.add(massimoSizeGuideSizesBO.getValue().get(i));
                } else {
                    sizesTmp.add("");
                }
            }
            holder.sizes.add(sizesTmp);
        }

        // Each size column highlights the cell at countryPosition, which lines up with the
        // highlighted label row.
        MassimoSizeGuideSizeAdapter recyclerViewAdapter = new MassimoSizeGuideSizeAdapter(holder.sizes, countryPosition);
        holder.recyclerViewSizes.setAdapter(recyclerViewAdapter);
        // The header starts in centimetres; binding the equivalences sets the selected unit.
        holder.headerEquivalences.setText(ResourceUtil.getString(R.string.sizeguide_measure_equivalence) + " " + ResourceUtil.getString(R.string.sizeguide_measure_cm_title));
    }

    /**
     * Builds the equivalences the same way as loadSizeDatas: one label row per entry, then columns
     * for both units at once, with each value followed by its unit text. It iterates
     * getEquivalences() directly, so it is only called when that list is non-null.
     */
    private void loadEquivalenceDatas(MassimoSizeGuideCategoryBO categoryBO, MassimoSizeGuideCategoryViewHolder holder) {
        for (MassimoSizeGuideEquivalencesBO equivalencesBO : categoryBO.getEquivalences()) {
            TableRow tableRow = new TableRow(holder.itemView.getContext());
            holder.tableLayoutEquivalences.addView(tableRow);
            TextView textView = new TextView(holder.itemView.getContext());
            textView.setPadding(10, 6, 10, 6);
            textView.setAllCaps(true);
            textView.setText(SizeGuideText.fromKey(equivalencesBO.getName()));
            tableRow.addView(textView);
        }

        holder.sizesEquivalencesCent = new ArrayList<>();
        holder.sizesEquivalencesInch = new ArrayList<>();
        // The inch list gets the same column count, which comes only from the size and centimetre
        // lengths; inch lengths play no part in it.
        for (int i = 0; i < getMaxNumOfSize(categoryBO); i++) {
            List<String> sizesTmpCent = new ArrayList<>();
            List<String> sizesTmpInch = new ArrayList<>();
            for (MassimoSizeGuideEquivalencesBO equivalencesBO : categoryBO.getEquivalences()) {
                if (i < equivalencesBO.getCentimeter().size()) {
                    sizesTmpCent.add(equivalencesBO.getCentimeter().get(i) + " " + ResourceUtil.getString(R.string.sizeguide_measure_cm_unit));
                } else {
                    sizesTmpCent.add("");
                }
                if (i < equivalencesBO.getInch().size()) {
                    sizesTmpInch.add(equivalencesBO.getInch().get(i) + " " + ResourceUtil.getString(R.string.sizeguide_measure_in_unit));
                } else {
                    sizesTmpInch.add("");
                }
            }
            holder.sizesEquivalencesCent.add(sizesTmpCent);
            holder.sizesEquivalencesInch.add(sizesTmpInch);
        }
    }

    /**
     * Returns the longest value list across the size rows and the centimetre equivalences.
     * Example: sizes of lengths 2 and 3 and a centimetre list of 4 give 4. With no sizes and no
     * equivalences it stays -1, and the loops that use it then build no columns.
     */
    private int getMaxNumOfSize(MassimoSizeGuideCategoryBO categoryBO) {
        int max = -1;
        for (MassimoSizeGuideSizesBO massimoSizeGuideSizesBO : categoryBO.getSizes()) {
            if (massimoSizeGuideSizesBO.getValue().size() > max) {
                max = massimoSizeGuideSizesBO.getValue().size();
            }
        }
        if (categoryBO.getEquivalences() != null) {
            for (MassimoSizeGuideEquivalencesBO equivalencesBO : categoryBO.getEquivalences()) {
                if (equivalencesBO.getCentimeter().size() > max) {
                    max = equivalencesBO.getCentimeter().size();
                }
            }
        }
        return max;
    }

    /**
     * Rebinds every card, so onBindViewHolder swaps each holder's equivalence list and header to
     * the chosen unit; the cached lists are reused, not rebuilt.
     */
    public void changeData(boolean isIn) {
        this.isIn = isIn;
        notifyDataSetChanged();
        notifyItemChanged(0);
    }

    /**
     * Picks the row to highlight: the first key CountryUtils accepts as a country code, otherwise
     * the first "eu" row. Example: keys [uk, eu, us] with none accepted give 1.
     */
    public int getCountryPostion(MassimoSizeGuideCategoryBO categoryBO) {
        int containPosition = 0;
        for (MassimoSizeGuideSizesBO massimoSizeGuideSizesBO : categoryBO.getSizes()) {
            if (CountryUtils.isCountryCode(massimoSizeGuideSizesBO.getKey())) {
                return containPosition;
            }
            containPosition++;
        }

        containPosition = 0;
        for (MassimoSizeGuideSizesBO massimoSizeGuideSizesBO : categoryBO.getSizes()) {
            if ("eu".equals(massimoSizeGuideSizesBO.getKey())) {
                return containPosition;
            }
            containPosition++;
        }
        // No "eu" row: falls back to the last row (-1 when there are no sizes)
        return containPosition - 1;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Replaces the categories without notifying, so the shown cards only change once the adapter
     * is notified.
     */
    public void setData(List<MassimoSizeGuideCategoryBO> data) {
        this.datas = data;
    }

    /**
     * Holds one card's views together with the lists built for the category it last showed, so
     * rebinding the same category skips the rebuild.
     */
    public class MassimoSizeGuideCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.size_guide_table_country)
        TableLayout tableLayoutCountry;
        @BindView(R.id.size_guide_table_equivalences)
        TableLayout tableLayoutEquivalences;

        @BindView(R.id.size_guide_header_table_sizes)
        TextView headerSizes;
        @BindView(R.id.size_guide_header_table_equivalences)
        TextView headerEquivalences;

        @BindView(R.id.size_guide_equivalences_recycler)
        RecyclerView recyclerViewEqivalences;
        @BindView(R.id.size_guide_sizes_recycler)
        RecyclerView recyclerViewSizes;

        /**
         * One inner list per column, with one string per size label row; null until loadSizeDatas
         * runs.
         */
        private List<List<String>> sizes;

        /**
         * Compared by reference in onBindViewHolder to decide whether the cached tables and lists
         * belong to the category being bound.
         */
        private MassimoSizeGuideCategoryBO boundCategory;

        /**
         * Built together by loadEquivalenceDatas with the same column count; the equivalences list
         * shows one of them depending on isIn.
         */
        private List<List<String>> sizesEquivalencesCent;
        private List<List<String>> sizesEquivalencesInch;

        /**
         * One listener instance is registered on both lists, so they share the same draggingView.
         */
        private RecyclerView.OnScrollListener scrollListener;

        public MassimoSizeGuideCategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Keeps the sizes and equivalences lists scrolled together, following the one being dragged
            scrollListener = new RecyclerView.OnScrollListener() {
                // Set to 1 when the equivalences list was last dragged, 2 for the sizes list, and
                // -1 before any drag. It is never reset, so movement after the finger lifts, such
                // as a fling, keeps being mirrored.
                int draggingView = -1;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // newState 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a touch drag
                    // changes which list leads.
                    if (recyclerViewEqivalences == recyclerView && newState == 1) {
                        draggingView = 1;
                    } else if (recyclerViewSizes == recyclerView && newState == 1) {
                        draggingView = 2;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only the leading list's events are mirrored. The scrollBy call also fires
                    // onScrolled on the other list, and ignoring that event keeps the two lists
                    // from driving each other back and forth.
                    if (draggingView == 1) {
                        if (recyclerView == recyclerViewEqivalences) {
                            recyclerViewSizes.scrollBy(dx, dy);
                        }
                    } else if (draggingView == 2) {
                        if (recyclerView == recyclerViewSizes) {
                            recyclerViewEqivalences.scrollBy(dx, dy);
                        }
                    }
                }
            };

            // Horizontal layouts let each list of columns scroll sideways; setHasFixedSize tells
            // RecyclerView that content changes do not alter the list's own size.
            recyclerViewEqivalences.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerViewEqivalences.setHasFixedSize(true);
            recyclerViewSizes.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerViewSizes.setHasFixedSize(true);

            recyclerViewEqivalences.addOnScrollListener(scrollListener);
            recyclerViewSizes.addOnScrollListener(scrollListener);
        }
    }
}
