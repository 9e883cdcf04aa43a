package es.braratra.elvatec.util;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.WhatsappConfigurationBO;

public class WhatsappUtil {

    private WhatsappUtil() {
    }

    /**
     * The WhatsApp contact shows when the store turns it on and gives a number to write to.
     */
    public static boolean shouldShowWhatsappButton(WhatsappConfigurationBO whatsappData, String whatsappPhoneNumber) {
        return whatsappData != null && Boolean.TRUE.equals(whatsappData.getEnabled()) && !TextUtils.isEmpty(whatsappPhoneNumber);
    }
}
