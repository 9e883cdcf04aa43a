/*
 * Hosts a registration screen that shows RegisterWidgetFragment, opened through startActivity with
 * a gender flag and an optional origin. onPostCreate injects, binds, reads the origin into from,
 * installs the fragment and leaves only the cancel action in the toolbar. Unlike RegisterActivity,
 * it never adds the no-history flag and always shows register_title. It also builds
 * RegisterFragment itself in getRegisterFragment and finishes on back without hiding the keyboard.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.fragment.RegisterFragment;
import es.braratra.elvatec.ui.user.fragment.RegisterWidgetFragment;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

/**
 * {@link QuaravoActivity} to show the registration form.
 */
public class RegisterWidgetActivity extends QuaravoActivity {

    public static final String INTENT_USE_GENDER = "INTENT_USE_GENDER";

    /**
     * Null until the injection call in onPostCreate. It is package-private so an injector can
     * assign it.
     */
    @Inject
    FragmentProviderManager fragmentProviderManager;

    @BindView(R.id.toolbar_title)
    TextView title;
    @Nullable
    @BindView(R.id.toolbar_edit)
    View toolbarEdit;
    @Nullable
    @BindView(R.id.toolbar_ok)
    View toolbarOk;
    @Nullable
    @BindView(R.id.toolbar_close)
    View toolbarClose;
    @Nullable
    @BindView(R.id.toolbar_cancel)
    View toolbarCancel;

    /**
     * Null when the Intent had no origin extra.
     */
    private NavigationFrom from;

    /**
     * Delegates with the gender flag set to false.
     */
    public static void startActivity(Activity activity, NavigationFrom navigationFrom) {
        startActivity(activity, navigationFrom, false);
    }

    public static void startActivity(Activity activity, NavigationFrom navigationFrom, boolean useGender) {
        Intent intent = new Intent(activity, RegisterWidgetActivity.class);
        intent.putExtra(INTENT_USE_GENDER, useGender);
        if (navigationFrom != null) {
            intent.putExtra("INTENT_FROM", navigationFrom);
        }
        activity.startActivity(intent);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // Otherwise the start-aligned subtitle toolbar is used, with a back arrow only when
        // home_login is true.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.next_ok_action_in_toolbar)) {
            return super.configureActivityBuilder(builder)
                    .setToolbar(Integer.valueOf(es.braratra.elvatec.R.layout.toolbar_text_editok_closecancel));
        }
        return super.configureActivityBuilder(builder)
                .setToolbar(Integer.valueOf(es.braratra.elvatec.R.layout.toolbar_text_subtitle_align_start))
                .setToolbarBack(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.home_login));
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Must run first, because title is used right after binding.
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("INTENT_FROM")) {
            from = (NavigationFrom) getIntent().getSerializableExtra("INTENT_FROM");
        }
        // The installed fragment ignores the gender extra. Example: when started with useGender
        // true, getRegisterFragment returns RegisterFragment.newInstance(true), but the screen
        // still shows RegisterWidgetFragment.
        setFragment(RegisterWidgetFragment.newInstance());
        title.setText(es.braratra.elvatec.R.string.register_title);

        // Each optional toolbar view is null-checked, since the chosen layout may not contain it.
        if (toolbarClose != null) {
            toolbarClose.setVisibility(View.GONE);
        }
        if (toolbarOk != null) {
            toolbarOk.setVisibility(View.GONE);
        }
        if (toolbarEdit != null) {
            toolbarEdit.setVisibility(View.GONE);
        }
        if (toolbarCancel != null) {
            toolbarCancel.setVisibility(View.VISIBLE);
        }
    }

    protected RegisterFragment getRegisterFragment() {
        // A missing gender extra defaults to false.
        return RegisterFragment.newInstance(getIntent().getBooleanExtra(INTENT_USE_GENDER, false));
    }

    @Optional
    @OnClick(R.id.toolbar_cancel)
    public void onCancel() {
        onBackPressed();
    }

    /**
     * Replaces the base back handling: it finishes, then overrides the exit transition when
     * home_login is set.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.home_login)) {
            overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
        }
    }

    public NavigationFrom getFrom() {
        return from;
    }
}
