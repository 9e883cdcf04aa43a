/*
 * Extends an EditText with helpers that complete text typed as a case-insensitive prefix of
 * mFixedText with the rest of that text in the hint colour, tracking the appended tail in
 * mCurrentFixedText. While a tail is present, selection changes are clamped so the cursor cannot
 * enter it, and getTextWithoutFixed returns the text without the tail. The view registers itself
 * as a TextWatcher whose afterTextChanged calls refreshText. Added and removed watchers are
 * mirrored in mTextWatcherList so a group of them can be detached and reattached together.
 */
package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

public class FixedHintEditText extends AppCompatEditText implements TextWatcher {

	private List<TextWatcher> mTextWatcherList = new ArrayList<>();

	/**
	 * Full text that typed input is matched against.
	 */
	private String mFixedText;
	/**
	 * Only the part of mFixedText currently appended after the typed text; null or empty when
	 * nothing is appended.
	 */
	private String mCurrentFixedText;

	public FixedHintEditText(Context context) {
		super(context);
		init(context);
	}

	public FixedHintEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public FixedHintEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		addTextChangedListener(this);
		// The OR keeps the input type set from attributes and only adds the no-suggestions flag.
		setInputType(getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
	}

	@Override
	public void afterTextChanged(Editable s) {
		refreshText();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	private void refreshText(){
	}

	/**
	 * Detaches each watcher in the given list from this view; addAllWatcherListener reattaches
	 * them in the same order.
	 */
	private void removeAllWatcherListener(List<TextWatcher> watcherList){
		int size = watcherList.size();
		for (int i=0; i<size; i++) {
			removeTextChangedListener(watcherList.get(i));
		}
	}

	private void addAllWatcherListener(List<TextWatcher> watcherList){
		int size = watcherList.size();
		for (int i=0; i<size; i++) {
			addTextChangedListener(watcherList.get(i));
		}
	}

	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		// Clamping applies only while a tail is shown; otherwise the positions pass through
		// unchanged.
		if (!TextUtils.isEmpty(mCurrentFixedText)) {
			selStart = fixSelectionPos(selStart);
			selEnd = fixSelectionPos(selEnd);
		}
		// A negative position means there is no selection, so nothing is set.
		if (selEnd > -1 && selStart > -1) {
			setSelection(selStart, selEnd);
		}
	}

	private int fixSelectionPos(int pos) {
		if (!TextUtils.isEmpty(mCurrentFixedText)) {
			// diff is the length of the typed part; text "madrid" with tail "drid" gives 6 - 4 =
			// 2, so a cursor at 5 moves back to 2.
			int diff = getText().length() - mCurrentFixedText.length();
			if (pos > diff) {
				pos = diff;
			}
		}
		return pos;
	}

	public void setFixedText(String fixedText){
	}

	private CharSequence generateFinalText(String actTxt) {
		SpannableStringBuilder finalText = new SpannableStringBuilder();
		// The previous tail is stripped first so the typed part is matched again from scratch.
		// mCurrentFixedText is then cleared and is set again only if getTextWithFixedText appends
		// a new tail.
		if(!TextUtils.isEmpty(mCurrentFixedText)){
			actTxt = removeCurrentFixedText(actTxt);
		}
		mCurrentFixedText = null;
		finalText.append(TextUtils.isEmpty(actTxt) || TextUtils.isEmpty(mFixedText) ? actTxt : getTextWithFixedText(actTxt));

		// actTxt still holds only the typed text, so the span runs from its end to the end of
		// mFixedText and covers exactly the tail; typed "ma" with fixed "Madrid" colours positions
		// 2 to 6 of "madrid".
		if (!TextUtils.isEmpty(mCurrentFixedText) && mFixedText.length() > actTxt.length()) {
			finalText.setSpan(new ForegroundColorSpan(getCurrentHintTextColor()), actTxt.length(), mFixedText.length(), 0);
		}
		return finalText;
	}

	private String removeCurrentFixedText(String actTxt) {
		// The tail is stripped only when the text ends with it exactly, case included; "madrid"
		// minus "drid" gives "ma", while "madriX" is returned unchanged.
		if(actTxt != null && mCurrentFixedText != null && actTxt.length() >= mCurrentFixedText.length()){
			String lastChars = actTxt.substring(actTxt.length() - mCurrentFixedText.length(), actTxt.length());
			if(mCurrentFixedText.equals(lastChars)){
				actTxt = actTxt.substring(0, actTxt.length() - mCurrentFixedText.length());
			}
		}
		return actTxt;
	}

	private String getTextWithFixedText(String actTxt) {
		boolean isAMatch = true;
		if(!TextUtils.isEmpty(mFixedText)){
			int lengthTxt = actTxt.length();
			int lengthFixedText = mFixedText.length();
			// Compares one character at a time ignoring case, stopping at the first mismatch or at
			// the end of the shorter string; "Mx" against "Madrid" fails at index 1.
			for(int i = 0; i < lengthTxt && i < lengthFixedText && isAMatch; i++){
				isAMatch = actTxt.substring(i, i + 1).toLowerCase().equals(mFixedText.substring(i, i + 1).toLowerCase());
			}
			// A tail is added only when every typed character matched and the fixed text is
			// longer, so text equal to or longer than it gets none; typed characters keep their
			// own case.
			if(isAMatch && lengthFixedText > lengthTxt){
				mCurrentFixedText = mFixedText.substring(lengthTxt, lengthFixedText);
				actTxt = actTxt.concat(mCurrentFixedText);
			}
		}
		return actTxt;
	}

	public Editable getTextWithoutFixed(){
		if(!TextUtils.isEmpty(mCurrentFixedText)){
			SpannableStringBuilder textWithoutFixed = new SpannableStringBuilder();
			// Built from toString, so the copy carries no spans; without a tail the field's own
			// Editable is returned instead.
			textWithoutFixed.append(removeCurrentFixedText(getText().toString()));
			return textWithoutFixed;
		}
		else{
			return super.getText();
		}
	}

	@Override
	public void addTextChangedListener(TextWatcher watcher) {
		// All adds and removes go through these overrides, so mTextWatcherList stays in step with
		// the registered watchers. AppCompatEditText's constructor adds its emoji watcher before
		// this class's fields are set.
		super.addTextChangedListener(watcher);
		if (mTextWatcherList == null) {
			mTextWatcherList = new ArrayList<>();
		}
		mTextWatcherList.add(watcher);
	}

	@Override
	public void removeTextChangedListener(TextWatcher watcher) {
		super.removeTextChangedListener(watcher);
		mTextWatcherList.remove(watcher);
	}


}
