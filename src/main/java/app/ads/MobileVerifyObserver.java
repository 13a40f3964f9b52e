package app.ads;

import app.util.AppExtensionsKt;

import android.content.SharedPreferences;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.model.Profile;
import ir.brilabex.zangemadrese.data.remote.BaseResponse;

import java.util.Objects;

import k.f.e.k_2;

/**
 * On a successful verify, stores mobile in the profile and marks it verified.
 */
public final class MobileVerifyObserver implements Observer {
    public final String mobile;

    public MobileVerifyObserver(String str) {
        this.mobile = str;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = this.mobile;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(str, "$mobile");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        Object value = AppExtensionsKt.resultValue(result);
        // A value of type Result.Failure counts as no response, so nothing is written.
        BaseResponse baseResponse = (BaseResponse) (value instanceof Result.Failure ? null : value);
        if (baseResponse != null && baseResponse.isResultOK()) {
            DataRepository instance = DataRepository.INSTANCE;
            Objects.requireNonNull(instance);
            MutableLiveData<Profile> liveData = DataRepository.profileLiveData;
            Profile profile = liveData.d();
            // Without a current profile a fresh one is built, so the mobile number is still saved.
            if (profile == null) {
                profile = new Profile(null, 0, 0, null, null, null, null, null, null, 0, null, 2047, null);
            }
            profile.setMobile(str);
            SharedPreferences.Editor editor = instance.getPreferences().edit();
            k_2 gson = DataRepository.gson;
            // "verified" is only ever set to true here, and only together with the saved profile.
            SharedPreferences.Editor profileEditor = editor.putString("profile", gson.g(profile)).putBoolean("verified", true);
            MenuEntity menuEntity = profile.getClassEntity();
            // The class entity is optional; when it is null, "user-cls-entity" is left unchanged.
            if (menuEntity != null) {
                profileEditor.putString("user-cls-entity", gson.g(menuEntity));
                DataRepository.userClassLiveData.j(menuEntity);
            }
            profileEditor.apply();
            liveData.l(profile);
        }
    }
}
