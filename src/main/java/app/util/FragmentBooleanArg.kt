package app.util

import androidx.fragment.app.Fragment

/**
 * Class providing late fragment argument initialization.
 */
class FragmentBooleanArg(val fragment: Fragment, val key: String, val defaultValue: Boolean) : () -> Boolean {

    /**
     * Evaluated on every call, returning defaultValue whenever arguments is null.
     */
    override operator fun invoke(): Boolean {
        return fragment.arguments?.getBoolean(key,defaultValue)?: defaultValue
    }
}
