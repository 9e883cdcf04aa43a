/*
 * Layout that reacts to taps on the privacy policy texts and check boxes. The accept-all tap flips
 * only its own box. The collection and transfer taps go either to a navigation manager screen or
 * to InfoSpotActivity, depending on a BrandsUtils brand check. The newsletter tap always opens
 * InfoSpotActivity.
 */
package es.braratra.elvatec.ui.widget.policy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.info.activity.InfoSpotActivity;
import es.braratra.elvatec.util.BrandsUtils;

/**
 * Privacy policy block with plain check boxes; its texts open the policy pages, as in
 * PolicyViewWithCheck.
 */
public class PolicyView extends LinearLayout {

	/**
	 * Package-private so other code in this package can assign them; none is set in this class, so
	 * each may be null here.
	 */
	TextView acceptAllText;
	CheckBox acceptAllCheck;
	TextView collectInfoText;
	CheckBox collectInfoChek;
	TextView newsletterText;
	CheckBox newsletterCheck;
	TextView transferInfoText;
	CheckBox transferInfoCheck;
	TextView simplePolicyText;
	CheckBox simplePolicyCheck;

	public PolicyView(Context context) {
		super(context);
	}

	public PolicyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void onAcceptAllClick(View view) {
		// The null check keeps a tap harmless when the box was never bound; the other boxes are
		// not touched.
		if (acceptAllCheck != null) {
			acceptAllCheck.setChecked(!acceptAllCheck.isChecked());
		}
	}

	public void onCollectionClick(View view) {
		if (BrandsUtils.isZaraHome()) {
			// Navigation needs a QuaravoActivity; with any other context the tap does nothing.
			if (getContext() instanceof QuaravoActivity) {
				DIManager.getAppComponent().getNavigationManager().goToKcpPersonalInformationPrivacyPolicy((QuaravoActivity) getContext());
			}
		} else {
			InfoSpotActivity.startActivity(getContext(), getContext().getString(R.string.policy), "APP2_ESpot_KR_Terms_Policy", 1, true);
		}
	}

	public void onNewsletterClick(View view) {
		InfoSpotActivity.startActivity(getContext(), getContext().getString(R.string.newsletter), "APP2_ESpot_KR_Terms_Email", 1, true);
	}

	public void onTransferInfoClick(View view) {
		if (BrandsUtils.isZaraHome()) {
			if (getContext() instanceof QuaravoActivity) {
				DIManager.getAppComponent().getNavigationManager().goToOverseasPrivacyPolicy((QuaravoActivity) getContext());
			}
		} else {
			InfoSpotActivity.startActivity(getContext(), getContext().getString(R.string.policy), "APP2_ESpot_KR_Terms_Conditions", 1, true);
		}
	}
}
