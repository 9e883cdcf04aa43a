package es.braratra.elvatec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import es.braratra.elvatec.data.vo.EndpointVO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexprivacy.PrivacyHelper;
import es.braratra.elvatec.inditexprivacy.clients.onetrust.OneTrustClient;
import es.braratra.elvatec.manager.LocationManager;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.endpoint.controller.EndpointManager;
import es.braratra.elvatec.ui.splash.activity.LaunchActivity;
import shopserver.ShopServer;

/**
 * The program started as build/start.sh starts it: the shop server stand-in up on this machine, the
 * application that the manifest names (created by the host) pointed at it through the app's own
 * endpoint setting, the launcher started, and each activity that the app starts created, resumed and
 * stacked the way the host does it. With -Dstart.print=true each screen reached is printed. The device's geocoder,
 * a host service, is answered by {@link GeocoderStandIn} (robolectric.properties names it for every test).
 */
public final class AppStart implements AutoCloseable {

    public final ShopServer server = new ShopServer();
    public final Application application = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** An activity started for a result: the one its result goes back to, and the request code. */
    private final Map<ActivityController<? extends Activity>, Map.Entry<ActivityController<? extends Activity>, Integer>> resultTo = new HashMap<>();
    /** The intents that no activity of the app takes (a dialer, a map, a browser...): the host hands them to other apps. */
    public final List<Intent> outside = new ArrayList<>();
    /** Every activity the host has created, in order. */
    public final List<Class<? extends Activity>> opened = new ArrayList<>();
    private final boolean print = Boolean.getBoolean("start.print");
    /** This machine's own proxy setting, taken back when the program ends. */
    private static final ProxySelector MACHINE_PROXY = ProxySelector.getDefault();
    private String printed;

