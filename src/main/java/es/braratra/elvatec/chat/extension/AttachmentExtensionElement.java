package es.braratra.elvatec.chat.extension;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Wrapper class for attachment xmlns.
 */
public class AttachmentExtensionElement implements ExtensionElement {

    /**
     * Element name of the stanza extension.
     */
    public static final String ELEMENT_NAME = "thumbnail";

    /**
     * Namespace of the stanza extension.
     */
    public static final String NAMESPACE = "http://jabber.org/protocol/attachment";

    /**
     * Namespace of the stanza extension to request an image to be sent as base64.
     */
    public static final String NAMESPACE_RECEIVE_IMAGE = "http://jabber.org/protocol/httpbind";

    /**
     * The base64 image data.
     */
    private String mBase64data;

    /**
     * Constructor of the extension.
     *
     * @param base64data image in base 64 as a string.
     */
    public AttachmentExtensionElement(String base64data) {
        mBase64data = base64data;
    }

    @Override
    public CharSequence toXML(org.jivesoftware.smack.packet.XmlEnvironment xmlEnvironment) {
        final XmlStringBuilder xml = new XmlStringBuilder();
        xml.halfOpenElement(ELEMENT_NAME);
        xml.xmlnsAttribute(NAMESPACE);
        // The attachment is written as element text, so mBase64data must be plain base64; it is
        // appended unescaped.
        xml.rightAngleBracket();
        // A null base64data would reach the builder here, since the constructor accepts any value.
        xml.append(mBase64data);
        xml.closeElement(ELEMENT_NAME);
        return xml;
    }

    @Override
    public String getElementName() {
        return ELEMENT_NAME;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }
}
