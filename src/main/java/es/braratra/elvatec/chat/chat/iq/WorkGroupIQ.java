package es.braratra.elvatec.chat.chat.iq;

import es.braratra.elvatec.chat.extension.WorkGroupExtensionElement;
import es.braratra.elvatec.dataobject.chat.bo.CrmBO;

import org.jivesoftware.smack.packet.IQ;
import org.jxmpp.jid.Jid;

/**
 * IQ to join a queue of the namespace http://jabber.org/protocol/workgroup
 */
public class WorkGroupIQ extends IQ {

    private static final String ELEMENT = "join-queue";
    private static final String NAMESPACE = "http://jabber.org/protocol/workgroup";

    private static final String END_TAG_QUEUE_NOTIFICATIONS = "<queue-notifications/>";

    private WorkGroupExtensionElement workGroupExtensionElement = null;

    /**
     * Create WorkGroup IQ addressed to the received jid.
     *
     * @param to the destination of the IQ.
     * @param crm the client data sent as metadata.
     */
    public WorkGroupIQ(final Jid to, CrmBO crm) {
        // Smack renders the child element as join-queue in the workgroup namespace; the builder
        // below only adds what goes inside it.
        super(ELEMENT, NAMESPACE);
        this.setTo(to);
        this.setType(IQ.Type.set);
        workGroupExtensionElement = new WorkGroupExtensionElement(crm);
    }

    /* (non-Javadoc)
     * @see org.jivesoftware.smack.packet.IQ#getIQChildElementBuilder(org.jivesoftware.smack.packet.IQ.IQChildElementXmlStringBuilder)
     */
    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();

        // The constant is a self-closed queue-notifications element, not an end tag; it must
        // follow rightAngleBracket so it lands inside join-queue.
        xml.append(END_TAG_QUEUE_NOTIFICATIONS);

        // The crm metadata is appended raw after the notifications element, so its own XML must
        // already be escaped.
        xml.append(workGroupExtensionElement.toXML());
        return xml;
    }
}
