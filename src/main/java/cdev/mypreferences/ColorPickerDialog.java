/*
 * Shows a color picker in a title-less dialog, starting from a given color and handing the chosen
 * color to a subclass. onCreate inflates the layout, registers this dialog with both buttons and
 * the picker, and seeds the picker. After that, each picker change recolors the preview, and OK
 * turns the picker's hue, saturation and value into a color for onColorSelected, then closes.
 */
package cdev.mypreferences;

import colorpicker.LayoutIds;
import colorpicker.ViewIds;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ColorPickerDialog extends Dialog implements
    View.OnClickListener, ColorPickerView.OnColorChangedListener {

    ColorPickerView colorPicker;
    int initialColor;
    /**
     * Kept so onCreate can read the screen orientation.
     */
    Context context;

    /**
     * Receives the color chosen with OK, before the dialog is dismissed.
     */
    public abstract void onColorSelected(int color);
    
    public ColorPickerDialog(Context context, int initialColor) {
	    super(context);
	    this.context = context;
	    this.initialColor = initialColor;
    }
    
    @Override
    public void onColorChanged(int color) {
        LinearLayout previewView = findViewById(ViewIds.PREVIEW_VIEW);
        previewView.setBackgroundColor(color);
    }
    
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == ViewIds.CANCEL_BUTTON){
            dismiss();
        }
        if(id == ViewIds.OK_BUTTON){
            // The result always has full alpha, since only hue, saturation and value feed it.
            final int color = Color.HSVToColor(new float[]{colorPicker.hue, colorPicker.saturation, colorPicker.value});
            onColorSelected(color);
            dismiss();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.COLOR_PICKER_DIALOG);
        int screenOrientation = context.getResources().getConfiguration().orientation;
        // In portrait the window spans the screen width; in landscape the default dialog size
        // stays.
        if(screenOrientation == Configuration.ORIENTATION_PORTRAIT){
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView cancelButton = findViewById(ViewIds.CANCEL_BUTTON);
        cancelButton.setOnClickListener(this);
        TextView okButton = findViewById(ViewIds.OK_BUTTON);
        okButton.setOnClickListener(this);
        colorPicker = findViewById(ViewIds.COLOR_PICKER_VIEW);
        colorPicker.setOnColorChangedListener(this);
        colorPicker.setColor(initialColor);
    }
    
}
