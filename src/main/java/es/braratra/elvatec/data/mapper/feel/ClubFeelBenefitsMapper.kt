/*
 * Turns club benefit DTOs into business objects, resolving each text key through a CMS translation
 * repository. The top-level mapper passes the benefits list to the list mapper, which maps every
 * detail and drops the ones that come back null. Each detail maps its own optional action. A
 * benefit is kept only with a non-empty translated title and active equal to 1, and an action only
 * with a non-empty type and translated text.
 */
package es.braratra.elvatec.data.mapper.feel

import es.braratra.elvatec.data.dto.feel.ClubFeelBenefitsActionDTO
import es.braratra.elvatec.data.dto.feel.ClubFeelBenefitsDTO
import es.braratra.elvatec.data.dto.feel.ClubFeelBenefitsDetailDTO
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository
import es.braratra.elvatec.dataobject.feel.bo.ClubFeelBenefitsActionBO
import es.braratra.elvatec.dataobject.feel.bo.ClubFeelBenefitsBO
import es.braratra.elvatec.dataobject.feel.bo.ClubFeelBenefitsDetailBO
import es.braratra.elvatec.di.DIManager

class ClubFeelBenefitsMapper {

    companion object {
        /**
         * Resolved from the app component once, when the companion is first initialised, and
         * shared by every mapping call.
         */
        private val translationRepository: CMSTranslationsRepository = DIManager.getAppComponent().cMSTranslationsRepository

        @JvmStatic
        fun dtoToBoClubFeelBenefits(dto: ClubFeelBenefitsDTO?): ClubFeelBenefitsBO {
            return ClubFeelBenefitsBO(dtoToBoClubFeelBenefitsList(dto?.benefits))
        }

        @JvmStatic
        fun dtoToBoClubFeelBenefitsList(dtoList: List<ClubFeelBenefitsDetailDTO>?): List<ClubFeelBenefitsDetailBO> {
            // A null list gives an empty list, and mapNotNull removes rejected details: three
            // benefits where one has active = 0 yield two.
            return dtoList?.mapNotNull { dtoToBoClubFeelBenefitsDetail(it) } ?: emptyList()
        }

        @JvmStatic
        fun dtoToBoClubFeelBenefitsDetail(
            dto: ClubFeelBenefitsDetailDTO?
        ): ClubFeelBenefitsDetailBO? {
            val title = dto?.titleKey?.let { translationRepository.getTranslations(it) }
            val shortDescription = dto?.shortDescriptionKey?.let { translationRepository.getTranslations(it) }
                ?: ""
            val longDescription = dto?.longDescriptionKey?.let { translationRepository.getTranslations(it) }
            val image = dto?.image ?: ""
            // Only the exact value 1 counts as active; null, 0 or 2 all give false.
            val active = dto?.active == 1
            val action = dtoToBoClubFeelBenefitsAction(dto?.action)
            val analyticsType = dto?.analyticsType ?: ""

            return if (!title.isNullOrEmpty() && active) {
                ClubFeelBenefitsDetailBO(
                    title,
                    shortDescription,
                    longDescription,
                    image,
                    active,
                    action,
                    analyticsType
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun dtoToBoClubFeelBenefitsAction(
            dto: ClubFeelBenefitsActionDTO?
        ): ClubFeelBenefitsActionBO? {
            val type = dto?.type
            val value = dto?.value
            val text = dto?.textKey?.let { translationRepository.getTranslations(it) }

            // The value is not checked and may be null in the result.
            return if (!type.isNullOrEmpty() && !text.isNullOrEmpty()) {
                ClubFeelBenefitsActionBO(
                    type,
                    value,
                    text
                )
            } else {
                null
            }
        }
    }
}
