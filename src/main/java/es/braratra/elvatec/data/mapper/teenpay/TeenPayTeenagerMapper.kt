/*
 * Turns a teenager transfer object into its business object. Phone and shipping data go through
 * their own mappers, which return null for absent input. Each numeric notification code is turned
 * into a notification type.
 */
package es.braratra.elvatec.data.mapper.teenpay

import es.braratra.elvatec.data.bo.teenpay.TeenPayNotificationType
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO
import es.braratra.elvatec.data.dto.teenpay.TeenPayTeenagerDTO

class TeenPayTeenagerMapper {

    companion object {

        fun dtoToBo(dto: TeenPayTeenagerDTO): TeenPayTeenagerBO {

            // Each code is compared by its Int value against the EMAIL and PUSH values, and any
            // other code becomes SMS.
            val notificationsBO = dto.mNotificationType.map {
                when (it.toInt()) {
                    TeenPayNotificationType.EMAIL.value -> TeenPayNotificationType.EMAIL
                    TeenPayNotificationType.PUSH.value -> TeenPayNotificationType.PUSH
                    else -> TeenPayNotificationType.SMS
                }
            }

            return TeenPayTeenagerBO(dto.mId, dto.mFirstName, dto.mLastName, dto.mEmail, TeenPayPhoneMapper.dtoToBo(dto.mPhone),
                    dto.mStatusEnum, dto.mShipMode, TeenPayShippingDataMapper.dtoToBo(dto.mShippingData), dto.mCardGuid, notificationsBO)
        }

    }
}
