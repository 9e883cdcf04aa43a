/*
 * Holds the settings a chat session is built from: a server URL, a workgroup, a user identity and
 * the texts shown to the user. Builder collects the values, with every field defaulting to an
 * empty string. build() passes them to the private constructor, which also parses the URL and
 * creates a user JID once. The URL getters read that parsed URL, while the domain and resource are
 * fixed constants. The full JID therefore joins the generated id with the constant domain.
 */
package es.braratra.elvatec.dataobject.chat.bo;

import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;

public class ChatConfigurationBO implements ChatConfigurationContext {

    /**
     * Fixed domain appended after the generated user id in getFullUserJidAsString.
     */
    private static final String CHAT_DOMAIN = "shop.example";
    private static final String HTTPS = "https";
    private static final String ANDROID_RESOURCE_CHAT = "android";

    private String mStringUrl;
    private URL mUrl;
    private String mWorkgroupId;
    private String mUserJid;
    private String mWelcomeMessage;
    private String mErrorMessage;
    private String mUserName;
    private String mUserEmail;
    private String mOutOfServiceMessage;

    private ChatConfigurationBO(String url, String workgroupId, String welcomeMessage, String userName, String userEmail, String errorMessage, String outOfServiceMessage) {
        this.mStringUrl = url;
        this.mWorkgroupId = workgroupId;
        this.mWelcomeMessage = welcomeMessage;
        this.mErrorMessage = errorMessage;
        this.mUserName = userName;
        this.mUserEmail = userEmail;
        // The JID is generated once per instance, so every call to getUserJid on this
        // configuration returns the same id.
        this.mUserJid = generateUserJid();
        // A malformed URL is only logged, leaving mUrl null; every getter that reads mUrl then
        // returns null, or the default port.
        try {
            this.mUrl = new URL(mStringUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        this.mOutOfServiceMessage = outOfServiceMessage;
    }

    @Override
    public String getUrl() {
        return mStringUrl;
    }

    @Override
    public String getProtocol() {
        return mUrl != null ? mUrl.getProtocol() : null;
    }

    @Override
    public String getHost() {
        return mUrl != null ? mUrl.getHost() : null;
    }

    @Override
    public boolean useHttps() {
        // Compared case-sensitively against the constant; the null protocol of an unparsed URL
        // gives false.
        return getProtocol() != null && getProtocol().equals(HTTPS);
    }

    @Override
    public int getPort() {
        int port = mUrl != null ? mUrl.getPort() : -1;
        if (port == -1) {
            port = (useHttps()) ? 443 : 80;
        }
        return port;
    }

    @Override
    public String getPath() {
        return mUrl != null ? mUrl.getPath() : null;
    }

    @Override
    public String getFile() {
        // Unlike getPath, getFile keeps the query string, so for /chat?x=1 this yields /chat?x=1
        // where getPath yields /chat.
        return mUrl != null ? mUrl.getFile() : null;
    }

    @Override
    public Boolean useDebug() {
        return true;
    }

    @Override
    public String getUserJid() {
        return mUserJid;
    }

    @Override
    public String getFullUserJidAsString() {
        // Joins the generated id and the constant domain with an @, as in 123456789012@ followed
        // by the domain.
        return getUserJid() + "@" + getDomain();
    }

    @Override
    public String getWorkGroupId() {
        return mWorkgroupId;
    }

    @Override
    public String getWelcomeMessage() {
        return mWelcomeMessage;
    }

    @Override
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    public String getOutOfServiceMessage() {
        return mOutOfServiceMessage;
    }

    @Override
    public String getUserName() {
        return mUserName;
    }

    @Override
    public String getUserEmail() {
        return mUserEmail;
    }

    // helpers
    private String generateUserJid() {
        // Takes the current time in milliseconds and drops its last digit, so 1234567890123
        // becomes 123456789012; two instances built within the same ten milliseconds get the same
        // id.
        String userJid = String.valueOf(System.currentTimeMillis());
        try {
            // substring throws only on an empty string, which the millisecond value never is; if
            // it did throw, the catch logs and keeps the untrimmed value.
            userJid = userJid.substring(0, userJid.length() - 1);
        } catch (Exception e) {
            Log.e(ChatConfigurationBO.class.getSimpleName(), "There was a problem generating userjid");
        }
        return userJid;
    }

    @Override
    public String getDomain() {
        return CHAT_DOMAIN;
    }

    @Override
    public String getResource() {
        return ANDROID_RESOURCE_CHAT;
    }

    public static final class Builder {
        /**
         * Every field defaults to an empty string, so an unset URL reaches the constructor as an
         * empty string, fails to parse and leaves mUrl null.
         */
        private String mUrl = "";
        private String mWorkgroupId = "";
        private String mWelcomeMessage = "";
        private String mErrorMessage = "";
        private String mUserName = "";
        private String mUserEmail = "";
        private String mOutOfServiceMessage = "";

        public Builder withUrl(String url) {
            this.mUrl = url;
            return this;
        }

        public Builder withWorkgroupId(String workgroupId) {
            this.mWorkgroupId = workgroupId;
            return this;
        }

        public Builder withWelcomeMessage(String welcomeMessage) {
            this.mWelcomeMessage = welcomeMessage;
            return this;
        }

        public Builder withErrorMessage(String errorMessage) {
            this.mErrorMessage = errorMessage;
            return this;
        }

        public Builder withUserName(String username) {
            this.mUserName = username;
            return this;
        }

        public Builder withUserEmail(String userEmail) {
            this.mUserEmail = userEmail;
            return this;
        }

        public Builder withOutOfServiceMessage(String outOfServiceMessage) {
            this.mOutOfServiceMessage = outOfServiceMessage;
            return this;
        }

        public ChatConfigurationBO build() {
            // The argument order must match the constructor's parameter order, in which userName
            // and userEmail come before errorMessage.
            return new ChatConfigurationBO(mUrl, mWorkgroupId, mWelcomeMessage, mUserName, mUserEmail,
                                              mErrorMessage, mOutOfServiceMessage);
        }
    }
}
