// Stand-in for creditCardNfcReader (JCenter/JitPack-only, not served by Maven Central): sends NFC tags found while the activity is in front to that activity.
package com.pro100svitlo.creditCardNfcReader.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;

/**
 * Turns on NFC foreground dispatch so that IsoDep tags found while the activity is in front come
 * back to that same activity as a new intent.
 */
public class CardNfcUtils {
    private final Activity activity;
    private final NfcAdapter nfcAdapter;

    public CardNfcUtils(Activity activity) {
        this.activity = activity;
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
    }

    public void enableDispatch() {
        if (nfcAdapter == null) {
            return;
        }
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
        IntentFilter[] filters = {new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)};
        String[][] techLists = {{IsoDep.class.getName()}};
        nfcAdapter.enableForegroundDispatch(activity, pendingIntent, filters, techLists);
    }
}
