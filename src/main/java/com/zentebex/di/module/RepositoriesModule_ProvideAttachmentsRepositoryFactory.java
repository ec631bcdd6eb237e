/*
 * Assembles an AttachmentsRepository from three collaborators, an AttachmentsApi, a
 * DownloadService and a FileDataSource, each obtained from its own provider when get() runs. The
 * static provide method hands them to RepositoriesModule.INSTANCE and rejects a null repository.
 * The AttachmentsApi is the type that ApiModule_ProvideAttachmentsApiServiceFactory supplies from
 * a Retrofit.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.local.FileDataSource;
import com.zentebex.data.source.remote.api.AttachmentsApi;
import com.zentebex.data.source.remote.downloadservice.DownloadService;
import com.zentebex.domain.repository.AttachmentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAttachmentsRepositoryFactory implements Factory<AttachmentsRepository> {
  private final Provider<AttachmentsApi> apiProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public RepositoriesModule_ProvideAttachmentsRepositoryFactory(
      Provider<AttachmentsApi> apiProvider, Provider<DownloadService> downloadServiceProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    this.apiProvider = apiProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public AttachmentsRepository get() {
    // Providers are queried in argument order: the api first, then the download service, then the
    // file data source. If an earlier one throws, the later lookups never happen.
    return provideAttachmentsRepository(apiProvider.get(), downloadServiceProvider.get(), fileDataSourceProvider.get());
  }

  public static RepositoriesModule_ProvideAttachmentsRepositoryFactory create(
      Provider<AttachmentsApi> apiProvider, Provider<DownloadService> downloadServiceProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new RepositoriesModule_ProvideAttachmentsRepositoryFactory(apiProvider, downloadServiceProvider, fileDataSourceProvider);
  }

  public static AttachmentsRepository provideAttachmentsRepository(AttachmentsApi api,
      DownloadService downloadService, FileDataSource fileDataSource) {
    // The arguments reach the module in parameter order, and only the returned repository is
    // null-checked.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideAttachmentsRepository(api, downloadService, fileDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
