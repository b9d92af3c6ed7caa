// Stand-in for the Dialogs library's InputDialog: a modal dialog with an input field; Show returns when answered.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.EditText;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class InputDialog {
    private String input = "";
    private String hint = "";

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getInput() {
        return input;
    }

    /** Shows the dialog and handles the main thread's messages until it is dismissed; returns the button chosen. */
    public int Show(String message, String title, String positive, String cancel, String negative, BA ba,
            Bitmap icon) throws Exception {
        // The icon argument is not used in this stub, while the Dialogs library shows it in the
        // dialog's title.
        EditText field = new EditText(ba.context);
        field.setText(input);
        field.setHint(hint);
        int[] response = {DialogInterface.BUTTON_NEUTRAL};
        boolean[] answered = {false};
        DialogInterface.OnClickListener answer = (dialog, which) -> response[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setView(field).setOnDismissListener(dialog -> {
                    input = field.getText().toString();
                    answered[0] = true;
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
        Method next = MessageQueue.class.getDeclaredMethod("next");
        next.setAccessible(true);
        while (!answered[0]) {
            Message waiting = (Message) next.invoke(Looper.myQueue());
            waiting.getTarget().dispatchMessage(waiting);
        }
        return response[0];
    }
}
