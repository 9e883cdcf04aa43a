package es.braratra.elvatec.manager;

import android.app.Activity;
import android.os.Build;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.task.usecases.GetWsFileUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.pdfrenderer.activity.PdfRendererActivity;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.file.FileUtils;
import es.braratra.elvatec.util.mspots.MspotPdfDownloader;
import es.braratra.elvatec.util.pdf.SaveByteArrayToFileTask;

import java.util.Locale;

import javax.inject.Inject;

public class PdfManager {

    public static final String PDF_EXTENSION = ".pdf";

    @Inject
    GetWsFileUC getWsFileUC;

    @Inject
    SessionData sessionData;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    public PdfManager() {
    }

    /**
     * @param url       example: /itxwebstandard/laboral2/pdf/restrictions_intent-4.pdf
     * @param path      no dir, example: myFolder/example
     * @param filename  example: myPdf
     * @param pdfTitle  example: title of first page of the pdf (used for toolbar).
     * @param activity
     * @param rgpdType  0 : Privacy Policy
     * @param rgpdType  1 : Terms & Conditions
     * @param rgpdType  2 : Retails Policy
     */
    public void downloadPdf(String url, String path, String filename, String pdfTitle, Activity activity, int rgpdType) {
        // Prefixes the store's static URL, so url must be a path relative to it. The full-URL
        // overload below skips this step.
        String staticUrl = sessionData.getStore().getStaticUrl();
        // Always opens the file in a new screen (showOnNewActivity is true).
        downloadPdfFullUrl(staticUrl + url, path, filename, pdfTitle, activity, null, true, rgpdType);
    }

    /**
     * @param url       example: /itxwebstandard/laboral2/pdf/restrictions_intent-4.pdf
     * @param path      no dir, example: myFolder/example
     * @param filename  example: myPdf
     * @param pdfTitle  example: title of first page of the pdf (used for toolbar).
     * @param listener  // listener to know what happens after the pdf downloading is done.
     * @param activity
     */
    public void downloadPdf(String url, String path, String filename, String pdfTitle, Activity activity, ShowPdfListener listener, int rgpdType) {
        // Same as the overload above, but reports progress to the listener and still opens the
        // file in a new screen.
        String staticUrl = sessionData.getStore().getStaticUrl();
        downloadPdfFullUrl(staticUrl + url, path, filename, pdfTitle, activity, listener, true, rgpdType);
    }

    /**
     * @param url                 example: /itxwebstandard/laboral2/pdf/restrictions_intent-4.pdf
     * @param path                no dir, example: myFolder/example
     * @param filename            example: myPdf
     * @param pdfTitle            example: title of first page of the pdf (used for toolbar).
     * @param listener            // listener to know what happens after the pdf downloading is done.
     * @param activity
     * @param showOnNewActivity
     */
    public void downloadPdf(String url, String path, String filename, String pdfTitle, Activity activity, ShowPdfListener listener, boolean showOnNewActivity, int rgpdType) {
        // Only this overload lets the caller choose whether to open a new screen or just get the
        // saved file path back.
        String staticUrl = sessionData.getStore().getStaticUrl();
        downloadPdfFullUrl(staticUrl + url, path, filename, pdfTitle, activity, listener, showOnNewActivity, rgpdType);
    }

