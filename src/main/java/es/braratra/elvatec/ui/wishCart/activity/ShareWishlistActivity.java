/*
 * Shows the wishlist share fragment under a toolbar with the share-wishlist title and a close
 * icon. The screen opens with a slide up from the bottom and closes with a slide back down.
 */
package es.braratra.elvatec.ui.wishCart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.wishCart.fragment.ShareWishlistFragment;

public class ShareWishlistActivity extends QuaravoActivity {

    /**
     * R here is com.quaravo.lefties.R, so this module's own resources are written with their full
     * es.braratra.elvatec.R name.
     */
    @BindView(R.id.toolbar_title)
    TextView title;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, ShareWishlistActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);

        // title is a required binding, so it is non-null once ButterKnife.bind just above has run.
        title.setText(es.braratra.elvatec.R.string.share_wishlist_title);

        setFragment(ShareWishlistFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        // finish is called directly, then the slide-down exit is applied to match the slide-up
        // entry used in startActivity.
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
    }

}
