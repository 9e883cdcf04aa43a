package com.talnolin.underactivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * 配置Toolbar
 */

class ConfigureToolbar {
    /**
     * Builds the page hierarchy: drawer layout, then a vertical wrapper holding an optional top
     * view and the content container, then the toolbar inside that container. Must run before the
     * toolbar or tabs are used, since it is what assigns them on the activity.
     */
    static void configureToolbar(final UnderActivity.Builder builder, final UnderActivity activity) {
        // If a Toolbar Top View resource is defined, we will inflate directly.
        if (builder.toolbarTopViewResource != null) {
            // Inflated against the content container only for layout params, with attach false. At
            // this point the container is still the one from before setContent below.
            builder.toolbarTopView = activity.getLayoutInflater()
                    .inflate(builder.toolbarTopViewResource,
                            activity.getContent(), false);
            // Cleared so a second call reuses the inflated view instead of inflating a new one.
            builder.toolbarTopViewResource = null;
        }
        // 2、添加布局容器,分为CoordinatorLayout布局容器和LinearLayout
        //布局容器当中,默认为LinearLayout.
        // setup default content layout
        if (builder.enableCoordinatorAppBarLayout) {
            // A CoordinatorLayout is needed for the AppBarLayout scroll flags and behavior set
            // further down. Without it they have no effect.
            activity.setContent(new CoordinatorLayout(activity));
        } else {
            activity.setContent(new LinearLayout(activity));
            ((LinearLayout) activity.getContent()).setOrientation(LinearLayout.VERTICAL);
        }
        // setup alternate application content
        LinearLayout layout = new LinearLayout(activity);
        //4、设置linearLayout参数和布局模式,按照垂直方向布局
        layout.setOrientation(LinearLayout.VERTICAL);
        // The wrapper takes the drawer's params because it becomes the drawer's main content view.
        layout.setLayoutParams(activity.getDrawerLayoutParams());
        // The content fills the wrapper. The top view, if any, sits above it and takes its own
        // height.
        activity.getContent().setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // add top view of toolbar to page if we have one
        if (builder.toolbarTopView != null) {
            // Added before the content so that it stays above the toolbar and is not part of the
            // coordinated scrolling.
            layout.addView(builder.toolbarTopView);
        }

        // add toolbar application content view to our layout
        layout.addView(activity.getContent());
        //7、将我们自己的布局添加进去.
        // add our layout to the base drawer view as its content
        activity.getDrawerLayout().addView(layout, 0);
        // create built-in toolbar if requested
        if (builder.enableToolbar) {
            // if an appBarLayout was specified by user, inflate and add it to content.
            if (builder.appBarLayout != null || builder.appBarLayoutResource != null) {
                // An AppBarLayout object takes precedence over a layout resource when both are
                // set.
                AppBarLayout appBarLayout = builder.appBarLayout;
                if (appBarLayout == null)
                    appBarLayout = (AppBarLayout) activity.getLayoutInflater().inflate(builder.appBarLayoutResource, activity.getContent(), false);

                // Added with no index, so it goes after any views already in the container.
                activity.getContent().addView(appBarLayout);

                // Only direct children are examined. If several Toolbars or TabLayouts are
                // present, the last one of each type wins. Views nested deeper are not found.
                for (int i = 0; i < appBarLayout.getChildCount(); i++) {
                    View v = appBarLayout.getChildAt(i);
                    if (v instanceof Toolbar) {
                        activity.setToolbar((Toolbar) v);
                    } else if (v instanceof TabLayout) {
                        activity.setTabLayout((TabLayout)v);
                    }
                }
            } else {
                //8.1 如果没有用户自定义的类,那么我们就会用默认的Toolbar来代替
                //inflate or configure toolbar according to user's declaration
                Toolbar toolbar = null;
                // check if user has created the toolbar with an xml resource
                if (builder.toolbarResource != null) {
                    // An XML resource takes precedence over a Toolbar object when both are set.
                    toolbar = (Toolbar) activity.getLayoutInflater().inflate(builder.toolbarResource, activity.getContent(), false);
                }
                // check if a toolbar was provided programmatically
                else if (builder.toolbar != null) {
                    toolbar = builder.toolbar;
                }
                // A plain Toolbar is used when neither a resource nor an object is given. This
                // keeps getToolbar non-null on this branch.
                if (toolbar != null)
                    activity.setToolbar(toolbar);
                else
                    activity.setToolbar(new Toolbar(activity));

                // if we are using a CoordinatorLayout, it can work with an AppBarLayout to provide scrolling behavior that
                // hides the toolbar view.
                if (builder.enableCoordinatorAppBarLayout) {
                    // create an AppBarLayout
                    AppBarLayout appBarLayout = new AppBarLayout(activity);
                    // The params are kept in a variable because the behavior is attached to this
                    // same instance below.
                    CoordinatorLayout.LayoutParams appBarParams = new CoordinatorLayout
                            .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    appBarLayout.setLayoutParams(appBarParams);
                    // assign scroll flags to toolbar
                    AppBarLayout.LayoutParams toolbarParams = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT);
                    // The flags only work on a direct child of an AppBarLayout placed inside a
                    // CoordinatorLayout, which is the setup built here.
                    toolbarParams.setScrollFlags(builder.toolbarScrollFlags);
                    // This replaces any params from the inflated or supplied toolbar.
                    activity.getToolbar().setLayoutParams(toolbarParams);
                    // hook toolbar into appbar
                    appBarLayout.addView(activity.getToolbar());
                    // Add tablayout if needed
                    if (builder.enableToolbarTabs) {
                        // inflate or configure tab layout according to user's declaration
                        // check if user has created the tab layout with an xml resource
                        TabLayout tabLayout = null;
                        // A resource takes precedence over a view object. A null result from
                        // either falls back to a new TabLayout.
                        if (builder.tabLayoutResource != null) {
                            tabLayout = (TabLayout) activity.getLayoutInflater().inflate(builder.tabLayoutResource, activity.getContent(), false);
                        } else {

                            tabLayout = builder.tabLayoutView;
                        }
                        if (tabLayout == null)
                            tabLayout = new TabLayout(activity);

                        AppBarLayout.LayoutParams tabLayoutParams = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT);
                        // Zero flags keep the tabs fixed while the toolbar above them scrolls
                        // away.
                        tabLayoutParams.setScrollFlags(0);
                        tabLayout.setLayoutParams(tabLayoutParams);

                        // The tab-specific color wins. Otherwise the tabs use the toolbar color,
                        // so the two bars look like one.
                        if (builder.toolbarTabLayoutBackgroundColor != null)
                            tabLayout.setBackgroundColor(builder.toolbarTabLayoutBackgroundColor);
                        else if (builder.toolbarBackgroundColor != null) {
                            tabLayout.setBackgroundColor(builder.toolbarBackgroundColor);
                        }
                        appBarLayout.addView(tabLayout);

                        activity.setTabLayout(tabLayout);
                    }
                    // assign behavior to the AppBarLayout
                    appBarParams.setBehavior(new AppBarLayout.Behavior());
                    // Params are set again so the behavior just added is applied.
                    appBarLayout.setLayoutParams(appBarParams);
                    // Index 0 puts the app bar first, ahead of any content added to the container
                    // earlier.
                    activity.getContent().addView(appBarLayout, 0);
                } else {
                    // configure toolbar and hook it into the content layout
                    LinearLayout.LayoutParams toolbarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    activity.getToolbar().setLayoutParams(toolbarParams);
                    activity.getContent().addView(activity.getToolbar());
                }
            }

