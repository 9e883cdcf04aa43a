/*
 * Turns size-guide keys into display text. Each constant holds an Android string resource id.
 * fromKey lowercases the key with Locale.ROOT, picks a constant through an explicit switch and
 * resolves that constant's id through ResourceUtil.getString. A key with no case comes back
 * unchanged. Several constants share one resource id, for example UK with GB, and BELT with
 * BELT_GIRL, BELT_BOY and HOMEWEAR, so different keys can show the same text.
 */
package es.braratra.elvatec.constants.enums;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.Locale;

/**
 * Declaration order plays no part in lookup, because fromKey maps each key with its own switch
 * case; a new constant can only be reached by key once a matching case is added there.
 */
public enum SizeGuideText {
    UPPER_PART(R.string.sizeguide_upperPart_title),
    EU(R.string.sizeguide_country_eu),
    UK(R.string.sizeguide_country_gb),
    /**
     * UK and GB point to the same resource, so the keys "uk" and "gb" resolve to identical text.
     */
    GB(R.string.sizeguide_country_gb),
    US(R.string.sizeguide_country_usa),
    ME(R.string.sizeguide_country_mx),
    CH(R.string.sizeguide_country_cn),
    IT(R.string.sizeguide_country_it),
    KO(R.string.sizeguide_country_ko),
    RU(R.string.sizeguide_country_ru),
    CHEST(R.string.sizeguide_measure_chest),
    HIP(R.string.sizeguide_measure_hip),
    LOWER_PART(R.string.sizeguide_lowerPart_title),
    FOOT(R.string.sizeguide_measure_foot),
    GLOVE(R.string.sizeguide_accessory_glove_title),
    TOTAL_LENGTH_GLOVE(R.string.sizeguide_accessory_glove_totallengthglove),
    LENGTH_GLOVE(R.string.sizeguide_accessory_glove_lengthglove),
    /**
     * The name is used exactly as the key "lenght_finger" expects; LONG_FINGER further down is a
     * separate constant with its own resource, reached by "long_finger".
     */
    LENGHT_FINGER(R.string.sizeguide_accessory_glove_longfinger),
    BROAD_FIST(R.string.sizeguide_accessory_glove_broadfist),
    RING(R.string.sizeguide_accessory_ring_title),
    RING_PRODUCT(R.string.sizeguide_measure_ring),
    BELT(R.string.sizeguide_accessory_belt_title),
    BELT_WAIST(R.string.sizeguide_measure_beltWaist),
    BELT_HIP(R.string.sizeguide_measure_beltHip),
    FOOTWEAR(R.string.sizeguide_footwear_title),
    ACCESSORY(R.string.sizeguide_accessory_title),
    UPPER_PART_MEN_ALL(R.string.size_guide_upper_part_men_all),
    UPPER_PART_MEN_SHIRT(R.string.size_guide_upper_part_men_shirt),
    NECK(R.string.size_guide_neck),
    HAND_CONTOUR(R.string.size_guide_hand_contour),
    SOCK(R.string.size_guide_sock),
    EXTRAS(R.string.size_guide_extras),
    /**
     * HOMEWEAR reuses the belt title resource, so the key "homewear" renders the same text as
     * "belt", "belt_girl" and "belt_boy".
     */
    HOMEWEAR(R.string.sizeguide_accessory_belt_title),
    UPPER_PART_BOYSGIRLS(R.string.size_guide_upper_part_boygirls),
    BOYSGIRLS_HEIGHT(R.string.size_guide_boygirls_height),
    /**
     * BOYSGIRLS_CHEST and BOYSGIRLS_HIP reuse the CHEST and HIP resources, so the children's keys
     * show the same labels as the adult ones.
     */
    BOYSGIRLS_CHEST(R.string.sizeguide_measure_chest),
    BOYSGIRLS_HIP(R.string.sizeguide_measure_hip),
    BOYSGIRLS_CROTCH(R.string.size_guide_boysgirls_crotch),
    SOCK_BOYSGIRLS(R.string.size_guide_sock),
    BELT_GIRL(R.string.sizeguide_accessory_belt_title),
    LONG_FINGER(R.string.size_guide_long_finger),
    LONG_MEASURE(R.string.size_guide_long_measure),
    BELT_BOY(R.string.sizeguide_accessory_belt_title),
    FOOTWEAR_BOYSGIRL(R.string.sizeguide_footwear_title),
    FOOTWEAR_DOBLE(R.string.sizeguide_footwear_info),
    LOWER_PART_MEN(R.string.size_guide_lower_part_men),
    ACCESSORY_GIRL(R.string.size_guide_accessory_girl),
    ACCESSORY_BOY(R.string.size_guide_accessory_boy),
    UPPER_PART_WOMEN(R.string.sizeguide_lowerPart_info),
    LOWER_PART_WOMEN(R.string.sizeguide_upperPart_info),
    JEANS(R.string.sizeguide_jeans),
    PANTALONES(R.string.sizeguide_trousers),
    BLAZER(R.string.sizeguide_blazer),
    ABRIGOS(R.string.sizeguide_coats),
    CAMISAS(R.string.sizeguide_shirts),
    CALZADO(R.string.sizeguide_footwear),
    CINTURONES(R.string.sizeguide_belts),
    GUANTES(R.string.sizeguide_gloves),
    SOMBREROS(R.string.sizeguide_hats),
    CALCETINES(R.string.sizeguide_socks),
    UNICA(R.string.sizeguide_one_size),
    PECHO(R.string.sizeguide_bust),
    CINTURA(R.string.sizeguide_waist),
    CADERA(R.string.sizeguide_hips),
    CUELLO(R.string.sizeguide_neck),
    YEAR(R.string.sizeguide_years),
    TALLA(R.string.size),
    CM(R.string.sizeguide_measure_cm_unit),
    PIE(R.string.sizeguide_foot)
    ;


