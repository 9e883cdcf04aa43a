/*
 * Collects the fixed strings and numbers used to build tag-manager analytics data, grouped into
 * nested classes that callers reach as AnalyticsConstants.Group.NAME. The groups cover page types,
 * page titles, sections, categories, actions, labels, form field names, dimension values and
 * data-layer key names. Two of the groups also build strings. LabelConstants derives a category
 * label from a category's parent chain and joins bundle references with HYPHEN. PageTitleConstants
 * assembles screen names and page titles from the top-level PREFIX_PAGENAME, PLATFORM or
 * PLATFORM_NAME and SEPARATOR plus a section and a screen title. Every field is static final, so
 * the class holds no changing state, and its String and int fields are compile-time constants that
 * Java copies into the classes reading them; a changed value reaches those classes only once they
 * are recompiled.
 */
package es.braratra.elvatec.inditexanalytics.clients.tagmanager;

import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.PartNumberUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Only static members live here. The top-level constants below are the pieces that the
 * PageTitleConstants and LabelConstants builders concatenate, so changing SEPARATOR or HYPHEN
 * changes every path or reference those methods return.
 */
public final class AnalyticsConstants {

    /**
     * These two key strings follow different patterns. KEY_ANALYTICS_BUNDLE's text drops the KEY_
     * prefix, while KEY_FROM_SUMMARY's text repeats its full field name, so the field name alone
     * does not predict the text.
     */
    public static final String KEY_ANALYTICS_BUNDLE = "ANALYTICS_BUNDLE";
    public static final String KEY_FROM_SUMMARY = "KEY_FROM_SUMMARY";
    /**
     * PREFIX_PAGENAME is the first segment of every name built by getScreenName and
     * getPageTitleStoreAndLang. The second segment differs between them: getPageTitleStoreAndLang
     * uses PLATFORM and so writes "android", while getScreenName uses PLATFORM_NAME and writes
     * "app-android".
     */
    public static final String PREFIX_PAGENAME = "im";
    public static final String PLATFORM = "android";
    public static final String PLATFORM_NAME = "app-android";
    /**
     * SEPARATOR is the glue between path segments in the PageTitleConstants builders. COD_ERROR
     * and DESC_ERROR are the literal parts of LabelConstants.ERROR_CODE_DESCRIPTION, whose text
     * equals COD_ERROR + "%s" + DESC_ERROR + "%s".
     */
    public static final String SEPARATOR = "/";
    public static final String COD_ERROR = "cod_";
    public static final String DESC_ERROR = "-desc_";
    public static final String UNDERSCORE = "_";
    public static final String DOUBLE_UNDERSCORE = "__";
    /**
     * HYPHEN is what both LabelConstants bundle-reference methods place between the bundle
     * reference and its part-number suffix. It is also the separator getCategoryLabel's "%s-"
     * format writes after the root name.
     */
    public static final String HYPHEN = "-";
    public static final String FEMALE = "F";
    public static final String REGULAR = "regular";
    /**
     * FIRST_POSITION_STRING and ONE_STRING both hold "1" but are independent fields. Editing one
     * leaves the other as it is.
     */
    public static final String FIRST_POSITION_STRING = "1";
    public static final String BUNDLE_BEAM = "BundleBean";
    public static final String ONE_STRING = "1";
    public static final String NONE = "none";
    /**
     * The two dispatch periods are plain ints and carry no unit in this code. How the numbers are
     * read, and which one applies, is left to the code that uses them.
     */
    public static final int DISPATCH_PERIOD_PRE = 1;
    public static final int DISPATCH_PERIOD_PRO = 5;
    /**
     * IMPRESSIONS_SCROLL is 4, the same number as DataLayer.IMPRESSIONS_MAX_TO_SHOW. The two are
     * separate fields, so changing one does not move the other.
     */
    public static final int CD_24_ZERO_RESULTS_FOUND = 0;
    public static final int IMPRESSIONS_SCROLL = 4;
    /**
     * This is a plain int bound of 16. Applying the limit is up to the code that reads it; no
     * method in this class uses it.
     */
    public static final int CD_20_MAX_LENGHT = 16;

    /**
     * This inner class is not static, but its fields are compile-time constants, so they are read
     * as SectionConstants.X without any instance. As an example of the section form,
     * getPageTitle(SECTION__CHECKOUT, PageTitleConstants.PAGE_TITLE__SHIPPING_DATA) returns
     * "checkout/datos_envio".
     */
    public class SectionConstants {

        /**
         * SECTION__MY_ACCOUNT and SECTION__USER_PROFILE hold the same text, "perfil_usuario", so
         * the two cannot be told apart by value once emitted.
         */
        public static final String SECTION__MY_ACCOUNT = "perfil_usuario";
        public static final String SECTION__CORP = "corporativo";
        public static final String SECTION__CATALOG = "catalogo";
        public static final String SECTION__WISHLIST = "wishlist";
        public static final String SECTION__MY_WALLET = "wallet";
        public static final String SECTION__NEARBY_STORES = "localizador_tiendas";
        public static final String SECTION__HELP = "ayuda";
        public static final String SECTION__LEGAL = "legal";
        public static final String SECTION__USER_PROFILE = "perfil_usuario";
        public static final String SECTION__CHECKOUT = "checkout";
        public static final String SECTION__ENTER = "entrada";

    }

    /**
     * Category values, several of which repeat text found in other groups. CHECKOUT here,
     * SectionConstants.SECTION__CHECKOUT and CFConstants.CHECKOUT are all "checkout", but they
     * remain separate fields, so an edit to one does not reach the others.
     */
    public class CategoryConstants {

        public static final String HEADER = "header";
        public static final String FOOTER = "footer";
        public static final String CAMPAIGN = "campana";
        public static final String MENU = "menu_principal";
        public static final String CATALOG = "catalogo";
        /**
         * The access variants are ACCESS's text plus "_" plus a suffix. For example, ACCESS +
         * UNDERSCORE + "login" yields "acceso_login", which is exactly LOGIN_ACCESS, and the same
         * holds for the registro and provider forms below.
         */
        public static final String ACCESS = "acceso";
        public static final String REGISTER_ACCESS = "acceso_registro";
        public static final String LOGIN_ACCESS = "acceso_login";
        public static final String FACEBOOK_ACCESS = "acceso_facebook";
        public static final String GOOGLE_ACCESS = "acceso_google";
        public static final String WE_CHAT_ACCESS = "acceso_we_chat";
        public static final String NAVER_ACCESS = "acceso_naver";
        public static final String INSTAGRAM_ACCESS = "acceso_instagram";
        /**
         * HOME_FEMALE and HOME_MALE carry the same text as ActionConstants.GO_HOME_FEMALE and
         * GO_HOME_MALE, so a category and an action built from them compare equal as strings.
         */
        public static final String HOME_FEMALE = "home_woman";
        public static final String HOME_MALE = "home_man";
        public static final String ACCESS_DATA = "datos_acceso";
        public static final String CONTACT = "contacto";
        public static final String SHARED_ACCOUNT = "cuenta_compartida";
        public static final String BOOK_ADDRESS = "libro_direcciones";
        public static final String HOME = "home";
        public static final String CART = "cesta";
        public static final String NEARBY_STORES = "localizador_tiendas";
        public static final String STORE_STOCK = "disponibilidad_en_tienda";
        public static final String CHECKOUT = "checkout";
        public static final String SHIPPING = "envio";
        public static final String PERSONAL_DATA = "datos_personales";
        public static final String PAYMENT = "pago";
        public static final String SUMMARY_PAYMENT = "resumen_compra";
        public static final String CONFIRMATION = "confirmacion";
        /**
         * ETICKET is "eticket", while PageTypeConstants.PAGE_TYPE__ETICKET is
         * "ticket_electronico". The category and the page type for the same screen therefore
         * differ in text.
         */
        public static final String ETICKET = "eticket";
        public static final String RECOVER_PASS = "recuperar_contrasena";
        public static final String BACK_SOON = "back_soon";
        public static final String COMING_SOON = "coming_soon";
        public static final String MY_PURCHASES = "pedidos_realizados";
        public static final String PRODUCT_DETAIL = "ficha_producto";
        public static final String WISHLIST = "wishlist";
        public static final String BOOK_ON_STORE = "reserva_en_tienda";
        public static final String FEEL = "fidelizacion";
        public static final String MENU_USER = "menu_usuario";
        public static final String SEARCHER = "buscador";
        public static final String FICHA_BUNDLE = "ficha_bundle";
        public static final String CHAT = "chat";
        public static final String WALLET = "wallet";
        public static final String MINI_CART = "minicesta";
        public static final String MENU_SHOP_BY_PRODUCT = "menu_shop_by_product";
        /**
         * CATALOG_SHOP_BY_PRODUCT equals ListName.PRODUCT_LIST_SHOP_BY_PRODUCT without that
         * constant's trailing underscore. The category is a complete word, while the list name is
         * a prefix meant to be extended.
         */
        public static final String CATALOG_SHOP_BY_PRODUCT = "parrilla_shop_by_product";
        public static final String CATALOG_GRID = "parrilla";
        public static final String LOOKBOOK = "lookbook";
        /**
         * LOOKBOOK_QUICK_VIEW is LOOKBOOK's text followed by "_vista_rapida_look".
         * PageTypeConstants.PAGE_TYPE__LOOKBOOK_QUICK_VIEW keeps only "vista_rapida_look".
         */
        public static final String LOOKBOOK_QUICK_VIEW = "lookbook_vista_rapida_look";
        public static final String FAST_SINT = "tienda_fisica";
        public static final String SCAN = "scan";
        public static final String FAVORITE_STORES = "tiendas_favoritas";
        public static final String REPAY = "repago";
        public static final String NEWSLETTER = "newsletter";
        public static final String QUICK_PURCHASE = "compra_rapida";
        public static final String WORLDWIDE = "worldwide";
        public static final String GIFT_CARD = "gift_card";
        public static final String ECOMMERCE = "ecommerce";

    }

    /**
     * This class is static nested, so getCategoryLabel and the bundle helpers are called as
     * LabelConstants.method(...) with no outer instance. It holds label fragments plus three
     * string builders that depend on the business objects passed in.
     */
    public static class LabelConstants {

        public static final String PRESELECTION_SHIPPING_TYPE = "preseleccion_tipo_envio";
        public static final String DELIVERY = "delivery";
        /**
         * COLOR, like IMAGE_CATEGORY below, ends with an underscore and is a prefix rather than a
         * whole label. For example, COLOR + "blue" gives "color_blue".
         */
        public static final String COLOR = "color_";
        public static final String WAITING_ROOM__START = "start";
        public static final String WAITING_ROOM__FINISH = "finish";
        public static final String WAITING_ROOM__CLOSE = "close";
        public static final String PIXLEE_STRADISHOPPERS = "stradishoppers";
        public static final String MAIL = "email";
        public static final String PASSWORD = "password";
        public static final String DROP_POINT = "droppoint";
        /**
         * ONLY_MESSAGE and WITHOUT_MESSAGE repeat the text of DataLayer.GIFTTICKET_MESSAGE and
         * GIFTTICKET_MESSAGE_EMPTY, but they are separate fields.
         */
        public static final String ONLY_MESSAGE = "con_mensaje";
        public static final String WITHOUT_MESSAGE = "sin_mensaje";
        public static final String PRICE = "precio";
        /**
         * ACCESS_OK has the same text, "acceder_ok", as ActionConstants.ACCEDER_OK.
         */
        public static final String ACCESS_OK = "acceder_ok";
        public static final String IMAGE_CATEGORY = "imagen_categoria_";
        /**
         * This is a String.format pattern with two placeholders, filled in order with the code
         * first. For example, String.format(ERROR_CODE_DESCRIPTION, "500", "timeout") gives
         * "cod_500-desc_timeout". Supplying fewer than two arguments makes String.format throw
         * MissingFormatArgumentException.
         */
        public static final String ERROR_CODE_DESCRIPTION = "cod_%s-desc_%s";


