/*
 * Handles the result of loading one book's details for the library content fragment. It dismisses
 * the loading dialog and toasts an error if the result carries an exception. When details were
 * extracted, it opens PurchaseBookActivity through a bucket that has NoOpResultCallback attached,
 * passing the tab type and the details as extras. The tab type is the fragment's current content,
 * except on MyBooksTab, where the book's own flags pick it.
 */
package app.library.content;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.book.BookDetails;
import ir.brilabex.zangemadrese.ui.activities.PurchaseBookActivity;
import ir.brilabex.zangemadrese.ui.fragments.library.LibrariesFragment;

import app.cache.BucketAttachment;
import app.util.AppExtensionsKt;
import app.cache.BucketRegistry;
import app.profile.dialogs.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class BookDetailsObserver implements Observer {
    public final LoadingDialog dialog;
    public final LibrariesFragment.LibraryContentFragment fragment;

    public BookDetailsObserver(LoadingDialog dialog, LibrariesFragment.LibraryContentFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Dialog ld = this.dialog;
        LibrariesFragment.LibraryContentFragment fragment = this.fragment;
        Object r = o;
        Intrinsics.checkNotNullParameter(ld, "$ld");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Dismissed first so the dialog closes whether the load succeeded or failed.
        ld.dismiss();
        Intrinsics.checkNotNullExpressionValue(r, "r");
        Object o1 = AppExtensionsKt.resultValue(r);
        // The toast does not end the method; whether the purchase screen opens depends only on the
        // extracted value being non-null.
        if (AppExtensionsKt.resultException(r) != null) {
            Toast.makeText(fragment.requireContext(), R.string.error_try_again, 0).show();
        }

        BookDetails details = (BookDetails) o1;
        if (details != null){
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            BucketAttachment bucket = BucketRegistry.INSTANCE
                    .createBucket(context).attach(NoOpResultCallback.INSTANCE);
            // Worked cases on MyBooksTab: isPhysical "0" with isPdf true gives DigitalTab, "0"
            // with isPdf false gives PodcastTab, and any other isPhysical value gives PhysicalTab;
            // on any other tab the fragment's content is passed unchanged.
            Intent intent = new Intent(fragment.requireContext(), PurchaseBookActivity.class);
            // "My books" has no type of its own, so the book's details decide the tab type
            intent.putExtra("_contentType",
                    fragment.getContent() instanceof MyBooksTab ? (
                            Intrinsics.areEqual(details.isPhysical(), "0") ? (
                                    details.isPdf() ?
                                            new DigitalTab() :
                                            new PodcastTab())
                                            :
                                            new PhysicalTab()
                    ) : fragment.getContent());
            intent.putExtra("_details", details);
            // Launched with request code 0, and the attached NoOpResultCallback receives the
            // result instead of a reload.
            bucket.launch(intent, 0);
        }

    }
}
