package es.braratra.elvatec.data.mapper.generic;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a BO-to-VO direction beside the inherited DTO-to-BO mapping.
 */
public abstract class DtoBoVoMapper<DTO, BO, VO> extends DtoBoMapper<DTO, BO> {

	/**
	 * Mapping from BOItem to VOItem type objects
	 *
	 * @param boList list of BOItem objects
	 * @return a list of VOItem objects
	 */
	public List<VO> boToVo(List<BO> boList) {
		List<VO> voList = new ArrayList<>();
        // A null or empty input gives an empty, non-null list.
        if (boList != null && boList.size() > 0) {
			for (BO bo: boList) {
				VO vo = boToVo(bo);
				// Null view objects are left out, so the list may be shorter than the input.
				if(vo != null) {
					voList.add(vo);
				}
			}
		}
		return voList;
	}

	public abstract VO boToVo(BO bo);
}