        // Label is the category name prefixed with the name of its root category.
        public static String getCategoryLabel(CategoryBO category){
            // The category's own English name is always the tail of the label. A null category
            // fails here with a NullPointerException from getNameEn, and a null name is appended
            // by StringBuilder as the text "null".
            StringBuilder builder = new StringBuilder();

            builder.append(category.getNameEn());
            // If the category has no parent, the loop never runs and the label is just its own
            // name, with no prefix. Only the root's name is ever added, never any intermediate
            // level. For example, "Shirts" under "Tops" under "Woman" gives "Woman-Shirts" before
            // the final conversion.
            boolean haveParent = category.getParentCategory() != null;
            while(haveParent){
                // Only the local parameter moves up the chain; the caller's reference is
                // untouched. The loop ends only when it reaches a category whose
                // getParentCategory() returns null, so the parent chain must terminate.
                category = category.getParentCategory();
                haveParent = category.getParentCategory() != null;
                if (!haveParent) {
                    // The insert happens exactly once, at the root, when haveParent has just
                    // turned false. The "%s-" format puts HYPHEN's character between the root and
                    // the rest of the label, and a null root name becomes "null-".
                    builder.insert(0, String.format("%s-",category.getNameEn()));
                }
            }
            // String.valueOf turns the builder into its current text, which is then handed to
            // StringExtensions.toSnakeCase. Any case or spacing change in the returned label comes
            // from that call, not from this loop.
            return StringExtensions.toSnakeCase(String.valueOf(builder));
        }


        /**
         * The result is the bundle reference, HYPHEN, and whatever PartNumberUtils.getMocacoca
         * returns for the whole bundle. For example, a reference "R1" gives "R1-" followed by that
         * text. A null reference becomes "null" through string concatenation, and a null bundle
         * throws a NullPointerException.
         */
        public static String getBundleReferenceWithMocacoca(ProductBundleBO bundle){
            return bundle.getReference()+ HYPHEN + PartNumberUtils.getMocacoca(bundle);
        }

        /**
         * This builds the same prefix as the method above, but the suffix comes from
         * PartNumberUtils.getMocacocaco with the bundle's product and the given color. The color
         * is passed straight through and never read here, and bundle.getProductBO() is evaluated
         * before that call.
         */
        public static String getBundleReferenceWithMocacocaco(ProductBundleBO bundle, ColorBO color){
            return bundle.getReference()+ HYPHEN + PartNumberUtils.getMocacocaco(bundle.getProductBO(), color);
        }
    }

    /**
     * These are lowercase network names. Combined with ActionConstants.SOCIAL_NETWORK_NAVIGATE,
     * they form action names; for example, "ir_a_" + BLOG gives "ir_a_blog".
     */
    public class SocialNetWork {

        public static final String BLOG = "blog";
        public static final String FACEBOOK = "facebook";
        public static final String TWITTER = "twitter";
        public static final String PINTEREST = "pinterest";
        public static final String INSTAGRAM = "instagram";

    }

    /**
     * Fields.NONE is "ninguno", whereas the outer AnalyticsConstants.NONE is "none". Inside this
     * class the plain name NONE refers to the inner field, so reaching the outer one needs full
     * qualification.
     */
    public class Fields {

        public static final String DESC = "descendiente";
        public static final String ASC = "ascendiente";
        public static final String RECEIVER_MAIL = "email_destinatario";
        public static final String SENDER_MAIL = "email_remitente";
        public static final String YOUR_NAME = "tu_nombre";
        public static final String HIS_NAME = "su_nombre";
        public static final String NEWS = "nuevos";
        public static final String NONE = "ninguno";
        /**
         * GENERAL_NEWSLETTER is camelCase, unlike the snake_case values around it. String
         * comparisons are case-sensitive, so its exact capitals matter.
         */
        public static final String GENERAL_NEWSLETTER = "generalNewsletter";
    }

    /**
     * These search-origin values are fixed words. MANUAL's text, "manual", also appears as
     * PageTitleConstants.PAGE_TITLE__SCAN_MANUAL.
     */
    public class SearchType {

        public static final String MAYBE_INTERESTED_IN = "te_puede_interesar";
        public static final String LAST_SEARCHES = "ultimas_busquedas";
        public static final String TRENDING = "trending";
        public static final String SUGGESTED_SEARCH = "busqueda_sugerida";
        public static final String RELATED_SEARCH = "busqueda_relacionada";
        public static final String MANUAL = "manual";

    }

    /**
     * The two PRODUCT_LIST values end with "_" and are prefixes; for example, PRODUCT_LIST +
     * "woman" gives "parrilla_woman". The RECENTLY_VIEWED_ names extend
     * DataLayer.RECENTLY_VIEWED's text with "_" and a place, and RELATED_PRODUCTS repeats
     * DataLayer.RELATED_PRODUCTS.
     */
    public class ListName {

        public static final String PRODUCT_LIST = "parrilla_";
        public static final String PRODUCT_LIST_SHOP_BY_PRODUCT = "parrilla_shop_by_product_";
        public static final String SEARCH = "buscador";
        public static final String RECENTLY_VIEWED_SEARCHER = "vistos_recientemente_buscador";
        public static final String RECENTLY_VIEWED_PRODUCT_DETAIL = "vistos_recientemente_detalle_producto";
        public static final String RECENTLY_VIEWED_CART = "vistos_recientemente_cesta";
        public static final String RECENTLY_VIEWED_EMPTY_CART = "vistos_recientemente_cesta_vacia";
        public static final String RELATED_PRODUCTS = "productos_relacionados";
    }

    /**
     * REJECTED_COD and REJECTED both hold "rechazado". Once emitted, the two statuses are
     * therefore the same string.
     */
    public class PurchaseStatus {

        public static final String IN_STORE = "en_tienda";
        public static final String IN_REPAY = "en_reembolso";
        public static final String REJECTED_COD = "rechazado";
        public static final String CANCELLED = "cancelado";
        public static final String REJECTED = "rechazado";
        public static final String IN_TRANSIT = "en_transito";
        public static final String IN_PROCESS = "en_proceso";
        public static final String IN_TRANSPORT = "en_transporte";
        public static final String DELIVERED = "entregado";
        public static final String PARTIAL_DELIVERY = "parcialmente_entregado";

    }

    /**
     * This is the only group whose names pair a _KEY with a _VALUE. The two hold different text,
     * while PAID, ORGANIC and SOCIAL are single lowercase words.
     */
    public class DeepLink {

        public static final String QUICKSEARCHBOX_KEY = "googlequicksearchbox";
        public static final String QUICKSEARCHBOX_VALUE = "google-app";
        public static final String PAID = "cpc";
        public static final String ORGANIC = "organic";
        public static final String SOCIAL = "social";
    }

    /**
     * Several page types share text under different names, for example CESTA and CART ("cesta"),
     * PARRILLA and CATALOG, CONTACT and CONTACTO, and DEVOLUCION and DEVOLUTION. Because duplicate
     * case labels do not compile in Java, a string switch can list only one name of each such
     * pair.
     */
    public class PageTypeConstants {

        public static final String PAGE_TYPE__HOME = "home";
        public static final String PAGE_TYPE__REPAGO = "repago";
        /**
         * PAGE_TYPE__PRODUCT_DETAIL and PAGE_TYPE__FICHA_PRODUCTO share "ficha_producto". Likewise
         * PAGE_TYPE__REPAGO and PAGE_TYPE_REPAY share "repago", and
         * PAGE_TYPE__LOGIN_REGISTER_ACCESS and PAGE_TYPE_ACCESS share "acceso".
         */
        public static final String PAGE_TYPE__PRODUCT_DETAIL = "ficha_producto";
        public static final String PAGE_TYPE__PARRILLA = "parrilla";
        public static final String PAGE_TYPE__CAMPANA = "campana";
        public static final String PAGE_TYPE__USER = "menu_usuario";
        public static final String PAGE_TYPE__ADDRESS = "libro_direcciones";
        public static final String PAGE_TYPE__CESTA = "cesta";
        public static final String PAGE_TYPE__FAVORITE_STORES = "tiendas_favoritas";
        public static final String PAGE_TYPE__FAST_SINT = "tienda_fisica";
        public static final String PAGE_TYPE__PAYMENT = "pago";
        public static final String PAGE_TYPE__SHIP = "envio";
        /**
         * PAGE_TYPE__CONFIRMATION and PAGE_TYPE__ORDER_CONFIRMATION are both "confirmacion", and
         * PAGE_TYPE__BUSCADOR and PAGE_TYPE__SEARCH_CATALOG are both "buscador".
         */
        public static final String PAGE_TYPE__CONFIRMATION = "confirmacion";
        public static final String PAGE_TYPE__BOOK_STORE = "reserva_en_tienda";
        public static final String PAGE_TYPE__SCAN = "scan";
        public static final String PAGE_TYPE__LOCATE = "localizar";
        public static final String PAGE_TYPE__PRODUCT_STOCK = "disponibilidad_en_tienda";
        public static final String PAGE_TYPE__RESET_PASSWORD = "reset_password";
        public static final String PAGE_TYPE__SESION_EXPIRADA = "sesion_expirada";
        /**
         * PAGE_TYPE__WAITING_ROOM is "waiting_room", while PAGE_TYPE__WATITING_ROOM_ES is
         * "sala_espera". Choosing between these two names changes the emitted text.
         */
        public static final String PAGE_TYPE__WAITING_ROOM = "waiting_room";
        public static final String PAGE_TYPE__BUSCADOR = "buscador";
        public static final String PAGE_TYPE__CART = "cesta";
        public static final String PAGE_TYPE__MINI_CART = "minicesta";
        public static final String PAGE_TYPE__CHECKOUT_SUMMARY = "checkout_pago";
        public static final String PAGE_TYPE__ORDER_SUMMARY = "resumen_compra";
        public static final String PAGE_TYPE__CHECKOUT_ENVIO = "checkout_envio";
        public static final String PAGE_TYPE__CATALOG = "parrilla";
        public static final String PAGE_TYPE__QUICK_PURCHASE = "compra_rapida";
        public static final String PAGE_TYPE__LANGUAGE = "idioma_region";
        public static final String PAGE_TYPE__ACCESS_DATA = "datos_acceso";
        public static final String PAGE_TYPE__PERSONAL_DATA = "datos_personales";
        public static final String PAGE_TYPE__MY_PURCHASES = "pedidos_realizados";
        public static final String PAGE_TYPE__SHARED_ACCOUNT = "cuenta_compartida";
        public static final String PAGE_TYPE__CONTACT = "contacto";
        public static final String PAGE_TYPE__CONTACTO = "contacto";
        public static final String PAGE_TYPE__NEWSLETTER = "newsletter";
        public static final String PAGE_TYPE__LOOKBOOK_LIST = "lookbook";
        /**
         * PAGE_TYPE__LOOKBOOK_LIST, PAGE_TYPE__LOOKBOOK and PAGE_TYPE__LOOKBOOK_QUICK_VIEW hold
         * three different texts. Only the list variant matches CategoryConstants.LOOKBOOK.
         */
        public static final String PAGE_TYPE__LOOKBOOK = "ficha_look";
        public static final String PAGE_TYPE__LOOKBOOK_QUICK_VIEW = "vista_rapida_look";
        public static final String PAGE_TYPE__MENU = "menu";
        public static final String PAGE_TYPE__FICHA_BUNDLE = "ficha_bundle";
        public static final String PAGE_TYPE__WORLDWIDE = "worldwide";
        public static final String PAGE_TYPE__CLUB_FEEL = "fidelizacion";
        public static final String PAGE_TYPE__LOGIN_REGISTER_ACCESS = "acceso";
        public static final String PAGE_TYPE__SFI_RETURN_PAGE = "sfi";
        public static final String PAGE_TYPE__LOCALIZADOR_TIENDAS = "localizador_tiendas";
        public static final String PAGE_TYPE__LOCALIZADOR_DROPPOINTS = "localizador_droppoints";
        public static final String PAGE_TYPE__WALLET = "wallet";
        public static final String PAGE_TYPE__POLITICS = "politicas";
        public static final String PAGE_TYPE__GIFT_CARD = "gift_card";
        public static final String PAGE_TYPE__CUENTA_DIRECCIONES = "cuenta_direcciones";
        public static final String PAGE_TYPE__CUENTA_PEDIDOS = "cuenta_pedidos";
        public static final String PAGE_TYPE__CUENTA_PERSONAL = "cuenta_personal";
        public static final String PAGE_TYPE__CUENTA_DEVOLUCIONES = "cuenta_devoluciones";
        public static final String PAGE_TYPE__FOOTER = "footer";
        public static final String PAGE_TYPE__CUENTA_TARJETAS = "cuenta_tarjetas";
        public static final String PAGE_TYPE__CUENTA_NEWSLETTER = "cuenta_newsletter";
        public static final String PAGE_TYPE__TRACING = "seguimiento";
        public static final String PAGE_TYPE__WATITING_ROOM_ES = "sala_espera";
        public static final String PAGE_TYPE__DEVOLUCION = "devolucion";
        public static final String PAGE_TYPE__DEVOLUTION = "devolucion";
        public static final String PAGE_TYPE__TARJETA_REGALO_FISICA = "tarjeta_regalo_fisica";
        public static final String PAGE_TYPE__TARJETA_REGALO_VIRTUAL = "tarjeta_regalo_virtual";
        public static final String PAGE_TYPE__ACTIVAR_TARJETA_REGALO = "activar_tarjeta_regalo";
        public static final String PAGE_TYPE__SALDO_TARJETA_REGALO = "saldo_tarjeta_regalo";
        public static final String PAGE_TYPE__ORDER_CONFIRMATION = "confirmacion";
        /**
         * PAGE_TYPE__ETICKET differs from CategoryConstants.ETICKET ("eticket"), so the page type
         * and the category for the same screen are not interchangeable.
         */
        public static final String PAGE_TYPE__ETICKET = "ticket_electronico";
        public static final String PAGE_TYPE__SEARCH_CATALOG = "buscador";
        public static final String PAGE_TYPE__FICHA_PRODUCTO = "ficha_producto";
        /**
         * These last three use a single underscore after PAGE_TYPE in the field name. Their text
         * is still plain snake_case like the rest of the group.
         */
        public static final String PAGE_TYPE_WISHLIST = "wishlist";
        public static final String PAGE_TYPE_ACCESS = "acceso";
        public static final String PAGE_TYPE_REPAY = "repago";

    }

