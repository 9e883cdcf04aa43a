package es.braratra.elvatec.ui.widget.image.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import es.braratra.elvatec.ui.widget.R;

import java.util.List;

/**
 * Widget template
 *
 * Pager adapter with simple images.
 * Pageable
 */

public class SlideImagePagerAdapter extends PagerAdapter {

    /**
     * The adapter repeats the list endlessly, and an empty or null list shows no images.
     */
    private List<Uri> data;
    private Context context;

    public SlideImagePagerAdapter(List<Uri> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Retorna el número de páginas que debe mostrar el ViewPager
     */
    @Override
    public int getCount() {
        // Integer.MAX_VALUE gives an endless carousel; instantiateItem folds each position back
        // into the list with a modulo.
        return data == null || data.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Instanciamos cada item/page
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With no images, the container itself is returned as the page key, which isViewFromObject
        // will not match to a child page.
        if (data == null || data.isEmpty()) {
            return container;
        } else {
            ViewGroup layout = getView(container);
            // For example, position 10 with 4 images shows image 2.
            int idx = position % data.size();
            setupImage(idx, layout);
            container.addView(layout);
            return layout;
        }
    }

    private ViewGroup getView(ViewGroup container) {
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.image_slide, container, false);
    }

    private void setupImage(int adapterPosition, ViewGroup container) {
        Uri uri = data.get(adapterPosition);
        ImageView imageView = container.findViewById(R.id.image_slide__image__slide_images);
        imageView.setImageURI(uri);
    }

    /**
     * Ciclo de vida cuando el item desparece de la pantalla
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only inflated pages are removed; the container returned for empty data is never a child
        // to remove.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    /**
     * Determina si una item/page es una vista asociada con un objeto key particular.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
