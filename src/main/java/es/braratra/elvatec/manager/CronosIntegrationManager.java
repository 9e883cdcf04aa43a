/*
 * Turns delivery-date data and shipping prices into display text for checkout and order tracking,
 * and converts delivery points into store or drop-point objects for views. Date text comes from
 * getDeliveryDate, which picks an input format, parses a specific date or a min/max range with
 * DateUtils, and passes the parsed dates to the injected DeliveryDatePrinter. The static helpers
 * read and write the selected shipping bundle in SessionData under "SHIPPING_METHOD_SELECTED"
 * (pick-up type 4) or "SHIPPING_METHOD_SELECTED_DROP" (other types), and reach the manager and
 * session through DIManager's app component, which must be ready before they run. The price
 * methods find the cheapest and dearest method of a group and build a PriceBO holding text and a
 * free flag.
 */
package es.braratra.elvatec.manager;

import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.bo.OpeningHoursSolrBO;
import es.braratra.elvatec.data.bo.OrderTrackingBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.formatter.DateFormatter;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.dataobject.shippingunique.PriceBO;
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO;
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryPricesBO;
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.DateUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.HtmlUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.Template;
import es.braratra.elvatec.util.delivery_date_formatter.DeliveryDatePrinter;
import es.braratra.elvatec.util.location.LocationUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public class CronosIntegrationManager {

    /**
     * Set by field injection after the constructor runs, so it is null until then;
     * getDeliveryMessageDependingOnDate and getOutputDateFormat fall back when it is null.
     */
    @Inject
    DeliveryDatePrinter deliveryDatePrinter;

    @Inject
    public CronosIntegrationManager() {
    }

    /**
     * When this configuration flag is off, getDeliveryDate returns null, so no delivery text is
     * built from DeliveryInfoBO.
     */
    public boolean hasCronosIntegractionActive() {
        return AppConfiguration.isDeliveryDateCronosEnabled();
    }


    /**
     * Stores the delivery text on the point and returns it. With a non-null deliveryInfoBO and a
     * saved bundle, the new info is formatted onto the point and copied into the bundle when
     * integration is active, and the bundle is saved back either way. With a null deliveryInfoBO,
     * as both builders below pass, the text comes from the bundle's stored info. With no saved
     * bundle the point keeps its current cronos time. deliveryPointBO must not be null, since its
     * pick-up type is read first.
     */
    public static String updateCronosTime(DeliveryInfoBO deliveryInfoBO, DeliveryPointBO deliveryPointBO) {
        final CronosIntegrationManager cronosIntregationManager = DIManager.getAppComponent().getCronosIntregationManager();
        SessionData sessionData = DIManager.getAppComponent().getSessionData();

        // Pick-up type 4 uses the main selection key. Every other type uses the drop key, so the
        // two selections are kept apart.
        if (deliveryPointBO.getPickUpType() == 4) {
            ShippingBundleBO shippingBundleBO = sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class);
            if (deliveryInfoBO != null && shippingBundleBO != null) {
                if (cronosIntregationManager.hasCronosIntegractionActive()) {
                    deliveryPointBO.setCronosTime(cronosIntregationManager.getDeliveryDate(deliveryInfoBO));
                    shippingBundleBO.setDeliveryInfo(deliveryInfoBO);
                }
                // Writes the bundle back under the same key so the copied delivery info is what
                // later reads with a null deliveryInfoBO will format.
                sessionData.setData("SHIPPING_METHOD_SELECTED", shippingBundleBO);
            } else if (null != shippingBundleBO)
                deliveryPointBO.setCronosTime(cronosIntregationManager.getDeliveryDate(shippingBundleBO.getDeliveryInfo()));

        } else {
            // Same flow as the branch above, against the drop-selection key.
            ShippingBundleBO shippingBundleBO = sessionData.getData("SHIPPING_METHOD_SELECTED_DROP", ShippingBundleBO.class);
            if (deliveryInfoBO != null && shippingBundleBO != null) {
                if (cronosIntregationManager.hasCronosIntegractionActive()) {
                    deliveryPointBO.setCronosTime(cronosIntregationManager.getDeliveryDate(deliveryInfoBO));
                    shippingBundleBO.setDeliveryInfo(deliveryInfoBO);
                }
                sessionData.setData("SHIPPING_METHOD_SELECTED_DROP", shippingBundleBO);
            } else if (null != shippingBundleBO)
                deliveryPointBO.setCronosTime(cronosIntregationManager.getDeliveryDate(shippingBundleBO.getDeliveryInfo()));
        }

        return deliveryPointBO.getCronosTime();
    }

    /**
     * True when either saved bundle has kind "dropbox". Both keys are checked, so it does not
     * matter which slot holds the selection; with neither saved it is false.
     */
    public static boolean hasDropBoxActivated() {
        SessionData sessionData = DIManager.getAppComponent().getSessionData();
        ShippingBundleBO shippingBundleBO = sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class);
        ShippingBundleBO shippingBundleDropBO = sessionData.getData("SHIPPING_METHOD_SELECTED_DROP", ShippingBundleBO.class);

        boolean hasDropBoxSelected = shippingBundleBO != null && "dropbox".equals(shippingBundleBO.getKind());

        if (shippingBundleDropBO != null && "dropbox".equals(shippingBundleDropBO.getKind())) {
            hasDropBoxSelected = true;
        }
        return hasDropBoxSelected;
    }

    /**
     * True when either saved bundle has kind "droppoint", checked the same way across both session
     * keys.
     */
    public static boolean hasDropPointActivated() {
        SessionData sessionData = DIManager.getAppComponent().getSessionData();
        ShippingBundleBO shippingBundleBO = sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class);
        ShippingBundleBO shippingBundleDropBO = sessionData.getData("SHIPPING_METHOD_SELECTED_DROP", ShippingBundleBO.class);

        boolean hasDropPointSelected = shippingBundleBO != null && "droppoint".equals(shippingBundleBO.getKind());

        if (shippingBundleDropBO != null && "droppoint".equals(shippingBundleDropBO.getKind())) {
            hasDropPointSelected = true;
        }
        return hasDropPointSelected;
    }


    /**
     * Builds a store view of a delivery point. City and zip code are set only when the address
     * is present.
     */
    public static PhysicalStoreBO deliveryPointToPhysicalStoreBOBuilder(DeliveryPointBO deliveryPointBO) {
        // Creamos el objeto PhysicalStore
        PhysicalStoreBO physicalStoreBO = new PhysicalStoreBO();

        physicalStoreBO.setId(Long.valueOf(deliveryPointBO.getId()));
        physicalStoreBO.setFavourite(deliveryPointBO.isFavourite());
        // The store name is taken from the provider, not from the point's own name as the
        // drop-point builder prefers.
        physicalStoreBO.setName(deliveryPointBO.getProvider());


        // An opening-hours object is always set, empty when the point has no hours, so readers of
        // the store never get null here.
        OpeningHoursSolrBO openingHours = new OpeningHoursSolrBO();

        if (deliveryPointBO.getOpeningHoursDTO() != null && deliveryPointBO.getOpeningHoursDTO().getOpeningHours() != null) {
            openingHours.setMondayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getMondayTime());
            openingHours.setTuesdayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getTuesdayTime());
            openingHours.setWednesdayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getWednesdayTime());
            openingHours.setThursdayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getThursdayTime());
            openingHours.setFridayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getFridayTime());
            openingHours.setSaturdayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getSaturdayTime());
            openingHours.setSundayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getSundayTime());
        }

        physicalStoreBO.setOpeningHoursSolr(openingHours);

        if (deliveryPointBO.getAddressBO() != null) {
            physicalStoreBO.setCity(deliveryPointBO.getAddressBO().getCity());
            physicalStoreBO.setZipCode(deliveryPointBO.getAddressBO().getZipCode());
        }

        if (deliveryPointBO.getAddressBO() != null)
            physicalStoreBO.setAddressLines(deliveryPointBO.getAddressBO().getAddressLines());

        // A location is set only when both coordinates are present. The coordinate strings go
        // through Double.parseDouble, so non-numeric text throws NumberFormatException.
        if (deliveryPointBO.getAddressBO() != null && deliveryPointBO.getAddressBO().getLongitude() != null && deliveryPointBO.getAddressBO().getLatitude() != null) {
            Location location = new Location(LocationManager.GPS_PROVIDER);

            if (deliveryPointBO.getAddressBO() != null && deliveryPointBO.getAddressBO().getLongitude() != null && deliveryPointBO.getAddressBO().getLatitude() != null) {
                location.setLatitude(Double.parseDouble(deliveryPointBO.getAddressBO().getLatitude()));
                location.setLongitude(Double.parseDouble(deliveryPointBO.getAddressBO().getLongitude()));
            } else {

                location.setLatitude(0.0d);
                location.setLongitude(0.0d);
            }

            physicalStoreBO.setLocation(location);
        }

        physicalStoreBO.setTravelDistance(LocationUtils.getTravelDistance(deliveryPointBO));

        // Passing null makes updateCronosTime take the delivery info already saved in the session
        // bundle rather than replace it.
        physicalStoreBO.setCronosTime(CronosIntegrationManager.updateCronosTime(null, deliveryPointBO));

        return physicalStoreBO;
    }


    /**
     * Builds a drop point from a delivery point. A missing address or missing coordinates give
     * 0.0/0.0 rather than no location; city and zip code are set only when the address is present.
     */
    public static DropPointBO deliveryPointToDropPointBuilder(DeliveryPointBO deliveryPointBO) {
        DropPointBO dropPointBO = new DropPointBO();

        dropPointBO.setId(deliveryPointBO.getId());
        dropPointBO.setIdDropPointInterno(deliveryPointBO.getInternalId());
        dropPointBO.setFavourite(deliveryPointBO.isFavourite());

        // Double.parseDouble throws NumberFormatException if either coordinate string is not a
        // number.
        if (deliveryPointBO.getAddressBO() != null && deliveryPointBO.getAddressBO().getLongitude() != null && deliveryPointBO.getAddressBO().getLatitude() != null) {
            dropPointBO.setLongitude(Double.parseDouble(deliveryPointBO.getAddressBO().getLongitude()));
            dropPointBO.setLatitude(Double.parseDouble(deliveryPointBO.getAddressBO().getLatitude()));
        } else {
            dropPointBO.setLongitude(0.0d);
            dropPointBO.setLatitude(0.0d);
        }


        OpeningHoursSolrBO openingHours = new OpeningHoursSolrBO();
        // In both branches a non-empty name wins. Only the second branch falls back to the
        // provider, e.g. type 2 with an empty name takes the provider.
        if (deliveryPointBO.getPickUpType() == 4 && StringUtils.isNotEmpty(deliveryPointBO.getName())) {
            dropPointBO.setName(deliveryPointBO.getName());
        } else {
            dropPointBO.setName(!TextUtils.isEmpty(deliveryPointBO.getName()) ? deliveryPointBO.getName() : deliveryPointBO.getProvider());
        }

        if (deliveryPointBO.getOpeningHoursDTO() != null && deliveryPointBO.getOpeningHoursDTO().getOpeningHours() != null) {
            openingHours.setMondayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getMondayTime());
            openingHours.setTuesdayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getTuesdayTime());
            openingHours.setWednesdayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getWednesdayTime());
            openingHours.setThursdayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getThursdayTime());
            openingHours.setFridayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getFridayTime());
            openingHours.setSaturdayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getSaturdayTime());
            openingHours.setSundayTime(deliveryPointBO.getOpeningHoursDTO().getOpeningHours().getSundayTime());
        }

        if (deliveryPointBO.getAddressBO() != null) {
            dropPointBO.setCity(deliveryPointBO.getAddressBO().getCity());
            dropPointBO.setZipCode(deliveryPointBO.getAddressBO().getZipCode());
        }

        // Only the first address line becomes the street; later lines are dropped.
        if (deliveryPointBO.getAddressBO() != null && CollectionExtensions.isNotEmpty(deliveryPointBO.getAddressBO().getAddressLines())) {
            dropPointBO.setStreet(deliveryPointBO.getAddressBO().getAddressLines().get(0));
        }

        dropPointBO.setOpeningHours(openingHours);

        // Null delivery info makes the time come from the saved session bundle for this point's
        // pick-up type.
        dropPointBO.setCronosTime(CronosIntegrationManager.updateCronosTime(null, deliveryPointBO));

        dropPointBO.setPickUpType(deliveryPointBO.getPickUpType());

        dropPointBO.setTravelDistance(LocationUtils.getTravelDistance(deliveryPointBO));

        dropPointBO.setNeedsInternalId(deliveryPointBO.needsInternalId());

        dropPointBO.setExtraParamsBO(deliveryPointBO.getDropPointExtraParamsBO());

        // Free shipping is copied only when an address exists; otherwise the drop point keeps its
        // default.
        if (deliveryPointBO.getAddressBO() != null) {
            dropPointBO.setFreeShipping(deliveryPointBO.getAddressBO().getFreeShipping());
        }

        return dropPointBO;
    }

    /**
     * Uses the printer's default display pattern and no product-colour change.
     */
    public String getDeliveryDate(DeliveryInfoBO deliveryInfo, boolean useDeliveryPrefix){
        return getDeliveryDate(deliveryInfo, null, false, useDeliveryPrefix);
    }

    public String getDeliveryDate(DeliveryInfoBO deliveryInfo) {
        return getDeliveryDate(deliveryInfo, null, false, false);
    }

    /**
     * Returns null when integration is off or deliveryInfo is null. A specific delivery date is
     * tried first, and its message is returned as is when non-empty. Otherwise the min/max range
     * is formatted, and the bold part is recoloured when the cronos_date_color resource has a
     * value. A null or empty pattern becomes the default display pattern, and an empty local
     * format becomes the full date-with-hour template.
     */
    public String getDeliveryDate(DeliveryInfoBO deliveryInfo, String pattern, boolean isProductColorChange, boolean useDeliveryPrefix) {
        if (cantUseCronos(deliveryInfo)) {
            return null;
        }

        pattern = getOutputDateFormat(pattern);
        String localFormat = getInputDateFormat(deliveryInfo.getDateLocalFormat());
        String cronos = null;

        //Fecha específica o intervalo para el global
        String date = deliveryInfo.getDeliveryDate();
        if (StringUtils.isNotEmpty(date)) {
            cronos = getCronosMsg(date, localFormat, pattern);
        }

        // A specific-date message skips both the range and the recolouring step.
        if (StringUtils.isNotEmpty(cronos)) {
            return cronos;
        }

        cronos = getGlobalCompromises(deliveryInfo.getMinimumGlobalDeliveryDate(), deliveryInfo.getMaximumGlobalDeliveryDate(), localFormat, pattern, isProductColorChange, useDeliveryPrefix);

        if(StringExtensions.isNotEmpty(ResourceUtil.getString(R.string.cronos_date_color))) {
            cronos = HtmlUtils.changeColorOfBoldPart(cronos, ResourceUtil.getString(R.string.cronos_date_color));
        }

        return cronos;
    }

    /**
     * Unlike getDeliveryDate, this ignores the integration flag, and deliveryInfo must not be
     * null. A non-blank specific date is used, else the maximum global date, and it is reformatted
     * with SimpleDateFormat. pattern is not defaulted here, so it must be a valid pattern. A
     * whitespace-only specific date counts as blank and falls back to the maximum.
     */
    public String getAnyDeliveryDate(DeliveryInfoBO deliveryInfo, String pattern) {
        String localFormat = getInputDateFormat(deliveryInfo.getDateLocalFormat());
        String cronos = null;

        //Fecha específica o intervalo para el global
        String date = deliveryInfo.getDeliveryDate();
        if (!StringExtensions.isBlank(date)) {
            cronos = date;
        } else{
            cronos = deliveryInfo.getMaximumGlobalDeliveryDate();
        }
        if (StringUtils.isNotEmpty(cronos)) {
            // DateUtils.format returns null when the text does not match localFormat.
            Date deliveryDate = DateUtils.format(cronos, localFormat);
            cronos = deliveryDate != null ? new SimpleDateFormat(pattern, Locale.getDefault()).format(deliveryDate) : null;
        } else {
            cronos = null;
        }

        return cronos;
    }

    /* UTILIDADES */
    public boolean cantUseCronos(DeliveryInfoBO deliveryInfo) {
        // True when the integration flag is off or there is no delivery info.
        return !hasCronosIntegractionActive() || null == deliveryInfo;
    }

    /**
     * Both ends must be non-empty and must parse with localFormat, otherwise the result is null.
     * When they do, the printer writes a range message, or a "from" message when
     * mustUserPrefixDateFrom allows it.
     */
    protected String getGlobalCompromises(String min, String max, String localFormat, String pattern, boolean isProductColorChange, boolean useDeliveryPrefix) {
        String cronos = null;

        if (nothingMissing(min, max)) {
            Date deliveryDateMin = DateUtils.format(min, localFormat);
            Date deliveryDateMax = DateUtils.format(max, localFormat);

            final boolean datesAreOk = null != deliveryDateMin && null != deliveryDateMax;
            cronos = datesAreOk ? getDeliveryMessageDependingOnDates(deliveryDateMin, deliveryDateMax, pattern, isProductColorChange, useDeliveryPrefix) : null;
        }

        return cronos;
    }

    /* Para el tracking */
    public String getDeliveryDate(OrderTrackingBO orderTrackingBO) {
        return getDeliveryDate(orderTrackingBO, null, false);
    }

    /**
     * Never returns null: an empty estimated date, or one that does not parse, gives "". The input
     * format is the tracking's own delivery-info format when set, else the full date-with-hour
     * default. capitalize upper-cases only the first character.
     */
    public String getDeliveryDate(OrderTrackingBO orderTrackingBO, String pattern, boolean capitalize) {
        String cronos = "";

        if (!TextUtils.isEmpty(orderTrackingBO.getFechaEstimada())) {
            String localFormat = getDateFormatFromTracking(orderTrackingBO);
            pattern = getOutputDateFormat(pattern);
            cronos = getCronosMsg(orderTrackingBO.getFechaEstimada(), localFormat, pattern);
            if (null != cronos && capitalize) {
                cronos = StringsKt.capitalize(cronos);
            }
        }

        return cronos != null ? cronos : "";
    }

    /**
     * Null when the date is empty or does not match localFormat; otherwise the printer's
     * single-date message.
     */
    protected String getCronosMsg(String date, String localFormat, String pattern) {
        String cronos = null;

        if (StringUtils.isNotEmpty(date)) {
            Date deliveryDate = DateUtils.format(date, localFormat);
            cronos = null != deliveryDate ? getDeliveryMessageDependingOnDate(deliveryDate, pattern) : null;
        }

        return cronos;
    }

    private String getDeliveryMessageDependingOnDate(Date deliveryDate, String pattern) {
        // Gives "" when no printer was injected. getDeliveryDate treats that as empty and moves on
        // to the range.
        return deliveryDatePrinter != null ? deliveryDatePrinter.getDeliveryMessageDependingOnDate(deliveryDate, pattern) : "";
    }


    /**
     * Unlike the single-date helper, this calls deliveryDatePrinter with no null check, so the
     * printer must already be injected.
     */
    private String getDeliveryMessageDependingOnDates(Date deliveryDateMin, Date deliveryDateMax, String pattern, boolean isProductColorChange, boolean useDeliveryPrefix) {
        if (mustUserPrefixDateFrom(deliveryDateMin, deliveryDateMax, useDeliveryPrefix)) {
            return ResourceUtil.getString(R.string.delivery_from_date, deliveryDatePrinter.getDeliveryMessageDependingOnDate(deliveryDateMin, pattern));
        } else {
            return  deliveryDatePrinter.getDeliveryMessageDependingOnDates(deliveryDateMin, deliveryDateMax, pattern, isProductColorChange);
        }
    }

    private boolean mustUserPrefixDateFrom(Date deliveryDateMin, Date deliveryDateMax, boolean useDeliveryPrefix) {
        // All three must hold. For example, a Monday-to-Wednesday range with the prefix requested
        // and the from-date flag on gives the "from" text with only Monday; a same-day range never
        // does.
        return useDeliveryPrefix && AppConfiguration.isFromDateCronosEnabled() && !DateFormatter.isSameDay(deliveryDateMin, deliveryDateMax);
    }

    private boolean nothingMissing(String min, String max) {
        // TextUtils.isEmpty counts both null and "" as missing.
        return !TextUtils.isEmpty(min) && !TextUtils.isEmpty(max);
    }

    /* Formats */
    private String getOutputDateFormat(String pattern) {
        // A null or empty pattern becomes the printer's display format, or the
        // HUMAN_FRIENDLY_WITH_DAY_AND_MONTH template when no printer is injected. Any other
        // pattern is kept.
        if (TextUtils.isEmpty(pattern)) {
            if (deliveryDatePrinter != null) {
                pattern = deliveryDatePrinter.getDisplayDateFormat();
            } else {
                pattern = Template.HUMAN_FRIENDLY_WITH_DAY_AND_MONTH.get();
            }
        }
        return pattern;
    }

    private String getInputDateFormat(String localFormat) {
        // A null or empty local format falls back to the full date-with-hour template.
        return TextUtils.isEmpty(localFormat) ? Template.STRING_FULL_DATE_WITH_HOUR.get() : localFormat;
    }

    private String getDateFormatFromTracking(OrderTrackingBO orderTrackingBO) {
        // Passes "" when the tracking has no delivery info or no format, which getInputDateFormat
        // turns into the default.
        String localFormat = getInputDateFormat(orderTrackingBO.getDeliveryInfo() != null && !TextUtils.isEmpty(orderTrackingBO.getDeliveryInfo().getDateLocalFormat()) ?
                orderTrackingBO.getDeliveryInfo().getDateLocalFormat() : "");
        return localFormat;
    }

    /* PRICE */
    public String getPriceDescription(ShippingMethodGroupBO shippingMethodGroup) {
        return getPrice(shippingMethodGroup).getDescription();
    }

    /**
     * Methods with a null discounted price are skipped. If the dearest is 0, every priced method
     * is free: the text is "free" and isFree is true. If only the cheapest is 0, the
     * some-method-free text is returned. Otherwise the cheapest price is formatted and gets a
     * "from" prefix when the group has more than one method. For example, prices 300 and 500 give
     * "from" plus 300 formatted; prices 0 and 500 take the some-free path. An empty list, or all
     * prices null, gives "" and not free.
     */
    public PriceBO getPrice(ShippingMethodGroupBO shippingMethodGroup) {
        String price = "";
        boolean isFree = false;

        List<ShippingMethodBO> shippingMethodList = shippingMethodGroup.getShippingMethods();
        if (CollectionExtensions.isNotEmpty(shippingMethodList)) {
            ShippingMethodBO shippingMethodMinPrice = getMinPriceMethod(shippingMethodList);
            ShippingMethodBO shippingMethodMaxPrice = getMaxPriceMethod(shippingMethodList);

            if(shippingMethodMinPrice != null && shippingMethodMaxPrice != null) {
                if (isFree(shippingMethodMaxPrice.getPriceWithDiscounts())) {
                    isFree = true;
                    price = ResourceUtil.getString(R.string.free);
                } else if (shippingMethodMinPrice.getPriceWithDiscounts() == 0) {
                    return getSomeMethodFreeDescription(shippingMethodMinPrice);
                } else {
                    price = FormatManager.getInstance().getFormattedPrice(shippingMethodMinPrice.getPriceWithDiscounts());
                    // The size counts every method, including those with null prices that were
                    // skipped above.
                    if (shippingMethodGroup.getShippingMethods().size() > 1) {
                        price = ResourceUtil.getString(R.string.cronos_price_from, price);
                    }
                }
            }
        }
        return new PriceBO(price, isFree);
    }

    private PriceBO getSomeMethodFreeDescription(ShippingMethodBO someMethodFree) {
        // The plain "free" text is used only when the boolean resource is set and the free method
        // is a delivery method; otherwise the text names that method. Both results are flagged
        // free.
        boolean isAllMethodsFree = ResourceUtil.getBoolean(R.bool.cronos_delivery_group_price_free_if_some) && someMethodFree.isDelivery();

        return isAllMethodsFree ?
                new PriceBO(ResourceUtil.getString(R.string.free), true) :
                new PriceBO(ResourceUtil.getString(R.string.cronos_price_free_specific_method, someMethodFree.getName()), true);
    }

    public String getPriceDescription(int priceWithDiscounts, int priceTotal) {
        return getPrice(priceWithDiscounts,priceTotal).getDescription();
    }

    /**
     * Whether it is free is decided by priceTotal, while the shown price is priceWithDiscounts.
     * Every non-free result gets the "from" prefix. For example, priceTotal 0 gives the
     * upper-cased free text whatever the discounted price is.
     */
    public PriceBO getPrice(int priceWithDiscounts, int priceTotal) {
        String price;
        boolean isFree = isFree(priceTotal);
        if (isFree) {
            price = ResourceUtil.getString(R.string.free).toUpperCase();
        } else {
            price = FormatManager.getInstance().getFormattedPrice(priceWithDiscounts);
            price = ResourceUtil.getString(R.string.from, price);
        }
        return new PriceBO(price, isFree);
    }

    public String getPriceDescription(int price) {
        return getPrice(price).getDescription();
    }

    /**
     * A price of 0 gives the upper-cased free text; any other value is formatted with no prefix.
     */
    public PriceBO getPrice(int price) {
        String priceString;
        boolean isFree = isFree(price);
        if(isFree){
            priceString = ResourceUtil.getString(R.string.free).toUpperCase();
        }else{
            priceString = FormatManager.getInstance().getFormattedPrice(price);
        }
        return new PriceBO(priceString, isFree);
    }


    protected boolean isFree(Integer price) {
        // Null counts as not free; the Integer is unboxed only after the null check.
        return price != null && price == 0;
    }

    @SuppressWarnings("unused")
    private DeliveryPricesBO getPrices(ShippingMethodGroupBO shippingMethodGroup) {
        return null != shippingMethodGroup ? shippingMethodGroup.getPrices() : null;
    }

    /**
     * Uses a strict less-than, so among equal prices the first method is kept. Null prices are
     * skipped, and the result is null when no method has a price.
     */
    private ShippingMethodBO getMinPriceMethod(List<ShippingMethodBO> shippingMethodList) {
        ShippingMethodBO minPriceMethod = null;
        int minPrice = Integer.MAX_VALUE;

        for (ShippingMethodBO shippingMethod : shippingMethodList) {
            if(shippingMethod.getPriceWithDiscounts() != null && shippingMethod.getPriceWithDiscounts() < minPrice) {
                minPrice = shippingMethod.getPriceWithDiscounts();
                minPriceMethod = shippingMethod;
            }
        }
        return minPriceMethod;
    }

    /**
     * Uses a strict greater-than, so the first of equal maximum prices is kept. Null prices are
     * skipped, and the result is null when none is priced.
     */
    private ShippingMethodBO getMaxPriceMethod(List<ShippingMethodBO> shippingMethodList) {
        ShippingMethodBO maxPriceMethod = null;
        int maxPrice = Integer.MIN_VALUE;

        for (ShippingMethodBO shippingMethod : shippingMethodList) {
            if(shippingMethod.getPriceWithDiscounts() != null && shippingMethod.getPriceWithDiscounts() > maxPrice) {
                maxPrice = shippingMethod.getPriceWithDiscounts();
                maxPriceMethod = shippingMethod;
            }
        }
        return maxPriceMethod;
    }
}
