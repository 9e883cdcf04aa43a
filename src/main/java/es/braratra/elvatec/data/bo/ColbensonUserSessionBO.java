/*
 * Holds a user id and a session id as two strings and lets them pass between Android components as
 * a Parcelable.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class ColbensonUserSessionBO implements Parcelable{

    private String userId;
    private String sessionId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public static final Parcelable.Creator<ColbensonUserSessionBO> CREATOR
            = new Parcelable.Creator<ColbensonUserSessionBO>() {
        public ColbensonUserSessionBO createFromParcel(Parcel in) {
            return new ColbensonUserSessionBO(in);
        }

        public ColbensonUserSessionBO[] newArray(int size) {
            return new ColbensonUserSessionBO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes userId before sessionId, and the Parcel constructor reads them in that same order, so
     * both methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.sessionId);
    }

    protected ColbensonUserSessionBO(Parcel in) {
        this.userId = in.readString();
        this.sessionId = in.readString();
    }

    /**
     * Leaves both ids null until the setters are called.
     */
    public ColbensonUserSessionBO(){

    }
}
