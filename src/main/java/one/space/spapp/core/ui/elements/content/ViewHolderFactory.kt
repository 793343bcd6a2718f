package one.space.spapp.core.ui.elements.content

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.InvocationTargetException

internal object ViewHolderFactory {

  /**
   * Creates a new instance of a given view holder class.
   * The view holder class must be a subclass of [BaseElementViewHolder]
   * and must have a constructor with two arguments: `Context` and `ViewGroup`.
   *
   * @throws IllegalStateException if the class is not a subclass of [BaseElementViewHolder]
   * @throws RuntimeException if the instance cannot be created
   */
  fun <T : RecyclerView.ViewHolder> create(
      viewClass: Class<T>,
      context: Context,
      parent: ViewGroup
  ): T {
    // Checked before reflection, so a wrong class fails with a clear message.
    if (!BaseElementViewHolder::class.java.isAssignableFrom(viewClass)) {
      throw IllegalStateException(
          "$viewClass must be an instance of ${BaseElementViewHolder::class.java}")
    }

    try {
      // getConstructor finds public constructors only, so the (Context, ViewGroup) constructor
      // must be public.
      val constructor = viewClass.getConstructor(
          Context::class.java,
          ViewGroup::class.java)
      // An exception thrown inside the constructor arrives wrapped as InvocationTargetException.
      // It is rethrown below as a RuntimeException that keeps the cause.
      return constructor.newInstance(context, parent)
    } catch (e: NoSuchMethodException) {
      throw RuntimeException("Cannot create an instance of $viewClass", e)
    } catch (e: IllegalAccessException) {
      throw RuntimeException("Cannot create an instance of $viewClass", e)
    } catch (e: InstantiationException) {
      throw RuntimeException("Cannot create an instance of $viewClass", e)
    } catch (e: InvocationTargetException) {
      throw RuntimeException("Cannot create an instance of $viewClass", e)
    }
  }
}