    /**
     * An attempt will be made to download the document once. If an error occurs, the procedure will be repeated with a generic link.
     *
     * @param url                 Complete url of the pdf
     * @param path
     * @param filename
     * @param pdfTitle
     * @param activity
     * @param listener
     * @param showOnNewActivity
     * @param rgpdType          0 : Privacy Policy
     * @param rgpdType          1 : Terms & Conditions
     * @param rgpdType          2 : Retails Policy
     */
    public void downloadPdfFullUrl(String url, String path, String filename, String pdfTitle, Activity activity, ShowPdfListener listener,
                                   boolean showOnNewActivity, int rgpdType) {
        // Does nothing if the activity can no longer be used, so no request is sent for a screen
        // that is gone.
        if (!ViewUtils.canUse(activity)) return;
        GetWsFileUC.RequestValues getPdfRequest = new GetWsFileUC.RequestValues(url);
        useCaseHandler.execute(getWsFileUC, getPdfRequest, new UseCase.UseCaseCallback<GetWsFileUC.ResponseValue>() {
            @Override
            public void onSuccess(GetWsFileUC.ResponseValue response) {
                // The listener hears onShowPdf before the bytes are saved, and also when the
                // response turns out to be empty.
                if (listener != null) {
                    listener.onShowPdf();
                }

                showPdf(path, filename, response.getPdfData(), pdfTitle, activity, listener, showOnNewActivity);
            }

            @Override
            public void onError(UseCaseErrorBO useCaseErrorBO) {
                // An empty result means there is no fallback for this brand and type, and the
                // error is silently dropped.
                String newUrlTry = getUrlTryAfterError(rgpdType);
                if (ViewUtils.canUse(activity) && !newUrlTry.isEmpty()) {
                    // The retry passes type 99. No case matches 99, so getUrlTryAfterError returns
                    // "" and a second failure does not retry again.
                    switch (rgpdType) {
                        case 0: {
                            String privacyPolicyTitle = QuaravoApplication.get().getString(es.braratra.elvatec.R.string.order_summary_privacy);
                            // The retry goes through downloadPdf, so the fallback path gets the
                            // store's static URL added in front.
                            downloadPdf(newUrlTry, MspotPdfDownloader.PDF_FOLDER_PATH, "privacy_policy.pdf", privacyPolicyTitle, activity, listener, showOnNewActivity, 99);
                            break;
                        }
                        // Types 1 and 2 both save as terms_and_conditions.pdf with the conditions
                        // title. The retry keeps the caller's showOnNewActivity choice.
                        case 1:
                        case 2: {
                            String termsAndConditionsTitle = QuaravoApplication.get().getString(es.braratra.elvatec.R.string.order_summary_conditions);
                            downloadPdf(newUrlTry, MspotPdfDownloader.PDF_FOLDER_PATH, "terms_and_conditions.pdf", termsAndConditionsTitle, activity, listener, showOnNewActivity, 99);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * @param path  no dir, example: myFolder/example
     * @param filename  example: myPdf
     * @param pdfHttpResponse byte array filled with pdf data.
     * @param pdfTitle the first page of the pdf. (used for toolbar).
     * @param activity
     * @param listener
     * @param showOnNewActivity
     */
    public void showPdf(String path, String filename, byte[] pdfHttpResponse, final String pdfTitle, final Activity activity,
                        final ShowPdfListener listener, final boolean showOnNewActivity) {
        // notEmpty is true for null or zero-length data, so nothing is saved and no callback runs
        // in that case.
        if (notEmpty(pdfHttpResponse)) return;
        SaveByteArrayToFileTask.Callback saveFileCallback = new SaveByteArrayToFileTask.Callback() {
            @Override
            public void onFileSaved(String filePath) {
                if (showOnNewActivity) {
                    // Lollipop (API 21) is where the platform PdfRenderer appears, so older
                    // devices hand the file to an external viewer instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        goToPdfRendererViewer(filePath, pdfTitle, activity);
                    } else {
                        viewPdfFile(filePath, activity);
                    }
                } else if (listener != null) {
                    listener.onSavedFilePath(filePath);
                }
            }

            @Override
            public void onError() {

            }
        };
        // Saving runs as a task, so the callbacks fire later and the activity may have been closed
        // by then.
        new SaveByteArrayToFileTask(path, filename, saveFileCallback).execute(pdfHttpResponse);
    }

    /**
     * Always opens the saved file with an external viewer, whatever the API level.
     */
    public void downloadToShowPdf(String path, String filename, byte[] pdfHttpResponse, final String pdfTitle, final Activity activity) {
        // Returns early on null or empty data, as showPdf does.
        if (notEmpty(pdfHttpResponse)) return;
        SaveByteArrayToFileTask.Callback saveFileCallback = new SaveByteArrayToFileTask.Callback() {
            @Override
            public void onFileSaved(String filePath) {
                viewPdfFile(filePath, activity);
            }

            @Override
            public void onError() {
            }
        };
        new SaveByteArrayToFileTask(path, filename, saveFileCallback).execute(pdfHttpResponse);
    }

    public void goToPdfRendererViewer(String filePath, String pdfTitle, Activity activity) {
        // Only a null check here. Unlike viewPdfFile, it does not check whether the activity can
        // still be used.
        if (activity != null) {
            PdfRendererActivity.startActivity(activity, pdfTitle, filePath, true);
        }
    }

    public void viewPdfFile(String filePath, Activity activity) {
        if (ViewUtils.canUse(activity)) {
            FileUtils.viewFileByProvider(activity, filePath, "application/pdf", true);
        }
    }

    /**
     * Returns true when the array is null or has length 0.
     */
    private boolean notEmpty(byte[] response) {
        return response == null || response.length == 0;
    }

    /**
     * This method is used to provide a backup document for download, in case the URL of the RGPD document fails.
     * @param rgpdType 0 : Privacy Policy
     *                 1 : Terms & Conditions
     *                 2 : Retails Policy
     * @return return a string url
     */
    private String getUrlTryAfterError(int rgpdType) {
        // Stays "" for any type or brand not listed below. Callers treat "" as "no fallback".
        String urlGeneric = "";
        // The ifs are not exclusive, so if several brand checks were true, the last matching
        // assignment would win.
        switch (rgpdType) {
            case 0: {
                if (BrandsUtils.isUterque()) {
                    // Built from the store id, for example store 10 gives
                    // /itxwebstandard/pdf/privacy_policy/10/privacy_policy-5.pdf.
                    urlGeneric = "/itxwebstandard/pdf/privacy_policy/" + sessionData.getStore().getId() + "/privacy_policy-5.pdf";
                }
                if (BrandsUtils.isZaraHome() || BrandsUtils.isStradivarius()) {
                    urlGeneric = BrandConstants.URL_PRIVACY_POLICY(sessionData.getStore().getCountryCode(), "");
                }
                if (BrandsUtils.isMassimo() || BrandsUtils.isPull() || BrandsUtils.isLefties()) {
                    urlGeneric = "/itxwebstandard/pdf/privacy_policy/" + sessionData.getStore().getId() + "/privacy_policy-1.pdf";
                }
                break;
            }
            case 1: {
                if (BrandsUtils.isZaraHome()) {
                    // Uses the device locale's country, not the store's country.
                    urlGeneric = "/itxwebstandard/TC/" + Locale.getDefault().getCountry() + "/en.pdf";
                }
                if (BrandsUtils.isMassimo() || BrandsUtils.isPull()) {
                    urlGeneric = "/itxwebstandard/pdf/purchase_conditions/" + sessionData.getStore().getId() + "/general_conditions-1.pdf";
                }
                if (BrandsUtils.isStradivarius()) {
                    urlGeneric = BrandConstants.URL_TERMS_AND_CONDITIONS(sessionData.getStore().getCountryCode(), "");
                }
                break;
            }
            case 2: {
                if (BrandsUtils.isZaraHome()) {
                    urlGeneric = "/itxwebstandard/TR/" + Locale.getDefault().getCountry() + ".pdf";
                }
                break;
            }
        }

        return urlGeneric;
    }

    /**
     * onShowPdf fires once the download succeeds. onSavedFilePath fires only when the file is not
     * shown in a new screen.
     */
    public interface ShowPdfListener {
        void onShowPdf();

        void onSavedFilePath(String path);
    }
}
