/*
 * Compresses images to byte arrays on its own thread: run encodes the listener's service
 * capturedBitmap as JPEG at quality 10 into capturedBytes and, only when a bitmap was passed in,
 * encodes that bitmap as PNG into bitmapBytes, which otherwise stays null.
 */
package app.capture;

import android.graphics.Bitmap;

import j.aerotech.autoclickerandswiper.utils.MainViewService;

import java.io.ByteArrayOutputStream;

public class BitmapSaver extends Thread {

    public final MainViewService.CaptureListener listener;
    public final Bitmap bitmap;
    /** The encoded captured bitmap (JPEG) and the encoded {@link #bitmap} (PNG), once run. */
    public byte[] capturedBytes, bitmapBytes;

    public BitmapSaver(MainViewService.CaptureListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        super.run();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        listener.service.capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 10, outputStream);
        capturedBytes = outputStream.toByteArray();
        if (bitmap != null) {
            outputStream = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality value 10 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 10, outputStream);
            bitmapBytes = outputStream.toByteArray();
        }

    }

}
