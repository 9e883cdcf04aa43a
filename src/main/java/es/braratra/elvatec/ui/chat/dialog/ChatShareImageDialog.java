/*
 * Shows camera, gallery and product choices in a bottom sheet and reports the chosen one to a
 * listener set from outside. newInstance puts the product-row flag into the arguments, so the flag
 * survives when the fragment is recreated. The listener is only a field, so it is not kept through
 * recreation and has to be set again. Each choice calls the listener, if one is set, and then
 * dismisses the sheet.
 */
package es.braratra.elvatec.ui.chat.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import es.braratra.elvatec.R;

/**
 * Bottom sheet with what can be sent to the chat besides text: a photo from the camera, an image
 * from the gallery and, when the chat was opened from a product, that product.
 */
public class ChatShareImageDialog extends BottomSheetDialogFragment {

    private static final String KEY_SHOW_SHARE_PRODUCT = "KEY_SHOW_SHARE_PRODUCT";

    private ShareFileActionSelectedListener shareFileActionSelectedListener;

    public static ChatShareImageDialog newInstance(boolean showShareProductAction) {
        ChatShareImageDialog dialog = new ChatShareImageDialog();
        Bundle arguments = new Bundle();
        arguments.putBoolean(KEY_SHOW_SHARE_PRODUCT, showShareProductAction);
        dialog.setArguments(arguments);
        return dialog;
    }

    public void setShareFileActionSelectedListener(ShareFileActionSelectedListener shareFileActionSelectedListener) {
        this.shareFileActionSelectedListener = shareFileActionSelectedListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        View content = View.inflate(requireContext(), R.layout.dialog_chat_share_image, null);
        dialog.setContentView(content);

        // With no arguments, or no value under the key, the product row is hidden. For example, an
        // instance made with the default constructor shows only camera, gallery and cancel.
        boolean showShareProduct = getArguments() != null && getArguments().getBoolean(KEY_SHOW_SHARE_PRODUCT, false);

        View camera = content.findViewById(R.id.chat_share_image__button__camera);
        View gallery = content.findViewById(R.id.chat_share_image__button__gallery);
        View product = content.findViewById(R.id.chat_share_image__button__product);
        View cancel = content.findViewById(R.id.chat_share_image__button__cancel);

        // The buttons are looked up without being required, so a layout that lacks one simply
        // skips that choice. The listener is read at click time, so it may be set after the dialog
        // is created.
        if (camera != null) {
            camera.setOnClickListener(v -> {
                if (shareFileActionSelectedListener != null) {
                    shareFileActionSelectedListener.onCameraSelected();
                }
                // The sheet closes even when no listener is set, so every tap on a choice ends the
                // dialog.
                dismiss();
            });
        }
        if (gallery != null) {
            gallery.setOnClickListener(v -> {
                if (shareFileActionSelectedListener != null) {
                    shareFileActionSelectedListener.onGallerySelected();
                }
                dismiss();
            });
        }
        if (product != null) {
            // The flag only sets visibility; the click handler is attached either way, but a GONE
            // row cannot be tapped.
            product.setVisibility(showShareProduct ? View.VISIBLE : View.GONE);
            product.setOnClickListener(v -> {
                if (shareFileActionSelectedListener != null) {
                    shareFileActionSelectedListener.onShareProductSelected();
                }
                dismiss();
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        return dialog;
    }

    /**
     * Exactly one of these methods is called for each tapped choice, just before the sheet is
     * dismissed.
     */
    public interface ShareFileActionSelectedListener {

        void onCameraSelected();

        void onGallerySelected();

        void onShareProductSelected();
    }
}
