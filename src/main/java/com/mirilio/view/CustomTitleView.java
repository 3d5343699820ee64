/*
 * Title bar layout with a back control, with id ou, that closes the hosting activity, and a text
 * view whose title can be set after inflation.
 */
package com.mirilio.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallemex.gamebooster.R;

public class CustomTitleView extends LinearLayout implements View.OnClickListener {
    public TextView titleView;

    public CustomTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ou) {
            // finish is called only when the context is itself an Activity. A wrapped context
            // makes the click do nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.ou).setOnClickListener(this);
        this.titleView = findViewById(R.id.a8m);
    }

    /**
     * Titles set before onFinishInflate are dropped, because titleView is still null then.
     */
    public void setTitle(String title) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(title);
        }
    }
}
