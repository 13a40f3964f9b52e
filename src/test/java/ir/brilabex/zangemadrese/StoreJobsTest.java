package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.DataRepository;
import app.data.viewmodel.StoreViewModel;
import app.fragment.adapter.ItemListAdapter;
import app.ui.fragments.StoreFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.RemoteProduct;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The store's jobs and the login by mobile number, through the real screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    @BeforeClass
    public static void startServer() throws Exception { StartTest.startServer(); }

    /** Opens the store tab of main and clicks a product of its first section: returns the started intent. */
    static Intent openProduct(int index) throws Exception {
        MainActivity main = JobsTest.start();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.menu_shop);
        shadowOf(Looper.getMainLooper()).idle();
        StoreFragment store = (StoreFragment) StartTest.shown(main);
        ViewGroup sections = store.requireView().findViewById(R.id.sections_container);
        StartTest.idleUntil(() -> sections.getChildCount() > 0);
        assertTrue("the stand-in's groups are listed as sections", sections.getChildCount() > 1);
        RecyclerView list = sections.getChildAt(0).findViewById(R.id.list_view);
        ItemListAdapter<?, Object> adapter = (ItemListAdapter<?, Object>) list.getAdapter();
        assertTrue(adapter.getItemCount() > index);
        adapter.listener.invoke(adapter.getItem(index), index);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("an item opens the purchase screen", next);
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Drains the started activities (the app starts others too, at its own pace): the gateway's, if among them. */
    static Intent gatewayIntent(PurchaseActivity a) {
        Intent gateway = null;
        for (Intent n; (n = shadowOf(a).getNextStartedActivity()) != null; )
            if (n.getData() != null && "gateway.example".equals(n.getData().getHost())) gateway = n;
        return gateway;
    }

    static boolean purchased(RemoteProduct p, PurchaseActivity a) {
        return a.getAgentProvider().getGlobalViewModelProvider().get(StoreViewModel.class).isProductPurchased(p);
    }

    @Test
    public void theStoreListsTheStandInsSectionsAndAnItemOpensPurchase() throws Exception {
        Intent next = openProduct(0);
        RemoteProduct product = (RemoteProduct) next.getSerializableExtra("product");
        PurchaseActivity a = Robolectric.buildActivity(PurchaseActivity.class, next).setup().get();
        assertFalse(a.isFinishing());
        assertEquals(product.getName(), a.getItem().getSku());
    }

    @Test
    public void aPurchaseThroughTheUnpaidGatewayLeavesTheProductNotPurchased() throws Exception {
        Intent next = openProduct(0);
        DataRepository.INSTANCE.getPreferences().edit().putBoolean("verified", true).commit();
        RemoteProduct product = (RemoteProduct) next.getSerializableExtra("product");
        ActivityController<PurchaseActivity> c = Robolectric.buildActivity(PurchaseActivity.class, next).setup();
        PurchaseActivity a = c.get();
        gatewayIntent(a);
        a.findViewById(R.id.purchase).performClick();
        Intent[] gw = new Intent[1];
        StartTest.idleUntil(() -> (gw[0] = gatewayIntent(a)) != null);
        Intent gateway = gw[0];
        assertNotNull("the gateway is opened", gateway);
        String authority = gateway.getData().getLastPathSegment();
        // The gateway returns to the app unpaid.
        c.pause();
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://app?Authority=" + authority + "&Status=NOK")));
        c.resume();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        StartTest.idleUntil(() -> a.getPaymentSystem().getStatus().getValue() != null);
        assertTrue(a.getPaymentSystem().getStatus().getValue().isFailure());
        assertFalse(purchased(product, a));
        assertFalse(a.isFinishing());
        assertNotNull("the failure is shown", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHundredPercentVoucherBuysTheProductWithoutTheGateway() throws Exception {
        Intent next = openProduct(1); // another product than the unpaid test's, as the stand-in is shared
        DataRepository.INSTANCE.getPreferences().edit().putBoolean("verified", true).commit();
        RemoteProduct product = (RemoteProduct) next.getSerializableExtra("product");
        PurchaseActivity a = Robolectric.buildActivity(PurchaseActivity.class, next).setup().get();
        a.findViewById(R.id.vocher_input).performClick();
        app.ui.dialog.InputDialog input = (app.ui.dialog.InputDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StartTest.server.addVoucherForTest("GIFT", 100);
        input.getInputEditText().setText("GIFT");
        input.findViewById(R.id.action).performClick();
        assertEquals("GIFT", a.getVoucherCode());
        a.findViewById(R.id.apply_code).performClick();
        StartTest.idleUntil(() -> !a.findViewById(R.id.apply_code).isEnabled());
        assertEquals(100, (int) ((RemoteProduct) a.getItem()).getIOffer().getPercent());

        a.findViewById(R.id.purchase).performClick();
        StartTest.idleUntil(() -> a.getPaymentSystem().getStatus().getValue() != null);
        assertTrue(a.getPaymentSystem().getStatus().getValue().isSuccess());
        assertEquals("no gateway is opened", null, gatewayIntent(a));
        assertTrue(purchased(product, a));
        android.app.Dialog done = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        done.findViewById(R.id.confirm_button).performClick();
        assertTrue(a.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void loginByMobileNumberWithTheStandInsCodeVerifies() throws Exception {
        JobsTest.start();
        DataRepository.INSTANCE.getPreferences().edit().putBoolean("verified", false).commit();
        ir.brilabex.zangemadrese.ui.activities.AuthenticateActivity a =
                Robolectric.buildActivity(ir.brilabex.zangemadrese.ui.activities.AuthenticateActivity.class).setup().get();
        androidx.fragment.app.FragmentManager fm = a.getSupportFragmentManager();
        ((android.widget.TextView) fm.findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.phone_input))
                .setText("9121234567");
        fm.findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.confirm_button).performClick();
        StartTest.idleUntil(() -> fm.findFragmentById(R.id.fragment_container) instanceof app.login.verify.VerifyFragment);
        androidx.fragment.app.Fragment verify = fm.findFragmentById(R.id.fragment_container);
        assertTrue("the code screen follows", verify instanceof app.login.verify.VerifyFragment);
        ((android.widget.TextView) verify.requireView().findViewById(R.id.code_input)).setText(StartTest.server.sentCode("9121234567")); // the code the stand-in sent
        verify.requireView().findViewById(R.id.confirm_button).performClick();
        StartTest.idleUntil(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.getAgentProvider().getGlobalViewModelProvider().get(app.data.viewmodel.RewardViewModel.class).isVerified());
    }
}
