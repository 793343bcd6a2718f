/*
 * Shows the intro view supplied by the app configuration and navigates to the elements container
 * when the view model signals, passing on the element it was given. The configured duration is
 * handed to the view model, which starts the timer, and a skip listener is attached only when the
 * configuration allows skipping. While resumed, the screen keeps its current orientation,
 * following the sensor within it, and the lock is released on pause.
 */
package one.space.spapp.core.ui.intro.container

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import one.space.spapp.core.R
import one.space.spapp.core.SpApp
import one.space.spapp.core.SpAppConfig
import one.space.spapp.core.ui.elements.structure.StructureContainerFragmentArgs
import one.space.spapp.core.ui.intro.IntroView

internal class IntroFragment : Fragment() {

    val viewModel: IntroViewModel by viewModels()
    @Inject
    lateinit var config: SpAppConfig

    /**
     * Built on first access, so onCreateView returns this same instance each time; throws if the
     * intro config or its view provider is missing.
     */
    private val introView: IntroView by lazy {
        config.introConfig?.viewProvider?.invoke()
            ?: throw RuntimeException("Must provide intro view")
    }

    /**
     * Injection runs in the constructor so config is set before any lifecycle callback reads it.
     */
    init {
        SpApp.di.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return introView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = StructureContainerFragmentArgs.fromBundle(
            arguments
                ?: throw RuntimeException("Arguments must not be null")
        )

        viewModel.onNavigateFurther.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().navigate(
                    R.id.action_introFragment_to_elementsContainerFragment,
                    StructureContainerFragmentArgs.Builder(args.element).build().toBundle()
                )
            }
        }

        // Setting duration starts the view model's timer; a null duration starts none, leaving
        // skip as the only way forward.
        viewModel.duration = config.introConfig?.duration

        if (config.introConfig?.canSkip == true) {
            introView.onSkipListener = { viewModel.onSkipClicked() }
        }
    }

    override fun onResume() {
        super.onResume()

        // Keep the current orientation while the intro is shown
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun onPause() {
        super.onPause()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
