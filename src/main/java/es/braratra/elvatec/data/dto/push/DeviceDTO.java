/*
 * Describes this device for push registration, and build assembles it from the session, the stored
 * user, the Android Build constants, the store and the default locale. build reads the saved
 * device key and the user's push token, then fills in hardware and OS data. It next picks the
 * country and language from the store, with the locale as fallback, adds one OS filter and stamps
 * the current UTC offset. Callers or Gson set the remaining fields.
 */
package es.braratra.elvatec.data.dto.push;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DeviceDTO {

    public static final String ENDPOINT_SUFIX_ANDROID = "Android.2020";
    public static final String ENDPOINT_SUFFIX_BAIDU = "Baidu";
    /**
     * Used both as the os field value and as the value of the os filter that build adds.
     */
    private static final String ANDROID_OS_VALUE = "android";
    public static final String OS_FILTER_KEY = "os";
    public static final String TYPE_DEVICE = "device";

    /**
     * The Z pattern formats only the zone offset, such as +0100 for one hour east of UTC; every
     * build call shares this one formatter.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("Z");

    /**
     * build leaves this null unless the session holds a non-empty push device key.
     */
    @SerializedName("key")
    private String key;
    @SerializedName("dataType")
    private String dataType;
    @SerializedName("alias")
    private String alias;
    @SerializedName("token")
    private String token;
    @SerializedName("endPointKey")
    private String endPointKey;
    @SerializedName("brand")
    private String brand;
    @SerializedName("model")
    private String model;
    @SerializedName("os")
    private String os;
    @SerializedName("osVersion")
    private String osVersion;
    @SerializedName("country")
    private String country;
    @SerializedName("timezone")
    private String timezone;
    @SerializedName("language")
    private String language;
    @SerializedName("timeWindow")
    private TimeWindowDTO timeWindow;
    @SerializedName("filters")
    private List<KeyValueDTO> filters;
    /**
     * Starts as an empty list, and getTags still returns an empty list if setTags was passed null.
     */
    @SerializedName("tags")
    private List<String> tags = new ArrayList<>();
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("lastUpdateDate")
    private String lastUpdateDate;
    @SerializedName("location")
    private LocationCoordenate2dDTO location;
    @SerializedName("notificationSetting")
    private NotificationSettingDTO notificationSetting;

    public DeviceDTO() {
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEndPointKey() {
        return endPointKey;
    }

    public void setEndPointKey(String endPointKey) {
        this.endPointKey = endPointKey;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public TimeWindowDTO getTimeWindow() {
        return timeWindow;
    }

    public void setTimeWindow(TimeWindowDTO timeWindow) {
        this.timeWindow = timeWindow;
    }

    public List<KeyValueDTO> getFilters() {
        return filters;
    }

    public void setFilters(List<KeyValueDTO> filters) {
        this.filters = filters;
    }

    public List<String> getTags() {
        return tags == null ? Collections.emptyList() : tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public NotificationSettingDTO getNotificationSetting() {
        return notificationSetting;
    }

    public void setNotificationSetting(NotificationSettingDTO notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public LocationCoordenate2dDTO getLocation() {
        return location;
    }

    public void setLocation(LocationCoordenate2dDTO location) {
        this.location = location;
    }

    /**
     * Assembles a fresh DeviceDTO on each call; it reads session data through DIManager's app
     * component, so that component must exist before this is called.
     */
    public static DeviceDTO build() {
        DeviceDTO deviceDTO = new DeviceDTO();
        StoreBO storeBO = Session.store();
        Locale locale = Locale.getDefault();
        // An empty or null key is skipped, which leaves key null rather than an empty string.
        String registeredDeviceKey = DIManager.getAppComponent().getSessionData().getPushDeviceKey();
        if (!TextUtils.isEmpty(registeredDeviceKey)) {
            deviceDTO.setKey(registeredDeviceKey);
        }
        UserBO userBO = DIManager.getAppComponent().getSessionData().getUser();
        // Alias is set only when a user object exists and has a non-empty push token; otherwise it
        // stays null.
        if (userBO != null && !TextUtils.isEmpty(userBO.getPushToken())) {
            deviceDTO.setAlias(userBO.getPushToken());
        }
        deviceDTO.setModel(Build.MODEL);
        deviceDTO.setBrand(Build.BRAND);
        deviceDTO.setOs(ANDROID_OS_VALUE);
        // Sends the API level number as text, so for example 30 becomes "30", not a release name.
        deviceDTO.setOsVersion(Integer.toString(Build.VERSION.SDK_INT));
        // Only a null store or a null country code falls back to the locale. A store code ES gives
        // ES, no store with locale en_US gives US, and an empty store code is sent as empty.
        deviceDTO.setCountry(storeBO == null || storeBO.getCountryCode() == null ? locale.getCountry() : storeBO.getCountryCode());
        deviceDTO.setDataType(TYPE_DEVICE);
        // A fixed endpoint key literal that does not depend on the suffix constants above.
        deviceDTO.setEndPointKey("com.example.shopAndroid.2020");

        // A single filter, os = android, mirroring the os field.
        List<KeyValueDTO> filters = new ArrayList<>();
        KeyValueDTO filter1 = new KeyValueDTO();
        filter1.setKey(DeviceDTO.OS_FILTER_KEY);
        filter1.setValue(ANDROID_OS_VALUE);
        filters.add(filter1);
        deviceDTO.setFilters(filters);

        // Unlike the country check, this check treats an empty code like null, so an empty store
        // language falls back to the locale language, such as en.
        deviceDTO.setLanguage(storeBO == null || TextUtils.isEmpty(storeBO.getSelectedLanguageCode()) ? locale.getLanguage() : storeBO.getSelectedLanguageCode());
        // Formats the current instant with the shared Z formatter, so the offset includes any
        // daylight saving in force now, for example +0200 instead of +0100.
        String timeZone = SDF.format(Calendar.getInstance().getTime());
        deviceDTO.setTimezone(timeZone);
        return deviceDTO;
    }
}
