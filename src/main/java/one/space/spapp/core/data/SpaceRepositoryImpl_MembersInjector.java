/*
 * Sets the space mapper on a SpaceRepositoryImpl: injectMembers fetches one SpaceMapper from the
 * provider on each call and assigns it through injectSpaceMapper, which also works on its own with
 * any mapper given.
 */
package one.space.spapp.core.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.data.mapper.SpaceMapper;

/**
 * Fills one field of SpaceRepositoryImpl by direct assignment, so that field must stay non-private
 * and keep its name.
 */
public final class SpaceRepositoryImpl_MembersInjector implements MembersInjector<SpaceRepositoryImpl> {
  /**
   * Read only when injectMembers runs, once per call.
   */
  private final Provider<SpaceMapper> spaceMapperProvider;

  public SpaceRepositoryImpl_MembersInjector(Provider<SpaceMapper> spaceMapperProvider) {
    this.spaceMapperProvider = spaceMapperProvider;
  }

  public static MembersInjector<SpaceRepositoryImpl> create(Provider<SpaceMapper> spaceMapperProvider) {
    return new SpaceRepositoryImpl_MembersInjector(spaceMapperProvider);
  }

  @Override
  public void injectMembers(SpaceRepositoryImpl instance) {
    injectSpaceMapper(instance, spaceMapperProvider.get());
  }

  public static void injectSpaceMapper(SpaceRepositoryImpl instance, SpaceMapper spaceMapper) {
    instance.spaceMapper = spaceMapper;
  }
}
