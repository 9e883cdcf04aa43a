/*
 * Builds a VendorListAdapter for two vendors inside a Robolectric activity, with vendor 7 already
 * consented, a recording SDK and an all-vendors switch. It checks that each row shows its vendor's
 * name and whether its id is in the consented list. It then checks that flipping one row reports
 * consent to the SDK, the list and the event callback, and turns the all switch on. Finally, it
 * checks that turning the all switch off withdraws consent from every vendor.
 */
package ui.vendors.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.events.ConsentEvent;
import ui.vendors.views.VendorConsentSwitchHandler;
import ui.vendors.views.VendorDetailsFragment;

/** The vendor list shows each vendor with its consent, and a switch gives or withdraws it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorListAdapterTest {

    @Test
    public void rowsShowConsentAndSwitchesUpdateIt() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JSONArray vendors = new JSONArray("[{\"id\":\"7\",\"name\":\"Alpha Ads\"},{\"id\":\"9\",\"name\":\"Beta Stats\"}]");
        // The adapter is expected to edit this same list in place, so it is wrapped in an
        // ArrayList; the fixed-size list from Arrays.asList would throw on the later add of 9.
        List<Integer> checked = new ArrayList<>(Arrays.asList(7));
        Map<String, Boolean> consents = new HashMap<>();
        // Records each consent update in the map, keyed by vendor id, so the assertions can see
        // what the adapter sent for each vendor.
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(activity) {
            @Override
            public void updateVendorConsent(String vendorId, boolean consent) {
                consents.put(vendorId, consent);
            }
        };
        List<ConsentEvent> events = new ArrayList<>();
        SwitchCompat allSwitch = new SwitchCompat(activity);
        VendorListAdapter adapter = new VendorListAdapter(activity, vendors, checked, sdk, events::add,
                new VendorConsentSwitchHandler(allSwitch), null, new VendorDetailsFragment(vendors, "#000000"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs the pending main-looper work so both rows are laid out and bound before their
        // holders are looked up; otherwise the holders may be null.
        shadowOf(Looper.getMainLooper()).idle();

        VendorListAdapter.VendorListHolder beta = (VendorListAdapter.VendorListHolder) list.findViewHolderForAdapterPosition(1);
        VendorListAdapter.VendorListHolder alpha = (VendorListAdapter.VendorListHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Alpha Ads", alpha.vendorName.getText().toString());
        assertTrue(alpha.consentSwitch.isChecked());
        assertEquals("Beta Stats", beta.vendorName.getText().toString());
        assertFalse(beta.consentSwitch.isChecked());
        // Only one of the two vendors has consent, so the all switch starts off.
        assertFalse(allSwitch.isChecked());

        // Vendor 9 is expected to go to the SDK as true, be appended after 7, and produce one
        // event with status 1; with both vendors now consented, the all switch turns on.
        beta.consentSwitch.setChecked(true);
        assertEquals(Boolean.TRUE, consents.get("9"));
        assertEquals(Arrays.asList(7, 9), checked);
        assertEquals("9", events.get(0).id);
        assertEquals(1, events.get(0).status);
        assertTrue(allSwitch.isChecked());

        allSwitch.setChecked(false);
        assertEquals(Boolean.FALSE, consents.get("7"));
        assertEquals(Boolean.FALSE, consents.get("9"));
        assertTrue(checked.isEmpty());
    }
}
