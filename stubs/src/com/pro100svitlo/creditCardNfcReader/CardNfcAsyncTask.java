// Stand-in for creditCardNfcReader (JCenter/JitPack-only, not served by Maven Central): reading a card over NFC is device work this stand-in does not do: a discovered tag is reported as an unknown card and no card data is read.
package com.pro100svitlo.creditCardNfcReader;

import android.content.Intent;
import android.nfc.NfcAdapter;

public class CardNfcAsyncTask {
    private CardNfcAsyncTask(Builder builder) {
        Intent intent = builder.intent;
        if (intent != null && intent.hasExtra(NfcAdapter.EXTRA_TAG)) {
            CardNfcInterface callback = builder.callback;
            callback.startNfcReadCard();
            callback.unknownEmvCard();
            callback.finishNfcReadCard();
        }
    }

    /** The scheme name of the card read (e.g. "VISA"); null, as no card is read. */
    public String getCardType() {
        return null;
    }

    public String getCardNumber() {
        return null;
    }

    /** "MM/yy" of the card read; null, as no card is read. */
    public String getCardExpireDate() {
        return null;
    }

    public interface CardNfcInterface {
        void startNfcReadCard();

        void cardIsReadyToRead();

        void doNotMoveCardSoFast();

        void unknownEmvCard();

        void cardWithLockedNfc();

        void finishNfcReadCard();
    }

    public static class Builder {
        private final CardNfcInterface callback;
        private final Intent intent;
        private final boolean fromCreate;

        public Builder(CardNfcInterface callback, Intent intent, boolean fromCreate) {
            this.callback = callback;
            this.intent = intent;
            this.fromCreate = fromCreate;
        }

        public CardNfcAsyncTask build() {
            return new CardNfcAsyncTask(this);
        }
    }
}
