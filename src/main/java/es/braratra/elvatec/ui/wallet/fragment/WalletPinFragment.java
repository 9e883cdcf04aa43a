/*
 * Runs a four-character PIN entry screen. Each change to the PIN text redraws four circle buttons
 * as filled or empty. At four characters it waits 500 ms and passes the PIN to the presenter,
 * either as a first PIN or for checking, depending on values in SessionData. The presenter answers
 * through the View callbacks, which clear the circles, show the failure warning, or hide the pad
 * and call presenter.navigateToQr. A pinChecked flag in SessionData at startup switches to
 * activated-pay mode, and the forget, change and confirm links forward to the presenter.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.wallet.contract.WalletPinContract;
import es.braratra.elvatec.util.KeyboardUtils;

import javax.inject.Inject;

public class WalletPinFragment extends QuaravoFragment implements WalletPinContract.View {

    @Inject
    WalletPinContract.Presenter presenter;

    @Inject
    SessionData sessionData;

    @BindView(R.id.title_info_text1)
    TextView title1;

    @BindView(R.id.title_info_text2)
    TextView title2;

    @BindView(R.id.title_info_text3)
    TextView title3;

    /**
     * Only the length of this field's text drives the circles; the text itself is copied into
     * pinChars.
     */
    @BindView(R.id.pinPadText)
    EditText pinPadText;

    /**
     * bt1 to bt4 serve as the four PIN indicator circles; only their backgrounds are changed here.
     */
    @BindView(R.id.button1)
    Button bt1;

    @BindView(R.id.button2)
    Button bt2;

    @BindView(R.id.button3)
    Button bt3;

    @BindView(R.id.button4)
    Button bt4;

    @BindView(R.id.forget_code_text)
    TextView forgetCode;

    @BindView(R.id.change_code_text)
    TextView changeCode;

    @BindView(R.id.pin_fail_payment_warning)
    View pinFailWarning;

    @BindView(R.id.restart_password_container)
    LinearLayout restartCodeContainter;

    @BindView(R.id.main_container)
    LinearLayout container;

    @BindView(R.id.pin_container)
    RelativeLayout pinContainer;

    @BindView(R.id.change_pass_updated_password_container)
    View updatedPasswordView;

    /**
     * The latest PIN text, set in onTextChanged and read again by the delayed runnable once four
     * characters are present; null before the first text change.
     */
    private String pinChars;

    public static WalletPinFragment newInstance() {
        WalletPinFragment walletPinFragment = new WalletPinFragment();
        // An empty arguments bundle is attached, so getArguments returns non-null.
        Bundle arguments = new Bundle();
        walletPinFragment.setArguments(arguments);
        return walletPinFragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wallet_pin;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }


    @Override
    protected void initializeView() {
        // Returns false so the touch still reaches child views; touching anywhere in the container
        // brings up the keyboard for the focused view.
        container.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.showSoftKeyboard(getActivity().getCurrentFocus());
                return false;
            }
        });
        // A true pinChecked flag skips the first-entry titles and asks the presenter for the
        // activated-pin request.
        if (sessionData != null && sessionData.getBoolean("pinChecked")) {
            showActivatedPayMode();
            presenter.activatedPinRequest();
        }
        // Android calls onTextChanged before afterTextChanged, so pinChars is already set when
        // changeCirclesStatus reads it; setText("") also fires this watcher, with length 0.
        pinPadText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pinChars = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                changeCirclesStatus(pinChars);
            }
        });
    }

    /**
     * Each length fills that many circles from the left and empties the next one, so backspacing
     * from 3 to 2 empties bt3. Case 0 empties only bt1, and cleanPoints empties the other circles
     * before each clear done here. Lengths above 4 reach default and change nothing.
     */
    private void changeCirclesStatus(String pinChars) {
        switch (pinChars.length()) {
            case 0:
                bt1.setBackgroundResource(R.drawable.shape_circle_empty);
                break;
            case 1:
                // Typing a first character hides the warning left by a wrong PIN.
                pinFailWarning.setVisibility(View.GONE);
                bt1.setBackgroundResource(R.drawable.shape_circle_black);
                bt2.setBackgroundResource(R.drawable.shape_circle_empty);
                bt3.setBackgroundResource(R.drawable.shape_circle_empty);
                break;
            case 2:
                bt1.setBackgroundResource(R.drawable.shape_circle_black);
                bt2.setBackgroundResource(R.drawable.shape_circle_black);
                bt3.setBackgroundResource(R.drawable.shape_circle_empty);
                break;
            case 3:
                bt1.setBackgroundResource(R.drawable.shape_circle_black);
                bt2.setBackgroundResource(R.drawable.shape_circle_black);
                bt3.setBackgroundResource(R.drawable.shape_circle_black);
                bt4.setBackgroundResource(R.drawable.shape_circle_empty);
                break;
            case 4:
                bt1.setBackgroundResource(R.drawable.shape_circle_black);
                bt2.setBackgroundResource(R.drawable.shape_circle_black);
                bt3.setBackgroundResource(R.drawable.shape_circle_black);
                bt4.setBackgroundResource(R.drawable.shape_circle_black);
                this.pinChars = pinChars;
                // The runnable reads the pinChars field when it runs, 500 ms later, and that value
                // is what the presenter receives.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (sessionData != null) {
                            // if there is no pin or it is the first time with security
                            // or user is changing pin
                            if (sessionData.getString("pin") == null ||
                                    sessionData.getString("pin")
                                            .equalsIgnoreCase("fail") ||
                                    sessionData.getBoolean("pinForgetChanging")) {
                                // equalsIgnoreCase means any casing of "fail" counts as no stored
                                // PIN, and the null test comes first so the second getString call
                                // is not made on null.
                                presenter.firstPin(WalletPinFragment.this.pinChars);
                            } else {
                                // pin request
                                presenter.checkPin(WalletPinFragment.this.pinChars);
                            }
                        }
                    }
                }, 500);
                break;
            default:
                break;
        }
    }

    /**
     * setLoading and showErrorMessage have empty bodies, so presenter loading and error reports
     * change nothing on this screen.
     */
    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void showErrorMessage(String messageError) {
    }

    /**
     * inputNumber is ignored. cleanPoints makes the forget and change links visible, and the two
     * lines at the end hide them again, leaving empty circles, a cleared field and no links.
     */
    @Override
    public void notifyPinInserted(int inputNumber) {

        title1.setVisibility(View.GONE);
        title2.setVisibility(View.GONE);
        title3.setVisibility(View.GONE);
        cleanPoints();
        pinPadText.setText("");
        forgetCode.setVisibility(View.GONE);
        changeCode.setVisibility(View.GONE);
    }

    @Override
    public void onPinChecked() {
        // Skipped without an activity. Otherwise the pad, the updated-password view and the
        // keyboard are hidden before the presenter is asked to move on.
        if (getActivity() != null) {
            updatedPasswordView.setVisibility(View.GONE);
            pinContainer.setVisibility(View.GONE);
            KeyboardUtils.hideSoftKeyboard(getActivity().getCurrentFocus());
            presenter.navigateToQr();
        }
    }

    @Override
    public void onPinCheckedFailure() {
        // cleanPoints shows both links and change is then hidden again, so only forget stays
        // visible beside the warning; title1 is shown with empty text.
        cleanPoints();
        title1.setVisibility(View.VISIBLE);
        title1.setText("");
        pinFailWarning.setVisibility(View.VISIBLE);
        changeCode.setVisibility(View.GONE);
    }

    @Override
    public void showConfirmation() {
        // The presenter's resetPin runs first, then the PIN pad is swapped for the restart-code
        // container.
        presenter.resetPin();
        pinContainer.setVisibility(View.GONE);
        updatedPasswordView.setVisibility(View.GONE);
        restartCodeContainter.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishActivity() {
    }

    /**
     * Clean circles
     */
    private void cleanPoints() {
        // Besides emptying all four circles, this makes both links visible and clears the field,
        // which fires the watcher with length 0.
        bt1.setBackgroundResource(R.drawable.shape_circle_empty);
        bt2.setBackgroundResource(R.drawable.shape_circle_empty);
        bt3.setBackgroundResource(R.drawable.shape_circle_empty);
        bt4.setBackgroundResource(R.drawable.shape_circle_empty);
        forgetCode.setVisibility(View.VISIBLE);
        changeCode.setVisibility(View.VISIBLE);
        pinPadText.setText("");
    }

    @OnClick(R.id.forget_code_text)
    public void forgetCode() {
        // The forget and change links and the failure warning are hidden once the presenter has
        // been told.
        presenter.forgetPin();
        pinFailWarning.setVisibility(View.GONE);
        forgetCode.setVisibility(View.GONE);
        changeCode.setVisibility(View.GONE);
    }

    @OnClick(R.id.change_code_text)
    public void changeCode() {
        presenter.changePinCode();
        // Shows only title1, set to the old-code prompt, and hides the change link while the
        // change is in progress.
        title1.setVisibility(View.VISIBLE);
        title2.setVisibility(View.GONE);
        title3.setVisibility(View.GONE);
        changeCode.setVisibility(View.GONE);
        title1.setText(R.string.wallet_old_code);
    }

    @OnClick(R.id.confirm_btn)
    public void confirmCode() {
        presenter.pinConfirmation();
    }

    /**
     * Hides all three titles and shows both the forget and change links.
     */
    private void showActivatedPayMode() {
        title1.setVisibility(View.GONE);
        title2.setVisibility(View.GONE);
        title3.setVisibility(View.GONE);
        forgetCode.setVisibility(View.VISIBLE);
        changeCode.setVisibility(View.VISIBLE);
    }

}
