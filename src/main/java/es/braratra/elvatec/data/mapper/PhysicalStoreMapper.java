/*
 * Builds PhysicalStoreBO objects from store DTOs and from BamStore records. dtoToBo copies the
 * store fields, turns nullable flags into false, and takes the favourite flag from the session or
 * local storage. It optionally renders section codes as localized text and wraps the coordinates
 * in an android Location. Last, it asks PhysicalStoreUtil for a colour and text status based on
 * the filled business object.
 */
package es.braratra.elvatec.data.mapper;

import android.location.Location;
import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.StoreStatusPropertiesBO;
import es.braratra.elvatec.data.dao.PhysicalStoreDAO;
import es.braratra.elvatec.data.dto.object.BamStore;
import es.braratra.elvatec.data.dto.object.PhysicalStoreDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.PhysicalStoreUtil;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PhysicalStoreMapper {

    /**
     * dto is dereferenced at once with no null check, and the list overload passes each element
     * straight in.
     */
    public static PhysicalStoreBO dtoToBo(PhysicalStoreDTO dto, boolean favourite, boolean formatSectionsInText){
        PhysicalStoreBO bo = new PhysicalStoreBO()
                .setName(dto.getName())
                .setAddressLines(dto.getAddressLines())
                .setCity(dto.getCity())
                .setId(dto.getId())
                .setPhones(dto.getPhones());

        bo.setAdditionalServices(dto.getAdditionalServices());
        bo.setOpeningHours(StoreOpeningHoursMapper.dtoToBO(dto.getOpeningHours()));
        bo.setBlocked(dto.getBlocked());
        // These three flags become true only when the DTO value is non-null and true; null counts
        // as false.
        bo.setOnlyEmployees(dto.getOnlyEmployees() != null && dto.getOnlyEmployees());
        bo.setState(dto.getState());
        bo.setCountryCode(dto.getCountryCode());
        bo.setStateCode(dto.getStateCode());
        bo.setPickupAllowed(dto.getPickupAllowed() != null && dto.getPickupAllowed());
        bo.setStorePersonalTailoring(dto.isStorePersonalTailoring() != null && dto.isStorePersonalTailoring());

        boolean isUserLogged = DIManager.getAppComponent().getSessionData().isUserLogged();
        // Si esta logeado, se usa el valor de favorito recibido
        if(isUserLogged){
            bo.setFavourite(favourite);
        }
        // Si no está logado, se comprueba si se guardó como favorito en local
        else {
            // exists receives the business object after its id, name and other fields above have
            // been set.
            bo.setFavourite(PhysicalStoreDAO.exists(bo));
        }

        bo.setSections(getSectionFormattedIfNeeded(dto, formatSectionsInText, bo));
        Location location = new Location("");
        location.setLatitude(dto.getLatitude());
        location.setLongitude(dto.getLongitude());
        bo.setLocation(location);
        bo.setReceiveBooking(dto.getReceiveBooking());
        bo.setZipCode(dto.getZipCode());
        bo.setIdStoreType(dto.getIdStoreType());

        // The status is looked up after the other fields are filled, and colour and text stay
        // untouched when the utility returns null.
        StoreStatusPropertiesBO storeStatusPropertiesBO = PhysicalStoreUtil.getStatusForPhysicalStoreById(bo);
        if ( storeStatusPropertiesBO != null) {
            bo.setColorStatus(storeStatusPropertiesBO.getColor());
            bo.setTextStatus(storeStatusPropertiesBO.getText());
        }

        bo.setAllowFastSintMode(Booleans.toPrimitive(dto.isAllowFastSintMode()));

        return bo;
    }

    /**
     * Returns the raw sections string when formatting is off or the string is null or empty.
     * Otherwise each digit is tested with contains: "1,3" adds the woman and then the
     * boys-and-girls label, and personal tailoring is appended when its flag is true. The labels
     * are joined with ", ", and the result is "" if nothing matched.
     */
    private static String getSectionFormattedIfNeeded(PhysicalStoreDTO storeDTO, boolean formatSectionsInText, PhysicalStoreBO bo) {
        String section;
        if(!formatSectionsInText || TextUtils.isEmpty(storeDTO.getSections())) {
            section = storeDTO.getSections();
        } else {
            List<String> sections = new LinkedList<>();
            if(storeDTO.getSections().contains("1")){
                sections.add(ResourceUtil.getString(R.string.section_woman));
            }
            if(storeDTO.getSections().contains("2")){
                sections.add(ResourceUtil.getString(R.string.section_man));
            }
            if(storeDTO.getSections().contains("3")){
                sections.add(ResourceUtil.getString(R.string.section_boys_and_girls));
            }
            if(storeDTO.isStorePersonalTailoring() != null && storeDTO.isStorePersonalTailoring()){
                sections.add(ResourceUtil.getString(R.string.personal_tailoring));
            }

            section = sections.size() > 0 ? TextUtils.join(", ",sections) : "";
        }
        return section;
    }

    public static List<PhysicalStoreBO> dtoToBo(List<PhysicalStoreDTO> dto, boolean favourite, boolean formatSectionsInText){
        List<PhysicalStoreBO> bos = null;
        // A null list gives null, and every element receives the same favourite and formatting
        // flags, so in a logged-in session all stores share one favourite value.
        if(dto != null) {
            bos = new ArrayList<>();
            for (PhysicalStoreDTO storeDTO : dto) {
                bos.add(dtoToBo(storeDTO, favourite, formatSectionsInText));
            }
        }
        return bos;
    }

    public static PhysicalStoreBO bamToBo(BamStore bamStore){
        PhysicalStoreBO bo = new PhysicalStoreBO();
        // A null BamStore yields a new empty PhysicalStoreBO, never null, and this path sets no
        // id, favourite or status.
        if (bamStore != null){
            bo.setName(bamStore.getName());
            bo.setAddressLines(bamStore.getAddressLines());
            bo.setCity(bamStore.getCity());
            bo.setPhones(bamStore.getPhones());
            bo.setZipCode(bamStore.getZipCode());
            bo.setState(bamStore.getState());
            Location location = new Location("");
            location.setLatitude(bamStore.getLatitude());
            location.setLongitude(bamStore.getLongitude());
            bo.setLocation(location);
            bo.setReceiveBooking(bamStore.getReceiveBooking());
        }
        return bo;
    }

}
