/*
 * Holds the intro's navigation signal as a one-shot Event, raised when a set duration elapses or
 * when skip is clicked.
 */
package one.space.spapp.core.ui.intro.container

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import one.space.spapp.core.util.Event

class IntroViewModel : ViewModel() {

    private val _onNavigateFurther = MutableLiveData<Event<Boolean>>()
    val onNavigateFurther: LiveData<Event<Boolean>>
        get() = _onNavigateFurther

    /**
     * Each non-null assignment launches a delay of that many milliseconds in viewModelScope, which
     * cancels it when the view model is cleared.
     */
    var duration: Long? = null
        set(value) {
            field = value
            if (value != null) {
                viewModelScope.launch {
                    delay(value)
                    navigateFurther()
                }
            }
        }


    fun onSkipClicked() {
        navigateFurther()
    }

    private fun navigateFurther() {
        _onNavigateFurther.value = Event(true)
    }
}
