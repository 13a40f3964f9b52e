package ir.brilabex.arashana_zarin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.zarinpal.ewallets.purchase.PaymentRequest;
import com.zarinpal.ewallets.purchase.ZarinPal;

import ir.brilabex.arashana_zarin.Activities.StoreActivity;
import ir.brilabex.arashana_zarin.other.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OldStoreTest {
    private static final Uri RETURN = Uri.parse("return://zarinpalpaymentt?Authority=1&Status=OK");

    private SessionManager returnToStore() {
        Context app = RuntimeEnvironment.getApplication();
        new SessionManager(app).setLevel("کلاس اول");
        Robolectric.buildActivity(StoreActivity.class, new Intent(Intent.ACTION_VIEW, RETURN)).setup();
        return new SessionManager(app);
    }

    @Test
    public void paymentReturnWithoutPaymentLeavesPackageLocked() {
        assertFalse(returnToStore().isFlagSet("zm_avval"));
    }

    @Test
    public void paymentReturnVerifiedByGatewayUnlocksPackage() {
        PaymentRequest paid = ZarinPal.getPaymentRequest();
        paid.setDescription("zm_avval#1");
        ZarinPal.setVerifiedPayment(paid, "ref-1");
        assertTrue(returnToStore().isFlagSet("zm_avval"));
    }
}
