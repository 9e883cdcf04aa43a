package es.braratra.elvatec.util;

import es.braratra.elvatec.inditexcms.util.LogUtils;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods for creating chooser intents.
 */
public class ChooserIntents {

    private static final String TAG = ChooserIntents.class.getName();

    private static final String MASSIMO_DUTTI_NAME_TAG = "massimodutti";

    /**
     * Get an intent to pick an image, if real Activity, from the GALLERY or CAMERA applications.<br/>
     *
     * @param context
     *            context.
     * @param title
     *            title to display in the chooser.
     * @param allowDocumentsUi
     *            allow gallery apps to appear that use the Documents UI Activity.
     *            The Documents UI Activity provides access to images from external sources, such as Google Drive.
     * @param includeCamera
     *            include camera intents.
     * @return intent used to pick a image; its target is an empty intent if there are no image picker apps installed.
     */
    public static Intent getPickImageChooserIntent(@NonNull final Context context, final CharSequence title,
                                                   final boolean allowDocumentsUi, final boolean includeCamera) {
        return getPickImageChooserIntent(context, title, allowDocumentsUi, includeCamera, true, null);
    }

    /**
     * Get an intent to pick an image, if real Activity, from the GALLERY or CAMERA applications.<br/>
     *
     * @param context
     *            context.
     * @param title
     *            title to display in the chooser.
     * @param allowDocumentsUi
     *            allow gallery apps to appear that use the Documents UI Activity.
     *            The Documents UI Activity provides access to images from external sources, such as Google Drive.
     * @param includeCamera
     *            include camera intents.
     * @param includeGallery
     *            include gallery intents.
     * @param cameraOutputUri
     *            custom output URI.  A default one in the external cache dir is used if null is provided.
     * @return intent used to pick a image; its target is an empty intent if there are no image picker apps installed.
     */
    public static Intent getPickImageChooserIntent(@NonNull final Context context, final CharSequence title,
                                                   final boolean allowDocumentsUi, final boolean includeCamera,
                                                   final boolean includeGallery, final Uri cameraOutputUri) {

        final List<Parcelable> allIntents = new ArrayList<>();
        final PackageManager packageManager = context.getPackageManager();

        // If the manifest declares CAMERA but it is not yet granted on API 23+, camera apps are
        // left out; the capture intent would fail otherwise.
        if (!isExplicitCameraPermissionRequired(context) && includeCamera) {
            final List<Intent> cameraIntents = getCameraIntents(context, packageManager, cameraOutputUri);
            allIntents.addAll(cameraIntents);
        }

        if (includeGallery) {
            List<Intent> galleryIntents = getGalleryIntents(packageManager, Intent.ACTION_GET_CONTENT, allowDocumentsUi);

            // Falls back to ACTION_PICK when no app handles GET_CONTENT for images.
            if (galleryIntents.size() == 0) {
                galleryIntents = getGalleryIntents(packageManager, Intent.ACTION_PICK, allowDocumentsUi);
            }

            allIntents.addAll(galleryIntents);

        }

        Intent target;

        // With camera only, every camera intent stays in EXTRA_INITIAL_INTENTS and the chooser
        // gets an empty target. Otherwise the last intent becomes the target and is removed so it
        // does not show twice.
        if (allIntents.isEmpty() || (includeCamera && !includeGallery)) {
            target = new Intent();
        } else {
            final int lastIndex = allIntents.size() - 1;
            target = (Intent) allIntents.get(lastIndex);
            allIntents.remove(lastIndex);
        }

        final Intent chooserIntent = Intent.createChooser(target, title);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        return chooserIntent;
    }

    @Nullable
    public static Uri getImageOutputUri(@NonNull final Context context) {
        final File cacheDir = context.getExternalCacheDir();
        Uri outputFileUri = null;

        if (cacheDir != null) {
            // The timestamp gives each call a new file name, unlike getCaptureImageOutputUri,
            // which reuses one fixed name.
            outputFileUri = Uri.fromFile(new File(cacheDir.getPath(), "pickImageResult_" + System.currentTimeMillis() + ".jpeg"));
        }

        return outputFileUri;
    }

    /**
     * One explicit intent per capture activity, each writing to the same output URI when one is
     * available.
     */
    private static List<Intent> getCameraIntents(@NonNull final Context context, @NonNull final PackageManager packageManager,
                                                 final Uri cameraOutputUri) {
        final List<Intent> allIntents = new ArrayList<>();
        // A null custom URI falls back to the fixed cache file that getPickImageResultUri later
        // reads.
        final Uri outputFileUri = cameraOutputUri == null ? getCaptureImageOutputUri(context) : cameraOutputUri;

        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);

