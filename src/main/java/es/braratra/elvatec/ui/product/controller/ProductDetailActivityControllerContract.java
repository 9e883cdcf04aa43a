/*
 * Declares the operations a product detail screen controller exposes to its host: layout and view
 * setup from a Fragment and saved state, and lifecycle forwarding (pause, resume, post-create,
 * destroy, saving state, activity results). It also covers system and navigation UI visibility,
 * status bar and toolbar appearance, back handling, and binding or reading the current product
 * bundle. Implementations also act as a click listener for colour items, because the interface
 * extends the adapter's item click listener for ColorBO.
 */
package es.braratra.elvatec.ui.product.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.widget.ProductRelatedElementView;
import es.braratra.elvatec.ui.widget.searchengine.ProductActionController;

import elvatec.sdos.es.imageloader.ImageLoader;

/**
 * The inherited listener method receives clicks on ColorBO items from a RecyclerBaseAdapter, so
 * every implementer must handle colour selection.
 */
public interface ProductDetailActivityControllerContract extends RecyclerBaseAdapter.OnItemClickListener<ColorBO> {

	int getLayoutResource();

	void onInitializeView(Fragment fragment, Bundle savedInstanceState);

	Fragment getFragment();

	void onActivityResult(int requestCode, int responseCode, Intent data);

	void hideNavUI();

	void showNavUI();

	void hideSystemUI();

	void showSystemUI();

	void toogleSystemUI();

	void initializeProductActionController(Activity activity, View shadowView);

	void onPostCreate();

	boolean useTopMargin();

	/**
	 * Two overloads exist; this one takes no arguments, while the next one receives the
	 * AppCompatActivity being destroyed.
	 */
	void onDestroy();

	void onDestroy(AppCompatActivity activity);

	boolean onBackPressed();

	void onOptionsBackPressed();

	/**
	 * Receives the ProductBundleBO to display; getCurrentProduct is the matching accessor.
	 */
	void bindProductData(ProductBundleBO product);

	void addProductWithCustomization(CustomizationBO customizationToAdd);

	boolean isLightStatusBar();

	boolean isTranslucentStatusBar();

	ImageLoader.CropType getProductImageScaleType();

	int getDetailToolbarSize();

	ProductRelatedElementView getProductRelatedView();

	ProductBundleBO getCurrentProduct();

	void onPause();

	ProductActionController getProductActionController();

    	void onSaveInstanceState(Bundle outState);

    	void onResume();
}
