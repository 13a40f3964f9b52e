package app.fragment.stacked

/**
 * An activity that keeps stacks of fragments; BaseFragment reaches its host through it.
 */
interface SupportsStackedFragments
