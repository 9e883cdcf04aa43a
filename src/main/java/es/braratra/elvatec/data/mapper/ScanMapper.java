/*
 * Builds ScanBO objects from stored ScanRealm records, singly or as an ordered list, copying five
 * fields.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.ScanRealm;
import es.braratra.elvatec.data.bo.ScanBO;

import java.util.ArrayList;
import java.util.List;

public class ScanMapper {

    public static ScanBO realmToBO(ScanRealm realm){
        ScanBO scanBO = null;
        // Null record gives null.
        if(realm != null){
            scanBO = new ScanBO();
            scanBO.setName(realm.getName());
            scanBO.setDate(realm.getDate());
            scanBO.setImage(realm.getImage());
            scanBO.setReference(realm.getReference());
            scanBO.setPartnumber(realm.getPartnumber());
        }

        return scanBO;
    }

    /**
     * A null list gives null; a null element becomes a null entry.
     */
    public static List<ScanBO> realmToBO(List<ScanRealm> realmList) {
        List<ScanBO> scanBOList = null;

        if (realmList != null) {
            scanBOList = new ArrayList<>();

            for (ScanRealm scanRealm : realmList) {
                scanBOList.add(realmToBO(scanRealm));
            }
        }

        return scanBOList;
    }
}
