/*
 * Launches AuthenticateActivity when a view in the library content fragment is clicked. It creates
 * a bucket from the fragment's context and attaches a RunOnOkResult built around the held reload
 * Runnable. It then starts the activity through the returned BucketAttachment, so any book reload
 * goes through that attached object.
 */
package app.library.content;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ir.brilabex.zangemadrese.ui.activities.AuthenticateActivity;
import ir.brilabex.zangemadrese.ui.fragments.library.LibrariesFragment;

import app.cache.BucketAttachment;
import app.cache.ContextBucket;
import app.cache.BucketRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticateClickListener implements View.OnClickListener {
    public final LibrariesFragment.LibraryContentFragment fragment;
    /**
     * Never run directly here; it is only wrapped in a RunOnOkResult that is attached to the
     * launch.
     */
    public final Runnable booksReloader;

    public AuthenticateClickListener(LibrariesFragment.LibraryContentFragment fragment, Runnable booksReloader) {
        this.fragment = fragment;
        this.booksReloader = booksReloader;
    }

    @Override
    public final void onClick(View view) {
        LibrariesFragment.LibraryContentFragment fragment = this.fragment;
        Runnable booksReloader = this.booksReloader;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(booksReloader, "$booksReloader");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // A new bucket is created on every click, and attach must come before launch because
        // attach returns the BucketAttachment that starts the activity.
        ContextBucket bucket = BucketRegistry.INSTANCE.createBucket(context);
        BucketAttachment bucket1 = bucket.attach(new RunOnOkResult(booksReloader));
        bucket1.launch(new Intent(fragment.requireContext(), AuthenticateActivity.class), 0);
    }
}
