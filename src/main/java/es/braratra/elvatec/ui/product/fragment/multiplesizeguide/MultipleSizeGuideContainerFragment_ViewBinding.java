/*
 * Binds the ViewPager and TabLayout of the multiple size guide container to
 * MultipleSizeGuideContainerFragment, on top of the base fragment bindings. Both lookups are
 * required, so either view being missing or of another type throws in the constructor. unbind
 * nulls both fields and then releases the base bindings. A second unbind throws because the first
 * call clears target.
 */
package es.braratra.elvatec.ui.product.fragment.multiplesizeguide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class MultipleSizeGuideContainerFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MultipleSizeGuideContainerFragment target;

    public MultipleSizeGuideContainerFragment_ViewBinding(MultipleSizeGuideContainerFragment target, View source) {
        super(target, source);

        this.target = target;

        // The pager is bound before the tab layout. This binding only assigns the two fields and
        // does not connect them to each other.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_multiple_size_guide__container__pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_multiple_size_guide__container__pager_tabs, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        MultipleSizeGuideContainerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;

        super.unbind();
    }
}
