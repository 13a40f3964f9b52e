package ir.brilabex.arashana_zarin.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ir.brilabex.arashana_zarin.CustomView.GifImageView;
import ir.brilabex.arashana_zarin.Dialog.WhichClassDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.MenuNavigator;
import ir.brilabex.arashana_zarin.other.NetworkUtil;
import ir.brilabex.arashana_zarin.other.SessionManager;

/** The old main screen: the six grades, the menu, and shortcuts (fun, gift, info, call us). */
public class MainActivity extends AppCompatActivity {
    public static String categoryId = "";
    /** The grades, in the order of their categories (2615 is the first grade's). */
    private static final java.util.List<String> GRADES = java.util.Arrays.asList("کلاس اول", "کلاس دوم", "کلاس سوم", "کلاس چهارم", "کلاس پنجم", "کلاس ششم");
    public static ImageView imgPlay;
    /** Set when the store opened the grade dialog; storeOpened is the same flag under the dialog's name. */
    public static boolean fromStore, storeOpened;

    ImageView trainingFun, gradeFourthBtn, gradeThirdBtn, gradeSecondBtn, gradeFirthBtn, gradeFifthBtn, gradeSixthBtn;
    ImageView mainGiftBtn, mainInfoBtn, mainCallToUsBtn, mainImgWorld, imgHome;
    LinearLayout boardLayout, errorConentionLayout;
    TextView tryToConnection, txvHome;
    GifImageView mainGifGiftBtn, mainGifInfoBtn, mainGifCallToUsBtn, trainingFunGisBtn;
    CardView cardViewEducation, cardViewExam, cardViewFun, cardViewGift, cardViewSetting, cardViewHome;

    /** The screens hand over a second, detached inflation of their layout: nothing of it is shown, so nothing is set up. */
    public static void setupMenu(android.app.Activity activity, View view) {
    }

    public static void initView(android.app.Activity activity, View view) { setupMenu(activity, view); }

    public static void setupLayout(android.app.Activity activity, View view) { setupMenu(activity, view); }

    public static void applyLayout(android.app.Activity activity, View view) { setupMenu(activity, view); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_main);
        fromStore = storeOpened = false;
        new MainActivity_ViewBinding(this, getWindow().getDecorView());
        imgPlay = findViewById(R.id.img_main_play);
        ImageView[] gradeButtons = {gradeFirthBtn, gradeSecondBtn, gradeThirdBtn, gradeFourthBtn, gradeFifthBtn, gradeSixthBtn};
        for (int i = 0; i < gradeButtons.length; i++) {
            String grade = GRADES.get(i);
            gradeButtons[i].setOnClickListener(v -> openGrade(grade));
        }
        for (View shortcut : new View[]{trainingFun, trainingFunGisBtn, mainGiftBtn, mainGifGiftBtn, mainInfoBtn, mainGifInfoBtn, mainCallToUsBtn, mainGifCallToUsBtn, mainImgWorld})
            shortcut.setOnClickListener(this::onViewClicked);
        MenuNavigator.setActiveMenu(this, cardViewHome, txvHome, imgHome);
        errorConentionLayout.setVisibility(NetworkUtil.isNetworkAvailable(this) ? View.GONE : View.VISIBLE);
        if (!new SessionManager(this).isLevelSet()) new WhichClassDialog(this).show();
    }

    private void openGrade(String grade) {
        MenuNavigator.handleClick(this);
        categoryId = GRADES.contains(grade) ? String.valueOf(2615 + GRADES.indexOf(grade)) : "";
        startActivity(new Intent(this, ChooseKindActivity.class).putExtra("Grade", grade).putExtra("CategoryId", categoryId));
    }

    /** A shortcut's screen, with the click sound, as the choose-kind screen opens it. */
    private void open(Class<?> screen) {
        MenuNavigator.handleClick(this);
        startActivity(new Intent(this, screen));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.try_to_Connection)
            errorConentionLayout.setVisibility(NetworkUtil.isNetworkAvailable(this) ? View.GONE : View.VISIBLE);
        else if (id == R.id.card_view_main_activity_menu_education || id == R.id.btn_main_continue_lesson || id == R.id.img_main_play)
            openGrade(new SessionManager(this).isLevelSet() ? SessionManager.classLevel : "");
        else if (id == R.id.btn_main_which_class) new WhichClassDialog(this).show();
        else if (id == R.id.card_view_main_activity_menu_test) MenuNavigator.openTest(this);
        else if (id == R.id.card_view_main_activity_menu_fun || id == R.id.training_fun || id == R.id.training_fun_GisBtn) MenuNavigator.openFun(this);
        else if (id == R.id.main_CallToUsBtn || id == R.id.main_gif_CallToUsBtn) open(CalltoUsActivity.class);
        else if (id == R.id.main_infoBtn || id == R.id.main_gif_infoBtn) open(InfoActivity.class);
        else if (id == R.id.main_GiftBtn || id == R.id.main_gif_GiftBtn) open(GiftActivity.class);
        else if (id == R.id.main_imgWorld) open(InboxActivity.class);
        else if (id == R.id.card_view_main_activity_menu_gift) MenuNavigator.openGift(this);
        else if (id == R.id.card_view_main_activity_menu_setting) MenuNavigator.openSetting(this);
    }
}
