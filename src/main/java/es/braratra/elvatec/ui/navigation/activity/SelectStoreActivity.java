/*
 * Hosts the store-selection fragment, configured by a country code and two flags read from the
 * launch intent. The main starter fills a missing country from the device locale. It clears the
 * task unless the screen is reached from a country change, and it picks matching transitions. The
 * no-argument starter sends no extras, so the defaults apply. Going back simply finishes the
 * activity, reversing the slide when it came from a country change.
 */
package es.braratra.elvatec.ui.navigation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.navigation.fragment.SelectStoreFragment;
import es.braratra.elvatec.util.ViewUtils;

import java.util.Locale;

/**
 * This Activity shows a StoreList and allows select a Store
 */

public class SelectStoreActivity extends QuaravoActivity {

    public static final String EXTRA_DATA__COUNTRY_CODE = "countryCode";
    public static final String EXTRA_DATA__IS_FROM_CHANGE_COUNTRY = "isFromChangeCountry";

    private String countryCode = null;
    public Boolean isFromChangeCountry = false;
    public boolean isAutoSelectStoreByCountryCode = false;

    public static void startActivity(Activity activity, String countryCode, boolean isFromChangeCountry, boolean isAutoSelectStoreByCountryCode) {
        // With no country given, the default locale's country is used, for example "ES" for a
        // Spanish-Spain locale.
        if (countryCode == null) {
            countryCode = Locale.getDefault().getCountry();
        }

        Intent intent = new Intent(activity, SelectStoreActivity.class);
        intent.putExtra(EXTRA_DATA__COUNTRY_CODE, countryCode);
        intent.putExtra(EXTRA_DATA__IS_FROM_CHANGE_COUNTRY, isFromChangeCountry);
        // This key is written as a literal both here and in onCreate, so the two must stay
        // identical.
        intent.putExtra("autoSelectStoreByCountryCode", isAutoSelectStoreByCountryCode);
        // Outside a country change, the cleared task makes this screen the only one left. During a
        // country change it stacks on top of the caller, so back returns there.
        if(!isFromChangeCountry) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        activity.startActivity(intent);

        if(isFromChangeCountry) {
            // This slide is mirrored in onBackPressed when leaving.
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        } else {
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation);
        }
    }

    public static void startActivity(Activity activity, String countryCode, boolean isFromChangeCountry) {
        startActivity(activity, countryCode, isFromChangeCountry, false);
    }

    public static void startActivity(Activity activity) {
        // Does nothing if the activity cannot be used. The intent carries no extras, so onCreate
        // keeps a null country and false flags.
        if(ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, SelectStoreActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {

        // Injection runs before the parent's builder configuration.
        DIManager.getAppComponent().inject(this);

        return super.configureActivityBuilder(builder)
                .setToolbar(es.braratra.elvatec.R.layout.toolbar_main_logo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras is null when the intent has no extras, as with the no-argument starter.
        if(getIntent() != null && getIntent().getExtras() != null) {
            countryCode = getIntent().getExtras().getString(EXTRA_DATA__COUNTRY_CODE);
            isFromChangeCountry = getIntent().getExtras().getBoolean(EXTRA_DATA__IS_FROM_CHANGE_COUNTRY);
            isAutoSelectStoreByCountryCode = getIntent().getExtras().getBoolean("autoSelectStoreByCountryCode");
        }

        setFragment(SelectStoreFragment.newInstance(countryCode, isFromChangeCountry, isAutoSelectStoreByCountryCode));
        AnalyticsHelper.INSTANCE.onWorldWide();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        finish();

        // The field is a boxed Boolean, so it is checked for null before unboxing; otherwise the
        // default exit animation is kept.
        if(isFromChangeCountry != null && isFromChangeCountry) {
            overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
        }
    }
}
