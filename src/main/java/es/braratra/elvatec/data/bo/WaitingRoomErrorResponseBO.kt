/*
 * Waiting-room error carrying an action code and detail, usable anywhere a UseCaseErrorBO is
 * expected.
 */
package es.braratra.elvatec.data.bo

data class WaitingRoomErrorResponseBO(
    val action: Int?,
    val detail: WaitingRoomErrorDetailBO?
) : UseCaseErrorBO()
