/*
 * Handles the reply to a coin-collect request for one source. When the reply's single result
 * carries status code 100 or 202 and the source is "instagram" or "telegram", it stores a
 * collected flag for that source in the repository's preferences. Whatever the status, it then
 * asks the repository for the coin status.
 */
package app.ads;

import app.util.AppExtensionsKt;

import android.content.SharedPreferences;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.remote.BaseResponse;
import ir.brilabex.zangemadrese.data.remote.MenuResponse;

import java.util.Objects;

public final class CoinCollectObserver implements Observer {
    /**
     * Source name given by the caller; it forms the preference key, and only two values lead to a
     * write.
     */
    public final String which;

    public CoinCollectObserver(String str) {
        this.which = str;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = this.which;
        Result r = (Result) obj;
        Intrinsics.checkNotNullParameter(str, "$which");
        Intrinsics.checkNotNullExpressionValue(r, "r");
        Object value = AppExtensionsKt.resultValue(r);
        // A value of type Result.Failure counts as no response, so statusCode stays 0 and matches neither
        // accepted code.
        BaseResponse menuResponse = (MenuResponse) (value instanceof Result.Failure ? null : value);
        int statusCode = 0;
        if (menuResponse != null) {
            // A reply with no single result also leaves statusCode at 0, so nothing is written.
            BaseResponse.Result singleResult = menuResponse.getSingleResult();
            if (singleResult != null) {
                statusCode = singleResult.getStatusCode();
            }
        }
        // Status codes 100 and 202 count as collected
        if (statusCode == 100 || statusCode == 202) {
            if (Intrinsics.areEqual(str, "instagram") || Intrinsics.areEqual(str, "telegram")) {
                Objects.requireNonNull(DataRepository.INSTANCE);
                // The key is the prefix plus the source, e.g. "telegram" gives
                // "coin-collected-telegram", the same key CoinStatusObserver writes from the
                // status reply.
                DataRepository.INSTANCE.getPreferences().edit().putBoolean(Intrinsics.stringPlus("coin-collected-", str), true).apply();
            }
        }
        // Runs on every reply, failed ones included, not only after a flag was stored.
        DataRepository.INSTANCE.getCoinStatus();
    }
}