    /**
     * This class is static nested and holds page-title fragments of three shapes: bare words,
     * words with internal "/", and a few with a leading "/". It also holds the builders that
     * combine them with the top-level prefix constants.
     */
    public static class PageTitleConstants {

        /**
         * This constant is private, so only getPageTitleStoreAndLang reads it. Its leading "/"
         * supplies the separator after the store code, and its last segment is
         * PAGE_TITLE__SELECT_COUNTRY_AND_LANG's text.
         */
        private static final String PAGE_TITLE__SELECT_STORE_AND_LANG = "/entrada/worldwide/seleccion_tienda_e_idioma";
        public static final String PAGE_TITLE__FEEL = "fidelizacion";
        public static final String PAGE_TITLE__SELECT_COUNTRY_AND_LANG = "seleccion_tienda_e_idioma";
        public static final String PAGE_TITLE__COMING_SOON = "coming_soon";
        public static final String PAGE_TITLE__BACK_SOON = "back_soon";
        public static final String PAGE_TITLE__CATALOG_GRID = "parrilla";
        /**
         * The home titles are PAGE_TITLE__HOME's text plus "_woman", "_man" or "_kid".
         */
        public static final String PAGE_TITLE__HOME = "pagina_inicio";
        public static final String PAGE_TITLE__HOME_FEMALE = "pagina_inicio_woman";
        public static final String PAGE_TITLE__HOME_MALE = "pagina_inicio_man";
        public static final String PAGE_TITLE__HOME_KID = "pagina_inicio_kid";
        /**
         * LOOKS_LIST and LOOKBOOK_DETAIL already start with "/", unlike LOOKBOOKS_LIST. Passed
         * through getPageTitle they give two slashes in a row; for example,
         * getPageTitle("catalogo", PAGE_TITLE__LOOKS_LIST) returns "catalogo//parrilla_looks".
         */
        public static final String PAGE_TITLE__LOOKS_LIST = "/parrilla_looks";
        public static final String PAGE_TITLE__LOOKBOOKS_LIST = "parrilla_lookbooks";
        public static final String PAGE_TITLE__LOOKBOOK_DETAIL = "/detalles_look";
        public static final String PAGE_TITLE__WISHLIST = "wishlist";
        /**
         * Both search titles end with "?q=", ready for a term to be appended. For example,
         * PAGE_TITLE__SEARCH_CATALOG + "jeans" gives "resultados/lista?q=jeans". No encoding is
         * done here, so the term's characters pass through as given.
         */
        public static final String PAGE_TITLE__SEARCH_CATALOG = "resultados/lista?q=";
        public static final String PAGE_TITLE__SEARCH_CATALOG_EMPTY = "sin_resultados?q=";
        /**
         * The login and register titles are "login" or "registro", either alone or followed by "_"
         * and a provider suffix, one pair per provider.
         */
        public static final String PAGE_TITLE__LOGIN = "login";
        public static final String PAGE_TITLE__REGISTER = "registro";
        public static final String PAGE_TITLE__GOOGLE_LOGIN = "login_google";
        public static final String PAGE_TITLE__GOOGLE_REGISTER = "registro_google";
        public static final String PAGE_TITLE__FACEBOOK_LOGIN = "login_facebook";
        public static final String PAGE_TITLE__FACEBOOK_REGISTER = "registro_facebook";
        public static final String PAGE_TITLE__NAVER_LOGIN = "login_naver";
        public static final String PAGE_TITLE__NAVER_REGISTER = "registro_naver";
        public static final String PAGE_TITLE__INSTAGRAM_LOGIN = "login_instagram";
        public static final String PAGE_TITLE__INSTAGRAM_REGISTER = "registro_instagram";
        public static final String PAGE_TITLE__WE_CHAT_LOGIN = "login_we_chat";
        public static final String PAGE_TITLE__WE_CHAT_REGISTER = "registro_we_chat";
        /**
         * The store-locator titles share the "localizador_tiendas/localizar/" prefix and end in
         * lista, mapa or buscador. PAGE_TITLE__PICK_LOCATE below has the same text as
         * PAGE_TITLE__GET_STORE_SEARCH.
         */
        public static final String PAGE_TITLE__GET_STORES_LIST = "localizador_tiendas/localizar/lista";
        public static final String PAGE_TITLE__GET_STORES_MAP = "localizador_tiendas/localizar/mapa";
        public static final String PAGE_TITLE__GET_STORE_SEARCH = "localizador_tiendas/localizar/buscador";
        public static final String PAGE_TITLE__SELECT_STORE = "seleccionar_tienda";
        public static final String PAGE_TITLE__SELECT_LANG = "seleccion_idioma";
        public static final String PAGE_TITLE__SELECT_COUNTRY = "seleccion_tienda";
        public static final String PAGE_TITLE__ORDER_DATA = "datos_pedido";
        /**
         * STOCK_PRODUCT_LIST and STOCK_PRODUCT_MAP have no leading "/" and end in "mapa".
         * STOCK_QUERY_LIST and STOCK_QUERY_MAP further down start with "/", and the map one ends
         * in "map", so the two sets are not interchangeable.
         */
        public static final String PAGE_TITLE__STOCK_PRODUCT_LIST = "consulta_stock/lista";
        public static final String PAGE_TITLE__STOCK_PRODUCT_MAP = "consulta_stock/mapa";
        public static final String PAGE_TITLE__PRODUCT_LIST_EMPTY = "vacia";
        public static final String PAGE_TITLE__BUY_LATER_PRODUCTS = "productos_guardados";
        public static final String PAGE_TITLE__HOME_SHIPPING_TYPE = "direccion/tipo_envio_domicilio";
        /**
         * PAGE_TITLE__DROPPOINT_MAP holds the same text as PAGE_TITLE__DROPPOINT_GET_DROPPOINT_MAP
         * further down.
         */
        public static final String PAGE_TITLE__DROPPOINT_GET_STORES_LIST = "localizador_droppoint/localizar/lista";
        public static final String PAGE_TITLE__DROPPOINT_SEARCH = "localizador_droppoint/localizar/buscador";
        public static final String PAGE_TITLE__DROPPOINT_MAP = "localizador_droppoint/localizar/mapa";
        public static final String PAGE_TITLE__PICK_LOCATE = "localizador_tiendas/localizar/buscador";
        /**
         * BOOKING_DETAIL lacks the PAGE_TITLE__ prefix in its name, but its text equals
         * PAGE_TITLE__BOOK_DETAIL's.
         */
        public static final String BOOKING_DETAIL = "detalle_reserva";
        public static final String PAGE_TITLE__ADD = "anadir";
        /**
         * The ADDRESS_ titles put "direccion/" first, as in "direccion/anadir".
         * PAGE_TITLE__ADD_ADDRESS instead reads "anadir_direccion", with no slash and the words
         * reversed.
         */
        public static final String PAGE_TITLE__ADDRESS_ADD = "direccion/anadir";
        public static final String PAGE_TITLE__ADDRESS_LIST = "direccion/lista";
        public static final String PAGE_TITLE__ADDRESS_MODIFY = "direccion/modificar";
        public static final String PAGE_TITLE__ADD_ADDRESS = "anadir_direccion";
        /**
         * The card-adding titles all start with "anadir_tarjeta/" and differ only in the segment
         * after the slash.
         */
        public static final String PAGE_TITLE__ADD_CARD_AFFINITY_FORM = "anadir_tarjeta/datos_affinity";
        public static final String PAGE_TITLE__ADD_CARD_BY_SCAN = "anadir_tarjeta/scan";
        public static final String PAGE_TITLE__ADD_CARD_FORM = "anadir_tarjeta/datos_tarjeta";
        public static final String PAGE_TITLE__ADD_CARD_GIFT_CARD = "anadir_tarjeta/gift_card";
        public static final String PAGE_TITLE__ADD_CHOSEN_CARD = "anadir_tarjeta/seleccionar_tipo_tarjeta";
        public static final String PAGE_TITLE__AFFINITY = "affinity";
        public static final String PAGE_TITLE__AVAILABLE_SERVICES = "servicios_disponibles";
        public static final String PAGE_TITLE__BONUS = "beneficios";
        /**
         * BOOK and BOOK_CONFIRMATION both start with "/", so plain concatenation nests them
         * without an extra separator: BOOK + BOOK_CONFIRMATION gives "/reserva/confirmacion".
         */
        public static final String PAGE_TITLE__BOOK = "/reserva";
        public static final String PAGE_TITLE__BOOK_CONFIRMATION = "/confirmacion";
        public static final String PAGE_TITLE__BOOK_DETAIL = "detalle_reserva";
        public static final String PAGE_TITLE__BUNDLE_DETAIL = "detalles_bundle";
        /**
         * This value and the two compra_set titles also start with "/", so they suit direct
         * appending rather than getPageTitle.
         */
        public static final String PAGE_TITLE__BUNDLE_PURCHASE_PRODUCT_LIST = "/compra_look/lista_articulos";
        public static final String PAGE_TITLE__CARD = "tarjeta";
        /**
         * These titles equal PAGE_TITLE__MORE_INFO + SEPARATOR + "composicion" (or
         * "composicion_cuidado"), written out as literals, so changing MORE_INFO does not update
         * them.
         */
        public static final String PAGE_TITLE__COMPOSITION = "more_info/composicion";
        public static final String PAGE_TITLE__COMPOSITION_CARE = "more_info/composicion_cuidado";
        public static final String PAGE_TITLE__CONFIRMATION_SET_PURCHASE = "/compra_set/confirmacion";
        public static final String PAGE_TITLE__CREDIT_CARD = "tarjeta_credito";
        public static final String PAGE_TITLE__DELIVERY_POINT = "localizador/localizar/lista";
        public static final String PAGE_TITLE__DETAILS = "detalles";
        public static final String PAGE_TITLE__DROPPOINT_GET_DROPPOINT_MAP = "localizador_droppoint/localizar/mapa";
        /**
         * PAGE_TITLE__EMPTY_CART and PAGE_TITLE__PRODUCT_LIST_EMPTY are both "vacia".
         */
        public static final String PAGE_TITLE__EMPTY_CART = "vacia";
        public static final String PAGE_TITLE__GIFT = "regalo";
        public static final String PAGE_TITLE__GIFT_CARD = "gift_card";
        /**
         * The gift-card sale titles are "venta/" plus a kind, giving "venta/fisica" for the
         * physical card and "venta/ecard" for the virtual one.
         */
        public static final String PAGE_TITLE__GIFT_CARD_ACTIVATE = "activacion";
        public static final String PAGE_TITLE__GIFT_CARD_BALANCE = "consulta_saldo";
        public static final String PAGE_TITLE__GIFT_CARD_PHYSICAL = "venta/fisica";
        public static final String PAGE_TITLE__GIFT_CARD_VIRTUAL = "venta/ecard";
        /**
         * PAGE_TITLE__LIST_ONLINE is PAGE_TITLE__LIST + SEPARATOR + "online" in text, and
         * LIST_STORE follows the same shape with "tienda".
         */
        public static final String PAGE_TITLE__LIST = "lista";
        public static final String PAGE_TITLE__LIST_ONLINE = "lista/online";
        public static final String PAGE_TITLE__LIST_STORE = "lista/tienda";
        /**
         * The confirmation variant is MAKE_PAYMENT's text + "/confirmacion". The newsletter baja
         * and alta titles below follow the same "/confirmacion" pattern.
         */
        public static final String PAGE_TITLE__MAKE_PAYMENT = "realizar_pago";
        public static final String PAGE_TITLE__MAKE_PAYMENT_CONFIRMATION = "realizar_pago/confirmacion";
        public static final String PAGE_TITLE__MAP = "mapa";
        public static final String PAGE_TITLE__MAP_DELIVERY_POINT = "localizador/localizar/mapa";
        public static final String PAGE_TITLE__MODIFY = "modificar";
        public static final String PAGE_TITLE__MODIFY_MAIL = "modificar_email";
        public static final String PAGE_TITLE__MODIFY_PASSWORD = "modificar_contrasena";
        public static final String PAGE_TITLE__MORE_INFO = "more_info";
        public static final String PAGE_TITLE__MY_ACCOUNT = "perfil_usuario";
        public static final String PAGE_TITLE__MY_CARDS = "mis_tarjetas";
        public static final String PAGE_TITLE__MY_TICKETS = "mis_tickets";
        /**
         * This equals PAGE_TITLE__MY_TICKETS + "/detalles_ticket", again kept as a literal rather
         * than built from the shorter constant.
         */
        public static final String PAGE_TITLE__MY_TICKETS_DETAIL = "mis_tickets/detalles_ticket";
        public static final String PAGE_TITLE__NEARBY_STORES = "localizador_tiendas";
        public static final String PAGE_TITLE__NEWSLETTER_DROP = "baja";
        public static final String PAGE_TITLE__NEWSLETTER_DROP_OK = "baja/confirmacion";
        public static final String PAGE_TITLE__NEWSLETTER_SUB = "alta";
        public static final String PAGE_TITLE__NEWSLETTER_SUB_OK = "alta/confirmacion";
        public static final String PAGE_TITLE__NOT_AVAILABLE_STORE = "localizador_no_disponible";
        public static final String PAGE_TITLE__ORDER_DETAIL = "detalles_pedido";
        public static final String PAGE_TITLE__ORDER_STATUS = "estado_pedido";
        public static final String PAGE_TITLE__PAYMENT_DATA = "datos_pago";
        public static final String PAGE_TITLE__PRIVACY_POLICY = "politica_privacidad";
        public static final String PAGE_TITLE__PRODUCT_CART_INFO = "info_productos_compra";
        public static final String PAGE_TITLE__PRODUCT_DETAIL = "detalles_producto";
        public static final String PAGE_TITLE__PRODUCT_LIST = "lista_de_productos";
        /**
         * This is the one title in the group that starts with a capital letter. Since string
         * equality is case-sensitive, "detalle_compra" would not match it.
         */
        public static final String PAGE_TITLE__PURCHASE_DETAIL = "Detalle_compra";
        public static final String PAGE_TITLE__RECEIVE_TICKET = "recibir_ticket";
        public static final String PAGE_TITLE__RECOVER_PASS = "recuperar_contrasena";
        /**
         * The email and SMS variants are PAGE_TITLE__RECOVER_PASS + SEPARATOR + "email" or "sms",
         * written as literals.
         */
        public static final String PAGE_TITLE__RECOVER_PASS_MAIL = "recuperar_contrasena/email";
        public static final String PAGE_TITLE__RECOVER_PASS_SMS = "recuperar_contrasena/sms";
        public static final String PAGE_TITLE__REQUEST = "solicitar";
        public static final String PAGE_TITLE__SAVE_PAYMENT_DATA = "guardar_datos_pago";
        /**
         * PAGE_TITLE__SCAN is "automatico", and PAGE_TITLE__SCAN_MANUAL is "manual", the same text
         * as SearchType.MANUAL.
         */
        public static final String PAGE_TITLE__SCAN = "automatico";
        public static final String PAGE_TITLE__SCAN_MANUAL = "manual";
        public static final String PAGE_TITLE__SCAN_TICKET = "scan_ticket";
        public static final String PAGE_TITLE__SCHEDULE = "horarios";
        public static final String PAGE_TITLE__SEARCHER = "buscador";
        public static final String PAGE_TITLE__SET_PURCHASE_PRODUCT_LIST = "/compra_set/lista_articulos";
        public static final String PAGE_TITLE__SHARE_MAIL = "compartir_email";
        public static final String PAGE_TITLE__SHIPPING_DATA = "datos_envio";
        public static final String PAGE_TITLE__SHOP_BY_PRODUCT = "shop_by_product";
        public static final String PAGE_TITLE__STOCK_QUERY = "/consulta_stock";
        public static final String PAGE_TITLE__STOCK_QUERY_LIST = "/consulta_stock/lista";
        public static final String PAGE_TITLE__STOCK_QUERY_MAP = "/consulta_stock/map";
        public static final String PAGE_TITLE__STRADISHOPPERS = "stradishoppers";
        /**
         * This is a String.format pattern with one placeholder and a leading "/". For example,
         * String.format(PAGE_TITLE__TEEN_PAY, PAGE_TITLE__TEEN_PAY__TEEN) gives
         * "/solicitud_vinculacion_teen".
         */
        public static final String PAGE_TITLE__TEEN_PAY = "/solicitud_vinculacion_%s";
        public static final String PAGE_TITLE__TEEN_PAY__SPONSOR = "padrino";
        public static final String PAGE_TITLE__TEEN_PAY__SPONSOR_FORM = "para_sponsor";
        public static final String PAGE_TITLE__TEEN_PAY__TEEN = "teen";
        public static final String PAGE_TITLE__TEEN_PAY__TEEN_FORM = "para_teen";
        public static final String PAGE_TITLE__TERMS = "condiciones";
        public static final String PAGE_TITLE__WAITING_ROOM = "waiting_room";
        public static final String PAGE_TITLE__WALLET = "wallet";


