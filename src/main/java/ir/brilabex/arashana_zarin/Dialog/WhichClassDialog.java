/*
 * Shows a grade picker with six buttons. Each button stores a grade string as the user's level
 * through SessionManager, swaps MainActivity's static play image for that grade's drawable,
 * relabels StoreActivity's static class button when MainActivity.storeOpened is true, records the
 * dialog as shown under "whichClass" and closes the dialog. The constructor lays out the window
 * and runs WhichClassDialog_ViewBinding, which fills the view fields and routes every click to
 * onViewClicked. A close image only dismisses the dialog, and a guide image plays a raw audio
 * resource.
 */
package ir.brilabex.arashana_zarin.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;


import ir.brilabex.arashana_zarin.Activities.MainActivity;
import ir.brilabex.arashana_zarin.Activities.StoreActivity;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.SessionManager;

public class WhichClassDialog extends Dialog {
    Button btnWhichClass;
    Button btnOne;
    Button btnTwo;
    Button btnThree;
    Button btnFour;
    Button btnFive;
    Button btnSix;
    ImageView imgDissmiss;
    TextView txvLevel;
    Context context;
    /**
     * Null until the guide image is first tapped; each later tap releases it and replaces it.
     */
    MediaPlayer mediaPlayer;

    SessionManager sessionManager;

    public WhichClassDialog(Context context) {
        super(context);
        // Android only accepts window features requested before content is set, so this call stays
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_which_class);
        this.context = context;
        // The binding needs the inflated layout, so it follows setContentView. It fills txvLevel
        // and btnWhichClass, which the lines below use and would find null if the binding ran
        // later.
        new WhichClassDialog_ViewBinding(this, getWindow().getDecorView());
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sessionManager = new SessionManager(context);
        // Without a stored level, the label keeps whatever text the layout gives it.
        if (sessionManager.isLevelSet()) {
            txvLevel.setText("سطح شما: " + SessionManager.level);
        }
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bouncing);
        btnWhichClass.startAnimation(animation);

    }

    /**
     * Every grade case runs the same steps, though in varying order; only the first-grade case
     * also calls setValues with two empty strings.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_class_one:
                sessionManager.setLevel("کلاس اول");
                sessionManager.setValues("", "");

                // Writes straight into MainActivity's static image view, so MainActivity must have
                // set imgPlay before any grade is picked.
                MainActivity.imgPlay.setImageResource(R.drawable.ic_play_aval);
                // StoreActivity.chooseClassButton is written only while MainActivity.storeOpened is set.
                if (MainActivity.storeOpened) {
                    StoreActivity.chooseClassButton.setText("مقطع: کلاس اول");
                }
                sessionManager.markShown("whichClass");
                dismiss();
                Toast.makeText(context, "کلاس اول برای سطح شما تنظیم شد", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_dialog_class_two:
                sessionManager.setLevel("کلاس دوم");
                MainActivity.imgPlay.setImageResource(R.drawable.ic_play_dovom);
                if (MainActivity.storeOpened) {
                    StoreActivity.chooseClassButton.setText("مقطع: کلاس دوم");
                }

                sessionManager.markShown("whichClass");
                dismiss();
                Toast.makeText(context, "کلاس دوم برای سطح شما تنظیم شد", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_dialog_class_three:
                sessionManager.setLevel("کلاس سوم");
                MainActivity.imgPlay.setImageResource(R.drawable.ic_play_sevom);
                if (MainActivity.storeOpened) {
                    StoreActivity.chooseClassButton.setText("مقطع: کلاس سوم");
                }

                sessionManager.markShown("whichClass");
                dismiss();
                Toast.makeText(context, "کلاس سوم برای سطح شما تنظیم شد", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_dialog_class_four:

                sessionManager.setLevel("کلاس چهارم");
                MainActivity.imgPlay.setImageResource(R.drawable.ic_play_charom);
                if (MainActivity.storeOpened) {
                    StoreActivity.chooseClassButton.setText("مقطع: کلاس چهارم");
                }
                // The toast uses the kept context rather than the dialog, so showing it before or
                // after dismiss gives the same result.
                Toast.makeText(context, "کلاس چهارم برای سطح شما تنظیم شد", Toast.LENGTH_SHORT).show();
                dismiss();
                sessionManager.markShown("whichClass");
                break;
            case R.id.btn_dialog_class_five:
                sessionManager.setLevel("کلاس پنجم");
                Toast.makeText(context, "کلاس پنجم برای سطح شما تنظیم شد", Toast.LENGTH_SHORT).show();
                MainActivity.imgPlay.setImageResource(R.drawable.ic_play_panjom);
                if (MainActivity.storeOpened) {
                    StoreActivity.chooseClassButton.setText("مقطع: کلاس پنجم");
                }
                sessionManager.markShown("whichClass");
                dismiss();
                break;
            case R.id.btn_dialog_class_six:
                sessionManager.setLevel("کلاس ششم");
                Toast.makeText(context, "کلاس ششم برای سطح شما تنظیم شد", Toast.LENGTH_SHORT).show();
                MainActivity.imgPlay.setImageResource(R.drawable.ic_play_sheshom);
                if (MainActivity.storeOpened) {
                    StoreActivity.chooseClassButton.setText("مقطع: کلاس ششم");
                }
                sessionManager.markShown("whichClass");
                dismiss();
                break;
            // Closes without changing the level or marking the dialog as shown.
            case R.id.img_dialog_class_dissmiss:
                dismiss();
                break;
            case R.id.img_dialog_which_class_guide:
                // Release any earlier guide audio before playing it again
                try {
                    // On the first tap mediaPlayer is still null, so this call throws and the
                    // empty catch swallows the exception.
                    mediaPlayer.release();
                } catch (Exception e) {
                }

                // create returns a player that is already prepared, so start can follow directly.
                mediaPlayer = MediaPlayer.create(context, R.raw.class_choose);
                mediaPlayer.start();
                break;
        }
    }
}
