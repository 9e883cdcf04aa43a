/*
 * Joins the multi-user chat room this connection is invited into and passes that room's traffic to
 * two callbacks supplied at construction. The constructor creates the listeners and registers the
 * invitation listener with the connection's chat manager. When an invitation arrives, the listener
 * swaps the current room, attaches the room listeners through join and marks the live data
 * connected. Incoming group-chat messages are sorted by their extensions into sent confirmations,
 * typing or paused states, image attachments or plain text. Outgoing messages are built with
 * createServerChatMessage, optionally extended by attachImageToMessage, then sent with
 * sendMessage.
 */
package es.braratra.elvatec.chat;

import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.chat.extension.ActiveChatStateExtensionElement;
import es.braratra.elvatec.chat.extension.AttachmentExtensionElement;
import es.braratra.elvatec.chat.extension.ReceiptExtensionElement;
import es.braratra.elvatec.dataobject.chat.bo.RoomChatState;
import es.braratra.elvatec.dataobject.chat.bo.RoomConnectionState;
import es.braratra.elvatec.inditexcms.util.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smackx.muc.DefaultParticipantStatusListener;
import org.jivesoftware.smackx.muc.InditexMultiUserChatManager;
import org.jivesoftware.smackx.muc.InvitationListener;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatException;
import org.jivesoftware.smackx.muc.UserStatusListener;
import org.jivesoftware.smackx.muc.packet.MUCUser;
import org.jxmpp.jid.EntityFullJid;
import org.jxmpp.jid.EntityJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Localpart;
import org.jxmpp.jid.parts.Resourcepart;
import org.jxmpp.stringprep.XmppStringprepException;

class MucManager implements Cleaner {
    public static final String TAG = "SMACK_MUC_MANAGER";
    /**
     * Nickname used when joining if the connection's user JID has no local part.
     */
    private static final String DEFAULT_USER_NAME = "customer";
    /**
     * Chat-state namespace used to detect the composing and paused elements in incoming messages.
     */
    private static final String PROTOCOL_CHATSTATES_NAMESPACE = "http://jabber.org/protocol/chatstates";

    private InditexMultiUserChatManager mQuaravoMultiUserChatManager;
    private MucInvitationListener mMucInvitationListener;
    /**
     * The room set by the latest invitation; null until the first invitation arrives, so before
     * then leave and changeAffiliationToNone skip the room call.
     */
    private MultiUserChat mCurrentRoom;
    private ParticipantStatusListener mParticipantStatusListener;
    private MessageListener mMessageListener;
    private UserStatusListener mUserStatusListener;
    /**
     * Only the invitation listener writes to this, and only the CONNECTED state, after a join has
     * succeeded.
     */
    private final ChatRoomLiveData mChatRoomLiveData;
    private MucDisconnectionListener mMucDisconnectionListener;
    private MucMessagesListener mMucMessagesListener;

    /**
     * Listeners are created before the invitation listener is registered, so a real instance is
     * added; the same instances are reused for every room so cleanResources can remove them by
     * reference.
     */
    MucManager(AbstractXMPPConnection xmppConnection, ChatRoomLiveData chatRoomLiveData,
               MucDisconnectionListener mucDisconnectionListener, MucMessagesListener messagesListener) {
        mChatRoomLiveData = chatRoomLiveData;
        mMucDisconnectionListener = mucDisconnectionListener;
        mMucMessagesListener = messagesListener;
        createListener();
        mQuaravoMultiUserChatManager = InditexMultiUserChatManager.getInstanceFor(xmppConnection);
        mQuaravoMultiUserChatManager.addInvitationListener(mMucInvitationListener);
    }

    /**
     * Adds the room listeners before joining; userName becomes the nickname (resource part) in the
     * room, and a name that fails stringprep throws XmppStringprepException before the join
     * request.
     */
    public void join(String userName) throws XmppStringprepException, XMPPException.XMPPErrorException,
            MultiUserChatException.NotAMucServiceException, SmackException.NotConnectedException,
            InterruptedException, SmackException.NoResponseException {
        addListeners();
        if (mCurrentRoom != null) {
            mCurrentRoom.join(Resourcepart.from(userName));
        }
    }

    public void leave() throws SmackException.NotConnectedException, InterruptedException,
            SmackException.NoResponseException, XMPPException.XMPPErrorException, MultiUserChatException.MucNotJoinedException {
        if (mCurrentRoom != null) {
            mCurrentRoom.leave();
        }
    }

