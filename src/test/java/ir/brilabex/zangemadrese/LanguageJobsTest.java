package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.DataRepository;
import app.fragment.adapter.ItemListAdapter;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.model.RemoteContent;
import ir.brilabex.zangemadrese.data.model.RemoteProduct;
import app.ui.adapter.CompetitionState;
import ir.brilabex.zangemadrese.ui.activities.ArashAnaActivity;
import ir.brilabex.zangemadrese.ui.activities.LessonActivity;
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity;
import ir.brilabex.zangemadrese.ui.activities.LanguageShortcutsActivity;
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity;
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import ir.brilabex.zangemadrese.ui.activities.WeeklyScheduleActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Paid entertainment, the weekly schedule and the language shortcuts, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobsTest {
    @BeforeClass
    public static void startServer() throws Exception { StartTest.startServer(); }

    /** The entertainment screen that a home column opens, with its first category tapped. */
    static EntertainmentActivity firstCategoryOf(MainActivity main, String column) throws Exception {
        HomeJobsTest.tapColumn(main, column);
        EntertainmentActivity a = Robolectric.buildActivity(EntertainmentActivity.class,
                LessonJobsTest.started(main, EntertainmentActivity.class)).setup().get();
        RecyclerView cats = a.findViewById(R.id.cats_list_view);
        StartTest.idleUntil(() -> cats.getAdapter() != null && cats.getAdapter().getItemCount() > 0);
        ItemListAdapter<?, Object> roots = (ItemListAdapter<?, Object>) cats.getAdapter();
        roots.listener.invoke(roots.getItem(0), 0);
        return a;
    }

    /** The category's videos, once the entertainment screen has listed them. */
    static ItemListAdapter<?, RemoteContent> videosOf(EntertainmentActivity a) throws Exception {
        RecyclerView all = a.findViewById(R.id.show_all_list_view);
        StartTest.idleUntil(() -> all.getAdapter() != null);
        return (ItemListAdapter<?, RemoteContent>) all.getAdapter();
    }

    @Test
    public void theWaterAndMirrorColumnsLockedVideoOpensPurchaseForItsCategorysSku() throws Exception {
        MainActivity main = JobsTest.start();
        EntertainmentActivity a = firstCategoryOf(main, "آب و آینه");
        ItemListAdapter<?, RemoteContent> videos = videosOf(a);
        videos.listener.invoke(videos.getItem(1), 1); // locked: only the first is free
        Intent next = LessonJobsTest.started(a, PurchaseActivity.class);
        assertNotNull("purchase opens", next);
        assertEquals("sku-abvaayeneh", ((RemoteProduct) next.getSerializableExtra("product")).getName());
    }

    @Test
    public void aWaterAndMirrorVideoShowsTheCategorysRandomContentsAsRecommended() throws Exception {
        MainActivity main = JobsTest.start();
        EntertainmentActivity a = firstCategoryOf(main, "آب و آینه");
        ItemListAdapter<?, RemoteContent> videos = videosOf(a);
        videos.listener.invoke(videos.getItem(0), 0); // the free one
        VideoLessonActivity v = Robolectric.buildActivity(VideoLessonActivity.class,
                LessonJobsTest.started(a, VideoLessonActivity.class)).setup().get();
        ViewGroup sections = v.findViewById(R.id.sections_container);
        String header = v.getString(R.string.recommended_videos);
        View[] found = new View[1];
        StartTest.idleUntil(() -> {
            for (int i = 0; i < sections.getChildCount(); i++)
                if (header.equals(((TextView) sections.getChildAt(i).findViewById(R.id.section_header)).getText().toString()))
                    found[0] = sections.getChildAt(i);
            return found[0] != null;
        });
        assertNotNull("the recommended section shows", found[0]);
        RecyclerView.Adapter<?> list = ((RecyclerView) found[0].findViewById(R.id.list_view)).getAdapter();
        assertEquals(videos.getItemCount(), list.getItemCount());
    }

    /** Opens the weekly schedule from its home column, on Monday (day 2). */
    static WeeklyScheduleActivity openSchedule(MainActivity main) throws Exception {
        HomeJobsTest.tapColumn(main, "برنامه هفتگی");
        WeeklyScheduleActivity a = Robolectric.buildActivity(WeeklyScheduleActivity.class,
                LessonJobsTest.started(main, WeeklyScheduleActivity.class)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        selectDay(a, 2);
        return a;
    }

    static void selectDay(WeeklyScheduleActivity a, int day) {
        RecyclerView days = a.findViewById(R.id.week_days_list_view);
        ((ItemListAdapter<?, Integer>) days.getAdapter()).listener.invoke(day, day); // 7, 1, 2, ...: days 1 to 5 at their own index
    }

    static WeeklyScheduleActivity openEditor(WeeklyScheduleActivity a) throws Exception {
        a.findViewById(R.id.add_weekly_schedule_button).performClick();
        Intent edit = LessonJobsTest.started(a, WeeklyScheduleActivity.class);
        assertTrue(edit.getBooleanExtra("edit-mode", false));
        WeeklyScheduleActivity e = Robolectric.buildActivity(WeeklyScheduleActivity.class, edit).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return e;
    }

    static void pick(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void save(WeeklyScheduleActivity editor, WeeklyScheduleActivity schedule) throws Exception {
        editor.findViewById(R.id.confirm_button).performClick();
        StartTest.idleUntil(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(schedule).receiveResult(editor.getIntent(), Activity.RESULT_OK, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static RecyclerView lessons(Activity a) { return laidOut(a.findViewById(R.id.lessons_list_view)); }

    /** The list laid out tall enough to hold its rows (the host draws no frames of its own here). */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list;
    }

    @Test
    public void theWeeklyScheduleAddsABookAtABellKeepsItForThatDayAndDeletesItOnConfirm() throws Exception {
        MainActivity main = JobsTest.start();
        DataRepository.userClassLiveData.setValue(new MenuEntity("2615", "2614", "پایه اول", "", 1, "sku-01"));
        WeeklyScheduleActivity schedule = openSchedule(main);
        WeeklyScheduleActivity editor = openEditor(schedule);
        editor.findViewById(R.id.add_book).performClick();
        StartTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        pick(1); // the second book of the class's menu (2615: ریاضی)
        pick(2); // the third bell
        RecyclerView added = lessons(editor);
        assertEquals(1, added.getAdapter().getItemCount());
        save(editor, schedule);

        // The screen opened again shows the saved book on that day, at its bell, and nothing on another day.
        WeeklyScheduleActivity again = openSchedule(main);
        StartTest.idleUntil(() -> lessons(again).getAdapter() != null);
        RecyclerView shown = lessons(again);
        assertEquals(1, shown.getAdapter().getItemCount());
        View row = shown.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ریاضی", ((TextView) row.findViewById(R.id.book_name)).getText().toString());
        assertEquals(again.getResources().getStringArray(R.array.bells)[2], ((TextView) row.findViewById(R.id.bell_number)).getText().toString());
        selectDay(again, 3);
        StartTest.idleUntil(() -> again.findViewById(R.id.empty_state_panel).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, again.findViewById(R.id.empty_state_panel).getVisibility());
        selectDay(again, 2);

        // Deleting asks first; the confirmed delete, once saved, empties that day.
        WeeklyScheduleActivity editor2 = openEditor(again);
        StartTest.idleUntil(() -> lessons(editor2).getAdapter() != null && lessons(editor2).getAdapter().getItemCount() > 0);
        lessons(editor2).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.book_title).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(editor2.getString(R.string.delete_book_schedule_question), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, lessons(editor2).getAdapter().getItemCount());
        save(editor2, again);
        StartTest.idleUntil(() -> again.findViewById(R.id.empty_state_panel).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, again.findViewById(R.id.empty_state_panel).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.lessons_list_view).getVisibility());
    }

    @Test
    public void theShortcutsGameRowIsRefusedUntilTheLessonIsFullyViewedThenOpensTheQuizReview() throws Exception {
        LessonActivity map = LessonJobsTest.languageRoadMap();
        ItemListAdapter<?, Object> tiles = LessonJobsTest.tiles(map);
        tiles.listener.invoke(tiles.getItem(0), 0); // "Hello", a free tile
        Intent open = LessonJobsTest.started(map, LanguageShortcutsActivity.class);
        LanguageShortcutsActivity a = Robolectric.buildActivity(LanguageShortcutsActivity.class, open).setup().get();
        RecyclerView list = a.findViewById(R.id.list_view);
        StartTest.idleUntil(() -> list.getAdapter() != null);
        CompetitionState rows = (CompetitionState) list.getAdapter();
        int game = rows.getItemCount() - 1;
        assertEquals("story", rows.getItem(0).getType());
        assertEquals("game", rows.getItem(game).getType());
        rows.listener.invoke(rows.getItem(game), game);
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.take_quiz_condition_msg), ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, LessonJobsTest.started(a, QuizReviewActivity.class));

        // Each of the lesson's videos watched to its end, the game opens the quiz review.
        for (int i = 0; i < game; i++) {
            rows.listener.invoke(rows.getItem(i), i);
            LessonJobsTest.playToEnd(Robolectric.buildActivity(VideoLessonActivity.class,
                    LessonJobsTest.started(a, VideoLessonActivity.class)).setup().get());
        }
        rows.listener.invoke(rows.getItem(game), game);
        Intent[] review = new Intent[1];
        StartTest.idleUntil(() -> (review[0] = LessonJobsTest.started(a, QuizReviewActivity.class)) != null);
        assertNotNull("the quiz review opens", review[0]);
    }
}
