/*
 * Three string identifiers with the same names as in PolicySpot but different values, so callers
 * can choose either set by field name.
 */
package es.braratra.elvatec.ui.widget.policy.constant;

public class MassimoPolicySpot {
    public static final String PERSONAL_INFO = "APP2_ESpot_KR_Terms_Policy";
    public static final String OVERSEAS_PERSONAL_INFO = "APP2_ESpot_KR_Terms_Conditions";
    public static final String NEWSLETTER_PERSONAL_INFO = "APP2_ESpot_KR_Terms_Email";
}
