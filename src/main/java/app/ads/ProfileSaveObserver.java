/*
 * Stores a profile locally after the server accepts it. An OK SubmitInfoResponse leads to one
 * preferences edit holding the profile JSON, plus the class entity when one is set. The entity and
 * the profile are then posted to their LiveData, and the coin status is requested. A null or
 * not-OK response leaves everything untouched and skips the coin-status request.
 */
package app.ads;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.model.Profile;
import ir.brilabex.zangemadrese.data.remote.BaseResponse;
import ir.brilabex.zangemadrese.data.remote.SubmitInfoResponse;

import app.net.Result;

import com.google.gson.Gson;

public final class ProfileSaveObserver implements Observer {
    /**
     * Profile to persist; it is serialized as it stands when the reply arrives, so changes made to
     * this object before then are included.
     */
    public final Profile profile;

    public ProfileSaveObserver(Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onChanged(Object obj) {
        Profile profile = this.profile;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(profile, "$profile");
        BaseResponse baseResponse = (SubmitInfoResponse) result.getResponse();
        if (baseResponse != null && baseResponse.isOk()) {
            DataRepository instance = DataRepository.INSTANCE;
            SharedPreferences.Editor editor = instance.getPreferences().edit();
            Gson gson = DataRepository.INSTANCE.getGson();
            SharedPreferences.Editor profileEditor = editor.putString("profile", gson.toJson(profile));
            MenuEntity menuEntity = profile.getClassEntity();
            if (menuEntity != null) {
                profileEditor.putString("user-cls-entity", gson.toJson(menuEntity));
                // Posted only when the profile has a class entity; otherwise the stored
                // "user-cls-entity" value stays as it was.
                DataRepository.userClassLiveData.postValue(menuEntity);
            }
            profileEditor.apply();
            DataRepository.profileLiveData.postValue(profile);
            // Called only inside the success branch, so a rejected save triggers no coin-status
            // request.
            instance.getCoinStatus();
        }
    }
}
