/*
 * Bottom bar that CoordinatorLayout pairs with BottomNavigationBehavior by default, through the
 * DefaultBehavior annotation. Tabs, selection, badges, visibility and the shortcuts panel all come
 * from BottomBarViewNoBehaviour. Each constructor lets the parent finish its own setup, then
 * stores the context and runs this class's initializeView.
 */
package es.braratra.elvatec.ui.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.AnimationUtils;

@CoordinatorLayout.DefaultBehavior(BottomNavigationBehavior.class)
public class BottomBarView extends BottomBarViewNoBehaviour {

    public BottomBarView(Context context) {
        super(context);
        this.context = context;
        initializeView(context, null);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initializeView(context, attrs);
    }

    public BottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initializeView(context, attrs);
    }

    private void initializeView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_bottom_bar, this);

        // Each animation lasts 300 ms between scales 1 and 1.1, and setFillAfter holds the end
        // scale after it finishes, so a grown tab stays grown until scaleDown runs.
        scaleUp = AnimationUtils.scaleUp(300, 1f, 1.1f);
        scaleUp.setFillAfter(true);

        scaleDown = AnimationUtils.scaleDown(300, 1.1f, 1f);
        scaleDown.setFillAfter(true);
    }

    /**************************************************************************************************/
    //region INTERFACE
    /**************************************************************************************************/
    public interface OnTabClickListener {
        public void onTabClick(int position, Tab tab);
    }
    //endregion
}
