package es.braratra.elvatec.constants.enums;

/**
 * Names of remote configuration keys. The constant names are likely sent or matched as strings, so
 * renaming a constant would break that lookup.
 */
public enum XConfKey {
    /**
     * Configuracion para activar el uso de etiquetas de descuento.
     */
    ACTIVATE_DISCOUNT_DOT,

    /**
     * Configuracion para activar el uso de la realidad aumentada.
     */
    ACTIVE_AUGMENTED_REALITY,

    /**
     * Configuración para activar normas de devoluciones diferentes dependiendo de
     * los productos que van en el carrito, es decir, que si hay productos que no pueden ser devueltos no sea posible devolver
     * TRUE = Cogemos las normas de todos los productos TRUE
     * FALSE = Todo es autorizado
     */
    ACTIVE_NORETURN_ATTR,

    ADDRESS_VALIDATION_ZIPCODE_ENABLED,

    /**
     * Configuracion con la version minima posible
     */
    AND_APP_VERSION,

    /**
     * identificador facebook
     */
    AND_FACEBOOK_APP_ID,

    /**
     * key para cargar google maps
     */
    AND_GOOGLE_MAPS_PLATFORM_KEY,

    /**
     * parametro para saber si se muestra la seccion de la cartera
     */
    AND_INWALLET_SECTION_ENABLED,

    /**
     * parametro para saber si se debe mostrar xmedia en los spot
     */
    AND_XMEDIA_DISABLED,

    /*
    Configuracion para mostrar imagenes.
    Posibles valores: XL, M, L, S.
    En  spots solo se muestran de tamaño L, para la pagina de detalle del producto solo se muestran imagenes tamaño XL.
    XL: 1312X1968
    L : 1000X1500
    M : 656X984
    S : 327X490
    */
    APP_IMG_DETAIL_PHONE,

    /**
     * configuracion para la API key de baidu
     */
    BAIDU_MAPS_KEY,

    /*
     * Configuracion que indica el conjunto de calidades de imagen que serán obtenidas
     * de XMedia.
     * [XL/L/M/S] ver={timestamp}
     */
    CALIDADES_SET,

    CHECK_ADDRESS,

    /* Lista de familias por las que hay que preguntar antes de comprar.
     * El formato de la lista es de TAGs separados por ';' */
    CHECK_FAMILY,

    /**
     * Para saber sai un pais dispone colbenson configurado o no (puedes aparecer en el dropdown de country)
     */
    COLBENSON_LANGUAGES_ENABLED,

    COLBENSON_SEARCHBROKER_ENABLED,

    /**
     * contiene la url rest de las sucursales de colbenson
     */
    COLBENSON_URL_SEARCH_BROKER,

    /**
     * contiene la url rest de las sucursales de colbenson, nuevo servicio
     */
    COLBENSON_URL_SEARCH_BROKER_V1,

    DISCOUNT_DISABLE_CAMERA,

    /* Configuracion para activar el doble input en el newsletter de registro. */
    DOUBLE_INPUT_NEWSLETTER,

    DROP_POINT_TYPE,

    DROPOFFRETURN_POINTS_PAGE,
    DROPOFFRETURN_POINTS_PROVIDER,

    DROPPOINT_ENABLED_FRONT,

    ENABLE_ATTACHMENT_CODES,

    /**
     * Enable days after delivery rma taxes
     */
    ENABLE_DAYS_AFTER_DELIVERY_RMA_TAXES,

    /**
     * Enable or disable the verification when you try to return the different products that belong to the same bundle separately
     */
    ENABLE_BUNDLE_RETURN_REQUEST_VERIFICATION,

    /**
     * bandera para saber cuando is se muestra o no la opcion de envio por droupoint en carro
     */
    ENABLE_DROPPOINT_SEND_TYPE,

    /**
     * bandera para saber cuando tienen que salir minimos requeridos para los tipos de clientes en rma
     */
    ENABLE_ADDITIONAL_RMA_TAXES,

    /**
     * bandera para saber cuando se renderizan los botones para
     * customizar los producots
     */
    ENABLE_CUSTOMIZATION_PRODUCTS,

    /**
     * bandera para saber si se filtra la forma de pago COD
     * por un zipcode de la lista "codIncompatibleZipCodes"
     * mandada por el backend
     */
    ENABLE_FILTERED_PAYMENT_COD_BY_ZIPCODE,

