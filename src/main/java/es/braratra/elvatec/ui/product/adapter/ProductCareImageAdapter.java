/*
 * Shows a recycler list of care icons built from info items and sorted with an info comparator.
 * Each icon's address is the store's static url, a fixed care image path, the item's secondary
 * text and a png extension, and the image loader fetches that address into the row.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.comparator.InfoVOComparator;
import es.braratra.elvatec.data.vo.InfoVO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;

import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class ProductCareImageAdapter extends RecyclerBaseAdapter<InfoVO, ProductCareImageAdapter.CareImageViewHolder> {

	private static final String BASE_CARE_ICON_URL_EXTENSION = ".png";
	private final String baseCareIconUrl;

	public ProductCareImageAdapter(final List<InfoVO> dataSet) {
		super(dataSet);
		// Read once from the session's store when the adapter is built, so a later store change
		// does not alter this adapter's urls.
		baseCareIconUrl = DIManager.getAppComponent().getSessionData().getStore().getStaticUrl()
				+ "/itxwebstandard/images/product/care/";
		setComparator(new InfoVOComparator());
	}

	@Override
	public CareImageViewHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent, final int viewType) {
		return new CareImageViewHolder(inflater.inflate(R.layout.row_care_image_list, parent, false));
	}

	@Override
	protected void bindViewHolder(final CareImageViewHolder holder, final InfoVO item, final int position) {
		// Only items whose type id is 2 get an icon; any other item hides the view. Visibility is
		// set in both branches because rows are recycled. Example: secondary text "P3" gives the
		// base url followed by "P3.png".
		if (item.getTypeId() == 2) {
			final String careUrl = baseCareIconUrl + item.getSecondaryText() + BASE_CARE_ICON_URL_EXTENSION;
			holder.image.setVisibility(View.VISIBLE);
			ImageLoaderExtension.loadImage(holder.image, Uri.parse(careUrl));
		} else {
			holder.image.setVisibility(View.GONE);
		}
	}

	public class CareImageViewHolder extends BaseViewHolder<InfoVO> {

		@BindView(R.id.care_composition_row_care_icon)
		ImageView image;

		public CareImageViewHolder(final View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}


}
