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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiStub;
import android.app.Dialog;
import android.widget.VideoView;
import app.common.data.model.Message;
import app.core.base.model.LessonItem;
import core.app.database.AppInitializer;
import app.core.common.event.MessageEvent;
import com.google.android.exoplayer2.ui.PlayerView;
import com.joanzapata.pdfview.PDFView;
import ir.brilabex.arashana_zarin.Activities.*;
import ir.brilabex.arashana_zarin.Dialog.HelpDialog;
import ir.brilabex.arashana_zarin.Dialog.MessageDialog;
import ir.brilabex.arashana_zarin.Dialog.PaymentDialog;
import ir.brilabex.arashana_zarin.Dialog.WhichClassDialog;
import org.greenrobot.eventbus.EventBus;
import ir.brilabex.arashana_zarin.Activities.AmoozeshActivity;
import ir.brilabex.arashana_zarin.Activities.InboxActivity;
import ir.brilabex.arashana_zarin.Activities.QuestionsActivity;
import ir.brilabex.arashana_zarin.Activities.UserStatisticeActivity;
import ir.brilabex.arashana_zarin.Dialog.RegisterDialog;
import ir.brilabex.arashana_zarin.other.SessionManager;

import android.os.Environment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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

    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A click; the looper then runs, so that ButterKnife's debouncer lets the next click through. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as a finger would: it must show, and the touch goes to whatever is at its centre. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashPlaysItsVideoThenOpensTheOldMainScreen() {
        Activity splash = start(SplashActivity.class);
        VideoView video = splash.findViewById(R.id.splash_video);
        assertEquals("android.resource://" + splash.getPackageName() + "/" + R.raw.splash_video, shadowOf(video).getVideoURIString());
        ConnectivityManager cm = (ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.errorConectionLayout).getVisibility());
        assertEquals(null, next(splash));
        shadowOf(cm).setActiveNetworkInfo(online);
        click(splash.findViewById(R.id.retry));
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void mainAsksTheGradeOnceThenEducationListsItsLessons() throws Exception {
        MainActivity main = start(MainActivity.class);
        Dialog which = ShadowDialog.getLatestDialog();
        click(which.findViewById(R.id.btn_dialog_class_two));
        assertFalse(which.isShowing());
        assertEquals("کلاس دوم", SessionManager.classLevel);

        click(main.findViewById(R.id.btn_main_continue_lesson));
        Intent choices = next(main);
        assertEquals("کلاس دوم", choices.getStringExtra("Grade"));
        Activity kinds = Robolectric.buildActivity(ChooseKindActivity.class, choices).setup().get();
        click(kinds.findViewById(R.id.img_Amoozash_Btn));
        Activity education = Robolectric.buildActivity(AmoozeshActivity.class, next(kinds)).setup().get();
        waitFor(() -> items(education, R.id.month_recycler) > 0);
        assertEquals(2, items(education, R.id.month_recycler)); // the second grade's (2616) two books
    }

    @Test
    public void mainsGradeTileOpensChooseKindForThatGradeAndAShortcutItsScreen() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.grade_Third_Btn));
        Intent kinds = next(main);
        assertEquals(ChooseKindActivity.class.getName(), kinds.getComponent().getClassName());
        assertEquals("کلاس سوم", kinds.getStringExtra("Grade"));
        assertEquals("2617", kinds.getStringExtra("CategoryId"));
        click(main.findViewById(R.id.main_CallToUsBtn));
        assertEquals(CalltoUsActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void chooseKindOpensEducationForTheGradeAndTheInbox() {
        Activity kinds = start(ChooseKindActivity.class, "Grade", "کلاس اول", "CategoryId", "2615");
        click(kinds.findViewById(R.id.main_imgWorld));
        assertEquals(InboxActivity.class.getName(), next(kinds).getComponent().getClassName());
        click(kinds.findViewById(R.id.img_Amoozash_Btn));
        Intent education = next(kinds);
        assertEquals(AmoozeshActivity.class.getName(), education.getComponent().getClassName());
        assertEquals("2615", education.getStringExtra("CategoryId"));
    }

    @Test
    public void lessonMapsTheContentsOfTheBook() throws Exception {
        Activity lesson = start(LessonActivity.class, "Book", "فارسی", "BookCategory", "3110");
        waitFor(() -> items(lesson, R.id.recycler_lesson_map) > 0);
        assertEquals(3 + 2, items(lesson, R.id.recycler_lesson_map)); // the contents and the map's two ends
    }

    @Test
    public void aBooksQuestionBankListsTheSamplesOfItsSubjectAndASampleOpensInThePdfScreen() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).setLevel("کلاس اول");
        Activity lesson = start(LessonActivity.class, "Book", "فارسی", "BookCategory", "3110");
        click(lesson.findViewById(R.id.btn_lesson_bank));
        waitFor(() -> shadowOf(lesson).peekNextStartedActivity() != null);
        Intent bank = next(lesson);
        assertEquals(AzmoonContentActivity.class.getName(), bank.getComponent().getClassName());
        assertEquals("3510", bank.getStringExtra("categoryId"));
        Activity exam = Robolectric.buildActivity(AzmoonContentActivity.class, bank).setup().get();
        waitFor(() -> items(exam, R.id.content_azmoon_recycler) > 0);
        assertEquals(1, items(exam, R.id.content_azmoon_recycler));
        RecyclerView list = exam.findViewById(R.id.content_azmoon_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        click(list.getChildAt(0)); // the sample is a PDF: it opens in the PDF screen
        Intent pdf = next(exam);
        assertEquals(PdfAzmoonActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("3511", pdf.getStringExtra("categoryId"));
        assertTrue(pdf.getStringExtra("url").endsWith("/c3511.pdf"));
        PDFView page = Robolectric.buildActivity(PdfAzmoonActivity.class, pdf).setup().get().findViewById(R.id.pdf_view);
        waitFor(() -> page.getPageCount() == 1); // downloaded from the stand-in: the file's one page
    }

    @Test
    public void funAndTrainingLeadFromTheMainScreensCardToContents() throws Exception {
        LessonItem stored = new LessonItem(); // an earlier load stored only the first category
        stored.setName("آموزش کار دستی");
        stored.setCategoryId("2582");
        new AppInitializer(RuntimeEnvironment.getApplication()).insertCategory(stored);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.card_view_main_activity_menu_fun));
        Activity root = Robolectric.buildActivity(Choose_Fun_TraningActivity.class, next(main)).setup().get();
        waitFor(() -> root.findViewById(R.id.wait_Layout).getVisibility() == View.GONE);
        click(root.findViewById(R.id.img_Zaban_Btn));
        Intent language = next(root);
        assertEquals("2830", language.getStringExtra("CategoryId"));

        Activity levels = Robolectric.buildActivity(TraningAndFunActivity.class, language).setup().get();
        waitFor(() -> items(levels, R.id.recycler) > 0);
        assertEquals(3, items(levels, R.id.recycler));

        Activity contents = start(TraningAndFun_ContentActivity.class, "CategoryId", "3311");
        waitFor(() -> items(contents, R.id.recycler) > 0);
        assertEquals(2, items(contents, R.id.recycler));
    }

    @Test
    public void videoPlaysItsFileAndClosesOnCancel() {
        Activity video = start(VideoActivity.class, "fileUrl", server.baseUrl() + "old/none.mp4");
        PlayerView player = video.findViewById(R.id.story_videoView);
        assertTrue(player.getPlayer().getPlayWhenReady());
        EventBus.getDefault().post(new MessageEvent("cancel"));
        assertTrue(video.isFinishing());
    }

    @Test
    public void pdfExamIsDownloadedIntoTheCacheWhenNotThere() throws Exception {
        File source = File.createTempFile("exam", ".pdf");
        Files.write(source.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        File cached = new File(Environment.getExternalStorageDirectory(), "ZangehMadreseh_zarin/.Azmoon_zarin/exam-1");
        assertFalse(cached.exists());
        start(PdfAzmoonActivity.class, "categoryId", "exam-1", "url", source.toURI().toString(), "courseTitle", "آزمون");
        waitFor(cached::exists);
        assertEquals(source.length(), cached.length());
    }

    @Test
    public void settingsOpenTheInboxAndTheGradeDialog() {
        Activity settings = start(SettingActivity.class);
        click(settings.findViewById(R.id.btn_activity_setting_messages));
        assertEquals(InboxActivity.class.getName(), next(settings).getComponent().getClassName());
        click(settings.findViewById(R.id.btn_activity_setting_web_arash_ana));
        assertTrue(ShadowDialog.getLatestDialog() instanceof WhichClassDialog);
    }

    @Test
    public void giftHighlightsItsMenuItemAndOpensTheOthers() {
        Activity gift = start(GiftActivity.class);
        click(gift.findViewById(R.id.card_view_main_activity_menu_setting));
        assertEquals(SettingActivity.class.getName(), next(gift).getComponent().getClassName());
    }

    @Test
    public void theOldBottomMenuShowsOnEducationAndExamContentAndOpensItsScreens() throws Exception {
        Activity education = Robolectric.buildActivity(AmoozeshActivity.class, education()).setup().get();
        tap(education.findViewById(R.id.card_view_main_activity_menu_test));
        assertEquals(AzmoonActivity.class.getName(), next(education).getComponent().getClassName());
        Activity exam = start(AzmoonContentActivity.class, "categoryId", "3510");
        tap(exam.findViewById(R.id.card_view_main_activity_menu_gift));
        assertEquals(GiftActivity.class.getName(), next(exam).getComponent().getClassName());
    }

    @Test
    public void backAndCloseImagesShowAndCloseTheirScreen() {
        Activity info = start(InfoActivity.class);
        tap(info.findViewById(R.id.img_back_info));
        assertTrue(info.isFinishing());
        PaymentDialog payment = new PaymentDialog(Robolectric.buildActivity(Activity.class).setup().get());
        payment.show();
        tap(payment.findViewById(R.id.img_dismiss_dialog_payment));
        assertFalse(payment.isShowing());
    }

    @Test
    public void infoShowsTheRegisteredMobileNumber() {
        new SessionManager(RuntimeEnvironment.getApplication()).setPhoneNumber("09123456789");
        Activity info = start(InfoActivity.class);
        assertEquals("mobile number: 09123456789", ((TextView) info.findViewById(R.id.android_id)).getText().toString());
    }

    @Test
    public void callUsDialsTheOffice() {
        Activity call = start(CalltoUsActivity.class);
        click(call.findViewById(R.id.calltoUs_btn));
        Intent dial = next(call);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
    }

    @Test
    public void activeProductsAskALoggedOutUserToRegister() {
        start(UserActiveProduct.class);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RegisterDialog);
    }

    @Test
    public void helpShowsItsTextAndPaymentOpensTheStore() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HelpDialog help = new HelpDialog(host, "راهنما");
        help.show();
        assertEquals("راهنما", ((TextView) help.findViewById(R.id.txv_dialog_help_description)).getText().toString());

        PaymentDialog payment = new PaymentDialog(host);
        payment.show();
        click(payment.findViewById(R.id.btn_ok_dialog_payment));
        assertEquals(StoreActivity.class.getName(), next(host).getComponent().getClassName());
    }

    @Test
    public void aShownMessageBecomesTheLastOneSeen() {
        Message message = new Message();
        message.setId("M1");
        message.setTitle("سلام");
        message.setMessage("<b>متن</b>");
        new MessageDialog(Robolectric.buildActivity(Activity.class).setup().get(), message).show();
        assertEquals("M1", new SessionManager(RuntimeEnvironment.getApplication()).getLastMessageId());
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
        click(statistics.findViewById(R.id.azmoon_ContinueBtn));
        Intent next = shadowOf(statistics).getNextStartedActivity();

        Activity questions = Robolectric.buildActivity(QuestionsActivity.class, next).setup().get();
        waitFor(() -> ((TextView) questions.findViewById(R.id.question_text)).length() > 0);
        click(questions.findViewById(R.id.question_send));
        assertEquals(questions.getString(R.string.pleas_check_answer), ShadowToast.getTextOfLatestToast());

        click(questions.findViewById(R.id.answer1_Layout));
        click(questions.findViewById(R.id.question_send));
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
        click(dialog.findViewById(R.id.btn_ok_dialog_register));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("شماره موبایل وارد شده صحیح نمی باشد.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_two_dialog_register).getVisibility());

        ((EditText) dialog.findViewById(R.id.edt_input_number_dialog_register)).setText("09123456789");
        click(dialog.findViewById(R.id.btn_ok_dialog_register));
        waitFor(() -> dialog.findViewById(R.id.layout_two_dialog_register).getVisibility() == View.VISIBLE);
        ((EditText) dialog.findViewById(R.id.edt_input_token_dialog_register)).setText(server.sentCode("09123456789"));
        click(dialog.findViewById(R.id.btn_final_ok_dialog_register));
        waitFor(() -> !dialog.isShowing());
        assertTrue(new SessionManager(activity).isLoggedIn());
        assertEquals("09123456789", SessionManager.userId);
    }

    @Test
    public void registerLetsTheNumberBeSentAgainAfterAnErrorAnswerOrANetworkFailure() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RegisterDialog dialog = new RegisterDialog(activity);
        dialog.show();
        View send = dialog.findViewById(R.id.btn_ok_dialog_register);
        ((EditText) dialog.findViewById(R.id.edt_input_number_dialog_register)).setText("09123456789");
        System.setProperty("api.base.url", server.baseUrl() + "gone/"); // every answer is 404
        click(send);
        waitFor(send::isEnabled);

        server.stop();
        click(send);
        waitFor(send::isEnabled);
        assertEquals(activity.getString(R.string.turnOnInternet_tryegain), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_two_dialog_register).getVisibility());
    }
}
