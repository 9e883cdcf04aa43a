package es.braratra.elvatec.ui.widget.captcha.listener;

/**
 * Interface to listen the captcha listener events.
 *
 */
public interface CaptchaListener {
    /**
     * Called from the captcha field's TextWatcher before each edit, after the field's error style
     * has already been reset to the valid look.
     */
    void beforeTextChanged();
}
