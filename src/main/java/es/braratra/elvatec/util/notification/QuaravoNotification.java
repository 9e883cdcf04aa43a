/*
 * Holds the data for one notification: message, title, intent, the context used to build and post
 * it, an optional image URL and a numeric identifier. All of these are fixed at construction and
 * read through getters.
 */
package es.braratra.elvatec.util.notification;

import android.content.Context;
import android.content.Intent;

/**
 * Class to configurate the notifications and regular notifications
 */
public class QuaravoNotification
{

    private final String message;
    private final Intent intent;
    private final Context context;
    private final String image;
    private final String title;

    private final long   identifier;

    /** Constructor for not scheduled notifications, has identifier = 0L
     */
    public QuaravoNotification(String message, String title, Intent intent, Context context)
    {
        this(message, title, intent, context, null, 0L);
    }


    /**
     * No argument is checked here. Notifications shows a null or empty title as the app name, and
     * treats a null or empty image as no picture.
     */
    public QuaravoNotification(String message, String title, Intent intent, Context context, String image,
            long identifier)
    {
        this.message = message;
        this.title = title;
        this.intent = intent;
        this.context = context;
        this.image = image;
        this.identifier = identifier;
    }

    public String getMessage()
    {
        return message;
    }

    public Intent getIntent()
    {
        return intent;
    }

    public Context getContext()
    {
        return context;
    }

    public String getImage()
    {
        return image;
    }

    public String getTitle()
    {
        return title;
    }

    public long getIdentifier()
    {
        return identifier;
    }
}
