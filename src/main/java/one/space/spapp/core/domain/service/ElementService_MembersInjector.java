/*
 * Puts an ElementMapper into the elementMapper field of an existing ElementService, taking the
 * value from the provider given to create or the constructor each time injectMembers runs.
 */
package one.space.spapp.core.domain.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.spapp.core.data.mapper.ElementMapper;

public final class ElementService_MembersInjector implements MembersInjector<ElementService> {
  private final Provider<ElementMapper> elementMapperProvider;

  public ElementService_MembersInjector(Provider<ElementMapper> elementMapperProvider) {
    this.elementMapperProvider = elementMapperProvider;
  }

  public static MembersInjector<ElementService> create(
      Provider<ElementMapper> elementMapperProvider) {
    return new ElementService_MembersInjector(elementMapperProvider);
  }

  @Override
  public void injectMembers(ElementService instance) {
    injectElementMapper(instance, elementMapperProvider.get());
  }

  /**
   * Direct field write with no null check, usable on its own when a mapper is already at hand.
   */
  public static void injectElementMapper(ElementService instance, ElementMapper elementMapper) {
    instance.elementMapper = elementMapper;
  }
}
