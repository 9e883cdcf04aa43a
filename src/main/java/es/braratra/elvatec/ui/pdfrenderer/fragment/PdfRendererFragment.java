/*
 * Shows a PDF stored at a file path as a horizontal, page-snapping list. initializeView reads the
 * path from the arguments and sets up a horizontal LinearLayoutManager with a PagerSnapHelper, so
 * each swipe settles on one page. showPdf then turns the path into a content URI, opens it
 * read-only and hands the descriptor to a PdfRendererPageAdapter. Each failure along that path
 * ends in the same OK dialog with the generic PDF error text. onDestroy closes the adapter so the
 * renderer lets go of the file.
 */
package es.braratra.elvatec.ui.pdfrenderer.fragment;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.pdfrenderer.activity.PdfRendererActivity;
import es.braratra.elvatec.ui.pdfrenderer.adapter.PdfRendererPageAdapter;
import es.braratra.elvatec.util.DialogUtils;

import java.io.File;

/**
 * It shows a PDF file using a slider.
 * This fragment uses the PdfRendererPageAdapter class
 *
 */
public class PdfRendererFragment extends QuaravoFragment {

    public static final String PDF_RENDERER_FILEPATH_EXTRA_NAME = "PDF_RENDERER_FILEPATH_EXTRA_NAME";

    @BindView(R.id.pdf_renderer_recycler) RecyclerView recycler;

    private PdfRendererPageAdapter adapter;
    /**
     * Makes each swipe settle so one page fills the list.
     */
    private final SnapHelper snapperCarr = new PagerSnapHelper();
    private String filePath;


    /**
     * The path travels in the arguments bundle, so the system can still supply it when it
     * recreates the fragment.
     */
    public static PdfRendererFragment newInstance(String filePath) {
        Bundle args = new Bundle();
        args.putString(PDF_RENDERER_FILEPATH_EXTRA_NAME, filePath);
        PdfRendererFragment fragment = new PdfRendererFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_pdf_renderer;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        // No presenter backs this screen; all the work happens in showPdf.
        return null;
    }


    @Override
    protected void initializeView() {
        // Must be read before showPdf runs, which returns silently when the path is null.
        filePath = getArguments().getString(PDF_RENDERER_FILEPATH_EXTRA_NAME);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false));
        snapperCarr.attachToRecyclerView(recycler);
        showPdf();
    }

    private void showPdf() {
        if (filePath != null) {
            File file = new File(filePath);
            // The authority string must match a FileProvider declared in the manifest, and the
            // file must lie under one of its configured paths, or getUriForFile throws and the
            // catch right after it shows the error.
            Uri uri;
            try {
                uri = FileProvider.getUriForFile(QuaravoApplication.get(), "com.quaravo.lefties", file);
            } catch (IllegalArgumentException e) {
                Log.e(PdfRendererActivity.class.getSimpleName(), "Error showPdf", e);
                showErrorMessage(QuaravoApplication.get().getString(R.string.error_generating_pdf));
                return;
            }
            // A null URI gets the same error dialog as the other failures.
            if (uri != null) {
                try {
                    // Admits API 21 and above, where PdfRenderer exists; older devices get the
                    // error dialog instead.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        // Opened read-only. The descriptor passes to the adapter, which closes it
                        // itself if the renderer cannot be built.
                        ParcelFileDescriptor parcelFileDescriptor = QuaravoApplication.get()
                                .getContentResolver().openFileDescriptor(uri, "r");
                        adapter = new PdfRendererPageAdapter(getActivity().getLayoutInflater(),
                                parcelFileDescriptor);
                        recycler.setAdapter(adapter);
                    }else{
                        showErrorMessage(QuaravoApplication.get().getString(R.string.error_generating_pdf));
                    }
                } catch (Exception e) {
                    // Reached when the URI cannot be opened or the renderer rejects the file, for
                    // example one that is not a PDF; the error is logged and shown.
                    Log.e(PdfRendererActivity.class.getSimpleName(), "Error showPdf", e);
                    showErrorMessage(QuaravoApplication.get().getString(R.string.error_generating_pdf));
                }
            } else {
                showErrorMessage(QuaravoApplication.get().getString(R.string.error_generating_pdf));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The renderer holds the PDF file open until it is closed.
        if (adapter != null) {
            // Null when showPdf failed or never ran, so there is nothing to close.
            adapter.close();
        }
    }

    public void showErrorMessage(String message) {
        // Skipped when the fragment has no activity, since the dialog needs one.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(),
                    message,
                    false,
                    null).show();
        }
    }
}
