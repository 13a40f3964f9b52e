package app.ads;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.model.Profile;
import ir.brilabex.zangemadrese.data.remote.BaseResponse;
import ir.brilabex.zangemadrese.data.remote.SubmitInfoResponse;

import net.api.call.result.Result;

import k.f.e.k_2;

/**
 * On a successful submit, stores the profile and its class entity, then pushes both to their
 * LiveData.
 */
public final class ProfilePostObserver implements Observer {
    public final Profile profile;

    public ProfilePostObserver(Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onChanged(Object obj) {
        Profile profile = this.profile;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(profile, "$profile");
        BaseResponse baseResponse = (SubmitInfoResponse) result.data;
        // When data is null or not ok, nothing is stored.
        if (baseResponse != null && baseResponse.isOk()) {
            SharedPreferences.Editor editor = DataRepository.INSTANCE.getPreferences().edit();
            k_2 gson = DataRepository.gson;
            SharedPreferences.Editor profileEditor = editor.putString("profile", gson.g(profile));
            MenuEntity menuEntity = profile.getClassEntity();
            // The class entity is optional; when it is null, "user-cls-entity" is left unchanged.
            if (menuEntity != null) {
                profileEditor.putString("user-cls-entity", gson.g(menuEntity));
                DataRepository.userClassLiveData.j(menuEntity);
            }
            profileEditor.apply();
            DataRepository.profileLiveData.j(profile);
        }

        // deleteSetting runs on every result, unlike ProfileSaveObserver.
        DataRepository.INSTANCE.deleteSetting();
    }
}
