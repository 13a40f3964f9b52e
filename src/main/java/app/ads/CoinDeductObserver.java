package app.ads;

import d.l_2;
import d.x.c.j_2;

import h.r.v;

import ir.brilabex.zangemadrese.data.model.Profile;
import ir.brilabex.zangemadrese.data.remote.BaseResponse;

import app.data.net.ProductListResponse;

import java.util.Objects;

/**
 * Deducts amount from the profile's coins only after the server reports success.
 */
public final class CoinDeductObserver implements v {
    public final Profile profile;
    public final int amount;

    public CoinDeductObserver(Profile profile, int i) {
        this.profile = profile;
        this.amount = i;
    }

    @Override
    public final void a(Object obj) {
        Profile profile = this.profile;
        int i = this.amount;
        l_2 result = (l_2) obj;
        j_2.e(profile, "$p");
        j_2.d(result, "it");
        Object value = result.b;
        // A value of type l_2.a counts as no response, so coins are left unchanged.
        BaseResponse productListResponse = (ProductListResponse) (value instanceof l_2.a ? null : value);
        if (productListResponse != null && productListResponse.isResultOK()) {
            // The result is clamped at 0: 3 coins minus 5 gives -2, stored as 0.
            profile.setCoins(profile.getCoins() - i);
            if (profile.getCoins() < 0) {
                profile.setCoins(0);
            }
            DataRepository instanceObject = DataRepository.INSTANCE;
            Objects.requireNonNull(instanceObject);
            DataRepository.profileLiveData.l(profile);
            instanceObject.getPreferences().edit().putString("profile", DataRepository.gson.g(profile)).apply();
        }

        // deleteSetting runs on every result, whether or not coins changed.
        DataRepository.INSTANCE.deleteSetting();
    }
}
