/*
 * Builds a user business object from a login response, copying identity tokens, profile data,
 * wallet data and promotions. Missing boxed counters and flags are replaced with fixed defaults.
 * The response itself is read without a null check, so a null argument throws. Only the nested
 * identity, the promotion list and the boxed numeric and boolean values are guarded.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.UserPromotionBO;
import es.braratra.elvatec.data.dto.response.LoginResponseDTO;
import es.braratra.elvatec.data.dto.response.UserPromotionDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

public class UserMapper {

    public static UserBO dtoToBO(LoginResponseDTO loginResponseDTO) {
        UserBO userBO = new UserBO();

        // Without an identity block, the user id and the three token fields are never set on the
        // new object.
        if (loginResponseDTO.getIdentity() != null) {
            userBO.setUserId(loginResponseDTO.getIdentity().getUserId())
                    .setWCPersistent(loginResponseDTO.getIdentity().getWCPersistent())
                    .setWCToken(loginResponseDTO.getIdentity().getWCToken())
                    .setWCTrustedToken(loginResponseDTO.getIdentity().getWCTrustedToken());
        }


        userBO.setFirstName(loginResponseDTO.getFirstName())
                .setLastName(loginResponseDTO.getLastName())
                .setPrimaryAddressId(loginResponseDTO.getPrimaryAddressId())
                .setEmail(loginResponseDTO.getEmail())
                .setUserType(loginResponseDTO.getUserType());

        userBO.setMiddleName(loginResponseDTO.getMiddleName());
        // A null personal data level becomes 0, so the business object always receives a number.
        userBO.setPersonalDataLevel(loginResponseDTO.getPersonalDataLevel() != null ? loginResponseDTO.getPersonalDataLevel() : 0);
        userBO.setWalletToken(loginResponseDTO.getWalletToken());
        userBO.setWalletUser(loginResponseDTO.getWalletUser());
        userBO.setBuyer(loginResponseDTO.getBuyer());
        userBO.setPushToken(loginResponseDTO.getPushToken());
        userBO.setTeenUserType(loginResponseDTO.getTeenUserType());
        userBO.setSubscribedComingBackSoon(loginResponseDTO.isSubscribedComingBackSoon());
        userBO.setTicketless(loginResponseDTO.getTicketless());

        // Promotions are set only for a non-empty list; for a null or empty list the setter is
        // never called.
        if(CollectionExtensions.isNotEmpty(loginResponseDTO.getUserPromotions())){
            userBO.setUserPromotion(userPromotionDtoToBO(loginResponseDTO.getUserPromotions()));
        }

        // A null counter maps to -1, which keeps "no value received" apart from a real count of 0.
        // Pending requests below follow the same rule.
        if(loginResponseDTO.getPendingYouPayOrders()!= null){
            userBO.setPendingYouPayOrders(loginResponseDTO.getPendingYouPayOrders());
        }else{
            userBO.setPendingYouPayOrders(-1);
        }

        if(loginResponseDTO.getPendingYouPayRequests()!= null){
            userBO.setPendingYouPayRequests(loginResponseDTO.getPendingYouPayRequests());
        }else{
            userBO.setPendingYouPayRequests(-1);
        }

        // Null flags fall back to false here and on the next setting, unlike the counters above,
        // which fall back to -1.
        userBO.setCrmAccepted(loginResponseDTO.getCrmAccepted() != null ? loginResponseDTO.getCrmAccepted() : false);

        userBO.setIs360(loginResponseDTO.getIs360() != null ? loginResponseDTO.getIs360() : false);

        userBO.setPhoneLogon(loginResponseDTO.getPhoneLogon());

        return userBO;
    }

    /**
     * Maps each promotion in list order to a new business object. The only caller here passes a
     * list already checked to be non-empty.
     */
    private static List<UserPromotionBO> userPromotionDtoToBO (List<UserPromotionDTO> userPromotionDTOList){
        final List<UserPromotionBO> userPromotionBOList = new ArrayList<>();
        for(UserPromotionDTO dto : userPromotionDTOList) {
            userPromotionBOList.add(
                    new UserPromotionBO(dto.getAllowPaymentMehods(),
                            dto.getCode(),
                            dto.getDate(),
                            dto.getDescription(),
                            dto.getLongDescription()));
        }

        return userPromotionBOList;
    }
}