    /**
     * Every string is converted to a bare JID before any request, so one malformed entry throws
     * and nothing is revoked; for example local@domain/res becomes local@domain. All JIDs are then
     * revoked in a single call.
     */
    public void changeAffiliationToNone(Collection<String> customersAsString) throws XmppStringprepException,
            XMPPException.XMPPErrorException, SmackException.NotConnectedException, InterruptedException,
            SmackException.NoResponseException {
        List<Jid> collection = new ArrayList<>();
        Jid customerAsJid;
        for (String customerAsString : customersAsString) {
            customerAsJid = JidCreate.bareFrom(customerAsString);
            collection.add(customerAsJid);
        }
        if (mCurrentRoom != null) {
            mCurrentRoom.revokeMembership(collection);
        }
    }

    /**
     * Needs an invitation to have set the current room first.
     */
    public void sendMessage(Message message) throws SmackException.NotConnectedException, InterruptedException {
        mCurrentRoom.sendMessage(message);
    }

    @Override
    public void cleanResources() {
        // Runs only if cleanup has not already run; the manager is nulled at the end, so a second
        // call does nothing. Room listeners are removed only if a room was set.
        if (mQuaravoMultiUserChatManager != null) {
            if (mCurrentRoom != null) {
                mCurrentRoom.removeParticipantStatusListener(mParticipantStatusListener);
                mCurrentRoom.removeMessageListener(mMessageListener);
                mCurrentRoom.removeUserStatusListener(mUserStatusListener);
            }
            mQuaravoMultiUserChatManager.removeInvitationListener(mMucInvitationListener);
            mQuaravoMultiUserChatManager = null;
        }
    }

    /**
     * Builds a group-chat message addressed to the current room. A null or empty string leaves the
     * body unset, giving a message that carries only the receipt and active chat-state extensions.
     */
    public Message createServerChatMessage(final String messageStr) {
        final Message message = mCurrentRoom.createMessage();
        if (!TextUtils.isEmpty(messageStr)) {
            message.setBody(messageStr);
        }
        message.setType(Message.Type.groupchat);
        message.setTo(mCurrentRoom.getRoom());
        message.addExtension(new ReceiptExtensionElement());
        message.addExtension(new ActiveChatStateExtensionElement());
        return message;
    }

    /**
     * Mutates and returns the same message; a null or empty image string leaves it unchanged.
     */
    public Message attachImageToMessage(Message message, String imgString) {
        if (!TextUtils.isEmpty(imgString)) {
            message.addExtension(new AttachmentExtensionElement(imgString));
        }
        return message;
    }

    /**
     * Each listener is created once here; the add and remove calls elsewhere depend on these exact
     * references.
     */
    private void createListener() {
        mParticipantStatusListener = new ParticipantStatusListener();
        mMessageListener = new MyMessageListener();
        mUserStatusListener = new MyUserStatusListener();
        mMucInvitationListener = new MucInvitationListener();
    }

    /**
     * Needs mCurrentRoom to be non-null.
     */
    private void addListeners() {
        mCurrentRoom.addParticipantStatusListener(mParticipantStatusListener);
        mCurrentRoom.addMessageListener(mMessageListener);
        mCurrentRoom.addUserStatusListener(mUserStatusListener);
    }

    class MyMessageListener implements MessageListener {
        @Override
        public void processMessage(Message message) {
            final Message.Type messageType = message.getType();
            // Only group-chat messages are handled, and exactly one branch fires, in priority
            // order: sent confirmation, then composing, then paused, then image, then plain text.
            // For example, a message with both a composing element and a body is reported only as
            // TYPING, and its body is never delivered.
            if (messageType == Message.Type.groupchat) {
                final boolean isComposingExtensionPresent = message.hasExtension("composing", PROTOCOL_CHATSTATES_NAMESPACE);
                final boolean isPausedExtensionPresent = message.hasExtension("paused", PROTOCOL_CHATSTATES_NAMESPACE);
                final boolean isMessageStatusExtensionPresent = message.hasExtension("sent", "http://domain.com/jabber");
                final boolean isMessageWithImage = message.hasExtension("thumbnail", "http://jabber.org/protocol/httpbind");
                if (isMessageStatusExtensionPresent) {
                    if (mMucMessagesListener != null) {
                        mMucMessagesListener.onOutgoingSentConfirmationReceived(message.getStanzaId());
                    }
                } else if (isComposingExtensionPresent) {
                    Log.i(TAG, "MyMessageListener composing!");
                    if (mMucMessagesListener != null) {
                        mMucMessagesListener.onChatStateChanged(RoomChatState.TYPING);
                    }
                } else if (isPausedExtensionPresent) {
                    Log.i(TAG, "MyMessageListener paused!!");
                    if (mMucMessagesListener != null) {
                        mMucMessagesListener.onChatStateChanged(RoomChatState.PAUSED);
                    }
                } else if (isMessageWithImage) {
                    try {
                        // The image text is looked up by namespace alone. If that extension is not
                        // a standard element, nothing is delivered.
                        final ExtensionElement extensionElement = message.getExtension("http://jabber.org/protocol/httpbind");
                        if (extensionElement instanceof StandardExtensionElement) {
                            final String imgString = ((StandardExtensionElement) extensionElement).getText();
                            mMucMessagesListener.onImageMessageReceived(message, imgString);
                        }

                    } catch (OutOfMemoryError e) {
                        Log.e("IMAGE_ERROR", "Image string is too large");
                    }

                } else if (!TextUtils.isEmpty(message.getBody())) {
                    Log.i(TAG, "MyMessageListener A messages has been received!!!!!: " + message.getBody());
                    if (mMucMessagesListener != null) {
                        mMucMessagesListener.onIncomingMessageReceived(message);
                    }
                }
            }
        }
    }

