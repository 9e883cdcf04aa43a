/*
 * Decides whether cash on delivery must be withheld for one checkout, from the country, shipping
 * kind, store, user, zip code and config flags carried by CodRestrictionData. isCodRestricted
 * first ORs the per-country enable flags and inverts the result into a restriction. It then passes
 * that result through store, user, Japan-pickup and zip-code checks, which can only add a
 * restriction and never remove one. The shipping-method rules that follow replace the whole
 * earlier result, and a combined payment restricts COD in every case.
 */
package es.braratra.elvatec.task.usecases.cod;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;

public class CodRestrictionChecker {

    public static boolean isCodRestricted(CodRestrictionData data) {
        // Example: Spain with kind "pickup", no store or zip match, user restriction and both
        // shipping-method flags off, and no combined payment: spain is true, so the result is
        // false and COD is offered; the same order with "delivery" leaves the Spain flag false and
        // returns true.
        boolean restrictCOD = false;
        boolean pickupShipping = isPickupShipping(data);
        boolean deliveryShipping = isDeliveryShipping(data);

        //Spain
        boolean spain = pickupShipping && data.getCountry().isSpain();

        //UK
        boolean uk = pickupShipping && data.getCountry().isUK();

        //Rusia
        boolean rusia = data.getCountry().isRusia();


        //Dubai
        boolean enableCod = data.getCountry().isDubai() && data.getShowCODDubai();

        //Kuwait
        boolean kuwait = deliveryShipping && CountryUtils.isKuwait();

        //Egipto
        boolean egipto = deliveryShipping && CountryUtils.isEgypt();

        //Qatar
        boolean qatar = deliveryShipping && CountryUtils.isQatar();

        //Jordan
        boolean jordan = deliveryShipping && CountryUtils.isJordan();

        //Bahrein
        boolean bahrein = deliveryShipping && CountryUtils.isBahrein();

        //Mexico
        boolean enableCodMexico = data.getCountry().isMexico();

        //Japan
        boolean enableCodJapon = deliveryShipping && data.getCountry().isJapan();

        //Marruecos
        boolean enableCodMorocco = data.getCountry().isMorocco();

        //Lebanon
        boolean enableCodLebanon = deliveryShipping && data.getCountry().isLebanon();

        //Ukrania
        boolean ucrania = CountryUtils.isUkraine();
        boolean posoditx = isEnableCodPosoditx(data);
        //China
        boolean china = enableCodChina(data);
		boolean arabiaSaudi = CountryUtils.isSaudiArabia();

		//Serbia
		boolean enableCodSerbia = data.getCountry().isSerbia();
        //Indonesia
        boolean enableCodIndonesia = data.getCountry().isIndonesia();

		// At this point the variable means COD is enabled, not restricted. Russia, Mexico,
		// Morocco, Serbia, Indonesia, Ukraine and Saudi Arabia enable it for every shipping kind;
		// Dubai needs its flag, and the other countries need a pickup or delivery kind.
		restrictCOD = china || rusia || spain || enableCodJapon || enableCod || uk || posoditx || enableCodMexico || enableCodMorocco || kuwait || egipto || qatar || jordan || bahrein || enableCodLebanon || ucrania ||arabiaSaudi || enableCodSerbia ||enableCodIndonesia;

        // COD is restricted unless one of the countries above enables it
        restrictCOD = processRestrictedLocals(data, !restrictCOD);

        // The user id is compared as text, so user 42 matches the allow-list entry "42"; with user
        // restriction off, the value passes through unchanged.
        restrictCOD = processRestrictedUsers(data.getEnabledUsers(), String.valueOf(data.getUserId()), data.getShouldRestrictUsers(), restrictCOD);

        //Japan pickup is always restricted
        if(data.getCountry().isJapan() && isPickupShipping(data)) {
            restrictCOD = true;
        }

        // The first zip list applies only to pickup and delivery kinds.
        restrictCOD = restrictByZipCode(data, restrictCOD);

        // Second list of restricted zip codes applies to any shipping kind
        for (String postalCode : data.getRestrictedZipCodes2()) {
            if (String.valueOf(data.getZipCode()).equalsIgnoreCase(postalCode)) {
                restrictCOD = true;
            }
        }

        // When this resource flag is set, the method list becomes an allow list that replaces
        // every earlier result: with list "pickup|delivery", kind "pickup" gives false and any
        // other kind gives true. Kinds are matched case-sensitively here, unlike in
        // isPickupShipping.
        if (ResourceUtil.getBoolean(R.bool.cod_new_restricted_shipping_methods_includes_not_restricted_methods)) {

            String[] shippingMethod = data.getNewCodRestrictionByShippingMethod().split("\\|");
            restrictCOD = true;
            for (String method : shippingMethod) {

                if (method.equals(data.getShippingKind())) {
                    restrictCOD = false;
                }
            }

        } else if (data.isNewCodByShippingMethod()) {
            // Otherwise, with the new COD flag on, the list becomes a block list that also
            // replaces the earlier result: only a listed kind is restricted.
            String[] shippingMethod = data.getNewCodRestrictionByShippingMethod().split("\\|");
            restrictCOD = false;
            for (String method : shippingMethod) {
                if (method.equals(data.getShippingKind())) {
                    restrictCOD = true;
                    break;
                }
            }
        }

        // A combined payment restricts COD whatever was decided before.
        if (data.isCombinedPayment()) {
            restrictCOD = true;
        }

        return restrictCOD;
    }

