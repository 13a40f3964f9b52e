package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.DataRepository;
import app.data.viewmodel.StoreViewModel;
import app.fragment.adapter.ItemListAdapter;
import app.ui.dialog.InputDialog;
import com.zarinpal.ewallets.purchase.ZarinPal;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.BookItem;
import ir.brilabex.zangemadrese.data.model.IPurchasingItem;
import ir.brilabex.zangemadrese.data.model.RemoteProduct;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import ir.brilabex.zangemadrese.ui.activities.UserPurchasedProducts;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The store's purchase jobs left after StoreJobsTest: a paid gateway answer, an empty voucher. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {
    @BeforeClass
    public static void startServer() throws Exception { StartTest.startServer(); }

    @Test
    public void aPaidGatewayAnswerConfirmsThePurchaseThroughTheAppReturnAndListsTheProduct() throws Exception {
        Intent next = StoreJobsTest.openProduct(2); // a product no other test buys: purchases stay in the JVM-wide repository
        DataRepository.INSTANCE.getPreferences().edit().putBoolean("verified", true).commit();
        RemoteProduct product = (RemoteProduct) next.getSerializableExtra("product");
        ActivityController<PurchaseActivity> c = Robolectric.buildActivity(PurchaseActivity.class, next).setup();
        PurchaseActivity a = c.get();
        assertFalse(StoreJobsTest.purchased(product, a));
        StoreJobsTest.gatewayIntent(a);
        a.findViewById(R.id.purchase).performClick();
        Intent[] gw = new Intent[1];
        StartTest.idleUntil(() -> (gw[0] = StoreJobsTest.gatewayIntent(a)) != null);
        assertNotNull("the gateway is opened", gw[0]);
        String authority = gw[0].getData().getLastPathSegment();
        ZarinPal.setPaidForTest(authority, "REF-777"); // the gateway took the payment
        StartTest.server.setPaidForTest("REF-777"); // and the server knows it
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("app://app?Authority=" + authority + "&Status=OK"));
        assertEquals("the return link opens the purchase screen", PurchaseActivity.class.getName(),
                a.getPackageManager().resolveActivity(back, 0).activityInfo.name);
        c.pause();
        c.newIntent(back);
        c.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        StartTest.idleUntil(() -> a.getPaymentSystem().getStatus().getValue() != null);
        assertTrue(a.getPaymentSystem().getStatus().getValue().isSuccess());
        assertTrue(StoreJobsTest.purchased(product, a));
        BookItem classTwo = new BookItem("", "class 2", 0L, "3110");
        classTwo.setWhichClass(2);
        assertTrue("the road map of a class-2 lesson unlocks (RoadMapObserver's gate)", a.getAgentProvider().getGlobalViewModelProvider().get(StoreViewModel.class).isProductPurchased(classTwo));
        // confirmfaktor recorded the purchase for the user on the server
        String token = DataRepository.INSTANCE.getToken();
        StartTest.idleUntil(() -> owned(token, product));
        assertTrue(owned(token, product));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        UserPurchasedProducts list = Robolectric.buildActivity(UserPurchasedProducts.class).setup().get();
        ItemListAdapter<?, IPurchasingItem> items =
                (ItemListAdapter<?, IPurchasingItem>) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
        assertNotNull("the purchased products are listed", items);
        boolean listed = false;
        for (int i = 0; i < items.getItemCount(); i++) listed |= product.getSku().equals(items.getItem(i).getSku());
        assertTrue(listed);
    }

    @Test
    public void anEmptyVoucherCodeSendsNothingToTheStandIn() throws Exception {
        PurchaseActivity a = Robolectric.buildActivity(PurchaseActivity.class, StoreJobsTest.openProduct(0)).setup().get();
        a.findViewById(R.id.vocher_input).performClick();
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText("  ");
        input.findViewById(R.id.action).performClick();
        int before = StartTest.server.calls("vocheruserstatus");
        a.findViewById(R.id.apply_code).performClick();
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertEquals(before, StartTest.server.calls("vocheruserstatus"));
        assertSame("no loading dialog", input, ShadowDialog.getLatestDialog());
        assertNull(((RemoteProduct) a.getItem()).getIOffer());
    }

    /** The stand-in's useractiveproduct answer (the call is a suspend function, out of Java's reach) names the product. */
    static boolean owned(String token, RemoteProduct product) {
        return get("useractiveproduct/" + token).contains("\"" + product.getIToken() + "\"");
    }

    /** The stand-in's answer to a path under its base. */
    static String get(String path) {
        try (java.io.InputStream in = new java.net.URL(StartTest.server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
