/*
 * Records a phone number as verified after a successful server reply. The number is set on the
 * current profile, or on a new Profile when none is held. One preferences edit writes the profile
 * JSON and a "verified" flag, plus the profile's class entity when present, and that entity is
 * also posted to its LiveData. The profile LiveData is set last. A failed or not-OK reply changes
 * nothing.
 */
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

import com.google.gson.Gson;

public final class MobileVerifyObserver implements Observer {
    /**
     * Number confirmed by this reply; it replaces whatever mobile the profile held.
     */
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
            Profile profile = liveData.getValue();
            if (profile == null) {
                profile = new Profile();
            }
            profile.setMobile(str);
            SharedPreferences.Editor editor = instance.getPreferences().edit();
            Gson gson = DataRepository.INSTANCE.getGson();
            // Both keys go into the same editor, so the single apply() below writes them together.
            SharedPreferences.Editor profileEditor = editor.putString("profile", gson.toJson(profile)).putBoolean("verified", true);
            MenuEntity menuEntity = profile.getClassEntity();
            if (menuEntity != null) {
                profileEditor.putString("user-cls-entity", gson.toJson(menuEntity));
                // Posted before the profile is set, but postValue() delivers later while
                // setValue() below is immediate, so observers can see the profile update first.
                DataRepository.userClassLiveData.postValue(menuEntity);
            }
            profileEditor.apply();
            // setValue() needs the main thread; it runs only after apply() has been called on the
            // edit.
            liveData.setValue(profile);
        }
    }
}
