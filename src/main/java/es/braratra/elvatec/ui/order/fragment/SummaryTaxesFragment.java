/*
 * Shows the tax breakdown of the current shopping cart as a list, with a total in the title.
 * initializeView needs the injected cart manager and the bound views. It reads the cart, turns its
 * shipping tax and general tax into display rows through getTaxBO, and hands those rows to the
 * adapter. The title text comes from the first entry of the cart's tax array.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.TaxBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.adapter.SummaryTaxesAdapter;
import es.braratra.elvatec.ui.order.contract.SummaryTaxesContract;
import es.braratra.elvatec.ui.order.presenter.SummaryTaxesPresenter;
import es.braratra.elvatec.util.FormatManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SummaryTaxesFragment extends QuaravoFragment implements SummaryTaxesContract.View {

    @Inject SummaryTaxesPresenter presenter;
    @Inject CartManager cartManager;

    @BindView(R.id.summary_taxes_recycler) RecyclerView recyclerView;
    @BindView(R.id.summary_taxes_title) TextView taxTotalView;
    private FormatManager formatManager = DIManager.getAppComponent().getFormatManager();

    private static final String ARG_TAX_LIST = "ARG_TAX_LIST";
    private static final String ARG_TAX_TOTAL = "ARG_TAX_TOTAL";

    private String taxTotal;
    private List<TaxBO> taxBOList;

    public static SummaryTaxesFragment newInstance(ArrayList<TaxBO> taxList, String taxTotal) {
        SummaryTaxesFragment fragment = new SummaryTaxesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override protected void initializeView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        taxBOList = new ArrayList<>();
        ShopCartBO cart = cartManager.getShopCart();
        // A row is added only for a tax the cart reports, so the list holds zero, one or two rows,
        // with shipping tax first.
        if (cart.getShippingTax() != null) {
            taxBOList.add(getTaxBO(R.string.shipping_taxes, cart.getShippingTax()));
        }
        if (cart.getTax() != null) {
            taxBOList.add(getTaxBO(R.string.taxes, cart.getTax()));

        }
        SummaryTaxesAdapter adapter = new SummaryTaxesAdapter(taxBOList);
        recyclerView.setAdapter(adapter);
        // The title shows the price of the first tax array entry, not the sum of the rows. If the
        // array is empty, setText is not called and the title keeps its current text.
        if (CollectionExtensions.isNotEmpty(cart.getTaxArray())) {
            TaxBO taxBO = cart.getTaxArray().get(0);
            taxTotalView.setText(formatManager.getFormattedPrice(taxBO.getPrice()));
        }
    }

    /**
     * Builds a display row from a string resource and an amount. The value is narrowed with
     * intValue, and that int is stored as the price and also formatted. For example, 1250 gives a
     * price of 1250 and the text of getFormattedPrice(1250). Callers pass only non-null values,
     * because intValue would fail on null.
     */
    private TaxBO getTaxBO(int nameId, Long value) {
        int price = value.intValue();
        TaxBO taxBO = new TaxBO();
        taxBO.setName(getString(nameId));
        taxBO.setPrice(price);
        taxBO.setFormattedPrice(formatManager.getFormattedPrice(price));
        return taxBO;
    }


    @Override protected int getLayoutResource() {
        return R.layout.fragment_summary_taxes;
    }
}
