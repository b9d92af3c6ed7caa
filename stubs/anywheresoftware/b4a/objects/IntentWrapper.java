// Stand-in for B4A's Intent type (anywheresoftware.b4a.objects.IntentWrapper).
package anywheresoftware.b4a.objects;

import android.content.Intent;

import java.net.URISyntaxException;

public class IntentWrapper {
    private Intent intent;

    public void Initialize2(String uri, int flags) throws URISyntaxException {
        intent = Intent.parseUri(uri, flags);
    }

    public Intent getObject() {
        return intent;
    }
}
