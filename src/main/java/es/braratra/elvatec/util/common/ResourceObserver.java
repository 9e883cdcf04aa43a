package es.braratra.elvatec.util.common;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.ui.base.BaseContract;

/**
 * {@link Observer} of a {@link Resource} that hands its data to {@link #success(Object)}. When built
 * with a loading view, the view's loader follows the resource status and error descriptions are
 * shown through it.
 *
 * @param <T> type of the resource data
 */
public abstract class ResourceObserver<T> implements Observer<Resource<T>> {

    @Nullable
    private BaseContract.LoadingView loadingView;

    /**
     * Data observed through observeForOneEvent, until its first result.
     */
    @Nullable
    private LiveData<Resource<T>> oneEventLiveData;

    public ResourceObserver() {
        this(null);
    }

    public ResourceObserver(@Nullable BaseContract.LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    /**
     * Sets the view that shows loading, for an observer built before its view existed.
     */
    public void setLoadingView(@Nullable BaseContract.LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    /**
     * Observes the data with no lifecycle until its first success or error, then stops.
     */
    public void observeForOneEvent(LiveData<Resource<T>> liveData) {
        if (liveData != null) {
            stopObservingOneEvent();
            oneEventLiveData = liveData;
            liveData.observeForever(this);
        }
    }

    @Override
    public void onChanged(@Nullable Resource<T> resource) {
        if (resource == null) {
            return;
        }
        if (Status.LOADING == resource.status) {
            setLoading(true);
            onLoading();
        } else if (Status.SUCCESS == resource.status) {
            stopObservingOneEvent();
            setLoading(false);
            success(resource.data);
        } else if (Status.ERROR == resource.status) {
            stopObservingOneEvent();
            setLoading(false);
            onError(resource.error);
            onError(resource.data);
        }
    }

    private void stopObservingOneEvent() {
        if (oneEventLiveData != null) {
            oneEventLiveData.removeObserver(this);
            oneEventLiveData = null;
        }
    }

    public abstract void success(T data);

    /**
     * Each loading status, after the loading view is set. Does nothing by default.
     */
    public void onLoading() {
    }

    /**
     * Shows the error description through the loading view, when there is one.
     */
    public void onError(UseCaseErrorBO error) {
        if (loadingView != null && error != null) {
            loadingView.showErrorMessage(error.getDescription());
        }
    }

    /**
     * The data that came along with an error, if any. Does nothing by default.
     */
    public void onError(T data) {
    }

    private void setLoading(boolean loading) {
        if (loadingView != null) {
            loadingView.setLoading(loading);
        }
    }
}
