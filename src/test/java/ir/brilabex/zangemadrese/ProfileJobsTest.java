package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.DataRepository;
import app.data.viewmodel.RewardViewModel;
import app.fragment.adapter.ItemListAdapter;
import app.login.verify.LoginFragment;
import app.login.verify.VerifyFragment;
import app.profile.dialogs.LoadingDialog;
import app.profile.dialogs.SetPhoneDialog;
import app.profile.dialogs.SubmitInfoDialog;
import app.skin.SkinManager;
import app.ui.dialog.LayoutDialog;
import app.ui.fragments.ChangeThemeFragment;
import app.ui.fragments.EditProfileFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.ui.activities.AuthenticateActivity;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login, profile and skin jobs not covered elsewhere, through the real screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @BeforeClass
    public static void startServer() throws Exception { StartTest.startServer(); }

    /** The login screen of a fresh, unverified user, with the number typed and sent. */
    static AuthenticateActivity submitPhone(String phone) throws Exception {
        JobsTest.start();
        DataRepository.INSTANCE.getPreferences().edit().putBoolean("verified", false).commit();
        AuthenticateActivity a = Robolectric.buildActivity(AuthenticateActivity.class).setup().get();
        Fragment login = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((TextView) login.requireView().findViewById(R.id.phone_input)).setText(phone);
        login.requireView().findViewById(R.id.confirm_button).performClick();
        return a;
    }

    static boolean verified(AuthenticateActivity a) {
        return a.getAgentProvider().getGlobalViewModelProvider().get(RewardViewModel.class).isVerified();
    }

    /** The stand-in's profile of the user with this mobile (useroldprofile). */
    static JsonObject standInProfile(String mobile) throws Exception {
        try (InputStreamReader in = new InputStreamReader(
                new URL(StartTest.server.baseUrl() + "useroldprofile/YOUR_APP_TOKEN/" + mobile).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("user");
        }
    }

    static void typePhone(String mobile) {
        SetPhoneDialog phone = (SetPhoneDialog) ShadowDialog.getLatestDialog();
        ((TextView) phone.findViewById(R.id.mobile_input)).setText(mobile);
        phone.findViewById(R.id.confirm_button).performClick();
    }

    @Test
    public void aWrongCodeDoesNotVerifyAndTheServersMessageShows() throws Exception {
        AuthenticateActivity a = submitPhone("9121234568");
        FragmentManager fm = a.getSupportFragmentManager();
        StartTest.idleUntil(() -> fm.findFragmentById(R.id.fragment_container) instanceof VerifyFragment);
        Fragment verify = fm.findFragmentById(R.id.fragment_container);
        String wrong = String.valueOf(10000 + (Integer.parseInt(StartTest.server.sentCode("9121234568")) - 9999) % 90000);
        ((TextView) verify.requireView().findViewById(R.id.code_input)).setText(wrong); // not the code the stand-in sent
        verify.requireView().findViewById(R.id.confirm_button).performClick();
        StartTest.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("wrong code", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(verified(a));
    }

    @Test
    public void aTooShortNumberSendsNothing() throws Exception {
        AuthenticateActivity a = submitPhone("912123456");
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25); }
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LoginFragment);
        assertFalse("no request is made behind a loading dialog", ShadowDialog.getLatestDialog() instanceof LoadingDialog);
    }

    @Test
    public void submittedInfoIsStoredAtTheStandInAndAddsFortyCoins() throws Exception {
        MainActivity main = JobsTest.start();
        int before = JobsTest.coins();
        SubmitInfoDialog info = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof SubmitInfoDialog) info = (SubmitInfoDialog) d;
        assertTrue("main shows the submit-info dialog", info != null && info.isShowing());
        info.findViewById(R.id.which_class_input).performClick();
        StartTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof LayoutDialog);
        RecyclerView classes = ShadowDialog.getLatestDialog().findViewById(R.id.class_recycler_view);
        ItemListAdapter<?, MenuEntity> adapter = (ItemListAdapter<?, MenuEntity>) classes.getAdapter();
        MenuEntity picked = adapter.getItem(1);
        adapter.listener.invoke(picked, 1);
        info.findViewById(R.id.mobile_input).performClick();
        typePhone("09120000040");
        info.findViewById(R.id.sex_girl).performClick();
        info.findViewById(R.id.save).performClick();
        StartTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof LayoutDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.desc) != null && JobsTest.coins() == before + 40);
        LayoutDialog collected = (LayoutDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string._you_collected_n_coins, 40), ((TextView) collected.findViewById(R.id.desc)).getText().toString());
        assertEquals(before + 40, JobsTest.coins());
        JsonObject stored = standInProfile("09120000040");
        assertEquals("2", stored.get("sex").getAsString());
        assertEquals(picked.catId, stored.get("wclass").getAsString());
        collected.findViewById(R.id.confirm_button).performClick();
        assertFalse(info.isShowing());
    }

    /** The profile tab's edit button: the edit-profile fragment it pushes. */
    static EditProfileFragment editProfile(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.menu_profile);
        shadowOf(Looper.getMainLooper()).idle();
        StartTest.shown(main).requireView().findViewById(R.id.edit_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (EditProfileFragment) StartTest.shown(main);
    }

    @Test
    public void aBirthDatePickedInEditProfileIsSavedWithTheProfile() throws Exception {
        MainActivity main = JobsTest.start();
        EditProfileFragment edit = editProfile(main);
        edit.requireView().findViewById(R.id.mobile_input).performClick();
        typePhone("09120000041");
        edit.requireView().findViewById(R.id.birth_day_input).performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(picker).getView(); // day, month, year
        ((NumberPicker) wheels.getChildAt(0)).setValue(20);
        ((NumberPicker) wheels.getChildAt(1)).setValue(5);
        ((NumberPicker) wheels.getChildAt(2)).setValue(1390);
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1390/5/20", ((TextView) edit.requireView().findViewById(R.id.birth_day_input)).getText().toString());
        edit.requireView().findViewById(R.id.confirm_button).performClick();
        StartTest.idleUntil(() -> !(StartTest.shown(main) instanceof EditProfileFragment));
        assertEquals(main.getString(R.string.profile_saved), ShadowToast.getTextOfLatestToast());
        JsonObject stored = standInProfile("09120000041");
        assertEquals("1390", stored.get("birthyear").getAsString());
        assertEquals("5", stored.get("birthmonth").getAsString());
        assertEquals("20", stored.get("birthday").getAsString());
    }

    @Test
    public void aSkinChosenInChangeThemeSurvivesARestart() throws Exception {
        MainActivity main = JobsTest.start();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.menu_settings);
        shadowOf(Looper.getMainLooper()).idle();
        StartTest.shown(main).requireView().findViewById(R.id.theme_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChangeThemeFragment theme = (ChangeThemeFragment) StartTest.shown(main);
        RecyclerView skins = theme.requireView().findViewById(R.id.list_view);
        int chosen = SkinManager.INSTANCE.getSelectedSkin().getValue().getId() == 5 ? 3 : 4; // not the skin in use
        skins.findViewHolderForAdapterPosition(chosen).itemView.performClick();
        theme.requireView().findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SkinManager.INSTANCE.getSKINS().get(chosen).getPrimaryColor(), main.getWindow().getStatusBarColor());
        // A restart builds the manager anew from the kept choice.
        java.lang.reflect.Constructor<SkinManager> constructor = SkinManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        assertEquals(chosen + 1, constructor.newInstance().getSelectedSkin().getValue().getId());
        SkinManager.INSTANCE.selectSkin(SkinManager.INSTANCE.getSKINS().get(0)); // the JVM-wide manager back to the first skin
    }

    @Test
    public void anAvatarPickedInEditProfileIsShown() throws Exception {
        MainActivity main = JobsTest.start();
        EditProfileFragment edit = editProfile(main);
        edit.requireView().findViewById(R.id.sex_boy).performClick();
        edit.requireView().findViewById(R.id.new_picture).performClick();
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        RecyclerView avatars = LanguageJobsTest.laidOut((RecyclerView) sheet.getChildAt(0));
        avatars.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(2, edit.getProfile().getAvatar());
        // Glide decodes the picture off the main thread once the view is laid out (frames move the clock).
        ImageView avatar = edit.requireView().findViewById(R.id.profile_image_view);
        for (int i = 0; i < 100 && avatar.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);
    }
}
