/*
 * This Android fragment shows the artwork widget's category list and is the view side of
 * WidgetCategoryPresenter. ButterKnife binds the list, Dagger injects the presenter through
 * injection, and getPresenter returns that presenter to the base fragment. initializeView gives
 * the list a vertical LinearLayoutManager, and the presenter fills the list by calling setData
 * with a ready adapter. The parent ArtworkWidgetView has to be passed in through setParentView,
 * because the presenter reads artwork from it as rows bind.
 */
package es.braratra.elvatec.ui.widget.home.widget.artworkwidget.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.adapter.ArtworkCategoryRecyclerAdapter;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.contract.WidgetCategoryContract;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.presenter.WidgetCategoryPresenter;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.view.ArtworkWidgetView;

import java.util.List;

import javax.inject.Inject;

public class WidgetCategoryFragment extends QuaravoFragment implements WidgetCategoryContract.View {

    @BindView(R.id.category_list)
    RecyclerView categoryList;

    @Inject
    WidgetCategoryPresenter presenter;

    private ArtworkWidgetView mParentView;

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
        return R.layout.fragment_widget_category;
    }

    @Override
    protected void initializeView() {
        categoryList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Turns off the list's own nested scrolling, so scroll gestures go to an enclosing scroll
        // container instead.
        categoryList.setNestedScrollingEnabled(false);
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void showErrorMessage(String errorMessage) {
    }

    @Override
    public void setData(List<CategoryBO> categories, ArtworkCategoryRecyclerAdapter adapter) {
        // Installs the adapter only while the fragment is attached to its activity, because this
        // can be reached from an asynchronous load callback. The categories argument is not read,
        // since the adapter was built from the same list.
        if (isAdded()) {
            categoryList.setAdapter(adapter);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return categoryList;
    }

    @Override
    public ArtworkWidgetView getParentView() {
        // Null until setParentView is called; the presenter's bind callbacks leave rows untouched
        // while it is null.
        return mParentView;
    }

    public void setParentView(ArtworkWidgetView parentView) {
        mParentView = parentView;
    }
}
