/*
 * Lists the places an address form can be opened from. Each carries its own section, page type,
 * page title, cf and category strings. The profile entries share section and cf perfil_usuario,
 * while the checkout entries use section checkout with cf perfil_comprador.
 */
package es.braratra.elvatec.inditexanalytics.enums

/**
 * Every parameter defaults to an empty string, though all six constants pass all five values.
 */
enum class AddressOpenedFrom(val section: String = "",
                             val pageType: String = "",
                             val pageTitle: String = "",
                             val cf: String = "",
                             val category: String = ""
) {

    REGISTER("perfil_usuario","acceso","registro", cf = "perfil_usuario", category = "acceso_registro"),
    MODIFY_ADDRESS("perfil_usuario","datos_personales","modificar", cf = "perfil_usuario", category = "datos_personales"),
    ADD_ADDRESS("perfil_usuario","datos_personales","anadir_direccion", cf = "perfil_usuario", category = "datos_personales"),
    CHECKOUT_REGISTER("checkout","acceso","registro", cf = "perfil_comprador", category ="acceso_registro"),
    CHECKOUT_MODIFY_ADDRESS("checkout","envio","direccion/modificar", cf = "perfil_comprador", category = "envio"),
    CHECKOUT_ADD_ADDRESS("checkout","envio","direccion/anadir", cf = "perfil_comprador", category = "envio")
}
