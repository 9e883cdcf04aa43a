/*
 * Maps gift-card movements and computes a running balance. dtoListToBoList reverses the list and
 * leaves each balance blank; calculateCurrentBalance then fills balances in list order starting
 * from a given total.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.GiftCardMovementBO
import es.braratra.elvatec.data.dto.`object`.GiftCardMovementDTO
import es.braratra.elvatec.util.NumberUtils

object GiftCardMovementMapper {

    fun dtoListToBoList(giftCardMovementsDTO: List<GiftCardMovementDTO>): List<GiftCardMovementBO> {
        // Reversal happens here, before any balance is computed, so balances run over the reversed
        // order.
        return giftCardMovementsDTO.reversed().map { movement -> dtoToBo(movement) }
    }

    fun dtoToBo(giftCardMovementDTO: GiftCardMovementDTO): GiftCardMovementBO {
        // The balance is "" at first and is meant to be filled in by calculateCurrentBalance.
        return GiftCardMovementBO(giftCardMovementDTO.date, giftCardMovementDTO.amount, "")
    }

    // Each movement carries the balance before it is applied; a final entry holds the remaining balance
    fun calculateCurrentBalance(giftCardMovementBOList: List<GiftCardMovementBO>, balance: Float): List<GiftCardMovementBO> {
        // Worked case: balance 50 with amounts "10" and "5" gives balances "50.0" and "40.0", and
        // a final entry with "35.0".
        var currentBalance = balance
        val list = giftCardMovementBOList.map {
            val giftCardMovementBO = GiftCardMovementBO(it.date, it.amount, currentBalance.toString())
            // Each amount is parsed by NumberUtils.asFloat with 0f as the fallback argument.
            currentBalance -= NumberUtils.asFloat(giftCardMovementBO.amount, 0f)
            giftCardMovementBO
        }.toMutableList()
        // The closing entry has empty date and amount and holds only the balance left.
        list.add(GiftCardMovementBO("", "", currentBalance.toString()))
        return list
    }
}
