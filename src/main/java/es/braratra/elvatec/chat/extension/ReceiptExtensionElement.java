package es.braratra.elvatec.chat.extension;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Wrapper class for receipt stanza extensions.
 */
public class ReceiptExtensionElement implements ExtensionElement {

    /**
     * Element name of the stanza extension.
     */
    private static final String ELEMENT = "receipts";

    /**
     * Namespace of the stanza extension.
     */
    private static final String NAMESPACE = "http://jabber.org/protocol/receipts";

    @Override
    public CharSequence toXML(org.jivesoftware.smack.packet.XmlEnvironment xmlEnvironment) {
        final XmlStringBuilder xml = new XmlStringBuilder();
        // The xmlns attribute is written so the emitted element carries the namespace
        // returned by getNamespace.
        xml.halfOpenElement(getElementName());
        xml.xmlnsAttribute(getNamespace());
        xml.closeEmptyElement();
        return xml;
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }
}
