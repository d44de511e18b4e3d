/*
 * A grid cell that inflates a picture, play label, check mark and name into itself. It implements
 * Checkable, so a grid in a choice mode can set its checked state, which shows or hides the check
 * mark; clicks set through setOnClickListener reach only the play label.
 */
package com.evvator.apps.mobile.childrensrhyme.character.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvator.apps.mobile.childrensrhyme.character.R;

public class GridViewItem extends RelativeLayout implements Checkable {

    private Context context;
    private ImageView content;
    private ImageView playLabel;
    private ImageView checkIV;
    private TextView name;
    private boolean isChecked;

    public GridViewItem(Context context) {
        this(context, null);
    }

    public GridViewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridViewItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Inflated with this as root, so the layout's views become children of this RelativeLayout
        // and findViewById finds them below.
        LayoutInflater.from(context).inflate(R.layout.admin_gridview_item_layout, this);
        content = (ImageView) findViewById(R.id.admin_item_picture);
        playLabel = (ImageView) findViewById(R.id.admin_play_label);
        checkIV = (ImageView) findViewById(R.id.admin_check);
        name = (TextView) findViewById(R.id.admin_item_name);
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
        setBackgroundResource(R.drawable.gridview_item_bg);
        // The check icon switches drawable with the state but is GONE when unchecked, so the
        // unselected drawable is never seen.
        checkIV.setBackgroundResource(checked ? R.drawable.item_selected : R.drawable.item_unselected);
        checkIV.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }

    public void setItemPicContent(String url) {
        // Uses the shared ImageLoader instance, which must be initialized before any item loads an
        // image.
        ImageLoader.getInstance().displayImage(url, content);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Only the play label gets the listener; a tap elsewhere on the item does not call it.
        playLabel.setOnClickListener(listener);
    }

}
