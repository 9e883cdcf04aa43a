/*
 * Loads the size guide once the view is initialized, then gives the view one list chosen by its
 * section code: 1 gives the women list with FEMALE, 2 gives the men list with MALE, and 3 gives
 * the boys-and-girls list with no gender. For section 3, each subcategory that has a size column
 * labelled "4" loses that column, both from its sizes and from every product's sizes at the same
 * index. Every view call inside the callbacks is guarded by isFinished, so results that arrive
 * after the presenter has finished are ignored.
 */
package es.braratra.elvatec.ui.sizeguide.presenter;

import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.bo.MassimoSizeGuideProductBO;
import es.braratra.elvatec.data.bo.MassimoSizeGuideSectionBO;
import es.braratra.elvatec.data.bo.MassimoSizeGuideSizesProductsBO;
import es.braratra.elvatec.data.bo.MassimoSizeGuideSubcategoryBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.GetMassimoSizeGuideUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.sizeguide.contract.MassimoSizeGuideContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MassimoSizeGuidePresenter extends BasePresenter<MassimoSizeGuideContract.View> implements MassimoSizeGuideContract.Presenter {

	/**
	 * Size label whose column is removed from the section 3 subcategories; each size string is
	 * compared to it with equals.
	 */
	private static final String KID_SIZE_4 = "4";

	@Inject
	GetMassimoSizeGuideUC getMassimoSizeGuideUC;
	@Inject
	UseCaseHandler useCaseHandler;

	@Override
	public void initializeView(MassimoSizeGuideContract.View view) {
		super.initializeView(view);
		getSizeGuide();
	}

	public void getSizeGuide() {
		// The indicator is shown only while the presenter is active, but the request is sent
		// either way.
		if (!isFinished()) {
			view.setLoading(true);
		}

		useCaseHandler.execute(getMassimoSizeGuideUC, new GetMassimoSizeGuideUC.RequestValues(), new UseCaseUiCallback<GetMassimoSizeGuideUC.ResponseValue>() {
			@Override
			protected void onUiSuccess(GetMassimoSizeGuideUC.ResponseValue responseValue) {
				if (!MassimoSizeGuidePresenter.this.isFinished()) {
					// The section is read when the result arrives, not when the request is made.
					int section = view.getSection();

					// A code outside 1 to 3 sets no data, but the indicator is still hidden below.
					if (section == 1) {
						view.setData(responseValue.getMassimoSizeGuide().getWomen(), Gender.FEMALE);
					} else if (section == 2) {
						view.setData(responseValue.getMassimoSizeGuide().getMen(), Gender.MALE);
					} else if (section == 3) {
						// The new list holds the same section objects, each changed in place. When
						// isNotEmpty is false, the view gets an empty list instead.
						List<MassimoSizeGuideSectionBO> newSections = new ArrayList<>();

						List<MassimoSizeGuideSectionBO> sections = responseValue.getMassimoSizeGuide().getBoysgirls();

						if (CollectionExtensions.isNotEmpty(sections)) {
							int sectionSize = sections.size();
							for (int i = 0; i < sectionSize; i++) {
								newSections.add(getSizeGuideSection(sections.get(i)));
							}
						}

						view.setData(newSections, null);
					}

					// Loading is hidden for any section; an error hides it in onUiError.
					view.setLoading(false);
				}
			}

			@Override
			protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
				if (!MassimoSizeGuidePresenter.this.isFinished()) {
					view.setLoading(false);
					view.showErrorMessage(useCaseErrorBO.getDescription());
				}
			}
		});
	}

	/**
	 * Returns the object it was given. Its subcategories are replaced by a new list of the same
	 * trimmed objects, and left unchanged when the list is empty.
	 */
	private MassimoSizeGuideSectionBO getSizeGuideSection(MassimoSizeGuideSectionBO sizeGuideSectionBO) {
		List<MassimoSizeGuideSubcategoryBO> newSubcategories = new ArrayList<>();
		List<MassimoSizeGuideSubcategoryBO> subcategories = sizeGuideSectionBO.getSubcategories();

		if (CollectionExtensions.isNotEmpty(subcategories)) {
			int size = subcategories.size();
			for (int i = 0; i < size; i++) {
				MassimoSizeGuideSubcategoryBO massimoSizeGuideSubcategoryBO = subcategories.get(i);
				newSubcategories.add(getSizeGuideSubcategory(massimoSizeGuideSubcategoryBO));
			}

			sizeGuideSectionBO.setSubcategories(newSubcategories);
		}

		return sizeGuideSectionBO;
	}

	/**
	 * Removes the kid size "4" column from the sizes and from every product's sizes.
	 */
	private MassimoSizeGuideSubcategoryBO getSizeGuideSubcategory(MassimoSizeGuideSubcategoryBO massimoSizeGuideSubcategoryBO) {
		int index = -1;
		List<String> sizes = massimoSizeGuideSubcategoryBO.getSizes();
		List<MassimoSizeGuideProductBO> productBOList = massimoSizeGuideSubcategoryBO.getProducts();

		// Nothing is trimmed unless both sizes and products are non-empty, even if "4" is present.
		if (CollectionExtensions.isNotEmpty(sizes) && CollectionExtensions.isNotEmpty(productBOList)) {
			int sizesSize = sizes.size();
			// The loop stops at the first "4", so at most one column is removed even if the label
			// repeats.
			for (int j = 0; j < sizesSize && index == -1; j++) {
				String currentSize = sizes.get(j);
				if (currentSize.equals(KID_SIZE_4)) {
					index = j;
				}
			}

			// Example: sizes [2, 4, 6] give index 1, so sizes become [2, 6] and each product's
			// second entry is removed. Products whose sizes fail checkIndex for that index are
			// left as they are.
			if (index != -1) {
				sizes.remove(index);
				int productsCount = productBOList.size();
				for (int f = 0; f < productsCount; f++) {
					List<MassimoSizeGuideSizesProductsBO> productSizes = productBOList.get(f).getSizes();
					if (CollectionExtensions.checkIndex(productSizes, index)) {
						productSizes.remove(index);
					}
				}
			}

			massimoSizeGuideSubcategoryBO.setSizes(sizes);
		}

		return massimoSizeGuideSubcategoryBO;
	}
}