    /**
     * Resource id fixed at construction; fromKey treats 0 as "no match", which works because
     * Android resource ids are never 0.
     */
    private int value;

    SizeGuideText(int i) {
        this.value = i;
    }

    public int getValue() {
        return value;
    }

    /**
     * Matching ignores case, but a null key throws NullPointerException because toLowerCase is
     * called before any check. Example: "Chest" becomes "chest", selects CHEST and returns that
     * resource's text; "XL" becomes "xl", matches nothing and returns "XL" exactly as passed in.
     */
    public static String fromKey(String key) {
        // 0 marks "no case matched"; there is no default branch, so any key the switch does not
        // list leaves this value untouched.
        int resourceId = 0;
        // Locale.ROOT keeps the result independent of the device language; under a Turkish locale,
        // for example, "IT" would lowercase to a dotless i and miss the "it" case.
        switch (key.toLowerCase(Locale.ROOT)) {
            case "upper_part":
                resourceId =  UPPER_PART.getValue();
                break;
            case "upper_part_women":
                resourceId = UPPER_PART_WOMEN.getValue();
                break;
            case "lower_part_women":
                resourceId = LOWER_PART_WOMEN.getValue();
                break;
            case "lower_part_men":
                resourceId = LOWER_PART_MEN.getValue();
                break;
            case "eu":
                resourceId = EU.getValue();
                break;
            case "uk":
                resourceId = UK.getValue();
                break;
            case "us":
                resourceId = US.getValue();
                break;
            case "me":
                resourceId = ME.getValue();
                break;
            case "ch":
                resourceId = CH.getValue();
                break;
            case "it":
                resourceId = IT.getValue();
                break;
            case "ko":
                resourceId = KO.getValue();
                break;
            case "gb":
                resourceId = GB.getValue();
                break;
            case "ru":
                resourceId = RU.getValue();
                break;
            case "chest":
                resourceId = CHEST.getValue();
                break;
            case "hip":
                resourceId = HIP.getValue();
                break;
            case "lower_part":
                resourceId = LOWER_PART.getValue();
                break;
            case "foot":
                resourceId = FOOT.getValue();
                break;
            case "total_length_glove":
                resourceId = TOTAL_LENGTH_GLOVE.getValue();
                break;
            case "glove":
                resourceId = GLOVE.getValue();
                break;
            case "length_glove":
                resourceId = LENGTH_GLOVE.getValue();
                break;
            case "long_finger":
                resourceId = LONG_FINGER.getValue();
                break;
            case "lenght_finger":
                resourceId = LENGHT_FINGER.getValue();
                break;
            case "broad_fist":
                resourceId = BROAD_FIST.getValue();
                break;
            case "ring":
                resourceId = RING.getValue();
                break;
            case "ring_product":
                resourceId = RING_PRODUCT.getValue();
                break;
            case "belt":
                resourceId = BELT.getValue();
                break;
            case "cm":
                resourceId = CM.getValue();
                break;
            case "belt_waist":
                resourceId = BELT_WAIST.getValue();
                break;
            case "belt_hip":
                resourceId = BELT_HIP.getValue();
                break;
            case "footwear":
                resourceId = FOOTWEAR.getValue();
                break;
            // Both the Spanish and the English key resolve to the same ACCESSORY text.
            case "complementos":
            case "accessory":
                resourceId = ACCESSORY.getValue();
                break;
            case "upper_part_men_all":
                resourceId = UPPER_PART_MEN_ALL.getValue();
                break;
            case "upper_part_men_shirt":
                resourceId = UPPER_PART_MEN_SHIRT.getValue();
                break;
            case "neck":
                resourceId = NECK.getValue();
                break;
            case "hand_contour":
                resourceId = HAND_CONTOUR.getValue();
                break;
            case "sock":
                resourceId = SOCK.getValue();
                break;
            case "extras":
                resourceId = EXTRAS.getValue();
                break;
            case "homewear":
                resourceId = HOMEWEAR.getValue();
                break;
            // "ropa" is an alias that selects the children's upper-part title.
            case "ropa":
            case "upper_part_boysgirls":
                resourceId = UPPER_PART_BOYSGIRLS.getValue();
                break;
            case "boysgirls_height":
                resourceId = BOYSGIRLS_HEIGHT.getValue();
                break;
            case "boysgirls_chest":
                resourceId =  BOYSGIRLS_CHEST.getValue();
                break;
            case "boysgirls_hip":
                resourceId = BOYSGIRLS_HIP.getValue();
                break;
            case "boysgirls_crotch":
                resourceId =  BOYSGIRLS_CROTCH.getValue();
                break;
            case "sock_boysgirls":
                resourceId = SOCK_BOYSGIRLS.getValue();
                break;
            case "belt_girl":
                resourceId = BELT_GIRL.getValue();
                break;
            case "long_measure":
                resourceId = LONG_MEASURE.getValue();
                break;
            case "belt_boy":
                resourceId = BELT_BOY.getValue();
                break;
            case "footwear_boysgirl":
                resourceId =  FOOTWEAR_BOYSGIRL.getValue();
                break;
            case "footwear_doble":
                resourceId = FOOTWEAR_DOBLE.getValue();
                break;
            case "accessory_girl":
                resourceId = ACCESSORY_GIRL.getValue();
                break;
            case "accessory_boy":
                resourceId =  ACCESSORY_BOY.getValue();
                break;
            case "year":
                resourceId = YEAR.getValue();
                break;
            case "jeans":
                resourceId =  JEANS.getValue();
                break;
            case "pantalones":
                resourceId = PANTALONES.getValue();
                break;
            case "blazer":
                resourceId = BLAZER.getValue();
                break;
            case "abrigos":
                resourceId =  ABRIGOS.getValue();
                break;
            case "camisas":
                resourceId = CAMISAS.getValue();
                break;
            case "calzado":
                resourceId = CALZADO.getValue();
                break;
            case "cinturones":
                resourceId =  CINTURONES.getValue();
                break;
            case "guantes":
                resourceId = GUANTES.getValue();
                break;
            case "sombreros":
                resourceId = SOMBREROS.getValue();
                break;
            case "calcetines":
                resourceId =  CALCETINES.getValue();
                break;
            case "unica":
                resourceId = UNICA.getValue();
                break;
            case "pecho":
                resourceId = PECHO.getValue();
                break;
            case "cintura":
                resourceId =  CINTURA.getValue();
                break;
            case "cadera":
            // "wide" shares the CADERA text with "cadera".
            case "wide":
                resourceId = CADERA.getValue();
                break;
            case "cuello":
                resourceId =  CUELLO.getValue();
                break;
            // Three keys, including the spelling "talllacalzado" as written, all resolve to the
            // TALLA text.
            case "talllacalzado":
            case "talla":
            case "tallacn":
                resourceId = TALLA.getValue();
                break;
            case "pie":
                resourceId = PIE.getValue();
                break;
        }

        // The caller's original string is returned, not the lowercased copy, so unknown labels
        // appear exactly as received.
        if (resourceId == 0) {
            return key;
        }

        // Only reached with a non-zero id taken from one of the constants, and that id is resolved
        // to text through ResourceUtil.
        return ResourceUtil.getString(resourceId);

    }

}
