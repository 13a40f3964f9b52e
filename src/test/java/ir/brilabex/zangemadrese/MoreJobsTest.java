package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.DataRepository;
import app.fragment.adapter.ItemListAdapter;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.NotificationItem;
import ir.brilabex.zangemadrese.data.model.book.BookDetails;
import ir.brilabex.zangemadrese.data.model.book.BookModel;
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;
import ir.brilabex.zangemadrese.ui.activities.LibraryActivity;
import ir.brilabex.zangemadrese.ui.activities.NotificationInfoActivity;
import ir.brilabex.zangemadrese.ui.activities.NotificationsActivity;
import ir.brilabex.zangemadrese.ui.activities.PurchaseBookActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notifications, library and coin-collect jobs, each after the start has loaded the user from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {
    @BeforeClass
    public static void startServer() throws Exception { StartTest.startServer(); }

    static RecyclerView list(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0 ? (RecyclerView) v : null;
    }

    @Test
    public void aTappedNotificationIsMarkedReadAndOpensItsDetails() throws Exception {
        JobsTest.start();
        NotificationsActivity a = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        StartTest.idleUntil(() -> list(a, R.id.list_view) != null);
        ItemListAdapter<?, NotificationItem> adapter = (ItemListAdapter<?, NotificationItem>) list(a, R.id.list_view).getAdapter();
        String token = DataRepository.INSTANCE.getToken();
        assertEquals(DataRepository.INSTANCE.getApi().getUserMessages(token).execute().body().getMessages().size(), adapter.getItemCount());
        NotificationItem item = adapter.getItem(0);
        assertTrue(item.isUnread());
        while (shadowOf(a).getNextStartedActivity() != null) ; // the start's own launches
        adapter.listener.invoke(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("app-config.xml", 0).getBoolean("priv-" + item.getId() + "-read", false));
        assertFalse(item.isUnread());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NotificationInfoActivity.class.getName(), next.getComponent().getClassName());
        NotificationInfoActivity info = Robolectric.buildActivity(NotificationInfoActivity.class, next).setup().get();
        assertEquals(item.getTitle(), ((TextView) info.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void theDigitalTabListsTheStandInsBooksAndABookTapOpensItsPurchase() throws Exception {
        JobsTest.start();
        LibraryActivity a = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        StartTest.idleUntil(() -> list(a, R.id.recycler_view) != null);
        ItemListAdapter<?, BookModel> books = (ItemListAdapter<?, BookModel>) list(a, R.id.recycler_view).getAdapter();
        assertEquals(DataRepository.INSTANCE.getApi().getBooks("2957").execute().body().size(), books.getItemCount());
        BookModel book = books.getItem(0);
        while (shadowOf(a).getNextStartedActivity() != null) ; // the start's own launches
        books.listener.invoke(book, 0);
        StartTest.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PurchaseBookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(book.getId(), ((BookDetails) next.getSerializableExtra("_details")).getId());
    }

    @Test
    public void instagramCoinsAreCollectedOnceThroughEarnCoin() throws Exception {
        JobsTest.start();
        int before = JobsTest.coins();
        EarnCoinActivity a = Robolectric.buildActivity(EarnCoinActivity.class).setup().get();
        RecyclerView sources = a.findViewById(R.id.recycler_view);
        ItemListAdapter<?, EarnCoinActivity.CoinSource> adapter = (ItemListAdapter<?, EarnCoinActivity.CoinSource>) sources.getAdapter();
        int row = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItem(i).getKey().equals("instagram")) row = i;
        EarnCoinActivity.CoinSource instagram = adapter.getItem(row);
        adapter.listener.invoke(instagram, row);
        StartTest.idleUntil(() -> JobsTest.coins() != before);
        assertEquals(before + 25, JobsTest.coins()); // the instagram prize EarnCoinActivity promises
        assertTrue(DataRepository.INSTANCE.getPreferences().getBoolean("coin-collected-instagram", false));
        adapter.listener.invoke(instagram, row);
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertEquals(before + 25, JobsTest.coins());
    }
}
