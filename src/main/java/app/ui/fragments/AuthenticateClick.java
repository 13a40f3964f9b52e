/*
 * Opens the authentication screen for a given profile when clicked. The intent targets
 * AuthenticateActivity and is configured by a PhoneIntentInitializer built from that profile
 * before it is started.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.brilabex.zangemadrese.data.model.Profile;
import ir.brilabex.zangemadrese.ui.activities.AuthenticateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticateClick implements View.OnClickListener {
    public final ProfileFragment owner;
    public final Profile profile;

    public AuthenticateClick(ProfileFragment owner, Profile profile) {
        this.owner = owner;
        this.profile = profile;
    }
    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        Profile profile = this.profile;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // requireContext throws IllegalStateException when the fragment is detached, so the click
        // works only while the fragment is attached to a context.
        Context context = owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        PhoneIntentInitializer initializer = new PhoneIntentInitializer(profile);
        Intent intent = new Intent(context, AuthenticateActivity.class);
        // Initialisation runs before startActivity, so the launched activity receives whatever the
        // initializer places on the intent.
        initializer.invoke(intent);
        context.startActivity(intent);
    }
}
