/*
 * Shows a bottom sheet that lists the sizes passed in and reports the tapped size to a listener
 * before closing. newInstance stores the size list and a product id in the fragment arguments.
 * setupDialog inflates the panel, binds its views and builds the adapter from those arguments.
 * Tapping a row or the header reaches onItemClickListener, which picks a listener from the target
 * fragment, the parent fragment or the activity, in that order. processClick then passes the size,
 * the position and the stored product id to that listener.
 */
package es.braratra.elvatec.ui.bundle.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.product.adapter.PullProductSizeFullInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class BundleSizeSelectorDialog extends BottomSheetDialogFragment implements
        RecyclerBaseAdapter.OnItemClickListener<SizeBO> {

    /**
     * PUBLIC INTERFACE
     */
    public interface SizesSelectorDialogListener {
        /**
         * size is null when the list header was tapped, because the header handler below passes a
         * null model with position 0.
         */
        void onSizeSelectorItemClicked(SizeBO size, int position, Long productId);
    }

    private static final String KEY_DATA = "KEY_DATA";
    private static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";

    @BindView(R.id.row_bundle__sizes)
    RecyclerView mRecyclerView;

    @BindView(R.id.root_layout)
    ConstraintLayout mRootLayout;

    private Unbinder mUnBinder;


    /**
     * productId is unboxed by putLong, so it must not be null; a null size list is stored as an
     * empty list.
     */
    public static BundleSizeSelectorDialog newInstance(List<SizeBO> sizeBOList, Long productId) {
        BundleSizeSelectorDialog dialog = new BundleSizeSelectorDialog();

        Bundle args = new Bundle();
        // The raw list is filled with the caller's elements, so a null input still leaves a list
        // for putParcelableArrayList.
        ArrayList arrayList = new ArrayList();
        if (sizeBOList != null) {
            arrayList.addAll(sizeBOList);
        }
        args.putParcelableArrayList(KEY_DATA, arrayList);
        args.putLong(KEY_PRODUCT_ID, productId);

        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.bundle_size_selector__panel__view, null);

        // Binding has to come before mRootLayout and mRecyclerView are used below. The returned
        // unbinder is kept so onDestroy can clear those fields.
        mUnBinder = ButterKnife.bind(this, contentView);

        dialog.setContentView(contentView);

        // Transparent background. Must do after setContentView.
        View parent = (View) contentView.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        mRootLayout.setVisibility(View.VISIBLE);

        // Without arguments the recycler gets no layout manager or adapter, so the sheet shows no
        // rows.
        if (getArguments() != null) {
            ArrayList data = getArguments().getParcelableArrayList(KEY_DATA);

            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(manager);
            PullProductSizeFullInfoAdapter adapter = new PullProductSizeFullInfoAdapter(data);
            adapter.setItemClickListener(this);
            adapter.setOnHeaderClickListener(new RecyclerBaseAdapter.OnHeaderClickListener() {
                @Override
                public void onHeaderClick() {
                    // The header reuses the row path with a null view, position 0 and a null size.
                    // The listener can tell it apart from a real size by the null size.
                    onItemClickListener(null, 0, null);
                }
            });

            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields that ButterKnife.bind filled in setupDialog.
        mUnBinder.unbind();
    }

    @Override
    public void onItemClickListener(View v, int position, SizeBO model) {
        // Only the first matching host in this order is notified. For example, a parent fragment
        // that implements the interface wins over the activity.
        if (getTargetFragment() instanceof SizesSelectorDialogListener) {
            processClick(position, model, (SizesSelectorDialogListener) getTargetFragment());
        } else if (getParentFragment() instanceof SizesSelectorDialogListener) {
            processClick(position, model, (SizesSelectorDialogListener) getParentFragment());
        } else if (getActivity() instanceof SizesSelectorDialogListener) {
            processClick(position, model, (SizesSelectorDialogListener) getActivity());
        }

        // The sheet closes after every tap, even when no host implements the listener.
        dismiss();
    }

    private void processClick(int position, SizeBO model, SizesSelectorDialogListener listener) {
        // The product id is read back from the arguments rather than from a field. getLong gives 0
        // if the key is absent.
        if (getArguments() != null && listener != null) {
            listener.onSizeSelectorItemClicked(model, position, getArguments().getLong(KEY_PRODUCT_ID));
        }
    }
}
