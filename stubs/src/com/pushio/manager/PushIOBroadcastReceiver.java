// Stand-in for the Oracle Responsys PushIO SDK (proprietary download, not served by Maven Central): the SDK's push receiver, which shows nothing.
package com.pushio.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushIOBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
