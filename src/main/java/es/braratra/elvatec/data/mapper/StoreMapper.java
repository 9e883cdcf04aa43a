/*
 * Maps store data between the network DTO and the StoreBO business object. dtoToBo does most of
 * the work: it copies top-level fields, reads feature flags from the key/value configuration list
 * and copies the details block. It hands nested parts to the catalog, language, locale, xMedia,
 * configuration and newsletter mappers and to the group DTOs' own toBO. boToDto goes the other way
 * but only rebuilds the locale's currency formatting fields inside a new details object. The list
 * overload maps each store with dtoToBo.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.CountryGroupBO;
import es.braratra.elvatec.data.bo.GroupBO;
import es.braratra.elvatec.data.bo.LocaleBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.object.ConfigurationDTO;
import es.braratra.elvatec.data.dto.object.CountryGroupDTO;
import es.braratra.elvatec.data.dto.object.GroupDTO;
import es.braratra.elvatec.data.dto.object.LocaleDTO;
import es.braratra.elvatec.data.dto.object.ReturnChargeDTO;
import es.braratra.elvatec.data.dto.object.StoreDTO;
import es.braratra.elvatec.data.dto.object.StoreDetailsDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreMapper {

    /**
     * Returns null for null input. The details and locale objects are always created, so a store
     * without a locale still yields a DTO holding an empty LocaleDTO; no other store field is
     * copied.
     */
    public static StoreDTO boToDto(StoreBO storeBO) {

        StoreDTO storeDTO = null;

        if (storeBO != null) {

            storeDTO = new StoreDTO();

            StoreDetailsDTO details = new StoreDetailsDTO();
            LocaleDTO locale = new LocaleDTO();

            LocaleBO localeBO = storeBO.getLocale();
            if (localeBO != null) {
                locale.setCurrencyDecimals(localeBO.getCurrencyDecimals());
                locale.setCurrencyFormatPosHtml(localeBO.getCurrencyFormatPosHtml());
                locale.setCurrencyFormatNegHtml(localeBO.getCurrencyFormatNegHtml());
                locale.setCurrencygroupingCharHtml(localeBO.getCurrencygroupingCharHtml());
                locale.setCurrencydecimalCharHtml(localeBO.getCurrencydecimalCharHtml());
            }
            details.setLocale(locale);
            storeDTO.setDetails(details);

        }

        return storeDTO;
    }

    /**
     * Returns null for null input. Fields read from the details block are set only when the
     * details are present; otherwise they keep the StoreBO defaults.
     */
    public static StoreBO dtoToBo(StoreDTO storeDTO) {

        StoreBO store = null;

        if (storeDTO != null) {

            store = new StoreBO();
            store.setId(storeDTO.getId());

            store.setCatalogs(CatalogMapper.dtoToBO(storeDTO.getCatalogs()));

            store.setCountryCode(storeDTO.getCountryCode());
            store.setOpenForSale(storeDTO.getOpenForSale());
            store.setType(storeDTO.getType());
            store.setCenter(storeDTO.getFfmcenter());
            store.setCountryName(storeDTO.getCountryName());
            store.setHostName(storeDTO.getHostName());
            // Set here from the top-level phone prefix, then overwritten by the details' phone
            // country code when details exist, so the details value wins.
            store.setPhoneCountryCode(storeDTO.getPhonePrefix());
            store.setStoreDefaultLanguageId(storeDTO.getStoreDefaultLanguageId());

            if (storeDTO.getSupportedLanguages() != null) {
                store.setSupportedLanguages(LanguageMapper.dtoToBO(storeDTO.getSupportedLanguages()));
            }
            // Each configuration entry is matched by its parameter name. The first six names are
            // compared case-sensitively, CATEGORY_LIST_NEW and HELP_SECTION_ENABLED ignore case,
            // and unknown names are skipped. For the boolean flags any value other than the string
            // "0" means true, null included. If a name appears twice, the later entry's value is
            // kept.
            if (CollectionExtensions.isNotEmpty(storeDTO.getConfigurations())) {
                for (ConfigurationDTO configuration : storeDTO.getConfigurations()) {
                    if ("NEWSLETTER_AUTO_SUSCRIPTION".equals(configuration.getParametro())) {
                        store.setNewsLetterAutoSuscription(!"0".equals(
                                configuration.getValor()));
                    } else if ("DOUBLE_PHOTO_CATEGORIES".equals(configuration.getParametro())) {
                        store.setDoublePhotoCategories(configuration.getValor());
                    } else if ("enableVideoFit".equals(configuration.getParametro())) {
                        store.setEnableVideoFit(!"0".equals(
                                configuration.getValor()));
                    } else if ("ENABLE_COMPLETE_LOOK".equals(configuration.getParametro())) {
                        store.setEnableCompleteLook(!"0".equals(
                                configuration.getValor()));
                    } else if ("salesNewCollection".equals(configuration.getParametro())) {
                        store.setSalesNewCollection(configuration.getValor());
                    } else if ("PdfLegalDocuments".equals(configuration.getParametro())) {
                        store.setPdfLegalDocuments(configuration.getValor());
                    } else if ("CATEGORY_LIST_NEW".equalsIgnoreCase(
                            configuration.getParametro())) {
                        setCategoriesNew(store, configuration);
                    } else if ("HELP_SECTION_ENABLED".equalsIgnoreCase(
                            configuration.getParametro())) {
                            store.setEnableHelpSectionInHelpAndContact(!"0".equals(
                                    configuration.getValor()));
                    }
                }
                // The newsletter auto-subscription flag defaults to true both when no entry set it
                // and, below, when there are no configurations at all.
                if (store.getNewsLetterAutoSuscription() == null) {
                    store.setNewsLetterAutoSuscription(true);
                }
            } else {
                store.setNewsLetterAutoSuscription(true);
            }
            if (storeDTO.getDetails() != null) {
                StoreDetailsDTO storeDetails = storeDTO.getDetails();

                // A null digicode becomes false.
                Boolean digicode = storeDTO.getDetails().getDigicode();
                store.setDigicode(digicode != null ? digicode : false);
                store.setTimeStamp(storeDetails.getTimestampBuildVersion());
                store.setEnableDistrict(storeDetails.getEnableDistrict());
                store.setShowProductCategorySkuNoStock(storeDetails.getShowProductCategorySkuNoStock());
                store.setLocale(LocaleMapper.dtoToBO(storeDetails.getLocale()));
                store.setStaticUrl(storeDetails.getStaticUrl());
                store.setImageBaseUrl(storeDetails.getImageBaseUrl());
                // Only the exact string "1" enables the wish list; any other value, null included,
                // disables it.
                store.setWishListActivated("1".equals(storeDetails.getWishListActivated()));
                store.setPhoneCountryCode(storeDetails.getPhoneCountryCode());
                store.setSupportPhone(storeDetails.getSupportPhone());
                store.setSupportPhone2(storeDetails.getSupportPhone2());
                store.setScheduleContactCallCenter(storeDetails.getScheduleContactCallCenter());
                store.setSupportEmail(storeDetails.getSupportEmail());
                store.setCompanyAllowed(storeDetails.getCompanyAllowed());
                // Widened to long when present, otherwise left null.
                store.setPackingGift(storeDetails.getPackingGift() != null ? storeDetails.getPackingGift().longValue() : null);
                store.setPackingGiftPrice(storeDetails.getPackingGiftPrice());
                store.setShowGiftTicket(storeDetails.getShowGiftTicket());
                store.setShowPromoCode(storeDetails.getShowPromoCode());
                store.setZipcodeRestricted(storeDetails.getZipcodeRestricted());
                Boolean taxIncluded = storeDetails.getTaxIncluded();
                // A null tax-included value counts as false.
                store.setTaxIncluded(Boolean.TRUE.equals(taxIncluded));
                store.setWalletEnabled(storeDetails.getWalletEnabled());
                store.setAllowedCancelStatus(storeDetails.getAllowedCancelStatus());
                store.setAllowedReturnStatus(storeDetails.getAllowedReturnStatus());
                store.setPaperLessEnabled(storeDetails.getPaperLessEnabled());
                store.setShowReturnRequest(storeDetails.getShowReturnRequest());
                store.setMinOrderBill(storeDetails.getMinOrderBill());
                store.setSales(storeDetails.getSales());
                store.setMiddleName(storeDetails.getMiddleName());
                store.setVisibleBookings(storeDetails.getVisibleBookings());
                store.setMinStockBooking(storeDetails.getMinStockBooking());
                store.setSeasonBooking(storeDetails.getSeasonBooking());
                store.setGiftTicketEnable(storeDetails.getGiftTicketEnable());

                // Both gift card flags are true only when the value is exactly 1; null or any
                // other number gives false.
                if (storeDetails.getIsPhysicalGiftCardEnable() != null
                    && 1 == storeDetails.getIsPhysicalGiftCardEnable()) {
                    store.setPhysicalGiftCardEnable(true);
                } else {
                    store.setPhysicalGiftCardEnable(false);
                }

                if (storeDetails.getIsVirtualGiftCardEnable() != null
                    && 1 == storeDetails.getIsVirtualGiftCardEnable()) {
                    store.setVirtualGiftCardEnable(true);
                } else {
                    store.setVirtualGiftCardEnable(false);
                }

                // Applied only when present, so a null keeps whatever value StoreBO already holds.
                if (storeDetails.getEnableStepRegister() != null) {
                    store.setEnableStepRegister(storeDetails.getEnableStepRegister());
                }

                if(storeDetails.getxMedia() != null) {
                    store.setxMedia(XMediaMapper.dtoToBO(storeDetails.getxMedia()));
                }
                store.setEnableSfi(storeDetails.getEnableSfi());
                // A null value counts as false.
                store.setHasPhisicalStores(storeDetails.getHasPhisicalStores() != null && storeDetails.getHasPhisicalStores());
                ReturnChargeDTO returnCharge = storeDetails.getReturnCharge();
                if (returnCharge != null) {
                    store.setReturnCharge(returnCharge.toBO());
                }
            }

            // The configuration list is also passed whole to ConfigurationMapper, separately from
            // the flags read above.
            store.setConfigurations(ConfigurationMapper.dtoToBO(storeDTO.getConfigurations()));
            store.setNewsletterSections(NewsletterMapper.dtoToBO(storeDTO.getNewsletterSections()));

            // Groups and country groups are always set to a list, empty when the DTO has none.
            List<GroupDTO> groupsDTO = storeDTO.getGroups();
            List<GroupBO> groups = new ArrayList<>();
            if (CollectionExtensions.isNotEmpty(groupsDTO)) {
                for (int index = 0, size = groupsDTO.size(); index < size; index++) {
                    GroupBO groupBO = groupsDTO.get(index).toBO();
                    groups.add(groupBO);
                }
            }
            store.setGroups(groups);

            List<CountryGroupDTO> countryGroupsDTO = storeDTO.getCountryGroups();
            List<CountryGroupBO> countryGroups = new ArrayList<>();
            if (CollectionExtensions.isNotEmpty(countryGroupsDTO)) {
                for (int index = 0, size = countryGroupsDTO.size(); index < size; index++) {
                    CountryGroupDTO countryGroupDTO = countryGroupsDTO.get(index);
                    CountryGroupBO countryGroupBO = new CountryGroupBO(countryGroupDTO);
                    countryGroups.add(countryGroupBO);
                }
            }
            store.setBunchOfCountryGroup(countryGroups);

            store.setRegistryTs(storeDTO.getRegistryTs());
            store.setDateFormat(storeDTO.getDateFormat());
            store.setRedirectToWorldWide(storeDTO.getRedirectToWorldWide());
            store.setCountryISORedirect(storeDTO.getCountryISORedirect());
        }

        return store;
    }

    /**
     * Parses a bracketed, comma-separated value: "[12,34]" loses its brackets to give "12,34" and
     * then the list ["12","34"]. The list is set only when a comma remains, so a single item such
     * as "[12]" or an empty value leaves categoriesNew unset. Parts are not trimmed, so "[a, b]"
     * gives "a" and " b". Arrays.asList returns a fixed-size list, so nothing can be added to or
     * removed from it.
     */
    private static void setCategoriesNew(StoreBO store, ConfigurationDTO config) {
        if (!TextUtils.isEmpty(config.getValor())) {
            String categoryNew = config.getValor();
            if (categoryNew.contains("[")) {
                categoryNew = categoryNew.replace("[", "");
            }
            if (categoryNew.contains("]")) {
                categoryNew = categoryNew.replace("]", "");
            }
            if(categoryNew.contains(",")) {
                store.setCategoriesNew(Arrays.asList(categoryNew.split(",")));
            }
        }
    }

    /**
     * Returns null for null input. Every element is mapped in order, and a null element becomes a
     * null entry.
     */
    public static List<StoreBO> dtoToBO(List<StoreDTO> storesDTOs) {
        List<StoreBO> stores = null;

        if (storesDTOs != null) {

            stores = new ArrayList<>();

            for (StoreDTO storeDTO : storesDTOs) {
                StoreBO store = dtoToBo(storeDTO);
                stores.add(store);
            }
        }

        return stores;
    }
}
