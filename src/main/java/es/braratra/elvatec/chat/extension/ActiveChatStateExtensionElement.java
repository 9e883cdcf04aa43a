/*
 * Builds a fixed, childless active chat-state element for attaching to a stanza; it keeps no
 * per-instance state, so every call to toXML yields the same output.
 */
package es.braratra.elvatec.chat.extension;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Wrapper class for XMLNS chatstate active.
 */
public class ActiveChatStateExtensionElement implements ExtensionElement {

    /**
     * Element name of the stanza extension.
     */
    private static final String ELEMENT = "active";

    /**
     * Namespace of the stanza extension.
     */
    private static final String NAMESPACE = "http://jabber.org/protocol/chatstates";

    @Override
    public CharSequence toXML(org.jivesoftware.smack.packet.XmlEnvironment xmlEnvironment) {
        final XmlStringBuilder xml = new XmlStringBuilder();
        xml.halfOpenElement(ELEMENT);
        xml.xmlnsAttribute(getNamespace());
        // closeEmptyElement ends the tag with a self-closing slash, so no child text or closing
        // tag is ever written.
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