            // MANAGE THE BUILT-IN TOOLBAR
            if (activity.getToolbar() != null) {
                // associate the toolbar with the ActionBar
                if (builder.toolbarPopupTheme != null) {
                    // Theme and background color are applied before the toolbar becomes the
                    // support action bar.
                    activity.getToolbar().setPopupTheme(builder.toolbarPopupTheme);
                }
                if (builder.toolbarBackgroundColor != null) {
                    activity.getToolbar().setBackgroundColor(builder.toolbarBackgroundColor);
                }
                // Must come before getSupportActionBar, which otherwise returns no bar tied to
                // this toolbar.
                activity.setSupportActionBar(activity.getToolbar());

                ActionBar actionBar = activity.getSupportActionBar();

                if (actionBar != null) {
                    if (builder.toolbarBack) {
                        // A back icon, when set, replaces the default up arrow. The up button is
                        // shown even without a custom icon.
                        if (builder.toolbarBackIcon != null)
                            actionBar.setHomeAsUpIndicator(builder.toolbarBackIcon);
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        // Records back mode on the activity, separate from the ActionBar settings
                        // above.
                        activity.setBack(true);
                    } else {
                        // Without back mode, the home button appears only when a drawer icon is
                        // given.
                        if (builder.toolbarDrawerIcon != null) {
                            actionBar.setHomeAsUpIndicator(builder.toolbarDrawerIcon);
                            actionBar.setDisplayHomeAsUpEnabled(true);
                        }
                    }


                }
            }
        }
    }
}
