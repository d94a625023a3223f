package util;

import android.content.Context;

public abstract class ResourceColors {

    /**
     * Reads a colour resource, or a colour-valued item of another type, as ARGB.
     */
    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id, context.getTheme());
    }
}
