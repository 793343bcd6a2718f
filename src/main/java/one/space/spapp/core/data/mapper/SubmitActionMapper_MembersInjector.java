package one.space.spapp.core.data.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;



/**
 * Fills one field of SubmitActionMapper by direct assignment, so that field must stay non-private
 * and keep its name.
 */
public final class SubmitActionMapper_MembersInjector implements MembersInjector<SubmitActionMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public SubmitActionMapper_MembersInjector(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  public static MembersInjector<SubmitActionMapper> create(Provider<MetaMapper> metaMapperProvider) {
    return new SubmitActionMapper_MembersInjector(metaMapperProvider);
  }

  @Override
  public void injectMembers(SubmitActionMapper instance) {
    injectMetaMapper(instance, metaMapperProvider.get());
  }

  public static void injectMetaMapper(SubmitActionMapper instance, MetaMapper metaMapper) {
    instance.metaMapper = metaMapper;
  }
}
