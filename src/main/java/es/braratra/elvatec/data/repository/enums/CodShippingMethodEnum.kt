/*
 * Pairs each shipping method with a fixed integer code from 1 to 9.
 */
package es.braratra.elvatec.data.repository.enums

enum class CodShippingMethodEnum(val codeValue: Int) {

    EXPRESS(1), MAIL(2), STANDARD(3), TIENDA(4), DROPPOINT(5), PACKSTATION(6),
    QUICK_STANDARD(7), SUPEREXPRESS(8), DDD_JAPÓN(9)

}