        /**
         * The title is built by plain concatenation, so storeCode goes in exactly as given. For
         * example, "es" yields "im/android/es/entrada/worldwide/seleccion_tienda_e_idioma", null
         * yields "im/android/null/...", and "" yields "im/android//entrada/...". Unlike
         * getScreenName, it uses PLATFORM and applies no store-id conversion.
         */
        public static String getPageTitleStoreAndLang(String storeCode) {
            return PREFIX_PAGENAME + SEPARATOR + PLATFORM + SEPARATOR
                    + storeCode +  PAGE_TITLE__SELECT_STORE_AND_LANG;
        }

        public static String getScreenName(StoreBO store, String storeCode, String suffix, String section, String screenTitle) {
            // Both store and storeCode go to AnalyticsUtils.generateStoreIdToAnalytics. Its result
            // becomes the third segment, so any null or empty handling of the store comes from
            // that call.
            String storeIdToAnalytics = AnalyticsUtils.generateStoreIdToAnalytics(store, storeCode);
            // The list order is the segment order, so the add calls must keep their sequence.
            // LinkedList accepts null, so a null section or screenTitle is added as a null element
            // rather than skipped.
            List<String> pageTitleBuilder = new LinkedList<>();

            pageTitleBuilder.add(PREFIX_PAGENAME);
            pageTitleBuilder.add(PLATFORM_NAME);
            pageTitleBuilder.add(storeIdToAnalytics);
            pageTitleBuilder.add(section);
            pageTitleBuilder.add(screenTitle);
            // The suffix is dropped only when it is null or has length zero. A blank " " is not
            // empty and is appended. With suffix "lista", the list becomes [im, app-android,
            // storeId, section, screenTitle, lista].
            if (suffix != null && !suffix.isEmpty()) {
                pageTitleBuilder.add(suffix);
            }

            // The segments are passed with SEPARATOR to KotlinCompat.joinToString. For example,
            // section "checkout", title "datos_envio" and a null suffix give the list [im,
            // app-android, storeId, checkout, datos_envio].
            return KotlinCompat.joinToString(pageTitleBuilder, SEPARATOR);
        }


        /**
         * Only two parts are joined here, with no prefix, platform or store. For example,
         * getPageTitle("checkout", "datos_envio") returns "checkout/datos_envio", and a null
         * argument appears as "null".
         */
        public static String getPageTitle(String section, String screenTitle) {
            return section + SEPARATOR + screenTitle;
        }

        /**
         * This constant is declared after the methods, but because it is a compile-time constant
         * its position has no effect on when it is usable. Its name uses a single underscore after
         * PAGE_TITLE.
         */
        public static final String PAGE_TITLE_SCAN_RECENTLY = "etiquetas_recientes";

    }


    /**
     * Form-field names, split into two blocks by a blank line. FIRST_NAME and NAME both hold
     * "nombre". EMAIL matches LabelConstants.MAIL, while PASSWORD ("contrasena") differs from
     * LabelConstants.PASSWORD ("password").
     */
    public static class FieldConstants {

        public static final String CARD_NUMBER = "numero_de_tarjeta";
        public static final String EXPIRATION_DATE = "fecha_de_caducidad";
        public static final String CARD_HOLDER = "titular_de_la_tarjeta";
        public static final String GENDER = "genero";
        public static final String SHIPPING_DATE = "fecha_de_envio";
        /**
         * The field names mix English ("code", "cvv", "district") and Spanish words. The exact
         * text, not the field name, is what gets compared.
         */
        public static final String CODE = "code";
        public static final String CVV = "cvv";
        public static final String OLD_PASSWORD = "antigua_contrasena";
        public static final String NEW_PASSWORD = "nueva_contrasena";
        public static final String COMPANY_REGISTRATION_NUMBER = "numero_registro_compania";
        public static final String TCKN = "tckn";
        public static final String TAX_AGENCY = "agencia_tributaria";
        public static final String ITALY_PEC = "italy_pec";
        public static final String ITALY_RECIPIENT_CODE = "italy_recipient_code";
        public static final String FIRST_NAME = "nombre";
        public static final String MIDDLE_NAME = "segundo_nombre";
        public static final String LAST_NAME = "apellidos";
        public static final String PROMOTION_CODE = "codigo_promocion";
        public static final String PRIVACY_POLICY = "politica_de_privacidad";
        public static final String DISTRICT = "district";


        public static final String EMAIL = "email";
        public static final String PASSWORD = "contrasena";
        public static final String NIF_NIE = "nif_nie";
        public static final String PHONE_2 = "telefono_2";
        public static final String PHONE = "telefono";
        public static final String COUNTRY = "pais";
        public static final String CITY = "ciudad";
        /**
         * CAPTCHA is the only uppercase value in this group, and case-sensitive comparisons depend
         * on it staying that way.
         */
        public static final String CAPTCHA = "CAPTCHA";
        public static final String ADDRESS = "direccion";
        public static final String BIRTHDATE = "fecha_de_nacimiento";
        public static final String STATE = "provincia";
        public static final String ZIPCODE = "codigo_postal";
        public static final String COMPANY = "compania";
        public static final String NIF = "nif";
        public static final String NEW_EMAIL = "email_nuevo";
        public static final String NAME = "nombre";
    }


    /**
     * Two kinds of value sit here. DIMENSION__ names with a number mostly hold "dimension" plus
     * that number as text, while the rest hold values rather than keys, such as audience words or
     * the logged and open states.
     */
    public class DimensionConstants {

