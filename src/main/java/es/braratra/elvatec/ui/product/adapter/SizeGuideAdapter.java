/*
 * Pages a list of size-guide entries, one page per entry, and builds each page's size tables by
 * hand from nested SpotSizeGuideBO data. instantiateItem inflates the page and stores the inflater
 * in a field that every builder method then uses, so the builders only work after instantiateItem
 * has run. Each entry's sub-categories become a title plus a table appended to the page's
 * size_table container. Inside a table, each nested category is one column: its title sits in row
 * 0 and its size values fill the rows below. The isInch flag switches unit labels and converts
 * numeric centimetre values to inches.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.SizeGuideText;
import es.braratra.elvatec.data.dto.response.SpotSizeBO;
import es.braratra.elvatec.data.dto.response.SpotSizeGuideBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.PendingExtensions;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SizeGuideAdapter extends PagerAdapter {

    /**
     * Column titles containing this key mark the size-label column: its header gets no unit text,
     * and its values are shown bold and all caps and are never converted.
     */
    private static final String HEADER_TEXT_SIZE_KEY = "TALLA";
    /**
     * Column titles containing this key have their header text replaced by the unit string for the
     * current mode.
     */
    private static final String HEADER_TEXT_SIZE_CM_KEY = "CM";

    /**
     * Reassigned from the container's context on each instantiateItem and shared by all builder
     * methods.
     */
    private LayoutInflater inflater;
    /**
     * One page per element. The list is kept by reference, so getCount reads its current size, and
     * the list must not be null.
     */
    private List<SpotSizeGuideBO> spotSizeGuideList;
    private boolean isInch;

    public SizeGuideAdapter (List<SpotSizeGuideBO> categories, boolean isInch) {
        this.spotSizeGuideList = categories;
        this.isInch = isInch;
    }

    @Override
    public int getCount () {
        return spotSizeGuideList.size();
    }

    @Override
    public boolean isViewFromObject (View view, Object object) {
        // The object handed to the pager is the inflated layout itself, so identity is the match
        // test.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle (int position) {
        SpotSizeGuideBO sizeGuideBO = spotSizeGuideList.get(position);
        // A null or empty title falls back to the PagerAdapter default; any other title is mapped
        // through SizeGuideText.fromKey.
        if (!TextUtils.isEmpty(sizeGuideBO.getTitle())) {
            return SizeGuideText.fromKey(sizeGuideBO.getTitle());
        } else {
            return super.getPageTitle(position);
        }
    }

    @Override
    public void destroyItem (ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem (ViewGroup container, int position) {
        inflater = LayoutInflater.from(container.getContext());
        // Inflated without attaching; buildFragment attaches it to the container.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.page_size_guide, container, false);

        buildFragment(container, position, layout);
        return layout;
    }

    private void buildFragment (ViewGroup container, int position, ViewGroup layout) {
        SpotSizeGuideBO category = spotSizeGuideList.get(position);

        // Only the first page gets the header layout, and it is added before any tables.
        if (position == 0) {
            final View view = inflater.inflate(R.layout.layout_size_guide_header, layout, false);
            layout.addView(view);
        }

        // The page is attached to the container only inside this branch, so for a null entry or
        // one without sub-categories the layout is returned unattached.
        if (category != null && CollectionExtensions.isNotEmpty(category.getCategories())) {

            for (int i = 0, n = category.getCategories().size(); i < n; i++) {
                SpotSizeGuideBO currentCategory = category.getCategories().get(i);

                buildTitleCategory(layout, currentCategory);

                // The title is added before the table, so each table sits under its own heading in
                // size_table.
                setupSizeTable(layout, currentCategory);
            }
            container.addView(layout);
        }

    }

    /**
     * Appends a gray divider view to the page's size_table container.
     */
    private void setupDivider(ViewGroup layout) {
        final LinearLayout mSizeTable = layout.findViewById(R.id.size_table);
        final View divider = inflater.inflate(R.layout.divider_gray_light, mSizeTable, false);
        mSizeTable.addView(divider);
    }

    private void setupSizeTable (ViewGroup layout, SpotSizeGuideBO category) {
        final LinearLayout mSizeTable = layout.findViewById(R.id.size_table);
        TableLayout tableLayout = new TableLayout(layout.getContext());

        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        // The bottom margin spaces this table from whatever is appended after it in size_table.
        rowParams.setMargins (0, 0, 0, ResourceUtil.getDimen(R.dimen.normal));
        tableLayout.setLayoutParams(rowParams);

        // Rows are collected first and shared by all columns, so each column adds one cell to
        // every row it reaches.
        List<TableRow> rowList = new ArrayList<>();

        for (int i = 0, n = category.getCategories().size(); i < n; i++) {
            SpotSizeGuideBO currentCategory = category.getCategories().get(i);
            // Row 0 is requested for every column, even one without sizes.
            TableRow headerRow = getTableRow(layout, rowList, 0);

            if (CollectionExtensions.isNotEmpty(currentCategory.getSizes())) {
                String unitText = isInch ? ResourceUtil.getString(R.string.sizeguide_measure_in_title) :
                        ResourceUtil.getString(R.string.sizeguide_measure_cm_unit);
                headerRow.addView(buildHeaderView(headerRow, currentCategory, unitText));

                for (int j = 0; j < currentCategory.getSizes().size(); j++) {
                    // Size j lands in row j+1. Example: column "TALLA" with S, M and a measure
                    // column with 90, 95 give row 0 = two headers, row 1 = S, 90 and row 2 = M,
                    // 95. A column with fewer sizes leaves the later rows shorter.
                    TableRow dataRow = getTableRow(layout, rowList, j + 1);
                    dataRow.addView(buildValueView(dataRow, currentCategory.getSizes().get(j), currentCategory, isInch));
                }
            }
        }


        for (TableRow row : rowList) {
            TableLayout.LayoutParams params = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tableLayout.addView(row, params);
        }

        mSizeTable.addView(tableLayout);
    }

    /**
     * Reuses the row at index when checkIndex accepts it; otherwise it creates and appends a new
     * row. Appending only puts the row at the requested index because setupSizeTable asks for 0
     * first and then 1, 2 and so on, in order.
     */
    private TableRow getTableRow(ViewGroup layout, List<TableRow> rowList, int index) {
        TableRow row;
        if (CollectionExtensions.checkIndex(rowList, index)) {
            row = rowList.get(index);
        } else {
            row = new TableRow(layout.getContext());

            TableRow.LayoutParams params = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);

            row.setLayoutParams(params);

            rowList.add(row);

            // Odd indices are tinted, so rows 1, 3 and 5 alternate with plain rows, and the header
            // row stays plain.
            if (index % 2 != 0) {
                row.setBackgroundColor(ResourceUtil.getColor(R.color.size_guide_row));
            }
        }

        return row;
    }

    /**
     * The title must be non-null, since contains is called on it directly.
     */
    private View buildHeaderView(ViewGroup layout, SpotSizeGuideBO currentCategory, String unit) {
        final View header = inflater.inflate(R.layout.layout_spot_size_title, layout, false);

        final TextView mSizeValue = header.findViewById(R.id.size_value);
        final TextView mSizeUnit = header.findViewById(R.id.size_unit);

        ViewUtils.setVisible(true, mSizeValue);
        // A title containing the cm key shows the unit string for the current mode; any other
        // title is mapped through SizeGuideText.fromKey.
        mSizeValue.setText(currentCategory.getTitle().contains(HEADER_TEXT_SIZE_CM_KEY)
                ? isInch ? ResourceUtil.getString(R.string.sizeguide_measure_in_title) :
                    ResourceUtil.getString(R.string.sizeguide_measure_cm_unit) :
                SizeGuideText.fromKey(currentCategory.getTitle()));
        // The size-label column shows no unit. Every other column shows the unit passed in, which
        // setupSizeTable derives from the same isInch choice.
        if (!currentCategory.getTitle().contains(HEADER_TEXT_SIZE_KEY)) {
            mSizeUnit.setText(unit);
        }
        return header;
    }

    /**
     * Blank titles add nothing. Otherwise the title view reuses layout_spot_size_title but fills
     * its size_table_title view.
     */
    private void buildTitleCategory(ViewGroup layout, SpotSizeGuideBO currentCategory) {
        if (!TextUtils.isEmpty(currentCategory.getTitle())) {
            final LinearLayout mSizeTable = layout.findViewById(R.id.size_table);
            final View titleView = inflater.inflate(R.layout.layout_spot_size_title, layout, false);
            final TextView mTableTitle = titleView.findViewById(R.id.size_table_title);
            mTableTitle.setTextColor(ResourceUtil.getColor(R.color.black));
            ViewUtils.setVisible(true, mTableTitle);
            mTableTitle.setText(SizeGuideText.fromKey(currentCategory.getTitle()));

            mSizeTable.addView(titleView);
        }
    }

    private TextView buildValueView(ViewGroup layout, SpotSizeBO spotSizeBO, SpotSizeGuideBO currentCategory, boolean isInch) {
        TextView view = (TextView) inflater.inflate(R.layout.layout_spot_size_value, layout, false);
        String sizeValue = spotSizeBO.getValue();

        // Size labels are only styled; their text is never converted.
        if (currentCategory.getTitle().contains(HEADER_TEXT_SIZE_KEY)) {
            view.setTypeface(null, Typeface.BOLD);
            view.setAllCaps(true);
        } else if (isInch && PendingExtensions.isDecimal(sizeValue)) {
            float inchValue = parseCmToInch(sizeValue);
            // One decimal place, with the default locale's separator. Example: "100" gives 100 /
            // 2.54 = 39.37, shown as 39.4.
            sizeValue = String.format("%.1f", inchValue);
        }
        view.setText(SizeGuideText.fromKey(sizeValue));

        return view;
    }

    /**
     * Divides by 2.54 centimetres per inch. Float.parseFloat throws NumberFormatException on text
     * it cannot parse. Example: "90" gives about 35.43.
     */
    private float parseCmToInch(String sizeValue) {
        return Float.parseFloat(sizeValue)/2.54f;
    }
}
