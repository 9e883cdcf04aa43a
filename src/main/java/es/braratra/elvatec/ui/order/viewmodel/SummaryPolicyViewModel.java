/*
 * Fetches three named spot messages and keeps the state of each one in a map held by one
 * MutableLiveData, keyed by spot name. Each getSpotMessage call starts a request for every spot
 * and marks that spot loading. When a spot answers, its entry is replaced with either a success
 * holding the HTML-parsed text or an error with code -1 and the default error text. The map is
 * changed in place and set again on the LiveData, so observers are told about each change.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SummaryPolicyViewModel extends ViewModel {

    @Inject
    MSpotsManager mSpotsManager;

    /**
     * Holds the per-spot state map; final, so the LiveData instance is never replaced and
     * observers stay attached.
     */
    private final MutableLiveData<HashMap<String, Resource<Spanned>>> mSpotMessage = new MutableLiveData<>();

    public SummaryPolicyViewModel() {
        DIManager.getAppComponent().inject(this);
        // The map must exist before any request, because every update below is skipped when the
        // held value is null.
        mSpotMessage.setValue(new HashMap<String, Resource<Spanned>>());
    }

    /**
     * Each call issues three new requests, so calling it again fetches the messages again; the
     * LiveData it returns is always the same instance.
     */
    public MutableLiveData<HashMap<String, Resource<Spanned>>> getSpotMessage() {
        List<String> spots = new ArrayList<String>();
        spots.add("AND_ZH2_ESpot_TermsAndConditions");
        spots.add("AND_ZH2_ESpot_CancellationPolicy");
        spots.add("AND_ZH2_ESpot_DistantSaleContract");

        for (int i = 0; i < spots.size(); i++) {
            callSpotMessage(spots.get(i));
        }
        return mSpotMessage;
    }

    private void callSpotMessage(String spotName) {
        // The same map object is mutated and passed back to setValue; observers keep that
        // reference, so a map they read earlier also shows the later changes.
        HashMap spotMessage = mSpotMessage.getValue();
        if (spotMessage != null) {
            spotMessage.put(spotName, Resource.loading(null));
            mSpotMessage.setValue(spotMessage);
        }

        mSpotsManager.getMSpotValue(spotName, true, new MSpotsManager.MSpotValueListener() {
            @Override
            public void onValueReceived(String spotName, String value) {
                HashMap spotMessage = mSpotMessage.getValue();
                if (spotMessage != null) {
                    spotMessage.put(spotName, Resource.success(CompatWrapper.fromHtml(value)));
                    mSpotMessage.setValue(spotMessage);
                }
            }

            @Override
            public void onCallFailed(String spotName) {
                HashMap spotMessage = mSpotMessage.getValue();
                if (spotMessage != null) {
                    UseCaseErrorBO error = new UseCaseErrorBO();
                    // Failures use code -1 and the localized default_error text, with no data, so
                    // the UI can show a generic message for that spot.
                    error.setCode(-1);
                    error.setDescription(ResourceUtil.getString(R.string.default_error));
                    spotMessage.put(spotName, Resource.error(error, null));
                    mSpotMessage.setValue(spotMessage);
                }
            }
        });
    }
}
