/*
 * Holds the captcha request state for CaptchaView and outlives individual views within the
 * activity. requestCaptcha raises isLoading, runs GetWsCatpchaUC through the injected
 * UseCaseHandler, and then publishes either the bitmap or an error description. Views observe
 * these results through the read-only LiveData getters.
 */
package es.braratra.elvatec.ui.widget.captcha.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;

import javax.inject.Inject;

/**
 * ViewModel that manage the Captcha View calls.
 *
 */
public class CaptchaViewModel extends ViewModel {

    @Inject UseCaseHandler useCaseHandler;
    @Inject GetWsCatpchaUC getWsCatpchaUC;

    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Created lazily by getCaptcha, yet the success callback writes to it directly, so getCaptcha
     * must have run before a success arrives.
     */
    private MutableLiveData<Bitmap> captcha;

    /**
     * CaptchaViewModel empty constructor
     */
    public CaptchaViewModel() {
        // Do not delete, it's injection required
        DIManager.getAppComponent().inject(this);
    }

    public LiveData<Bitmap> getCaptcha() {

        if( captcha == null) {
            this.captcha = new MutableLiveData<>();
        }

        return captcha;
    }
    
    public LiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    public LiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public void requestCaptcha() {
        // setValue must run on the main thread, so requestCaptcha must be called there; both
        // callbacks clear the loading flag.
        this.isLoading.setValue(true);

        this.useCaseHandler.execute(this.getWsCatpchaUC, new GetWsCatpchaUC.RequestValues(), new UseCaseUiCallback<GetWsCatpchaUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsCatpchaUC.ResponseValue responseValue) {
                isLoading.setValue(false);
                captcha.setValue(responseValue.getBitmap());
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                isLoading.setValue(false);
                errorMessage.setValue(useCaseErrorBO.getDescription());
            }
        });
    }
}
