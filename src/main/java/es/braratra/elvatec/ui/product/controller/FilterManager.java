/*
 * Builds filter groups and their selectable values from a parsed XML filter definition and a
 * product list, then narrows that product list by the filters the caller has selected. initialize
 * reads the groups from XML and gives each one an empty list in typeAttributesMap. It fills each
 * list with values generated from every product's colors, sizes, prices or configured price
 * ranges, then adds the products' own attributes to groups whose key matches their type.
 * filterProducts keeps a product only when, for each group with a selection, at least one selected
 * filter matches it. The map, the group list and the selection are shared instance state, so
 * initialize must run before filtering.
 */
package es.braratra.elvatec.ui.product.controller;

import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.RangeBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.filter.controller.XMLFilterParserPull;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the filter state for one product list; a new instance is needed per list because
 * initialize only adds to the existing map.
 */
@Deprecated
public class FilterManager {

    /**
     * Maps each group key to its sorted list of selectable filter values; keys are AttributeBO, so
     * lookups depend on AttributeBO equality.
     */
    private HashMap<AttributeBO, List<AttributeBO>> typeAttributesMap = new HashMap<>();
    /**
     * Snapshot of the map's keys taken after the XML groups are added, in HashMap iteration order;
     * filterProducts and addFiltersFromXML iterate over it.
     */
    private List<AttributeBO> filtersGroup = new ArrayList<>();
    /**
     * Current selection that filterProducts matches against; it is replaced wholesale by
     * setSelectedFilers.
     */
    private List<AttributeBO> selectedFilers = new ArrayList<>();

    /**
     * Assigned only in initialize, and addPriceFilters reads it, so initialize must run before
     * price filters are generated.
     */
    private FormatManager formatManager;

    /**
     * Initialize filters by reading them from XML and products
     */
    public void initialize(List<ProductBundleBO> products) {

        formatManager = DIManager.getAppComponent().getFormatManager();
        List<AttributeBO> attributesGroup = XMLFilterParserPull.parse(QuaravoApplication.get());

        // With no XML groups the map stays empty, and addFilterGroupsFromList below then adds
        // nothing, because it only fills groups that already exist.
        if (!attributesGroup.isEmpty()) {

            addFilterGroupsFromXML(attributesGroup, products);
        }

        // Runs after the XML groups are built, so product attributes can be attached to those
        // groups.
        Set<AttributeBO> attributes = parse(products);

        if (!attributes.isEmpty()) {

            addFilterGroupsFromList(attributes);
        }
    }

    /**
     * Parse filters from products
     */
    private static Set<AttributeBO> parse(List<ProductBundleBO> products) {

        // The HashSet removes attributes repeated across products, so each equal attribute is
        // grouped once.
        Set<AttributeBO> attributes = new HashSet<>();

        for (ProductBundleBO product : products) {

            for (AttributeBO attribute : product.getAttributes()) {

                if (!attributes.contains(attribute)) {

                    attributes.add(attribute);
                }
            }
        }

        return attributes;
    }

    /**
     * Add filter groups from XML. Only the filter groups that has inside the XML
     */
    private void addFilterGroupsFromXML(List<AttributeBO> attributesGroup, List<ProductBundleBO> products) {

        for (AttributeBO attributeGroup : attributesGroup) {

            // Either branch leaves the group mapped to a fresh empty list, dropping any values it
            // had before.
            if (typeAttributesMap.containsKey(attributeGroup)) {

                typeAttributesMap.remove(attributeGroup);
                typeAttributesMap.put(attributeGroup, new ArrayList<AttributeBO>());
            } else {

                typeAttributesMap.put(attributeGroup, new ArrayList<AttributeBO>());
            }
        }

        // Taken before addFiltersFromXML, which iterates this list to decide which properties to
        // generate values for.
        filtersGroup = new ArrayList<>(typeAttributesMap.keySet());

        addFiltersFromXML(products);
    }

