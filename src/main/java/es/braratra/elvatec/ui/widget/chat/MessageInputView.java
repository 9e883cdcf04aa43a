/*
 * A chat message bar made of a text field, a send button and an actions button. Each text change
 * stores the current text, enables send only for non-empty input, and reports composing. On send,
 * the stored text goes to the InputListener, and the field is cleared only when the listener
 * accepts it. Touches on the field and loss of its focus are also forwarded to the InputListener,
 * and the actions button goes to the ActionsListener.
 */
package es.braratra.elvatec.ui.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;

public class MessageInputView extends ConstraintLayout implements View.OnTouchListener, View.OnFocusChangeListener {

    @BindView(R.id.message_input_view__input_message) EditText mInputMessage;
    @BindView(R.id.message_input_view__button__actions) View mActionsButton;
    @BindView(R.id.message_input_view__button__send) View mSendButton;

    private InputListener mInputListener;
    private ActionsListener mActionsListener;

    /**
     * Last text seen by the text-change callback, and what gets submitted.
     */
    private CharSequence mInput;

    public MessageInputView(Context context) {
        this(context, null);
    }

    public MessageInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initalizeWidgets(context);
    }

    /**
     * Main initialization code
     */
    private void initalizeWidgets(Context context) {
        inflate(context, R.layout.layout_message_input_view, this);
        ButterKnife.bind(this);

        mInputMessage.setOnTouchListener(this);
        mInputMessage.setOnFocusChangeListener(this);
        // Binding is already active here, so this triggers the text callback, which stores empty
        // input and disables send.
        mInputMessage.setText("");
    }

    public void setInputListener(InputListener inputListener) {
        mInputListener = inputListener;
    }

    public void setActionsListener(ActionsListener actionsListener) {
        mActionsListener = actionsListener;
    }

    public EditText getInputEditText() {
        return mInputMessage;
    }

    public View getButton() {
        return mSendButton;
    }

    /**
     * Send is not re-enabled here; the next text change decides that from the input length.
     */
    public void enable() {
        mInputMessage.setEnabled(true);
        mInputMessage.setFocusable(true);
        mInputMessage.setFocusableInTouchMode(true);
        mActionsButton.setEnabled(true);
    }

    public void disable() {
        mInputMessage.setEnabled(false);
        mInputMessage.setFocusable(false);
        mInputMessage.setFocusableInTouchMode(false);
        mSendButton.setEnabled(false);
        mActionsButton.setEnabled(false);
    }

    /********************
     * Input management
     ********************/
    @OnTextChanged(value = R.id.message_input_view__input_message, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void nameChanged(CharSequence s) {
        mInput = s;
        // For example, "hi" (length 2) enables send, and clearing the field to "" disables it.
        mSendButton.setEnabled(s.length() > 0);

        if (mInputListener != null) {
            mInputListener.onComposing();
        }
    }

    @OnClick(R.id.message_input_view__button__send)
    public void onButtonSendClicked() {
        if (onSubmit()) {
            // Clearing fires the text callback again, disabling send and reporting composing.
            mInputMessage.setText("");
        }
    }

    @OnClick(R.id.message_input_view__button__actions)
    public void onButtonActionsClicked() {
        if (mActionsListener != null) {
            mActionsListener.onShowActions();
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (mInputListener != null) {
            mInputListener.onTouch();
        }
        // Returns false so the field still handles the touch itself, for example placing the
        // cursor.
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Only losing focus is reported; gaining focus is ignored.
        if (!b && mInputListener != null) {
            mInputListener.onLoseFocus();
        }
    }

    private boolean onSubmit() {
        // Without a listener, submission counts as rejected and the text is kept.
        return mInputListener != null && mInputListener.onSubmit(mInput);
    }

    public void showKeyboard() {
        // Focus is requested before showing the keyboard so that it targets this field.
        mInputMessage.requestFocus();
        ViewExtensions.showKeyboard(mInputMessage);
    }

    public interface InputListener {
        boolean onSubmit(CharSequence input);
        void onComposing();
        void onTouch();
        void onLoseFocus();
    }

    public interface ActionsListener {
        void onShowActions();
    }
}
