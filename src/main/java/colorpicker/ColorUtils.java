/*
 * Static helpers for the picker: float clamping and linear mapping, HSV string parsing, random
 * numbers from one shared generator, and a toast built from a custom layout.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public abstract class ColorUtils {

    static final Random random = new Random();

    public static float clamp(float value, float min, float max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    public static int parseHsvString(String value) {
        float[] hsv = new float[3];
        String[] split = value.split("_");

        try {
            // The input is "h_s_v" with hue given as a 0..1 fraction, so "0.5_1_1" gives hue 180,
            // opaque cyan. A missing part or bad number returns black.
            hsv[0] = Float.parseFloat(split[0]) * 360;
            hsv[1] = Float.parseFloat(split[1]);
            hsv[2] = Float.parseFloat(split[2]);
            return Color.HSVToColor(hsv);
        }
        catch (Exception ex) {
            return Color.BLACK;
        }
    }

    public static float mapRange(float x, float inMin, float inMax, float outMin, float outMax) {
        // Maps x linearly, e.g. 5 in 0..10 to 0..100 gives 50. If inMin equals inMax, the division
        // by zero gives an infinite or NaN float rather than an exception.
        return (x - inMin) / (inMax - inMin) * (outMax - outMin) + outMin;
    }

    public static float nextFloatBelow(float max) {
        return random.nextFloat() * max;
    }

    public static float nextFloatInRange(float min, float max) {
        return min + nextFloatBelow(max - min);
    }

    public static int nextIntBelow(int max) {
        return random.nextInt(max);
    }

    public static int nextIntInRange(int min, int max) {
        // The result lies in [min, max); Random.nextInt throws unless max is greater than min.
        return min + random.nextInt(max - min);
    }

    public static void showToast(Context context, String message) {
        showCustomToast(context, message, "");
    }

    public static void showCustomToast(Context context, String message, String subtitle) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastView = layoutInflater.inflate(LayoutIds.customToast, null);

        TextView textView = toastView.findViewById(ViewIds.toastMessage);
        textView.setText(message);

        TextView textViewSubtitle = toastView.findViewById(ViewIds.toastSubtitle);
        textViewSubtitle.setText(subtitle);

        // An empty subtitle removes its view so no blank line shows. A null subtitle throws on
        // this equals call.
        if (subtitle.equals("")) {
            ((ViewManager)textViewSubtitle.getParent()).removeView(textViewSubtitle);
        }

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }
}
