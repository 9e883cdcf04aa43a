package es.braratra.elvatec.manager.geofence;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives geofence transition intents from the PendingIntent and forwards enter events to the
 * scheduled notifications component.
 */
public class GeofenceTransitionsIntentService extends JobIntentService {

   //region Fields
   private static final int JOB_ID = 2;
   private static final String TAG = "GeofenceTransitionsInte";
   //endregion

   //region Implementation methods
   public static void enqueueWork(Context context, Intent intent) {
      JobIntentService.enqueueWork(context, GeofenceTransitionsIntentService.class, JOB_ID,
              intent);
   }

   @Override
   protected void onHandleWork(@NonNull Intent intent) {
      GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
      // The value -1 stands in for "no event" when the intent carries no geofencing data.
      int errorCode = geofencingEvent != null ? geofencingEvent.getErrorCode() : -1;
      if (geofencingEvent != null && !geofencingEvent.hasError()) {
         // Get the transition type.
         int geofenceTransition = geofencingEvent.getGeofenceTransition();

         // Test that the reported transition was of interest.
         if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {

            // Get the geofences that were triggered. A single event can trigger
            // multiple geofences.
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

            //Get the transition details as a String.
            String geofenceTransitionDetails = getGeofenceTransitionDetails(
                    geofenceTransition,
                    triggeringGeofences
            );

            // Only the first triggering geofence is forwarded, even though one event can trigger
            // several. The others appear only in the log.
            if (CollectionExtensions.isNotEmpty(triggeringGeofences)) {
               DIManager.getAppComponent().getScheduledNotifications().onEnteredGeofence(triggeringGeofences.get(0).getRequestId());
            }
            // Log the transition details.
            Log.i(TAG, geofenceTransitionDetails);
         } else {
            // Log the error.
            Log.e(TAG, getString(R.string.geofence_transition_invalid_type,
                    geofenceTransition));
            Log.e(TAG, "");
         }
      } else {
         // Resolve the error code to a readable message.
         String errorMessage = GeofenceErrorMessages.getErrorString(this,
                 errorCode);
         // Log the error.
         Log.e(TAG, errorMessage);
      }
   }
   //endregion

   //region Private methods

   /**
    * Gets transition details and returns them as a formatted string.
    *
    * @param geofenceTransition    The ID of the geofence transition.
    * @param triggeringGeofences   The geofence(s) triggered.
    * @return                      The transition details formatted as String.
    */
   private String getGeofenceTransitionDetails(
           int geofenceTransition,
           List<Geofence> triggeringGeofences) {

      String geofenceTransitionString = getTransitionString(geofenceTransition);

      // Get the Ids of each geofence that was triggered.
      ArrayList triggeringGeofencesIdsList = new ArrayList();
      // A null triggering list would throw here, before the isNotEmpty check in onHandleWork is
      // reached.
      for (Geofence geofence : triggeringGeofences) {
         triggeringGeofencesIdsList.add(geofence.getRequestId());
      }
      String triggeringGeofencesIdsString = TextUtils.join(", ",  triggeringGeofencesIdsList);

      return geofenceTransitionString + ": " + triggeringGeofencesIdsString;
   }

   /**
    * Only enter is registered, so the exit branch and the unknown branch are reached only for
    * transitions from other sources.
    */
   private String getTransitionString(int transitionType) {
      switch (transitionType) {
         case Geofence.GEOFENCE_TRANSITION_ENTER:
            return getString(R.string.geofence_transition_entered);
         case Geofence.GEOFENCE_TRANSITION_EXIT:
            return getString(R.string.geofence_transition_exited);
         default:
            return getString(R.string.unknown_geofence_transition);
      }
   }
   //endregion
}
