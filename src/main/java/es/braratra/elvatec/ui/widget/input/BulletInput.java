/*
 * Shows a row of bullet images over a text field, hiding one bullet for each character typed so
 * the remaining bullets show how many characters are still allowed. The view inflates one of two
 * layouts, binds its hint and input views, and registers itself as the input's TextWatcher.
 * beforeTextChanged predicts the new length, and buildHintText then hides the bullets below that
 * length and shows those above it through getIconText. Each slot's ImageSpan is cached in
 * positionImageSpanMap, so alpha changes persist between calls. setHintLength must run before
 * typing, because buildHintText does nothing while hint is null.
 */
package es.braratra.elvatec.ui.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.gift.activity.GiftCardScanActivity;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;

import java.util.HashMap;
import java.util.Set;

public class BulletInput extends RelativeLayout implements TextWatcher{

    private static final String HINT_CHARACTER = ".";

    public interface Listener {
        void afterTextChanged(String text);
    }

    private Context context;
    private int bulletColor;
    private SpannableString hint;
    /**
     * Maps a slot index to the ImageSpan drawn there. An entry is created on first use and reused
     * afterwards, and index -1 is added once the text becomes empty.
     */
    private HashMap<Integer, ImageSpan> positionImageSpanMap = new HashMap<>();
    /**
     * Defaults to a no-op so afterTextChanged can call it without a null check.
     */
    private Listener listener = new Listener() {
        @Override
        public void afterTextChanged(String text) {

        }
    };

    @BindView(R.id.bullet_hint)
    TextView hintView;
    @BindView(R.id.bullet_input)
    EditText inputView;

    public BulletInput(Context context) {
        super(context);
        initialize(context, null);
    }

    public BulletInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public BulletInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        this.context = context;
        // Skipped in the layout editor, which leaves hintView and inputView null.
        if (!isInEditMode()) {
            // Compares the exact runtime class, so only a GiftCardScanActivity itself, not a
            // subclass or a wrapping context, gets the gift card layout.
            if(context.getClass().equals(GiftCardScanActivity.class)) {
                inflate(getContext(), R.layout.widget_bullet_input_gift_card, this);
            } else {
                inflate(getContext(), R.layout.widget_bullet_input, this);
            }
            ButterKnife.bind(this);
            bindView(attrs);
        }
    }

    private void bindView(AttributeSet attrs) {
        inputView.addTextChangedListener(this);
        if (hint != null) {
            hintView.setText(hint);
        }
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.BulletInput);
        bulletColor = attributes.getColor(1, ResourceUtil.getColor(R.color.black));
        int length = attributes.getInt(2, 0);
        // A length of 0, the default, leaves both fields unlimited; otherwise the hint may hold
        // twice as many characters as the input.
        if (length > 0) {
            inputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
            hintView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length * 2) });
        }
        int alignment = attributes.getInt(0, 5);
        inputView.setTextAlignment(alignment);
        attributes.recycle();
    }

    public SpannableString getHint(){
        return hint;
    }

    public void setHint(SpannableString hint){
        this.hint = hint;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return this.listener;
    }

    public EditText getInputView() {
        return inputView;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Predicts the text length after the edit: typing one character into "ab" gives 2 + 1 - 0
        // = 3, and deleting one gives 2 + 0 - 1 = 1.
        buildHintText(charSequence.length() + after - count);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        listener.afterTextChanged(editable.toString());
    }

    private void buildHintText(int size) {
        // Also skips sizes beyond the hint length, so text longer than the bullet row leaves the
        // bullets unchanged.
        if (getHint() == null || getHint().length() < size) {
            return;
        }
        // startIndex works out to equal size; e.g. hint 8, size 3 gives currentSize 5 and
        // startIndex 3, so slots 0 to 2 (every typed character) are targeted.
        int currentSize = getHint().length() - size;
        int startIndex = getHint().length() - currentSize;
        // Slots are visited in ascending order because each hide call can re-show every slot after
        // it. The next iteration hides that slot again, so only slots at or above size end up
        // visible.
        for (int i = 0; i < startIndex - 1; i++) {
            getIconText(context, i, startIndex);
        }
        // With size 0 this passes -1: no span is placed, but the call re-shows every bullet from
        // slot 0, so clearing the field restores the full row.
        hint = getIconText(context, startIndex - 1, startIndex);
        hintView.setText(hint);
    }

    public void setHintLength(Context context, Integer hintLength){
        // A length below 1 gives an empty hint and so no bullets.
        if (hintLength < 1) {
            hint = new SpannableString("");
        } else{
            StringBuilder hintBuilder = new StringBuilder();
            for(Integer i = hintLength; i>0; i--){
                hintBuilder.append(HINT_CHARACTER);
            }
            hint = new SpannableString(hintBuilder.toString());
            // With startIndex 0 no slot counts as typed, so new spans are created opaque and spans
            // cached from earlier calls are reused with their current alpha.
            for (int i =0; i<hintBuilder.toString().length(); i++) {
                hint = getIconText(context, i, 0);
            }
        }
        if (hintView != null) {
            hintView.setText(hint);
        }
    }
    /**
     * Places the bullet ImageSpan for slot width into hint and returns hint. Slots below
     * startIndex are made transparent, and when the next slot is cached, every slot after it is
     * made visible again. hint must be set first, and nothing happens when context is null.
     */
    public SpannableString getIconText(Context context, int width, int startIndex) {
        if (context != null) {
            ImageSpan currentSpan = positionImageSpanMap.get(width);
            if(currentSpan == null) {
                Drawable d = context.getResources().getDrawable(R.drawable.shape_bullet_black);
                d.setTint(bulletColor);
                d.setBounds(0, 0, ScreenUtils.dpToPx(12), ScreenUtils.dpToPx(12));
                if(width < startIndex){
                    d.setAlpha(0);
                    if(hint.length() > startIndex && positionImageSpanMap.get(width + 1) != null) {
                        showBulletsAfterSpaces(width + 1);
                    }
                }
                currentSpan = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
                positionImageSpanMap.put(width, currentSpan);
            } else if(width < startIndex){
                    currentSpan.getDrawable().setAlpha(0);
                if(hint.length() > startIndex && positionImageSpanMap.get(width + 1) != null) {
                        showBulletsAfterSpaces(width + 1);
                    }
            }
            // A negative slot only updates visibility, since it has no character to cover.
            if (width >= 0) {
                hint.setSpan(currentSpan, width, width + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return hint;
    }

    /**
     * Makes every cached span from width upward opaque. The bound is the map's entry count, so
     * with slots 0 to 7 plus the -1 entry the loop reaches index 8, and containsKey skips the
     * missing slot.
     */
    private void showBulletsAfterSpaces(int width) {
        Set<Integer> listOfImages = positionImageSpanMap.keySet();
        for(int i = width; i < listOfImages.size(); i++) {
            if(positionImageSpanMap.containsKey(i)){
                ImageSpan sp = positionImageSpanMap.get(i);
                sp.getDrawable().setAlpha(255);
            }
        }
    }
}
