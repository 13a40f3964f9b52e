package app.util

import androidx.fragment.app.Fragment

/**
 * Class providing late fragment argument initialization.
 */
class FragmentStringArg(val fragment: Fragment, val key: String, val defaultValue: String) : () -> String {

    /**
     * Returns defaultValue when arguments is null or getString gives null.
     */
    override operator fun invoke(): String {
        return fragment.arguments?.getString(key,defaultValue) ?: defaultValue
    }
}
