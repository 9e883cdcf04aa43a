/*
 * Runs a chat over XMPP through Smack's BOSH transport and publishes its state through two
 * ChatRoomLiveData objects. connect builds the configuration, resets the room, opens the
 * connection and logs in. Smack's authenticated callback then joins the workgroup queue, and a
 * MucManager handles the room, feeding messages and state back through the listener methods at the
 * end. Most public actions are posted to one shared background thread and do nothing unless
 * isConnected holds. Helpers that hold server resources are collected in mResourcesToClean and
 * released together by cleanResources, which also runs after any connection error.
 */
package es.braratra.elvatec.chat;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.lifecycle.LiveData;

import es.braratra.elvatec.chat.utils.ImageCompressor;
import es.braratra.elvatec.data.ChatSessionData;
import es.braratra.elvatec.data.LoaderImage;
import es.braratra.elvatec.dataobject.chat.bo.ChatConfigurationBO;
import es.braratra.elvatec.dataobject.chat.bo.ChatMessage;
import es.braratra.elvatec.dataobject.chat.bo.ChatMessageBO;
import es.braratra.elvatec.dataobject.chat.bo.ChatMessageFactory;
import es.braratra.elvatec.dataobject.chat.bo.ChatMessagesType;
import es.braratra.elvatec.dataobject.chat.bo.ChatSharedProductInfoBO;
import es.braratra.elvatec.dataobject.chat.bo.CrmBO;
import es.braratra.elvatec.dataobject.chat.bo.RoomBO;
import es.braratra.elvatec.dataobject.chat.bo.RoomChatState;
import es.braratra.elvatec.dataobject.chat.bo.RoomConnectionState;
import es.braratra.elvatec.interfaces.chat.repository.ChatRepository;
import es.braratra.elvatec.inditexcms.util.LogUtils;
import es.braratra.elvatec.util.LooperUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.bosh.BOSHConfiguration;
import org.jivesoftware.smack.bosh.XMPPBOSHConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smackx.workgroup.packet.OfferRequestProvider;
import org.jivesoftware.smackx.workgroup.packet.QueueDetails;
import org.jivesoftware.smackx.workgroup.packet.QueueOverview;
import org.jivesoftware.smackx.workgroup.packet.QueueUpdate;
import org.jivesoftware.smackx.workgroup.packet.SessionID;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class ChatRepositoryImpl implements ChatRepository, ConnectionListener, Cleaner, MucManager.MucDisconnectionListener,
        MucManager.MucMessagesListener {

    private static final String TAG = "SMACK";
    private static final String NO_BODY_TEXT = "";
    /**
     * Every instance shares this one handler thread, started in the static block. Posted tasks run
     * one at a time in post order, so the work in connect finishes before a later send is
     * processed.
     */
    private static final Handler mHandler;
    private static final HandlerThread mHandlerThread = new HandlerThread("chat_thread");

    private AbstractXMPPConnection mConnection;
    private MucManager mMucManager;
    private WorkGroupManager mWorkGroupManager;
    private ChatConfigurationBO mChatConfigurationBO;
    /**
     * Holds the MucManager and WorkGroupManager of the current session. It is filled on the chat
     * thread and emptied by cleanResources.
     */
    private List<Cleaner> mResourcesToClean = Collections.synchronizedList(new ArrayList<Cleaner>());
    /**
     * Holds the regular room state. The style-advisor connection state goes only to
     * chatStyleAdvisorLiveData, through onChatStyleAdvisorStateChanged.
     */
    private final ChatRoomLiveData mChatRoomLiveData = new ChatRoomLiveData();
    private final ChatRoomLiveData chatStyleAdvisorLiveData = new ChatRoomLiveData();
    private Context appContext;

    private static final String JIVESOFTWARE_WORKGROUP_PROTOCOL_NAMESPACE = "http://jivesoftware.com/protocol/workgroup";
    private static final String JABBER_WORKGROUP_PROTOCOL_NAMESPACE = "http://jabber.org/protocol/workgroup";

    /**
     * Milliseconds that Smack waits for a reply stanza, which is 10 seconds.
     */
    private static final int PACKET_REPLY_TIMEOUT = 10000;

    static {
        // The thread is started before getLooper is called, because getLooper returns null for a
        // thread that has not been started.
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    public ChatRepositoryImpl(Application application) {
        // Only the application context is kept, so no activity is held by the repository.
        appContext = application.getApplicationContext();
    }

    @Override
    public void connect(final ChatSessionData sessionData) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ChatConfigurationFactory chatConfigurationFactory = new ChatConfigurationFactory(sessionData);
                    // prepareChat clears the room and replaces mChatConfigurationBO and
                    // mConnection. The welcome message is therefore added after it, so it survives
                    // the reset.
                    prepareChat(chatConfigurationFactory.getChatConfiguration());
                    addWelcomeMessage();
                    mChatRoomLiveData.setConnectionState(RoomConnectionState.CONNECTING);
                    mConnection.connect();
                    // login leads Smack to call authenticated, which joins the workgroup queue.
                    // Presence and the MucManager follow only after login has returned.
                    mConnection.login();
                    mConnection.sendStanza(new Presence(Presence.Type.available));
                    mMucManager = new MucManager(mConnection, mChatRoomLiveData, ChatRepositoryImpl.this, ChatRepositoryImpl.this);
                    mResourcesToClean.add(mMucManager);
                } catch (Exception e) {
                    LogUtils.log(TAG, e);
                    // Any failure in this sequence ends in the error message, the
                    // DISCONNECTED_ON_ERROR state and a full cleanup.
                    manageDisconnectOnError();
                }
            }
        });
    }

    @Override
    public void closeSession() {
        // The room state changes at once on the caller's thread. Leaving the server queue is
        // posted to the chat thread and is skipped when not connected.
        mChatRoomLiveData.setConnectionState(RoomConnectionState.DISCONNECTED);
        mChatRoomLiveData.setChatState(RoomChatState.PAUSED);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isConnected()) {
                    try {
                        mWorkGroupManager.leaveWorkGroupQueue(mChatConfigurationBO);
                        // Sets the affiliation of the user's own full JID to none in the room.
                        mMucManager.changeAffiliationToNone(Collections.<String>singletonList(mChatConfigurationBO.getFullUserJidAsString()));
                    } catch (Exception e) {
                        LogUtils.log(TAG, e);
                    }
                }
            }
        });
    }

    @Override
    public void sendMessage(final String textToSend) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // When not connected, the text is dropped rather than queued.
                if (isConnected()) {
                    try {
                        Message message = mMucManager.createServerChatMessage(textToSend);
                        ChatMessage chatMessage = ChatMessageFactory.createLocalChatMessage(message);
                        // The local copy is shown before sending. It is marked as sent later, when
                        // onOutgoingSentConfirmationReceived reports its stanza id.
                        mChatRoomLiveData.addMessage(chatMessage);
                        mMucManager.sendMessage(message);
                    } catch (Exception e) {
                        LogUtils.log(TAG, e);
                    }
                }
            }
        });
    }

    @Override
    public void sendMessageImage(final Uri uriToSend, final Context appContext) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isConnected()) {
                    try {
                        // The image travels as an attachment, so the message body stays empty.
                        Message message = mMucManager.createServerChatMessage(NO_BODY_TEXT);
                        // The local entry first shows the original uri. After sending,
                        // updateMessageUriImage switches it, by stanza id, to the uri of the
                        // compressed image.
                        ChatMessage chatMessage = ChatMessageFactory.createLocalChatMessage(message, uriToSend);
                        mChatRoomLiveData.addMessage(chatMessage);
                        ImageCompressor imageCompressor = new ImageCompressor();
                        imageCompressor.compress(uriToSend, appContext, true);
                        Message imageMessage = mMucManager.attachImageToMessage(message, imageCompressor.getCompressedBase64Image());
                        mMucManager.sendMessage(imageMessage);
                        mChatRoomLiveData.updateMessageUriImage(imageMessage.getStanzaId(), imageCompressor.getCompressedUri());
                    } catch (IOException e) {
                        LogUtils.log(TAG, e);
                    } catch (SmackException.NotConnectedException e) {
                        LogUtils.log(TAG, e);
                    } catch (InterruptedException e) {
                        LogUtils.log(TAG, e);
                    }
                }
            }
        });
    }

    @Override
    public void shareProduct(final ChatSharedProductInfoBO chatSharedProductInfoBO, final LoaderImage loaderImage, final Context appContext) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isConnected()) {
                    // The shared product URL is the message body.
                    Message message = mMucManager.createServerChatMessage(chatSharedProductInfoBO.getSharedUrl());
                    ChatMessage chatMessage = ChatMessageFactory.createLocalChatMessage(message, chatSharedProductInfoBO);
                    mChatRoomLiveData.addMessage(chatMessage);
                    // Sending happens only inside this branch, after the product image has been
                    // fetched, compressed and attached. With a null loader, the message is only
                    // added to the room.
                    if (loaderImage != null) {
                        try {
                            InputStream imageSharedStream = loaderImage.getInputStreamFromImageUrl(chatSharedProductInfoBO.getImageUrl());
                            try {
                                ImageCompressor imageCompressor = new ImageCompressor();
                                imageCompressor.compress(imageSharedStream, appContext, true);
                                mMucManager.attachImageToMessage(message, imageCompressor.getCompressedBase64Image());
                                mMucManager.sendMessage(message);
                            } finally {
                                if (imageSharedStream != null) {
                                    imageSharedStream.close();
                                }
                            }
                        } catch (Throwable e) {
                            LogUtils.log(TAG, e);
                        }
                    }
                }
            }
        });
    }

    @Override
    public LiveData<RoomBO> getChatRoomLiveData() {
        return mChatRoomLiveData;
    }

    @Override
    public LiveData<RoomBO> getChatStyleAdvisorLiveData() {
        return chatStyleAdvisorLiveData;
    }

    @Override
    public void cleanResources() {
        // Iterating a Collections.synchronizedList requires holding its lock. Without it, a
        // concurrent add from the chat thread could throw ConcurrentModificationException.
        synchronized (mResourcesToClean) {
            if (mResourcesToClean != null && !mResourcesToClean.isEmpty()) {
                for (Cleaner resource : mResourcesToClean) {
                    resource.cleanResources();
                }
            }
            // The room is reset even when the list held nothing to clean.
            resetChat();
            mResourcesToClean.clear();
        }
    }

    @Override
    public void markMessagesAsRead() {
        mChatRoomLiveData.markMessagesAsRead();
    }

    /**
     * The reset comes first, so messages from a previous session do not survive. If the JID fails
     * stringprep, the exception is only logged and mConnection keeps its earlier value.
     */
    private void prepareChat(ChatConfigurationBO config) {
        resetChat();
        mChatConfigurationBO = config;
        setupXmppProviders();
        String jid = mChatConfigurationBO.getUserJid();
        try {
            mConnection = initConnection(getXmppConfiguration(jid));
        } catch (XmppStringprepException e) {
            LogUtils.log(TAG, e);
        }
    }

    /**
     * Registers parsers in Smack's global ProviderManager for workgroup session, queue-status,
     * queue-details, queue overview, offer and offer-revoke elements. Incoming stanzas of these
     * kinds can then be parsed into these packet types.
     */
    private void setupXmppProviders() {
        ProviderManager.addExtensionProvider("session", JIVESOFTWARE_WORKGROUP_PROTOCOL_NAMESPACE, new SessionID.Provider());
        ProviderManager.addExtensionProvider("queue-status", JABBER_WORKGROUP_PROTOCOL_NAMESPACE, new QueueUpdate.Provider());
        ProviderManager.addExtensionProvider("notify-queue-details", JABBER_WORKGROUP_PROTOCOL_NAMESPACE, new QueueDetails.Provider());
        ProviderManager.addExtensionProvider(QueueOverview.ELEMENT_NAME, QueueOverview.NAMESPACE, new QueueOverview.Provider());
        ProviderManager.addIQProvider("offer", JABBER_WORKGROUP_PROTOCOL_NAMESPACE, new OfferRequestProvider());
        ProviderManager.addIQProvider("offer-revoke", JABBER_WORKGROUP_PROTOCOL_NAMESPACE, new OfferRequestProvider());
    }

    private void resetChat() {
        mChatRoomLiveData.deleteMessages();
        mChatRoomLiveData.setConnectionState(RoomConnectionState.DISCONNECTED);
    }

    private AbstractXMPPConnection initConnection(BOSHConfiguration boshConfiguration) {
        // The repository listens to its own connection and so receives the connected,
        // authenticated and closed callbacks below.
        AbstractXMPPConnection connection = new XMPPBOSHConnection(boshConfiguration);
        connection.setReplyTimeout(PACKET_REPLY_TIMEOUT);
        connection.addConnectionListener(this);
        return connection;
    }

    private BOSHConfiguration getXmppConfiguration(String jid) throws XmppStringprepException {
        // With SecurityMode.ifpossible, TLS is used when the server offers it, and the connection
        // continues without it otherwise. Smack's default debugger is attached only when the
        // configuration asks for debug.
        return BOSHConfiguration.builder()
                .setUsernameAndPassword(jid, "anonymous")
                .setHost(mChatConfigurationBO.getHost())
                .setPort(mChatConfigurationBO.getPort())
                .setFile(mChatConfigurationBO.getFile())
                .setUseHttps(mChatConfigurationBO.useHttps())
                .setResource(mChatConfigurationBO.getResource())
                .setXmppDomain(mChatConfigurationBO.getDomain())
                .setDebuggerFactory(mChatConfigurationBO.useDebug() ? org.jivesoftware.smack.SmackConfiguration.getDefaultSmackDebuggerFactory() : null)
                .setFile(mChatConfigurationBO.getFile())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
                .build();
    }

    private void addWelcomeMessage() {
        ChatMessage welcome = ChatMessageFactory.createWelcomeMessage(mChatConfigurationBO.getWelcomeMessage());
        mChatRoomLiveData.addMessage(welcome);
    }

    private void joinToWorkGroupQueue() {
        try {
            // The workgroup id is turned into a bare JID. The manager is registered for cleanup
            // before joining, so it is released even if joining throws.
            mWorkGroupManager = new WorkGroupManager(mConnection, JidCreate.bareFrom(mChatConfigurationBO.getWorkGroupId()));
            mResourcesToClean.add(mWorkGroupManager);
            CrmBO crmBO = new CrmBO.Builder()
                    .withContactJid(mChatConfigurationBO.getFullUserJidAsString())
                    .withContactEmail(mChatConfigurationBO.getUserEmail())
                    .withContactName(mChatConfigurationBO.getUserName())
                    .build();
            mWorkGroupManager.joinInWorkGroupQueue(crmBO);
        } catch (Exception e) {
            // This runs inside the authenticated callback, so errors take the same cleanup path as
            // connect.
            manageDisconnectOnError();
            LogUtils.log(TAG, e);
        }
    }

    private void addErrorMessage() {
        if (mChatConfigurationBO != null) {
            ChatMessage errorMessage = ChatMessageFactory.createErrorMessage(mChatConfigurationBO.getErrorMessage());
            mChatRoomLiveData.addMessage(errorMessage);
        }
    }

    private void manageDisconnectOnError() {
        // The error message, the DISCONNECTED_ON_ERROR state and the cleanup are handed to
        // LooperUtils.runOnUi as a single Runnable and happen in that order. addErrorMessage adds
        // nothing while no configuration exists.
        LooperUtils.runOnUi(new Runnable() {
            @Override
            public void run() {
                addErrorMessage();
                mChatRoomLiveData.setConnectionState(RoomConnectionState.DISCONNECTED_ON_ERROR);
                cleanResources();
            }
        });
    }

    @Override
    public void connected(XMPPConnection connection) {
        Log.i(TAG, "Connected to the server!!");
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        Log.i(TAG, "Auntheticated to the server!!");
        joinToWorkGroupQueue();
    }

    @Override
    public void connectionClosed() {
        Log.i(TAG, "Connection closed!!");
        // A normal close only marks the room as disconnected. Unlike connectionClosedOnError, it
        // keeps the messages and does no cleanup.
        mChatRoomLiveData.setConnectionState(RoomConnectionState.DISCONNECTED);
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        Log.i(TAG, "Connection closed on Error!!");
        manageDisconnectOnError();
    }

    public void reconnectionSuccessful() {
        Log.i(TAG, "Reconnected to the server!!");
    }

    public void reconnectingIn(int seconds) {
        Log.i(TAG, "Reconnecting..");
    }

    public void reconnectionFailed(Exception e) {
        Log.i(TAG, "Reconnection failed");
    }

    @Override
    public boolean isConnected() {
        // All three conditions must hold, so an open connection that is not yet logged in counts
        // as not connected.
        return mConnection != null && mConnection.isConnected() && mConnection.isAuthenticated();
    }

    @Override
    public void onSessionClosed() {
        try {
            // Leaves the room, disconnects only if the transport is still up, and then releases
            // every helper and resets the room.
            mMucManager.leave();
            if (mConnection.isConnected()) {
                mConnection.disconnect();
            }
            cleanResources();
        } catch (Exception e) {
            LogUtils.log(TAG, e);
        }
    }

    @Override
    public void onIncomingMessageReceived(Message message) {
        // Incoming text is stored as unread, so that markMessagesAsRead can clear it later.
        ChatMessageBO welcome = new ChatMessageBO.Builder()
                .withBody(message.getBody())
                .withChatMessageType(ChatMessagesType.INCOMING)
                .isRead(false)
                .build();
        mChatRoomLiveData.addMessage(welcome);
    }

    @Override
    public void onOutgoingSentConfirmationReceived(String messageId) {
        mChatRoomLiveData.markMessageAsSent(messageId);
    }

    @Override
    public void onChatStateChanged(RoomChatState chatState) {
        mChatRoomLiveData.setChatState(chatState);
    }

    @Override
    public void onChatStyleAdvisorStateChanged(RoomConnectionState connectionState) {
        chatStyleAdvisorLiveData.setConnectionState(connectionState);
    }

    @Override
    public void onImageMessageReceived(final Message message, final String imageInBase64) {
        // Decoding and compressing the image run on the chat thread, and are skipped if the
        // connection has dropped in the meantime.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isConnected()) {
                    ImageCompressor imageCompressor = new ImageCompressor();
                    imageCompressor.compress(imageInBase64, appContext);
                    ChatMessageBO imageMessage = new ChatMessageBO.Builder()
                            .withBody(message.getBody())
                            .withChatMessageType(ChatMessagesType.INCOMING)
                            .isRead(false)
                            .isImage(true)
                            .withImageUri(imageCompressor.getCompressedUri())
                            .build();
                    mChatRoomLiveData.addMessage(imageMessage);
                }
            }
        });
    }
}
