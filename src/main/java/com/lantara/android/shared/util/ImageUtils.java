package com.lantara.android.shared.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files for profile photos: where the camera writes, a local copy of a picked image, a smaller
 * JPEG for upload and a square thumbnail for the round photo view.
 */
public class ImageUtils {

    private static final String TAG = LogUtils.makeLogTag(ImageUtils.class);

    /** Longest side of an uploaded photo, in pixels. */
    private static final int MAX_PHOTO_SIZE = 1024;
    private static final int THUMBNAIL_SIZE = 256;

    /**
     * A new empty file in the shared pictures folder: the camera app writes there, so it must be
     * outside this app's private storage.
     */
    public static File createImageFile() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // The millisecond prefix sets names apart, and createTempFile adds its own unique part as
        // well.
        return File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", dir);
    }

    /**
     * Copies the content behind a picked uri into the cache folder.
     *
     * @return the copy, or null when the content cannot be read
     */
    public static File writeUriToFile(Context context, Uri uri) {
        try {
            File file = File.createTempFile("picked", ".jpg", context.getCacheDir());
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // Both streams are closed here, the resolver's included, whether or not the copy
            // succeeds.
            try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns at least one byte or -1 at the end, so the loop stops only at end
                // of stream.
                for (int n; (n = input.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (IOException | SecurityException e) {
            LogUtils.LOGI(TAG, "Cannot copy " + uri + ": " + e);
            return null;
        }
    }

    /**
     * Writes the image, scaled down to MAX_PHOTO_SIZE on its longest side, as a JPEG beside it.
     *
     * @return the new file, or the given one when it is no image or cannot be written
     */
    public static File compressImageFile(File file) {
        Bitmap bitmap = decodeScaled(file, MAX_PHOTO_SIZE);
        if (bitmap == null) {
            return file;
        }
        // The copy goes in the same folder under a prefix, so the original file is kept.
        // Compressing the result again gives "compressed-compressed-...".
        File out = new File(file.getParentFile(), "compressed-" + file.getName());
        try (OutputStream stream = new FileOutputStream(out)) {
            // Quality is 80 on a 0–100 scale, and any input format is written out as JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out;
        } catch (IOException e) {
            LogUtils.LOGI(TAG, "Cannot write " + out + ": " + e);
            return file;
        } finally {
            // Runs whether or not the write succeeded; the bitmap must not be used after this.
            bitmap.recycle();
        }
    }

    /** The centre square of the image at THUMBNAIL_SIZE, or null when the file is no image. */
    public static Bitmap getThumbnailFromFile(File file) {
        Bitmap bitmap = decodeScaled(file, THUMBNAIL_SIZE);
        // OPTIONS_RECYCLE_INPUT recycles the decoded bitmap unless it is itself returned, so only
        // the returned bitmap stays usable.
        return bitmap == null ? null : ThumbnailUtils.extractThumbnail(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /**
     * Decodes at most twice the size needed (a power-of-two sample, cheap on memory), then scales
     * to exactly maxSize on the longest side. Smaller images keep their size.
     */
    private static Bitmap decodeScaled(File file, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds, only the size is read and no pixels are allocated. When the
        // file cannot be decoded, outWidth and outHeight are not positive.
        BitmapFactory.decodeFile(file.getPath(), options);
        int longest = Math.max(options.outWidth, options.outHeight);
        if (longest <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample while the halved size still reaches maxSize, so the decoded image
        // keeps at least maxSize and less than twice it. E.g. 4000 px at maxSize 1024: 4000/2 =
        // 2000 ≥ 1024 gives 2, and 4000/4 = 1000 stops the loop, so the decode is 2000 px before
        // scaling.
        while (longest / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        // An image whose longest side is already at most maxSize is returned as decoded, without
        // scaling up.
        if (bitmap == null || Math.max(bitmap.getWidth(), bitmap.getHeight()) <= maxSize) {
            return bitmap;
        }
        // E.g. a 2000 x 1500 decode at maxSize 1024 gives a scale of 0.512 and a 1024 x 768
        // result.
        float scale = (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        // createScaledBitmap may return the same bitmap when the size is unchanged, and recycling
        // it then would destroy the result.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
