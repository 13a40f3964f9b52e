package ir.brilabex.arashana_zarin.Activities;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.t;
import c.d.b.x;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.SessionManager;

/**
 * Store screen with one pay button per lesson of the user's grade. refreshPayButtons decides which
 * buttons are visible and whether the lesson selection step can go on.
 */
public class StoreActivity extends AppCompatActivity {

    /**
     * Static so refreshPayButtons can pass it to every image request. It must be assigned before
     * that method runs.
     */
    public static Context appContext;
    /**
     * Shared by all instances. It must be non-null before refreshPayButtons runs, because that
     * method's first step calls refresh() on it.
     */
    static SessionManager configHelper;
    LinearLayout btnPayFarsi;
    LinearLayout btnPayHedyeAsemani;
    LinearLayout btnPayMotaleat;
    LinearLayout btnPayNegaresh;
    LinearLayout btnPayOlom;
    LinearLayout btnPayQuran;
    LinearLayout btnPayRiazi;
    LinearLayout classesTakdarsStepOne;
    View rootView;
    ImageView imgNextStepOne;
    ImageView imgPayFarsi;
    ImageView imgPayHedyeAsemani;
    ImageView imgPayMotaleat;
    ImageView imgPayNegaresh;
    ImageView imgPayOlom;
    ImageView imgPayQuran;
    ImageView imgPayRiazi;
    TextView txvTakdarsNoActiveLesson;
    /**
     * Passed unchanged as the third argument of every hasPurchase call in refreshPayButtons. Being
     * a boxed Boolean, it can also hold null.
     */
    Boolean alreadyUsed;

