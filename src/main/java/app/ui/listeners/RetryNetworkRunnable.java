/*
 * Retries the splash screen's startup loading after a network failure. It hides the retry button
 * and the no-network layout, and gets ProfileViewModel from the activity's lazily built provider.
 * It then runs CacheAllDataAction on the IO dispatcher as coroutine LiveData.
 * SplashStatusObserver, tied to the activity's lifecycle, receives what that block emits.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.viewmodel.CacheAllDataAction;
import app.data.viewmodel.ProfileViewModel;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.SplashActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class RetryNetworkRunnable implements Runnable {
    public final SplashActivity activity;

    public RetryNetworkRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppCompatTextView retry = (AppCompatTextView) this$0.findViewById(R.id.retry);
        Intrinsics.checkNotNullExpressionValue(retry, "retry");
        // 8 is View.GONE, so the retry button, and the overlay below, are removed from layout
        // while the new attempt runs.
        retry.setVisibility(8);
        FrameLayout noNetworkLayout = (FrameLayout) this$0.findViewById(R.id.noNetworkLayout);
        Intrinsics.checkNotNullExpressionValue(noNetworkLayout, "noNetworkLayout");
        noNetworkLayout.setVisibility(8);
        ViewModel viewModel = ((ViewModelProvider) this$0.boundLazy.getValue()).get(ProfileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "viewModelProvider.get(T::class.java)");
        ProfileViewModel profileViewModel = (ProfileViewModel) viewModel;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CacheAllDataAction block = new CacheAllDataAction(null);
        Intrinsics.checkNotNullParameter(dispatcher, "context");
        // In the liveData builder, the timeout is how long the block keeps running after the last
        // active observer stops before it is cancelled. Observing with the activity ties the
        // subscription to its lifecycle.
        Intrinsics.checkNotNullParameter(block, "block");
        // run the block as live data with a 5 second timeout
        CoroutineLiveDataKt.liveData(dispatcher, 5000L, (Function2) block).observe(this$0, new SplashStatusObserver(this$0));
    }
}
