package es.braratra.elvatec.ui.wishCart.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.wishCart.contract.ShareWishlistContract;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Form to send the wish list by email: who sends it, who receives it and a message. The sender is
 * filled in from the logged user. On success the presenter closes the screen.
 */
public class ShareWishlistFragment extends QuaravoFragment implements ShareWishlistContract.View {

    @BindView(R.id.share_wishlist__input__sender_name)
    TextInputView senderNameInput;
    @BindView(R.id.share_wishlist__input__sender_email)
    TextInputView senderEmailInput;
    @BindView(R.id.share_wishlist__input__receiver_name)
    TextInputView receiverNameInput;
    @BindView(R.id.share_wishlist__input__receiver_email)
    TextInputView receiverEmailInput;
    @BindView(R.id.share_wishlist__input__message)
    TextInputView messageInput;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;

    @Inject
    ShareWishlistContract.Presenter presenter;

    public static ShareWishlistFragment newInstance() {
        return new ShareWishlistFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_share_wishlist;
    }

    @Override
    protected void initializeView() {
        senderNameInput.setRequiredInput(true);
        senderEmailInput.setRequiredInput(true);
        receiverNameInput.setRequiredInput(true);
        receiverEmailInput.setRequiredInput(true);

        UserBO user = DIManager.getAppComponent().getSessionData().getUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getFirstName())) {
                senderNameInput.setValue(user.getFirstName());
            }
            if (!TextUtils.isEmpty(user.getEmail())) {
                senderEmailInput.setValue(user.getEmail());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.trackPageView();
    }

    @OnClick(R.id.share_wishlist__button__send)
    public void onSendClick() {
        TextInputView[] fields = {senderNameInput, senderEmailInput, receiverNameInput, receiverEmailInput};
        for (TextInputView field : fields) {
            if (!field.validate()) {
                field.requestInputFocus();
                presenter.formValidationError(ResourceUtil.getString(R.string.invalid_format));
                return;
            }
        }
        // The web service takes a subject and the message text after the two contacts.
        presenter.shareWishlist(senderNameInput.getValue(), senderEmailInput.getValue(),
                receiverNameInput.getValue(), receiverEmailInput.getValue(),
                ResourceUtil.getString(R.string.share_wishlist_title), messageInput.getValue());
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewUtils.setVisible(isLoading, loading);
    }

    @Override
    public void showErrorMessage(String message) {
        if (ViewUtils.canUse(getActivity())) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }
}