        public static final String BANNER = "banner";
        public static final String DIMENSION_BOYS = "boys";
        public static final String DIMENSION_GIRLS = "girls";
        /**
         * The audience words exist in singular and plural and in two languages (man, men, hombre;
         * woman, women, mujer) as distinct strings. DIMENSION_KID's "boys&girls" is the only value
         * here containing a character other than letters, digits and underscore.
         */
        public static final String DIMENSION_HOMBRE = "hombre";
        public static final String DIMENSION_KID = "boys&girls";
        public static final String DIMENSION_KIDS = "kids";
        public static final String DIMENSION_LIFESTYLE = "lifestyle";
        public static final String DIMENSION_MAN = "man";
        public static final String DIMENSION_MEN = "men";
        public static final String DIMENSION_MUJER = "mujer";
        public static final String DIMENSION_WOMAN = "woman";
        public static final String DIMENSION_WOMEN = "women";
        public static final String DIMENSION__107 = "dimension107";
        public static final String DIMENSION__109 = "dimension109";
        /**
         * DIMENSION__10A and DIMENSION__10R do not follow the "dimensionNNN" form; they hold
         * "anonimo" and "registrado".
         */
        public static final String DIMENSION__10A = "anonimo";
        public static final String DIMENSION__10R = "registrado";
        public static final String DIMENSION__111 = "dimension111";
        public static final String DIMENSION__113 = "dimension113";
        public static final String DIMENSION__114 = "dimension114";
        public static final String DIMENSION__115 = "dimension115";
        public static final String DIMENSION__116 = "dimension116";
        public static final String DIMENSION__118 = "dimension118";
        public static final String DIMENSION__29 = "dimension29";
        /**
         * DIMENSION__5 is "eTicketTotal", camelCase rather than "dimension5".
         */
        public static final String DIMENSION__5 = "eTicketTotal";
        public static final String DIMENSION__51 = "dimension51";
        public static final String DIMENSION__52 = "dimension52";
        public static final String DIMENSION__53 = "dimension53";
        /**
         * The 73 and 92 names each come as a pair of opposite states: logueado or no_logueado, and
         * abierta or cerrada.
         */
        public static final String DIMENSION__73_LOGUED = "logueado";
        public static final String DIMENSION__73_NOT_LOGUED = "no_logueado";
        public static final String DIMENSION__92_NOT_OPEN = "cerrada";
        public static final String DIMENSION__92_OPEN = "abierta";
        public static final String DIMENSION__94 = "dimension94";
        public static final String DIMENSION__96 = "dimension96";
        public static final String DIMENSION__97 = "dimension97";
        /**
         * ORDER_TEEN's "teen" is the same text as PageTitleConstants.PAGE_TITLE__TEEN_PAY__TEEN.
         */
        public static final String ORDER_STANDAR = "estandar";
        public static final String ORDER_TEEN = "teen";
    }


    /**
     * Action names in snake_case. Success actions mostly end in "_ok", and errors come in pairs
     * such as "error_X" and "error_servidor_X". Several names share one text, so grouping by value
     * merges them.
     */
    public class ActionConstants {

