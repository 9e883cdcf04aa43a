/*
 * Shows a screen for choosing products to return. The fragment comes from FragmentProviderManager,
 * and the title depends on the return_in_one_step resource flag. Both launchers do nothing when
 * ViewUtils.canUse rejects the activity. The two-argument launcher can also reuse an instance of
 * this screen already in the task and close everything above it. Back closes the screen with a
 * right-exit slide.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class SelectReturnProductsActivity extends QuaravoActivity {

	/**
	 * Injected in onPostCreate and used right after, to supply the fragment.
	 */
	@Inject FragmentProviderManager mFragmentProviderManager;

	@BindView(R.id.toolbar_title) TextView title;

	/**
	 * Plain start with no Intent flags.
	 */
	public static void startActivity(Activity activity) {
		if (ViewUtils.canUse(activity)) {
			Intent intent = new Intent(activity, SelectReturnProductsActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
		}
	}

	/**
	 * <p>
	 * Starts this activity
	 * </p>
	 *
	 * @param activity                      {@link Activity}
	 * @param clearPreviousBackStackHistory if true, the activity is started with
	 *                                      Intent.FLAG_ACTIVITY_CLEAR_TOP and Intent.FLAG_ACTIVITY_SINGLE_TOP
	 */
	public static void startActivity(Activity activity, boolean clearPreviousBackStackHistory) {
		if (ViewUtils.canUse(activity)) {
			Intent intent = new Intent(activity, SelectReturnProductsActivity.class);
			// With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought to the
			// front. The activities above it are finished, and it receives the Intent instead of
			// being recreated. setFlags replaces any flags already on the Intent.
			if (clearPreviousBackStackHistory) intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.startActivity(intent);
			activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
		}
	}

	@Override
	protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
		return super.configureActivityBuilder(builder).setToolbarBack(true);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Injection must come before mFragmentProviderManager is used below, and binding must come
		// before title is set.
		DIManager.getAppComponent().inject(this);

		ButterKnife.bind(this);

		setFragment(mFragmentProviderManager.provideSelectReturnProductsFragment());
		// When return_in_one_step is true the title reads select_product_return; otherwise it
		// reads the my-purchases return title.
		if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.return_in_one_step)) {
			title.setText(es.braratra.elvatec.R.string.select_product_return);
		} else {
			title.setText(es.braratra.elvatec.R.string.my_purchases_return_products_title);
		}

	}

	@Override
	public void onBackPressed() {
		// Finishes instead of calling super and plays the reverse slide.
		finish();
		overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
	}
}