    /**
     * bandera para saber si se filtran los métodos de envío
     * por un zipcode de la lista "shippingIncompatibleZipCodes"
     * mandada por el backend
     */
    ENABLE_FILTERED_SHIPPINGMODE_BY_ZIPCODE,

    ENABLE_IS_GIFT_PACKAGING,

    ENABLE_PEC_AND_RECEIVER_CODE,

    /**
     * Bandera que activa la validación de teléfonos en el checkout milagro,
     * en el scorecard de registro y en la edición de la cuenta del usuario
     */
    ENABLE_PHONE_VALIDATION,

    /**
     * Bandera que activa la validación del numero de registro fiscal en el checkout milagro,
     * en el scorecard de registro y en la edición de la cuenta del usuario
     */
    ENABLE_REGISTRATION_NUMBER_ADDRESS,

    /**
     * Configuración para activar el endpoint de addressValidation cuando se cambie el zipcode.
     */
    ENABLE_VALIDATE_ZIPCODE_COD,

    /**
     * configuracion para activar el flujo del modo de wl de esi
     */
    ENABLE_WL_ESI_MODE,

    /* Servicio para subscribir, desubscribir a notificaciones de stock */
    ENABLE_XNOTIFICACION_STOCK_SUBSCRIBER,

    /**
     * Bandera que activa el envio de codigo de recordar contraseña
     */
    ENABLED_CODE_PASSWORD_RESET,

    /**
     * Bandera que activa el uso o no de diggiCode
     */
    ENABLED_DIGICODE,

    ENABLED_NEWSLETTER_BOYS_AND_GIRLS,

    ENABLED_NEWSLETTER_TAILORING,

    ENABLED_RESTRICTED_USERS_COD,

    /**
     * Bandera que activa el envio de sms de recordar contraseña
     */
    ENABLED_SMS_PASSWORD_RESET,

    /**
     * auxiliar para la activacion del boton de pagar con CBC, se activa si hay algun registro en la lista
     */
    ENABLED_UNBOUND_PAYMENTS,

    ENABLE_VALIDATION_ADDRESSES_OPTIONAL_ZIPCODE,

    /**
     * identificador de facebook
     */
    FACEBOOK_APP_ID,

    /* Configuracion que indica las familias de producto para las que se mostrara el icono sizeguide..
     * Ej: familia;  filtro_familia=RR */
    FAMILIES_WITH_SIZEGUIDE,

    FULL_ADDRESS_MASK,

    GL_VALUES,

    /**
     * configuracion para la API key de google analytics
     */
    GOOGLE_ANALYTICS_KEY_APP,

    /**
     * Identificador de la aplicacion para GooglePlusPlay
     */
    GOOGLE_APP_ID,

    /*TICKETLESS*/
    ENABLE_TICKETLESS,

    /**
    * identificador de la app para google
    */
    GOOGLE_APP_ID_ANDROID,

    /**
     * para saber sai se puede mostrar el autocomplete
     */
    GOOGLE_PLACES_ENABLED,

    /**
     * para no mostrar ninguna opcion de factura
     */
    HIDE_INVOICE_OPTION,

    /* Configuración que indica si se debe ocultar el valor distinto al defecto para el campo
     * province en el combo de spainAddressForm */
    HIDE_PROVINCE_COMBO,


    /**
     * para saber si se oculta codigo postal
     */
    HIDE_ZIPCODE,

    IMG_CAT_BYPRODUCT,

    INWALLET_LITE_ENABLED,

    IS_ENABLED_DEFINED_RETURN_DAY,

    ITXSTOCK_COLBENSON_SEARCH_ENDPOINT,

    KLARNA_FRONT_MERCHANTID,

    /**
     * Configuracion que indica el tope del pedido para usuarios privados
     */
    LIMIT_FOR_TOTAL_ORDER,

    /**
     * Configuracion que indica el valor en el que salta el umbral de poco stock en APP
     */
    LOWSTOCK_UMBRAL_APP,

    /**
     * Toda configuración comentada como MAX son números que indican el máximo número de elementos que
     * se pueden añadir o mostrar en cada lista.
     */
    MAX_PRODUCTS_REG_SHOPCART,

    /**
     * MAX number to add
     */
    MAX_PRODUCTS_SHOPCART,

    /**
     * MAX number to add to wishlist
     */
    MAX_PRODUCTS_WISHLIST,

    /**
     * Configuración que indica el valor mínimo para el pedido mostrar el checkbox
     */
    MIN_ORDER_PRICE_FISCALID,

