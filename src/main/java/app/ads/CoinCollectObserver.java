package app.ads;

import android.content.SharedPreferences;

import d.l_2;
import d.x.c.j_2;

import h.r.v;

import ir.brilabex.zangemadrese.data.remote.BaseResponse;
import ir.brilabex.zangemadrese.data.remote.MenuResponse;

import java.util.Objects;

/**
 * Handles one coin-collect result; which names the channel that was collected.
 */
public final class CoinCollectObserver implements v {
    public final String which;

    public CoinCollectObserver(String str) {
        this.which = str;
    }

    @Override
    public final void a(Object obj) {
        String str = this.which;
        l_2 r = (l_2) obj;
        j_2.e(str, "$which");
        j_2.d(r, "r");
        Object value = r.b;
        // A value of type l_2.a counts as no response, so statusCode stays 0 and matches neither
        // accepted code.
        BaseResponse menuResponse = (MenuResponse) (value instanceof l_2.a ? null : value);
        int statusCode = 0;
        if (menuResponse != null) {
            BaseResponse.Result singleResult = menuResponse.getSingleResult();
            if (singleResult != null) {
                statusCode = singleResult.getStatusCode();
            }
        }
        // Status codes 100 and 202 count as collected
        if (statusCode == 100 || statusCode == 202) {
            // Only these two channels get a local flag; other names are ignored.
            if (j_2.a(str, "instagram") || j_2.a(str, "telegram")) {
                Objects.requireNonNull(DataRepository.INSTANCE);
                ((SharedPreferences) DataRepository.preferencesLazy.getValue()).edit().putBoolean(j_2.j("coin-collected-", str), true).apply();
            }
        }
        // deleteSetting runs on every result, whether or not anything was stored.
        DataRepository.INSTANCE.deleteSetting();
    }
}
