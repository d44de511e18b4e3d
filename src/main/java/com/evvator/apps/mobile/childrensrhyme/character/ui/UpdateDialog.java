/*
 * A dialog showing update notes with update-now and later buttons. It builds its views in onCreate
 * from the text passed to the constructor and passes button clicks to an optional onUpdateListener
 * without dismissing itself.
 */
package com.evvator.apps.mobile.childrensrhyme.character.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvator.apps.mobile.childrensrhyme.character.R;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    private TextView updateContentTV;
    private Button updateNowBtn;
    private Button updateLaterBtn;
    private PopupWindow window;
    private Context context;
    private onUpdateListener listener;
    private String content;
    private View contentView;

    public UpdateDialog(final Context context, final String content) {
        super(context, R.style.dialog);
        this.context = context;
        // Only stored here; the views are built in onCreate, which runs when the dialog is first
        // shown, so the text is applied then.
        this.content = content;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(context).inflate(R.layout.update_window_layout, null);
        setContentView(contentView);
        updateLaterBtn = (Button) contentView.findViewById(R.id.update_next_time);
        updateNowBtn = (Button) contentView.findViewById(R.id.update_now);
        updateContentTV = (TextView) contentView.findViewById(R.id.update_notification_content);
        updateContentTV.setText(content);
        updateLaterBtn.setOnClickListener(this);
        updateNowBtn.setOnClickListener(this);
    }

    /**
     * Read on each click, so the listener may be set before or after the dialog is shown.
     */
    public void setOnUpdateListener(final onUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {
        // Buttons are told apart by id. With no listener a click does nothing, and the dialog
        // stays open either way, so closing it is up to the listener.
        switch (v.getId()) {
            case R.id.update_next_time:
                if (listener != null) {
                    listener.onUpdateLater();
                }
                break;
            case R.id.update_now:
                if (listener != null) {
                    listener.onUpdateNow();
                }
                break;
            default:
                break;
        }
    }

    public interface onUpdateListener {
        public abstract void onUpdateLater();

        public abstract void onUpdateNow();

    }

}