    /**
     * valor a partir del cuál se proporciona la opción de factura en vez de ticket
     **/
    MIN_ORDER_PRICE_TO_INVOICE,

    /**
     * identificador de naver
     */
    NAVER_APP_ID,

    /**
     * para saber sai hay que mostrar el boton de nver en el login y registro
     */
    NAVER_LOGIN_ENABLED,

    NEWSLETTER_DOUBLE_OPT_IN,

    OLAPIC_TRACKING_ACCESS_TOKEN,

    /**
     *  posibles valores true o false
     **/
    ORDER_RELATED_VIEW,
    /**
     * Identificador de PHONE_REGISTER_LOGIN
     */
    PHONE_REGISTER_LOGIN_ENABLED,

    PRODUCT_DIMESIONS,

    /* Configuración que indica si se debe ocultar el selector de la provincia en spainAddressForm */
    PROVINCE_COMBO_DISABLED,

    /**
     * Endpoint de configuraciones push notifications
     */
    PUSHNOTIFICATIONS_SERVICE_URL,

    REPAY_EXPIRED_TIME,

    /**contiene la url rest de stock de los productos en push and shop **/
    REST_STOCK_PRODUCT_PHSTORE_URL,

    /* Lista de tiendas que no soportan cashOnDelivery. TAG de tienda con separador ';'*/
    RESTRICTED_STLOC_COD,


    /**
     * pide el tiempo de expiracion del booking de la reserva (-1 para no tener en cuenta restricción de tiempo)
     */
    RESTRICTED_USERS_BOOKING,

    RESTRICTED_USERS_COD,
    REQUEST_CAPTCHA_GIFTCARD_ACTIVATION,

    REQUEST_CAPTCHA_GIFTCARD_BALANCE,

    /**
     * endpoint de safecart
     */
    SAFECART_SERVICE_URL,

    /**
     * tiempo de espera máxima para señal OK
     */
    SAFECART_SERVICE_TIMEOUT,

    SALES_LABEL_ACTIVE,

    /**
     * Para activar el nuevo orden para productos en las fichas
     * [0:#MATCH/1:#POPULARITY/2:#NEW/3:#CLEARANCE]
     */
    SEQUENCE_FROM_STOCK_ENABLED,

    SET_HIDE_SECOND_FIELD,

    /**
     * si se quiere activar la configuracion de los productos cuando son un set agrupado
     */
    SETCAJA_ACTIVATE,

    SFI_SOLR_URL,

    SHIPPING_METHODS_RESTRICTED_COD,
    SHOW_INTERNATIONAL_SIZES,

    SHOW_LOCAL_STORE,

    SOLR_PUBLIC_URL_SERVER,

    /* Configuracion que se indica si se debe mostrar el icono de sizeguide
     * para todas las subfamilias.
     * Ej: true o false*/
    SUBFAMILIES_WITH_SIZEGUIDE,

    STYLE_STORE_DEFAULT,

    /**
     * bandera que activa los pedidos de colaboradores teen
     */
    TEEN_ORDERS_ENABLED,

    /**
     * ficha tecnica del usuario que puede recibir ordenes (teen)
     */
    TEEN_RESTRICTED_USERS,

    /* Url para el tagging de ordenes */
    URL_SEARCHBROKER_TAGGING,

    /**
     * pide el tiempo para ponerlo en la reserva (-1 para no tener en cuenta restricción de tiempo)
     */
    VISIBLE_BOOKINGS,

    WALLET_CVV_REQUIRED,

    WEB_PERSIST_CART_SERVER,

    ZIPCODE_REGEXP_VALIDATION,

    /**
     * NO_XCONF_KEY is a placeholder constant rather than a real configuration entry.
     */
    NO_XCONF_KEY,

    WEB_SPOT_PREFIX_STANDARD,

    SIZEGUIDE_FAMILY_SPOTS,

    MAX_WITH_WALLET_ORDERS_TIMEPLACED,

    // Marca si se muestar o no la imagen del punto de recogida en los pedidos según el tipo de red (APP o NO APP)
    SHOW_PICKUP_IMAGE_BY_NETWORKTYPE,

    APIKEY_WIDE_EYES,

    /*REGALATELO YA*/
    IS_FUTURE_PRICE_ENABLED,

    /* CONFIGURACIÓN REFERENTE A LOS PRODUCTOS FUTUROS*/
    NOFUTUREPRICE_PDP,  // Checkbox para marcar sin precio futuro y al elegir una talla mostrar el precio de venta
    FUTUREPRICE_CATEGORY;

}
