/*
 * Three string identifiers matched by name with the constants in MassimoPolicySpot.
 */
package es.braratra.elvatec.ui.widget.policy.constant;

public class PolicySpot {
    public static final String PERSONAL_INFO = "LF2_ESpot_personalInfo";
    public static final String OVERSEAS_PERSONAL_INFO = "LF2_ESpot_overSeasPersonalInfo";
    public static final String NEWSLETTER_PERSONAL_INFO = "LF2_ESpot_newsletterPersonalInfo";
}
