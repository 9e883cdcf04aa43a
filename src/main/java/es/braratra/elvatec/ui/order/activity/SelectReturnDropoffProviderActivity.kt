/*
 * Hosts a drop-off point selection screen and, when a configuration flag is set, feeds device
 * location to it. The GoogleApiClient is built lazily with this activity as its callbacks; it
 * connects in onStart and disconnects in onStop. Once connected, onConnected either asks for fine
 * location permission or starts location updates through LocationManager. Each update reaches the
 * activity through MyLocationListener, which reads the last known fused location and passes it to
 * the SelectDroppointFragment, if one was created. A suspended connection triggers a reconnect,
 * and a failed connection closes the screen through onBackPressed.
 */
package es.braratra.elvatec.ui.order.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import butterknife.ButterKnife

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.LocationManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.SelectDroppointFragment
import es.braratra.elvatec.ui.order.fragment.SelectReturnDropOffPointFragment
import es.braratra.elvatec.util.ViewUtils

import java.lang.ref.WeakReference

/**
 * Activity with fragment that contains dropoff providers to select
 */

class SelectReturnDropoffProviderActivity : QuaravoActivity(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    /**
     * Set only when the configuration flag picks SelectDroppointFragment; it stays null for the
     * other fragment, so location results are then dropped.
     */
    private var selectDroppointFragment: SelectDroppointFragment? = null

    /**
     * Lazy, so the client is built on first use in onStart, with applicationContext rather than
     * the activity.
     */
    private val googleApiClient : GoogleApiClient by lazy {
        GoogleApiClient.Builder(applicationContext).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build()
    }

    private val locationListener : MyLocationListener by lazy {
        MyLocationListener(this)
    }

    override fun configureActivityBuilder(activityBuilder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(activityBuilder)
                .setToolbarBack(true)
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        DIManager.getAppComponent().inject(this)

        val activityIntent = this.activity.getIntent()

        // The flag chooses between the two fragment types; only the first one receives locations.
        if (AppConfiguration.getDropPointSendTypeValue()) {
            selectDroppointFragment = SelectDroppointFragment.newInstance(true)
            setFragment(selectDroppointFragment!!)
        } else {
            setFragment(SelectReturnDropOffPointFragment.newInstance())
        }
    }

    override fun onStart() {
        super.onStart()

        googleApiClient.connect()
    }

    override fun onStop() {
        super.onStop()

        // Updates are removed before disconnecting, and only while connected, since the client may
        // still be connecting or may have failed.
        if (googleApiClient.isConnected) {
            LocationManager.removeLocationRequest(googleApiClient, locationListener)
            googleApiClient.disconnect()
        }
    }

    override fun onRequestPermissionsResult(requestCode:Int,
                                            permissions:Array<String>,
                                            grantResults:IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1 is the request code passed to requestPermissions in onConnected; the two values must
        // match.
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                LocationManager.createLocationRequest(googleApiClient, locationListener)
            }
        }
    }

    private fun onLocationRequested() {
        // Reads the latest cached fix rather than the Location given to onLocationChanged; this
        // value may be null.
        val location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient)

        selectDroppointFragment?.onLocationReceived(location)
    }

    companion object {

        /**
         * Util for start the activity. This method should be used, independently of where we found.
         * @param activity the activity to show animation with
         */
        @JvmStatic
        fun startActivity(activity: Activity) {
            if (ViewUtils.canUse(activity)) {
                val activityIntent = Intent(activity, SelectReturnDropoffProviderActivity::class.java)
                activity.startActivity(activityIntent)
                activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit)
            }
        }

        private class MyLocationListener(activity : SelectReturnDropoffProviderActivity) : LocationListener {

            /**
             * A weak reference, so a pending listener does not keep a stopped activity in memory;
             * updates that arrive after the activity is collected are ignored.
             */
            private val activityWeakRef : WeakReference<SelectReturnDropoffProviderActivity> = WeakReference(activity)

            override fun onLocationChanged(location: Location) {
                val activity = activityWeakRef.get()

                if (activity != null) {
                    activity.onLocationRequested()
                }
            }
        }
    }

    override fun onConnected(bundle: Bundle?) {
        // Without the permission, updates start later from onRequestPermissionsResult, once the
        // user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf( Manifest.permission.ACCESS_FINE_LOCATION),
                    1)
        } else {
            LocationManager.createLocationRequest(googleApiClient, locationListener)
        }
    }

    override fun onConnectionSuspended(ex: Int) {
        // Reconnects at once; the suspension cause code is ignored.
        googleApiClient.connect()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // onBackPressed closes the screen when Play services cannot connect.
        onBackPressed()
    }
}
