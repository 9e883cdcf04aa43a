package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.wheel.WheelView;

import es.braratra.elvatec.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drop-down selector with a wheel: a header (hint, chosen value and an arrow) that opens and
 * closes a wheel of text values below it. Subclasses give the first values through
 * {@link #getInitialValues()} and may replace them later with {@link #setValues(List)}; they hear
 * about the chosen position in {@link #onValueSelected(int)}.
 */
public abstract class AbstractBaseWheelSelectorComponent extends ConstraintLayout {

    private static final float ARROW_OPEN_ROTATION = 180f;

    @BindView(R.id.wheel_selector__img__arrow)
    ImageView arrowImage;
    @BindView(R.id.wheel_selector__label__hint)
    TextView headerHintTextLabel;
    @BindView(R.id.wheel_selector__label__value)
    TextView headerValueTextLabel;
    @BindView(R.id.wheel_selector__recyclerView)
    WheelView selectorRecyclerView;
    @BindView(R.id.wheel_selector__view__center_anchor)
    View viewAnchor;
    @BindView(R.id.wheel_selector__group__selector_views)
    Group groupSelectorViews;

    private final List<String> values = new ArrayList<>();
    private boolean opened = false;
    private OnSelectorOpeningListener onSelectorOpeningListener;
    private String currentValue;
    private Function1<String, Unit> onCurrentValueChangedListener;

    public AbstractBaseWheelSelectorComponent(Context context) {
        this(context, null);
    }

    public AbstractBaseWheelSelectorComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractBaseWheelSelectorComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.component_wheel_selector, this);
        ButterKnife.bind(this);
        if (!isInEditMode()) {
            selectorRecyclerView.setWrapSelectorWheel(false);
            selectorRecyclerView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            selectorRecyclerView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectPosition(newVal);
                }
            });
            setValues(getInitialValues());
            close();
        }
    }

    /**
     * Values the wheel starts with; an empty list leaves it empty until {@link #setValues(List)}.
     */
    protected abstract List<String> getInitialValues();

    /**
     * Called each time a position of the current values becomes the chosen one.
     */
    protected void onValueSelected(int position) {
    }

    /**
     * Replaces the wheel values and chooses the first one.
     */
    public void setValues(List<String> newValues) {
        values.clear();
        if (newValues != null) {
            values.addAll(newValues);
        }
        // The displayed values must be reset before a smaller range is set, or NumberPicker throws.
        selectorRecyclerView.setDisplayedValues(null);
        selectorRecyclerView.setMinValue(0);
        if (values.isEmpty()) {
            selectorRecyclerView.setMaxValue(0);
            currentValue = null;
            headerValueTextLabel.setText(null);
        } else {
            selectorRecyclerView.setMaxValue(values.size() - 1);
            selectorRecyclerView.setDisplayedValues(values.toArray(new String[0]));
            selectorRecyclerView.setValue(0);
            selectPosition(0);
        }
    }

    public List<String> getValues() {
        return values;
    }

    public int getSelectedPosition() {
        return values.isEmpty() ? -1 : selectorRecyclerView.getValue();
    }

    public String getSelectedValue() {
        int position = getSelectedPosition();
        return position >= 0 ? values.get(position) : null;
    }

    /**
     * The chosen value, or null when none is chosen (after {@link #reset()}).
     */
    public String getCurrentValue() {
        return currentValue;
    }

    /**
     * Called with the new value each time a value is chosen.
     */
    public void setOnCurrentValueChangedListener(Function1<String, Unit> onCurrentValueChangedListener) {
        this.onCurrentValueChangedListener = onCurrentValueChangedListener;
    }

    /**
     * Clears the chosen value and puts the wheel back on its first value.
     */
    public void reset() {
        currentValue = null;
        headerValueTextLabel.setText(null);
        if (!values.isEmpty()) {
            selectorRecyclerView.setValue(0);
        }
    }

    public void setHint(CharSequence hint) {
        headerHintTextLabel.setText(hint);
    }

    public void setHint(int hintResId) {
        headerHintTextLabel.setText(hintResId);
    }

    public void setOnSelectorOpeningListener(OnSelectorOpeningListener onSelectorOpeningListener) {
        this.onSelectorOpeningListener = onSelectorOpeningListener;
    }

    public boolean isOpened() {
        return opened;
    }

    @OnClick(R.id.wheel_selector__view__clickable_zone)
    public void onSelectorClick() {
        if (opened) {
            close();
        } else {
            open();
        }
    }

    public void open() {
        if (values.isEmpty()) {
            return;
        }
        opened = true;
        groupSelectorViews.setVisibility(VISIBLE);
        arrowImage.setRotation(ARROW_OPEN_ROTATION);
        if (onSelectorOpeningListener != null) {
            onSelectorOpeningListener.onSelectorOpening(this);
        }
    }

    public void close() {
        opened = false;
        groupSelectorViews.setVisibility(GONE);
        arrowImage.setRotation(0f);
    }

    private void selectPosition(int position) {
        if (position >= 0 && position < values.size()) {
            currentValue = values.get(position);
            headerValueTextLabel.setText(currentValue);
            onValueSelected(position);
            if (onCurrentValueChangedListener != null) {
                onCurrentValueChangedListener.invoke(currentValue);
            }
        }
    }

    public interface OnSelectorOpeningListener {
        void onSelectorOpening(View openedView);
    }
}
