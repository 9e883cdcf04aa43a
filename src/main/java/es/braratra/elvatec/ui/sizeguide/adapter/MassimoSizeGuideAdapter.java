/*
 * Lists size guide sections in a RecyclerView. Each row is a title plus a nested list of category
 * tables, visible only while the row is open. The constructor opens the rows whose category
 * matches productPart (ignoring case), or the first row when none matches. openPositions is the
 * only state a tap changes: a tap toggles the position and rebinds that row. onViewRecycled drops
 * the nested adapter so a reused row builds its own tables.
 */
package es.braratra.elvatec.ui.sizeguide.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.constants.enums.SizeGuideText;
import es.braratra.elvatec.data.bo.MassimoSizeGuideSectionBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One row per section of the size guide (footwear, upper part, ...): its title and, when the row
 * is open, the size tables of its categories. The section of the product's part starts open; a tap
 * on a title opens or closes it.
 */
public class MassimoSizeGuideAdapter extends RecyclerView.Adapter<MassimoSizeGuideAdapter.MassimoSizeGuideSectionViewHolder> {

    @Inject
    MSpotsManager spotsManager;
    @Inject
    PdfManager pdfManager;

    /**
     * Never null after construction: a null argument becomes an empty list, so getItemCount and
     * the loops need no null checks.
     */
    private final List<MassimoSizeGuideSectionBO> sections;
    /**
     * Positions of the open rows as boxed Integers. They index into sections, which this adapter
     * never reorders.
     */
    private final List<Integer> openPositions = new ArrayList<>();

    public MassimoSizeGuideAdapter(Activity activity, List<MassimoSizeGuideSectionBO> sections, Gender gender, String productPart) {
        // Asks the app component to fill the injected fields before the rest of the setup.
        DIManager.getAppComponent().inject(this);
        // The sections come already chosen for the gender.
        this.sections = sections != null ? sections : new ArrayList<>();

        // Example: with sections footwear, upper, lower and productPart "UPPER", only position 1
        // opens. A null productPart matches nothing, and duplicate categories open every matching
        // row.
        for (int i = 0; i < this.sections.size(); i++) {
            if (productPart != null && productPart.equalsIgnoreCase(this.sections.get(i).getCategory())) {
                openPositions.add(i);
            }
        }
        // With no match the first section opens, and an empty list stays with nothing open.
        if (openPositions.isEmpty() && !this.sections.isEmpty()) {
            openPositions.add(0);
        }
    }

    @NonNull
    @Override
    public MassimoSizeGuideSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_massimo_size_guide_section, parent, false);
        return new MassimoSizeGuideSectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MassimoSizeGuideSectionViewHolder holder, int position) {
        MassimoSizeGuideSectionBO section = sections.get(position);
        // contains is a linear search, which is cheap for the few sections a guide has.
        boolean open = openPositions.contains(position);
        holder.title.setText(SizeGuideText.fromKey(section.getCategory()));
        holder.title.setSelected(open);
        holder.categories.setVisibility(open ? View.VISIBLE : View.GONE);
        // The nested adapter is built only the first time a bound row is open. Later rebinds of
        // the same holder keep the existing tables. A section with null categories opens to an
        // empty area.
        if (open && holder.categories.getAdapter() == null && section.getCategories() != null) {
            holder.categories.setAdapter(new MassimoSizeGuideCategoryAdapter(section.getCategories()));
        }
        holder.title.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, because rows can
            // move in between. NO_POSITION means the row is no longer laid out, so the tap is
            // ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Integer.valueOf forces remove(Object); remove(int) would delete by index instead. It
            // returns false when the row was closed, and then the row is added, so this one
            // statement toggles.
            if (!openPositions.remove(Integer.valueOf(adapterPosition))) {
                openPositions.add(adapterPosition);
            }
            // Rebinding only this row updates its selected title and the visibility of its tables.
            notifyItemChanged(adapterPosition);
        });
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onViewRecycled(@NonNull MassimoSizeGuideSectionViewHolder holder) {
        // A recycled row may show another section, so its tables are built again.
        holder.categories.setAdapter(null);
        super.onViewRecycled(holder);
    }

    /**
     * Holds the title and nested list of one row. The views are looked up once per holder, not
     * once per bind.
     */
    static class MassimoSizeGuideSectionViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView categories;

        MassimoSizeGuideSectionViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.row_massimo_size_guide_section__label__title);
            categories = itemView.findViewById(R.id.row_massimo_size_guide_section__list__categories);
            // Each nested list gets its own vertical layout manager. Nested scrolling is off so
            // the outer list does all the scrolling.
            categories.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            categories.setNestedScrollingEnabled(false);
        }
    }
}