        /**
         * ERROR ends with "_" and is a prefix. For example, ERROR + "pago" gives "error_pago", the
         * same text as ERROR_PAYMENT_FORM.
         */
        public static final String ERROR = "error_";
        public static final String ERROR_WISHLIST = "error_wishlist";
        /**
         * ERROR_SERVER has the same text as SERVER_ERROR_BLANK further down.
         */
        public static final String ERROR_SERVER = "error_servidor";
        public static final String ERROR_WISHLIST_SERVER = "error_servidor_wishlist";
        public static final String GOOGLE_PAY = "google_pay";
        public static final String SELECT_CARD_TYPE = "seleccionar_tipo_tarjeta";
        public static final String ERROR_GIFT_CARD_SERVER = "error_servidor_tarjeta_regalo";
        public static final String ERROR_SUMMARY = "error_resumen_compra";
        /**
         * The server variant matches what the SERVER_ERROR pattern produces. For example,
         * String.format(SERVER_ERROR, "login") gives "error_servidor_login", equal to
         * ERROR_LOGIN_SERVER.
         */
        public static final String ERROR_LOGIN = "error_login";
        public static final String ERROR_LOGIN_SERVER = "error_servidor_login";
        public static final String ERROR_MODIFY_MAIL = "error_modificar_email";
        public static final String ERROR_MODIFY_MAIL_SERVER = "error_servidor_modificar_email";
        public static final String ERROR_MODIFY_PASSWORD = "error_modificar_contrasena";
        public static final String ERROR_MODIFY_PASSWORD_SERVER = "error_servidor_modificar_contrasena";
        public static final String ERROR_MODIFY_SHIPPING_ADDRESS = "error_modificar_direccion_envio";
        /**
         * Whatever the word order in the field name (ERROR_SERVER_ or _SERVER at the end), the
         * text always reads "error_servidor_" followed by the action.
         */
        public static final String ERROR_SERVER_MODIFY_SHIPPING_ADDRESS = "error_servidor_modificar_direccion_envio";
        public static final String ERROR_MODIFY_USER_ADDRESS = "error_modificar_direccion_usuario";
        public static final String ERROR_SERVER_MODIFY_USER_ADDRESS = "error_servidor_modificar_direccion_usuario";
        public static final String ERROR_ADD_USER_ADDRESS = "error_anadir_direccion_usuario";
        public static final String ERROR_SERVER_ADD_USER_ADDRESS = "error_servidor_anadir_direccion_usuario";
        public static final String ERROR_REGISTER = "error_registro";
        public static final String ERROR_REGISTER_SERVER = "error_servidor_registro";
        public static final String ERROR_RECOVER_PASSWORD = "error_recuperar_contrasena";
        public static final String ERROR_RECOVER_PASS_SERVER = "error_servidor_recuperar_contrasena";
        // form errors
        public static final String ERROR_BUY_GIFT_CARD_FORM = "error_compra_gift_card";
        public static final String ERROR_SERVER_BUY_GIFT_CARD = "error_servidor_compra_gift_card";
        public static final String ERROR_GIFT_CARD_FORM = "error_tarjeta_regalo";
        /**
         * ERROR_SERVER_GIFT_CARD_FORM has the same text as ERROR_GIFT_CARD_SERVER above,
         * "error_servidor_tarjeta_regalo".
         */
        public static final String ERROR_SERVER_GIFT_CARD_FORM = "error_servidor_tarjeta_regalo";
        public static final String ADD_GIFT_CARD_OK = "anadir_gift_card_ok";
        public static final String ADD_GIFT_CARD_ERROR = "anadir_gift_card_error";
        public static final String ERROR_ACTIVATION_GIFT_CARD_FORM = "error_activacion_gift_card";
        public static final String ERROR_SERVER_ACTIVATION_GIFT_CARD_FORM = "error_servidor_activacion_gift_card";
        public static final String ERROR_BALANCE_GIFT_CARD_FORM = "error_balance_gift_card";
        public static final String ERROR_SERVER_BALANCE_GIFT_CARD_FORM = "error_servidor_balance_gift_card";
        /**
         * ERROR_CREDIT_CARD_FORM and ERROR_CREDIT_CARD_SERVER share "error_tarjeta_credito", and
         * ERROR_AFFINITY_FORM and ERROR_AFFINITY_SERVER share "error_affinity". Their _FORM and
         * _SERVER names do not change the text.
         */
        public static final String ERROR_CREDIT_CARD_FORM = "error_tarjeta_credito";
        public static final String ERROR_SERVER_CREDIT_CARD_FORM = "error_servidor_tarjeta_credito";
        public static final String ERROR_AFFINITY_FORM = "error_affinity";
        public static final String ERROR_SERVER_AFFINITY_FORM = "error_servidor_affinity";
        public static final String ERROR_COMING_SOON_FORM = "error_coming_soon";
        public static final String ERROR_BACK_SOON_FORM = "error_back_soon";
        public static final String ERROR_SERVER_NOTIFICATION_COMING_SOON = "error_servidor_coming_soon";
        public static final String ERROR_SERVER_NOTIFICATION_BACK_SOON = "error_servidor_back_soon";
        public static final String ERROR_CREDIT_CARD_SERVER = "error_tarjeta_credito";
        public static final String ERROR_AFFINITY_SERVER = "error_affinity";
        public static final String ERROR_PROMOTIONAL_CODE = "error_codigo_promocional";
        public static final String ERROR_NEWSLETTER_FORM = "error_newsletter";
        public static final String ERROR_NEWSLETTER_SERVER = "error_servidor_newsletter";
        public static final String ERROR_PUNCHOUT = "error_punchout";
        /**
         * ADD_ECOMMERCE is "add", the same as DataLayer.ACTION_ADD. ADD below is "incrementar", so
         * the two ADD names emit different words.
         */
        public static final String ADD_ECOMMERCE = "add";
        public static final String ERROR_PAYMENT_FORM = "error_pago";
        public static final String ERROR_SERVER_PERSONAL_DATA = "error_servidor_datos_personales";
        public static final String ERROR_PAYMENT_SUMMARY_SERVER = "error_servidor_resumen_compra";
        public static final String ERROR_SERVER_AUTHORIZE_PAYMENT = "error_servidor_autorizar_compra";
        public static final String NEXT_STEP = "siguiente_paso";
        /**
         * ACCEDER_OK repeats LabelConstants.ACCESS_OK's "acceder_ok".
         */
        public static final String ACCEDER_OK = "acceder_ok";
        public static final String ACCOUNTS_BINDING = "vincular_cuentas";
        public static final String ACTIVATE_CARD = "activar_tarjeta";
        public static final String ACTIVATE_CARD_OK = "activar_tarjeta_ok";
        public static final String ACTIVATE_FAST_SINT = "activar_modo_tienda";
        public static final String ACTIVATE_PAYMENT = "activar_pago";
        public static final String ADD = "incrementar";
        public static final String ADDRESS_USE_POSITION = "usar_posicion";
        /**
         * ADD_ADDRESS_SHIPPING_OK and ADD_SHIPPING_ADDRESS_OK share "anadir_direccion_ok".
         * Likewise MODIFY_SHIPPING_ADDRESS_OK and MODIFY_SHIPPING_OK share
         * "modificar_direccion_ok".
         */
        public static final String ADD_ADDRESS_SHIPPING_OK = "anadir_direccion_ok";
        public static final String ADD_ALL_TO_CART = "anadir_todo_cesta";
        public static final String ADD_BUNDLE_CART = "anadir_bundle_cesta";
        public static final String ADD_CARD = "anadir_tarjeta";
        public static final String ADD_FAVOURITE_STORE = "anadir_tienda_favorita";
        public static final String ADD_FILTER = "aplicar_filtro";
        /**
         * This one ends with "_" and is a prefix, with the sale filter name appended after it.
         */
        public static final String ADD_FILTER_SALES = "aplicar_filtro_rebajas_";
        /**
         * ADD_FROM_WISH_CART equals ADD_TO_CART ("anadir_producto_cesta"). ADD_FROM_WISH_CART_PULL
         * equals ADD_PRODUCT_TO_CART_IN_BUY_LATER.
         */
        public static final String ADD_FROM_WISH_CART = "anadir_producto_cesta";
        public static final String ADD_FROM_WISH_CART_PULL = "anadir_producto_guardado_cesta";
        public static final String ADD_GIFT_CARD_TO_CART = "anadir_gift_card_cesta";
        public static final String ADD_GIFT_TICKET = "anadir_ticket_regalo";
        public static final String ADD_MESSAGE = "anadir_mensaje";
        public static final String ADD_PRODUCT_TO_CART_IN_BUY_LATER = "anadir_producto_guardado_cesta";
        public static final String ADD_SET_CART = "anadir_set_cesta";
        public static final String ADD_SHIPPING_ADDRESS = "anadir_direccion";
        public static final String ADD_SHIPPING_ADDRESS_OK = "anadir_direccion_ok";
        public static final String ADD_TICKET = "anadir_ticket";
        public static final String ADD_TO_CART = "anadir_producto_cesta";
        public static final String ADD_TO_CART_FROM_WISH = "anadir_producto_wishlist_cesta";
        public static final String ADD_TO_WISH = "anadir_producto_wishlist";
        /**
         * Despite the similar names, ADD_TO_WISHLIST is "guardar_producto" and ADD_TO_WISH is
         * "anadir_producto_wishlist".
         */
        public static final String ADD_TO_WISHLIST = "guardar_producto";
        public static final String AFFINITY_ADDED_OK = "affinity_anadida_ok";
        /**
         * ALL_DELIVERYPOINT has the same text as NAVIGATE_TO_PICKUP, "ir_a_localizador".
         */
        public static final String ALL_DELIVERYPOINT = "ir_a_localizador";
        public static final String APPLY_TRENDING_FILTER = "aplicar_filtro_destacado";
        public static final String AUTHORIZE_PAYMENT = "autorizar_pago";
        public static final String AVAILABLE_SERVICES = "servicios_disponibles";
        public static final String BACK_TO_ONLINE_SHOP = "volver_tienda_online";
        public static final String BANNER = "banner";
        public static final String BOOK = "reservar";
        public static final String BOOKING_PRODUCTS = "reservar_articulos";
        public static final String BOOK_OK = "reserva_ok";
        public static final String BUY_GIFT_CARD = "comprar_gift_card";
        public static final String CALL_TO_PHONE = "llamar_tfno";
        public static final String CALL_TO_STORE = "llamar_tienda";
        public static final String CANCEL_BOOK_STORE = "cancelar_reserva_tienda";
        public static final String CANCEL_ORDER = "cancelar_pedido";
        public static final String CARD_ADDED_OK = "tarjeta_anadida_ok";
        public static final String CCV_HELP = "ver_ccv2";
        public static final String CHANGE_LANGUAGE = "cambiar_idioma";
        public static final String CHANGE_PHYSICAL_STORE = "cambiar_tienda_fisica";
        public static final String CHANGE_REGION = "cambiar_region";
        public static final String CHANGE_SCALE_GRID = "cambio_vista";
        public static final String CHARGE_NEXT_CATEGORY = "cargar_parrilla_siguiente";
        public static final String CHARGE_PREV_CATEGORY = "cargar_parrilla_anterior";
        /**
         * CHECKOUT and CHECKOUT_PHYSICAL_ORDER are both "tramitar_pedido_fisico", while
         * TRAMIT_PURCHASE is the shorter "tramitar_pedido".
         */
        public static final String CHECKOUT = "tramitar_pedido_fisico";
        public static final String CHECKOUT_PHYSICAL_ORDER = "tramitar_pedido_fisico";
        public static final String CHECK_BALANCE = "consultar_saldo";
        public static final String CHECK_BALANCE_OK = "consultar_saldo_ok";
        public static final String CLEAN_FILTER = "limpiar_filtro";
        public static final String CLICK_BUTTON = "click_button";
        public static final String CLICK_CATEGORY = "click_categoria";
        public static final String CLICK_CATEGORY_FILTER = "click_categoria_filtro";
        public static final String CLICK_CATEGORY_ICON = "click_categoria_icono";
        public static final String CLICK_ENLACE_HOME = "click_enlace_home";
        public static final String CLICK_IMAGE = "click_image";
        public static final String CLICK_MODULE = "click_module";
        public static final String COMING_SOON = "coming_soon";
        public static final String CONTACT = "contacto";
        public static final String CONTINUE_SHOPPING = "seguir_comprando";
        public static final String CORPORATION = "empresa";
        public static final String CREATE_NOTIFICATION = "crear_notificacion";
        public static final String CREATE_WISHLIST = "crear_wishlist";
        /**
         * CREDIT_ADDED_OK repeats CARD_ADDED_OK's "tarjeta_anadida_ok".
         */
        public static final String CREDIT_ADDED_OK = "tarjeta_anadida_ok";
        public static final String DECREASE = "decrementar";
        public static final String DELETE = "eliminar";
        public static final String DELETE_ADDRESS = "eliminar_direccion";
        public static final String DELETE_ALL = "eliminar_todo";
        public static final String DELETE_MINI_WISH = "eliminar_producto_miniwishlist";
        public static final String DELETE_SAVED_PRODUCT = "eliminar_producto_guardado";
        public static final String DELETE_TRENDING_FILTER = "eliminar_filtro_destacado";
        public static final String DELETE_WISH = "eliminar_producto_wishlist";
        public static final String DEL_FAVOUTIRE_STORE = "eliminar_tienda_favorita";
        public static final String DISABLE_FAST_SINT = "desactivar_modo_tienda";
        public static final String DOWNLOAD_ETICKET = "descargar_pkpass";
        public static final String DOWNLOAD_INVOICE = "descargar_factura";
        public static final String DOWNLOAD_TICKET = "descargar_ticket_electronico";
        public static final String DO_BUY_YOUPAY = "tramitar_compra_compartida";
        public static final String ENABLE_NOTIFICATIONS = "activar_notificaciones";
        public static final String ERROR_ADDRESS_MODIFY = "error_modificar_direccion";
        public static final String ERROR_ADD_SHIPPING_ADDRESS = "error_anadir_direccion_envio";
        public static final String ERROR_BOOK_OK = "error_servidor_reserva";
        /**
         * These card-form error names carry no "error_" prefix. Fed into FORM_ERROR they gain one;
         * for example, String.format(FORM_ERROR, ERROR_CVV) gives "error_cvv".
         */
        public static final String ERROR_CARD_HOLDER = "card_holder";
        public static final String ERROR_CARD_NUMBER = "card_number";
        public static final String ERROR_CVV = "cvv";
        public static final String ERROR_EXPIRATION_DATE = "expiration_date";
        public static final String ERROR_MAIL = "error_mail";
        public static final String ERROR_NAME = "error_nombre";
        public static final String ERROR_NIF_NIE = "nif_nie";
        public static final String ERROR_PAYMENT_METHOD = "metodo_pago";
        public static final String ERROR_PHONE = "error_telefono";
        public static final String ERROR_PROMO_CODE = "promo_code";
        public static final String ERROR_SERVER_ADD_SHIPPING_ADDRESS = "error_servidor_anadir_direccion_envio";
        public static final String EXPAND_ICONS = "desplegar_iconos";
        public static final String EXPAND_MENU = "desplegar_menu";
        public static final String FAST_SINT_GO_TO = "ir_entrega_rapida";
        public static final String FAST_SINT_GO_TO_CART = "llevame_a_mi_cesta";
        public static final String FAST_SINT_TOOLBAR_SHOW = "prueba_entrega_rapida";
        public static final String FEEL_CONTACT_WHATSAPP = "contacto_whatsapp";
        public static final String FEEL_DISABLE_PAPERLESS = "desactivar_paperless";
        public static final String FEEL_ENABLE_PAPERLESS = "activar_paperless";
        public static final String FEEL_SEE_MORE_INFO = "ver_informacion";
        public static final String FORM_ERROR = "error_%s";
        /**
         * GO_HOME, NAVIGATE_TO_CATALOG and the next catalog constant are all "ir_a_home".
         * NAVIGATE_TO_CATALOG_IN_FAST_SINT is the different "ir_a_catalogo".
         */
        public static final String GO_HOME = "ir_a_home";
        public static final String GO_HOME_FEMALE = "home_woman";
        public static final String GO_HOME_MALE = "home_man";
        public static final String GO_TO_FAST_SINT = "ir_a_modo_tienda";
        public static final String GO_TO_FEEL = "ir_a_fidelizacion";
        /**
         * GO_TO_SCAN equals SCAN_SELECTED ("ir_a_scan"), and GO_TO_STORE_LOCATION equals
         * NAVIGATE_TO_STORES.
         */
        public static final String GO_TO_SCAN = "ir_a_scan";
        public static final String GO_TO_SEARCH = "ir_a_buscador";
        public static final String GO_TO_STORE_LOCATION = "ir_a_localizador_tiendas";
        public static final String HOW_TO_GO = "ver_ruta";
        public static final String IMPRESSION = "impression";
        public static final String JOIN_FEEL = "unir_programa";
        public static final String LINK_REQUEST_OK = "solicitud_vinculacion_ok";
        public static final String LOCALIZE_DELIVERY_POINT = "localizar";
        public static final String LOCALIZE_DROPPOINTS = "localizar_droppoint";
        public static final String LOCALIZE_NEARBY_STORES = "consultar_tiendas_cercanas";
        public static final String LOCALIZE_STORES = "localizar_tiendas";
        /**
         * LOGIN is "login", but LOGIN_ES is "iniciar_sesion", and LOGIN_OK is LOGIN_ES's text +
         * "_ok", not LOGIN's.
         */
        public static final String LOGIN = "login";
        public static final String LOGIN_ES = "iniciar_sesion";
        public static final String LOGIN_FACEBOOK = "login_facebook";
        public static final String LOGIN_GOOGLE = "login_google";
        public static final String LOGIN_INSTAGRAM = "login_instagram";
        public static final String LOGIN_NAVER = "login_naver";
        public static final String LOGIN_OK = "iniciar_sesion_ok";
        public static final String LOGIN_STANDARD = "login_estandar";
        public static final String LOGIN_WE_CHAT = "login_we_chat";
        public static final String LOGOUT = "desconectar";
        public static final String MAKE_AN_APPOINTMENT = "pedir_cita";
        public static final String MAKE_PAYMENT = "realizar_pago";
        public static final String MODIFY_CART = "modificar_cesta";
        public static final String MODIFY_MAIL = "modificar_email";
        public static final String MODIFY_MAIL_OK = "modificar_email_ok";
        public static final String MODIFY_PASSWORD = "modificar_contrasena";
        public static final String MODIFY_PASSWORD_OK = "modificar_contrasena_ok";
        public static final String MODIFY_PAYMENT_DATA = "modificar_pago";
        public static final String MODIFY_PERSONAL_DATA = "modificar_datos_personales";
        public static final String MODIFY_PERSONAL_DATA_OK = "modificar_datos_personales_ok";
        public static final String MODIFY_PRODUCT_CART = "modificar_producto_cesta_ok";
        public static final String MODIFY_SET = "modificar_set";
        public static final String MODIFY_SHIPPING = "modificar_envio";
        public static final String MODIFY_SHIPPING_ADDRESS = "modificar_direccion";
        public static final String MODIFY_SHIPPING_ADDRESS_OK = "modificar_direccion_ok";
        public static final String MODIFY_SHIPPING_DATA = "modificar_datos_envio";
        public static final String MODIFY_SHIPPING_OK = "modificar_direccion_ok";
        public static final String MODIFY_SIZE = "modificar_talla";
        public static final String MODIFY_SIZE_TYPE = "modificar_largo";
        /**
         * MODULE starts with a capital letter and ends with "_". For example, MODULE + "1_a" gives
         * "Modulo_1_a", the exact text of a constant below.
         */
        public static final String MODULE = "Modulo_";
        public static final String NAVIGATE_TO_CART = "ir_a_cesta";
        public static final String NAVIGATE_TO_CATALOG = "ir_a_home";
        public static final String NAVIGATE_TO_CATALOG_DUTTI = "ir_a_home";
        public static final String NAVIGATE_TO_CATALOG_IN_FAST_SINT = "ir_a_catalogo";
        public static final String NAVIGATE_TO_DISCOVER = "ir_a_descubre";
        public static final String NAVIGATE_TO_DROPPOINTS = "ir_a_localizador_droppoint";
        public static final String NAVIGATE_TO_PICKUP = "ir_a_localizador";
        public static final String NAVIGATE_TO_STORES = "ir_a_localizador_tiendas";
        public static final String NEWSLETTER_DROP_OK = "baja_newsletter_ok";
        public static final String NEWSLETTER_OK = "alta_newsletter_ok";
        public static final String NEWSLETTER_SUBS_OK = "alta_fidelizacion_ok";
        public static final String OPEN_CHAT = "abrir_chat";
        public static final String OPEN_FILTER = "abrir_filtro";
        public static final String OPEN_MAP = "desplegar_mapa";
        public static final String PIXLEE_ALBUM = "repositorio_stradishoppers";
        public static final String PIXLEE_HEADER = "cabecera_stradishoppers";
        public static final String PIXLEE_HOME_ALBUM = "Modulo_1_b";
        public static final String PIXLEE_HOME_VIDEO = "Modulo_1_a";
        public static final String PLAY_VIDEO = "play_video";
        public static final String POPULAR_SEARCHES = "busquedas_populares";
        public static final String RATE_APP = "puntuar_app";
        public static final String RECEIVE_TICKET = "recibir_ticket";
        public static final String RECENT_SEARCHES = "ultimas_busquedas";
        public static final String RECOVER_PASS = "recuperar_contrasena";
        public static final String RECOVER_PASS_MAIL_ACTION = "recuperar_contrasena_email";
        public static final String RECOVER_PASS_OK = "recuperar_contrasena_ok";
        /**
         * RECOVER_PASS_SMS already ends in "_ok" even though its name does not, while
         * RECOVER_PASS_SMS_ACTION is the bare "recuperar_contrasena_sms".
         */
        public static final String RECOVER_PASS_SMS = "recuperar_contrasena_sms_ok";
        public static final String RECOVER_PASS_SMS_ACTION = "recuperar_contrasena_sms";
        public static final String REGISTER = "registrarse";
        public static final String REGISTER_OK = "registrarse_ok";
        public static final String REMOVE_CARD = "eliminar_tarjeta";
        public static final String REQUEST_ETICKET = "solicitar_ticket_electronico";
        public static final String REQUEST_INVOICE = "solicitar_factura";
        public static final String RETURN_ORDER = "devolver_pedido";
        public static final String SAVED_CONFIRMATION = "guardar_confirmacion";
        public static final String SAVED_PAYMENT_DATA = "guardar_datos_pago";
        public static final String SCAN_AUTO = "hacer_scan_etiqueta_automatico";
        public static final String SCAN_CLEAN = "limpiar";
        public static final String SCAN_ERROR = "scan_etiqueta_error";
        public static final String SCAN_GIFT_CARD_OK = "scan_tarjeta_ok";
        public static final String SCAN_MANUAL = "hacer_scan_etiqueta_manual";
        public static final String SCAN_NOT_FOUND = "scan_etiqueta_no_encontrado";
        public static final String SCAN_SELECTED = "ir_a_scan";
        public static final String SCAN_SHOW_RECENTLY = "ver_etiquetas_escaneadas_recientemente";
        public static final String SCAN_SUCCESSFUL = "scan_etiqueta_ok";
        public static final String SCAN_TICKET = "scan_ticket";
        public static final String SCAN_TICKET_ERROR = "scan_ticket_error";
        public static final String SCAN_TICKET_OK = "scan_ticket_ok";
        public static final String SCROLL = "scroll";
        public static final String SCROLL_END_DASHBOARD = "final_pagina";
        /**
         * SEARCH and SHOW_SEARCHER are both "buscar".
         */
        public static final String SEARCH = "buscar";
        public static final String SEARCH_AUDIO = "buscar_audio";
        public static final String SELECCIONAR_IDIOMA = "seleccionar_idioma";
        public static final String SELECCIONAR_REGION = "seleccionar_region";
        public static final String SELECT_ADDRESS = "seleccionar_direccion";
        public static final String SELECT_BACK_SOON = "ver_back_soon";
        public static final String SELECT_COLOR = "seleccionar_color";
        public static final String SELECT_COMING_SOON = "ver_coming_soon";
        public static final String SELECT_DROPPOINT = "seleccionar_droppoint";
        public static final String SELECT_IN_CART = "seleccionar";
        public static final String SELECT_PAYMENT = "seleccionar_pago";
        public static final String SELECT_PRODUCT = "seleccionar_producto";
        public static final String SELECT_SAVED_PAYMENT = "seleccionar_pago_guardado";
        public static final String SELECT_SHIPPING_METHOD = "seleccionar_envio";
        public static final String SELECT_SIZE = "seleccionar_talla";
        public static final String SELECT_STORE = "seleccionar_tienda";
        public static final String SEND_MAIL = "enviar_email";
        public static final String SEND_SUGGESTION_OK = "enviar_sugerencia_ok";
        /**
         * This pattern has one placeholder, and String.format fills it after "error_servidor_".
         * SERVER_ERROR_BLANK is the same prefix without the trailing underscore or slot.
         */
        public static final String SERVER_ERROR = "error_servidor_%s";
        public static final String SERVER_ERROR_BLANK = "error_servidor";
        public static final String SHARE_APP = "recomendar_app";
        public static final String SHARE_MAIL = "compartir_email";
        public static final String SHARE_MAIL_OK = "compartir_email_ok";
        /**
         * SHARE_PRODUCT ends with "_" and is a prefix, with the share channel appended after it.
         */
        public static final String SHARE_PRODUCT = "compartir_";
        public static final String SHOW_ACCOUNT = "ver_cuenta";
        public static final String SHOW_ADDRESS_DATA = "ver_libro_direcciones";
        public static final String SHOW_ALL_BOOKINGS = "ver_reservas_en_tienda";
        public static final String SHOW_ALL_SIZES = "ver_todas_las_tallas";
        public static final String SHOW_AUGMENTED_REALITY = "ver_realidad_aumentada";
        public static final String SHOW_AUX_PHOTO = "ver_foto_auxiliar";
        public static final String SHOW_BOOKING_DETAIL = "ver_detalle_reserva";
        public static final String SHOW_BUNDLE = "ver_bundle";
        public static final String SHOW_CARD_FEEL = "ver_tarjeta_fidelizacion";
        public static final String SHOW_CARES = "ver_cuidados";
        public static final String SHOW_CART_PRODUCTS = "ver_productos_cesta";
        public static final String SHOW_COMPOSITION = "ver_composicion";
        public static final String SHOW_CONFIGURATION = "ver_configuracion";
        public static final String SHOW_CONTACT = "ver_contacto";
        public static final String SHOW_CVV2 = "ver_cvv2";
        public static final String SHOW_ELECTRONIC_TICKET = "ver_ticket_electronico";
        public static final String SHOW_FAQ = "ver_faq";
        public static final String SHOW_FEEL = "ver_fidelizacion";
        public static final String SHOW_GIFT_CARD = "ver_gift_card";
        public static final String SHOW_GIFT_CARD_TERMS = "ver_condiciones_uso_gift_card";
        public static final String SHOW_GIFT_OPTIONS = "ver_opciones_regalo";
        public static final String SHOW_HELP = "ver_ayuda";
        public static final String SHOW_INFO_BUY_GUIDE = "ver_guia_compra";
        public static final String SHOW_INFO_FIT_SIZE_GUIDE = "ver_guia_tallas_fit";
        /**
         * SHOW_INFO_PRODUCT_DETAIL has the same text as FEEL_SEE_MORE_INFO, "ver_informacion".
         */
        public static final String SHOW_INFO_PRODUCT_DETAIL = "ver_informacion";
        public static final String SHOW_INFO_TRUE_FIT_SIZE_GUIDE = "ver_guia_tallas_true_fit";
        public static final String SHOW_INVOICE = "ver_factura";
        public static final String SHOW_LANGUAGE = "ver_idioma";
        public static final String SHOW_LIST = "ver_lista";
        public static final String SHOW_LOOK = "ver_look";
        public static final String SHOW_MAP = "ver_mapa";
        public static final String SHOW_MY_CARDS = "ver_mis_tarjetas";
        public static final String SHOW_MY_TICKETS = "ver_mis_tickets";
        public static final String SHOW_NEWSLETTER = "ver_newsletter";
        public static final String SHOW_NEXT = "ver_siguiente";
        public static final String SHOW_NEXT_PRODUCT = "ver_producto_siguiente";
        public static final String SHOW_ORDER_DETAIL = "ver_detalles_pedido";
        public static final String SHOW_ORDER_STATUS = "ver_seguimiento_pedido";
        public static final String SHOW_PERSONAL_DATA = "ver_datos_personales";
        public static final String SHOW_POLITICS = "ver_politicas";
        public static final String SHOW_PREVIOUS = "ver_anterior";
        public static final String SHOW_PREVIOUS_PRODUCT = "ver_producto_anterior";
        /**
         * SHOW_PRIVACITY_POLITIC and SHOW_PRIVACY_POLICY share "ver_politica_privacidad".
         * SHOW_PRIVACITY_POLITICS is the plural "ver_politicas_privacidad".
         */
        public static final String SHOW_PRIVACITY_POLITIC = "ver_politica_privacidad";
        public static final String SHOW_PRIVACITY_POLITICS = "ver_politicas_privacidad";
        public static final String SHOW_PRIVACY_POLICY = "ver_politica_privacidad";
        public static final String SHOW_PRODUCT = "ver_producto";
        public static final String SHOW_PRODUCT_PHOTO = "ver_foto_producto";
        public static final String SHOW_PURCHASES = "ver_pedidos";
        public static final String SHOW_PURCHASE_TERMS = "ver_condiciones_compra";
        public static final String SHOW_QUICK_PURCHASE = "ver_compra_rapida";
        public static final String SHOW_REGION = "ver_region";
        public static final String SHOW_RELATED_BUNDLE = "ver_bundle_cross";
        public static final String SHOW_RELATED_PRODUCTS = "ver_producto_cross";
        public static final String SHOW_RETURN_CONDITIONS = "ver_devolucion";
        public static final String SHOW_SAVED_PRODUCT = "ver_productos_guardados";
        public static final String SHOW_SCHEDULE = "ver_horario";
        public static final String SHOW_SEARCHER = "buscar";
        public static final String SHOW_SHIPPING_CONDITIONS = "ver_envio";
        public static final String SHOW_SIZES_GUIDE = "ver_guia_tallas";
        public static final String SHOW_STOCK_AVAILAIBITY = "ver_disponibilidad_tienda";
        public static final String SHOW_STORE_PURCHASES = "ver_pedidos_tienda";
        public static final String SHOW_TICKET = "ver_ticket";
        public static final String SHOW_TOP_CLICKED = "ver_mas_buscados";
        public static final String SHOW_WALLET = "ver_wallet";
        public static final String SHOW_WISHLIST = "ver_wishlist";
        public static final String SHOW_ZOOM = "ver_zoom";
        /**
         * SOCIAL_NETWORK_NAVIGATE is a prefix for a SocialNetWork value. For example,
         * SOCIAL_NETWORK_NAVIGATE + SocialNetWork.BLOG gives "ir_a_blog".
         */
        public static final String SOCIAL_NETWORK_NAVIGATE = "ir_a_";
        public static final String SORT_BY = "ordenar_por";
        public static final String TRAMIT_PURCHASE = "tramitar_pedido";
        public static final String UNDO_ADD_TO_WISH = "deshacer_anadir_wishlist";
        public static final String UNDO_DELETE = "deshacer_eliminar";
        public static final String UNDO_MODIFY_SIZE = "deshacer_modificar_talla";
        public static final String UNDO_MODIFY_SIZE_TYPE = "deshacer_modificar_largo";
        public static final String UNSUSCRIBE_FEEL = "baja_fidelizacion";
        /**
         * VALIDATE_CODE_OK and VALIDATION_PROMOTION_CODE are both "validar_codigo_ok".
         */
        public static final String VALIDATE_CODE_OK = "validar_codigo_ok";
        public static final String VALIDATE_CODE_SMS_OK = "validar_codigo_sms_ok";
        public static final String VALIDATION_PROMOTION_CODE = "validar_codigo_ok";
        public static final String WAITING_ROOM = "waiting_room";
        public static final String WORLDWIDE = "worldwide";
        public static final String YOUPAY = "youpay";
        public static final String ZERO_RESULTS = "cero_resultados";

    }

