package es.braratra.elvatec.data.bo;

import es.braratra.elvatec.data.dto.object.CountryDTO;
import es.braratra.elvatec.data.dto.object.CountryGroupDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of countries of the store (for example the world-wide group).
 */
public class CountryGroupBO {

    private Long id;
    private String type;
    private String name;
    private List<CountryBO> countries;

    /**
     * Null countries of the DTO are left out; a DTO without countries gives an empty list.
     */
    public CountryGroupBO(CountryGroupDTO dto) {
        this.id = dto.getId();
        this.type = dto.getType();
        this.name = dto.getName();
        this.countries = new ArrayList<>();
        if (dto.getCountries() != null) {
            for (CountryDTO countryDTO : dto.getCountries()) {
                if (countryDTO != null) {
                    countries.add(countryDTO.toBO());
                }
            }
        }
    }

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<CountryBO> getCountries() {
        return countries;
    }
}
