package ir.brilabex.arashana_zarin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zarinpal.ewallets.purchase.PaymentRequest;
import com.zarinpal.ewallets.purchase.ZarinPal;

import apistub.ApiStub;
import ir.brilabex.arashana_zarin.Activities.MainActivity;
import ir.brilabex.arashana_zarin.Activities.StoreActivity;
import ir.brilabex.arashana_zarin.Activities.UserActiveProduct;
import ir.brilabex.arashana_zarin.other.SessionManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OldStoreTest {
    private static final String MOBILE = "09123456789";
    private static final Uri RETURN = Uri.parse("return://zarinpalpaymentt?Authority=1&Status=OK");
    private ApiStub server;

    @Before
    public void startServer() throws Exception {
        server = ApiStub.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setLevel("کلاس اول");
        session.setPhoneNumber(MOBILE);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    private JSONObject get(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static StoreActivity store(Intent intent) {
        return Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
    }

    private static int shown(Activity store) {
        RecyclerView list = store.findViewById(R.id.recycler_active_product);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The first grade's package, bought on the server with a voucher that covers it all. */
    private void buyFirstGradePackage() throws Exception {
        server.addVoucherForTest("GIFT", 100);
        String factor = get("old/factor/zm_avval/" + MOBILE).getJSONArray("Result").getJSONObject(0).getString("faktortoken");
        assertTrue(get("old/activate/" + factor + "/GIFT").getJSONArray("Result").getJSONObject(0).getBoolean("Status"));
    }

    @Test
    public void theUsersPackagesAreListedAndTheirGradesCannotBeBoughtAgain() throws Exception {
        buyFirstGradePackage();
        StoreActivity store = store(null);
        assertNull(ShadowToast.getTextOfLatestToast()); // opened without a gateway return: nothing to verify
        OldScreensTest.waitFor(() -> shown(store) == 1);
        OldScreensTest.click(store.findViewById(R.id.btn_kharid_package_activity_store));
        assertEquals(View.GONE, store.findViewById(R.id.btn_pay_aval_activity_store).getVisibility());
        assertEquals(View.VISIBLE, store.findViewById(R.id.btn_pay_dovom_activity_store).getVisibility());
        assertEquals("49هزار تومان", ((TextView) store.findViewById(R.id.txv_total_activity_store_step_one)).getText().toString());
    }

    @Test
    public void activeProductsListTheLoggedInUsersProducts() throws Exception {
        buyFirstGradePackage();
        Activity products = Robolectric.buildActivity(UserActiveProduct.class).setup().get();
        OldScreensTest.waitFor(() -> shown(products) == 1);
    }

    private static StoreActivity chooseSecondGradePackage() throws Exception {
        StoreActivity store = store(null);
        OldScreensTest.waitFor(() -> !store.isFinishing());
        OldScreensTest.click(store.findViewById(R.id.btn_kharid_package_activity_store));
        OldScreensTest.click(store.findViewById(R.id.next_step1_tak));
        assertEquals("لطفا یکی از بسته‌ها را انتخاب نمایید.", ShadowToast.getTextOfLatestToast());
        OldScreensTest.click(store.findViewById(R.id.btn_pay_dovom_activity_store));
        OldScreensTest.click(store.findViewById(R.id.next_step1_tak));
        return store;
    }

    @Test
    public void aVoucherTakesItsPercentOffThePackagePriceAndTheGatewayTakesTheRest() throws Exception {
        StoreActivity store = chooseSecondGradePackage();
        ((EditText) store.findViewById(R.id.edt_code_vocher_step_two)).setText("OFF20");
        OldScreensTest.click(store.findViewById(R.id.btn_check_vocher_step_two));
        TextView end = store.findViewById(R.id.text_end_priceـlayout_step_three2);
        OldScreensTest.waitFor(() -> end.length() > 0);
        assertEquals("39200 تومان", end.getText().toString());
        OldScreensTest.waitFor(() -> new SessionManager(store).hasToken()); // the factor the voucher is for
        OldScreensTest.click(store.findViewById(R.id.btn_kharid_step_three));
        OldScreensTest.waitFor(() -> org.robolectric.Shadows.shadowOf(store).peekNextStartedActivity() != null);
        assertEquals("gateway.example", org.robolectric.Shadows.shadowOf(store).getNextStartedActivity().getData().getHost());
    }

    @Test
    public void aPurchaseThroughTheGatewayEndsUnpaidAndThePackageStaysLocked() throws Exception {
        StoreActivity store = chooseSecondGradePackage();
        OldScreensTest.click(store.findViewById(R.id.next_step2_tak));
        assertEquals(" 49000 تومان", ((TextView) store.findViewById(R.id.text_end_priceـlayout_step_three2)).getText().toString());
        OldScreensTest.click(store.findViewById(R.id.btn_kharid_step_three));
        // The gateway page opens; nothing is paid there.
        Intent gateway = org.robolectric.Shadows.shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertFalse(new SessionManager(store).isFlagSet("zm_dovvom"));
    }

    @Test
    public void theGradeChosenInTheStoreIsShownOnItsButton() {
        Robolectric.buildActivity(MainActivity.class).setup(); // the old main screen, where the dialog shows the grade too
        StoreActivity store = store(null);
        OldScreensTest.click(store.findViewById(R.id.btn_choose_which_classes_activity_store));
        OldScreensTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_class_three));
        assertEquals("مقطع: کلاس سوم", StoreActivity.chooseClassButton.getText().toString());
        assertEquals("کلاس سوم", new SessionManager(store).isLevelSet() ? SessionManager.classLevel : "");
    }

    /** Taps from the store's opening to the voucher step: buy and activate, what to buy, its tile, next. */
    private static StoreActivity tapToTheVoucherStep(int what, int tile) {
        StoreActivity store = store(null);
        OldScreensTest.tap(store.findViewById(R.id.btn_kharid_mahsol_o_faalsazi_activity_store));
        OldScreensTest.tap(store.findViewById(what));
        OldScreensTest.tap(store.findViewById(tile));
        OldScreensTest.tap(store.findViewById(R.id.next_step1_tak));
        return store;
    }

    @Test
    public void aPersonTapsThroughThePackageStepsToThePrice() {
        StoreActivity store = tapToTheVoucherStep(R.id.btn_kharid_package_activity_store, R.id.btn_pay_charom_activity_store);
        assertEquals("خرید بسته آموزشی کلاس چهارم", ((TextView) store.findViewById(R.id.txv_description_vocher_layout_activity_store_step_two)).getText().toString());
        OldScreensTest.tap(store.findViewById(R.id.next_step2_tak));
        TextView price = store.findViewById(R.id.text_end_priceـlayout_step_three2);
        assertTrue(price.isShown());
        assertEquals(" 49000 تومان", price.getText().toString());
        assertTrue(store.findViewById(R.id.btn_kharid_step_three).isShown());
    }

    @Test
    public void aLessonTilesImageChoosesThatLessonAndEarlierPurchasesGoBack() throws Exception {
        StoreActivity store = tapToTheVoucherStep(R.id.btn_kharid_dars_activity_store, R.id.img_pay_riazi_activity_store);
        assertEquals(" 15000 تومان ", ((TextView) store.findViewById(R.id.txv_price_vocher_layout_activity_store_step_two2)).getText().toString());
        OldScreensTest.tap(store.findViewById(R.id.back_vocher_layout_activity_store_step_two));
        OldScreensTest.tap(store.findViewById(R.id.back_layout_activity_store));
        OldScreensTest.tap(store.findViewById(R.id.card_view_main_activity_menu_test)); // the bottom menu is back
        assertEquals(ir.brilabex.arashana_zarin.Activities.AzmoonActivity.class.getName(), org.robolectric.Shadows.shadowOf(store).getNextStartedActivity().getComponent().getClassName());

        StoreActivity again = store(null);
        OldScreensTest.tap(again.findViewById(R.id.btn_kharid_ghabli_activity_store));
        OldScreensTest.waitFor(() -> again.findViewById(R.id.no_active_product).isShown());
        OldScreensTest.tap(again.findViewById(R.id.back_layout_active_product_activity_store));
        assertTrue(again.findViewById(R.id.btn_kharid_mahsol_o_faalsazi_activity_store).isShown());
    }

    @Test
    public void paymentReturnWithoutPaymentLeavesPackageLocked() {
        StoreActivity store = store(new Intent(Intent.ACTION_VIEW, RETURN));
        assertFalse(new SessionManager(store).isFlagSet("zm_avval"));
    }

    @Test
    public void paymentReturnVerifiedByGatewayUnlocksPackage() {
        PaymentRequest paid = ZarinPal.getPaymentRequest();
        paid.setDescription("zm_avval#1");
        ZarinPal.getPurchase(RuntimeEnvironment.getApplication()).startPayment(paid, (status, authority, uri, intent) -> { });
        ZarinPal.setPaidForTest(paid.getAuthority(), "ref-1");
        Uri paidReturn = Uri.parse("return://zarinpalpaymentt?Authority=" + paid.getAuthority() + "&Status=OK");
        StoreActivity store = store(new Intent(Intent.ACTION_VIEW, paidReturn));
        assertTrue(new SessionManager(store).isFlagSet("zm_avval"));
    }
}
