/*
 * Shows a checklist of five password rules and reacts to focus and text changes of an input it is
 * registered on as OnFocusChangeListener and TextWatcher. initView inflates the layout, binds the
 * child views, builds reusable regex matchers and marks every rule unmet; all four constructors
 * call it, so it runs before any text event. Each afterTextChanged checks the rules against the
 * whole text. While any rule fails, every row is restyled through markStatus and the requirements
 * list is shown; once all pass, the list is swapped for the success container. Focus changes only
 * toggle the requirements list.
 */
package es.braratra.elvatec.ui.widget.passwordstatus;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

public class PasswordStatus extends RelativeLayout implements View.OnFocusChangeListener, TextWatcher {
    /////////////////////////////////////////////////
    ///////// Variables
    /////////////////////////////////////////////////

    private Matcher containsNumberMatcher;
    private Matcher containsLowerCaseCharMatcher;
    private Matcher containsUpperCaseCharMatcher;

    /**
     * The two containers are toggled against each other: requirements while a rule fails, success
     * once all pass.
     */
    @BindView(R.id.password_status_requirements)
    View statusRequirementsContainer;
    @BindView(R.id.password_status_success)
    View statusSuccessContainer;

    @BindView(R.id.password_status_eight_char)
    TextView statusEightChar;
    @BindView(R.id.password_status_eight_char_bullet)
    ImageView statusEightCharBullet;
    @BindView(R.id.password_status_lowercase_char)
    TextView statusLowerCaseChar;
    @BindView(R.id.password_status_lowercase_char_bullet)
    ImageView statusLowerCaseCharBullet;
    @BindView(R.id.password_status_uppercase_char)
    TextView statusUpperCaseChar;
    @BindView(R.id.password_status_uppercase_char_bullet)
    ImageView statusUpperCaseCharBullet;
    @BindView(R.id.password_status_no_repeats)
    TextView statusNoRepeats;
    @BindView(R.id.password_status_no_repeats_bullet)
    ImageView statusNoRepeatsBullet;
    @BindView(R.id.password_status_number)
    TextView statusNumber;
    @BindView(R.id.password_status_number_bullet)
    ImageView statusNumberBullet;

    /////////////////////////////////////////////////
    ///////// Constructors
    /////////////////////////////////////////////////

    public PasswordStatus(Context context) {
        super(context);
        initView(context, null);
    }

    public PasswordStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PasswordStatus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public PasswordStatus(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /////////////////////////////////////////////////
    ///////// Initiators
    /////////////////////////////////////////////////

    private void initView(Context context, AttributeSet attrs) {
        // The layout must be inflated into this view before binding, since the binding looks up
        // the child ids inside it.
        inflate(context, R.layout.custom_view_password_status, this);
        ButterKnife.bind(this);

        //Params
        containsNumberMatcher = ValidationConstants.CONTAINS_NUMBER_PATTERN.matcher("");
        // Matchers start on an empty string and are rebound to the current text with reset on each
        // change, so no new Matcher is built per keystroke.
        containsLowerCaseCharMatcher = ValidationConstants.CONTAINS_LOWER_CASE_CHAR_PATTERN.matcher("");
        containsUpperCaseCharMatcher = ValidationConstants.CONTAINS_UPPER_CASE_CHAR_PATTERN.matcher("");

        //Initial status
        markStatus(false, statusNumber, statusNumberBullet);
        // Every row starts unmet: golden bullet, normal text color, no strike-through.
        markStatus(false, statusUpperCaseChar, statusUpperCaseCharBullet);
        markStatus(false, statusLowerCaseChar, statusLowerCaseCharBullet);
        markStatus(false, statusEightChar, statusEightCharBullet);
        markStatus(false, statusNoRepeats, statusNoRepeatsBullet);
    }

    /////////////////////////////////////////////////
    ///////// Focus override
    /////////////////////////////////////////////////

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus hides the list even if rules still fail; gaining focus shows it even when
        // the success container is visible.
        if (hasFocus) {
            statusRequirementsContainer.setVisibility(View.VISIBLE);
        } else {
            statusRequirementsContainer.setVisibility(View.GONE);
        }
    }