    /**
     * Logs only joins and leaves; every other participant event keeps the inherited no-op
     * behaviour.
     */
    class ParticipantStatusListener extends DefaultParticipantStatusListener {
        @Override
        public void joined(EntityFullJid participant) {
            Log.i(TAG, "ParticipantStatusListener joined: " + participant.asEntityBareJidString());
        }

        @Override
        public void left(EntityFullJid participant) {
            Log.i(TAG, "ParticipantStatusListener left: " + participant.asEntityBareJidString());
        }
    }

    /**
     * Accepts every invitation. The nickname is the local part of this connection's user JID, so
     * user@host/res gives "user", with a default if none exists. Before the switch, a different
     * previous room has its listeners removed and is left so its messages stop reaching the
     * callbacks; a failed leave is only logged. A repeat invitation for the same room object
     * rejoins without leaving. If the join fails, the error is logged and CONNECTED is not set,
     * but mCurrentRoom already points to the new room.
     */
    class MucInvitationListener implements InvitationListener {

        @Override
        public void invitationReceived(XMPPConnection xmppConnection, MultiUserChat multiUserChat, EntityJid inviter,
                                       String reason, String password, Message message, MUCUser.Invite invitation) {
            Log.i(TAG, "MUC INVITATION RECEIVED!");
            final Localpart localpartFromJid = xmppConnection.getUser().getLocalpartOrNull();
            final String userName = localpartFromJid != null ? localpartFromJid.toString() : DEFAULT_USER_NAME;
            try {
                if (mCurrentRoom != null && mCurrentRoom != multiUserChat) {
                    mCurrentRoom.removeParticipantStatusListener(mParticipantStatusListener);
                    mCurrentRoom.removeMessageListener(mMessageListener);
                    mCurrentRoom.removeUserStatusListener(mUserStatusListener);
                    try {
                        mCurrentRoom.leave();
                    } catch (Exception e) {
                        LogUtils.log(TAG, e);
                    }
                }
                mCurrentRoom = multiUserChat;
                join(userName);
                Log.i(TAG, "Joining to room...");
                mChatRoomLiveData.setConnectionState(RoomConnectionState.CONNECTED);
            } catch (Exception e) {
                LogUtils.log(TAG, e);
            }
        }
    }

    class MyUserStatusListener implements UserStatusListener {
        @Override
        public void kicked(Jid actor, String reason) {
        }

        @Override
        public void voiceGranted() {
        }

        @Override
        public void voiceRevoked() {
        }

        @Override
        public void banned(Jid actor, String reason) {
        }

        @Override
        public void membershipGranted() {
        }

        /**
         * Membership revocation is the only user-status event with an effect: it reports the
         * session as closed. Kicks, bans and grants are ignored, and room destruction is only
         * logged.
         */
        @Override
        public void membershipRevoked() {
            Log.i(TAG, "MyUserStatusListener membershipRevoked");
            if (mMucDisconnectionListener != null) {
                mMucDisconnectionListener.onSessionClosed();
            }
        }

        @Override
        public void moderatorGranted() {
        }

        @Override
        public void moderatorRevoked() {
        }

        @Override
        public void ownershipGranted() {
        }

        @Override
        public void ownershipRevoked() {
        }

        @Override
        public void adminGranted() {

        }

        @Override
        public void adminRevoked() {

        }

        @Override
        public void roomDestroyed(MultiUserChat multiUserChat, String reason) {
            Log.i(TAG, "MyUserStatusListener roomDestroyed");
        }
    }

    /**
     * Told when this user's membership in the current room is revoked.
     */
    public interface MucDisconnectionListener {
        void onSessionClosed();
    }

    /**
     * Receives incoming group-chat messages already sorted by the room's message listener.
     */
    public interface MucMessagesListener {
        /**
         * stanzaId is the id of the received confirmation message itself.
         */
        void onOutgoingSentConfirmationReceived(String stanzaId);

        void onIncomingMessageReceived(Message message);

        void onChatStateChanged(RoomChatState state);

        void onImageMessageReceived(Message message, String imgString);
    }
}