        for (ResolveInfo res : listCam) {
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);

            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            }

            allIntents.add(intent);
        }

        return allIntents;
    }

    private static Uri getCaptureImageOutputUri(@NonNull final Context context) {
        final File cacheDir = context.getExternalCacheDir();
        Uri outputFileUri = null;

        if (cacheDir != null) {
            outputFileUri = Uri.fromFile(new File(cacheDir.getPath(), "pickImageResult.jpeg"));
        }

        return outputFileUri;
    }

    private static List<Intent> getGalleryIntents(@NonNull final PackageManager packageManager, final String action, final boolean allowDocumentsUi) {
        List<Intent> intents = new ArrayList<>();
        Intent galleryIntent;
        // Reference comparison only matches when the constant itself is passed, as both calls here
        // do.
        if (action == Intent.ACTION_GET_CONTENT) {
            galleryIntent = new Intent(action);
        } else {
            galleryIntent = new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        galleryIntent.setType("image/*");
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        List<ResolveInfo> listGallery = packageManager.queryIntentActivities(galleryIntent, 0);

        for (ResolveInfo res : listGallery) {
            Intent newIntent = new Intent(galleryIntent);
            newIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            newIntent.setPackage(res.activityInfo.packageName);
            intents.add(newIntent);
        }

        // Removes only the first DocumentsActivity match; the break also avoids a
        // ConcurrentModificationException from removing while iterating.
        if (! allowDocumentsUi) { // Remove documents intent
            for (Intent intent : intents) {
                if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    intents.remove(intent);
                    break;
                }
            }
        }
        return intents;
    }

    private static boolean isExplicitCameraPermissionRequired(@NonNull final Context context) {
        // Apps that never declare CAMERA can launch capture intents without holding the
        // permission, so only declared-but-ungranted counts.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasPermissionInManifest(context, "android.permission.CAMERA")
                && context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }

    private static boolean hasPermissionInManifest(@NonNull final Context context, final String permissionName) {
        final String packageName = context.getPackageName();

        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_PERMISSIONS);
            final String[] declaredPermissions = packageInfo.requestedPermissions;

            if (declaredPermissions != null && declaredPermissions.length > 0) {
                for (final String p : declaredPermissions) {
                    if (p.equalsIgnoreCase(permissionName)) {
                        return true;
                    }
                }
            }
        } catch (final PackageManager.NameNotFoundException e) {
            LogUtils.log(TAG, e);
        }

        return false;
    }

    /**
     * Get the URI of the selected image from {@link #getPickImageChooserIntent} or {@link #getCaptureImageOutputUri}.<br/>
     *
     * Will return the correct URI for camera and gallery image pick results.
     *
     * @param context
     *            used to access Android APIs.
     * @param data
     *            the returned data of the activity result.
     */
    public static Uri getPickImageResultUri(@NonNull final Context context, @Nullable final Intent data) {
        // With no data, or no data URI, the result is taken as a camera capture.
        boolean isCamera = true;

        if (data != null && data.getData() != null) {
            final String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }

        // When the result is a camera capture, the fixed file name is returned, not a timestamped
        // URI from getImageOutputUri.
        return isCamera || data.getData() == null ? getCaptureImageOutputUri(context) : data.getData();
    }

    /**
     * Get the mime type of the results of {@link #getPickImageChooserIntent} or {@link #getCaptureImageOutputUri}.
     *
     * @param context
     *            used to access Android APIs.
     * @param uri
     *            the URI to inspect.
     */
    public static String getMimeType(@NonNull final Context context, @NonNull final Uri uri) {
        String mimeType;

        // content URIs ask the resolver; others guess from the extension, which may be empty and
        // then give null.
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            final ContentResolver contentResolver = context.getContentResolver();
            mimeType = contentResolver.getType(uri);
        } else {
            final String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }

        return mimeType;
    }

    /**
     * Get an Intent chooser for a viewable link that exclude Massimo Dutti possible deeplinks.
     * @param context
     *          used to access Android APIs.
     * @param url
     *          url
     *
     * @return the chooser intent.
     */
    public static Intent getActionViewChooserIntentWithoutMassimoDuttiApp(@NonNull final Context context, @NonNull final String url) {
        Uri uri = Uri.parse(url);
        final Intent baseIntent = new Intent(Intent.ACTION_VIEW);
        baseIntent.setData(uri);
        final List<Intent> intentList = new ArrayList<>();
        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(baseIntent, 0);

        for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;

            // Leaves out every activity whose package name contains "massimodutti", so the link
            // does not reopen in that app.
            if(!packageName.contains(MASSIMO_DUTTI_NAME_TAG)){
                final Intent intent = new Intent(baseIntent);
                intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                intent.setPackage(packageName);
                intent.setData(uri);
                intentList.add(intent);
            }
        }

        // As in the image chooser, the last match becomes the target and the rest go in as initial
        // intents.
        final Intent target = (intentList.isEmpty()) ? new Intent() : intentList.remove(intentList.size() - 1);
        final Intent chooserIntent = Intent.createChooser(target, "");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[intentList.size()]));

        return chooserIntent;
    }
}
