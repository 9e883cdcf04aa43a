package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.BookingWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link BookingWs} instances.
 *
 * @see ApiModule#provideBookingWs(Retrofit)
 */
public final class ApiModule_ProvideBookingWsFactory implements Factory<BookingWs> {
    /**
     * All Booking calls are routed through this one ApiModule instance.
     */
    private final ApiModule module;

    /**
     * Retrofit is looked up on every get(), not captured once, so the factory can be built before
     * Retrofit exists.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideBookingWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BookingWs get() {
        // Returns whatever the module builds each time; this factory keeps no instance of its own.
        return provideBookingWs(module, retrofitProvider.get());
    }

    /**
     * Creates a new {@link ApiModule_ProvideBookingWsFactory} given an {@link ApiModule} and a {@link
     * Provider} instance.
     *
     * @param module          ApiModule
     * @param retrofitProvide Provides {@link Retrofit}
     * @return an ApiModule_ProvideBookingWsFactory
     */
    public static ApiModule_ProvideBookingWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
        return new ApiModule_ProvideBookingWsFactory(module, retrofitProvide);
    }

    /**
     * Creates a new {@link BookingWs} implementation
     *
     * @param module   ApiModule
     * @param retrofit Provides {@link Retrofit}
     * @return a BookingWs implementation
     */
    public static BookingWs provideBookingWs(ApiModule module, Retrofit retrofit) {
        // Rejects a null BookingWs at the point of provision, which keeps the failure next to the
        // module method rather than at the injection site.
        return Preconditions.checkNotNull(
                module.provideBookingWs(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