    /** Starts the server and saves it as the app's ENDPOINT, as the endpoint screen does for a user-less session. */
    public AppStart() throws IOException {
        // A new process: the privacy library's client (a Kotlin object's field) starts anew.
        PrivacyHelper.INSTANCE.setPrivacyClient(new OneTrustClient());
        // ... and the location permission has not been asked for yet (LocationManager keeps that in a static field).
        LocationManager.isPermissionAsked = false;
        // ... and its main thread's animation clock starts at the new clock (android keeps the last time it read in a
        // per-thread field, which the previous test left later than this one's clock; a list's smooth scroll ran backwards).
        ((ThreadLocal<?>) ReflectionHelpers.getStaticField(AnimationUtils.class, "sAnimationState")).remove();
        DeviceKeyStore.install();
        createProviders();
        server.start(0);
        // This machine's proxy setting leads the hosts that the code names by a fixed https address to the stand-in,
        // which answers them as those services do, and its trust store holds the stand-in's certificate.
        System.setProperty("javax.net.ssl.trustStore", ShopServer.trustStore().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "shopserver");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        try {
            // The https connections opened from here on hold it too (the default socket factory keeps what the setting held first),
            // read from that trust store itself rather than through the setting, which the first trust provider may not read.
            java.security.KeyStore standIn = java.security.KeyStore.getInstance("PKCS12");
            try (InputStream in = java.nio.file.Files.newInputStream(ShopServer.trustStore())) {
                standIn.load(in, "shopserver".toCharArray());
            }
            javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            trust.init(standIn);
            javax.net.ssl.SSLContext machine = javax.net.ssl.SSLContext.getInstance("TLS");
            machine.init(null, trust.getTrustManagers(), null);
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(machine.getSocketFactory());
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        Proxy toServer = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), server.startProxy()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return uri.getHost() != null && ShopServer.FIXED_HOSTS.contains(uri.getHost().toLowerCase(java.util.Locale.ROOT)) ? Collections.singletonList(toServer) : MACHINE_PROXY.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                MACHINE_PROXY.connectFailed(uri, address, e);
            }
        });
        DIManager.clear();
        EndpointManager endpointManager = new EndpointManager();
        DIManager.getAppComponent().inject(endpointManager);
        EndpointVO endpoint = new EndpointVO();
        endpoint.setUrl(server.getEndpoint());
        endpointManager.saveNewEndpoint(endpoint);
        DIManager.clear();
    }

    /**
     * The content providers that the manifest declares (the Firebase and Facebook SDKs start from
     * theirs): Android creates them with the process, Robolectric does not.
     */
    @SuppressWarnings("unchecked")
    private void createProviders() throws IOException {
        try {
            ProviderInfo[] providers = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name))
                        .create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IOException("the manifest's providers can't be created", e);
        }
    }

    /** Starts the launcher as the host does (MAIN / LAUNCHER) and follows the app to the screen it settles on. */
    public Activity launch() {
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(application, LaunchActivity.class);
        }
        return start(intent);
    }

    /** A new user's first start: the launcher, the first store and the first language listed; home. */
    public Activity home() {
        launch();
        clickText(((TextView) current().findViewById(R.id.select_store_text)).getText().toString());
        clickText(((TextView) current().findViewById(R.id.select_language_title)).getText().toString());
        waitFor("home", () -> current() instanceof CategoryListActivity);
        return current();
    }

    /**
     * The next start: the host ends every activity and the process (the app's object graph goes with
     * it; what the app saved stays), then starts the launcher again.
     */
    public Activity restart() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            destroy(stack.remove(i));
        }
        DIManager.clear();
        return launch();
    }

    /** The user leaves the app (home button): the screen on top stops. */
    public void toBackground() {
        stack.get(stack.size() - 1).pause().stop();
        settle();
    }

    /** The user comes back to the app: the screen on top starts again, and the app settles. */
    public Activity toForeground() {
        stack.get(stack.size() - 1).restart().resume();
        settle();
        return current();
    }

    /** Delivers an intent as the host does (a VIEW link, say) and follows the app to the screen it settles on. */
    public Activity start(Intent intent) {
        open(intent);
        settle();
        return current();
    }

    /** The activity on top of the stack. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper, drawing a frame each step, and waits for the app's background work until nothing has happened for a while. */
    public void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 30_000;
        long quietSince = System.currentTimeMillis();
        long last = System.currentTimeMillis();
        String seen = null;
        while (System.currentTimeMillis() < deadline) {
            boolean busy = !main.isIdle();
            long now = System.currentTimeMillis();
            main.idleFor(Duration.ofMillis(Math.max(1, now - last)));
            drawFrame();
            last = now;
            boolean moved = followStarted();
            // Work that changes nothing on screen (a layout pass each frame, say) is not the app being busy.
            String screen = moved || busy || seen == null ? describe(current()) : seen;
            if (moved || !screen.equals(seen)) {
                quietSince = System.currentTimeMillis();
                seen = screen;
            } else if (System.currentTimeMillis() - quietSince > 600 && server.isIdleFor(600)) {
                if (print && !screen.equals(printed)) {
                    System.out.println("[start] screen: " + screen);
                    printed = screen;
                }
                return;
            }
            sleep(10);
        }
        throw new AssertionError("the app is still busy after 30 s, on " + describe(current()));
    }

    /**
     * Draws the current screen once, as a device draws a frame while its clock runs: views that move as they are drawn
     * (the product page's sliding panel settling at its height) keep step with the app's delayed work.
     */
    public void drawFrame() {
        if (current() != null) {
            current().getWindow().getDecorView().draw(new Canvas());
        }
    }

    /** Settles until the condition holds; fails when it does not within the time given. */
    public void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("waited for " + what + "; the screen is " + describe(current()));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            drawFrame();
            followStarted();
            sleep(10);
        }
        settle();
    }

    /** Clicks the view, as a user taps it, and settles. */
    public void click(View view) {
        if (!view.performClick()) {
            throw new AssertionError("nothing handles a click on " + view);
        }
        settle();
    }

    /** Flings a finger upwards over the view, and settles. */
    public void swipeUp(View view) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, y - 200, 0));
        settle();
    }

    /** Clicks the (first) view that shows the text, or the clickable view holding it. */
    public void clickText(String text) {
        View view = findText(rootView(), text);
        if (view == null) {
            throw new AssertionError("no '" + text + "' on " + describe(current()));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The view showing the text on the current screen or its dialog, or null. */
    public View findText(String text) {
        return findText(rootView(), text);
    }

    /** The texts that the current screen shows, then those of a dialog over it. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (current() != null) {
            collectTexts(current().getWindow().getDecorView(), texts);
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The activity's class and the texts it shows, one screen of start.sh's report. */
    public String describe(Activity activity) {
        if (activity == null) {
            return "(no screen)";
        }
        return activity.getClass().getSimpleName() + " " + texts();
    }

    /** Saves a picture of the current screen as a PNG. */
    public void savePicture(File file) throws IOException {
        View root = rootView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            destroy(stack.get(i));
        }
        stack.clear();
        server.stop();
        ProxySelector.setDefault(MACHINE_PROXY);
        // The process ends: the next test's application builds its own object graph and key store, as a new process does.
        DIManager.clear();
        DeviceKeyStore.uninstall();
    }

    /** The dialog showing over the current screen, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || current() == null) {
            return null;
        }
        Context context = dialog.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return dialog.getOwnerActivity() == current() || context == current() ? dialog : null;
    }

    private View rootView() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        Activity activity = current();
        if (activity == null) {
            throw new AssertionError("no screen is open");
        }
        return activity.getWindow().getDecorView();
    }

    /** Creates the activities that the app asked the host to start; drops those that finished. */
    private boolean followStarted() {
        // The host's record keeps the newest first; the app started them oldest first.
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while (current() != null && (next = shadowOf(current()).getNextStartedActivityForResult()) != null) {
            started.add(0, next);
        }
        Intent intent;
        while ((intent = shadowOf(application).getNextStartedActivity()) != null) {
            if (current() == null) {
                started.add(0, new ShadowActivity.IntentForResult(intent, -1));
            }
        }
        for (ShadowActivity.IntentForResult start : started) {
            ActivityController<? extends Activity> caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            open(start.intent);
            if (start.requestCode >= 0 && caller != null && stack.get(stack.size() - 1) != caller) {
                resultTo.put(stack.get(stack.size() - 1), Map.entry(caller, start.requestCode));
            }
        }
        boolean any = !started.isEmpty();
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean top = i == stack.size() - 1;
                stack.remove(i);
                Map.Entry<ActivityController<? extends Activity>, Integer> result = resultTo.remove(controller);
                if (result != null && stack.contains(result.getKey())) {
                    shadowOf(result.getKey().get()).callOnActivityResult(result.getValue(),
                            shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
                }
                destroy(controller);
                if (top && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
                any = true;
            }
        }
        return any;
    }

    private void open(Intent intent) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            answerPermissions();
            return;
        }
        Class<? extends Activity> type = activityClass(intent);
        if (type == null) {
            outside.add(intent);
            return;
        }
        // As on a device, clearing the task takes a new task too; alone the flag is ignored.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                destroy(stack.remove(i));
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == type) {
                    while (stack.size() > i + 1) {
                        destroy(stack.remove(stack.size() - 1));
                    }
                    // With SINGLE_TOP the screen found takes the intent itself, as on a device; without it, it starts anew.
                    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        ActivityController<? extends Activity> found = stack.get(i);
                        (shows(found.get()) ? found.pause() : found.restart()).newIntent(intent).resume();
                        return;
                    }
                    destroy(stack.remove(i));
                    break;
                }
            }
        }
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        boolean shown = previous != null && !previous.get().isFinishing() && shows(previous.get());
        if (shown) {
            previous.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        opened.add(type);
        controller.setup();
        if (shown) {
            previous.stop();
        }
    }

    /** The host's permission dialog: a permission is given where the test granted it, refused otherwise. */
    private void answerPermissions() {
        Activity activity = current();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = application.checkSelfPermission(request.requestedPermissions[i]);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The app's activity that takes the intent, or null when only another app would. */
    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        String name;
        if (intent.getComponent() != null) {
            if (!application.getPackageName().equals(intent.getComponent().getPackageName())) {
                return null;
            }
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = application.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !application.getPackageName().equals(info.activityInfo.packageName)) {
                return null;
            }
            name = info.activityInfo.name;
        }
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app starts " + name + ", which does not exist", e);
        }
    }

    private static void destroy(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        if (!activity.isDestroyed()) {
            if (shows(activity)) {
                controller.pause().stop();
            }
            controller.destroy();
        }
    }

    /** Whether the screen is started: the host pauses and stops only such a screen; one already stopped (under others) stays so until destroyed. */
    private static boolean shows(Activity activity) {
        return !(activity instanceof LifecycleOwner) || ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Stand-in for the device's geocoder (a platform service, which on a device asks Google's geocoding): it asks the
     * geocoding service at maps.googleapis.com, as the server answers it (through this machine's proxy setting above).
     */
    @Implements(Geocoder.class)
    public static class GeocoderStandIn {

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            return geocode("latlng=" + latitude + "," + longitude, maxResults);
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
            return geocode("address=" + URLEncoder.encode(locationName, StandardCharsets.UTF_8), maxResults);
        }

        private static List<Address> geocode(String query, int maxResults) throws IOException {
            JsonObject answer;
            try (InputStream in = new URL("https://maps.googleapis.com/maps/api/geocode/json?" + query).openStream()) {
                answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            List<Address> addresses = new ArrayList<>();
            JsonArray results = answer.has("results") ? answer.getAsJsonArray("results") : new JsonArray();
            for (int i = 0; i < results.size() && i < maxResults; i++) {
                JsonObject result = results.get(i).getAsJsonObject();
                Address address = new Address(java.util.Locale.getDefault());
                address.setAddressLine(0, result.get("formatted_address").getAsString());
                JsonObject location = result.getAsJsonObject("geometry").getAsJsonObject("location");
                address.setLatitude(location.get("lat").getAsDouble());
                address.setLongitude(location.get("lng").getAsDouble());
                for (JsonElement component : result.getAsJsonArray("address_components")) {
                    String name = component.getAsJsonObject().get("long_name").getAsString();
                    switch (component.getAsJsonObject().getAsJsonArray("types").get(0).getAsString()) {
                        case "street_number": address.setSubThoroughfare(name); break;
                        case "route": address.setThoroughfare(name); break;
                        case "locality": address.setLocality(name); break;
                        case "administrative_area_level_2": address.setSubAdminArea(name); break;
                        case "postal_code": address.setPostalCode(name); break;
                        case "country": address.setCountryCode(name); break;
                        default: break;
                    }
                }
                addresses.add(address);
            }
            return addresses;
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
