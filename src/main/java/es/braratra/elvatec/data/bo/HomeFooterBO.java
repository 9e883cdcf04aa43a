/*
 * Extends CategoryBO with a constructor that presets the key, and adds a view-binding callback
 * interface with a no-op implementation of it.
 */
package es.braratra.elvatec.data.bo;

import android.view.View;

public class HomeFooterBO extends CategoryBO {

    public HomeFooterBO() {
    }

    public HomeFooterBO(String key) {
        setKey(key);
    }

    public interface HomeFooterBinder{
        void bindFooter(View view);
    }

    public static class EmptyHomeFooterBinder implements HomeFooterBinder{

        @Override
        public void bindFooter(View view) {
            //no implementation
        }
    }
}
