package es.braratra.elvatec.data.mapper.generic;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the BO-to-DTO direction to the DTO-to-BO mapping it inherits, so one subclass converts both
 * ways.
 */
public abstract class DtoBoDtoMapper<DTO, BO> extends DtoBoMapper<DTO, BO> {

	/**
	 * Mapping from BOItem to DTOItem type objects
	 *
	 * @param boList list of BOItem objects
	 * @return a list of DTOItem objects
	 */
	public List<DTO> boToDto(List<BO> boList) {
		List<DTO> dtoList = new ArrayList<>();

		// A null or empty input gives an empty, non-null list.
		if(boList != null && boList.size() > 0) {
			for(BO o : boList) {
				DTO dto = boToDto(o);
				// Elements the subclass maps to null are dropped, so the result may be shorter
				// than the input.
				if(dto != null) {
					dtoList.add(dto);
				}
			}
		}
		return dtoList;
	}

	public abstract DTO boToDto(BO bo);
}
