/*
 * Connects the views of ChooseKindActivity's layout to its fields and sends their taps to one
 * handler. The constructor finds each id under the source view and stores the cast view on the
 * target. For every view except gradeLableTv it also installs a listener that calls
 * target.onViewClicked with the tapped view, so the activity tells the buttons apart by id. It
 * must run after the layout is set and before any code reads these fields, which stay null until
 * then.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.CustomView.GifImageView;
import ir.brilabex.arashana_zarin.R;

public class ChooseKindActivity_ViewBinding implements Unbinder {
    /**
     * target receives the views and source is the root that holds them; if any id is missing under
     * source, findRequiredView throws rather than leaving a field null.
     */
    public ChooseKindActivity_ViewBinding(ChooseKindActivity target, View source) {
        View view;
        // The description text only names the field and method in the exception raised for a
        // missing id. It has no effect when the view is found.
        view = Utils.findRequiredView(source, R.id.img_Amoozash_Btn, "field 'imgAmoozashBtn' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws if the layout gives this id
        // another type.
        target.imgAmoozashBtn = Utils.castView(view, R.id.img_Amoozash_Btn, "field 'imgAmoozashBtn'", ImageView.class);
        // After one tap is dispatched, the debouncing listener drops further taps until the main
        // thread re-enables it. The flag is shared by every debouncing listener, so a quick second
        // tap on this or any other bound button is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_Azmoon_Btn, "field 'imgAzmoonBtn' and method 'onViewClicked'");
        target.imgAzmoonBtn = Utils.castView(view, R.id.img_Azmoon_Btn, "field 'imgAzmoonBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_GiftBtn, "field 'mainGiftBtn' and method 'onViewClicked'");
        target.mainGiftBtn = Utils.castView(view, R.id.main_GiftBtn, "field 'mainGiftBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_infoBtn, "field 'mainInfoBtn' and method 'onViewClicked'");
        target.mainInfoBtn = Utils.castView(view, R.id.main_infoBtn, "field 'mainInfoBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_CallToUsBtn, "field 'mainCallToUsBtn' and method 'onViewClicked'");
        target.mainCallToUsBtn = Utils.castView(view, R.id.main_CallToUsBtn, "field 'mainCallToUsBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_imgWorld, "field 'mainImgWorld' and method 'onViewClicked'");
        target.mainImgWorld = Utils.castView(view, R.id.main_imgWorld, "field 'mainImgWorld'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // gradeLableTv is found and cast in one call and gets no listener, so taps on it never
        // reach onViewClicked.
        target.gradeLableTv = Utils.findRequiredViewAsType(source, R.id.grade_Lable_tv, "field 'gradeLableTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_gif_GiftBtn, "field 'mainGifGiftBtn' and method 'onViewClicked'");
        // The main_gif ids are cast to GifImageView rather than ImageView, so a layout that
        // declares them as another view type fails here.
        target.mainGifGiftBtn = Utils.castView(view, R.id.main_gif_GiftBtn, "field 'mainGifGiftBtn'", GifImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_gif_infoBtn, "field 'mainGifInfoBtn' and method 'onViewClicked'");
        target.mainGifInfoBtn = Utils.castView(view, R.id.main_gif_infoBtn, "field 'mainGifInfoBtn'", GifImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_gif_CallToUsBtn, "field 'mainGifCallToUsBtn' and method 'onViewClicked'");
        target.mainGifCallToUsBtn = Utils.castView(view, R.id.main_gif_CallToUsBtn, "field 'mainGifCallToUsBtn'", GifImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

  @Override
  public void unbind() {
  }
}
