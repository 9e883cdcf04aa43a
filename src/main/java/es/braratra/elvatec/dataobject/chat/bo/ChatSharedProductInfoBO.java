/*
 * Carries the title, description, shared link and image link of a product shared in chat, and is
 * Parcelable so it can travel in an Android Parcel. Instances come from Builder, whose fields
 * default to empty strings, or from a Parcel through CREATOR. EMPTY_SHARED_PRODUCT is the single
 * all-empty instance that ChatMessageFactory compares against by reference.
 */
package es.braratra.elvatec.dataobject.chat.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatSharedProductInfoBO implements Parcelable {

    private String mTitle;
    private String mDescription;
    private String mSharedUrl;
    private String mImageUrl;

    private ChatSharedProductInfoBO(String title, String description, String sharedUrl, String imageUrl) {
        this.mTitle = title;
        this.mDescription = description;
        this.mSharedUrl = sharedUrl;
        this.mImageUrl = imageUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getSharedUrl() {
        return mSharedUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    //region PARCELABLE
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order must match the read order in the Parcel constructor; swapping two lines
        // would silently exchange those fields when unparcelling.
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeString(mSharedUrl);
        dest.writeString(mImageUrl);
    }

    protected ChatSharedProductInfoBO(final Parcel in) {
        mTitle = in.readString();
        mDescription = in.readString();
        mSharedUrl = in.readString();
        mImageUrl = in.readString();
    }

    public static final Creator<ChatSharedProductInfoBO> CREATOR = new Creator<ChatSharedProductInfoBO>() {
        @Override
        public ChatSharedProductInfoBO createFromParcel(final Parcel in) {
            return new ChatSharedProductInfoBO(in);
        }

        @Override
        public ChatSharedProductInfoBO[] newArray(final int size) {
            return new ChatSharedProductInfoBO[size];
        }
    };

    /**
     * Shared instance used as the no-product marker; building another empty product gives a
     * distinct object that reference checks do not match.
     */
    public static final ChatSharedProductInfoBO EMPTY_SHARED_PRODUCT = new ChatSharedProductInfoBO.Builder().build();

    public static final class Builder {
        private String mTitle = "";
        private String mDescription = "";
        private String mSharedUrl = "";
        private String mImageUrl = "";

        public Builder withTitle(final String title) {
            // Accepts null without a check, replacing the empty-string default.
            this.mTitle = title;
            return this;
        }

        public Builder withDescription(final String description) {
            this.mDescription = description;
            return this;
        }

        public Builder withSharedUrl(final String sharedUrl) {
            this.mSharedUrl = sharedUrl;
            return this;
        }

        public Builder withImageUrl(final String imageUrl) {
            this.mImageUrl = imageUrl;
            return this;
        }

        public ChatSharedProductInfoBO build() {
            return new ChatSharedProductInfoBO(mTitle, mDescription, mSharedUrl, mImageUrl);
        }
    }
}
