package one.space.bsw_yachteinrichter_android.ui.intro;

import android.content.Context;
import android.util.AttributeSet;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import javax.annotation.processing.Generated;
import one.space.spapp.core.ui.intro.IntroView;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.ViewGenerator")
public abstract class Hilt_CustomIntroView extends IntroView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_CustomIntroView(Context context) {
    super(context);
    inject();
  }

  Hilt_CustomIntroView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_CustomIntroView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CustomIntroView_GeneratedInjector) this.generatedComponent()).injectCustomIntroView(UnsafeCasts.<CustomIntroView>unsafeCast(this));
    }
  }
}
