/*
 * Combines two bitmaps. overlayIntoCentre copies bmp1 into a new bitmap of the same size and
 * config, then draws bmp2 on top, stretched on each axis to cover the whole area.
 */
package com.app.flowlauncher.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class BitmapHelper {

    public static Bitmap overlayIntoCentre(Bitmap bmp1, Bitmap bmp2) {
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);

        // Each axis is scaled separately, so the aspect ratio can change: a 1080x1920 bmp1 over a
        // 540x1280 bmp2 gives scaleX 2.0 and scaleY 1.5.
        float scaleX = (float) bmp1.getWidth() / bmp2.getWidth() ;
        float scaleY = (float) bmp1.getHeight() / bmp2.getHeight();

        Matrix m = new Matrix();
        m.setScale(scaleX, scaleY);
        canvas.drawBitmap(bmp2, m, null);

        return bmOverlay;
    }

    public static Bitmap createNewBitmap(int w, int h) {
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    }

}
