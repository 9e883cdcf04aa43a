package org.jivesoftware.smackx.muc;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jivesoftware.smack.Manager;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.AndFilter;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.NotFilter;
import org.jivesoftware.smack.filter.StanzaExtensionFilter;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.muc.packet.MUCUser;
import org.jxmpp.jid.EntityBareJid;

/**
 * Delivers the room invitations that reach one connection to the chat's listeners. The rooms
 * themselves are Smack's: each invitation hands over the {@link MultiUserChat} that Smack's
 * {@link MultiUserChatManager} keeps for the inviting room, so joining and leaving go through it.
 * Unlike Smack's manager, an invitation that names no inviter is still delivered, with a null
 * inviter.
 */
public final class InditexMultiUserChatManager extends Manager {

    private static final Map<XMPPConnection, InditexMultiUserChatManager> INSTANCES = new WeakHashMap<>();

    /**
     * Messages carrying a MUC user element (where invitations travel), errors excluded.
     */
    private static final StanzaFilter INVITATION_FILTER = new AndFilter(StanzaTypeFilter.MESSAGE,
            new StanzaExtensionFilter(MUCUser.ELEMENT, MUCUser.NAMESPACE), new NotFilter(MessageTypeFilter.ERROR));

    private final Set<InvitationListener> invitationListeners = new CopyOnWriteArraySet<>();

    public static synchronized InditexMultiUserChatManager getInstanceFor(XMPPConnection connection) {
        InditexMultiUserChatManager manager = INSTANCES.get(connection);
        if (manager == null) {
            manager = new InditexMultiUserChatManager(connection);
            INSTANCES.put(connection, manager);
        }
        return manager;
    }

    private InditexMultiUserChatManager(XMPPConnection connection) {
        super(connection);
        connection.addAsyncStanzaListener(new StanzaListener() {
            @Override
            public void processStanza(Stanza stanza) {
                onInvitationStanza((Message) stanza);
            }
        }, INVITATION_FILTER);
    }

    public void addInvitationListener(InvitationListener listener) {
        if (listener != null) {
            invitationListeners.add(listener);
        }
    }

    public void removeInvitationListener(InvitationListener listener) {
        invitationListeners.remove(listener);
    }

    private void onInvitationStanza(Message message) {
        MUCUser mucUser = MUCUser.from(message);
        if (mucUser == null || mucUser.getInvite() == null || message.getFrom() == null) {
            return;
        }
        // The invitation comes from the room itself; its bare address names the room.
        EntityBareJid room = message.getFrom().asEntityBareJidIfPossible();
        XMPPConnection connection = connection();
        if (room == null || connection == null) {
            return;
        }
        MultiUserChat multiUserChat = MultiUserChatManager.getInstanceFor(connection).getMultiUserChat(room);
        MUCUser.Invite invite = mucUser.getInvite();
        for (InvitationListener listener : invitationListeners) {
            listener.invitationReceived(connection, multiUserChat, invite.getFrom(), invite.getReason(),
                    mucUser.getPassword(), message, invite);
        }
    }
}
