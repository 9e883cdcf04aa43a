/*
 * Opens the simplified address form on top of EditAddressActivity, passing an optional address and
 * delivery point as intent extras. setupView attaches OrderEditSimpleAddressFragment with the
 * address and picks the toolbar title from whether a delivery point was passed. Entry and exit use
 * matching horizontal slide animations.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.ui.order.fragment.OrderEditSimpleAddressFragment;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;

public class OrderSimpleAddressFormActivity extends EditAddressActivity {

    /**
     * Each extra is added only when its argument is non-null, so setupView receives null for a
     * missing ADDRESS and finds no DELIVERY_POINT key.
     */
    public static void startActivity(Activity activity, AddressBO addressBO, PhysicalStoreBO storeBO){
        Intent intent = new Intent(activity, OrderSimpleAddressFormActivity.class);
        if(addressBO!=null){
            intent.putExtra("ADDRESS",  addressBO);
        }
        if(storeBO!=null){
            intent.putExtra("DELIVERY_POINT",  storeBO);
        }

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
    }

    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    protected void setupView() {
        AddressBO address = getIntent().getParcelableExtra("ADDRESS");
        setFragment(OrderEditSimpleAddressFragment.newInstance(address));


        Bundle bundle = getIntent().getExtras();
        // The title depends only on whether the DELIVERY_POINT key is present, not on its value;
        // with no extras at all the address title is used.
        if (bundle != null && bundle.containsKey("DELIVERY_POINT")){
            title.setText(R.string.store__browser);
        }else{
            title.setText(R.string.address);
        }

    }

    @Override
    public void onBackPressed(){
        // Closes without the base back handling, using the reverse of the slide used by
        // startActivity.
        finish();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }

}
