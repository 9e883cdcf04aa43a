/*
 * Wraps the outcome of a request as a status, optional data and an optional error, built only
 * through the static factories so each status gets a consistent pairing. LiveData observers hold
 * these wrappers. The static helpers read the current value to pull out the data or to decide
 * whether a new request should start. copyStatus carries one result's state over to data of
 * another type.
 */
package es.braratra.elvatec.data.repository;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;

import java.util.Objects;

/**
 * @param <T> Type of Service Output
 */
public class Resource<T> {

    public final Status status;

    @Nullable
    public final T data;

    @Nullable
    public final UseCaseErrorBO error;

    private Resource(Status status, @Nullable T data, @Nullable UseCaseErrorBO error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static <T> Resource<T> success() {
        return new Resource<>(Status.SUCCESS, null, null);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(UseCaseErrorBO useCaseError, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, useCaseError);
    }

    /**
     * Builds the fallback error from the DTO default and converts it with the same DTO-to-BO
     * mapper, so it has the same shape as any other mapped error; data is always null.
     */
    public static <T> Resource<T> defaultError() {
        UseCaseErrorDTO defaultError = UseCaseErrorDTO.buildDefaultError();
        UseCaseErrorBO defaultErrorBO = UseCaseErrorMapper.dtoToBO(defaultError);
        return new Resource<>(Status.ERROR, null, defaultErrorBO);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> loading() {
        return loading(null);
    }

    public static <T> Resource<T> error(UseCaseErrorBO error) {
        return error(error, null);
    }

    /**
     * Returns null when the LiveData itself is null, when it holds no value yet, and when a
     * resource carries null data, so callers cannot tell these cases apart.
     */
    public static <T> T getData(LiveData<Resource<T>> liveData) {
        T result = null;

        if (liveData != null) {
            Resource<T> resource = liveData.getValue();
            if (resource != null) {
                result = resource.data;
            }
        }

        return result;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status) return false;
        if (!Objects.equals(error, resource.error)) return false;
        return Objects.equals(data, resource.data);
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal resources get equal hashes.
        int result = status.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + error + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * True unless a request is already in flight; liveData itself must be non-null, because only
     * its value is checked.
     */
    public static <T> boolean canRequestData(LiveData<Resource<T>> liveData) {
        return   (liveData.getValue() == null || !liveData.getValue().status.equals(Status.LOADING));
    }

    /**
     * Example: SUCCESS with null data gives true, LOADING with null data gives false, and ERROR
     * still holding data gives false. A request is needed only when there is no value, or when
     * there is no data and nothing is pending.
     */
    public static <T> boolean mustRequestData(LiveData<Resource<T>> liveData) {
        return  (liveData.getValue() == null ||
                (liveData.getValue().data == null && !liveData.getValue().status.equals(Status.LOADING)));
    }

    /**
     * Keeps the status of fromResource, and for ERROR its error, but swaps in toData, so a result
     * can be mapped to another type while observers still see loading or failure.
     */
    public static <T, E> Resource<T> copyStatus(Resource<E> fromResource, T toData) {
        switch (fromResource.status) {
            case ERROR:
                return error(fromResource.error, toData);
            case SUCCESS:
                return success(toData);
            case LOADING:
                return loading(toData);
            default:
                throw new IllegalStateException();
        }
    }

}
