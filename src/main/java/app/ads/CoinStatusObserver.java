/*
 * A single observer that copies the server's coin status into local state. It takes the first
 * status in the reply and logs it. If that status exists, it writes the profile, instagram and
 * telegram collected flags and the coin count to preferences. It then sets the count on the
 * current profile, or on a new Profile when none is held, and stores that profile as JSON and
 * posts it to the profile LiveData. A failed reply, or one with a null or empty status list, only
 * produces the log line.
 */
package app.ads;

import app.util.AppExtensionsKt;

import android.content.SharedPreferences;
import android.util.Log;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.model.CoinStatus;
import ir.brilabex.zangemadrese.data.model.Profile;
import ir.brilabex.zangemadrese.data.remote.CoinStatusResponse;

import java.util.List;

public final class CoinStatusObserver implements Observer {
    /**
     * Shared instance; the class keeps no per-object state, so one object can serve every
     * subscription.
     */
    public static final CoinStatusObserver INSTANCE = new CoinStatusObserver();

    @Override
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        String tag = DataRepository.TAG;
        Intrinsics.checkNotNullExpressionValue(result, "r");
        Object value = AppExtensionsKt.resultValue(result);
        CoinStatusResponse response = (CoinStatusResponse) (value instanceof Result.Failure ? null : value);
        List<CoinStatus> statuses;
        CoinStatus firstStatus;
        if (response != null && (statuses = response.getStatuses()) != null) {
            firstStatus = kotlin.collections.CollectionsKt.firstOrNull(statuses);
        } else {
            firstStatus = null;
        }
        // Logs null when the reply failed or carried no statuses.
        Log.d(tag, Intrinsics.stringPlus("loadCoinStatus: ", firstStatus));
        Object value1 = AppExtensionsKt.resultValue(result);
        // The reply is unpacked a second time under the same failure rule, so a failed Result
        // leaves preferences untouched.
        CoinStatusResponse ftSResponse = (CoinStatusResponse) (!(value1 instanceof Result.Failure) ? value1 : null);
        if (ftSResponse != null) {
                List<CoinStatus> list = ftSResponse.getStatuses();
                if (!(list == null || list.isEmpty())) {
                    CoinStatus coinStatus = list.get(0);
                    if (coinStatus != null) {
                        SharedPreferences.Editor editor = DataRepository.INSTANCE.getPreferences().edit();
                        editor.putBoolean("coin-collected-profile", coinStatus.getFullprofile());
                        editor.putBoolean("coin-collected-instagram", coinStatus.getInstagram());
                        editor.putBoolean("coin-collected-telegram", coinStatus.getTelegram());
                        // The server's count replaces the stored count outright; it is not added
                        // to it.
                        editor.putInt("coins", coinStatus.getSekke());
                        MutableLiveData<Profile> liveData = DataRepository.profileLiveData;
                        Profile profile = liveData.getValue();
                        if (profile == null) {
                            // With no profile held yet, a fresh Profile carries the coin count so
                            // that it is still stored and published.
                            profile = new Profile();
                        }
                        profile.setCoins(coinStatus.getSekke());
                        editor.putString("profile", DataRepository.INSTANCE.getGson().toJson(profile));
                        // postValue() queues delivery to the main thread, so observers receive the
                        // profile asynchronously, and this handler need not run on the main
                        // thread.
                        liveData.postValue(profile);
                        editor.apply();
                    }
                }
        }
    }
}
