/*
 * Shows one media item with its uploader's name and a horizontal list of related products. The
 * item and its position arrive through fragment arguments, which are read in onCreate. Once the
 * view is set up, initializeView hands them to the injected presenter. The presenter then drives
 * loading and calls back into the View methods here. The product adapter is given the presenter
 * itself, so the list can reach it directly.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaravo.lefties.R;

import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaBO;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicStreamBO;
import es.braratra.elvatec.ui.widget.olapic.ui.adapter.OlapicProductAdapter;
import es.braratra.elvatec.ui.widget.olapic.ui.contract.OlapicUserGallery;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicUserGalleryPresenter;
import es.braratra.elvatec.util.DialogUtils;

import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class OlapicUserGalleryFragment extends QuaravoFragment implements OlapicUserGallery.View {

	//region Constants

	private static final String EXTRA_POSITION = "EXTRA_POSITION";
	private static final String EXTRA_MEDIA = "EXTRA_MEDIA";

	//endregion

	//region Outlets

	@BindView(es.braratra.elvatec.R.id.user)
	TextView userView;
	@BindView(es.braratra.elvatec.R.id.product_list)
	RecyclerView productListView;
	@BindView(es.braratra.elvatec.R.id.product_title)
	TextView productTitleView;
	@BindView(es.braratra.elvatec.R.id.main_photo)
	SimpleDraweeView mainPhotoView;
	@BindView(R.id.loading)
	View loadView;

	//endregion

	//region Variables

	private Integer position;
	private OlapicMediaBO olapicMedia;

	//endregion

	//region Injection

	@Inject
	OlapicUserGalleryPresenter presenter;

	//endregion

	//region Lifecycle methods

	public static OlapicUserGalleryFragment newInstance(int position, OlapicMediaBO olapicMediaBo) {
		// Values go in a Bundle rather than constructor fields, so the system can recreate the
		// fragment with the same position and media.
		OlapicUserGalleryFragment fragment = new OlapicUserGalleryFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(EXTRA_POSITION, position);
		bundle.putParcelable(EXTRA_MEDIA, olapicMediaBo);
		fragment.setArguments(bundle);
		return fragment;
	}

	public OlapicUserGalleryFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments must not be null, which newInstance ensures; if the position key is
		// missing, it reads as 0.
		position = getArguments().getInt(EXTRA_POSITION);
		olapicMedia = getArguments().getParcelable(EXTRA_MEDIA);
	}

	//endregion

	//region Implemented methods

	@Override
	protected void injection(AppComponent appComponent) {
		appComponent.inject(this);
	}

	@Override
	protected BaseContract.Presenter getPresenter() {
		return presenter;
	}

	@Override
	protected int getLayoutResource() {
		return es.braratra.elvatec.R.layout.fragment_olapic_user_gallery;
	}

	@Override
	protected void initializeView() {
		// The list is configured before the presenter is asked for data, because the presenter's
		// callbacks may set its adapter or hide it.
		productListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(productListView.getContext(), DividerItemDecoration.HORIZONTAL);
		dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), es.braratra.elvatec.R.drawable.shape_divider_white_2dp_horizontal));
		productListView.addItemDecoration(dividerItemDecoration);
		presenter.initializeView(this, olapicMedia, position);
	}

	@Override
	public void setLoading(boolean loading) {
		// Shows or removes the loading overlay; GONE also frees its layout space.
		if (loading) {
			loadView.setVisibility(View.VISIBLE);
		} else {
			loadView.setVisibility(View.GONE);
		}
	}

	//endregion

	//region OlapicUserGallery.View methods

	@Override
	public void onMediaDataReceived(OlapicMediaBO media) {
		ImageLoaderExtension.loadImage(mainPhotoView, media.getImages().getNormal());
		// Prefixes the uploader name with "@", so a username of abc shows as @abc. A null images,
		// embedded or uploader object throws here.
		String username = "@" + media.getEmbedded().getUploader().getUsername();
		userView.setText(username);
	}

	@Override
	public void showErrorMessage(String message) {
		Dialog errorDialog = DialogUtils.createOkDialog(getActivity(), message, false, null);
		errorDialog.show();
	}

	@Override
	public void onProductListReceived(List<OlapicStreamBO> productList) {
		// Each new list replaces the adapter, and the presenter is passed to the adapter with the
		// data.
		productListView.setAdapter(new OlapicProductAdapter(productList, presenter));
	}

	@Override
	public void onProductNotFound() {
		// A failed product lookup hides both the list and its title instead of showing an error
		// dialog.
		productListView.setVisibility(View.GONE);
		productTitleView.setVisibility(View.GONE);
	}

	//endregion
}
