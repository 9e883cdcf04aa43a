/*
 * Opens a size guide screen that slides up from the bottom and shows a fragment chosen by a
 * section number and a product part string. startActivity packs both values into intent extras.
 * onPostCreate binds the toolbar title view, sets its text and hands the extras to the fragment.
 * The toolbar shows a close icon, and back finishes the screen with the reverse slide.
 */
package es.braratra.elvatec.ui.sizeguide.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.sizeguide.fragment.MassimoSizeGuideFragment;

public class MassimoSizeGuideActivity extends QuaravoActivity {

    /**
     * Section numbers travel under PRODUCT_SECTION; nothing here checks that a passed value is one
     * of these.
     */
    public static final int WOMEN_SECTION = 1;
    public static final int MEN_SECTION = 2;
    public static final int KIDS_SECTION = 3;
    /**
     * Intent extra keys shared by startActivity and onPostCreate.
     */
    public static final String PRODUCT_SECTION = "PRODUCT_SECTION";
    public static final String PRODUCT_PART = "PRODUCT_PART";
    /**
     * Values meant for the PRODUCT_PART extra.
     */
    public static final String PRODUCT_SHOES = "shoes";
    public static final String PRODUCT_FOOTWEAR = "footwear";
    public static final String PRODUCT_UPPER_PART = "upper_part";
    public static final String PRODUCT_LOWER_PART = "lower_part";
    public static final String PRODUCT_ACCESSORY = "accessor";

    @BindView(R.id.toolbar_title)
    public TextView title;

    public static void startActivity(Activity activity, int section, String part) {
        Intent intent = new Intent(activity, MassimoSizeGuideActivity.class);
        intent.putExtra(PRODUCT_SECTION, section);
        intent.putExtra(PRODUCT_PART, part);
        activity.startActivity(intent);
        // Set right after starting, so the new screen slides in from the bottom while the calling
        // screen stays still.
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close)
                .setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The title field is only usable after this bind call.
        ButterKnife.bind(this);
        title.setText(es.braratra.elvatec.R.string.size_guide);
        // A missing section extra becomes 0, which matches none of the section constants; a
        // missing part extra becomes null.
        setFragment(MassimoSizeGuideFragment.newInstance(getIntent().getIntExtra(PRODUCT_SECTION, 0),
                getIntent().getStringExtra(PRODUCT_PART)));
    }

    @Override
    public void onBackPressed() {
        // Finishing here instead of calling super, then setting the transition, makes the screen
        // slide back down while the screen beneath stays still.
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
    }
}
