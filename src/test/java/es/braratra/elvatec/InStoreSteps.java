package es.braratra.elvatec;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;

/** The steps the store and in-store tests share: the start in Spain, sign-in, the device's location, and the server's state. */
public final class InStoreSteps {

    private InStoreSteps() {
    }

    /** Starts the program as start.sh does and chooses Spain in English; the device has its id, as a device does. */
    public static void startInSpain(AppStart app) {
        Settings.Secure.putString(app.application.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708");
        app.launch();
        app.clickText("España");
        app.clickText("English");
    }

    /** Signs in from the account tab. */
    public static void signIn(AppStart app, String email, String password) {
        app.clickText("Account");
        type(app.current().findViewById(R.id.login_email_input), email);
        type(app.current().findViewById(R.id.login_password_input), password);
        app.click(app.current().findViewById(R.id.login_login));
    }

    /** Types into an input (an EditText or a TextInputView holding one). */
    public static void type(View field, String text) {
        EditText input = field instanceof EditText ? (EditText) field : field.findViewById(R.id.text_input_view_input);
        input.setText(text);
    }

    /**
     * Frames come at the display's rate, as on a device, rather than back to back: the product page
     * sets its window's status bar flags on every layout pass, and each change lays the window out
     * again on the next frame.
     */
    public static void framesAtDeviceRate() {
        ShadowChoreographer.setPaused(true);
    }

    /** The device's GPS reports this position. */
    public static void giveLocation(AppStart app, double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.application.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** The device has a back camera (and plays the scanner's beep); the app may use it. */
    public static void giveCamera(AppStart app) {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        shadowOf(app.application).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * The camera of the scanner on screen sees a QR code of the text: its preview surface is shown
     * and the camera hands the scanner preview frames (NV21) of the code until the screen changes or
     * a dialog shows.
     */
    public static void cameraSees(AppStart app, String text) throws Exception {
        Activity scanning = app.current();
        BarcodeView scanner = ((DecoratedBarcodeView) scanning.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        TextureView preview = find(scanner, TextureView.class);
        if (preview.getSurfaceTexture() == null) {
            SurfaceTexture surface = new SurfaceTexture(0);
            preview.setSurfaceTexture(surface);
            preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, scanner.getWidth(), scanner.getHeight());
            app.settle();
        }
        Method getCameraManager = CameraInstance.class.getDeclaredMethod("getCameraManager");
        getCameraManager.setAccessible(true);
        CameraManager cameraManager = (CameraManager) getCameraManager.invoke(scanner.getCameraInstance());
        Size size = cameraManager.getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height / 2, size.height / 2);
        int left = (size.width - code.getWidth()) / 2;
        int top = (size.height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    frame[(top + y) * size.width + left + x] = 0;
                }
            }
        }
        for (int i = 0; i < 5 && app.current() == scanning && ShadowDialog.getLatestDialog() == null
                && cameraManager.getCamera() != null && shadowOf(cameraManager.getCamera()).isPreviewing(); i++) {
            shadowOf(cameraManager.getCamera()).invokePreviewCallback(frame);
            app.settle();
        }
    }

    /** The display shows the screen for a while (frames drawn 250 ms apart), so its view animations run. */
    public static void watchScreen(AppStart app) {
        View root = app.current().getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 4; i++) {
            root.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        app.settle();
    }

    /** The first view of that type under the view, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A GET of the server's API (path after "2/") as the signed-in user of the app; the reply's JSON. */
    public static JsonElement serverGet(AppStart app, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(app.server.getEndpoint() + "2/" + path).openConnection();
        UserBO user = DIManager.getAppComponent().getSessionData().getData("CURRENT_USER_ENCRYPTED", UserBO.class);
        if (user != null) {
            connection.setRequestProperty("userId", String.valueOf(user.getUserId()));
            connection.setRequestProperty("WCToken", user.getWCToken());
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