    /////////////////////////////////////////////////
    ///////// Text watcher
    /////////////////////////////////////////////////

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        //Check patterns
        boolean containsNumber = containsNumberMatcher.reset(s).matches();
        // matches() tests the whole text against each pattern rather than searching for a
        // substring.
        boolean containsUpperCaseChar = containsUpperCaseCharMatcher.reset(s).matches();
        boolean containsLowerCaseChar = containsLowerCaseCharMatcher.reset(s).matches();
        // Length above 7 means at least eight characters: "abcdefg" (7) fails, "abcdefgh" (8)
        // passes.
        boolean hasAtLeastEightChar = s.length() > 7;
        // True when the text is non-empty and no single character occurs more than three times,
        // e.g. "aaab" passes while "aaaa" fails at the fourth 'a'; the empty string fails.
        boolean hasMoreThanThreeCharRepeted = !hasACharMoreThanXTimes(s.toString(), 3) && s.length() > 0;

        //Check overall success
        if (containsNumber && containsUpperCaseChar && containsLowerCaseChar && hasAtLeastEightChar && hasMoreThanThreeCharRepeted) {
            // On success the rows are not restyled; only the containers are swapped.
            statusRequirementsContainer.setVisibility(View.GONE);
            statusSuccessContainer.setVisibility(View.VISIBLE);
        } else {
            //Mark status
            markStatus(containsNumber, statusNumber, statusNumberBullet);
            markStatus(containsUpperCaseChar, statusUpperCaseChar, statusUpperCaseCharBullet);
            markStatus(containsLowerCaseChar, statusLowerCaseChar, statusLowerCaseCharBullet);
            markStatus(hasAtLeastEightChar, statusEightChar, statusEightCharBullet);
            markStatus(hasMoreThanThreeCharRepeted, statusNoRepeats, statusNoRepeatsBullet);

            // Set again here so that text dropping back from success to failing reveals the list
            // and hides the success container.
            statusRequirementsContainer.setVisibility(View.VISIBLE);
            statusSuccessContainer.setVisibility(View.GONE);
        }
    }

    /////////////////////////////////////////////////
    ///////// Private methods
    /////////////////////////////////////////////////

    private void markStatus(boolean status, TextView statusText, ImageView statusBullet) {
        // A met rule is dimmed: inactive bullet and color, text struck through.
        if (status) {
            statusBullet.setImageDrawable(getResources().getDrawable(R.drawable.shape_bullet_inactive));
            statusText.setTextColor(getResources().getColor(R.color.inactive));
            // OR-ing here and AND-NOT-ing below touch only the strike-through bit, keeping the
            // TextView's other paint flags and making repeated calls idempotent.
            statusText.setPaintFlags(statusText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            statusBullet.setImageDrawable(getResources().getDrawable(R.drawable.shape_bullet_golden));
            statusText.setTextColor(getResources().getColor(R.color.text));
            statusText.setPaintFlags(statusText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Counts each character in a HashMap and returns true as soon as one count exceeds count; null
     * or empty text returns false. Characters are compared exactly, so 'a' and 'A' are counted
     * apart. With count 3, "abab" peaks at 2 and returns false.
     */
    private boolean hasACharMoreThanXTimes(String text, int count) {
        boolean result = false;

        if (text == null) {
            return result;
        }

        Map<Character, Integer> map = new HashMap<>();

        for (char c : text.toCharArray()) {
            Character ch = c;

            Integer total = map.get(ch);

            if (total == null) {
                total = 1;
            } else {
                total += 1;
            }

            // The check runs before storing, so the map never holds a value above count.
            if (total > count) {
                return true;
            }

            map.put(ch, total);
        }

        return result;
    }
}
