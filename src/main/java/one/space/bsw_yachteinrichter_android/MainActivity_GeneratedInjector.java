/*
 * Declares the single method through which ActivityC injects the members of MainActivity.
 */
package one.space.bsw_yachteinrichter_android;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