    /**
     * Receives the inverted country result. A physical store id found in the restricted list sets
     * it to true, nothing here clears it, and without a store id the value is returned unchanged.
     */
    private static boolean processRestrictedLocals(CodRestrictionData data, boolean restrictCOD) {
        if(data.getIdPhysicalStore() != null){
            String combio[] = data.getRestrictedLocals();
            String idStore = String.valueOf(data.getIdPhysicalStore());
            for (String idShop_cod : combio) {
                if(idShop_cod.equalsIgnoreCase(idStore)){
                    restrictCOD = true;
                }
            }
        }
        return restrictCOD;
    }

    /**
     * With restriction on, the result is false only when it was already false and the user id is
     * in the allow list: false with an unlisted user gives true, and true stays true for any user.
     */
    private static boolean processRestrictedUsers(String[] combio, String userId, boolean shouldRestrict,boolean restrict) {
        if(shouldRestrict){

            boolean userAccepted = false;
            for (String idUser : combio) {
                if(idUser.equalsIgnoreCase(userId)){
                    userAccepted = true;
                }
            }
            if(!restrict && userAccepted){
                restrict = false;
            } else {
                restrict = true;
            }

        }
        return restrict;
    }

    /**
     * Other shipping kinds skip this list and keep the value they came with.
     */
    private static boolean restrictByZipCode(CodRestrictionData data, boolean restrict) {
        String zipCode = data.getZipCode();
        if (isPickupShipping(data) || isDeliveryShipping(data)) {
            for (String postalCode : data.getRestrictedZipCodes()) {
                if(String.valueOf(zipCode).equalsIgnoreCase(postalCode)){
                    restrict = true;
                }
            }
        }
        return restrict;
    }

    /**
     * Enables COD for pickup in every country except China and Russia, but only when
     * enable_posoditx_all_countries is set.
     */
    protected static boolean isEnableCodPosoditx(CodRestrictionData data) {
        CodCountryHelper country = data.getCountry();

        return isPickupShipping(data) && data.getEnablePosoditxAllCountries() && !country.isChina() && !country.isRusia();

    }

    /**
     * With noCodInPickupChina set, China enables COD for every kind except pickup; without it,
     * only for pickup. Any other country returns false.
     */
    protected static boolean enableCodChina(CodRestrictionData data) {
        if(!data.getCountry().isChina()) return false;

        if(data.getNoCodInPickupChina()){
            return !isPickupShipping(data);
        } else {
            return isPickupShipping(data);
        }

    }

    /**
     * Matches "delivery" or "definedDeliveryDate" ignoring case; a null kind matches neither.
     */
    private static boolean isDeliveryShipping(CodRestrictionData data) {
        return "delivery".equalsIgnoreCase(data.getShippingKind()) || "definedDeliveryDate".equalsIgnoreCase(data.getShippingKind());
    }

    private static boolean isPickupShipping(CodRestrictionData data) {
        return "pickup".equalsIgnoreCase(data.getShippingKind());
    }
}
