/*
 * Lists the shopping cart items so the user can pick some of them by SKU, then returns the chosen
 * SKUs to the hosting activity. The starting selection comes from saved state when present,
 * otherwise from the arguments. The adapter built in initializeView is seeded with it. The Ready
 * button stays disabled until the adapter reports at least one selected item through
 * onMethodCallback, or Select all is tapped. Ready returns the selected SKUs and the adapter's
 * item count with RESULT_OK and finishes the activity.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.cart.controller.CartItemDecoration;
import es.braratra.elvatec.ui.order.adapter.OrderGiftListAdapter;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

public class OrderGiftListFragment extends BaseFragment implements OrderGiftListAdapter.AdapterCallback
{
    public static final String GIFTLIST_DATA_SKU = "GIFTLIST_DATA_SKU";
    public static final String GIFTLIST_DATA_ADAPTER_SIZE = "GIFTLIST_DATA_ADAPTER_SIZE";

    @BindView(R.id.giftlist__list__products)
    RecyclerView mRecyclerView;
    @BindView(R.id.giftlist__btn__ready)
    Button mBtnReady;

    /**
     * The initial selection passed to the adapter; it is null when neither saved state nor the
     * arguments carry GIFTLIST_DATA_SKU.
     */
    private long[] mSkus;
    /**
     * Built once; if initializeView runs again, the existing adapter and its selection are reused.
     */
    public OrderGiftListAdapter mAdapter;

    public static OrderGiftListFragment newInstance(long[] skus)
    {

        OrderGiftListFragment fragment = new OrderGiftListFragment();
        Bundle bundle = new Bundle();

        // Null skus leave the key out, so onCreate leaves mSkus null.
        if(skus != null)
        {
            bundle.putLongArray(GIFTLIST_DATA_SKU, skus);
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_order_giftlist;
    }

    @Override
    protected void initializeView(Bundle savedInstanceState)
    {
        // Items come from the cart repository's current shopping cart value at the time the view
        // is built.
        buildCartAdapter(DIManager.getAppComponent().getCartRepository().getShoppingCartValue().getItems());

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new CartItemDecoration());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Ready starts disabled here, even when mSkus preselects items; only onMethodCallback or
        // selectAllElements enable it.
        mBtnReady.setTextColor(ResourceUtil.getColor(R.color.text_disabled));
        mBtnReady.setEnabled(false);

    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // The current selection is saved under the same key as the argument, so after recreation
        // onCreate prefers it over the original arguments.
        if (mAdapter != null)
        {
            outState.putLongArray(GIFTLIST_DATA_SKU, mAdapter.getSelectedItems());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        /* Recover selected item */
        if (savedInstanceState != null && savedInstanceState.containsKey(GIFTLIST_DATA_SKU))
        {
            // Saved state takes priority over the arguments.
            mSkus = savedInstanceState.getLongArray(GIFTLIST_DATA_SKU);
        }
        else
        {
            Bundle b = getArguments();
            if(b != null && b.containsKey(GIFTLIST_DATA_SKU))
            {
                mSkus = (long[]) b.get(GIFTLIST_DATA_SKU);
            }
        }
    }


    @OnClick(R.id.giftlist__btn__select_all)
    public void selectAllElements()
    {
        mAdapter.selectAll();
        // Ready is enabled without checking how many items the adapter holds.
        mBtnReady.setEnabled(true);
        mBtnReady.setTextColor(ResourceUtil.getColor(R.color.white));
    }

    @OnClick(R.id.giftlist__btn__ready)
    public void onClickReady()
    {
        FragmentActivity activity = getActivity();
        // Nothing happens when the activity is unusable or the adapter has not been built yet.
        if(ViewUtils.canUse(activity) && mAdapter != null)
        {
            long[] selectedItems = mAdapter.getSelectedItems();
            Intent intent = new Intent();
            intent.putExtra(GIFTLIST_DATA_SKU,selectedItems);
            // The total item count is sent alongside the selected SKUs.
            intent.putExtra(GIFTLIST_DATA_ADAPTER_SIZE, mAdapter.getItemCount());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    private void buildCartAdapter(List<CartItemBO> items)
    {
        if(mAdapter == null)
        {
            mAdapter = new OrderGiftListAdapter(items, mSkus, this);
        }
        // setAdapter runs every time, so a reused adapter is reattached to the new RecyclerView.
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMethodCallback()
    {
        // The adapter calls this after a selection change. With 0 selected, Ready is disabled and
        // greyed with text_disabled; with 2 selected, it is enabled with white text.
        if(mAdapter.getSelectedItems().length > 0)
        {
            mBtnReady.setEnabled(true);
            mBtnReady.setTextColor(ResourceUtil.getColor(R.color.white));
        }
        else
        {
            mBtnReady.setEnabled(false);
            mBtnReady.setTextColor(ResourceUtil.getColor(R.color.text_disabled));
        }
    }
}
