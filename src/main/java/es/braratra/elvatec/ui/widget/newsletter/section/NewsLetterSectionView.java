/*
 * Shows round newsletter checkboxes and converts the user's choice to a '#'-joined section string
 * and back. Construction inflates the layout, collects the RoundCheckboxView children in order and
 * hides them. It also wires an all switch and the individual boxes so that each clears the other.
 * When the session store has newsletter sections, box i shows store section i and uses that
 * section's name as its key. Otherwise every box is shown and keys come from a string-array
 * resource at the same index; getSections and setData both depend on this index pairing.
 */
package es.braratra.elvatec.ui.widget.newsletter.section;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.NewsletterBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.ui.widget.input.buttons.RoundCheckboxView;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsLetterSectionView extends ConstraintLayout {

    /**
     * Box children in layout order; index i pairs with store section i and resource entry i, so
     * reordering the layout changes which key each box writes.
     */
    private List<RoundCheckboxView> siblingCheckBoxes = new ArrayList<>();

    @Nullable
    private StoreBO storeBO = null;

    /**
     * Resource keys; getSections appends them with no separator of its own, unlike store names,
     * which get '#' added.
     */
    private String[] newsletterSections = null;

    public NewsLetterSectionView(Context context) {
        this(context, null);
    }

    public NewsLetterSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsLetterSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.layout_newsletter_section, this);
        ButterKnife.bind(this);

        initialize(context, attrs);
    }

    protected void initialize(Context context, AttributeSet attrs) {

        if (Session.store() != null) {
            storeBO = Session.store();
        }
        newsletterSections = ResourceUtil.getStringArray(R.array.newsletter_sections_values);
        // Must run before setServerCB or showAll, because both walk the list it fills; boxes they
        // don't show stay hidden.
        findSiblings();
        if (isDinamicNewsletter()) {
            setServerCB(storeBO.getNewsletterSections());
        } else {
            showAll();
        }
    }

    private void showAll() {
        for (int i = 0; i < siblingCheckBoxes.size(); i++) {
            RoundCheckboxView checkBox = siblingCheckBoxes.get(i);
            ViewUtils.setVisible(true, checkBox);
        }
    }

    /**
     * Pairs box i with section i up to the shorter list, so with 4 boxes and 2 sections only boxes
     * 0 and 1 can appear. A box shows only when its section has both a name and a description; the
     * description becomes its label and the name its key.
     */
    private void setServerCB(List<NewsletterBO> newsletterBO) {
        for (int i = 0; i < siblingCheckBoxes.size() && i < newsletterBO.size(); i++) {
            NewsletterBO newsletter = newsletterBO.get(i);
            RoundCheckboxView checkBox = siblingCheckBoxes.get(i);
            if (newsletter != null && !TextUtils.isEmpty(newsletter.getName())
                    && !TextUtils.isEmpty(newsletter.getDescription())) {
                ViewUtils.setVisible(true, checkBox);
                checkBox.setText(newsletter.getDescription());
            }
        }
    }

    /**
     * Scans direct children only; every box starts hidden and gets either the all-switch listener
     * or the single-box listener according to isAllSwitch.
     */
    private void findSiblings() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RoundCheckboxView) {
                siblingCheckBoxes.add((RoundCheckboxView) child);
                ViewUtils.setVisible(false, child);
                if (((RoundCheckboxView) child).isAllSwitch()) {
                    configureAllSwitch((RoundCheckboxView) child);
                } else {
                    configureSwitch((RoundCheckboxView) child);
                }
            }
        }
    }

    private void configureSwitch(RoundCheckboxView roundCheckboxView) {
        roundCheckboxView.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Checking any single box unchecks every all switch; unchecking a box does nothing.
     */
    private final RoundCheckboxView.OnCheckedChangeListener onCheckedChangeListener = new RoundCheckboxView.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                for (RoundCheckboxView roundCheckboxView : siblingCheckBoxes) {
                    if (roundCheckboxView.isAllSwitch()) {
                        roundCheckboxView.setChecked(false);
                    }
                }
            }
        }
    };

    private void configureAllSwitch(RoundCheckboxView roundCheckboxView) {
        roundCheckboxView.setOnCheckedChangeListener(onAllCheckedChangeListener);
        roundCheckboxView.setChecked(true);
    }

    /**
     * Checking the all switch clears every box, itself included because findSiblings listed it, so
     * buttonView is checked again afterwards. Unchecking it does nothing.
     */
    private final RoundCheckboxView.OnCheckedChangeListener onAllCheckedChangeListener = new RoundCheckboxView.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                for (RoundCheckboxView roundCheckboxView : siblingCheckBoxes) {
                    roundCheckboxView.getCompoundButton().setChecked(false);
                }
                buttonView.setChecked(true);
            }
        }
    };

    /**
     * Appends the key of each visible, checked box in list order. With store sections A, B, C and
     * boxes 0 and 2 checked, keys "A#" and "C#" give "A#C#", which is cut to "A#C"; with nothing
     * checked the result is the empty string.
     */
    public String getSections() {
        String sections = "";

        // Indices below are positions in siblingCheckBoxes, so they line up with the store
        // sections even when hidden boxes sit between visible ones.
        List<RoundCheckboxView> visible = KotlinCompat.filter(siblingCheckBoxes, ViewUtils::isVisible);

        for (int i = 0; i < siblingCheckBoxes.size(); i++) {
            if (visible.contains(siblingCheckBoxes.get(i)) && siblingCheckBoxes.get(i).isChecked()) {
                sections = sections + getSectionKey(i);
            }
        }

        // Strips one trailing '#'; the length check keeps charAt off an empty string.
        if (sections.length() > 0 && sections.charAt(sections.length() - 1) == '#') {
            sections = sections.substring(0, sections.length() - 1);
        }
        return sections;
    }

    /**
     * Per index: a store name plus '#' when isDinamicNewsletterByPos holds, otherwise the resource
     * entry, otherwise null.
     */
    @Nullable
    protected String getSectionKey(int i) {
        String result = null;

        if (isDinamicNewsletterByPos(i)) {
            result = storeBO.getNewsletterSections().get(i).getName() + "#";
        } else if (newsletterSections != null && newsletterSections[i] != null) {
            result = newsletterSections[i];
        }
        return result;
    }

    protected boolean isDinamicNewsletterByPos(int i) {
        return isDinamicNewsletter() && i < storeBO.getNewsletterSections().size()
                && storeBO.getNewsletterSections().get(i) != null;
    }

    protected boolean isDinamicNewsletter() {
        return storeBO != null
                && CollectionExtensions.isNotEmpty(storeBO.getNewsletterSections());
    }

    /**
     * Exact, case-sensitive match against each token; an empty or null expected name never
     * matches.
     */
    protected boolean existsInSplitData(String[] splitSections, String expectedSection) {
        if (!TextUtils.isEmpty(expectedSection)) {
            for (String sections : splitSections) {
                if (expectedSection.equals(sections)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only checks boxes and never unchecks them; an empty or null string changes nothing.
     */
    public void setData(String sections) {
        if (!TextUtils.isEmpty(sections)) {
            if (isDinamicNewsletter()) {
                // Splitting "A#C" yields A and C, which checks the boxes whose store sections
                // carry those names, the same format getSections writes.
                String[] splitSections = sections.split("#");
                int i = 0;
                while (i < storeBO.getNewsletterSections().size() && i < siblingCheckBoxes.size()) {
                    if (isDinamicNewsletterByPos(i)
                            && existsInSplitData(splitSections, storeBO.getNewsletterSections().get(i).getName())) {
                        siblingCheckBoxes.get(i).setChecked(true);
                    }
                    i++;
                }
            } else {
                for (int i = 0; i < siblingCheckBoxes.size(); i++) {
                    if (newsletterSections != null && newsletterSections.length > i) {
                        // Resource mode tests whether the whole string contains entry i, without
                        // splitting it.
                        if (sections.contains(newsletterSections[i])) {
                            siblingCheckBoxes.get(i).setChecked(true);
                        }
                    }
                }
            }
        }
    }
}
