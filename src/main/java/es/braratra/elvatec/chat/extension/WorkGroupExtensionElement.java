/*
 * Serializes client contact data as a crm element that WorkGroupIQ appends to its join-queue
 * request. toXML reads the held CrmBO on every call. Optional contact fields are written only when
 * non-empty. The device tag and a freshly formatted begin time are always written, so two calls
 * can differ in beginTime.
 */
package es.braratra.elvatec.chat.extension;

import android.text.TextUtils;

import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.dataobject.chat.bo.CrmBO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Wrapper class for work group packet extension.
 */
public class WorkGroupExtensionElement implements ExtensionElement {

    /**
     * Namespace of the stanza extension.
     */
    private static final String NAMESPACE = "http://jabber.org/protocol/workgroup#metadata";

    private static final String CRM = "crm";

    private static final String CONTACT_JID = "contactJid";

    private static final String CONTACT_DEVICE = "contactDevice";

    private static final String CONTACT_DEVICE_VALUE = "android";

    private static final String CONTACT_NAME = "contactName";

    private static final String CONTACT_EMAIL = "contactEmail";

    private static final String BEGIN_TIME = "beginTime";

    /**
     * The crm that contains data from client as contactName and contact email.
     */
    private final CrmBO mCrm;

    /**
     * Used to extend a stanza of WORK_GROUP, example:
     * {@code
     * <crm> <contactJid>...</contactJid> <contactDevice>android</contactDevice>
     * <beginTime>...</beginTime>
     * </crm>}
     */
    public WorkGroupExtensionElement(final CrmBO crm) {
        super();
        // The CrmBO is stored by reference and not checked for null; toXML dereferences it, so a
        // null crm fails only when serialized.
        mCrm = crm;
    }

    @Override
    public CharSequence toXML(org.jivesoftware.smack.packet.XmlEnvironment xmlEnvironment) {
        final XmlStringBuilder xml = new XmlStringBuilder();
        xml.halfOpenElement(CRM);
        xml.rightAngleBracket();
        // TextUtils.isEmpty treats both null and an empty string as absent, so either leaves out
        // the contactJid element entirely.
        if (!TextUtils.isEmpty(mCrm.getContactJid())) {
            xml.openElement(CONTACT_JID);
            xml.escape(mCrm.getContactJid());
            xml.closeElement(CONTACT_JID);
        }
        xml.openElement(CONTACT_DEVICE);
        xml.escape(CONTACT_DEVICE_VALUE);
        xml.closeElement(CONTACT_DEVICE);
        xml.openElement(BEGIN_TIME);
        // Z in this pattern prints the zone offset as four digits without a colon, such as +0000.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale
                .getDefault());
        // The formatter keeps the default time zone it was created with; format uses only the
        // instant from getTime, so the Calendar's UTC zone does not change the printed offset.
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(AppConstants.TIMEZONE));
        final String value = dateFormat.format(calendar.getTime());
        xml.escape(value);
        xml.closeElement(BEGIN_TIME);

        // Name and email come after beginTime, so children appear as contactJid, contactDevice,
        // beginTime, contactName, contactEmail, with absent ones skipped.
        if (!TextUtils.isEmpty(mCrm.getContactName())) {
            xml.openElement(CONTACT_NAME);
            xml.escape(mCrm.getContactName());
            xml.closeElement(CONTACT_NAME);
        }
        if (!TextUtils.isEmpty(mCrm.getContactEmail())) {
            xml.openElement(CONTACT_EMAIL);
            xml.escape(mCrm.getContactEmail());
            xml.closeElement(CONTACT_EMAIL);
        }

        xml.closeElement(CRM);
        return xml;
    }

    @Override
    public String getElementName() {
        return CRM;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }
}
