/*
 * Registers circular, enter-only geofences with the Play services geofencing client and removes
 * them again. createGeofence builds a geofence that never expires and wraps it in a request that
 * also fires at once if the device is already inside. It passes that request, with a cached
 * PendingIntent aimed at GeofenceTransitionsIntentService, to the client. The add is skipped when
 * fine location permission is missing, so requestGeofencingLocationPermission has to succeed
 * first. Ids of geofences added successfully are kept in memory so that clearGeofences can remove
 * them along with every GeofenceData name.
 */
package es.braratra.elvatec.manager.geofence;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public class GeofenceManager {

   //region Fields
   private static final String TAG = "GeofenceManager";
   /**
    * Filled only by the success callback in addGeofence and never emptied here, so adding the same
    * key twice records it twice.
    */
   private final List<String> addedGeofenceIds = new ArrayList<>();
   /**
    * Never reset, so startService enqueues work at most once per manager instance.
    */
   private boolean isServiceStarted = false;
   /**
    * Created lazily by getGeofencePendingIntent and then reused for every add.
    */
   private PendingIntent geofencePendingIntent;
   /**
    * Request code handed to requestPermissions; the activity's permission result callback receives
    * it back to identify this request.
    */
   public static final int REQUEST_PERMISSION_GEOFENCE = 45285;
   //endregion

   public Geofence createGeofence (String key, LatLng latLng, float radius) {
      // Null when latLng is null, in which case nothing is registered and null is returned.
      Geofence geofence = getGeofence(key, latLng, radius);
      if (geofence != null) {
         // Registration is asynchronous, so a non-null return only means the request was sent, not
         // that it succeeded.
         addGeofence(getAddGeofencingRequest(geofence), getGeofencePendingIntent());
      }
      return geofence;
   }

   /**
    * A single PendingIntent with request code 0 is shared by all geofences, so every transition
    * reaches the same service.
    */
   private PendingIntent getGeofencePendingIntent() {
      if (geofencePendingIntent != null) {
         return geofencePendingIntent;
      }
      QuaravoApplication application = QuaravoApplication.get();
      Intent intent = new Intent(application, GeofenceTransitionsIntentService.class);
      geofencePendingIntent = PendingIntent.getService(application, 0, intent,
              PendingIntent.FLAG_UPDATE_CURRENT);
      return geofencePendingIntent;
   }

   /**
    * The key becomes the request id that the transition service later reads and that
    * removeGeofence takes; the radius is in meters.
    */
   private Geofence getGeofence(String key, LatLng placeLocation, float radius) {
      if(placeLocation != null)
           return new Geofence.Builder()
                   .setRequestId(key)
                   .setCircularRegion(placeLocation.latitude, placeLocation.longitude, radius)
                   .setExpirationDuration(Geofence.NEVER_EXPIRE)
                   .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                   .build();
      else return null;
   }

   /**
    * Prompts only when fine location is not yet granted; the answer arrives asynchronously in the
    * activity, so a createGeofence call made right after may still be skipped.
    */
   public void requestGeofencingLocationPermission(Activity activity) {
      if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
              != PackageManager.PERMISSION_GRANTED) {
         ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                 REQUEST_PERMISSION_GEOFENCE);
      }
   }

   /**
    * Enqueues an intent for the transitions service once; later calls do nothing even after that
    * work has finished.
    */
   public void startService(Activity activity) {
      if (!isServiceStarted) {
         GeofenceTransitionsIntentService.enqueueWork(activity,
                 new Intent(activity, GeofenceTransitionsIntentService.class));
         isServiceStarted = true;
      }
   }

   private void addGeofence(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
      GeofencingClient geofencingClient = LocationServices.getGeofencingClient(QuaravoApplication.get());;
      // addGeofences requires fine location, so without it the method logs and returns: no
      // callbacks run and no id is recorded.
      if (ActivityCompat.checkSelfPermission(QuaravoApplication.get(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
         Log.w(TAG, "addGeofence: tried to add geofence without fine location permission");
         return;
      }
      geofencingClient.addGeofences(geofencingRequest, pendingIntent)
          .addOnSuccessListener(new Executor() {
                  @Override
                  public void execute(Runnable command) {
                      Log.d(TAG, "execute: executor for onSuccessAddGeofence " + geofencingRequest);
                      command.run();
                  }
              }, new OnSuccessListener<Void>() {
                  @Override
                  public void onSuccess(Void aVoid) {
                      // Only the first id is recorded; requests from getAddGeofencingRequest hold
                      // exactly one geofence, so that covers them.
                      if (CollectionExtensions.isNotEmpty(geofencingRequest.getGeofences())) {
                          addedGeofenceIds.add(geofencingRequest.getGeofences().get(0).getRequestId());
                      }
                      Log.d(TAG, "onSuccess: added geofence " + geofencingRequest);
                  }
              })
         .addOnFailureListener(new Executor() {
                  @Override
                  public void execute(Runnable command) {
                      Log.d(TAG, "execute: executor for onFailureAddGeofence " + geofencingRequest);
                      command.run();
                  }
              }, new OnFailureListener() {
                  @Override
                  public void onFailure(@NonNull Exception e) {
                      // Failures are only logged, and the id is not recorded, so clearGeofences
                      // will not try to remove it.
                      Log.d(TAG, "onFailure: added geofence " + geofencingRequest);
                  }
              });
   }


   /**
    * A null id is ignored; the outcome of the removal is only logged and is not reported to the
    * caller.
    */
   public void removeGeofence(String requestId) {
      if (requestId != null) {
         LocationServices.getGeofencingClient(QuaravoApplication.get())
               .removeGeofences(Arrays.asList(requestId))
               .addOnSuccessListener(new Executor() {
                  @Override
                  public void execute(Runnable command) {
                     Log.d(TAG, "execute: executor for onSuccesRemoveGeofence " + requestId);
                     command.run();
                  }
               }, new OnSuccessListener<Void>() {
                  @Override
                  public void onSuccess(Void aVoid) {
                     Log.d(TAG, "onSuccess: removed geofence: " + requestId);
                  }
               })
               .addOnFailureListener(new Executor() {
                  @Override
                  public void execute(Runnable command) {
                     Log.d(TAG, "execute: executor for onFailureRemoveGeofence " + requestId);
                     command.run();
                  }
               }, new OnFailureListener() {
                  @Override
                  public void onFailure(@NonNull Exception e) {
                     Log.d(TAG, "onFailure: failed to removed geofence: " + requestId);
                  }
               });
      }
   }

   /**
    * Removals are asynchronous and are not awaited, and addedGeofenceIds is left as it is, so a
    * later call asks again for the same ids.
    */
   public void clearGeofences() {
      // Clean all the dynamically added geofences
      for (String addedGeofenceId : addedGeofenceIds) {
         removeGeofence(addedGeofenceId);
      }

      // Clean every predefined geofences
      for (GeofenceData geofenceData : GeofenceData.values()) {
         // Predefined geofences match only if they were added with their enum name() as the key.
         removeGeofence(geofenceData.name());
      }
   }

   /**
    * Builds a request holding exactly one geofence, which the success callback in addGeofence
    * relies on.
    */
   private GeofencingRequest getAddGeofencingRequest(Geofence geofence) {
      GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
      // Geofence get triggered after being added if the calculated location is within the region.
      builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);

      builder.addGeofences(Arrays.asList(geofence));
      return builder.build();
   }
}
