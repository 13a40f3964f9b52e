/*
 * Base fragment that lazily fetches ViewModelModule by its class name and builds a
 * ViewModelProvider scoped to this fragment.
 */
package app.fragment

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.agent.AppAgent
import app.fragment.stacked.SupportsStackedFragments
import app.module.ViewModelModule

abstract class BaseFragment @JvmOverloads constructor(
    @LayoutRes contentLayoutId: Int = 0
) : Fragment(contentLayoutId) {

    val viewModelModule: ViewModelModule by lazy {
        AppAgent.getInstance().valueStore.get<ViewModelModule>(ViewModelModule::class.java.name)
    }

    val viewModelProvider by lazy {
        // Fails with UninitializedPropertyAccessException if ViewModelModule.initialize has not
        // run, since viewModelFactory is lateinit.
        viewModelModule.createViewModelProvider(this)
    }

    val stackedActivity: SupportsStackedFragments
        get() {
            // Throws if the fragment is detached or its activity does not implement
            // SupportsStackedFragments.
            return activity as SupportsStackedFragments
        }
}
