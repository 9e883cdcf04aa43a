/*
 * Shows stock detail for one physical store, reusing the location handling of
 * SelectPhysicalStoreActivity. The store arrives as an optional parcelable extra; when it is
 * present, updateToolbar shows its name as the title and, once a current location is known, the
 * distance to it in the subtitle. getLocationListener supplies this class's own listener, which
 * refreshes currentLocation, hands it to the inherited store fragment or asks the view model to
 * request without a location, and then redraws the toolbar.
 */
package es.braratra.elvatec.ui.book.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.ui.book.fragment.PhysicalStoreBookDetailFragment;
import es.braratra.elvatec.ui.order.activity.SelectPhysicalStoreActivity;

public class PhysicalStoreBookDetailActivity extends SelectPhysicalStoreActivity  {

    //region VARIABLES
    @BindView(R.id.toolbar_title)
    TextView title;
    //endregion

    private final LocationListener locationListenerStoreBook = new com.google.android.gms.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The location passed to the callback is ignored; the last known fused location is
            // read instead and may be null.
            currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (currentLocation != null) {
                selectPhysicalStoreFragment.onLocationReceived(currentLocation);
            }else {
                mViewModel.requestFromLocation(null, false);
            }
            updateToolbar();
        }
    };

    @BindView(es.braratra.elvatec.R.id.toolbar_subtitle)
    TextView toolbarSubtitle;

    //region CONSTRUCTORS
    public static void startActivity(Activity activity, PhysicalStoreBO physicalStoreBO){
        Intent intent = new Intent(activity, PhysicalStoreBookDetailActivity.class);
        // Without a store the extra is left out, and updateToolbar then leaves the title and
        // subtitle as they are.
        if (physicalStoreBO != null) {
            intent.putExtra("PHYSICAL-STORE", physicalStoreBO);
        }
        activity.startActivity(intent);
    }

    //endregion

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder activityBuilder) {
        return super.configureActivityBuilder(activityBuilder).setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ButterKnife.bind(this);

        this.title.setText(es.braratra.elvatec.R.string.stock_physical_store);
        // Runs after bind and after the fixed title is set, so a store name replaces the stock
        // title.
        updateToolbar();
        this.setFragment(PhysicalStoreBookDetailFragment.newInstance());
    }

    @Override
    public LocationListener getLocationListener() {
        return locationListenerStoreBook;
    }

    public void updateToolbar(){
        if(getIntent().hasExtra("PHYSICAL-STORE")){
            PhysicalStoreBO physicalStoreBO = getIntent().getParcelableExtra("PHYSICAL-STORE");
            title.setText(physicalStoreBO.getName());
            if(currentLocation!=null && physicalStoreBO.getLocation()!=null) {
                float distance = physicalStoreBO.getLocation().distanceTo(currentLocation);
                int resId = es.braratra.elvatec.R.string.m;
                // Location.distanceTo gives metres; above 1000 the value switches to the km format
                // and is divided, so 2500 becomes 2.5 km, while exactly 1000 stays as metres.
                if (distance > 1000) {
                    resId = es.braratra.elvatec.R.string.km;
                    distance /= 1000;
                }
                toolbarSubtitle.setVisibility(View.VISIBLE);
                toolbarSubtitle.setText(getString(resId, distance));
            }else{
                // Hides the subtitle while either location is unknown.
                toolbarSubtitle.setVisibility(View.GONE);
            }
        }
    }
}
