package app.ads;

import android.content.SharedPreferences;
import android.util.Log;

import d.l_2;
import d.x.c.j_2;

import h.r.u;
import h.r.v;

import ir.brilabex.zangemadrese.data.model.CoinStatus;
import ir.brilabex.zangemadrese.data.model.Profile;
import ir.brilabex.zangemadrese.data.remote.CoinStatusResponse;

import java.util.List;

/**
 * Holds no state, so a single shared instance serves every call.
 */
public final class CoinStatusObserver implements v {
    public static final CoinStatusObserver INSTANCE = new CoinStatusObserver();

    @Override
    public final void a(Object obj) {
        l_2 result = (l_2) obj;
        String tag = DataRepository.TAG;
        j_2.d(result, "r");
        Object value = result.b;
        CoinStatusResponse response = (CoinStatusResponse) (value instanceof l_2.a ? null : value);
        List<CoinStatus> statuses;
        CoinStatus firstStatus;
        if (response != null && (statuses = response.getStatuses()) != null) {
            // firstStatus is used only by the log line below.
            firstStatus = d.u.g_2.p(statuses);
        } else {
            firstStatus = null;
        }
        Log.d(tag, j_2.j("loadCoinStatus: ", firstStatus));
        Object value1 = result.b;
        CoinStatusResponse ftSResponse = (CoinStatusResponse) (!(value1 instanceof l_2.a) ? value1 : null);
        if (ftSResponse != null) {
                List<CoinStatus> list = ftSResponse.getStatuses();
                // A null or empty list writes nothing; otherwise only the first entry is used.
                if (!(list == null || list.isEmpty())) {
                    CoinStatus coinStatus = list.get(0);
                    if (coinStatus != null) {
                        SharedPreferences.Editor editor = DataRepository.INSTANCE.getPreferences().edit();
                        // The three flags and the coin count all come from the same entry, so they
                        // are written together in one editor.
                        editor.putBoolean("coin-collected-profile", coinStatus.getFullprofile());
                        editor.putBoolean("coin-collected-instagram", coinStatus.getInstagram());
                        editor.putBoolean("coin-collected-telegram", coinStatus.getTelegram());
                        editor.putInt("coins", coinStatus.getSekke());
                        u<Profile> liveData = DataRepository.profileLiveData;
                        Profile profile = liveData.d();
                        // Without a current profile a fresh one is built to carry the coin count.
                        if (profile == null) {
                            profile = new Profile(null, 0, 0, null, null, null, null, null, null, 0, null, 2047, null);
                        }
                        profile.setCoins(coinStatus.getSekke());
                        // The stored profile JSON gets the same coin count as "coins", so both
                        // keys agree.
                        editor.putString("profile", DataRepository.gson.g(profile));
                        liveData.j(profile);
                        editor.apply();
                    }
                }
        }
    }
}
