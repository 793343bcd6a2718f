/*
 * Declares the single method through which a component injects the members of App.
 */
package one.space.bsw_yachteinrichter_android;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
