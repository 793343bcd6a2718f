/*
 * Fills CustomIntroView's spoClient field: injectMembers asks the provider for a SpoClient at
 * injection time and hands it to the static injectSpoClient, which writes the field directly.
 */
package one.space.bsw_yachteinrichter_android.ui.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

import one.space.networking.core.SpoClient;

public final class CustomIntroView_MembersInjector implements MembersInjector<CustomIntroView> {
  private final Provider<SpoClient> spoClientProvider;

  public CustomIntroView_MembersInjector(Provider<SpoClient> spoClientProvider) {
    this.spoClientProvider = spoClientProvider;
  }

  public static MembersInjector<CustomIntroView> create(Provider<SpoClient> spoClientProvider) {
    return new CustomIntroView_MembersInjector(spoClientProvider);
  }

  @Override
  public void injectMembers(CustomIntroView instance) {
    injectSpoClient(instance, spoClientProvider.get());
  }

  /**
   * Static so a component can pass an already resolved SpoClient; the direct assignment needs
   * spoClient to be a non-private field visible in this package.
   */
  public static void injectSpoClient(CustomIntroView instance, SpoClient spoClient) {
    instance.spoClient = spoClient;
  }
}
