/*
 * Holds integer codes for purchase list filters, display modes, purchase types and the section
 * that shows purchases. It also decides, from app resources, configuration, country and user
 * state, whether the account's purchase list shows filters.
 */
package es.braratra.elvatec.util.purchase;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.UserUtils;

public class PurchaseConstant {
    public static final int FILTER_ALL_PURCHASES = 0;
    public static final int FILTER_STORE_PURCHASES = 1;
    public static final int FILTER_ONLINE_PURCHASES = 2;

    public static final int MY_PURCHASES_MODE_HIDE_FILTERS = 0;
    public static final int MY_PURCHASES_MODE_SHOW_FILTERS = 1;
    public static final int MY_PURCHASES_MODE_FROM_RETURNS = 2;

    public static final int PURCHASE_TYPE_ORDER = 0;
    public static final int PURCHASE_TYPE_RECEIPT = 1;
    public static final int PURCHASE_TYPE_360 = 2;
    public static final int PURCHASE_TYPE_UNKNOWN = -1;

    public static final int MY_PURCHASES_IN_PROFILE = 0;
    public static final int MY_PURCHASES_IN_WALLET = 1;

    public static int getPurchaseModeFromMyAccount() {
        // Because && binds tighter than ||, this reads as (neither the resource flag nor
        // isTicketLessEnabled) or the country check fails. Filters show only when one of the first
        // two holds and showFiltersWithPortugalValidation returns true;
        // MY_PURCHASES_MODE_FROM_RETURNS is never returned here.
        return !ResourceUtil.getBoolean(R.bool.should_show_all_tabs_filters_in_my_purchases) &&
                !AppConfiguration.isTicketLessEnabled() ||
                !showFiltersWithPortugalValidation() ?
                MY_PURCHASES_MODE_HIDE_FILTERS : MY_PURCHASES_MODE_SHOW_FILTERS;
    }

    private static boolean showFiltersWithPortugalValidation() {
        // In Portugal only isFeelUser counts; elsewhere only the wallet section flag does. For
        // example, in Portugal with isFeelUser false this gives false, which hides the filters.
        return (CountryUtils.isPortugal() && UserUtils.isFeelUser())
                || (!CountryUtils.isPortugal()
                && Managers.wallet().isInWalletSectionEnabled());
    }
}
