/*
 * A bare View with the attribute constructor that layout inflation calls.
 */
package cdev.mypreferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TestView extends View {
    public TestView(Context context, AttributeSet attrs) {
	    super(context, attrs);
    }
}
