/*
 * Shows a hex keypad dialog for entering a six-digit RGB color and previews the typed value. The
 * caller supplies a starting color, and onCreate turns it into the editable hex string. Each key
 * press changes hexInput and then redraws the preview through updatePreview. Input shorter than
 * six digits shows a striped placeholder instead of a color. Apply passes the current color to the
 * subclass's onColorSelected, and both Apply and Cancel dismiss the dialog.
 */
package colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ColorPickerDialog extends Dialog implements View.OnClickListener, View.OnLongClickListener {

    Context context;
    /**
     * Typed hex digits without the leading '#'; appendDigit, delete and long-press keep it between
     * zero and six characters.
     */
    String hexInput = "";
    /**
     * The last color given or parsed; it keeps its old value while the input is shorter than six
     * digits.
     */
    int color;
    TextView hexText = null;
    LinearLayout previewLayout = null;

    public abstract void onColorSelected(int color);

    public ColorPickerDialog(Context context, int color) {
        super(context);
        this.context = context;
        this.color = color;
    }

    private void appendDigit(String c) {
        // A digit is accepted only while five or fewer are present, so "12345" becomes "123456"
        // but a seventh key press is dropped.
        if (hexInput != null && hexInput.length() <= 5) {
            hexInput = hexInput + c;
            updatePreview();
        }
    }

    private void updatePreview() {

        hexText.setText(hexInput);

        // Only a full six-digit string is parsed, and the result is opaque, e.g. "00A0FF" gives
        // 0xFF00A0FF.
        if (hexInput.length() == 6) {

            try {
                color = Color.parseColor("#" + hexInput);
                previewLayout.setBackgroundColor(color);
            }
            catch (Exception ex) {}
        }
        else {

            previewLayout.setBackgroundColor(context.getResources().getColor(ColorRes.colorSurface));
            previewLayout.setBackground(new StripeDrawable(getContext()));
        }
    }

    private void bindClick(int id) {
        TextView text = findViewById(id);
        text.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == ViewIds.cancelButton) {
            dismiss();
        }
        else if (id == ViewIds.applyButton) {

            // With fewer than six digits the dialog closes without a callback. If the text was
            // never edited, the constructor's color is passed unchanged, alpha included.
            if (hexInput.length() == 6) {
                onColorSelected(color);
            }

            dismiss();
        }
        else if (id == ViewIds.deleteButton) {
            if (hexInput != null && hexInput.length() > 0) {
                hexInput = hexInput.substring(0, hexInput.length() - 1);
                updatePreview();
            }
        }

        // This chain runs after the button branches and checks every click; each digit key appends
        // its uppercase character.
        if (id == ViewIds.digit0) appendDigit("0");
        if (id == ViewIds.digit1) appendDigit("1");
        if (id == ViewIds.digit2) appendDigit("2");
        if (id == ViewIds.digit3) appendDigit("3");
        if (id == ViewIds.digit4) appendDigit("4");
        if (id == ViewIds.digit5) appendDigit("5");
        if (id == ViewIds.digit6) appendDigit("6");
        if (id == ViewIds.digit7) appendDigit("7");
        if (id == ViewIds.digit8) appendDigit("8");
        if (id == ViewIds.digit9) appendDigit("9");
        if (id == ViewIds.digitA) appendDigit("A");
        if (id == ViewIds.digitB) appendDigit("B");
        if (id == ViewIds.digitC) appendDigit("C");
        if (id == ViewIds.digitD) appendDigit("D");
        if (id == ViewIds.digitE) appendDigit("E");
        if (id == ViewIds.digitF) appendDigit("F");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.colorPickerDialog);

        // Keeps the low 24 bits and pads them to six uppercase digits, so 0x800A0B0C becomes
        // "0A0B0C".
        hexInput = String.format("%06X", 0xFFFFFF & color);

        previewLayout = findViewById(ViewIds.previewLayout);
        previewLayout.setBackgroundColor(color);

        hexText = findViewById(ViewIds.hexText);
        hexText.setText(hexInput);

        TextView cancelButton = findViewById(ViewIds.cancelButton);
        cancelButton.setOnClickListener(this);

        TextView applyButton = findViewById(ViewIds.applyButton);
        applyButton.setOnClickListener(this);

        LinearLayout deleteButton = findViewById(ViewIds.deleteButton);
        deleteButton.setOnClickListener(this);
        deleteButton.setOnLongClickListener(this);

        bindClick(ViewIds.digit0);
        bindClick(ViewIds.digit1);
        bindClick(ViewIds.digit2);
        bindClick(ViewIds.digit3);
        bindClick(ViewIds.digit4);
        bindClick(ViewIds.digit5);
        bindClick(ViewIds.digit6);
        bindClick(ViewIds.digit7);
        bindClick(ViewIds.digit8);
        bindClick(ViewIds.digit9);

        bindClick(ViewIds.digitA);
        bindClick(ViewIds.digitB);
        bindClick(ViewIds.digitC);
        bindClick(ViewIds.digitD);
        bindClick(ViewIds.digitE);
        bindClick(ViewIds.digitF);
    }

    @Override
    public boolean onLongClick(View view) {
        hexInput = "";
        updatePreview();
        return false;
    }
}
