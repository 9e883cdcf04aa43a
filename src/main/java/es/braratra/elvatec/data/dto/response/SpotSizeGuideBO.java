/*
 * Models one node of a size-guide tree decoded from JSON, holding nested categories and size
 * entries, and offers that node as a selector item. getTitle strips a message-key prefix, and the
 * cleaned title serves as visual name, send code, toString and the text of the rendered view,
 * while equality and hashing use the raw title. Static helpers pick a primary category by whether
 * its title contains WOMAN and build a vertical container and a title view.
 */
package es.braratra.elvatec.data.dto.response;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;

import java.util.List;

public class SpotSizeGuideBO implements InputSelectorItem {

    /**
     * Stripped from titles by getTitle, so "genericMessage.WOMAN" reads back as "WOMAN".
     */
    public static final String GENERIC_MESSAGE = "genericMessage.";

    @SerializedName("type")
    String type;

    @SerializedName("title")
    String title = "";

    @SerializedName("categories")
    List<SpotSizeGuideBO> categories;

    @SerializedName("sizes")
    List<SpotSizeBO> sizes;

    public List<SpotSizeGuideBO> getCategories() {
        return categories;
    }

    public void setCategories(List<SpotSizeGuideBO> categories) {
        this.categories = categories;
    }

    public String getTitle() {
        return title.replace(GENERIC_MESSAGE, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SpotSizeBO> getSizes() {
        return sizes;
    }

    public void setSizes(List<SpotSizeBO> sizes) {
        this.sizes = sizes;
    }

    /**
     * Returns the first category whose WOMAN match equals select, else the first category, so the
     * list must be non-null and non-empty; with select false a null entry is returned as is.
     * Titles [MAN, WOMAN] give WOMAN for true and MAN for false.
     */
    public static SpotSizeGuideBO getPrimarySpotSizeGuide(SpotSizeGuideBO spotSizeGuide, boolean select) {
        for (SpotSizeGuideBO category : spotSizeGuide.getCategories()) {
            // null or untitled categories count as not "WOMAN"
            boolean isWoman = category != null && !TextUtils.isEmpty(category.getTitle())
                    && category.getTitle().contains("WOMAN");
            if (isWoman == select) {
                return category;
            }
        }
        return spotSizeGuide.getCategories().get(0);
    }

    @Override
    public String getVisualName() {
        return getTitle();
    }

    @Override
    public String getSendCode() {
        return getTitle();
    }

    @Override
    public String toString() {
        return getTitle();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpotSizeGuideBO that = (SpotSizeGuideBO) o;

        // Raw titles are compared, so "genericMessage.KIDS" and "KIDS" differ even though both
        // display as KIDS; hashCode follows the same raw value.
        return title.equals(that.title);

    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    public static ViewGroup buildTableView(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        return linearLayout;
    }

    /**
     * Inflated without a parent, so the caller must add it to a container such as the one from
     * buildTableView; the layout root must be a TextView for the cast to hold.
     */
    public static TextView buildValueView(Context context, SpotSizeGuideBO item) {
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView text = (TextView) inflater.inflate(R.layout.layout_spot_size_title, null, false);
        text.setText(item.getTitle());
        return text;

    }
}
