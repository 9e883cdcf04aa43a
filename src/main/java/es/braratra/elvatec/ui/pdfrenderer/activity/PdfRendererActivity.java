/*
 * Hosts a full-screen PDF viewer. A static launcher puts a title, a file path and a send flag into
 * the Intent. onPostCreate reads them back to set the toolbar text, keep the path and flag, and
 * place a PdfRendererFragment for that path. The flag decides whether a send item appears in the
 * options menu, and choosing that item shares the same path as an application/pdf file. Opening
 * and closing use paired slide animations.
 */
package es.braratra.elvatec.ui.pdfrenderer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.pdfrenderer.fragment.PdfRendererFragment;
import es.braratra.elvatec.util.file.FileUtils;

public class PdfRendererActivity extends QuaravoActivity {
    public static final String PDF_RENDERER_FILEPATH_EXTRA_NAME = "PDF_RENDERER_FILEPATH_EXTRA_NAME";
    public static final String PDF_RENDERER_TITLE_EXTRA_NAME = "PDF_RENDERER_TITLE_EXTRA_NAME";
    public static final String PDF_RENDERER_SEND_OPTION_EXTRA_NAME = "PDF_RENDERER_SEND_OPTION_EXTRA_NAME";

    @BindView(R.id.toolbar_title) TextView title;


    private String filePath;

    private boolean sendOption;

    /**
     * Does nothing below Lollipop (API 21), where PdfRenderer first exists, so a caller on an
     * older device gets no screen and no error.
     */
    public static void startActivity(Activity activity, String title, String filePath, boolean sendEmail) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            Intent intent = new Intent(activity, PdfRendererActivity.class);
            intent.putExtra(PDF_RENDERER_TITLE_EXTRA_NAME, title);
            intent.putExtra(PDF_RENDERER_FILEPATH_EXTRA_NAME, filePath);
            intent.putExtra(PDF_RENDERER_SEND_OPTION_EXTRA_NAME, sendEmail);
            activity.startActivity(intent);
            activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter,
                    es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        DIManager.getAppComponent().inject(this);

        return super.configureActivityBuilder(builder)
                .setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ButterKnife.bind(this);
        // getExtras() is assumed non-null, so the activity must be started with these extras, as
        // startActivity does; a missing title or path extra reads as null.
        title.setText(getIntent().getExtras().getString(PDF_RENDERER_TITLE_EXTRA_NAME));
        sendOption = getIntent().getExtras().getBoolean(PDF_RENDERER_SEND_OPTION_EXTRA_NAME);

        // The path is kept in a field because onClickSend needs it later; a null path reaches the
        // fragment, which then renders nothing.
        filePath = getIntent().getExtras().getString(PDF_RENDERER_FILEPATH_EXTRA_NAME);
        PdfRendererFragment fragment = PdfRendererFragment.newInstance(filePath);
        setFragment(fragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false when the flag is off keeps the options menu from being shown at all.
        if (sendOption) {
            getMenuInflater().inflate(es.braratra.elvatec.R.menu.menu_send, menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == es.braratra.elvatec.R.id.menu_send) {
            onClickSend();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing explicitly lets the reverse pair of slide animations be applied to the exit.
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow,
                es.braratra.elvatec.R.anim.slide_from_right_exit);
    }


    public void onClickSend() {
        // Without a path there is nothing to share, so the tap is ignored.
        if (filePath != null) {
            FileUtils.sendFileByProvider(this, filePath, "application/pdf");
        }
    }


}
