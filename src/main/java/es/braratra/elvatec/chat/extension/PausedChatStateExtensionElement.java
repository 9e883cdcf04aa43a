/*
 * Emits the paused chat-state as an empty, self-closing element; its name and namespace exist only
 * as literals returned by the two getters.
 */
package es.braratra.elvatec.chat.extension;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Wrapper class for XMLNS chatstate paused.
 */
public class PausedChatStateExtensionElement implements ExtensionElement {

    /**
     * Constructor of the extension.
     */
    private PausedChatStateExtensionElement() {
        super();
    }

    @Override
    public CharSequence toXML(org.jivesoftware.smack.packet.XmlEnvironment xmlEnvironment) {
        final XmlStringBuilder xml = new XmlStringBuilder();
        // Name and namespace are read through the getters, so changing either return value changes
        // the serialized tag too.
        xml.halfOpenElement(getElementName());
        xml.xmlnsAttribute(getNamespace());
        xml.closeEmptyElement();
        return xml;
    }

    @Override
    public String getElementName() {
        return "paused";
    }

    @Override
    public String getNamespace() {
        return "http://jabber.org/protocol/chatstates";
    }
}
