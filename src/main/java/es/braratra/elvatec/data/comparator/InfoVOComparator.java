/*
 * Orders InfoVO objects by ascending type id, using the difference of the two ids, so lower ids
 * sort first.
 */
package es.braratra.elvatec.data.comparator;

import es.braratra.elvatec.data.vo.InfoVO;

import java.util.Comparator;

public class InfoVOComparator implements Comparator<InfoVO> {

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(InfoVO infoVOA, InfoVO infoVOB) {
        return infoVOA.getTypeId() - infoVOB.getTypeId();
    }
}
