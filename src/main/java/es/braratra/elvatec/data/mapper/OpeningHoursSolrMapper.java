/*
 * Copies the seven per-day opening time values from a Solr opening-hours DTO onto a new business
 * object, and returns null when the DTO is null. PackstationMapper uses it to fill drop-point
 * opening hours.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.OpeningHoursSolrBO;
import es.braratra.elvatec.data.dto.object.solr.OpeningHoursSolrDTO;

public class OpeningHoursSolrMapper {

    public static OpeningHoursSolrBO dtoToBO(OpeningHoursSolrDTO dto) {
        OpeningHoursSolrBO bo = null;
        if (dto != null) {
            bo = new OpeningHoursSolrBO();
            bo.setFridayTime(dto.getFridayTime());
            bo.setMondayTime(dto.getMondayTime());
            bo.setSaturdayTime(dto.getSaturdayTime());
            bo.setSundayTime(dto.getSundayTime());
            bo.setThursdayTime(dto.getThursdayTime());
            bo.setWednesdayTime(dto.getWednesdayTime());
            bo.setTuesdayTime(dto.getTuesdayTime());
        }
        return bo;
    }
}
