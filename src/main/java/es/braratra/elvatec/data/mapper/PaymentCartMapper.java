/*
 * Converts payment method entries between network DTOs and Realm objects. Both directions copy the
 * same nine fields, so the two single-item methods mirror each other field for field. The list
 * overloads move between plain Java lists and RealmList by sending each element through the
 * single-item methods.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.PaymentCartRealm;
import es.braratra.elvatec.data.dto.PaymentMethodDTO;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class PaymentCartMapper {

    /**
     * A field added here must also be added in realmToDTO, or it will be stored but never read
     * back, or the other way round.
     */
    public static PaymentCartRealm dtoToRealm(PaymentMethodDTO dto) {
        PaymentCartRealm realm = null;

        if (dto != null) {
            realm = new PaymentCartRealm();
            realm.setId(dto.getId());
            realm.setAmount(dto.getAmount());
            realm.setDiscountedAmount(dto.getDiscountedAmount());
            realm.setName(dto.getName());
            realm.setCode(dto.getCode());
            realm.setNetAmount(dto.getNetAmount());
            realm.setType(dto.getType());
            realm.setRedirectURL(dto.getRedirectURL());
            realm.setAlias(dto.getAlias());
        }

        return realm;
    }

    public static PaymentMethodDTO realmToDTO(PaymentCartRealm realm) {
        PaymentMethodDTO dto = null;

        if (realm != null) {
            dto = new PaymentMethodDTO();
            dto.setId(realm.getId());
            dto.setAmount(realm.getAmount());
            dto.setDiscountedAmount(realm.getDiscountedAmount());
            dto.setName(realm.getName());
            dto.setCode(realm.getCode());
            dto.setNetAmount(realm.getNetAmount());
            dto.setType(realm.getType());
            dto.setRedirectURL(realm.getRedirectURL());
            dto.setAlias(realm.getAlias());
        }


        return dto;
    }

    public static List<PaymentMethodDTO> realmToDTO(RealmList<PaymentCartRealm> listRealm) {
        List<PaymentMethodDTO> listDTO = null;
        if (listRealm != null) {
            // The list is presized to the RealmList's size because exactly one DTO is added per
            // element.
            listDTO = new ArrayList<>(listRealm.size());
            for (PaymentCartRealm realm : listRealm) {
                PaymentMethodDTO dto = realmToDTO(realm);
                listDTO.add(dto);
            }
        }

        return listDTO;
    }

    public static RealmList<PaymentCartRealm> dtoToRealm(List<PaymentMethodDTO> listDTO) {
        RealmList<PaymentCartRealm> listRealm = null;
        if (listDTO != null) {
            // A RealmList built with its no-argument constructor is unmanaged. It holds the new
            // objects in memory until a caller stores them in a Realm.
            listRealm = new RealmList<>();
            for (PaymentMethodDTO dto : listDTO) {
                PaymentCartRealm realm = dtoToRealm(dto);
                listRealm.add(realm);
            }
        }
        return listRealm;
    }

}
