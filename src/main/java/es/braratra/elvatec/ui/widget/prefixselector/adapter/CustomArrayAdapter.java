/*
 * Renders phone-prefix entries as rows showing a country flag and the prefix text, for both the
 * closed spinner and its dropdown. It also finds an entry's position by its prefix string. The
 * adapter reads PrefixBo items from its own reference to the same list that backs the ArrayAdapter
 * count. The flag URL is built from the static URL of the current session store.
 */
package es.braratra.elvatec.ui.widget.prefixselector.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.prefixselector.data.bo.PrefixBo;

import java.util.List;
import java.util.Locale;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Custom ArrayAdapter used in the country selector of the phone number.
 */
public class CustomArrayAdapter extends ArrayAdapter<String> {

    public static final String IMAGE_EXTENSION = ".png";
    private final LayoutInflater mInflater;
    private final List<PrefixBo> items;

    /**
     * The list is raw, but every read goes through items as PrefixBo, so the caller must pass
     * PrefixBo elements.
     */
    public CustomArrayAdapter(Context context, List items) {
        super(context, 0, items);
        this.mInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    public PrefixBo getItemSelected(int position){
        return items.get(position);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        final View view = mInflater.inflate(R.layout.layout_widget_prefix_selector, parent, false);
        SimpleDraweeView image = view.findViewById(R.id.prefix_selector_image);
        TextView offlineText = view.findViewById(R.id.prefix_selector_text);

        PrefixBo prefix = items.get(position);
        // An entry without a country code gets no image load, though its prefix text is still set.
        if(prefix.getCountryCode() != null) {
            // With code "ES" and static URL S, this loads S + "/IOS/images/banderas/flag_es.png".
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            ImageLoaderExtension.loadImage(image, DIManager.getAppComponent().getSessionData().getStore()
                    .getStaticUrl() + "/IOS/images/banderas/flag_" + prefix.getCountryCode().toLowerCase(Locale.ROOT) + IMAGE_EXTENSION);
        }
        offlineText.setText(prefix.getPrefix());

        return view;
    }

    /**
     * Returns the first index whose prefix equals code exactly. It returns -1 for an empty or null
     * code, a null list, or no match. With the presenter's list, "+34" gives 9 (ES), never 16
     * (IC).
     */
    public int getPrefixIndex(String code){
        if(!TextUtils.isEmpty(code) && items != null){
            final int size = items.size();
            boolean found = false;
            int index = -1;

            // The loop stops on the first match, so duplicate prefixes resolve to the earliest
            // entry.
            for(int i = 0; i < size && !found; ++i){
                found = code.equals(items.get(i).getPrefix());
                if(found) {
                    index = i;
                }
            }

            return index;
        }

        return -1;
    }

}
