package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.DataRepository;
import app.fragment.adapter.ItemListAdapter;
import app.ui.dialog.LayoutDialog;
import app.ui.fragments.SearchFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.model.RemoteContent;
import ir.brilabex.zangemadrese.ui.activities.EarnCoinActivity;
import ir.brilabex.zangemadrese.ui.activities.LibraryActivity;
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity;
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity;
import ir.brilabex.zangemadrese.ui.activities.LessonActivity;
import ir.brilabex.zangemadrese.data.model.RoadMapItem;
import ir.brilabex.zangemadrese.data.model.UserTapTrack;
import org.robolectric.Robolectric;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the home and search tabs and the class picker, from the main screen against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @BeforeClass
    public static void startServer() throws Exception { StartTest.startServer(); }

    static View columnTitled(ViewGroup panel, String title) {
        for (int r = 0; r < panel.getChildCount(); r++) {
            ViewGroup columns = panel.getChildAt(r).findViewById(R.id.container);
            for (int c = 0; c < columns.getChildCount(); c++)
                if (title.contentEquals(((TextView) columns.getChildAt(c).findViewById(R.id.title)).getText()))
                    return columns.getChildAt(c);
        }
        return null;
    }

    /** Taps a home column once appconfig's rows are shown. */
    static void tapColumn(MainActivity main, String title) throws InterruptedException {
        ViewGroup panel = main.findViewById(R.id.content_panel);
        StartTest.idleUntil(() -> panel.getChildCount() > 0);
        columnTitled(panel, title).performClick();
    }

    @Test
    public void homeRowsComeFromAppconfigAndTheLibraryColumnOpensTheLibrary() throws Exception {
        MainActivity main = JobsTest.start();
        ViewGroup panel = main.findViewById(R.id.content_panel);
        StartTest.idleUntil(() -> panel.getChildCount() > 0);
        assertEquals(4, panel.getChildCount()); // the four rows of the stand-in's appconfig
        assertEquals(View.VISIBLE, main.findViewById(R.id.n_scroll_view).getVisibility());
        View library = columnTitled(panel, "کتابخانه");
        assertNotNull(library);
        library.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LibraryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withNoClassTheArashAnaColumnOpensTheClassPickerAndAPickIsStored() throws Exception {
        MainActivity main = JobsTest.start();
        DataRepository.userClassLiveData.setValue(null);
        tapColumn(main, "آرش و آنا");
        StartTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof LayoutDialog);
        LayoutDialog picker = (LayoutDialog) ShadowDialog.getLatestDialog();
        RecyclerView classes = picker.findViewById(R.id.class_recycler_view);
        ItemListAdapter<?, MenuEntity> adapter = (ItemListAdapter<?, MenuEntity>) classes.getAdapter();
        assertTrue(adapter.getItemCount() > 1);
        MenuEntity picked = adapter.getItem(1);
        adapter.listener.invoke(picked, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!picker.isShowing());
        assertEquals(picked.catId, DataRepository.userClassLiveData.getValue().catId);
        assertTrue(DataRepository.INSTANCE.getPreferences().getString("user-cls-entity", "").contains(picked.catId));
    }

    static SearchFragment search(MainActivity main, String query) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.menu_search);
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment f = (SearchFragment) StartTest.shown(main);
        ((TextView) f.requireView().findViewById(R.id.query)).setText(query);
        StartTest.idleUntil(() -> f.getAdapter().getItemCount() > 0);
        return f;
    }

    @Test
    public void aSearchListsTheStandInsMatches() throws Exception {
        MainActivity main = JobsTest.start();
        SearchFragment f = search(main, " فارسی اول ");
        java.util.List<RemoteContent> expected = DataRepository.INSTANCE.getApi().searchContent("فارسی اول").execute().body().getItems();
        assertTrue(expected.size() > 0);
        assertEquals(expected.size(), f.getAdapter().getItemCount());
        for (int i = 0; i < expected.size(); i++)
            assertEquals(expected.get(i).getContentId(), f.getAdapter().getItem(i).getContentId());
    }

    @Test
    public void aLockedResultUnlocksForThreeCoinsAndOpensTheLesson() throws Exception {
        MainActivity main = JobsTest.start();
        int before = JobsTest.coins();
        SearchFragment f = search(main, "فارسی اول");
        RemoteContent first = f.getAdapter().getItem(0);
        f.getAdapter().listener.invoke(first, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartTest.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoLessonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before - 3, JobsTest.coins());
    }

    @Test
    public void withTooFewCoinsAResultTapLeadsToTheEarnCoinScreen() throws Exception {
        MainActivity main = JobsTest.start();
        // The user spends all but 2 coins at the stand-in, then the app refreshes its balance from it.
        String token = DataRepository.INSTANCE.getToken();
        int spent = JobsTest.coins() - 2;
        DataRepository.INSTANCE.getApi().updateCoinsForContent(token, spent, "0").execute();
        DataRepository.INSTANCE.getCoinStatus();
        StartTest.idleUntil(() -> JobsTest.coins() == 2);
        SearchFragment f = search(main, "فارسی اول");
        f.getAdapter().listener.invoke(f.getAdapter().getItem(0), 0);
        AlertDialog noCoins = (AlertDialog) ShadowDialog.getLatestDialog();
        noCoins.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EarnCoinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, JobsTest.coins());
    }

    @Test
    public void aResultUnlockedOnceOpensAgainWithoutCostingMoreCoins() throws Exception {
        MainActivity main = JobsTest.start();
        int before = JobsTest.coins();
        SearchFragment f = search(main, "کاردستی");
        f.getAdapter().listener.invoke(f.getAdapter().getItem(0), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartTest.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertNotNull(LessonJobsTest.started(main, VideoLessonActivity.class));
        // Tapped again, the unlocked result opens at once.
        f.getAdapter().listener.invoke(f.getAdapter().getItem(0), 0);
        assertNotNull(LessonJobsTest.started(main, VideoLessonActivity.class));
        assertEquals(before - 3, JobsTest.coins());
    }

    @Test
    public void theFandoghColumnsCategoryOpensItsBookChooserWhoseBookShowsItsRoadMap() throws Exception {
        MainActivity main = JobsTest.start();
        DataRepository.userClassLiveData.setValue(new MenuEntity("2615", "2614", "اول", "", 0, ""));
        EntertainmentActivity fandogh = LanguageJobsTest.firstCategoryOf(main, "فندق");
        LessonActivity a = LessonJobsTest.chooseBook(fandogh, 0);
        StartTest.idleUntil(() -> LessonJobsTest.tiles(a) != null && ((RoadMapItem) LessonJobsTest.tiles(a).getItem(0)).getContent() != null);
        String book = ((UserTapTrack) a.getIntent().getSerializableExtra("utt")).getLesson().getId();
        assertEquals(DataRepository.INSTANCE.getApi().getContentById(book).execute().body().getItems().get(0).getContentId(),
                ((RoadMapItem) LessonJobsTest.tiles(a).getItem(0)).getContent().getContentId());
    }
}
