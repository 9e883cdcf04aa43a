package es.braratra.elvatec.data.dto.object.solr;

import com.google.gson.annotations.SerializedName;

/**
 * Gson DTO for extra drop point parameters.
 */
public class DropPointInfoExtraParamsDTO {

	/**
	 * The JSON keys are capitalised. Each annotation maps one to a field with an m prefix, while
	 * the getters and setters drop that prefix.
	 */
	@SerializedName("DropPointCustomerId")
	private String mDropPointCustomerId;

	@SerializedName("ExternalDestinationEmail")
	private String mExternalDestinationEmail;

	@SerializedName("ExternalDestinationPhone")
	private String mExternalDestinationPhone;
	
	@SerializedName("ExternalDestinationCode")
	private String mExternalDestinationCode;

	/**
	 * @return the mDropPointCustomerId
	 */
	public String getDropPointCustomerId() {
		return mDropPointCustomerId;
	}

	/**
	 * @param mDropPointCustomerId the mDropPointCustomerId to set
	 */
	public void setDropPointCustomerId(String mDropPointCustomerId) {
		this.mDropPointCustomerId = mDropPointCustomerId;
	}


	
	/**
	 * @return the mExternalDestinationEmail
	 */
	public String getExternalDestinationEmail() {
		return mExternalDestinationEmail;
	}

	/**
	 * @param mExternalDestinationEmail the mExternalDestinationEmail to set
	 */
	public void setExternalDestinationEmail(String mExternalDestinationEmail) {
		this.mExternalDestinationEmail = mExternalDestinationEmail;
	}

	/**
	 * @return the mExternalDestinationPhone
	 */
	public String getExternalDestinationPhone() {
		return mExternalDestinationPhone;
	}

	/**
	 * @param mExternalDestinationPhone the mExternalDestinationPhone to set
	 */
	public void setExternalDestinationPhone(String mExternalDestinationPhone) {
		this.mExternalDestinationPhone = mExternalDestinationPhone;
	}

	/**
	 * @return the mExternalDestinationCode
	 */
	public String getExternalDestinationCode() {
		return mExternalDestinationCode;
	}

	/**
	 * @param mExternalDestinationCode the mExternalDestinationCode to set
	 */
	public void setExternalDestinationCode(String mExternalDestinationCode) {
		this.mExternalDestinationCode = mExternalDestinationCode;
	}
	
	

	
}
