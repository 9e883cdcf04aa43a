/*
 * Lets setValue be called from any thread without the caller choosing between setting and posting.
 */
package es.braratra.elvatec.inditexcms.util.live_data;

import androidx.lifecycle.MutableLiveData;

import es.braratra.elvatec.inditexcms.util.LooperUtils;

public class CMSLiveData<T> extends MutableLiveData<T> {
    @Override
    public void setValue(T value) {
        // When LooperUtils.isUi() is false the value is posted, so observers may not have it yet
        // when setValue returns.
        if (LooperUtils.isUi()) {
            super.setValue(value);
        } else {
            super.postValue(value);
        }
    }
}
