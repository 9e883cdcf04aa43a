/*
 * Builds a StaticXConfBO through its Builder from the static configuration response. The chat
 * section is mapped with ChatMapper, and the free-shipping-over value and the feature flags are
 * copied as they are.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ChatBO;
import es.braratra.elvatec.data.bo.StaticXConfBO;
import es.braratra.elvatec.data.dto.response.StaticXConfResponseDTO;

public class StaticXconfMapper {

    static public StaticXConfBO dtoToBO(StaticXConfResponseDTO pStaticXConfResponseDTO) {

        // The response must not be null, because it is dereferenced here before any check.
        ChatBO chatBO = ChatMapper.dtoToBO(pStaticXConfResponseDTO.getChat());
        return new StaticXConfBO.Builder()
                .withChat(chatBO)
                .withFreeShippingOver(pStaticXConfResponseDTO.getFreeShippingOver())
                .withPhysicalGiftCardEnabled(pStaticXConfResponseDTO.isPhysicalGiftCardEnabled())
                .withVirtualGiftCardEnabled(pStaticXConfResponseDTO.isVirtualGiftCardEnabled())
                .withNewsletterExtraFields(pStaticXConfResponseDTO.isExtraFieldsRegister())
                .withGendersEnabled(pStaticXConfResponseDTO.getGendersEnabled())
                .build();
    }
}
