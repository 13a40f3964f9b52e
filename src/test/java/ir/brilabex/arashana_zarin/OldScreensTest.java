package ir.brilabex.arashana_zarin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiStub;
import ir.brilabex.arashana_zarin.Activities.AmoozeshActivity;
import ir.brilabex.arashana_zarin.Activities.InboxActivity;
import ir.brilabex.arashana_zarin.Activities.QuestionsActivity;
import ir.brilabex.arashana_zarin.Activities.UserStatisticeActivity;
import ir.brilabex.arashana_zarin.Dialog.RegisterDialog;
import ir.brilabex.arashana_zarin.other.SessionManager;

import java.util.function.BooleanSupplier;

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
public class OldScreensTest {
    private ApiStub server;

    @Before
    public void startServer() throws Exception {
        server = ApiStub.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** Runs the main looper until the condition holds (the stand-in answers on OkHttp's threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static int items(Activity activity, int recyclerId) {
        RecyclerView list = activity.findViewById(recyclerId);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static Intent education() {
        return new Intent(RuntimeEnvironment.getApplication(), AmoozeshActivity.class)
                .putExtra("Grade", "کلاس اول").putExtra("CategoryId", "2615").putExtra("Kind", "آموزش");
    }

    @Test
    public void educationListsTheLessonsOfTheGradeAndCachesThem() throws Exception {
        Activity activity = Robolectric.buildActivity(AmoozeshActivity.class, education()).setup().get();
        waitFor(() -> items(activity, R.id.month_recycler) > 0);
        int lessons = items(activity, R.id.month_recycler);
        try (core.app.database.AppInitializer cache = new core.app.database.AppInitializer(activity)) {
            assertEquals(lessons, cache.getLessons().size());
        }
    }

    @Test
    public void educationOfflineShowsTheConnectionError() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(AmoozeshActivity.class, education()).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errorConention_Layout).getVisibility());
        assertEquals(-1, items(activity, R.id.month_recycler));
    }

    @Test
    public void anExamAnswerIsCheckedOnlyOnceOneIsPicked() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UserStatisticeActivity.class)
                .putExtra("token", "C2-W1").putExtra("description", "ریاضی");
        Activity statistics = Robolectric.buildActivity(UserStatisticeActivity.class, start).setup().get();
        waitFor(() -> ((TextView) statistics.findViewById(R.id.azmoon_title)).length() > 0);
        statistics.findViewById(R.id.azmoon_ContinueBtn).performClick();
        Intent next = shadowOf(statistics).getNextStartedActivity();

        Activity questions = Robolectric.buildActivity(QuestionsActivity.class, next).setup().get();
        waitFor(() -> ((TextView) questions.findViewById(R.id.question_text)).length() > 0);
        questions.findViewById(R.id.question_send).performClick();
        assertEquals(questions.getString(R.string.pleas_check_answer), ShadowToast.getTextOfLatestToast());

        questions.findViewById(R.id.answer1_Layout).performClick();
        questions.findViewById(R.id.question_send).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.answerDialog_Title);
        assertEquals(questions.getString(R.string.true_answer), title.getText().toString());
    }

    @Test
    public void questionsWithoutAMobileNumberClose() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), QuestionsActivity.class).putExtra("Qtoken", "C2-W1");
        assertTrue(Robolectric.buildActivity(QuestionsActivity.class, start).setup().get().isFinishing());
    }

    @Test
    public void inboxListsTheMessages() throws Exception {
        Activity activity = Robolectric.buildActivity(InboxActivity.class).setup().get();
        waitFor(() -> items(activity, R.id.inbox_recycle) > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.inboxProgress).getVisibility());
    }

    @Test
    public void registerRefusesANumberNotStarting09AndVerifiesWithTheRightCode() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RegisterDialog dialog = new RegisterDialog(activity);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.edt_input_number_dialog_register)).setText("08123456789");
        dialog.findViewById(R.id.btn_ok_dialog_register).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("شماره موبایل وارد شده صحیح نمی باشد.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_two_dialog_register).getVisibility());

        ((EditText) dialog.findViewById(R.id.edt_input_number_dialog_register)).setText("09123456789");
        dialog.findViewById(R.id.btn_ok_dialog_register).performClick();
        waitFor(() -> dialog.findViewById(R.id.layout_two_dialog_register).getVisibility() == View.VISIBLE);
        ((EditText) dialog.findViewById(R.id.edt_input_token_dialog_register)).setText("12345");
        dialog.findViewById(R.id.btn_final_ok_dialog_register).performClick();
        waitFor(() -> !dialog.isShowing());
        assertTrue(new SessionManager(activity).isLoggedIn());
        assertEquals("09123456789", SessionManager.userId);
    }
}