    /**
     * Add filters from product. Group the filters by the field type.
     *
     * @param attributes with the filters
     */
    private void addFilterGroupsFromList(Set<AttributeBO> attributes) {

        for (AttributeBO attribute : attributes) {

            AttributeBO attributeGroup = createAttributeGroupByType(attribute);

            if (typeAttributesMap.containsKey(attributeGroup)) {

                attribute.setGroupFilter(attributeGroup);
                List<AttributeBO> currentFilters = typeAttributesMap.get(attributeGroup);
                currentFilters.add(attribute);
                Collections.sort(currentFilters);
            }
        }
    }

    /**
     * Create the filter group by the type
     *
     * @param attribute with the field type
     * @return a new Filter Group
     */
    private AttributeBO createAttributeGroupByType(AttributeBO attribute) {

        // The group key is a synthetic attribute whose id, name and value all equal the type
        // string, so it only finds an XML group that is equal to it under AttributeBO equality.
        AttributeBO attributeGroup = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
        attributeGroup.setId(attribute.getType());
        attributeGroup.setName(attribute.getType());
        attributeGroup.setValue(attribute.getType());

        return attributeGroup;
    }

    /**
     * Collects the selected filters whose group filter equals the given group; selections with no
     * group are never returned.
     */
    public List<AttributeBO> getSelectedFiltersByGroup(AttributeBO groupFilter) {

        List<AttributeBO> filters = new ArrayList<>();

        for (AttributeBO selectedFilter : selectedFilers) {

            if (selectedFilter.getGroupFilter() != null) {
                AttributeBO type = selectedFilter.getGroupFilter();

                if (type.equals(groupFilter)) {

                    filters.add(selectedFilter);
                }
            }
        }

        return filters;
    }

    /**
     * Within one group the selected filters are alternatives (OR), and across groups they must all
     * hold (AND). Groups with no selection are ignored. For example, selecting colors Red and Blue
     * plus size M keeps only products that have Red or Blue and also have an M size. A null list
     * gives an empty result.
     */
    public List<ProductBundleBO> filterProducts(List<ProductBundleBO> products) {

        List<ProductBundleBO> filteredProducts = new ArrayList<>();

        if (products != null) {

            for (ProductBundleBO product : products) {

                // All the groups must be accomplished
                Boolean cumpleTodo = true;

                for (AttributeBO filterGroup : filtersGroup) {

                    // Any selected filter from that group
                    List<AttributeBO> filters = getSelectedFiltersByGroup(filterGroup);

                    if (filters != null && !filters.isEmpty()) {

                        // Any of the filters of the group has to match with the product
                        Boolean cumple = false;

                        for (AttributeBO filter : filters) {

                            // Filters with a property are matched by regenerating the same kind of
                            // filter from this product and checking whether the selected one is
                            // among them.
                            if (filter.getProperty() != null) {

                                switch (filter.getProperty()){
                                    case "detail.colors.sizes.name":

                                        List<AttributeBO> sizeFilters = addSizeFilters(product, filter);

                                        if (sizeFilters.contains(filter)) {

                                            cumple = true;
                                        }
                                        break;
                                    case "detail.colors.name":

                                        List<AttributeBO> colorFilters = addColorFilters(product, filter);

                                        if (colorFilters.contains(filter)) {

                                            cumple = true;
                                        }
                                        break;
                                    case "detail.colors.sizes.price":

                                        // A price filter built from a configured range carries
                                        // that range and is checked numerically; one built from an
                                        // exact price is matched against this product's own price
                                        // values.
                                        if (filter.getSelectedRange() == null) {
                                            List<AttributeBO> priceFilters = addPriceFilters(product, filter);

                                            if (priceFilters.contains(filter)) {

                                                cumple = true;
                                            }
                                        }else{

                                            if (isProductInPriceRange(product, filter.getSelectedRange())) {

                                                cumple = true;
                                            }
                                        }
                                        break;
                                }

                                // Goes to the next filter; unlike the branch below, a property
                                // match does not stop the loop early, though the result is the
                                // same once cumple is true.
                                continue;
                            } else {
                                // Filters without a property are plain product attributes, matched
                                // by list membership.
                                if (product.getAttributes().contains(filter)) {

                                    cumple = true;
                                    break;
                                }
                            }
                        }

                        cumpleTodo = cumpleTodo && cumple;
                    }
                }

                if (cumpleTodo) {

                    filteredProducts.add(product);
                }
            }
        }

        return filteredProducts;
    }

