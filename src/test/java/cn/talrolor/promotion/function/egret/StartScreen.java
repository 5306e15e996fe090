package cn.talrolor.promotion.function.egret;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import cn.talrolor.promotion.R;
import server.StandInServer;

/**
 * The README's start command (`mvn test -Dtest=StartScreen`): starts the backend stand-in, the app from its manifest
 * and its launcher screen, waits until the game shows, and saves a picture of the screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        Activity activity = new MainEgretGameActivityTest().startLauncher();
        ViewGroup game = activity.findViewById(R.id.game_container);
        app.service.RestTestSupport.pump(() -> game.getVisibility() == View.VISIBLE && game.getChildCount() > 0, 30);
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/start-screen.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getName() + "; screen saved to " + file.getAbsolutePath());
    }
}
