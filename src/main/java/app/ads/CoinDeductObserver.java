/*
 * Deducts coins from a held profile once the server reply reports success. It lowers the coin
 * count by the stored amount, publishes the profile through the repository's profile LiveData and
 * saves it as JSON under "profile". Whether or not the deduction was applied, it then asks the
 * repository for the coin status.
 */
package app.ads;

import app.util.AppExtensionsKt;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.model.Profile;
import ir.brilabex.zangemadrese.data.remote.BaseResponse;

import app.data.net.ProductListResponse;

import java.util.Objects;

public final class CoinDeductObserver implements Observer {
    public final Profile profile;
    /**
     * Coins to subtract; the resulting count is floored at zero below.
     */
    public final int amount;

    public CoinDeductObserver(Profile profile, int i) {
        this.profile = profile;
        this.amount = i;
    }

    @Override
    public final void onChanged(Object obj) {
        Profile profile = this.profile;
        int i = this.amount;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(profile, "$p");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        Object value = AppExtensionsKt.resultValue(result);
        // A value of type Result.Failure counts as no response, so coins are left unchanged.
        BaseResponse productListResponse = (ProductListResponse) (value instanceof Result.Failure ? null : value);
        if (productListResponse != null && productListResponse.isResultOK()) {
            profile.setCoins(profile.getCoins() - i);
            // Clamp, e.g. 5 coins minus an amount of 8 gives -3, which is reset to 0 before it is
            // published or stored.
            if (profile.getCoins() < 0) {
                profile.setCoins(0);
            }
            DataRepository instanceObject = DataRepository.INSTANCE;
            Objects.requireNonNull(instanceObject);
            // setValue() notifies observers at once and must run on the main thread, unlike the
            // postValue() calls in the other observers.
            DataRepository.profileLiveData.setValue(profile);
            instanceObject.getPreferences().edit().putString("profile", DataRepository.INSTANCE.getGson().toJson(profile)).apply();
        }

        DataRepository.INSTANCE.getCoinStatus();
    }
}