    /**
     * Add all filters to the right group given by the XML
     */
    public void addFiltersFromXML(List<ProductBundleBO> products) {

        Set<AttributeBO> allFilters = new HashSet<>();

        for (ProductBundleBO product : products) {

            for (AttributeBO groupFilter : filtersGroup) {

                // Rebuilt for each product and group; the set drops equal values that one product
                // produces several times, such as one size repeated across colors.
                Set<AttributeBO> inythisGroupFilters = new HashSet<>();
                List<AttributeBO> generatedFilters;
                List<AttributeBO> updatedList;

                if (groupFilter.getProperty() != null) {

                    switch (groupFilter.getProperty()){
                        case "detail.colors.sizes.name":
                            //sizes
                            generatedFilters = addSizeFilters(product, groupFilter);
                            inythisGroupFilters.addAll(generatedFilters);

                            addNewFiltersToMap(groupFilter, new ArrayList<>(
                                    inythisGroupFilters));
                            break;
                        case "detail.colors.name":
                            //color
                            generatedFilters = addColorFilters(product, groupFilter);
                            inythisGroupFilters.addAll(generatedFilters);

                            addNewFiltersToMap(groupFilter, new ArrayList<>(
                                    inythisGroupFilters));
                            break;
                        case "detail.colors.sizes.price":
                            //prices
                            if (groupFilter.getRanges() != null && !groupFilter.getRanges().isEmpty()) {

                                // The configured ranges are rebuilt for each product, but
                                // addNewFiltersToMap keeps only values not already in the list, so
                                // each range is kept once.
                                generatedFilters = convertRangesToFilters(groupFilter.getRanges(), groupFilter);
                                inythisGroupFilters.addAll(generatedFilters);
                                updatedList = addNewFiltersToMap(groupFilter, new ArrayList<>(
                                        inythisGroupFilters));
                                // Puts back the same list that addNewFiltersToMap already stored,
                                // so the map is unchanged.
                                typeAttributesMap.put(groupFilter, updatedList);

                            } else {

                                generatedFilters = addPriceFilters(product, groupFilter);
                                inythisGroupFilters.addAll(generatedFilters);

                                updatedList = addNewFiltersToMap(groupFilter, new ArrayList<>(
                                        inythisGroupFilters));
                                typeAttributesMap.put(groupFilter, updatedList);
                            }

                            break;
                    }
                }
            }
        }

        Set<AttributeBO> withoutData = new HashSet<>();
        withoutData.addAll(typeAttributesMap.keySet());
    }

    /**
     * Appends the values the group's list does not yet contain, then sorts it in place by
     * AttributeBO's natural order. The group must already be a key in typeAttributesMap; every key
     * is given a list in addFilterGroupsFromXML.
     */
    private List<AttributeBO> addNewFiltersToMap(AttributeBO groupFilter, List<AttributeBO> newList) {

        List<AttributeBO> currentFiltersList = typeAttributesMap.get(groupFilter);

        if (currentFiltersList.isEmpty()) {

            currentFiltersList.addAll(newList);
        } else {

            for (AttributeBO attribute : newList) {

                if (!currentFiltersList.contains(attribute)) {

                    currentFiltersList.add(attribute);
                }
            }
        }

        Collections.sort(currentFiltersList);
        typeAttributesMap.put(groupFilter, currentFiltersList);
        return currentFiltersList;
    }

