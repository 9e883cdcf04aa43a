/*
 * Hosts the newsletter screen: onCreate injects dependencies and logs a newsletter analytics
 * event, then onPostCreate binds the toolbar title, sets its text and shows the fragment that
 * FragmentProviderManager supplies. Injection has to finish in onCreate because onPostCreate reads
 * providerManager. The toolbar has a back control whose icon is picked by a boolean resource.
 */
package es.braratra.elvatec.ui.newsletter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class NewsletterActivity extends QuaravoActivity {

    @Inject
    FragmentProviderManager providerManager;

    @BindView(R.id.toolbar_title)
    TextView title;

    public static void startActivity(Activity act) {
        Intent intent = new Intent(act, NewsletterActivity.class);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills providerManager before onPostCreate needs it; the analytics call below runs on
        // every creation, including recreation after a configuration change.
        DIManager.getAppComponent().inject(this);
        AnalyticsHelper.INSTANCE.onNewsLetter();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Binding has to come before setText, since title stays null until ButterKnife assigns it.
        ButterKnife.bind(this);
        title.setText(es.braratra.elvatec.R.string.newsletter_title);

        setFragment(getNewsletterFragment());
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder activityBuilder) {
        // When the boolean resource is true the back-arrow drawable is used, and when it is false
        // the close drawable.
        return super.configureActivityBuilder(activityBuilder).setToolbarBack(true).setToolbarBackIcon(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.shipping_using_discount_parameter) ? es.braratra.elvatec.R.drawable.toolbar_back : es.braratra.elvatec.R.drawable.toolbar_close);
    }

    /**
     * Protected so a subclass can show a different fragment in the same host.
     */
    protected Fragment getNewsletterFragment() {
        return providerManager.retrieveNewsletterFragment();
    }
}
