/*
 * Describes one row of the help-and-contact list. Title rows carry only text. Item rows add an
 * icon, a click callback, an optional second line and an optional online state. The adapter asks
 * each entry for its view type, its text and these values at bind time. Text given as a string
 * resource id is resolved once, in the constructor.
 */
package es.braratra.elvatec.ui.user.adapter.helpandcontact;

import android.content.Context;

import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.common.ContextCallback;

public abstract class HelpAndContactBO {
    /**
     * Holds the displayed text already resolved, not a resource id.
     */
    String descRes;
    String mDescLine2 = null;

    /**
     * Shared do-nothing callback that titles return, so a title's click listener is never null.
     */
    static final ContextCallback NULL_ACTIVITY_CALLBACK = new ContextCallback() {
        @Override
        public void call(Context context) {
            // no-op
        }
    };

    public String getDescRes() {
        return descRes;
    }

    public String getDescLine2() {
        return mDescLine2;
    }

    public abstract Boolean isOnline();

    public abstract ContextCallback getClickListener();

    /**
     * A value of 0 means no icon, and the adapter hides the icon view for it; titles never
     * override this.
     */
    public int getIconRes() {
        return 0;
    }

    public abstract int getViewType();

    public static class Title extends HelpAndContactBO {
        /**
         * The adapter uses the TYPE values as RecyclerView view types, so Title's 0 and Item's 1
         * must stay distinct.
         */
        public static final int TYPE = 0;

        public Title(int descRes) {
            this.descRes = ResourceUtil.getString(descRes);
        }

        @Override
        public ContextCallback getClickListener() {
            return NULL_ACTIVITY_CALLBACK;
        }

        @Override
        public int getViewType() {
            return TYPE;
        }

        @Override
        public Boolean isOnline() {
            return null;
        }
    }

    public static class Item extends HelpAndContactBO {
        public static final int TYPE = 1;
        private ContextCallback mClickListener;
        private int mIconRes;
        /**
         * Stays null unless the boolean constructor is used. A null value keeps the adapter from
         * sending the chat analytics event on click.
         */
        Boolean mIsOnline = null;

        public Item(int descRes, int iconRes, ContextCallback callback) {
            mIconRes = iconRes;
            mClickListener = callback;
            this.descRes = ResourceUtil.getString(descRes);
        }

        public Item(int descRes, int iconRes, boolean isOnline, ContextCallback callback) {
            mIconRes = iconRes;
            mClickListener = callback;
            this.mIsOnline = isOnline;
            this.descRes = ResourceUtil.getString(descRes);
        }

        public Item(int descRes, String labelDesc2, int iconRes, ContextCallback callback) {
            this(descRes, iconRes, callback);
            mDescLine2 = labelDesc2;
            this.descRes = ResourceUtil.getString(descRes);
        }

        public Item(int descRes, ContextCallback callback) {
            mIconRes = 0;
            mClickListener = callback;
            this.descRes = ResourceUtil.getString(descRes);
        }

        /**
         * Takes the text as given, for labels that are not string resources, and leaves the icon
         * at 0 so it is hidden.
         */
        public Item(String description, ContextCallback callback) {
            mIconRes = 0;
            mClickListener = callback;
            descRes = description;
        }

        @Override
        public Boolean isOnline() {
            return this.mIsOnline;
        }

        @Override
        public ContextCallback getClickListener() {
            if (mClickListener != null)
                return mClickListener;
            else
                return null;
        }

        @Override
        public int getIconRes() {
            return mIconRes;
        }

        @Override
        public int getViewType() {
            return TYPE;
        }
    }
}
