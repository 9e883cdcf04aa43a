package es.braratra.elvatec.ui.base;

import es.braratra.elvatec.ui.widget.bottombar.Tab;

/**
 * Contract of the shared presenter that turns bottom bar tab clicks into navigation.
 */
public interface TabsContract {

    interface Presenter {
        /**
         * Navigates to the screen of the tab's action, starting it from the view's activity. A null
         * tab or an unusable activity is ignored.
         */
        void onTabClick(BaseContract.View view, Tab tab);
    }
}
