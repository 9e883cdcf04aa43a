package com.talnolin.underactivity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base activity that builds its page from a {@link Builder}: a drawer layout holding the content
 * container with the toolbar (see {@link ConfigureToolbar}), the content layout and an optional
 * end drawer. Subclasses describe the page in {@link #configureActivityBuilder(Builder)}.
 */
public class UnderActivity extends AppCompatActivity {

    private DrawerLayout drawerLayout;
    private ViewGroup content;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private boolean back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Builder builder = configureActivityBuilder(new Builder());
        drawerLayout = new DrawerLayout(this);
        drawerLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Assigns the content container, the toolbar and the tabs.
        ConfigureToolbar.configureToolbar(builder, this);
        if (builder.contentLayout != null) {
            View contentView = getLayoutInflater().inflate(builder.contentLayout, content, false);
            if (content instanceof CoordinatorLayout) {
                // Keeps the content below the app bar and lets it drive the toolbar scrolling.
                CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                contentView.setLayoutParams(params);
            }
            content.addView(contentView);
        } else {
            // Without a content layout the page's fragment goes right into the content container.
            content.setId(es.braratra.elvatec.R.id.main_content);
        }
        if (builder.endDrawerCustomLayout != null) {
            View endDrawer = getLayoutInflater().inflate(builder.endDrawerCustomLayout, drawerLayout, false);
            // Inflated against the drawer, so the params are the drawer's own.
            ((DrawerLayout.LayoutParams) endDrawer.getLayoutParams()).gravity = Gravity.END;
            drawerLayout.addView(endDrawer);
        }
        if (!builder.enableDrawer) {
            // Locked against swipes only; callers may still open a drawer from code.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        setContentView(drawerLayout);
    }

    /**
     * Describes the page. Subclasses call super and chain their own settings; later calls
     * override earlier ones.
     */
    protected Builder configureActivityBuilder(Builder builder) {
        return builder;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && back) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    DrawerLayout.LayoutParams getDrawerLayoutParams() {
        return new DrawerLayout.LayoutParams(
                DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.MATCH_PARENT);
    }

    public ViewGroup getContent() {
        return content;
    }

    void setContent(ViewGroup content) {
        this.content = content;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    void setBack(boolean back) {
        this.back = back;
    }

    protected void setFragment(Fragment fragment) {
        setFragment(fragment, null, false);
    }

    protected void setFragment(Fragment fragment, boolean addToBackStack) {
        setFragment(fragment, null, addToBackStack);
    }

    protected void setFragment(Fragment fragment, String tag) {
        setFragment(fragment, tag, false);
    }

    /** Shows the fragment in the content container, under the tag, on the back stack if asked. */
    protected void setFragment(Fragment fragment, String tag, boolean addToBackStack) {
        if (content.getId() == View.NO_ID) {
            content.setId(View.generateViewId());
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(content.getId(), fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public Fragment getFragment() {
        return getSupportFragmentManager().findFragmentById(content.getId());
    }

    /**
     * Page settings read by {@link UnderActivity} and {@link ConfigureToolbar}. Resources are
     * nullable: null means not set.
     */
    public static class Builder {
        Integer contentLayout;
        Integer endDrawerCustomLayout;
        boolean enableDrawer = true;
        boolean enableToolbar = true;
        boolean enableCoordinatorAppBarLayout;
        int toolbarScrollFlags;
        Integer toolbarResource;
        Toolbar toolbar;
        Integer toolbarPopupTheme;
        Integer toolbarBackgroundColor;
        boolean toolbarBack;
        Integer toolbarBackIcon;
        Integer toolbarDrawerIcon;
        Integer toolbarTopViewResource;
        View toolbarTopView;
        AppBarLayout appBarLayout;
        Integer appBarLayoutResource;
        boolean enableToolbarTabs;
        Integer tabLayoutResource;
        TabLayout tabLayoutView;
        Integer toolbarTabLayoutBackgroundColor;

        public Builder setContentLayout(Integer contentLayout) {
            this.contentLayout = contentLayout;
            return this;
        }

        public Builder setEndDrawerCustomLayout(Integer endDrawerCustomLayout) {
            this.endDrawerCustomLayout = endDrawerCustomLayout;
            return this;
        }

        public Builder enableDrawer(boolean enableDrawer) {
            this.enableDrawer = enableDrawer;
            return this;
        }

        public Builder enableToolbar(boolean enableToolbar) {
            this.enableToolbar = enableToolbar;
            return this;
        }

        /**
         * The flags only act inside a CoordinatorLayout, so setting them switches the page to one.
         */
        public Builder setToolbarScrollFlags(int toolbarScrollFlags) {
            this.toolbarScrollFlags = toolbarScrollFlags;
            this.enableCoordinatorAppBarLayout = true;
            return this;
        }

        public Builder setToolbar(Integer toolbarResource) {
            this.toolbarResource = toolbarResource;
            return this;
        }

        public Builder setToolbarBack(boolean toolbarBack) {
            this.toolbarBack = toolbarBack;
            return this;
        }

        public Builder setToolbarBackIcon(Integer toolbarBackIcon) {
            this.toolbarBackIcon = toolbarBackIcon;
            return this;
        }

        public Builder setToolbarDrawerIcon(Integer toolbarDrawerIcon) {
            this.toolbarDrawerIcon = toolbarDrawerIcon;
            return this;
        }

        public Builder setToolbarTopView(View toolbarTopView) {
            this.toolbarTopView = toolbarTopView;
            return this;
        }
    }
}
