/*
 * Lets the user pick values from one filter group in a full-screen list and hands them back
 * through a listener. start puts the group in the intent and the listener in a static field;
 * onCreate moves the listener into the instance and clears the static field. onPostCreate builds
 * the list from filterManager. On apply, the adapter's selection goes to the listener and the
 * screen closes through onBackPressed, with the same exit transition as a back press.
 */
package es.braratra.elvatec.ui.product.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.product.adapter.ProductSlideFilterSelectionAdapter;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;

import java.util.List;

import javax.inject.Inject;

/**
 * Full-screen selection of the values of one filter group (for example the sizes). The values
 * picked are handed to the listener given on start when the user applies them.
 */
public class ProductSlideFilterSelectionActivity extends QuaravoActivity {

    /**
     * Receives the values selected in the group; an empty list clears the group.
     */
    public interface SlideFilterSelectionListener {
        void onSlideFilterSelection(List<AttributeBO> selectedAttributes);
    }

    private static final String KEY_GROUP = "KEY_GROUP";

    /**
     * The listener cannot travel in the intent: it is kept for the one screen open at a time.
     */
    private static SlideFilterSelectionListener pendingListener;

    @Inject
    ModularFilterManager filterManager;

    @Inject
    AnalyticsManager analyticsManager;

    private SlideFilterSelectionListener listener;
    private ProductSlideFilterSelectionAdapter adapter;

    /**
     * Returns without starting anything when the context or the group is null, and leaves any
     * earlier pendingListener in place. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to
     * start an activity, and the slide transition applies only when the caller is an Activity.
     */
    public static void start(Context context, AttributeBO group, SlideFilterSelectionListener listener) {
        if (context == null || group == null) {
            return;
        }
        // Set before startActivity so the new screen's onCreate finds it. A second start before
        // that screen is created replaces the first listener.
        pendingListener = listener;
        Intent intent = new Intent(context, ProductSlideFilterSelectionActivity.class);
        intent.putExtra(KEY_GROUP, group);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setContentLayout(R.layout.activity_product_slide_filter_selection);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DIManager.getAppComponent().inject(this);
        // Taken once and then cleared, so only the screen created right after start receives this
        // listener.
        listener = pendingListener;
        pendingListener = null;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Without a group there is nothing to list, so the screen closes straight away.
        AttributeBO group = getIntent().getParcelableExtra(KEY_GROUP);
        if (group == null) {
            finish();
            return;
        }
        setTitle(group.getValue());
        // The rows come from filterManager for this group; the adapter also keeps the group and
        // the manager.
        adapter = new ProductSlideFilterSelectionAdapter(filterManager.getAttributeListByGroup(group), group, filterManager);
        RecyclerView list = findViewById(R.id.slide_filter_selection__list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        View applyView = findViewById(R.id.slide_filter_selection__btn__apply);
        // The apply button may be absent from the layout; the selection is then never sent and the
        // screen closes only through back.
        if (applyView != null) {
            applyView.setOnClickListener(v -> onApplyClick());
        }
    }

    /**
     * Passes on whatever the adapter reports, where an empty list means the group is cleared. The
     * screen then closes the same way a back press does.
     */
    private void onApplyClick() {
        if (listener != null) {
            listener.onSlideFilterSelection(adapter.getSelectedAttributes());
        }
        onBackPressed();
    }

    /**
     * super finishes the screen first, then the leaving transition is replaced; both back and
     * apply pass through here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
