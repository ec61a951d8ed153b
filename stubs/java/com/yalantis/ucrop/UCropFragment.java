// Stand-in for the uCrop library (com.yalantis.ucrop), not served by the registry in a version with UCropFragment.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the picture (a file, content or http(s) Uri) with the crop frame (the largest centred
 * rectangle of the chosen aspect ratio, the rest dimmed). {@link #cropAndSaveImage()} cuts that
 * rectangle out of the full-size picture on a worker thread, writes it to the output Uri in the
 * chosen format and quality, and reports to the host's {@link UCropFragmentCallback} on the main
 * thread.
 */
public class UCropFragment extends Fragment {

    public static final String TAG = "UCropFragment";

    private static final int PREVIEW_MAX_SIDE = 2048;
    private static final int CROP_MAX_SIDE = 4096;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UCropFragmentCallback callback;
    private CropPreview preview;
    private boolean cropping;

    public static UCropFragment newInstance(Bundle settings) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(new Bundle(settings));
        return fragment;
    }

    /** The result: RESULT_OK with {@link UCrop#getOutput} data, or {@link UCrop#RESULT_ERROR}. */
    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) getParentFragment();
        } else if (context instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) context;
        } else {
            throw new IllegalArgumentException(context + " must implement UCropFragmentCallback");
        }
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Only the frame, grid and circle options are read here. Bottom controls, logo colour and
        // free-style crop are ignored, whereas uCrop's own fragment shows its bottom control bar
        // unless EXTRA_HIDE_BOTTOM_CONTROLS is set.
        preview = new CropPreview(requireContext(), aspectRatio(args),
                args.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_FRAME, true),
                args.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, true),
                args.getBoolean(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, false));
        Context appContext = requireContext().getApplicationContext();
        Uri input = args.getParcelable(UCrop.EXTRA_INPUT_URI);
        CropPreview target = preview;
        new Thread(() -> {
            Bitmap bitmap;
            try {
                bitmap = decode(appContext, input, PREVIEW_MAX_SIDE);
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                bitmap = null;
            }
            Bitmap shown = bitmap;
            mainHandler.post(() -> target.setBitmap(shown));
        }, "ucrop-preview").start();
        return preview;
    }

    @Override
    public void onDestroyView() {
        preview = null;
        super.onDestroyView();
    }

    /** Crops and saves; the host hears loadingProgress(true), then onCropFinish and loadingProgress(false). */
    public void cropAndSaveImage() {
        if (cropping || callback == null) {
            return;
        }
        cropping = true;
        callback.loadingProgress(true);
        Context appContext = requireContext().getApplicationContext();
        Bundle args = new Bundle(requireArguments());
        new Thread(() -> {
            UCropResult result = crop(appContext, args);
            mainHandler.post(() -> {
                cropping = false;
                if (callback != null) {
                    callback.loadingProgress(false);
                    callback.onCropFinish(result);
                }
            });
        }, "ucrop-crop").start();
    }

    private static UCropResult crop(Context context, Bundle args) {
        try {
            Uri input = args.getParcelable(UCrop.EXTRA_INPUT_URI);
            Uri output = args.getParcelable(UCrop.EXTRA_OUTPUT_URI);
            if (input == null || output == null) {
                throw new IllegalArgumentException("input and output Uri are required");
            }
            Bitmap source = decode(context, input, CROP_MAX_SIDE);
            if (source == null) {
                throw new IOException("cannot decode " + input);
            }
            // The crop is always the fixed centred frame, whereas in uCrop the user can pan, zoom
            // and rotate the picture under the frame before cropping.
            RectF frame = centreCrop(source.getWidth(), source.getHeight(), aspectRatio(args));
            int left = Math.round(frame.left);
            int top = Math.round(frame.top);
            int width = Math.max(1, Math.min(Math.round(frame.width()), source.getWidth() - left));
            int height = Math.max(1, Math.min(Math.round(frame.height()), source.getHeight() - top));
            Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);

            Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(
                    args.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME, Bitmap.CompressFormat.JPEG.name()));
            int quality = args.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
            try (OutputStream out = openOutput(context, output)) {
                if (!cropped.compress(format, quality, out)) {
                    throw new IOException("cannot write " + output);
                }
            }
            // The result carries no EXTRA_OUTPUT_OFFSET_X or EXTRA_OUTPUT_OFFSET_Y, unlike uCrop,
            // whose result also gives the crop's offset in the source picture.
            Intent data = new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) width / height)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, height);
            return new UCropResult(Activity.RESULT_OK, data);
        } catch (Exception | OutOfMemoryError e) {
            Throwable error = e instanceof Exception ? e : new IOException("not enough memory to crop", e);
            return new UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        }
    }

    /** Width / height from the arguments, or 0 for "keep the whole picture". */
    private static float aspectRatio(Bundle args) {
        float x = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        return x > 0 && y > 0 ? x / y : 0f;
    }

    /** The largest rectangle of the given ratio centred in width x height. */
    static RectF centreCrop(float width, float height, float ratio) {
        if (ratio <= 0) {
            return new RectF(0, 0, width, height);
        }
        float w = width;
        float h = w / ratio;
        if (h > height) {
            h = height;
            w = h * ratio;
        }
        float left = (width - w) / 2f;
        float top = (height - h) / 2f;
        return new RectF(left, top, left + w, top + h);
    }

    /**
     * The picture upright, scaled down by powers of two until no side exceeds maxSide. An http(s)
     * picture is downloaded first, as the library does.
     */
    static Bitmap decode(Context context, Uri uri, int maxSide) throws IOException {
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            File local = File.createTempFile("ucrop", ".img", context.getCacheDir());
            try {
                try (InputStream in = new java.net.URL(uri.toString()).openStream();
                     OutputStream out = new FileOutputStream(local)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return decode(context, Uri.fromFile(local), maxSide);
            } finally {
                local.delete();
            }
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = openInput(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > maxSide || bounds.outHeight / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = openInput(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try (InputStream in = openInput(context, uri)) {
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
                case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
                default: break;
            }
        } catch (IOException | RuntimeException e) {
            degrees = 0;
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    private static InputStream openInput(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    private static OutputStream openOutput(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = context.getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("cannot open " + uri);
        }
        return out;
    }

    /** The picture fitted in the view, the area outside the crop frame dimmed. */
    private static final class CropPreview extends View {
        private final float ratio;
        private final boolean showFrame;
        private final boolean showGrid;
        private final boolean circle;
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF imageRect = new RectF();
        private final Path dimPath = new Path();
        private Bitmap bitmap;

        CropPreview(Context context, float ratio, boolean showFrame, boolean showGrid, boolean circle) {
            super(context);
            this.ratio = ratio;
            this.showFrame = showFrame;
            this.showGrid = showGrid;
            this.circle = circle;
            setBackgroundColor(Color.BLACK);
            dimPaint.setColor(0x8C000000);
            linePaint.setColor(Color.WHITE);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        }

        void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            imageRect.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
            canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);

            RectF frame = centreCrop(w, h, ratio);
            frame.offset(imageRect.left, imageRect.top);
            dimPath.reset();
            dimPath.setFillType(Path.FillType.EVEN_ODD);
            dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (circle) {
                dimPath.addOval(frame, Path.Direction.CW);
            } else {
                dimPath.addRect(frame, Path.Direction.CW);
            }
            canvas.drawPath(dimPath, dimPaint);
            if (showGrid) {
                for (int i = 1; i < 3; i++) {
                    float x = frame.left + frame.width() * i / 3f;
                    float y = frame.top + frame.height() * i / 3f;
                    canvas.drawLine(x, frame.top, x, frame.bottom, linePaint);
                    canvas.drawLine(frame.left, y, frame.right, y, linePaint);
                }
            }
            if (showFrame) {
                canvas.drawRect(frame, linePaint);
            }
        }
    }
}
