package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.List;

/**
 * When a segment applies: its countries, languages and dates. A null list matches all.
 */
public class CMSCriteriaBO {

    private List<String> mCountries;
    private List<String> mLanguages;
    private List<CMSDateBO> mDates;

    public List<String> getCountries() {
        return mCountries;
    }

    public void setCountries(List<String> countries) {
        mCountries = countries;
    }

    public List<String> getLanguages() {
        return mLanguages;
    }

    public void setLanguages(List<String> languages) {
        mLanguages = languages;
    }

    public List<CMSDateBO> getDates() {
        return mDates;
    }

    public void setDates(List<CMSDateBO> dates) {
        mDates = dates;
    }

    /**
     * True when no country, language or date restricts the segment.
     */
    public boolean isEmptyCriteria() {
        return isEmpty(mCountries) && isEmpty(mLanguages) && isEmpty(mDates);
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
