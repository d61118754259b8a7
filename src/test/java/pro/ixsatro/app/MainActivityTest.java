/*
 * Starts MainActivity under Robolectric and checks three things: it loads the bundled index page,
 * it is the package's launcher activity, and that asset exists in the APK.
 */
package pro.ixsatro.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launches MainActivity and checks that it shows the bundled web app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsBundledPage() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The cast assumes the activity's whole content view is the WebView; any other root view
        // fails with ClassCastException.
        WebView webView = (WebView) shadowOf(activity).getContentView();
        assertEquals("file:///android_asset/public/index.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(activity.getComponentName(),
                activity.getPackageManager().getLaunchIntentForPackage("pro.ixsatro.app").getComponent());
        // open throws IOException when the asset is missing, failing the test; close releases the
        // stream.
        activity.getAssets().open("public/index.html").close();
    }
}
