/*
 * Receives a deep link URI as intent data, asks DeepLinkViewModel whether the app can handle its
 * path, and reacts to the observed answer. A true answer shows DeepLinkFragment with the URI and
 * any referrer. A false answer hands the URI to the default browser and finishes. Email conversion
 * tracking runs first on every non-null intent, before the URI is checked.
 */
package es.braratra.elvatec.ui.deeplink.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.deeplink.fragment.DeepLinkFragment;
import es.braratra.elvatec.ui.deeplink.viewmodel.DeepLinkViewModel;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.oracle.OraclePushManager;
import es.braratra.elvatec.util.tracking.TrackingHelper;

public class DeepLinkActivity extends QuaravoActivity {

	private DeepLinkViewModel model;

	/**
	 * Sends the url as intent data, which is where onPostCreate looks for it.
	 */
	public static void startActivity(Activity context, String url){
		Intent intent = new Intent(context, DeepLinkActivity.class);
		intent.setData(Uri.parse(url));
		context.startActivity(intent);
		// Called after startActivity so that the launch uses the no-animation transitions in both
		// directions.
		context.overridePendingTransition(R.anim.no_animation, R.anim.no_animation);
	}

	@Override
	protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
		return super.configureActivityBuilder(builder)
				.setToolbarBack(true)
				.setToolbar(R.layout.toolbar_text_subtitle);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		ButterKnife.bind(this);
		// Binding and injection happen before the intent is read, so the later steps can use
		// injected members.
		DIManager.getAppComponent().inject(this);

		Intent intent = getIntent();
		// With a null intent, or later null data, no view model is created and nothing is shown.
		if(intent != null) {
			OraclePushManager.trackEmailConversion(intent);
			final Uri data = intent.getData();
			Uri referrer = null;
			// The referrer extra is read as a Uri. If it was stored as another type, the cast
			// fails, the error is logged and the referrer stays null.
			if(intent.getExtras() != null) {
				try {
					referrer = (Uri) intent.getExtras().get(Intent.EXTRA_REFERRER);
				} catch (ClassCastException e) {
					AppUtils.log(e);
				}
			}
			// Gives the anonymous observer an effectively final copy of the referrer.
			final Uri finalReferrer = referrer;
			if (data != null) {
				model = ViewModelProviders.of(this).get(DeepLinkViewModel.class);
				// The check is requested first and the result is delivered through the LiveData
				// observed below, with this activity as its lifecycle owner.
				model.checkValidAppPath(data);
				model.isValidAppPath().observe(this, new Observer<Boolean>() {
					@Override
					public void onChanged(Boolean status) {
						// A null status is ignored, so neither opening path runs for it.
						if (status != null) {
							if (status) {
								openInApp(data, finalReferrer);
							} else {
								openInBrowser(data);
							}
						}
					}
				});
			}
		}
	}

	private void openInApp(Uri data, Uri referrer){
		if (data != null) {
			// Records the full URI as tracking environment data before the fragment is shown.
			TrackingHelper.setEnvironmentData("DEEPLINK", data.toString());
			setFragment(DeepLinkFragment.newInstance(data, referrer));
		}
	}

	private void openInBrowser(Uri data) {
		Intent intent = new Intent(Intent.ACTION_VIEW, data);
		// Resolve the default browser so the URI is not routed back into this app
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com"));
		ComponentName componentName;
		// MATCH_DEFAULT_ONLY limits resolution to activities that accept the default category. If
		// nothing resolves, no intent is launched and the activity just finishes.
		ResolveInfo resolveInfo = getPackageManager().resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
		if (resolveInfo != null) {
			componentName = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
			intent.setComponent(componentName);
			try {
				if (intent.resolveActivity(getPackageManager()) != null) {
					startActivity(intent);
				}
			}catch (Exception e){
				TrackingHelper.trackSimpleLog(data.toString());
				if (intent.getComponent()!= null){
					TrackingHelper.trackSimpleLog(intent.getComponent().getClassName());
				}
				TrackingHelper.trackNonFatalException(e);
				if (getActivity() != null && ! getActivity().isFinishing()){
					if (DIManager.getAppComponent().getNavigationManager() != null) {
						DIManager.getAppComponent().getNavigationManager().goToHome(getActivity());
					}
				}
			}
		}
		// Runs in every case, including failure and no browser found, so this activity is removed
		// after the hand-off.
		finish();
	}

}
