package es.braratra.elvatec.constants;

/**
 * Constants to specify the different types of policies.
 * 
 */
public class PoliticsType {
	
	/**
	 * Policy selectors. NONE sits at 99 and lies outside the range of the real policies, 0 to 2.
	 */
	public static final int PRIVACY_POLICY = 0;
	
	public static final int TERMS_AND_CONDITIONS = 1;

	public static final int GIFTCARD_CONDITIONS = 2;

	public static final int NONE = 99;

}
