/*
 * Shows short messages through one reused Toast. Each show call first runs closeToast, which
 * builds the toast or cancels and replaces a shown one. It then sets the text and position,
 * applies white text on a blue background when the toast has a view, and displays it. Every toast
 * is built with the Context from the second constructor.
 */
package biz.bravirex.android.ui.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import biz.bravirex.android.R;

public class ToastExt {

    private static final String TAG = "ToastExt";
    private Toast toast;
    private Context context;

    public ToastExt() {
    }

    public ToastExt(Context context) {
        this.context = context;
    }

    public void show(String value, int duration) {
        closeToast(duration);
        toast.setText(value);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Text toasts have no view of their own from API 30 on (nor under Robolectric).
        if (toast.getView() != null) {
            TextView messageView = toast.getView().findViewById(android.R.id.message);
            messageView.setTextColor(Color.WHITE);
            toast.getView().setBackgroundResource(R.color.real_blue);
        }
        toast.show();
    }

    /**
     * Takes a string resource id and centers the toast, while the String overload places it at the
     * bottom.
     */
    public void show(int value, int duration) {
        closeToast(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(value);
        if (toast.getView() != null) {
            TextView messageView = toast.getView().findViewById(android.R.id.message);
            messageView.setTextColor(Color.WHITE);
            toast.getView().setBackgroundResource(R.color.real_blue);
        }
        toast.show();

    }

    // Creates the toast on first use, or cancels a visible one and replaces it
    private void closeToast(int duration) {

        if (toast == null) {
            toast = Toast.makeText(context, "", duration);
        } else if (toast.getView() == null || toast.getView().getVisibility() == View.VISIBLE) {
            toast.cancel();
            // The replacement keeps the old toast's duration, so the duration argument only counts
            // when the first toast is made.
            toast = Toast.makeText(context, "", toast.getDuration());
        }
    }
}
