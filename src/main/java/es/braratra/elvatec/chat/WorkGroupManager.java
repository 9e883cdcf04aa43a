/*
 * Tracks this connection's place in a workgroup queue. The constructor binds a Workgroup to the
 * given JID and registers a queue listener that keeps mInQueue in step with joined and departed
 * events. joinInWorkGroupQueue sends a join request and leaveWorkGroupQueue sends a depart
 * request. Each waits for the server's reply and then calls the listener itself, so the flag
 * changes as soon as the reply arrives. Both do nothing unless the connection is connected and
 * authenticated, and cleanResources unregisters the listener and drops the workgroup.
 */
package es.braratra.elvatec.chat;

import android.util.Log;

import es.braratra.elvatec.chat.chat.iq.WorkGroupIQ;
import es.braratra.elvatec.dataobject.chat.bo.ChatConfigurationContext;
import es.braratra.elvatec.dataobject.chat.bo.CrmBO;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.workgroup.packet.DepartQueuePacket;
import org.jivesoftware.smackx.workgroup.user.QueueListener;
import org.jivesoftware.smackx.workgroup.user.Workgroup;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class WorkGroupManager implements Cleaner {

    public static final String TAG = "SMACK_WORKGROUP_MANAGER";
    /**
     * Only the join and depart callbacks change state; position and wait-time updates are logged
     * without their values.
     */
    private final QueueListener mQueueListener = new QueueListener() {

        @Override
        public void joinedQueue() {
            mInQueue = true;
            Log.i(TAG, "joinedQueue");
        }

        @Override
        public void departedQueue() {
            mInQueue = false;
            Log.i(TAG, "departedQueue");
        }

        @Override
        public void queuePositionUpdated(int position) {
            Log.i(TAG, "queuePositionUpdated");
        }

        @Override
        public void queueWaitTimeUpdated(int timeRemaining) {
            Log.i(TAG, "queueWaitTimeUpdated");
        }
    };
    private AbstractXMPPConnection mConnection;
    private Workgroup mWorkgroup;
    /**
     * volatile because it is written both by the request methods and by queue callbacks, which may
     * run on other threads.
     */
    private volatile boolean mInQueue;

    WorkGroupManager(AbstractXMPPConnection connection, Jid workgroupJid) {
        mConnection = connection;
        // Throws if workgroupJid is not a bare entity JID, for example one that has a resource or
        // no local part.
        mWorkgroup = new Workgroup(workgroupJid.asEntityBareJidOrThrow(), connection);
        mWorkgroup.addQueueListener(mQueueListener);
    }

    public void joinInWorkGroupQueue(CrmBO crmBO) throws SmackException.NotConnectedException,
            InterruptedException, XMPPException.XMPPErrorException, SmackException.NoResponseException {
        if (isLogged()) {
            final WorkGroupIQ workGroupIQ = new WorkGroupIQ(mWorkgroup.getWorkgroupJID(), crmBO);
            // nextResultOrThrow blocks until the reply and throws on an error or timeout, so
            // joinedQueue runs only after success.
            mConnection.createStanzaCollectorAndSend(workGroupIQ).nextResultOrThrow();
            mQueueListener.joinedQueue();
        }
    }

    public void leaveWorkGroupQueue(ChatConfigurationContext context) throws XmppStringprepException, SmackException.NotConnectedException,
            InterruptedException, XMPPException.XMPPErrorException, SmackException.NoResponseException {
        // Leaving is attempted if either the local flag or the workgroup's own state says this
        // user is queued.
        if (canLeaveTheWorkGroupQueue()) {
            final DepartQueuePacket departQueuePacket = new DepartQueuePacket(mWorkgroup.getWorkgroupJID(),
                    generateUserJidWithResource(context).asEntityJidOrThrow());
            mConnection.createStanzaCollectorAndSend(departQueuePacket).nextResultOrThrow();
            mQueueListener.departedQueue();
        }
    }

    private boolean isLogged() {
        return mConnection != null && mConnection.isConnected() && mConnection.isAuthenticated();
    }

    private boolean canLeaveTheWorkGroupQueue() {
        return isLogged() && mWorkgroup != null && (mInQueue || mWorkgroup.isInQueue());
    }

    private Jid generateUserJidWithResource(final ChatConfigurationContext context) throws XmppStringprepException {
        // Joins the two parts with a slash, e.g. "user@host" and "app" give "user@host/app"; the
        // caller then requires an entity JID and throws otherwise.
        return JidCreate.from(context.getFullUserJidAsString() + "/" + context.getResource());
    }

    @Override
    public void cleanResources() {
        // The guard makes repeated calls do nothing; afterwards canLeaveTheWorkGroupQueue is
        // always false.
        if (mWorkgroup != null) {
            mWorkgroup.removeQueueListener(mQueueListener);
            mWorkgroup = null;
        }
    }
}
