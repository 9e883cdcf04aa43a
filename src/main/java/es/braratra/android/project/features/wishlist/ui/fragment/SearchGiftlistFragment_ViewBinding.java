/*
 * Ties SearchGiftlistFragment to its layout: the constructor stores the name input, code input and
 * search button on the target's fields and routes button clicks to onSearchGiftlist. unbind clears
 * those fields and the listener, and nulls target first, so a second call throws.
 */
package es.braratra.android.project.features.wishlist.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class SearchGiftlistFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SearchGiftlistFragment target;
    private View view7f0b00d7;

    public SearchGiftlistFragment_ViewBinding(final SearchGiftlistFragment target, View source) {
        super(target, source);

        this.target = target;

        target.nameInput = Utils.findRequiredViewAsType(source, R.id.search_giftlist__input__name, "field 'nameInput'", TextInputView.class);
        target.codeInput = Utils.findRequiredViewAsType(source, R.id.search_giftlist__input__code, "field 'codeInput'", TextInputView.class);
        // The view is also kept in view7f0b00d7 so unbind can remove the listener after the
        // target's searchButton field is cleared.
        View view = Utils.findRequiredView(source, R.id.add_giftlist__button__search_new, "field 'searchButton' and method 'onSearchGiftlist'");
        target.searchButton = Utils.castView(view, R.id.add_giftlist__button__search_new, "field 'searchButton'", Button.class);
        view7f0b00d7 = view;
        // ButterKnife's debouncing listener calls doClick only when no other debounced click is
        // pending, so a rapid double tap runs onSearchGiftlist once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchGiftlist();
            }
        });
    }

    @Override
    public void unbind() {
        SearchGiftlistFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameInput = null;
        target.codeInput = null;
        target.searchButton = null;

        view7f0b00d7.setOnClickListener(null);
        view7f0b00d7 = null;

        super.unbind();
    }
}
