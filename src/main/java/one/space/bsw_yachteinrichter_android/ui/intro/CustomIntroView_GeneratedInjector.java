/*
 * Declares the single method through which ViewC injects the members of a CustomIntroView.
 */
package one.space.bsw_yachteinrichter_android.ui.intro;

public interface CustomIntroView_GeneratedInjector {
  void injectCustomIntroView(CustomIntroView customIntroView);
}
