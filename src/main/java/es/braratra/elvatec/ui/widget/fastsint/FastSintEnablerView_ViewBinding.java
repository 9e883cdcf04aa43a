/*
 * Wires a FastSintEnablerView to its layout. It looks up an optional message label, a mode switch
 * and an options spinner, and forwards switch toggles and disable-button clicks to the target's
 * handlers. Every lookup is optional, so a layout without an id leaves that field null and
 * attaches no listener for it. The found views are kept so unbind can detach the listeners it
 * attached.
 */
package es.braratra.elvatec.ui.widget.fastsint;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.fastsint.view.FastSintToolbarSpinnerView;

public final class FastSintEnablerView_ViewBinding implements Unbinder {
    private FastSintEnablerView target;

    /**
     * Kept only so unbind can remove the checked-change listener; it stays null when the layout
     * has no switch.
     */
    private View enableFastModeSwitchView;

    private View disableFastModeView;

    public FastSintEnablerView_ViewBinding(FastSintEnablerView target) {
        this(target, target);
    }

    public FastSintEnablerView_ViewBinding(FastSintEnablerView target, View source) {
        this.target = target;

        View view;
        // Optional lookup: a missing id yields null instead of an exception.
        target.messageTextView = Utils
                .findOptionalViewAsType(source, R.id.fast_sint__label__message, "field 'messageTextView'", TextView.class);
        view = source.findViewById(R.id.fast_sint_view__switch__enable_fast_sint_mode);
        target.enableFastModeSwitcher = Utils
                .castView(view, R.id.fast_sint_view__switch__enable_fast_sint_mode, "field 'enableFastModeSwitcher'",
                          SwitchCompat.class);
        if (view != null) {
            enableFastModeSwitchView = view;
            ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    // The new checked state is passed through unchanged, so turning the switch on
                    // also calls onTurnOffFastSintMode, with true.
                    target.onTurnOffFastSintMode(isChecked);
                }
            });
        }
        target.fastSintToolbarSpinnerView = Utils
                .findOptionalViewAsType(source, R.id.fast_sint__list__options, "field 'fastSintToolbarSpinnerView'",
                                        FastSintToolbarSpinnerView.class);
        view = source.findViewById(R.id.fast_sint_view__btn__disable_fast_sint_mode);
        if (view != null) {
            disableFastModeView = view;
            // The debouncing listener drops rapid repeated clicks, so a double tap does not run
            // onDisableClicked twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onDisableClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        FastSintEnablerView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.messageTextView = null;
        target.enableFastModeSwitcher = null;
        target.fastSintToolbarSpinnerView = null;

        // Listeners are detached as well as fields cleared, because the views may outlive this
        // binding and would otherwise keep calling the target.
        if (enableFastModeSwitchView != null) {
            ((CompoundButton) enableFastModeSwitchView).setOnCheckedChangeListener(null);
            enableFastModeSwitchView = null;
        }
        if (disableFastModeView != null) {
            disableFastModeView.setOnClickListener(null);
            disableFastModeView = null;
        }
    }
}
