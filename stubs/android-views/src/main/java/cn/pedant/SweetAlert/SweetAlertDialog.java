package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** An alert dialog of one kind (error or success) with a message and a confirm button. */
public class SweetAlertDialog extends Dialog {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final int alertType;
    private String contentText;
    private String confirmText = "OK";
    private OnSweetClickListener confirmListener;
    private TextView contentView;
    private Button confirmButton;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        contentView = new TextView(getContext());
        confirmButton = new Button(getContext());
        root.addView(contentView);
        root.addView(confirmButton);
        setContentView(root);
        setContentText(contentText);
        setConfirmText(confirmText);
        confirmButton.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onClick(this);
            else dismissWithAnimation();
        });
    }

    public int getAlertType() { return alertType; }

    public String getContentText() { return contentText; }

    public SweetAlertDialog setContentText(String text) {
        contentText = text;
        if (contentView != null) contentView.setText(text);
        return this;
    }

    public String getConfirmText() { return confirmText; }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        if (confirmButton != null) confirmButton.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    /** The confirm button; null until the dialog is shown. */
    public Button getButton() { return confirmButton; }

    public void dismissWithAnimation() { dismiss(); }
}
