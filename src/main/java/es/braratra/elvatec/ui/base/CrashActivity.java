/*
 * Screen shown after a crash is caught, built from the configuration CustomActivityOnCrash puts in
 * the launching intent. The single button restarts the configured activity if there is one, and
 * otherwise closes the app. An optional details button opens a dialog with the full error text,
 * which can be copied to the clipboard. The error image uses the configured drawable or falls back
 * to the default one.
 */
package es.braratra.elvatec.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;

/**
 * Custom error screen shown when CustomActivityOnCrash catches an error
 */
public final class CrashActivity extends UnderActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The views looked up below belong to the layout supplied in configureActivityBuilder.
        super.onPostCreate(savedInstanceState);

        //Obtain the views form the layout
        TextView restartButton = (TextView) findViewById(R.id.customactivityoncrash_error_activity_restart_button);

        //Restart the configured activity or close the whole application
        final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        // The restart class is captured as a final local so the click listener can use it later.
        final Class<? extends Activity> restartActivityClass = config.getRestartActivityClass();
        // With no restart class the button keeps its layout text and closes the application
        // instead.
        if (restartActivityClass != null) {
            restartButton
                    .setText(R.string.customactivityoncrash_error_activity_restart_app);
            restartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CrashActivity.this,
                            restartActivityClass);
                    // The library restarts the app with this intent and the same config, so its
                    // settings carry over to the next run.
                    CustomActivityOnCrash.restartApplicationWithIntent(
                            CrashActivity.this, intent, config);
                }
            });
        } else {
            restartButton
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomActivityOnCrash.closeApplication(
                                    CrashActivity.this, config);
                        }
                    });
        }

        //Allow show details
        View moreInfoButton = findViewById(R.id.customactivityoncrash_error_activity_more_info_button);
        // When details are turned off in the config, the button is hidden entirely rather than
        // left inert.
        if (config.isShowErrorDetails()) {
            moreInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            CrashActivity.this)
                            .setTitle(
                                    R.string.customactivityoncrash_error_activity_error_details_title)
                            .setMessage(
                                    CustomActivityOnCrash.getAllErrorDetailsFromIntent(CrashActivity.this,
                                            getIntent()))
                            .setPositiveButton(
                                    R.string.customactivityoncrash_error_activity_error_details_close,
                                    null)
                            .setNeutralButton(
                                    R.string.customactivityoncrash_error_activity_error_details_copy,
                                    new DialogInterface.OnClickListener() {
                                        @SuppressWarnings("deprecation")
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            // Copying leaves the dialog open behavior to the
                                            // neutral button, and a short toast confirms the copy.
                                            copyErrorToClipboard();
                                            Toast.makeText(
                                                    CrashActivity.this,
                                                    R.string.customactivityoncrash_error_activity_error_details_copied,
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                    });
                    // The message TextView exists only once the dialog is shown, so it is looked
                    // up on the result of show().
                    final TextView textView = (TextView) builder.show().findViewById(
                            android.R.id.message);
                    // getDimension returns pixels, so the size is applied in pixel units to avoid
                    // scaling it a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                            .getDimension(
                                    R.dimen.customactivityoncrash_error_activity_error_details_text_size)
                    );
                }
            });
        } else {
            moreInfoButton.setVisibility(View.GONE);
        }

        //Set default crash image
        int defaultErrorActivityDrawableId = config.getErrorDrawable() != null
                ? config.getErrorDrawable() : R.drawable.customactivityoncrash_error_image;
        ImageView errorImageView = (ImageView) findViewById(R.id.customactivityoncrash_error_activity_image);
        // The themed getDrawable overload exists only from API 21; older devices use the
        // deprecated one.
        if (Build.VERSION.SDK_INT >= 21) {
            errorImageView.setImageDrawable(getResources().getDrawable(defaultErrorActivityDrawableId, getTheme()));
        } else {
            //noinspection deprecation
            errorImageView.setImageDrawable(getResources().getDrawable(defaultErrorActivityDrawableId));
        }
    }

    @Override
    protected Builder configureActivityBuilder(Builder builder) {
        // Supplies the library's default error layout, whose view IDs onPostCreate relies on.
        return builder.setContentLayout(Integer.valueOf(R.layout.customactivityoncrash_default_error_activity));
    }

    @SuppressWarnings({"deprecation", "SpellCheckingInspection"})
    private void copyErrorToClipboard() {
        String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(CrashActivity.this, getIntent());
        // From Honeycomb the content ClipboardManager stores a labelled ClipData. Earlier versions
        // only support the text ClipboardManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The label comes from resources; the clip body is the full error text from the
            // intent.
            android.content.ClipData clip = ClipData.newPlainText(getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), errorInformation);
            clipboard.setPrimaryClip(clip);
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(errorInformation);
        }
    }
}
