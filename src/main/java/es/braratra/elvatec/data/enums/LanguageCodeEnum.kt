/*
 * Maps each supported language to its lowercase code, some with a region suffix such as es-mx.
 */
package es.braratra.elvatec.data.enums

enum class LanguageCodeEnum(val codeValue: String) {
    BULGARIAN("bg"),
    ENGLISH("en"),
    CROATIAN("hr"),
    SLOVENIAN("sl"),
    SLOVAK("sk"),
    CZECH("cs"),
    ENGLISH_USA("en-us"),
    SPANISH_MEX("es-mx"),
    SPANISH_COLOMBIA("es-co"),
    SPANISH("es")
    ;
}