    // Shows a pay button for every lesson of the user's grade that is not purchased yet.
    private void refreshPayButtons() {

        //refresh session data
        configHelper.refresh();
        //get grade
        String grade = SessionManager.userGrade;

        // -1 means the grade matched no label. No case of the next switch handles it, so no pay
        // button is touched and isActive stays false. The screen then shows the all-purchased
        // message with the next step disabled.
        int gradeNo = -1;
        // A switch on a String calls hashCode on it, so grade must not be null here. Labels must
        // match character for character, including spaces. The six labels map in order to 0
        // through 5.
        switch (grade) {
            case "کلاس اول":
                gradeNo = 0;
                break;
            case "کلاس دوم":
                gradeNo = 1;
                break;
            case "کلاس سوم":
                gradeNo = 2;
                break;
            case "کلاس چهارم":
                gradeNo = 3;
                break;
            case "کلاس پنجم":
                gradeNo = 4;
                break;
            case "کلاس ششم":
                gradeNo = 5;
                break;
        }

        // Becomes true as soon as any pay button is made visible. It alone decides which footer
        // state is shown below.
        boolean isActive = false;
        // Every case sets all seven buttons to visible or gone, because the views keep their
        // visibility between calls. Otherwise a button shown for another grade, or for a lesson
        // now reported as bought, would stay on screen.
        switch (gradeNo) {


            // Grades 0 to 3 check the Farsi, Riazi, Olom, Negaresh and Quran buttons. The Motaleat
            // and HedyeAsemani buttons are forced gone at the end of the case.
            case 0:

                //اولی

                //فارسی
                //check if has purchase
                if (!hasPurchase("اول", "فارسی", alreadyUsed, "zn_one_farsi")) {
                    // hasPurchase returning false means the lesson is not bought yet, so its
                    // button is shown and counts toward isActive. The grade word, lesson name and
                    // key are passed exactly as written and differ per grade and lesson.
                    btnPayFarsi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/farsi1.jpg";
                    // The picture URL is grade specific through its numeric suffix, e.g.
                    // farsi1.jpg in case 0 and farsi2.jpg in case 1. The subject's bundled
                    // drawable goes to both of the next two calls before the request is given its
                    // target ImageView.
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_farsi);
                    request.a(R.drawable.img_farsi);
                    request.a(imgPayFarsi);

                } else {
                    btnPayFarsi.setVisibility(View.GONE);
                }
                //ریاضی
                //check if has purchase
                if (!hasPurchase("اول", "ریاضی", alreadyUsed,"zm_one_riazi")) {
                    btnPayRiazi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/riazi1.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_riazi);
                    request.a(R.drawable.img_riazi);
                    request.a(imgPayRiazi);

                } else {
                    btnPayRiazi.setVisibility(View.GONE);
                }
                //علوم
                //check if has purchase
                if (!hasPurchase("اول", "علوم", alreadyUsed,"zm_one_oloum")) {
                    btnPayOlom.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/oloum1.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_olom);
                    request.a(R.drawable.img_olom);
                    request.a(imgPayOlom);

                } else {
                    btnPayOlom.setVisibility(View.GONE);
                }
                //نگارش
                //check if has purchase
                if (!hasPurchase("اول", "نگارش", alreadyUsed,"zm_one_negaresh")) {
                    btnPayNegaresh.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/negaresh1.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_neveshtan);
                    request.a(R.drawable.img_neveshtan);
                    request.a(imgPayNegaresh);

                } else {
                    btnPayNegaresh.setVisibility(View.GONE);
                }
                //قرآن
                //check if has purchase
                if (!hasPurchase("اول", "قرآن", alreadyUsed,"zm_one_quran")) {
                    btnPayQuran.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/quran1.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_quran);
                    request.a(R.drawable.img_quran);
                    request.a(imgPayQuran);

                } else {
                    btnPayQuran.setVisibility(View.GONE);
                }
                //مطالعات
                btnPayMotaleat.setVisibility(View.GONE);
                //هدیه آسمانی
                btnPayHedyeAsemani.setVisibility(View.GONE);


                break;

            // Same five lessons as case 0, with this grade's words, keys and image suffix 2.
            case 1:

                //دومی

                //فارسی
                //check if has purchase
                if (!hasPurchase("دوم", "فارسی", alreadyUsed,"zm_two_farsi")) {
                    btnPayFarsi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/farsi2.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_farsi);
                    request.a(R.drawable.img_farsi);
                    request.a(imgPayFarsi);

                } else {
                    btnPayFarsi.setVisibility(View.GONE);
                }
                //ریاضی
                //check if has purchase
                if (!hasPurchase("دوم", "ریاضی", alreadyUsed,"zm_two_riazi")) {
                    btnPayRiazi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/riazi2.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_riazi);
                    request.a(R.drawable.img_riazi);
                    request.a(imgPayRiazi);

                } else {
                    btnPayRiazi.setVisibility(View.GONE);
                }
                //علوم
                //check if has purchase
                if (!hasPurchase("دوم", "علوم", alreadyUsed,"zm_two_oloum")) {
                    btnPayOlom.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/oloom2.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_olom);
                    request.a(R.drawable.img_olom);
                    request.a(imgPayOlom);

                } else {
                    btnPayOlom.setVisibility(View.GONE);
                }
                //نگارش
                //check if has purchase
                if (!hasPurchase("دوم", "نگارش", alreadyUsed,"zm_two_negaresh")) {
                    btnPayNegaresh.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/negaresh2.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_neveshtan);
                    request.a(R.drawable.img_neveshtan);
                    request.a(imgPayNegaresh);

                } else {
                    btnPayNegaresh.setVisibility(View.GONE);
                }
                //قرآن
                //check if has purchase
                if (!hasPurchase("دوم", "قران", alreadyUsed,"zm_two_quran")) {
                    btnPayQuran.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/quran2.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_quran);
                    request.a(R.drawable.img_quran);
                    request.a(imgPayQuran);

                } else {
                    btnPayQuran.setVisibility(View.GONE);
                }
                //مطالعات
                btnPayMotaleat.setVisibility(View.GONE);
                //هدیه آسمانی
                btnPayHedyeAsemani.setVisibility(View.GONE);
                break;

            // Same five lessons as case 0, with this grade's words, keys and image suffix 3.
            case 2:

                //سومی

                //فارسی
                //check if has purchase
                if (!hasPurchase("سوم", "فارسی", alreadyUsed,"zm_three_farsi")) {
                    btnPayFarsi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/farsi3.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_farsi);
                    request.a(R.drawable.img_farsi);
                    request.a(imgPayFarsi);

                } else {
                    btnPayFarsi.setVisibility(View.GONE);
                }
                //ریاضی
                //check if has purchase
                if (!hasPurchase("سوم", "ریاضی", alreadyUsed,"zm_three_riazi")) {
                    btnPayRiazi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/riazi3.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_riazi);
                    request.a(R.drawable.img_riazi);
                    request.a(imgPayRiazi);

                } else {
                    btnPayRiazi.setVisibility(View.GONE);
                }
                //علوم
                //check if has purchase
                if (!hasPurchase("سوم", "علوم", alreadyUsed,"zm_three_oloum")) {
                    btnPayOlom.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/oloom3.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_olom);
                    request.a(R.drawable.img_olom);
                    request.a(imgPayOlom);

                } else {
                    btnPayOlom.setVisibility(View.GONE);
                }
                //نگارش
                //check if has purchase
                if (!hasPurchase("سوم", "نگارش", alreadyUsed,"zm_three_negaresh")) {
                    btnPayNegaresh.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/negaresh3.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_neveshtan);
                    request.a(R.drawable.img_neveshtan);
                    request.a(imgPayNegaresh);

                } else {
                    btnPayNegaresh.setVisibility(View.GONE);
                }
                //قرآن
                //check if has purchase
                if (!hasPurchase("سوم", "قران", alreadyUsed,"zm_three_quran")) {
                    btnPayQuran.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/quran3.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_quran);
                    request.a(R.drawable.img_quran);
                    request.a(imgPayQuran);

                } else {
                    btnPayQuran.setVisibility(View.GONE);
                }
                //مطالعات
                btnPayMotaleat.setVisibility(View.GONE);
                //هدیه آسمانی
                btnPayHedyeAsemani.setVisibility(View.GONE);
                break;

            // Same five lessons as case 0, with this grade's words, keys and image suffix 4.
            case 3:

                //چهارمی
                //فارسی
                //check if has purchase
                if (!hasPurchase("چهارم", "فارسی", alreadyUsed,"zm_four_farsi")) {
                    btnPayFarsi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/farsi4.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_farsi);
                    request.a(R.drawable.img_farsi);
                    request.a(imgPayFarsi);

                } else {
                    btnPayFarsi.setVisibility(View.GONE);
                }
                //ریاضی
                //check if has purchase
                if (!hasPurchase("چهارم", "ریاضی", alreadyUsed,"zm_four_riazi")) {
                    btnPayRiazi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/riazi4.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_riazi);
                    request.a(R.drawable.img_riazi);
                    request.a(imgPayRiazi);

                } else {
                    btnPayRiazi.setVisibility(View.GONE);
                }
                //علوم
                //check if has purchase
                if (!hasPurchase("چهارم", "علوم", alreadyUsed,"zm_four_oloum")) {
                    btnPayOlom.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/oloom4.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_olom);
                    request.a(R.drawable.img_olom);
                    request.a(imgPayOlom);

                } else {
                    btnPayOlom.setVisibility(View.GONE);
                }
                //نگارش
                //check if has purchase

                if (!hasPurchase("چهارم", "نگارش", alreadyUsed,"zm_four_negaresh")) {
                    btnPayNegaresh.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/negaresh4.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_neveshtan);
                    request.a(R.drawable.img_neveshtan);
                    request.a(imgPayNegaresh);

                } else {
                    btnPayNegaresh.setVisibility(View.GONE);
                }

                //قرآن
                //check if has purchase
                if (!hasPurchase("چهارم", "قران", alreadyUsed,"zm_four_quran")) {
                    btnPayQuran.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/quran4.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_quran);
                    request.a(R.drawable.img_quran);
                    request.a(imgPayQuran);

                } else {
                    btnPayQuran.setVisibility(View.GONE);
                }

                //مطالعات
                btnPayMotaleat.setVisibility(View.GONE);
                //هدیه آسمانی
                btnPayHedyeAsemani.setVisibility(View.GONE);
                break;

            // From this grade on the lesson set changes: Farsi, Riazi, Olom, Motaleat and
            // HedyeAsemani are checked. The Negaresh and Quran buttons are forced gone.
            case 4:

                //پنجمی
                //فارسی
                //check if has purchase
                if (!hasPurchase("پنجم", "فارسی", alreadyUsed,"zm_five_farsi")) {
                    btnPayFarsi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/farsi5.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_farsi);
                    request.a(R.drawable.img_farsi);
                    request.a(imgPayFarsi);

                } else {
                    btnPayFarsi.setVisibility(View.GONE);
                }


                //ریاضی
                //check if has purchase
                if (!hasPurchase("پنجم", "ریاضی", alreadyUsed,"zm_five_riazi")) {
                    btnPayRiazi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/riazi5.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_riazi);
                    request.a(R.drawable.img_riazi);
                    request.a(imgPayRiazi);

                } else {
                    btnPayRiazi.setVisibility(View.GONE);
                }

                //علوم
                //check if has purchase
                if (!hasPurchase("پنجم", "علوم", alreadyUsed,"zm_five_oloum")) {
                    btnPayOlom.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/oloom5.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_olom);
                    request.a(R.drawable.img_olom);
                    request.a(imgPayOlom);

                } else {
                    btnPayOlom.setVisibility(View.GONE);
                }

                //مطالعات
                //check if has purchase
                if (!hasPurchase("پنجم", "مطالعات", alreadyUsed,"zm_five_motaleat")) {
                    btnPayMotaleat.setVisibility(View.VISIBLE);
                    isActive = true;

                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/motaleat5.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_motaleat);
                    request.a(R.drawable.img_motaleat);
                    request.a(imgPayMotaleat);

                } else {
                    btnPayMotaleat.setVisibility(View.GONE);
                }

                //هدیه آسمانی
                //check if has purchase
                if (!hasPurchase("پنجم", "هدیه", alreadyUsed,"zm_five_hedie")) {
                    btnPayHedyeAsemani.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/hedye5.jpg";
                    x request = t.a(appContext).a(urlImg);
                    // HedyeAsemani has no drawable of its own here and uses img_quran for both
                    // calls.
                    request.b(R.drawable.img_quran);
                    request.a(R.drawable.img_quran);
                    request.a(imgPayHedyeAsemani);

                } else {
                    btnPayHedyeAsemani.setVisibility(View.GONE);
                }

                //نگارش و قرآن
                btnPayNegaresh.setVisibility(View.GONE);
                btnPayQuran.setVisibility(View.GONE);


                break;

            // Same lesson set as case 4, with this grade's words, keys and image suffix 6.
            case 5:

                //ششمی
                //فارسی
                //check if has purchase
                if (!hasPurchase("ششم", "فارسی", alreadyUsed,"zm_six_farsi")) {
                    btnPayFarsi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/farsi6.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_farsi);
                    request.a(R.drawable.img_farsi);
                    request.a(imgPayFarsi);

                } else {
                    btnPayFarsi.setVisibility(View.GONE);
                }


                //ریاضی
                //check if has purchase
                if (!hasPurchase("ششم", "ریاضی", alreadyUsed,"zm_six_riazi")) {
                    btnPayRiazi.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/riazi6.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_riazi);
                    request.a(R.drawable.img_riazi);
                    request.a(imgPayRiazi);

                } else {
                    btnPayRiazi.setVisibility(View.GONE);
                }

                //علوم
                //check if has purchase
                if (!hasPurchase("ششم", "علوم", alreadyUsed,"zm_six_oloum")) {
                    btnPayOlom.setVisibility(View.VISIBLE);
                    isActive = true;
                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/oloom6.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_olom);
                    request.a(R.drawable.img_olom);
                    request.a(imgPayOlom);

                } else {
                    btnPayOlom.setVisibility(View.GONE);
                }

                //نگارش و قرآن
                btnPayNegaresh.setVisibility(View.GONE);
                // Here Negaresh and Quran are hidden before the Motaleat and HedyeAsemani checks
                // rather than after. The order has no effect, since each button is set on its own.
                btnPayQuran.setVisibility(View.GONE);

                //مطالعات
                //check if has purchase
                if (!hasPurchase("ششم", "مطالعات", alreadyUsed,"zm_six_motaleat")) {
                    btnPayMotaleat.setVisibility(View.VISIBLE);
                    isActive = true;

                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/motaleat6.jpg";
                    x request = t.a(appContext).a(urlImg);
                    request.b(R.drawable.img_motaleat);
                    request.a(R.drawable.img_motaleat);
                    request.a(imgPayMotaleat);

                } else {
                    btnPayMotaleat.setVisibility(View.GONE);
                }


                //هدیه آسمانی
                //check if has purchase
                if (!hasPurchase("ششم", "هدیه", alreadyUsed,"zm_six_hedie")) {
                    btnPayHedyeAsemani.setVisibility(View.VISIBLE);
                    isActive = true;

                    //show default pic
                    String urlImg = "http://cp.images.example/Portals/0/azmoon/hrdye6.jpg";
                    x request = t.a(appContext).a(urlImg);
                    // HedyeAsemani uses img_quran here as well.
                    request.b(R.drawable.img_quran);
                    request.a(R.drawable.img_quran);
                    request.a(imgPayHedyeAsemani);

                } else {
                    btnPayHedyeAsemani.setVisibility(View.GONE);
                }


                break;

        }

        // isActive is false in two cases: every lesson of a known grade is bought, or the grade
        // matched no label. Both show the same message.
        if (!isActive) {
            //hide lesson selection layout and show text.
            classesTakdarsStepOne.setVisibility(View.GONE);

            // The text and classesTakdarsStepOne are toggled in opposite directions, so exactly
            // one of them is visible.
            txvTakdarsNoActiveLesson.setVisibility(View.VISIBLE);
            // With nothing left to choose, the next-step image is disabled so the flow cannot go
            // past step one.
            imgNextStepOne.setEnabled(false);
            txvTakdarsNoActiveLesson.setText("شما کل دروس این پکیج را خریداری نموده\u200cاید.");

        } else {
            //show lesson selection layout and hide text.
            classesTakdarsStepOne.setVisibility(View.VISIBLE);

            // Hidden again here because an earlier refresh may have made it visible.
            txvTakdarsNoActiveLesson.setVisibility(View.GONE);
            // Re-enabled explicitly because an earlier refresh may have disabled it, and the view
            // keeps that state.
            imgNextStepOne.setEnabled(true);

        }


    }


}
