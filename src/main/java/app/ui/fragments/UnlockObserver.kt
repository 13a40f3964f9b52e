/*
 * Handles the purchase result for one content, and dismisses the loading dialog first in every
 * case. A non-null response with isResultOK adds the content to the fragment's unlocked list,
 * writes the list back to the arguments and opens the lesson; after that, taps on the item skip
 * the coin dialog. Any other result shows a toast with the server message or a generic retry text.
 */
package app.ui.fragments

import android.widget.Toast
import androidx.lifecycle.Observer
import app.data.net.ProductListResponse
import app.profile.dialogs.LoadingDialog
import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.RemoteContent

class UnlockObserver(
    private val progressDialog: LoadingDialog,
    private val searchFragment: SearchFragment,
    private val content: RemoteContent
) : Observer<Result<ProductListResponse>> {
    override fun onChanged(r: Result<ProductListResponse>) {
        progressDialog.dismiss()
        val data = r.getOrNull()
        if (data != null && data.isResultOK()) {
            searchFragment.unlockedContents += content
            searchFragment.requireArguments().putSerializable(
                SearchFragment.KEY_UNLOCKED_CONTENTS,
                searchFragment.unlockedContents
            )
            ContentItemClickHandler.openVideoLesson(searchFragment, content)
        } else Toast.makeText(
            searchFragment.requireContext(),
            data?.getResultMessage() ?: R.string.error_try_again.getStringRes(),
            Toast.LENGTH_SHORT
        ).show()
    }
}
