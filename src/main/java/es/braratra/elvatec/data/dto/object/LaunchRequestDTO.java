/*
 * Builds the body of a launch request. The constructor samples the network type, the operator name
 * and the hardware details, and callers then add usage, email and password through setters. The
 * constructor reaches system services through QuaravoApplication.get(), so that instance must
 * exist before any LaunchRequestDTO is created.
 */
package es.braratra.elvatec.data.dto.object;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.dto.push.DeviceDTO;

public class LaunchRequestDTO {
    private Bearer bearer;
    private String carrier;
    private String usage;
    private DeviceDTO device;
    private String email;
    private String password;

    public LaunchRequestDTO() {

        final ConnectivityManager cm = (ConnectivityManager) QuaravoApplication.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // With no active network the bearer is left null. Any network whose type is not Wi-Fi
        // counts as WWAN, not only mobile data.
        if (networkInfo != null) {
            if (ConnectivityManager.TYPE_WIFI == networkInfo.getType())
                bearer = Bearer.WLAN;
            else
                bearer = Bearer.WWAN;
        }

        TelephonyManager telephonyManager = (TelephonyManager) QuaravoApplication.get().getSystemService(Context.TELEPHONY_SERVICE);
        carrier = telephonyManager.getNetworkOperatorName();

        // This local variable shadows the field, and only the setDevice call at the end stores it,
        // so the field stays null until that call.
        DeviceDTO device = new DeviceDTO();
        device.setModel(Build.MODEL);
        device.setBrand(Build.BRAND);
        device.setOs("Android");
        device.setOsVersion(Build.VERSION.RELEASE);

        setDevice(device);
    }

    public Bearer getBearer() {
        return bearer;
    }

    public void setBearer(Bearer bearer) {
        this.bearer = bearer;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public DeviceDTO getDevice() {
        return device;
    }

    public void setDevice(DeviceDTO device) {
        this.device = device;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Pairs each bearer with its lowercase wire string, which getValue returns. The enum is
     * package-private, so only classes in this package can name the type.
     */
    enum Bearer {

        WLAN("wlan"), WWAN("wwan");

        private String value;

        Bearer(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

}
