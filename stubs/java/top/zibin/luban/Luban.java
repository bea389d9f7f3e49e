// Stand-in for Luban (top.zibin:Luban, not served): compresses images on a worker thread, each one
// that passes the filter and is larger than ignoreBy kilobytes scaled down and written as a JPEG
// into the app's cache; the listener hears each result on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final int MAX_SIDE = 1280;

    private final Context context;
    private final List<Uri> uris = new ArrayList<>();
    private int ignoreBy = 100;
    private OnRenameListener renameListener;
    private CompressionPredicate predicate;
    private OnCompressListener compressListener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<Uri> list) {
        uris.addAll(list);
        return this;
    }

    /** Images up to this many kilobytes are left as they are. */
    public Luban ignoreBy(int kilobytes) {
        ignoreBy = kilobytes;
        return this;
    }

    public Luban setRenameListener(OnRenameListener listener) {
        renameListener = listener;
        return this;
    }

    public Luban filter(CompressionPredicate compressionPredicate) {
        predicate = compressionPredicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        compressListener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (Uri uri : uris) {
                main.post(compressListener::onStart);
                try {
                    File file = compress(uri);
                    main.post(() -> compressListener.onSuccess(file));
                } catch (Exception e) {
                    main.post(() -> compressListener.onError(e));
                }
            }
        }, "luban").start();
    }

    private File compress(Uri uri) throws Exception {
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
            bytes = buffer.toByteArray();
        }
        if ((predicate != null && !predicate.apply(path)) || bytes.length <= ignoreBy * 1024L) {
            if ("file".equals(uri.getScheme())) {
                return new File(uri.getPath());
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int sample = 1;
        // The sample size doubles until the longer side is at most 1280 pixels. For example, a
        // 5000-pixel side goes 1, 2, 4, because 5000/4 = 1250. Luban itself picks the scale by its
        // own rule from the image's proportions, not by this fixed bound.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + uri);
        }
        String name = renameListener != null ? renameListener.rename(path) : System.currentTimeMillis() + ".jpg";
        File out = new File(context.getCacheDir(), "luban_disk_cache/" + name);
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        }
        return out;
    }
}