    /**
     * Add size filters to the type Arraylist of the {@link FiltersAdapter}
     *
     * @param attribute product information
     * @return the size filters generated
     */
    public List<AttributeBO> addSizeFilters(ProductBundleBO attribute, AttributeBO typeAttribute) {

        List<AttributeBO> result = new ArrayList<>();

        ProductDetailBO product = attribute.getProductDetail();
        if (product != null) {

            if (product.getColors() != null) {

                List<ColorBO> productColors = product.getColors();

                for (ColorBO color : productColors) {

                    List<SizeBO> productSize = color.getSizes();

                    for (SizeBO size : productSize) {

                        AttributeBO priceFilter = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
                        // The id joins the group property and the size name, so the values
                        // generated here and in filterProducts match each other.
                        priceFilter.setId(typeAttribute.getProperty() + size.getName());
                        priceFilter.setType(typeAttribute.getId());
                        priceFilter.setName(size.getName());
                        priceFilter.setValue(size.getName());
                        priceFilter.setGroupFilter(typeAttribute);
                        priceFilter.setProperty(typeAttribute.getProperty());
                        result.add(priceFilter);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Add color filters to the type Arraylist of the {@link FiltersAdapter}
     *
     * @param attribute product information
     * @return the color filters generated
     */
    public List<AttributeBO> addColorFilters(ProductBundleBO attribute, AttributeBO typeAttribute) {

        List<AttributeBO> result = new ArrayList<>();

        ProductDetailBO product = attribute.getProductDetail();

        if (product != null) {

            if (product.getColors() != null) {

                List<ColorBO> productColors = product.getColors();

                for (ColorBO color : productColors) {

                    AttributeBO colorFiler = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
                    colorFiler.setId(typeAttribute.getProperty() + color.getName());
                    colorFiler.setType(typeAttribute.getId());
                    colorFiler.setName(color.getName());
                    colorFiler.setValue(color.getName());
                    colorFiler.setGroupFilter(typeAttribute);
                    colorFiler.setProperty(typeAttribute.getProperty());
                    result.add(colorFiler);
                }
            }
        }

        return result;

    }

    /**
     * Turns each configured price range into a selectable filter with a label and the range
     * attached. With start 10, end 20 and currency symbol €, the label is "10 - 20 €"; with only
     * start 10 it is " > 10 €"; with only end 20 it is " < 20 €"; with neither, the label stays
     * empty.
     */
    private List<AttributeBO> convertRangesToFilters(List<RangeBO> ranges, AttributeBO typeAttribute) {

        List<AttributeBO> rangesFilters = new ArrayList<>();

        for (RangeBO range : ranges) {

            AttributeBO rangeFilter = new AttributeBO(ProductUtils.getAttributeEqualsLogic());

            SessionData sessionData = DIManager.getAppComponent().getSessionData();
            String labelPrice = "";

            if (range.getStart() != null && range.getEnd() != null) {

                labelPrice = range.getStart() + " - " + range.getEnd() + " " + sessionData.getStore().getLocale().getCurrencySymbol();

            } else if (range.getStart() != null && range.getEnd() == null) {

                labelPrice = " > " + range.getStart() + " " + sessionData.getStore().getLocale().getCurrencySymbol();

            } else if (range.getStart() == null && range.getEnd() != null) {

                labelPrice = " < " + range.getEnd() + " " + sessionData.getStore().getLocale().getCurrencySymbol();
            }

            rangeFilter.setId(typeAttribute.getProperty() + labelPrice);
            rangeFilter.setType(typeAttribute.getId());
            rangeFilter.setName(labelPrice);
            rangeFilter.setValue(labelPrice);
            rangeFilter.setGroupFilter(typeAttribute);
            rangeFilter.setProperty(typeAttribute.getProperty());
            // The attached range is what makes filterProducts use isProductInPriceRange instead of
            // exact price matching.
            rangeFilter.setSelectedRange(range);

            rangesFilters.add(rangeFilter);
        }

        return rangesFilters;
    }

    /**
     * Add price filters to the type Arraylist of the {@link FiltersAdapter}
     *
     * @param attribute product information
     * @return the price filter generated
     */
    public List<AttributeBO> addPriceFilters(ProductBundleBO attribute, AttributeBO typeAttribute) {

        List<AttributeBO> result = new ArrayList<>();

        ProductDetailBO product = attribute.getProductDetail();

        if (product != null) {

            if (product.getColors() != null) {

                List<ColorBO> productColors = product.getColors();

                for (ColorBO color : productColors) {

                    List<SizeBO> productSize = color.getSizes();

                    for (SizeBO size : productSize) {

                        if (size != null && !TextUtils.isEmpty(size.getPrice())) {

                            AttributeBO priceFilter = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
                            // Float.valueOf throws NumberFormatException if the price text is not
                            // numeric.
                            Float priceFloat = DIManager.getAppComponent().getFormatManager().getFloatPrice(Float.valueOf(size.getPrice()));
                            priceFilter.setId(typeAttribute.getProperty() + formatManager.getFormattedPrice(priceFloat));
                            priceFilter.setType(typeAttribute.getId());
                            priceFilter.setName(priceFloat);
                            priceFilter.setValue(formatManager.getFormattedPrice(priceFloat));
                            priceFilter.setGroupFilter(typeAttribute);
                            priceFilter.setProperty(typeAttribute.getProperty());
                            result.add(priceFilter);
                        } else {

                            TrackingHelper.trackCustomLog(Log.WARN,
                                    QuaravoApplication.get().getString(R.string.track_error_title, "63114"),
                                    QuaravoApplication.get().getString(R.string.track_error_product_ref,
                                        attribute.getProductReference()));
                        }
                    }
                }
            }
        }

        return result;

    }

    /**
     * Returns true as soon as one priced size falls in the range, with both bounds inclusive. For
     * range 10 to 20, a price of 15 passes the start check (10 ≤ 15) and then the end check (20 ≥
     * 15). With only an end of 20, a price of 25 fails. A range with neither bound never matches.
     */
    public Boolean isProductInPriceRange(ProductBundleBO product, RangeBO range) {

        Boolean cumple = false;

        ProductDetailBO productDetailBO = product.getProductDetail();

        if (productDetailBO != null && productDetailBO.getColors() != null) {

            for (ColorBO color : productDetailBO.getColors()) {

                for (SizeBO size : color.getSizes()) {

                    // Like addPriceFilters, a null size or an empty price is skipped.
                    if (size == null || TextUtils.isEmpty(size.getPrice())) {
                        continue;
                    }
                    Float price = DIManager.getAppComponent().getFormatManager().getFloatPrice(Float.valueOf(size.getPrice()));

                    if (range.getStart() != null) {

                        Float start = Float.valueOf(range.getStart());
                        // The range bounds are strings, parsed here and below with Float.valueOf.
                        cumple = start <= price;
                    }

                    if (range.getEnd() != null) {

                        Float end = Float.valueOf(range.getEnd());
                        // A range without start only bounds the price from above
                        cumple = (range.getStart() == null || cumple) && (end >= price);
                    }

                    if (cumple) {

                        return cumple;
                    }
                }
            }
        }

        return cumple;
    }

    // GETTERS --------------------

    public HashMap<AttributeBO, List<AttributeBO>> getFiltersMap() {

        return typeAttributesMap;
    }

    /**
     * Returns the list itself, so callers can change the selection that filterProducts reads.
     */
    public List<AttributeBO> getSelectedFilers() {
        return selectedFilers;
    }

    // SETTERS

    public void setSelectedFilers(List<AttributeBO> selectedFilers) {
        // Stores the caller's list by reference; filterProducts iterates it, so it must not be
        // null.
        this.selectedFilers = selectedFilers;
    }
}
