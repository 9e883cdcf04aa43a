/*
 * Presenter for the text widget; its own code only stores the view, and its shared widget
 * dependencies are set on the base class by injection.
 */
package es.braratra.elvatec.ui.widget.home.widget.text.presenter;

import es.braratra.elvatec.ui.widget.home.widget.base.WidgetBasePresenter;
import es.braratra.elvatec.ui.widget.home.widget.text.contract.TextWidgetContract;

import javax.inject.Inject;

public class TextWidgetPresenter extends WidgetBasePresenter<TextWidgetContract.View> {


    @Inject
    public TextWidgetPresenter() {
    }

    /**
     * Stores the view in the inherited field so that later presenter calls can reach it.
     */
    public void onCreateView(TextWidgetContract.View view) {
        this.view = view;
    }



}
