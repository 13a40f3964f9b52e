package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.DataRepository;
import app.fragment.adapter.ItemListAdapter;
import app.profile.dialogs.LuckyWheelDialog;
import app.ui.dialog.LayoutDialog;
import app.ui.fragments.SearchFragment;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The earn-coin screen's daily lucky wheel and rewarded ad, and a spend the stand-in refuses, each with a user of its own. */
@RunWith(RobolectricTestRunner.class)
public class CoinJobsTest {
    @BeforeClass
    public static void startServer() throws Exception { StartTest.startServer(); }

    /** Taps the coin source of the given key on the earn-coin screen. */
    static void tap(EarnCoinActivity a, String key) {
        ItemListAdapter<?, EarnCoinActivity.CoinSource> sources =
                (ItemListAdapter<?, EarnCoinActivity.CoinSource>) ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter();
        for (int i = 0; i < sources.getItemCount(); i++)
            if (sources.getItem(i).getKey().equals(key)) sources.listener.invoke(sources.getItem(i), i);
    }

    @Test
    public void theLuckyWheelSpinsOnceADayAndAddsItsPrize() throws Exception {
        JobsTest.start();
        int before = JobsTest.coins();
        EarnCoinActivity a = Robolectric.buildActivity(EarnCoinActivity.class).setup().get();
        tap(a, "round_luck");
        LuckyWheelDialog wheel = (LuckyWheelDialog) ShadowDialog.getLatestDialog();
        int prize = wheel.getPrizeValues()[wheel.getTargetPrize() - 1];
        // Frames move the test clock: a frame a minute spins the wheel in one and runs the day-long countdown in 1440.
        ShadowChoreographer.setFrameDelay(Duration.ofMinutes(1));
        wheel.findViewById(R.id.btn_coin).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12)); // the spin, then the wheel closes
        StartTest.idleUntil(() -> JobsTest.coins() == before + prize);
        assertEquals(before + prize, JobsTest.coins());
        assertFalse(wheel.isShowing());
        if (prize > 0) {
            Dialog collected = ShadowDialog.getLatestDialog();
            assertTrue(collected instanceof LayoutDialog);
            assertEquals(a.getString(R.string._you_collected_n_coins, prize),
                    ((TextView) collected.findViewById(R.id.desc)).getText().toString());
        } else {
            assertTrue(org.robolectric.shadows.ShadowToast.getLatestToast() != null); // the zero prize's toast only
        }
        // A second tap the same day opens no wheel.
        Dialog last = ShadowDialog.getLatestDialog();
        tap(a, "round_luck");
        assertSame(last, ShadowDialog.getLatestDialog());
        assertEquals(before + prize, JobsTest.coins());
    }

    @Test
    public void aRewardedAdIsOnlyForUsersOutsideIranAndAddsItsRewardWhenWatched() throws Exception {
        JobsTest.start();
        int before = JobsTest.coins();
        EarnCoinActivity a = Robolectric.buildActivity(EarnCoinActivity.class).setup().get();
        assertTrue(DataRepository.INSTANCE.isIranian()); // the stand-in's ip2location says IR
        tap(a, "videoad");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AlertDialog noAd = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.no_ad), ((TextView) noAd.findViewById(android.R.id.message)).getText().toString());
        noAd.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(before, JobsTest.coins());
        System.setProperty("api.country", "DE"); // the stand-in's ip2location answers for a machine outside Iran
        try {
            JobsTest.start();
            int outside = JobsTest.coins();
            EarnCoinActivity b = Robolectric.buildActivity(EarnCoinActivity.class).setup().get();
            tap(b, "videoad");
            StartTest.idleUntil(() -> JobsTest.coins() != outside);
            assertEquals(outside + 25, JobsTest.coins()); // the stand-in's videoad reward
            Dialog collected = ShadowDialog.getLatestDialog();
            assertTrue(collected instanceof LayoutDialog);
            assertEquals(b.getString(R.string._you_collected_n_coins, 25),
                    ((TextView) collected.findViewById(R.id.desc)).getText().toString());
        } finally {
            System.clearProperty("api.country");
            DataRepository.INSTANCE.setIranian(true);
        }
    }

    @Test
    public void aSpendTheStandInRefusesOpensNothingAndTheBalanceIsTheStandInsOwn() throws Exception {
        MainActivity main = JobsTest.start();
        SearchFragment f = HomeJobsTest.search(main, "فارسی اول");
        // The coins are spent elsewhere: the app still holds the old balance, so its hasCoins(3) gate lets the tap through.
        int spent = JobsTest.coins() - 2;
        DataRepository.INSTANCE.getApi().updateCoinsForContent(DataRepository.INSTANCE.getToken(), spent, "0").execute();
        assertTrue(JobsTest.coins() >= 3);
        while (shadowOf(main).getNextStartedActivity() != null) { } // launches queued before this step
        f.getAdapter().listener.invoke(f.getAdapter().getItem(0), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartTest.idleUntil(() -> JobsTest.coins() == 2);
        assertEquals(2, JobsTest.coins());
        assertEquals("not enough coins", ShadowToast.getTextOfLatestToast()); // the stand-in's refusal
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
