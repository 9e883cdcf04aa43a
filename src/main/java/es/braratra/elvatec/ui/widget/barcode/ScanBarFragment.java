/*
 * Two-button toggle between camera scanning and manual keyboard entry, which reports the chosen
 * mode to a parent fragment implementing ProductScanFragmentListener. A click on either button
 * swaps which button is enabled, notifies the parent, then calls the matching container handler.
 * In layouts that include the cam and key containers, that handler restyles text colours,
 * backgrounds, icons and the description. The container handlers are also bound directly to those
 * optional containers. getListener looks up the parent on every call, so a fragment hosted
 * anywhere else just sends no notifications.
 */
package es.braratra.elvatec.ui.widget.barcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.widget.barcode.contract.BarContract;
import es.braratra.elvatec.util.ResourceUtil;

import javax.annotation.Nullable;

public class ScanBarFragment extends QuaravoFragment implements BarContract.View {

    @BindView(R.id.scan_action_camera)
    View cameraButton;
    @BindView(R.id.scan_action_keyboard)
    View keyboardButton;

    @BindView(R.id.cam_container)
    @Nullable
    View camContainer;

    @BindView(R.id.scan_camera_text)
    @Nullable
    TextView scanCamaraText;
    @BindView(R.id.scan_text_c)
    @Nullable
    TextView keyBoardText;

    @BindView(R.id.key_container)
    @Nullable
    View keyContainer;

    @BindView(R.id.scan_description)
    @Nullable
    TextView scanDescription;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_scan_keyboard_bar;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        // No presenter is used. All behaviour lives in the click handlers of this fragment.
        return null;
    }

    @Override
    protected void initializeView() {
        setupAccessibility();
    }

    /**
     * Left empty because this fragment has no injected members.
     */
    @Override
    protected void injection(AppComponent appComponent) {
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.scan_action_camera)
    public void onCameraButtonClick() {
        // Disables the camera button and leaves the keyboard button enabled at half opacity, so
        // the mode just chosen cannot be picked again until the other one is used.
        enableKeyboardButton();

        ProductScanFragmentListener listener = getListener();
        if (listener != null) {
            listener.onScanCamera();
        }

        // Applies the camera styling. Without cam_container in the layout this call does nothing
        // after the enable step and notification above.
        onCamContainerClick();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.scan_action_keyboard)
    public void onKeyboardButtonClick() {
        enableCameraButton();

        ProductScanFragmentListener listener = getListener();
        if (listener != null) {
            listener.onScanKeyboard();
        }

        onKeyContainerClick();
    }

    @SuppressWarnings("unused")
    @Optional
    @OnClick(R.id.cam_container)
    public void onCamContainerClick() {

        // The other optional views are used here without checks. Layouts that include
        // cam_container are therefore expected to provide key_container, scan_camera_text,
        // scan_text_c and scan_description as well.
        if (camContainer != null) {
            enableKeyboardButton();

            ProductScanFragmentListener listener = getListener();
            if (listener != null) {
                listener.onScanCamera();
            }


            scanCamaraText.setTextColor(getResources().getColor(R.color.white));
            ((ImageView) cameraButton).setImageResource(R.drawable.ic_cam_w);
            camContainer.setBackground(getResources().getDrawable(R.drawable.shape_border));
            scanCamaraText.setTextColor(getResources().getColor(R.color.white));
            keyBoardText.setTextColor(getResources().getColor(R.color.black));
            keyContainer.setBackground(getResources().getDrawable(R.drawable.shape_border_white));

            scanDescription.setText(getResources().getString(R.string.scan_bc_qr));


            ((ImageView) keyboardButton).setImageResource(R.drawable.ic_keyboard);
            // Both alphas go back to full, overriding the half opacity set by
            // enableKeyboardButton. In this layout the active mode shows through icons, colours
            // and backgrounds instead.
            keyboardButton.setAlpha(1f);
            cameraButton.setAlpha(1f);


        }
    }

    @SuppressWarnings("unused")
    @Optional
    @OnClick(R.id.key_container)
    public void onKeyContainerClick() {
        // Mirror of the camera case: white keyboard text and icon on the bordered background, with
        // the camera side reset to black text on the white border. The description text is not
        // changed here.
        if (keyContainer != null) {
            enableCameraButton();

            ProductScanFragmentListener listener = getListener();
            if (listener != null) {
                listener.onScanKeyboard();
            }


            ((ImageView) cameraButton).setImageResource(R.drawable.ic_cam);
            camContainer.setBackground(getResources().getDrawable(R.drawable.shape_border_white));
            scanCamaraText.setTextColor(getResources().getColor(R.color.black));
            keyBoardText.setTextColor(getResources().getColor(R.color.white));
            keyContainer.setBackground(getResources().getDrawable(R.drawable.shape_border));


            ((ImageView) keyboardButton).setImageResource(R.drawable.ic_keyboard_w);
            keyboardButton.setAlpha(1f);
            cameraButton.setAlpha(1f);
        }
    }

    private void setupAccessibility() {
        // Gives each image view a button role and a spoken label for accessibility services.
        AccessibilityHelper.simulateElementAsButtonForAccessibility(cameraButton, ResourceUtil.getString(R.string.scan_code));
        AccessibilityHelper.simulateElementAsButtonForAccessibility(keyboardButton, ResourceUtil.getString(R.string.scan_manual));
    }

    private void enableKeyboardButton() {
        // The method is named after the button left usable: the keyboard button stays enabled at
        // half opacity, and the camera button is disabled at full opacity.
        keyboardButton.setEnabled(true);
        keyboardButton.setAlpha(0.5f);
        cameraButton.setEnabled(false);
        cameraButton.setAlpha(1f);
    }

    private void enableCameraButton() {
        // Same pattern reversed: the camera button stays enabled at half opacity, and the keyboard
        // button is disabled at full opacity.
        cameraButton.setEnabled(true);
        cameraButton.setAlpha(0.5f);
        keyboardButton.setEnabled(false);
        keyboardButton.setAlpha(1f);
    }

    @Nullable
    protected ProductScanFragmentListener getListener() {
        Fragment parentFragment = getParentFragment();
        // Returns null when there is no parent fragment or the parent does not implement the
        // interface, so every caller checks the result.
        return parentFragment instanceof ProductScanFragmentListener ? (ProductScanFragmentListener) parentFragment : null;
    }

    public interface ProductScanFragmentListener {

        void onScanCamera();

        void onScanKeyboard();
    }
}