    /**
     * Key names and a few values for the data layer. A constant named GROUP__KEY pairs by name
     * with a GROUP constant, as USER does with USER__AGE. The text carries no group prefix, so
     * USER__AGE is just "age" and several keys from different groups share one string.
     */
    public class DataLayer {

        public static final String EVENT = "event";
        public static final String ECOMMERCE = "ecommerce";
        public static final String IMPRESSIONS = "impressions";
        public static final String CLICK_TO_CALL = "clickToCall";
        public static final String UNDEFINED = "undefined";
        /**
         * These are fixed value strings rather than keys: the view types "cat_4" and "cat_2", and
         * YES and NO as "si" and "no".
         */
        public static final String VIEW_TYPE_4 = "cat_4";
        public static final String VIEW_TYPE_2 = "cat_2";
        public static final String YES = "si";
        public static final String NO = "no";
        public static final String CATEGORY__SUBCATEGORY = "subcategory";
        public static final String CATEGORY__SUBSUBCATEGORY = "subsubcategory";
        public static final String CATEGORY__SEASON = "season";
        public static final String CATEGORY__CROSS_TYPE = "crossType";
        public static final String CATEGORY__ITEMS_NUMBER = "itemsNumber";
        public static final String CATEGORY__SORT_TYPE = "sortType";
        public static final String CATEGORY__FILTER = "categoryFilter";
        public static final String CATEGORY__VIEW_TYPE = "viewType";
        public static final String PAGE__PAGE_TYPE = "pageType";
        public static final String PAGE__PAGE_TITLE = "pageTitle";
        /**
         * CATEGORY__CATEGORY, PRODUCT__CATEGORY, CATEGORY, CUSTOM_DATA__CATEGORY and
         * EVENT_DATA__CATEGORY all hold "category". Likewise ACTION and its two group variants
         * hold "action", and ID and PRODUCT__ID hold "id".
         */
        public static final String CATEGORY__CATEGORY = "category";
        public static final String PAGE__PAGE_URL = "pageURL";
        public static final String EVENT_DATA = "eventData";
        public static final String IMPRESSION = "impression";
        public static final String CTA = "cta";
        public static final String LINK__TYPE_TEXT = "texto";
        public static final String LINK__TYPE_PHOTO = "foto";
        public static final String PRODUCT__CATEGORY = "category";
        public static final String LOOK = "look";
        public static final String LOOK__BUNDLE_REFERENCE = "bundleReference";
        public static final String LOOK__LOOK_REFERENCE = "lookReference";
        public static final String LOOK__VIDEO_NAME = "videoName";
        public static final String LOOK__CAMPANA_REFERENCE = "campanaReference";
        public static final String LOOK__REFERENCIA_FOTO = "referencia_foto";

