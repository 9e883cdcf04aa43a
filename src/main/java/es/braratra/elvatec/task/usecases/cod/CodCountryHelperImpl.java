/*
 * Answers each CodCountryHelper question by delegating to the static method of the same name in
 * CountryUtils, so each result follows the country that CountryUtils reports. The checker still
 * calls CountryUtils directly for Kuwait, Egypt, Qatar, Jordan, Bahrein, Ukraine and Saudi Arabia,
 * which this interface does not cover.
 */
package es.braratra.elvatec.task.usecases.cod;

import es.braratra.elvatec.util.CountryUtils;

public class CodCountryHelperImpl implements CodCountryHelper{

    @Override
    public boolean isSpain() {
        return CountryUtils.isSpain();
    }

    @Override
    public boolean isUK() {
        return CountryUtils.isUK();
    }

    @Override
    public boolean isRusia() {
        return CountryUtils.isRusia();
    }

    @Override
    public boolean isDubai() {
        return CountryUtils.isDubai();
    }

    @Override
    public boolean isJapan() {
        return CountryUtils.isJapan();
    }

    @Override
    public boolean isChina() {
        return CountryUtils.isChina();
    }

    @Override
    public boolean isMexico() {
        return CountryUtils.isMexico();
    }

    @Override
    public boolean isMorocco() {
        return CountryUtils.isMorocco();
    }

    @Override
    public boolean isLebanon() {
        return CountryUtils.isLebanon();
    }

    @Override
    public boolean isSerbia() {
        return CountryUtils.isSerbia();
    }

    @Override
    public boolean isIndonesia() {
        return CountryUtils.isIndonesia();
    }
}
