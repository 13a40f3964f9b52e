/*
 * A menu screen for one grade. It reads the grade and category id from the intent, shows the grade
 * label, and passes both ids, plus a "Kind" label, on to either the lesson or the test screen.
 * Side buttons open the contact, info, gift and inbox screens. Every navigation helper first calls
 * playClickSound, which plays only in normal ringer mode. The animated button images are loaded
 * with Glide in a runnable posted from onCreate.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import ir.brilabex.arashana_zarin.CustomView.GifImageView;
import ir.brilabex.arashana_zarin.R;

public class ChooseKindActivity extends AppCompatActivity {

    /**
     * Both values come from the intent extras and are forwarded unchanged to the next screen.
     */
    String grade, categoryId;

    Handler handler;
    /**
     * A new player is assigned on each click sound; the field keeps only the latest one.
     */
    MediaPlayer clickPlayer;

    @BindView(R.id.img_Amoozash_Btn)
    ImageView imgAmoozashBtn;
    @BindView(R.id.img_Azmoon_Btn)
    ImageView imgAzmoonBtn;
    @BindView(R.id.grade_Lable_tv)
    TextView gradeLableTv;
    @BindView(R.id.main_CallToUsBtn)
    ImageView mainCallToUsBtn;
    @BindView(R.id.main_infoBtn)
    ImageView mainInfoBtn;
    @BindView(R.id.main_GiftBtn)
    ImageView mainGiftBtn;
    @BindView(R.id.main_gif_CallToUsBtn)
    GifImageView mainGifCallToUsBtn;
    @BindView(R.id.main_gif_infoBtn)
    GifImageView mainGifInfoBtn;
    @BindView(R.id.main_gif_GiftBtn)
    GifImageView mainGifGiftBtn;

    @BindView(R.id.main_imgWorld)
    ImageView mainImgWorld;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_kind);
        new ChooseKindActivity_ViewBinding(this, getWindow().getDecorView());

        // A Handler created on the main thread posts to its looper, so the Glide loads run after
        // onCreate returns rather than inside it.
        handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The GIF drawables are loaded into the plain ImageView buttons, while the
                // GifImageView variants are only bound for clicks.
                Glide.with(getApplicationContext()).load(R.drawable.gif_call_btn).into(mainCallToUsBtn);
                Glide.with(getApplicationContext()).load(R.drawable.gif_info_btn).into(mainInfoBtn);
                Glide.with(getApplicationContext()).load(R.drawable.gif_gift_btn).into(mainGiftBtn);
            }
        });

        Bundle extras = getIntent().getExtras();
        // Keys are capitalised here and default to an empty string when missing.
        grade = extras.getString("Grade", "");
        categoryId = extras.getString("CategoryId", "");

        gradeLableTv.setText(grade);


    }


    /**
     * Each side action has a plain and a GIF view, and both fall through to the same case, so
     * either view opens the same screen.
     */
    @OnClick({R.id.img_Amoozash_Btn, R.id.img_Azmoon_Btn, R.id.main_CallToUsBtn, R.id.main_infoBtn, R.id.main_GiftBtn,
            R.id.main_gif_CallToUsBtn, R.id.main_gif_infoBtn, R.id.main_gif_GiftBtn, R.id.main_imgWorld})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Amoozash_Btn:

                openAmoozesh();
                break;
            case R.id.img_Azmoon_Btn:
                openAzmoon();
                break;

            case R.id.main_CallToUsBtn:
            case R.id.main_gif_CallToUsBtn:
                openCallToUs();
                break;
            case R.id.main_infoBtn:
            case R.id.main_gif_infoBtn:
                openInfo();
                break;
            case R.id.main_GiftBtn:
            case R.id.main_gif_GiftBtn:

                openGift();
                break;
            case R.id.main_imgWorld:
                openInbox();
                break;
        }
    }

    void openAmoozesh() {
        playClickSound();
        Intent intent = new Intent(ChooseKindActivity.this, AmoozeshActivity.class);
        intent.putExtra("Grade", grade);
        intent.putExtra("CategoryId", categoryId);
        // Each target screen receives a fixed "Kind" label string along with the grade and
        // category id.
        intent.putExtra("Kind", "آموزش");
        startActivity(intent);
        // Only this path finishes the current screen; after openAzmoon this screen stays on the
        // back stack, so back returns here.
        finish();
    }

    void openAzmoon() {
        playClickSound();
        Intent intent = new Intent(ChooseKindActivity.this, AzmoonActivity.class);
        intent.putExtra("Grade", grade);
        intent.putExtra("CategoryId", categoryId);
        intent.putExtra("Kind", "آزمون");
        startActivity(intent);
    }


    public void openCallToUs() {
        playClickSound();
        startActivity(new Intent(getApplicationContext(), CalltoUsActivity.class));
    }

    public void openGift() {
        playClickSound();
        startActivity(new Intent(getApplicationContext(), GiftActivity.class));
    }

    public void openInbox() {
        playClickSound();
        startActivity(new Intent(getApplicationContext(), InboxActivity.class));
    }

    public void openInfo() {
        playClickSound();
        startActivity(new Intent(getApplicationContext(), InfoActivity.class));

    }

    /**
     * Checks the ringer mode, so silent and vibrate modes only log and play nothing.
     */
    void playClickSound() {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (audio.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                Log.i("MyApp", "Silent mode");
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                Log.i("MyApp", "Vibrate mode");
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                Log.i("MyApp", "Normal mode");
                // MediaPlayer.create returns a prepared player, so start can be called right away.
                clickPlayer = MediaPlayer.create(ChooseKindActivity.this, R.raw.click_sound);
                clickPlayer.start();
                break;
        }
    }


}