        public static final String PRODUCT = "product";

        public static final String ACTION = "action";
        public static final String ACTION_ADD = "add";
        public static final String ACTION_CLICK = "click";
        /**
         * ACTION_FIELD and ACTION_FIELD_P both hold "actionField".
         */
        public static final String ACTION_FIELD = "actionField";
        public static final String ACTION_FIELD_P = "actionField";
        public static final String ACTION_REMOVE = "remove";
        public static final String ANALYTICS_EVENT = "analyticsEvent";
        public static final String CART__CART_NUMBER_ITEMS = "cartNumberItems";
        public static final String CART__CART_NUMBER_ITEMS_NO_STOCK = "cartNumberItemsNoStock";
        public static final String CART__CART_PRODUCTS = "cartProducts";
        public static final String CATEGORY = "category";
        public static final String CONTEXT = "context";
        public static final String CONTEXT__CODE_VERSION = "codeVersion";
        public static final String CONTEXT__IS_OPEN_STORE = "isOpenStore";
        public static final String CONTEXT__LANGUAGE = "language";
        public static final String CONTEXT__LOCAL_STORE_ID = "localStoreId";
        public static final String CONTEXT__PHYSICAL_STORE = "physicalStore";
        public static final String CONTEXT__PLATFORM = "platform";
        /**
         * CONTEXT__STORE_ID and STORE__STORE_ID are both "storeId", and SORT_TYPE further down
         * repeats CATEGORY__SORT_TYPE.
         */
        public static final String CONTEXT__STORE_ID = "storeId";
        public static final String CURRENCY__CODE = "currencyCode";
        public static final String CUSTOM_DATA = "customData";
        public static final String CUSTOM_DATA__ACTION = "action";
        public static final String CUSTOM_DATA__CATEGORY = "category";
        public static final String CUSTOM_DATA__LABEL = "label";
        public static final String DELIVERY__SHIPPING_TYPE = "shippingType";
        public static final String DELIVERY__TIME = "time";
        public static final String DELIVERY__WEEKDAY = "weekday";
        public static final String DISCOUNT = "discount";
        public static final String DISCOUNT__DISCOUNT_TYPE = "discountType";
        public static final String DISCOUNT__FULL_AMOUNT = "fullAmount";
        public static final String ERROR = "error";
        public static final String ERROR_DELIVERY_TYPE = "deliveryType";
        public static final String ERROR_PAYMENT_TYPE = "paymentType";
        public static final String EVENT_DATA__ACTION = "action";
        public static final String EVENT_DATA__CATEGORY = "category";
        public static final String EVENT_DATA__CF = "cf";
        public static final String EVENT_DATA__LABEL = "label";
        public static final String FILTER = "filter";
        public static final String ID = "id";
        public static final String IMAGE = "image";
        /**
         * This is the only int in DataLayer. Its 4 matches the top-level IMPRESSIONS_SCROLL, but
         * the two are separate fields.
         */
        public static final int IMPRESSIONS_MAX_TO_SHOW = 4;
        public static final String KEY = "key";
        public static final String LIST = "list";
        public static final String LOOKBOOK = "lookbook";
        public static final String ORDER__ORDERID = "orderId";
        public static final String ORDER__ORDER_STATE = "orderState";
        public static final String ORDER__ORDER_TYPE = "orderType";
        public static final String PAGE = "page";
        public static final String PAGE_VIEW = "pageview";
        public static final String PAGE__SECTION = "section";
        /**
         * PARTICULAR and INDIVIDUAL further down both hold "particular". BUSINESS is "empresa",
         * while COMPANY is "compania".
         */
        public static final String PARTICULAR = "particular";
        public static final String PAYMENT__AFFINITY = "affinity";
        public static final String PAYMENT__GIFTCARD_AMOUNT = "giftcardAmount";
        public static final String PAYMENT__GIFT_TICKET = "giftTicket";
        public static final String PAYMENT__NET_AMOUNT = "netAmount";
        public static final String PAYMENT__SAVED_DATA = "savedData";
        public static final String PAYMENT__SAVED_DATA_CHECK = "savedDataCheck";
        public static final String PAYMENT__TYPE = "type";
        public static final String PHOTO = "photo";
        public static final String PHOTO__BACKGROUND = "background";
        public static final String PHOTO__FRAME = "frame";
        public static final String PHOTO__LIGHT_TYPE = "lightType";
        public static final String PHOTO__LINK_TYPE = "linkType";
        public static final String PHOTO__STYLING = "styling";
        public static final String PHOTO__TYPE_PHOTO = "typePhoto";
        public static final String PRODUCTS = "products";
        /**
         * PRODUCT__CART_REMOVE repeats ACTION_REMOVE's "remove".
         */
        public static final String PRODUCT__CART_REMOVE = "remove";
        public static final String PRODUCT__CLASE_PRODUCTO = "claseProducto";
        public static final String PRODUCT__COLOR = "color";
        public static final String PRODUCT__CONSUMER_PRODUCT = "consumerProduct";
        public static final String PRODUCT__DIMENSION_169 = "dimension169";
        public static final String PRODUCT__FAMILY = "family";
        public static final String PRODUCT__FITREFERENCE = "fitReference";
        public static final String PRODUCT__ID = "id";
        public static final String PRODUCT__MODEL = "model";
        public static final String PRODUCT__NAME = "name";
        public static final String PRODUCT__ONLINE_ONLY = "onlineOnly";
        public static final String PRODUCT__POSITION = "position";
        public static final String PRODUCT__PRICE = "price";
        public static final String PRODUCT__PRODUCT_STATE = "productState";
        public static final String PRODUCT__QUANTITY = "quantity";
        public static final String PRODUCT__REFERENCE = "reference";
        public static final String PRODUCT__SECTION = "section";
        public static final String PRODUCT__STOCK = "stock";
        public static final String PRODUCT__SUBFAMILY = "subfamily";
        /**
         * PRODUCT__TALLA and SIZE_PARTNUMBER below are both "talla".
         */
        public static final String PRODUCT__TALLA = "talla";
        /**
         * Unlike the camelCase product keys around it, PRODUCT__TYPE's text is the snake_case
         * "tipo_producto". The TYPE_SALES and TYPE_SEASON values that follow are plain words.
         */
        public static final String PRODUCT__TYPE = "tipo_producto";
        public static final String PRODUCT__TYPE_SALES = "saldo";
        public static final String PRODUCT__TYPE_SEASON = "temporada";
        public static final String PURCHASE = "purchase";
        public static final String RECENTLY_VIEWED = "vistos_recientemente";
        public static final String RELATED_PRODUCTS = "productos_relacionados";
        public static final String RETURN__RETURN_REASON = "returnReason";
        public static final String RETURN__RETURN_TYPE = "returnType";
        public static final String REVENUE = "revenue";
        public static final String SEARCH_ENGINE__SEARCH_RESULT_NR = "searchResultNr";
        public static final String SEARCH_ENGINE__SEARCH_TERM = "searchTerm";
        public static final String SLIDER = "slider";
        public static final String SORT_TYPE = "sortType";
        public static final String STORE__STORE_FOUND = "storeFound";
        public static final String STORE__STORE_ID = "storeId";
        public static final String STORE__ZIP_CODE = "zipCode";
        public static final String TAX = "tax";
        public static final String USER = "user";
        public static final String USER__AGE = "age";
        public static final String USER__CLIENT_TYPE = "clientType";
        public static final String USER__FB_TOKEN = "fbToken";
        public static final String USER__IS_BUYER = "isBuyer";
        public static final String USER__IS_LOGGED = "isLogged";
        public static final String USER__LOGIN_SESION = "loginSesion";
        public static final String USER__LOGIN_TYPE = "loginType";
        public static final String USER__QUICK_BUY = "quickBuy";
        public static final String USER__SEX = "sex";
        public static final String USER__USER_ID = "userId";
        public static final String USER__USER_TYPE = "userType";
        /**
         * The UTMS__ values keep the underscores of the utm_ query-parameter names, unlike the
         * camelCase keys elsewhere in this class.
         */
        public static final String UTMS = "utms";
        public static final String UTMS__GCLID = "gclid";
        public static final String UTMS__Q = "q";
        public static final String UTMS__UTM_CAMPAIGN = "utm_campaign";
        public static final String UTMS__UTM_CONTENT = "utm_content";
        public static final String UTMS__UTM_MEDIUM = "utm_medium";
        public static final String UTMS__UTM_SOURCE = "utm_source";
        public static final String UTMS__UTM_TERM = "utm_term";
        public static final String VIDEO = "video";
        public static final String VISUALIZED = "visualized";

        public static final String INDIVIDUAL = "particular";
        public static final String BUSINESS = "empresa";
        public static final String CHECKOUT = "checkout";
        public static final String CATALOG_GRID_PATH = "parrilla";
        public static final String SEARCHER = "buscador";
        public static final String DELIVERY = "delivery";
        public static final String DROPPOINT = "dropPoint";
        public static final String WISHLIST = "wishlist";
        /**
         * CART here is the English "cart", while CategoryConstants.CART is "cesta". Key and
         * category text for the same concept therefore differ.
         */
        public static final String CART = "cart";
        public static final String SIZE_PARTNUMBER = "talla";
        public static final String SEARCH_ENGINE = "searchEngine";
        public static final String DETAIL = "detail";
        public static final String SHIPPING = "shipping";
        public static final String PAYMENT = "payment";
        public static final String ORDER = "order";
        public static final String RETURN = "return";
        public static final String STEP = "step";
        public static final String STORE = "store";
        public static final String GIFT_CARD = "giftCard";
        public static final String COMPANY = "compania";
        // GIFTTICKET
        public static final String GIFTTICKET_MESSAGE = "con_mensaje";
        public static final String GIFTTICKET_MESSAGE_EMPTY = "sin_mensaje";


    }

    /**
     * Like the other non-static groups, these fields are read without an instance. Its deeper
     * indentation has no effect. USER_PROFILE and PROFILE share "perfil_usuario", BUYER_PROFILE
     * and PURCHASE_PROFILE share "perfil_comprador", and WISHLIST_PROFILE and WISHLIST share
     * "wishlist".
     */
    public class CFConstants {

            public static final String NAVIGATION = "navegacion";
            public static final String DROPPOINT = "localizador_droppoint";
            public static final String SEARCH_NEARBY_STORES = "localizador_tiendas";
            /**
             * SEARCH_NEARBY_PICK is just "localizador", the first segment of
             * PageTitleConstants.PAGE_TITLE__DELIVERY_POINT's path. SEARCH_NEARBY_STORES is
             * "localizador_tiendas".
             */
            public static final String SEARCH_NEARBY_PICK = "localizador";
            public static final String STOCK_PHYSICAL_STORE = "disponibilidad_en_tienda";
            public static final String NEWSLETTER = "newsletter";
            public static final String BUYER_PROFILE = "perfil_comprador";
            public static final String USER_PROFILE = "perfil_usuario";
            public static final String BUY_GIFT_CARD = "comprar_gift_card";
            public static final String WISHLIST_PROFILE = "wishlist";
            public static final String PROFILE = "perfil_usuario";
            public static final String PURCHASE_PROFILE = "perfil_comprador";
            public static final String WISHLIST = "wishlist";
            public static final String CATALOG = "catalogo";
            public static final String GIFT_CARD = "gift_card";
            public static final String CHECKOUT = "checkout";
            /**
             * BOOK is "reserva_en_tienda", the same text as CategoryConstants.BOOK_ON_STORE and
             * PageTypeConstants.PAGE_TYPE__BOOK_STORE.
             */
            public static final String BOOK = "reserva_en_tienda";
            public static final String VIDEO = "video";
            public static final String HELP = "ayuda";
            public static final String CORPORATIVE = "corporativo";
            public static final String LEGAL = "legal";
            public static final String SOCIAL = "social";
            public static final String CONFIGURATION = "configuracion";

    }

}
