package es.braratra.elvatec.data.mapper.generic;

import java.util.ArrayList;
import java.util.List;

/**
 * Base mapper. Subclasses supply the single-item conversion, and the list form is built on top of
 * it.
 */
public abstract class DtoBoMapper<DTO, BO> {

	/**
	 * Mapping from DTOItem to BOItem type objects
	 *
	 * @param dtoList list of DTOItem objects
	 * @return a list of BOItem objects
	 */
	public List<BO> dtoToBo(List<DTO> dtoList) {
		List<BO> boList = new ArrayList<>();

		// A null or empty input gives an empty, non-null list.
		if(dtoList != null && dtoList.size() > 0) {
			for(DTO dto : dtoList) {
				BO bo = dtoToBo(dto);
				// Null results are skipped, so the output can hold fewer items than the input.
				if(bo != null) {
					boList.add(bo);
				}
			}
		}
		return boList;
	}

	public abstract BO dtoToBo(DTO dto);
}
