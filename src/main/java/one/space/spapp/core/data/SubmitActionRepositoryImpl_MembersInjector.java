/*
 * Completes a SubmitActionRepositoryImpl by assigning its app config, space repository and
 * submit-action mapper. The constructor and the static create both just capture three providers;
 * injectMembers later draws one value from each and routes it through the matching static inject
 * method, each of which writes one field and can be called directly.
 */
package one.space.spapp.core.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.SpAppConfig;
import one.space.spapp.core.data.mapper.SubmitActionMapper;
import one.space.spapp.core.domain.SpaceRepository;

/**
 * Fills three fields of SubmitActionRepositoryImpl by direct assignment, so those fields must stay
 * non-private and keep their names.
 */
public final class SubmitActionRepositoryImpl_MembersInjector implements MembersInjector<SubmitActionRepositoryImpl> {
  /**
   * Each provider is read once per injectMembers call.
   */
  private final Provider<SpAppConfig> spAppConfigProvider;

  private final Provider<SpaceRepository> spaceRepositoryProvider;

  private final Provider<SubmitActionMapper> submitActionMapperProvider;

  public SubmitActionRepositoryImpl_MembersInjector(Provider<SpAppConfig> spAppConfigProvider,
      Provider<SpaceRepository> spaceRepositoryProvider,
      Provider<SubmitActionMapper> submitActionMapperProvider) {
    this.spAppConfigProvider = spAppConfigProvider;
    this.spaceRepositoryProvider = spaceRepositoryProvider;
    this.submitActionMapperProvider = submitActionMapperProvider;
  }

  public static MembersInjector<SubmitActionRepositoryImpl> create(Provider<SpAppConfig> spAppConfigProvider,
      Provider<SpaceRepository> spaceRepositoryProvider,
      Provider<SubmitActionMapper> submitActionMapperProvider) {
    return new SubmitActionRepositoryImpl_MembersInjector(spAppConfigProvider, spaceRepositoryProvider, submitActionMapperProvider);
  }

  @Override
  public void injectMembers(SubmitActionRepositoryImpl instance) {
    // Config, then repository, then mapper: a failing provider stops the sequence and leaves the
    // fields after it unassigned.
    injectSpAppConfig(instance, spAppConfigProvider.get());
    injectSpaceRepository(instance, spaceRepositoryProvider.get());
    injectSubmitActionMapper(instance, submitActionMapperProvider.get());
  }

  public static void injectSpAppConfig(SubmitActionRepositoryImpl instance,
      SpAppConfig spAppConfig) {
    // Plain field write with no checks; calling it again overwrites the earlier value.
    instance.spAppConfig = spAppConfig;
  }

  public static void injectSpaceRepository(SubmitActionRepositoryImpl instance,
      SpaceRepository spaceRepository) {
    instance.spaceRepository = spaceRepository;
  }

  public static void injectSubmitActionMapper(SubmitActionRepositoryImpl instance,
      SubmitActionMapper submitActionMapper) {
    instance.submitActionMapper = submitActionMapper;
  }
}
