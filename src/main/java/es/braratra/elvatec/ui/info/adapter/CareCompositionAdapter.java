/*
 * Shows product composition and care entries in a RecyclerView, one InfoVO per row. bindViewHolder
 * first decides whether a row opens a new group and so shows a group title. It then branches on
 * the item's type id to fill either the composition panel or the care panel. Composition part
 * names come from string resources whose names are built from the product type and the item's
 * primary text. Care icons load from a URL built on the store's static URL. Holders are recycled,
 * so each of the four handled type ids sets both panels' visibility.
 */
package es.braratra.elvatec.ui.info.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.comparator.InfoVOComparator;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.vo.CompositionByZoneVO;
import es.braratra.elvatec.data.vo.CompositionDetailVO;
import es.braratra.elvatec.data.vo.InfoVO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.product.adapter.ProductCareImageAdapter;
import es.braratra.elvatec.ui.widget.simple.verticaltext.SimpleVerticalTextView;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;

import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class CareCompositionAdapter extends RecyclerBaseAdapter<InfoVO, CareCompositionAdapter.CareCompositionViewHolder> {

    private static final String PRODUCT_TYPE_CLOTHING = "Clothing";
    private static final String PRODUCT_TYPE_FOOTWEAR = "Footwear";
    /**
     * Resource names are this prefix, an optional clothing_ or footwear_ segment, then the primary
     * text. For example, "Footwear" and primary text "upper" give
     * info_composition_part_footwear_upper.
     */
    private static final String PRODUCT_TYPE_STRING_BASE = "info_composition_part_";
    private static final String PRODUCT_TYPE_STRING_CLOTHING = "clothing_";
    private static final String PRODUCT_TYPE_STRING_FOOTWEAR = "footwear_";
    private static final String BASE_CARE_ICON_URL_EXTENSION = ".png";

    /**
     * Compared with "Clothing" and "Footwear" in getTitle; any other value, null included, adds no
     * segment, since equals is called on the constant.
     */
    private final String productType;
    private final String baseCareIconUrl;

    public CareCompositionAdapter(List<InfoVO> items, String productType) {
        super(items);

        this.productType = productType;

        // Read once from the current session's store when the adapter is built; because the field
        // is final, later store changes are not seen.
        baseCareIconUrl = DIManager.getAppComponent().getSessionData().getStore().getStaticUrl()
                + "/itxwebstandard/images/product/care/";

        // isNewGroup compares each item with the one before it, so the item order set up here
        // decides where group titles appear.
        setComparator(new InfoVOComparator());
    }

    @Override
    public CareCompositionViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemLayoutView = inflater.inflate(R.layout.row_care_composition_list, parent, false);
        return new CareCompositionViewHolder(itemLayoutView);
    }

    @Override
    protected void bindViewHolder(CareCompositionViewHolder holder, InfoVO item, int position) {
        Context context = holder.groupTitle.getContext();
        // && binds tighter than ||, so row 0 always gets a title, and the short-circuit stops
        // isNewGroup from reading index -1. Example: types 0,0,2 give titles at rows 0 and 2,
        // unless row 2 usesPreviousGroupTitle.
        boolean paintTitle = position == 0 || isNewGroup(item, position) && !item.usesPreviousGroupTitle();
        if (paintTitle) {
            holder.groupTitle.setText(item.getTypeStringResId());
            if (holder.mContainerTitle != null) {
                holder.mContainerTitle.setVisibility(View.VISIBLE);
            }
            holder.groupTitle.setVisibility(View.VISIBLE);

            // When this boolean resource is true, a care row that opens its group also shows a
            // horizontal list built from all the adapter's items.
            boolean hasCareImagesUp = ResourceUtil.getBoolean(R.bool.activity_product_detail_care_image_up);
            // Type 2: care
            if (hasCareImagesUp && item.getTypeId() == 2) {
                holder.horizontalImages.setLayoutManager(new LinearLayoutManager(QuaravoApplication.get(), LinearLayoutManager.HORIZONTAL, false));
                holder.horizontalImages.setAdapter(new ProductCareImageAdapter(getItems()));
            }
        } else {
            // Recycled holders may still show a title from an earlier row, so it is hidden
            // explicitly.
            holder.groupTitle.setVisibility(View.GONE);
            if (holder.mContainerTitle != null) {
                holder.mContainerTitle.setVisibility(View.GONE);
            }
        }

        // Reset for recycling; only type 1 and type 3 rows show the zone data again.
        if (holder.compByZoneData != null) {
            holder.compByZoneData.setVisibility(View.GONE);
        }

        // Reset for recycling; type 1 and type 3 rows hide it again below.
        holder.compositionDescription.setVisibility(View.VISIBLE);

        // Type ids: 0 composition, 2 care, 1 composition grouped by zones, 3 composition zone
        if (item.getTypeId() == 0) {
            // Part name may be empty when no matching string resource exists.
            String partName = getTitle(item, context);
            setTitleAndDescription(partName, holder, item);
            holder.carePanel.setVisibility(View.GONE);
            holder.compositionPanel.setVisibility(View.VISIBLE);
        } else if (item.getTypeId() == 2) {
            // Secondary text "wash30" gives baseCareIconUrl + "wash30.png".
            String iconUrl = baseCareIconUrl + item.getSecondaryText() + BASE_CARE_ICON_URL_EXTENSION;

            // For these two brands, a non-empty configured path is inserted before the file name,
            // giving base/path/wash30.png; an empty value keeps the default URL.
            if (BrandsUtils.isZaraHome() || BrandsUtils.isMassimo()) {
                String zaraHomeIconUrl = AppConfiguration.getProductCaresIconStaticPathValue();

                if (StringExtensions.isNotEmpty(zaraHomeIconUrl)) {
                    iconUrl = baseCareIconUrl + zaraHomeIconUrl + "/" + item.getSecondaryText() + BASE_CARE_ICON_URL_EXTENSION;
                }
            }
            // An empty Uri is loaded first so a recycled row does not keep its previous icon while
            // the new one loads.
            ImageLoaderExtension.loadImage(holder.image, Uri.EMPTY);
            ImageLoaderExtension.loadImage(holder.image, Uri.parse(iconUrl));
            holder.careDescription.setText(StringUtils.toTitleCase(item.getPrimaryText()));
            holder.compositionPanel.setVisibility(View.GONE);
            holder.carePanel.setVisibility(View.VISIBLE);
        } else if (item.getTypeId() == 1) {
            // The part name is upper-cased, and the zone list needs the cast, so a type 1 item
            // must be a CompositionByZoneVO or a ClassCastException follows.
            String partName = getTitle(item, context).toUpperCase();
            setTitleAndDescription(partName, holder, item);
            if (holder.compByZoneData != null) {
                holder.compByZoneData.setVisibility(View.VISIBLE);
                holder.compByZoneData.setData(((CompositionByZoneVO) item).getZoneDescriptions());
            }
            holder.carePanel.setVisibility(View.GONE);
            // Only the title and the zone list stay visible for this type.
            holder.compositionDescription.setVisibility(View.GONE);
            holder.compositionPanel.setVisibility(View.VISIBLE);
        } else if (item.getTypeId() == 3) {
            if (holder.compByZoneData != null) {
                holder.compByZoneData.setVisibility(View.VISIBLE);
                // Type 3 items must be CompositionDetailVO. Their title comes from the value
                // object, not from resources. If the zone view is absent, the whole block is
                // skipped.
                CompositionDetailVO detailZoneVO = (CompositionDetailVO) item;
                if (holder.compositionPartTitle != null) {
                    holder.compositionPartTitle.setText(detailZoneVO.getTitle());
                }
                holder.compByZoneData.setData(detailZoneVO.getZoneDescriptions());
            }
            holder.carePanel.setVisibility(View.GONE);
            holder.compositionDescription.setVisibility(View.GONE);
            holder.compositionPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The name goes into the part title view when one exists and the name is non-empty. Otherwise
     * the name is prefixed to the description: name "Lining" and secondary "100% cotton" give
     * "Lining: 100% cotton". An empty name leaves the description alone.
     */
    private void setTitleAndDescription(String partName, CareCompositionViewHolder holder, InfoVO item) {
        String description = item.getSecondaryText();
        if (holder.compositionPartTitle != null && !partName.isEmpty()) {
            holder.compositionPartTitle.setText(partName);
        } else {
            if (holder.compositionPartTitle != null) {
                holder.compositionPartTitle.setText("");
            }
            if (!partName.isEmpty()) {
                description = partName + ": " + description;
            }
        }
        holder.compositionDescription.setText(description);
    }

    private String getTitle(InfoVO item, Context context) {
        String partNameResIdString = PRODUCT_TYPE_STRING_BASE;

        if (PRODUCT_TYPE_CLOTHING.equals(productType)) {
            partNameResIdString += PRODUCT_TYPE_STRING_CLOTHING;
        } else if (PRODUCT_TYPE_FOOTWEAR.equals(productType)) {
            partNameResIdString += PRODUCT_TYPE_STRING_FOOTWEAR;
        }

        partNameResIdString += item.getPrimaryText();

        // getIdentifier returns 0 when no resource has this name; the next method turns that into
        // "", which setTitleAndDescription treats as no title.
        int partNameResId = context.getResources().getIdentifier(partNameResIdString, "string", context.getPackageName());
        return getTitleForPartNameResId(partNameResId);
    }

    private String getTitleForPartNameResId(int partNameResId) {
        return partNameResId != 0 ? ResourceUtil.getString(partNameResId) : "";
    }

    /**
     * Reads position - 1, so it must only be called with position > 0; bindViewHolder guarantees
     * this through its short-circuit.
     */
    private boolean isNewGroup(InfoVO item, int position) {
        return getItem(position - 1).getTypeId() != item.getTypeId();
    }

    public class CareCompositionViewHolder extends BaseViewHolder<InfoVO> {

        @BindView(R.id.care_composition_row_group_title)
        TextView groupTitle;
        @Nullable
        @BindView(R.id.row_care__container__title)
        View mContainerTitle;
        @BindView(R.id.care_composition_row_composition_panel)
        ViewGroup compositionPanel;
        @Nullable
        @BindView(R.id.care_composition_row_composition_part_title)
        TextView compositionPartTitle;
        @BindView(R.id.care_composition_row_composition_description)
        TextView compositionDescription;
        @BindView(R.id.care_composition_row_care_panel)
        ViewGroup carePanel;
        @BindView(R.id.care_composition_row_care_icon)
        ImageView image;
        @BindView(R.id.care_composition_row_care_description)
        TextView careDescription;

        @Nullable
        @BindView(R.id.composition_zone_data)
        SimpleVerticalTextView compByZoneData;

        @Nullable
        @BindView(R.id.care__recycler__horizontal_images)
        RecyclerView horizontalImages;

        public CareCompositionViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
