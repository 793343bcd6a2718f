/*
 * Fragment that hosts a child navigation host, loads into it a graph whose resource id arrives as
 * a navigation argument, then carries out navigation requests that CustomViewModel posts as
 * events.
 */
package one.space.spapp.core.ui.custom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.Fragment
import one.space.spapp.core.R

class CustomFragment : Fragment(R.layout.spapp_custom) {

    private val args: CustomFragmentArgs by navArgs()

    val viewModel: CustomViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain a NavHostFragment under this id; the cast throws if the lookup
        // returns null or another fragment type.
        val navController = (childFragmentManager.findFragmentById(R.id.customNavHost) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(args.navGraphId)
        navController.graph = graph
        observeViewModel()
    }

    private fun observeViewModel() {
        // findNavController here resolves the controller enclosing this fragment, not the child
        // host configured above, so these requests navigate the outer graph.
        viewModel.onNavigateToAction.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { dest ->
                findNavController().navigate(dest)
            }
        }
        viewModel.onNavigateToDirection.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { dest ->
                findNavController().navigate(dest)
            }
        }
    }
}
