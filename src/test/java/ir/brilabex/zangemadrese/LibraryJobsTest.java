package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.ads.DataRepository;
import app.ads2.PlayerSession;
import app.fragment.adapter.ItemListAdapter;
import app.library.content.MyBooksTab;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.book.BookModel;
import ir.brilabex.zangemadrese.ui.activities.AuthenticateActivity;
import ir.brilabex.zangemadrese.ui.activities.LibraryActivity;
import ir.brilabex.zangemadrese.ui.activities.PurchaseBookActivity;
import ir.brilabex.zangemadrese.ui.fragments.library.LibrariesFragment;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The library's jobs left after MoreJobsTest: My Books with its login, an owned book, an unowned one. */
@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {
    @BeforeClass
    public static void startServer() throws Exception { StartTest.startServer(); }

    /** A user of the test's own who has bought the book on the stand-in, then a start that loads the user's books. */
    static void startOwning(String bookId) throws Exception {
        JobsTest.start();
        String token = DataRepository.INSTANCE.getToken();
        String faktor = DataRepository.INSTANCE.getApi().createBookFactor(bookId, token).execute().body().getResult().getFaktorToken();
        StartTest.server.setPaidForTest("REF-1");
        DataRepository.INSTANCE.getApi().confirmBookFactor(faktor, "REF-1").execute();
        StartTest.splashToMain(); // the same user (the token is kept): booksofuser now lists the book
    }

    /** The library's page (0 My Books, 1 Podcast, 2 Physical, 3 Digital) once its fragment has a view. */
    static Fragment page(LibraryActivity a, int index) throws InterruptedException {
        LibrariesFragment libraries = (LibrariesFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((ViewPager2) libraries.requireView().findViewById(R.id.view_pager)).setCurrentItem(index, false);
        Fragment[] found = new Fragment[1];
        StartTest.idleUntil(() -> (found[0] = libraries.getChildFragmentManager().findFragmentByTag("f" + index)) != null
                && found[0].getView() != null);
        return found[0];
    }

    /** Taps the page's first book: the started PurchaseBookActivity, built. */
    static ActivityController<PurchaseBookActivity> openFirstBook(LibraryActivity a, Fragment page) throws InterruptedException {
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        StartTest.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        ItemListAdapter<?, BookModel> books = (ItemListAdapter<?, BookModel>) list.getAdapter();
        while (shadowOf(a).getNextStartedActivity() != null) ; // the start's own launches
        books.listener.invoke(books.getItem(0), 0);
        StartTest.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PurchaseBookActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PurchaseBookActivity.class, next).setup();
    }

    @Test
    public void myBooksAsksForLoginThenListsTheUsersBooks() throws Exception {
        startOwning("B2");
        DataRepository.INSTANCE.getPreferences().edit().putBoolean("verified", false).commit();
        LibraryActivity a = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        Fragment mine = page(a, 0);
        assertTrue(((LibrariesFragment.LibraryContentFragment) mine).getContent() instanceof MyBooksTab);
        RecyclerView list = mine.requireView().findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, mine.requireView().findViewById(R.id.login_state_layout).getVisibility());
        assertNull(list.getAdapter());
        while (shadowOf(a).getNextStartedActivity() != null) ;
        mine.requireView().findViewById(R.id.login_button).performClick();
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(AuthenticateActivity.class.getName(), login.getComponent().getClassName());
        // The login (StoreJobsTest's) verifies the user and answers OK.
        DataRepository.INSTANCE.getPreferences().edit().putBoolean("verified", true).commit();
        shadowOf(a).receiveResult(login, Activity.RESULT_OK, null);
        StartTest.idleUntil(() -> list.getAdapter() != null);
        ItemListAdapter<?, BookModel> books = (ItemListAdapter<?, BookModel>) list.getAdapter();
        assertEquals(1, books.getItemCount());
        assertEquals("B2", books.getItem(0).getId());
        assertEquals(View.GONE, mine.requireView().findViewById(R.id.login_state_layout).getVisibility());
    }

    @Test
    public void anOwnedPodcastShowsThePlayerWhosePlayAndPauseToggle() throws Exception {
        startOwning("B4");
        LibraryActivity a = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        PurchaseBookActivity b = openFirstBook(a, page(a, 1)).get();
        assertEquals("B4", b.getBook().getId());
        assertEquals(View.GONE, b.findViewById(R.id.purchase_button).getVisibility());
        assertEquals(View.VISIBLE, b.findViewById(R.id.playerContainer).getVisibility());
        PlayerSession session = b.getPlayer();
        b.findViewById(R.id.togglePlayer).performClick(); // play: the stand-in serves the audio
        for (int i = 0; i < 200 && !session.getPlayer().isPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(session.getPlayer().isPlaying());
        b.findViewById(R.id.togglePlayer).performClick(); // pause
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(session.getPlayer().isPlaying());
        assertFalse(session.getPlayer().getPlayWhenReady());
    }

    @Test
    public void anOwnedDigitalBookOffersItsDownload() throws Exception {
        startOwning("B1");
        LibraryActivity a = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        PurchaseBookActivity b = openFirstBook(a, page(a, 3)).get();
        assertEquals("B1", b.getBook().getId());
        TextView button = b.findViewById(R.id.purchase_button);
        assertEquals(b.getString(R.string.download_book), button.getText().toString());
        button.performClick();
        Intent download = shadowOf(b).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(b.getBook().getFileurl(), download.getDataString());
    }

    @Test
    public void anUnownedBookGoesToTheGatewayAndStaysUnownedWhenUnpaid() throws Exception {
        JobsTest.start();
        DataRepository.INSTANCE.getPreferences().edit().putBoolean("verified", true).commit();
        LibraryActivity a = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        ActivityController<PurchaseBookActivity> c = openFirstBook(a, page(a, 3));
        PurchaseBookActivity b = c.get();
        Intent opened = b.getIntent();
        assertNotNull("an unowned book has a payment handler", b.getPaymentSystem());
        int faktors = StartTest.server.calls("bookcreatefaktor");
        while (shadowOf(b).getNextStartedActivity() != null) ;
        b.findViewById(R.id.purchase_button).performClick();
        Intent[] gw = new Intent[1];
        StartTest.idleUntil(() -> (gw[0] = shadowOf(b).getNextStartedActivity()) != null);
        assertEquals(faktors + 1, StartTest.server.calls("bookcreatefaktor"));
        assertEquals("the gateway is opened", "gateway.example", gw[0].getData().getHost());
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("book://book?Authority=" + gw[0].getData().getLastPathSegment() + "&Status=NOK"));
        assertEquals(PurchaseBookActivity.class.getName(), b.getPackageManager().resolveActivity(back, 0).activityInfo.name);
        c.pause();
        c.newIntent(back);
        c.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        StartTest.idleUntil(() -> b.getPaymentSystem().getStatus().getValue() != null);
        assertTrue(b.getPaymentSystem().getStatus().getValue().isFailure());
        assertFalse(b.isFinishing());
        // Still unowned: the screen opened again offers the purchase, and the stand-in lists no book of the user's.
        PurchaseBookActivity again = Robolectric.buildActivity(PurchaseBookActivity.class, opened).setup().get();
        assertNotNull(again.getPaymentSystem());
        assertEquals("[]", PurchaseJobsTest.get("booksofuser/" + DataRepository.INSTANCE.getToken()));
    }
}
