/*
 * Supplies ShipmentDetailsApi by resolving a Retrofit through its provider and passing it to
 * ApiModule's provide method. The service is checked for null before it is handed out.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.ShipmentDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideShipmentDetailsApiServiceFactory implements Factory<ShipmentDetailsApi> {
  /**
   * This is the only dependency, and its get() is called once for each get() on this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideShipmentDetailsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShipmentDetailsApi get() {
    return provideShipmentDetailsApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideShipmentDetailsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideShipmentDetailsApiServiceFactory(retrofitProvider);
  }

  public static ShipmentDetailsApi provideShipmentDetailsApiService(Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideShipmentDetailsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
