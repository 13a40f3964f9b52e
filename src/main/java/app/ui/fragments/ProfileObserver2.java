/*
 * Fills the profile page from each emitted Profile, which may be null. It rewires the phone
 * confirmation button with an AuthenticateClick for this profile and decides that button's
 * visibility. It then writes name, class, sex, avatar, birth date, phone and coins into their
 * views. A null profile leaves the name, birth date and phone empty, shows '--' for the class and
 * shows the empty avatar.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.ads.DataRepository;
import app.ads2.ImageLoader;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.model.Profile;
import app.util.AppExtensionsKt;

public final class ProfileObserver2 implements Observer {
    public final ProfileFragment fragment;

    public ProfileObserver2(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        View view2;
        ProfileFragment profileFragment = this.fragment;
        Profile profile = (Profile) it;
        View view3 = profileFragment.getView();
        ((AppCompatButton) (view3 == null ? null : view3.findViewById(R$id.confirm_phone))).setOnClickListener(new AuthenticateClick(profileFragment, profile));
        View view4 = profileFragment.getView();
        View confirmPhone = view4 == null ? null : view4.findViewById(R$id.confirm_phone);
        // A verified view model always hides the button; only an unverified one can show it.
        boolean showConfirm;
        if (!profileFragment.getProfileViewModel().isVerified()) {
            // visible when the stored flag says verified or a non-blank mobile is known
            if (DataRepository.INSTANCE.getPreferences().getBoolean("verified", false)) {
                showConfirm = true;
            } else {
                // This reads the repository's shared live profile, not the emitted one, so the two
                // may differ.
                Profile value = DataRepository.profileLiveData.getValue();
                String profileMobile = value == null ? null : value.getMobile();
                showConfirm = profileMobile != null && !kotlin.text.StringsKt.isBlank(profileMobile);
            }
        } else {
            showConfirm = false;
        }
        // 0 and 8 are View.VISIBLE and View.GONE.
        confirmPhone.setVisibility(showConfirm ? 0 : 8);
        View view5 = profileFragment.getView();
        ((AppCompatTextView) (view5 == null ? null : view5.findViewById(R$id.name))).setText(profile == null ? "" : profile.getName() + ' ' + profile.getFamilyName());
        MenuEntity menuEntity = profile == null ? null : profile.getClassEntity();
        if (menuEntity != null) {
            View view6 = profileFragment.getView();
            ((AppCompatTextView) (view6 == null ? null : view6.findViewById(R$id.user_class))).setText(menuEntity.name);
        } else {
            View view7 = profileFragment.getView();
            ((AppCompatTextView) (view7 == null ? null : view7.findViewById(R$id.user_class))).setText("--");
        }
        // Sex 0 or a missing profile gives no sex text and the empty avatar, and the avatar number
        // is not consulted.
        if ((profile == null ? 0 : profile.getSex()) == 0) {
            View view8 = profileFragment.getView();
            ((AppCompatTextView) (view8 == null ? null : view8.findViewById(R$id.sex_value))).setText("");
            View view9 = profileFragment.getView();
            ((AppCompatImageView) (view9 == null ? null : view9.findViewById(R$id.profile_image_view))).setImageResource(R.drawable.empty_avatar);
        } else {
            // Only 1 takes the boy label; every other non-zero value takes the girl label and
            // images.
            if (profile.getSex() == 1) {
                View view10 = profileFragment.getView();
                ((AppCompatTextView) (view10 == null ? null : view10.findViewById(R$id.sex_value))).setText(AppExtensionsKt.getStringRes(R.string.boy));
            } else {
                View view11 = profileFragment.getView();
                ((AppCompatTextView) (view11 == null ? null : view11.findViewById(R$id.sex_value))).setText(AppExtensionsKt.getStringRes(R.string.girl));
            }
            int avatar = profile.getAvatar();
            // Avatar numbers 1 to 3 map to raw images 0 to 2 of that sex's set; for example, sex 1
            // with avatar 2 loads R.raw.boy_1. Any other number falls back to the empty avatar.
            if (1 <= avatar && avatar <= 3) {
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                int[] iArr = new int[3];
                iArr[0] = profile.getSex() == 1 ? R.raw.boy_0 : R.raw.girl_0;
                iArr[1] = profile.getSex() == 1 ? R.raw.boy_1 : R.raw.girl_1;
                iArr[2] = profile.getSex() == 1 ? R.raw.boy_2 : R.raw.girl_2;
                int rawId = iArr[profile.getAvatar() - 1];
                View view12 = profileFragment.getView();
                if (view12 == null) {
                    view2 = null;
                } else {
                    view2 = view12.findViewById(R$id.profile_image_view);
                }
                ImageLoader.INSTANCE.loadResource(rawId, (ImageView) view2, false, false);
            } else {
                View view13 = profileFragment.getView();
                ((AppCompatImageView) (view13 == null ? null : view13.findViewById(R$id.profile_image_view))).setImageResource(R.drawable.empty_avatar);
            }
        }
        View view14 = profileFragment.getView();
        // A missing birth date or mobile shows as empty text rather than the literal null.
        String birthDate = profile == null ? null : profile.getBirthDate();
        ((AppCompatTextView) (view14 == null ? null : view14.findViewById(R$id.birth_day_value))).setText(birthDate == null ? "" : birthDate);
        View view15 = profileFragment.getView();
        String mobile = profile == null ? null : profile.getMobile();
        ((AppCompatTextView) (view15 == null ? null : view15.findViewById(R$id.phone_value))).setText(mobile == null ? "" : mobile);
        // Coins are shown as a plain decimal string of the profile's count.
        View view16 = profileFragment.getView();
        ((AppCompatTextView) (view16 == null ? null : view16.findViewById(R$id.coin_value))).setText(String.valueOf(profile == null ? null : Integer.valueOf(profile.getCoins())));
    }
}
