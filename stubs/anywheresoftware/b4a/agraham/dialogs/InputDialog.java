// Stand-in for the Dialogs library's InputDialog: a modal dialog with an input field; Show returns when answered.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class InputDialog {
    private String input = "";
    private String hint = "";

    /** Thrown by the dismissed dialog to leave the message loop that Show runs. */
    private static class Answered extends RuntimeException {
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getInput() {
        return input;
    }

    /** Shows the dialog and runs the main message loop until it is dismissed; returns the button chosen. */
    public int Show(String message, String title, String positive, String cancel, String negative, BA ba,
            Bitmap icon) {
        EditText field = new EditText(ba.context);
        field.setText(input);
        field.setHint(hint);
        int[] response = {DialogInterface.BUTTON_NEUTRAL};
        DialogInterface.OnClickListener answer = (dialog, which) -> response[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setView(field).setOnDismissListener(dialog -> {
                    input = field.getText().toString();
                    throw new Answered();
                });
        if (!positive.isEmpty()) {
            builder.setPositiveButton(positive, answer);
        }
        if (!cancel.isEmpty()) {
            builder.setNeutralButton(cancel, answer);
        }
        if (!negative.isEmpty()) {
            builder.setNegativeButton(negative, answer);
        }
        builder.show();
        try {
            Looper.loop();
        } catch (Answered answered) {
            // the dialog was answered
        }
        return response[0];
    }
}
