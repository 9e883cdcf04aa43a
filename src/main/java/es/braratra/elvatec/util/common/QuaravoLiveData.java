/*
 * MutableLiveData that can be set from any thread and keeps its own copy of the latest value.
 */
package es.braratra.elvatec.util.common;

import androidx.lifecycle.MutableLiveData;

import es.braratra.elvatec.util.LooperUtils;

public class QuaravoLiveData<T> extends MutableLiveData<T> {

    private T lastValue;

    public QuaravoLiveData() {
    }

    public QuaravoLiveData(T initialValue) {
        setValue(initialValue);
    }

    @Override
    public void setValue(T value) {
        lastValue = value;
        // Off the UI thread MutableLiveData.setValue would throw, so the value is posted instead.
        if (LooperUtils.isUi()) {
            super.setValue(value);
        } else {
            super.postValue(value);
        }
    }

    @Override
    public void postValue(T value) {
        lastValue = value;
        super.postValue(value);
    }

    @Override
    public T getValue() {
        // Returns the stored value, so a value posted but not yet dispatched to observers is
        // already visible.
        return lastValue;
    }
}
