/*
 * Extends CategoryBO with four legal text values: an e-business licence, an ICP number and two
 * internet security filing entries. They are set together through the constructor and can be
 * changed one by one through the setters.
 */
package es.braratra.elvatec.data.bo;

public class LegalRequirementsBO extends CategoryBO{

	/**
	 * Package-private rather than private, so classes in this package can read and write these
	 * fields directly.
	 */
	String eBusinessLicence;
	String ICPNumber;

	String internetSecurityFillingFirst;
	String internetSecurityFillingSecond;

	/**
	 * The implicit super() call needs a no-argument CategoryBO constructor; the parameter
	 * iCPNumber lands in the field ICPNumber.
	 */
	public LegalRequirementsBO(String eBusinessLicence, String iCPNumber, String internetSecurityFillingFirst, String internetSecurityFillingSecond) {
		this.eBusinessLicence = eBusinessLicence;
		this.ICPNumber = iCPNumber;
		this.internetSecurityFillingFirst = internetSecurityFillingFirst;
		this.internetSecurityFillingSecond = internetSecurityFillingSecond;
	}

	public String getEBusinessLicence() {
		return eBusinessLicence;
	}

	public void setEBusinessLicence(String eBusinessLicence) {
		this.eBusinessLicence = eBusinessLicence;
	}

	public String getICPNumber() {
		return ICPNumber;
	}

	public void setICPNumber(String iCPNumber) {
		this.ICPNumber = iCPNumber;
	}

	public String getInternetSecurityFillingFirst() {
		return internetSecurityFillingFirst;
	}

	public void setInternetSecurityFillingFirst(String internetSecurityFillingFirst) {
		this.internetSecurityFillingFirst = internetSecurityFillingFirst;
	}

	public String getInternetSecurityFillingSecond() {
		return internetSecurityFillingSecond;
	}

	public void setInternetSecurityFillingSecond(String internetSecurityFillingSecond) {
		this.internetSecurityFillingSecond = internetSecurityFillingSecond;
	}
}
