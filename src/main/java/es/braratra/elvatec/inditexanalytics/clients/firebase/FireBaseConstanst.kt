package es.braratra.elvatec.inditexanalytics.clients.firebase

/**
 * Firebase event, parameter and value names. The CD_n names pair a number with a parameter key;
 * some map to "im_"-prefixed keys and others to raw "dimensionN" keys. Changing any string changes
 * what is reported.
 */
class FireBaseConstanst {
    companion object {
        const val SCREEN_VIEW = "im_screen_view"
        const val SCREEN_NAME = "im_screen_name"
        const val EVENT = "im_analytics_event"
        const val PAGE_TYPE = "im_page_type"
        const val PAGE_SECTION = "im_page_section"
        /**
         * Yes/no flag values are sent in Spanish.
         */
        const val YES = "si"
        const val NO = "no"
        const val CD_144 = "dimension144"
        const val CD_17 = "im_category_subcategory"
        const val CD_16 = "im_category_main"
        const val CD_198 = "im_category_subsubsubcategory"
        const val CD_71 = "im_category_subsubcategory"
        const val CD_72 = "im_product_gender"
        const val CD_98 = "im_product_type"
        const val CD_20 = "im_product_reference"
        const val CD_70 = "im_product_status"
        const val CD_56 = "im_order_state"
        const val CD_99 = "im_photo_model"
        const val CD_21 = "im_fitanalytics_activated"
        const val CD_48 = "im_product_color"
        const val CD_58 = "im_product_size"
        const val CD_47 = "im_photo_type"
        const val CD_46 = "im_photo_link_type"
        const val CD_33 = "im_shipping_type"
        const val CD_34 = "im_delivery_weekday"
        const val CD_35 = "im_delivery_time"
        const val CD_24 = "im_search_results_number"
        const val CD_49 = "im_search_term"
        const val CD_22 = "im_has_video"
        const val CD_108 = "im_product_section"
        const val CD_109 = "dimension109"
        const val CD_110 = "im_product_family"
        const val CD_111 = "dimension111"
        const val CD_112 = "im_product_subfamily"
        const val CD_113 = "dimension113"
        const val CD_114 = "dimension114"
        const val CD_115 = "dimension115"
        const val CD_118 = "dimension118"
        const val CD_116 = "dimension116"
        const val CD_19 = "im_category_view_type"
        const val CD_64 = "im_category_items_number"
        const val CD_168 = "im_physical_store"
        const val CD_83 = "im_physical_store_id"
        const val CD_13 = "im_store_results_number"
        const val CD_131 = "dimension131"
        const val CD_54 = "dimension54"
        const val CD_96 = "dimension96"
        const val CD_121 = "dimension121"
        const val CD_97 = "dimension97"
        /**
         * Same key as CD_10, so both constants report to one parameter.
         */
        const val USER__TYPE = "im_user_type"
        /**
         * Refers to CD_200 before its declaration; this is valid because both are compile-time
         * constants.
         */
        const val USER__CLIENT_ID = CD_200
        const val CD_200 = "im_user_client_id"
        const val CD_68 = "im_user_id"
        const val CD_69 = "dimension69"
        const val CD_59 = "im_user_status"
        const val CD_89 = "im_user_gender"
        const val CD_75 = "im_store_zip_code"
        const val CD_88 = "im_user_age"
        const val CD_55 = "im_user_client_type"
        const val CD_62 = "dimension62"
        const val CD_23 = "dimension23"
        const val CD_5 = "im_eticket_total"
        const val CD_145 = "dimension145"
        const val CD_146 = "dimension146"
        const val CD_36 = "im_payment_type"
        const val CD_37 = "im_payment_affinity_type"
        const val CD_132 = "dimension132"
        const val CD_142 = "dimension142"
        const val CD_190 = "dimension190"
        const val CD_39 = "im_payment_saved_data"
        const val CD_31 = "im_cart_items_number"
        const val CD_32 = "im_cart_items_number_no_stock"
        const val CD_41 = "im_discount_type"
        const val CD_60 = "im_payment_gift_ticket"
        const val CD_45 = "im_order_id"
        const val CD_91 = "dimension91"
        const val CD_29 = "dimension29"
        const val CD_93 = "im_product_online_only"
        const val CD_78 = "im_filter_type"
        const val CD_79 = "im_sort_by"
        const val CD_51 = "im_cart_items_first"
        const val CD_52 = "im_cart_items_second"
        const val CD_53 = "im_cart_items_third"
        const val CD_84 = "im_drop_point"
        const val CD_195 = "dimension195"
        const val CD_87 = "dimension87"
        const val CD_65 = "im_bundle_reference"
        /**
         * Unlike its neighbours, this key has no "i" before the "m_" prefix; it is kept as it
         * stands because the string is what gets reported.
         */
        const val CD_81 = "m_collection_reference"
        const val CD_66 = "im_lookbook_reference"
        const val CD_74 = "im_product_stock"
        const val CD_172 = "dimension172"
        const val CD_107 = "dimension107"
        const val CD_38 = "im_user_quick_buy"
        const val CD_123 = "dimension123"
        const val CD_86 = "im_physical_gift_card_amount"
        const val CD_85 = "im_virtual_gift_card_amount"
        const val CD_147 = "dimension147"
        const val CD_175 = "im_first_open_app"
        const val CD_178 = "im_search_type"
        const val CD_136 = "im_user_login_type"
        const val CD_139 = "im_category_cross_type"
        const val CD_10 = "im_user_type"
        const val CD_134 = "dimension134"
        const val CD_129 = "im_error_delivery_type"
        const val CD_128 = "im_error_payment_type"
        const val CD_15 = "im_category_season"
        const val CD_117 = "im_photo_frame"
        const val CD_101 = "im_photo_background"
        const val CD_100 = "im_photo_light_type"
        const val CD_169 = "dimension169"
        /**
         * Standard Firebase ecommerce event names, kept unprefixed.
         */
        const val SELECT_CONTENT = "select_content"
        const val VIEW_ITEM_LIST = "view_item_list"
        const val VIEW_ITEM = "view_item"
        const val REMOVE_FROM_CART = "remove_from_cart"
        const val BEGIN_CHECKOUT = "begin_checkout"
        const val ADD_TO_CART = "add_to_cart"
        const val PURCHASE = "purchase"
        const val ITEMS = "items"
        const val CATEGORY_EVENT = "im_event_data_category"
        const val ACTION_EVENT = "im_event_data_action"
        const val LABEL_EVENT = "im_event_data_label"
        const val CF_EVENT = "im_event_data_cf"
        const val KEY = "key"
        /**
         * Checkout step numbers as Long values, sent as numeric parameters.
         */
        const val STEP_1 = 1L
        const val STEP_2 = 2L
        const val STEP_3 = 3L
        const val CM1 = "im_full_amount_discount"
        const val TIMESTAMP = "im_timestamp"
        const val UTM_SOURCE = "im_utm_source"
        const val UTM_MEDIUM = "im_utm_medium"
        const val UTM_CAMPAIGN = "im_utm_campaign"
        const val UTM_TERM = "im_utm_term"
        const val UTM_CONTENT = "im_utm_content"
        const val UTM_GCLID = "im_gclid"
        const val LOCAL_STORE_ID = "im_local_store_id"
        const val CM5 = "metric5"
        const val CM4 = "metric4"
        const val CM3 = "im_net_amount_payment"
        const val CM2 = "im_gift_card_amount_payment"
        const val PRODUCT_GENDER__KIDS = "kids"
        const val PRODUCT_GENDER__WOMAN = "woman"
        const val USER__CODE_VERSION = "im_code_version"
        const val USER__DEVICE = "im_device"
        const val USER__FB_TOKEN = "im_user_fb_token"
        const val USER__ID = "im_user_id"
        const val USER__LANGUAGE = "im_language"
        const val USER__AGE = "im_user_age"
        const val USER__GENDER = "im_user_gender"
        const val USER__QUICK_BUY = "im_user_quick_buy"
        const val USER__STATUS = "im_user_status"
        const val USER__LOGGED = "im_user_logged"
        /**
         * Values for user type and login state, in Spanish.
         */
        const val USER__BUSINESS = "empresa"
        const val USER__PERSON = "particular"
        const val USER__NOT_GUEST = "logueado"
        const val USER__GUEST = "no_logueado"
        const val STORE__ID = "im_store_id"
        const val STORE__STATUS = "im_store_status"
        /**
         * Values for delivery mode and store status, in Spanish.
         */
        const val FAST_SINT_MODE = "Entrega rapida"
        const val STORE_OPEN = "abierta"
        const val STORE_CLOSE = "cerrada"
    }
}
