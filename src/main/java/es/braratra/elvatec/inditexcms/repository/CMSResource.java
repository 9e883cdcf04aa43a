/*
 * Wraps a value with a CMSStatus code and optional error text, so one LiveData object can signal
 * loading, success or failure. Instances are immutable and can only be built through the static
 * factories. The static helpers read the current value of a LiveData holding such a wrapper, so
 * callers need no null checks of their own.
 */
package es.braratra.elvatec.inditexcms.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

/**
 * A generic class that holds a value with its loading status.
 */
public class CMSResource<T> {

    @CMSStatus
    public final int status;

    @Nullable
    public final T data;

    @Nullable
    public final String error;

    /**
     * Private, so every instance comes from a factory. Only the ERROR factories ever set error
     * text; success and loading leave it null.
     */
    private CMSResource(@CMSStatus int status, @Nullable T data, @Nullable String error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    /**
     * Success without a payload leaves data null, so getData returns null for it just as it does
     * for a missing value.
     */
    public static <T> CMSResource<T> success() {
        return new CMSResource<>(CMSStatus.SUCCESS, null, null);
    }

    public static <T> CMSResource<T> success(@NonNull T data) {
        return new CMSResource<>(CMSStatus.SUCCESS, data, null);
    }

    /**
     * Lets data that was already loaded travel along with the failure instead of being dropped.
     */
    public static <T> CMSResource<T> error(String error, @Nullable T data) {
        return new CMSResource<>(CMSStatus.ERROR, data, error);
    }

    public static <T> CMSResource<T> loading(@Nullable T data) {
        return new CMSResource<>(CMSStatus.LOADING, data, null);
    }

    public static <T> CMSResource<T> loading() {
        return loading(null);
    }

    public static <T> CMSResource<T> error(@NonNull String error) {
        return error(error, null);
    }

    /**
     * Returns data in {@link LiveData} if it's not null
     *
     * @return data in {@link LiveData}
     */
    public static <T> T getData(@Nullable LiveData<CMSResource<T>> data) {
        // A null LiveData, a LiveData with no current value, and a resource without data all
        // return null, so the caller cannot tell these cases apart.
        T result = null;
        if (data != null) {
            CMSResource<T> value = data.getValue();
            if (value != null) {
                result = value.data;
            }
        }
        return result;
    }

    /**
     * Returns true if the data should be requested (there is no value or its status is not {@link CMSStatus#LOADING})
     *
     * @return true if the data should be requested
     */
    public static <T> boolean shouldGet(@NonNull LiveData<CMSResource<T>> data) {
        // Returns false only while the current value is LOADING. After a SUCCESS or ERROR it
        // returns true again, so a finished result does not block a new request.
        return data.getValue() == null || data.getValue().status != CMSStatus.LOADING;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CMSResource<?> resource = (CMSResource<?>) o;

        // Compares the same three fields as hashCode, treating two nulls as equal, so equal
        // resources always hash alike.
        if (status != resource.status) return false;
        if (error != null ? !error.equals(resource.error) : resource.error != null) return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        // Combines status, error and data with the usual factor of 31, matching the fields used in
        // equals.
        int result = status;
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The error text is printed under the label message.
        return "Resource{" +
                "status=" + status +
                ", message='" + error + '\'' +
                ", data=" + data +
                '}';
    }
}
