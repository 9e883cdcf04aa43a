/*
 * Variant of the bullet input that always inflates the gift card layout, reads its length from the
 * InputView attributes and leaves its bullets untinted. It declares its own hint, context, span
 * map and bound views, which hide the same-named fields of BulletInput. It overrides the hint,
 * input and icon methods, so calls made through a BulletInput reference use this class's state.
 * Each constructor first runs BulletInput's own setup through super and then this class's
 * initialize. Typing then follows the parent's flow: beforeTextChanged predicts the length,
 * buildHintText hides the typed slots and getIconText caches one span per slot.
 */
package es.braratra.elvatec.ui.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ScreenUtils;

import java.util.HashMap;
import java.util.Set;

public class BulletInputGift extends BulletInput implements TextWatcher{

    private static final String HINT_CHARACTER = ".";

    public interface Listener {
        void afterTextChanged(String text);
    }

    private Context context;
    private SpannableString hint;
    /**
     * Kept apart from BulletInput's map, so this view caches its spans independently. Java runs
     * this initializer after super returns and before initialize.
     */
    private HashMap<Integer, ImageSpan> positionImageSpanMap = new HashMap<>();

    @BindView(R.id.bullet_hint)
    TextView hintView;
    @BindView(R.id.bullet_input)
    EditText inputView;

    public BulletInputGift(Context context) {
        super(context);
        initialize(context, null);
    }

    public BulletInputGift(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public BulletInputGift(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        this.context = context;
        if (!isInEditMode()) {
            // Unlike the parent, the context class is not checked.
            inflate(getContext(), R.layout.widget_bullet_input_gift_card, this);
            ButterKnife.bind(this);
            bindView(attrs);
        }
    }

    private void bindView(AttributeSet attrs) {
        inputView.addTextChangedListener(this);
        if (hint != null) {
            hintView.setText(hint);
        }
        // The value read at index 22 sets the limit: 0 leaves both fields unlimited, otherwise the
        // hint may hold twice as many characters as the input.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputView);
        int length = typedArray.getInt(22, 0);
        typedArray.recycle();
        if (length > 0) {
            inputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
            hintView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length * 2) });
        }
    }

    @Override
    public SpannableString getHint(){
        return hint;
    }

    @Override
    public void setHint(SpannableString hint){
        this.hint = hint;
    }

    @Override
    public EditText getInputView() {
        return inputView;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Predicts the new text length and rebuilds the bullets from it; for example, 4 characters
        // with 1 replaced by 2 gives 4 + 2 - 1 = 5.
        buildHintText(charSequence.length() + after - count);
    }

    private void buildHintText(int size) {
        // Does nothing until setHintLength has built a hint, or when the text would outgrow it.
        if (getHint() == null || getHint().length() < size) {
            return;
        }
        int currentSize = getHint().length() - size;
        // startIndex equals size, so every typed slot, 0 to startIndex - 1, is updated.
        int startIndex = getHint().length() - currentSize;
        // Ascending order matters: hiding slot i can re-show the slots from i + 1, which the next
        // pass hides again, so only the final call decides which later bullets stay visible.
        for (int i = 0; i < startIndex - 1; i++) {
            getIconText(context, i, startIndex);
        }
        // For size 0 this passes -1, which sets no span but re-shows every bullet from slot 0.
        hint = getIconText(context, startIndex - 1, startIndex);
        hintView.setText(hint);
    }

    @Override
    public void setHintLength(Context context, Integer hintLength){
        // Lengths below 1 give an empty hint; otherwise each dot is covered by a span that is
        // opaque when first created.
        if (hintLength < 1) {
            hint = new SpannableString("");
        } else{
            StringBuilder hintBuilder = new StringBuilder();
            for(Integer i = hintLength; i>0; i--){
                hintBuilder.append(HINT_CHARACTER);
            }
            hint = new SpannableString(hintBuilder.toString());
            for (int i =0; i<hintBuilder.toString().length(); i++) {
                hint = getIconText(context, i, 0);
            }
        }
        if (hintView != null) {
            hintView.setText(hint);
        }
    }
    @Override
    public SpannableString getIconText(Context context, int width, int startIndex) {
        if (context != null) {
            ImageSpan currentSpan = positionImageSpanMap.get(width);
            if(currentSpan == null) {
                Drawable d = context.getResources().getDrawable(R.drawable.shape_bullet_black);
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
            // The -1 passed for an empty field stops here, after only adjusting visibility.
            if (width >= 0) {
                hint.setSpan(currentSpan, width, width + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return hint;
    }

    /**
     * Re-shows cached spans from width up to the map's entry count. The -1 entry makes that count
     * one higher than the number of slots, and containsKey skips absent indexes.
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
