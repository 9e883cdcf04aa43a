/*
 * Fixed set of predefined geofences, each pairing a message string resource with a flag for
 * showing that message only once; GeofenceManager.clearGeofences removes each one using its
 * constant name as the request id.
 */
package es.braratra.elvatec.manager.geofence;

import es.braratra.elvatec.R;

public enum GeofenceData {

   DUTTI_FLAGSHIP_STORE_VALENCIA_NEARBY(R.string.dutti_flagship_store_valencia_nearby, true),
   TEST_SDOS(R.string.show_this_code_to_get_a_refund, false);

   private int msgResId;
   private boolean onlyShowOnce;

   GeofenceData(int msgResId, boolean onlyShowOnce){
      this.msgResId = msgResId;
      this.onlyShowOnce = onlyShowOnce;
   }

   public int getMsgResId() {
      return msgResId;
   }

   public boolean isOnlyShowOnce() {
      return onlyShowOnce;
   }
}
