/*
 * Country questions that CodRestrictionChecker asks through CodRestrictionData.getCountry()
 * instead of calling CountryUtils itself.
 */
package es.braratra.elvatec.task.usecases.cod;

public interface CodCountryHelper {

    boolean isSpain();
    boolean isUK();
    boolean isRusia();
    boolean isDubai();
    boolean isJapan();
    boolean isChina();
    boolean isMexico();
    boolean isMorocco();
    boolean isLebanon();
    boolean isSerbia();
    boolean isIndonesia();

}
