/*
 * Opens and hosts the category menu screen. The static startActivity helpers build the intent,
 * optionally carrying a category id to expand, and pick the enter transition from a resource flag.
 * In onPostCreate, views are bound, one of two menu fragments is chosen by another flag, and the
 * toolbar cart is shown without its count. The back press and toolbar click handlers then drive
 * navigation away from the screen.
 */
package es.braratra.elvatec.ui.menu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoMainActivity;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.menu.fragment.MenuFragment;
import es.braratra.elvatec.ui.menu.fragment.MenuPageFragment;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.CartView;

public class MenuActivity extends QuaravoMainActivity{

	/**
	 * Extra key for the category to expand; when it is absent, getCategoryToExpandId reads back
	 * -1.
	 */
	private static final String KEY_OPEN_WITH_EXPANDED_CATEGORY_ID = "KEY_OPEN_WITH_EXPANDED_CATEGORY_ID";

	/**
	 * Passes -1, the "no category" value, so the intent carries no extra.
	 */
	public static void startActivity(Activity context) {
		// Nothing happens when ViewUtils.canUse rejects the context.
		if (ViewUtils.canUse(context)) {
			startActivity(context, -1);
		}
	}

	public static void startActivity(Activity context, long expandedCategoryId) {
		if (ViewUtils.canUse(context)) {

			Intent menuActivityIntent = new Intent(context, MenuActivity.class);

			// Only -1 is treated as "none"; any other id, including 0, is stored and later reaches
			// MenuFragment.
			if (expandedCategoryId != -1) {
				menuActivityIntent.putExtra(KEY_OPEN_WITH_EXPANDED_CATEGORY_ID, expandedCategoryId);
			}

			context.startActivity(menuActivityIntent);

			int enterAnimation = ResourceUtil.getBoolean(R.bool.use_animation_to_show_category_menu)
					? R.anim.slide_from_bottom_enter : R.anim.fade_transition_in;

			// Called right after startActivity so it applies to this transition; the calling
			// screen leaves with no_animation_slow while the menu slides up or fades in.
			context.overridePendingTransition(enterAnimation, R.anim.no_animation_slow);
		}
	}

	/**
	 * Both fields stay null until ButterKnife.bind in onPostCreate; the binding looks them up as
	 * optional views.
	 */
	@BindView(R.id.toolbar_cart_container) View mCartContainer;
	@BindView(R.id.toolbar__view__cart) CartView cartView;

	@Override
	protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
		//Dependency injector
		DIManager.getAppComponent().inject(this); //Inject activity

		// Call super to apply activity configuration
		UnderActivity.Builder customBuilder = super.configureActivityBuilder(builder);

		// The toolbar never shows a back arrow, and whether it is shown at all comes from a
		// resource flag.
		customBuilder
				.setToolbarBack(false)
				.enableToolbar(ResourceUtil.getBoolean(R.bool.menu_activity_has_toolbar));

		// When the flag is set, toolbar_home replaces the default toolbar layout.
		if (ResourceUtil.getBoolean(R.bool.should_override_toolbar_in_home)) {
			customBuilder.setToolbar(R.layout.toolbar_home);
		}

		return customBuilder;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Dependency injector
		DIManager.getAppComponent().inject(this); //Inject activity
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Must run before the fields below are read, since they are null until bound.
		ButterKnife.bind(this);

		// Only the tab variant receives the category id, so the expanded-category extra has an
		// effect only when this flag is true.
		if(ResourceUtil.getBoolean(R.bool.use_tab_menu_to_show_header_categories)){
			setFragment(MenuFragment.newInstance(getCategoryToExpandId()));
		}else{
			setFragment(MenuPageFragment.newInstance());
		}

		onToolbarTopViewHidden();

		// cartView is bound as optional, so a layout without it leaves this null.
		if (cartView != null) {
			cartView.setCountVisible(false);
		}

		ViewUtils.setVisible(true, mCartContainer);
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

		// The second argument is this closing screen's exit animation: it slides down only with
		// the category-menu animation flag, matching the slide-up in startActivity; otherwise both
		// sides use no_animation_slow.
		int enterAnimation = ResourceUtil.getBoolean(R.bool.use_animation_to_show_category_menu)
				? R.anim.slide_from_bottom_exit : R.anim.no_animation_slow;

		overridePendingTransition(R.anim.no_animation_slow, enterAnimation);
	}

	/*****************
	 * 	  CLICKS     *
	 ****************/
	@OnClick(R.id.toolbar_icon) @Optional public void onCartIconClick() {
		// The cart screen is opened before the analytics event is recorded.
		CartActivity.startActivity(this);
		mAnalyticsManager.trackCartItemClickAndNavigateToCart();
	}

	/**
	 * The search icon and the search container both route here; either may be absent from the
	 * layout.
	 */
	@OnClick({R.id.toolbar_search_icon, R.id.toolbar__container__search_view}) @Optional public void onSearchIconClick() {
		this.navigationManager.goToSearchScreen(this, false);
	}

	/**
	 * Returns -1 when the activity was started without a category.
	 */
	private long getCategoryToExpandId(){
		return getIntent().getLongExtra(KEY_OPEN_WITH_EXPANDED_CATEGORY_ID, -1);
	}
}
