/*
 * Replaces FancyToast (not served) with the call the app makes: makeText(context, message,
 * duration, type, showIcon).
 */
package toast;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.cydaria.cydariaVocab.R;

/**
 * Toasts in a rounded box coloured by kind: 1 success, 2 warning, 3 error, 4 info, any other
 * value the plain colour.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    /**
     * Builds the toast; the caller shows it. With showIcon the system info icon stands before the
     * text.
     */
    public static Toast makeText(Context context, CharSequence message, int duration, int type,
            boolean showIcon) {
        int color;
        switch (type) {
            case 1:
                color = R.color.toast_success;
                break;
            case 2:
                color = R.color.toast_warning;
                break;
            case 3:
                color = R.color.toast_error;
                break;
            case 4:
                color = R.color.toast_info;
                break;
            default:
                color = R.color.toast_default;
        }
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, color));
        background.setCornerRadius(12 * density);

        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(0xFFFFFFFF);
        text.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackground(background);
        if (showIcon) {
            text.setCompoundDrawablePadding(padding);
            // Every type gets this same system icon; FancyToast shows a different icon for each
            // type.
            text.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_dialog_info, 0, 0, 0);
        }

        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(text);
        return toast;
    }
}
