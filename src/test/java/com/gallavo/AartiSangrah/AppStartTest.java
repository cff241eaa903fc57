/*
 * Starts the app as the launcher would and checks that the first real screen is the god list: 10
 * rows, with row 3 showing 7 aartis. It then draws the window into a bitmap and saves it as a PNG.
 * NATIVE graphics mode is needed for the drawing to produce real pixels.
 */
package com.gallavo.AartiSangrah;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: the launcher's splash opens the god list. Also writes target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

	@Test
	public void launcherOpensTheGodList() throws Exception {
		Activity main = Screens.start();
		assertEquals(AartiSangrahActivity.class, main.getClass());
		ListView list = (ListView) main.findViewById(R.id.lv_aartilist);
		assertEquals(10, list.getAdapter().getCount());
		// Position 3 is the fourth god, counting from 0.
		View row = list.getAdapter().getView(3, null, list);
		// trim drops spaces around the label before it is compared.
		assertEquals("आरतियाँ : 7", ((TextView) row.findViewById(R.id.tv_no_of_arti)).getText().toString().trim());

		View decor = main.getWindow().getDecorView();
		// createBitmap throws if the width or height is 0, so the window must already be laid out.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The path is relative to the working directory of the test run.
		File png = new File("target/start.png").getAbsoluteFile();
		FileOutputStream out = new FileOutputStream(png);
		// PNG is lossless, so the quality argument 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("The god list is drawn in " + png);
	}
}
