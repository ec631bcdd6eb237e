/*
 * Assembles a ShipmentDetailsRepository from a ShipmentDetailsApi, a DownloadService and a
 * FileDataSource. The three providers are fixed at construction, either directly or through
 * create, and are read only inside get. get resolves them in declaration order and passes them in
 * that same order to the module's provideShipmentDetailsRepository. The module's result is
 * null-checked before it is returned.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.local.FileDataSource;
import com.zentebex.data.source.remote.api.ShipmentDetailsApi;
import com.zentebex.data.source.remote.downloadservice.DownloadService;
import com.zentebex.domain.repository.ShipmentDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideShipmentDetailsRepositoryFactory implements Factory<ShipmentDetailsRepository> {
  private final Provider<ShipmentDetailsApi> apiProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public RepositoriesModule_ProvideShipmentDetailsRepositoryFactory(
      Provider<ShipmentDetailsApi> apiProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    this.apiProvider = apiProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public ShipmentDetailsRepository get() {
    // Each call resolves all three providers afresh and calls the module again; whether the
    // dependencies are shared between calls depends on those providers, not on this factory.
    return provideShipmentDetailsRepository(apiProvider.get(), downloadServiceProvider.get(), fileDataSourceProvider.get());
  }

  public static RepositoriesModule_ProvideShipmentDetailsRepositoryFactory create(
      Provider<ShipmentDetailsApi> apiProvider, Provider<DownloadService> downloadServiceProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new RepositoriesModule_ProvideShipmentDetailsRepositoryFactory(apiProvider, downloadServiceProvider, fileDataSourceProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static ShipmentDetailsRepository provideShipmentDetailsRepository(
      ShipmentDetailsApi api, DownloadService downloadService, FileDataSource fileDataSource) {
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideShipmentDetailsRepository(api, downloadService, fileDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
