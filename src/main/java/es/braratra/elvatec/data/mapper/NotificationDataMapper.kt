/*
 * Builds an in-app notification BO from push notification extra content by passing the DTO fields
 * to the constructor in order.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.InAppNotificationBO
import es.braratra.elvatec.data.dto.push.NotificationExtraContentDTO
import kotlin.jvm.JvmStatic

object NotificationDataMapper {
    @JvmStatic
    fun dtoToBo(dto: NotificationExtraContentDTO): InAppNotificationBO {
        // Null banner colours and text become empty strings; the code, discount, expiry and
        // content fields are passed through as they are.
        return InAppNotificationBO(
            dto.code,
            dto.discountPercentage,
            dto.expirationTime,
            dto.bannerBackgroundColor.orEmpty(),
            dto.bannerTextColor.orEmpty(),
            dto.bannerText.orEmpty(),
            dto.contentIcon,
            dto.contentTitle,
            dto.contentDescription
        )
    }

}
