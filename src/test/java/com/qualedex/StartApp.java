/*
 * Runs the app once against the backend replacement and dumps what appears. It points the app at
 * the server, builds HomeActivity through create, start and resume, and drains the main looper. It
 * then walks the window's view tree for visible texts and renders the same tree into a bitmap. The
 * server is stopped in finally, even if drawing or writing the file throws.
 */
package com.qualedex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualedex.activity.HomeActivity;
import com.qualedex.api.Urls;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * Starts the program the way this host runs it: the backend replacement, then HomeActivity from
 * the launcher intent. Prints the texts on the screen and saves the screen to target/start.png.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl reports it.
        BackendServer backend = BackendServer.start(0);
        try {
            // Both settings must be in place before HomeActivity is built, because requests made
            // while it starts read the mode and the Dev base URL.
            SessionManager.AppProperties.getInstance().setAppMode(ConstantsInternal.AppMode.Dev);
            Urls.BASE_URL_DEV = backend.baseUrl();

            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
            // This runs only tasks already queued on the main looper; answers that arrive later
            // are not waited for.
            shadowOf(Looper.getMainLooper()).idle();

            View screen = activity.getWindow().getDecorView();
            printTexts(screen);
            // Under the configured qualifiers the screen is 360 by 640 dp at 2x density, so the
            // bitmap is 720 by 1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            // This creates target when it is missing.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] screen saved to " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // A hint is printed only when the text is empty, and brackets mark it as a hint.
            if (text.length() > 0) {
                System.out.println("[start] " + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("[start] (" + hint + ")");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
