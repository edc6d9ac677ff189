/*
 * Shows a live camera feed through OpenGL ES 2 with a colour matrix applied on the GPU, and takes
 * colour-filtered photos and records MPEG-4 video from the same camera. open picks and opens a
 * camera and starts its preview into a SurfaceTexture; onSurfaceCreated makes that texture on the
 * GL thread and hands it to the main thread by post, so the preview starts at whichever of the two
 * happens last. Each camera frame requests a render, and onDrawFrame draws it with the current
 * matrix. close stops any recording before releasing the camera.
 */
package com.draromex.education.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Camera preview drawn through a colour matrix. The view owns the camera and the recorder; the
 * same ColorMatrix colours the preview (shader) and the saved photos (ColorMatrixColorFilter).
 */
public class MyGLCameraView extends GLSurfaceView implements GLSurfaceView.Renderer {
    /**
     * Passes each corner through unchanged and maps its texture coordinate through the
     * SurfaceTexture's transform matrix.
     */
    private static final String VERTEX_SHADER = "attribute vec4 aPosition;\n"
            + "attribute vec4 aTexCoord;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
            + "}\n";
    /**
     * Samples the camera frame from an external OES texture, applies the 4x4 colour matrix plus
     * offset per pixel, and clamps each channel to 0..1.
     */
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform samplerExternalOES uTexture;\n"
            + "uniform mat4 uColorMatrix;\n"
            + "uniform vec4 uColorOffset;\n"
            + "void main() {\n"
            + "  gl_FragColor = clamp(uColorMatrix * texture2D(uTexture, vTexCoord) + uColorOffset, 0.0, 1.0);\n"
            + "}\n";
    /**
     * Four corners of the whole viewport in triangle-strip order: bottom-left, bottom-right,
     * top-left, top-right, giving two triangles.
     */
    private static final FloatBuffer POSITIONS = floatBuffer(-1, -1, 1, -1, -1, 1, 1, 1);
    private static final FloatBuffer TEX_COORDS = floatBuffer(0, 0, 1, 0, 0, 1, 1, 1);

    /**
     * Null while closed; open, close, setFlashMode, zoom, takePicture and startRecord check it
     * first.
     */
    private Camera camera;
    /**
     * Sensor orientation in degrees from CameraInfo, reused to rotate the display, saved photos
     * and the recording.
     */
    private int orientation;
    /**
     * Non-null exactly while recording; isRecording reports that.
     */
    private MediaRecorder recorder;
    /**
     * Written only on the main thread, in the posted runnable, and read on the GL thread by
     * onDrawFrame.
     */
    private SurfaceTexture surfaceTexture;
    private int program;
    private final float[] texMatrix = new float[16];
    /**
     * The main-thread copy used for photos; the shader uses the converted arrays below.
     */
    private ColorMatrix colorMatrix = new ColorMatrix();
    /**
     * Replaced as whole new arrays and never changed in place, so the GL thread reads either the
     * old or the new matrix, not a mix; volatile makes the new reference visible to it.
     */
    private volatile float[] glColorMatrix = new float[16];
    private volatile float[] glColorOffset = new float[4];

    public interface PictureCallback {
        /**
         * file is null when no picture could be written.
         */
        void onPictureSaved(File file);
    }

    public MyGLCameraView(Context context) {
        this(context, null);
    }

    /**
     * Version 2 is needed for the shaders; WHEN_DIRTY draws only on requestRender, which new
     * camera frames and colour changes call. The identity matrix set here fills the GL arrays,
     * which start as zeros and would otherwise zero every colour.
     */
    public MyGLCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        setColorMatrix(colorMatrix);
    }

    /**
     * Opens the front or back camera, if the device has it. Opening an open view does nothing.
     */
    public boolean open(boolean front) {
        if (camera != null) return true;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // cameraId also fills info with that camera's details, read below for its orientation.
        int id = cameraId(front, info);
        if (id < 0) return false;
        try {
            // Camera.open throws when the camera is busy or not allowed; that is reported as
            // false.
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            return false;
        }
        orientation = info.orientation;
        // Example: a front camera at orientation 270 gives (360 - 270) % 360 = 90, while a back
        // camera at 90 uses 90; the % keeps 0 at 0 rather than 360.
        camera.setDisplayOrientation(front ? (360 - orientation) % 360 : orientation);
        // Resumes the GL thread; the preview starts now only if the surface texture already
        // exists, otherwise when onSurfaceCreated's post runs.
        onResume();
        startPreview();
        return true;
    }

    public void close() {
        if (camera == null) return;
        // Recording is stopped first, as stopRecord relocks the camera that startRecord unlocked
        // for the recorder.
        stopRecord();
        // Pausing the GL thread drops its EGL context, so the next open gets a fresh
        // onSurfaceCreated and a new texture.
        onPause();
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /**
     * The id of the first camera facing that way, or -1.
     */
    public static int cameraId(boolean front, Camera.CameraInfo info) {
        // Returns the first match in id order; if none matches, info is left holding the last
        // camera checked.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if ((info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) == front) return i;
        }
        return -1;
    }

    /**
     * Sets a flash mode (auto, on, off or torch) when the camera supports it.
     */
    public void setFlashMode(String mode) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        // getSupportedFlashModes can be null on cameras without flash, so unsupported requests
        // change nothing.
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * Moves the zoom by step, kept within 0 and the camera's maximum.
     */
    public void zoom(int step) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) return;
        // Example: with a maximum of 30 and a current zoom of 28, step 5 gives 30 and step -40
        // gives 0.
        int zoom = Math.max(0, Math.min(parameters.getMaxZoom(), parameters.getZoom() + step));
        // Parameters are written back only on a real change, e.g. not when already at the maximum
        // and zooming in.
        if (zoom != parameters.getZoom()) {
            parameters.setZoom(zoom);
            camera.setParameters(parameters);
        }
    }

    public void setColorMatrix(ColorMatrix matrix) {
        // A copy, so later changes to the caller's matrix do not alter pictures taken afterwards.
        colorMatrix = new ColorMatrix(matrix);
        // ColorMatrix is 4x5, row-major, offsets in 0..255; GLSL takes a column-major mat4 and
        // offsets in 0..1.
        float[] m = matrix.getArray();
        float[] glMatrix = new float[16];
        float[] glOffset = new float[4];
        // Example: m[1] (row 0, column 1) lands at glMatrix[4], and m[4], an offset of 255,
        // becomes 1.0 in glOffset[0].
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                glMatrix[col * 4 + row] = m[row * 5 + col];
            }
            glOffset[row] = m[row * 5 + 4] / 255f;
        }
        glColorMatrix = glMatrix;
        glColorOffset = glOffset;
        // Redraws the current frame with the new colours even when no new camera frame arrives.
        requestRender();
    }

    /**
     * Takes a picture and writes it, turned upright and coloured by the current matrix, as a JPEG.
     */
    public void takePicture(File file, PictureCallback callback) {
        if (camera == null) {
            callback.onPictureSaved(null);
            return;
        }
        // Captures the matrix now, so a colour change before the photo returns does not affect it.
        ColorMatrix matrix = colorMatrix;
        camera.takePicture(null, null, (data, cam) -> {
            // The camera stops its preview after a capture, so it is restarted before the decode
            // and save.
            cam.startPreview();
            // Only the JPEG callback is given; data may be null, and a failed decode also yields
            // null, both reported as no file.
            Bitmap picture = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            if (picture == null) {
                callback.onPictureSaved(null);
                return;
            }
            Matrix rotation = new Matrix();
            rotation.postRotate(orientation);
            // With filtering on, createBitmap returns a new bitmap of the rotated size, e.g.
            // 4000x3000 at 90 degrees becomes 3000x4000.
            picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), rotation, true);
            Bitmap out = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            // Drawing through this filter applies the same matrix the preview shader uses, into a
            // fresh ARGB_8888 bitmap.
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            new Canvas(out).drawBitmap(picture, 0, 0, paint);
            try (FileOutputStream os = new FileOutputStream(file)) {
                // Quality 95; the callback gets the file only after compress ran without an
                // IOException, including one from opening the file.
                out.compress(Bitmap.CompressFormat.JPEG, 95, os);
                callback.onPictureSaved(file);
            } catch (IOException e) {
                callback.onPictureSaved(null);
            }
        });
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public boolean startRecord(File file) {
        // Returns false when closed or already recording.
        if (camera == null || recorder != null) return false;
        recorder = new MediaRecorder();
        // The camera must be unlocked for MediaRecorder to use it; stopRecord locks it again.
        camera.unlock();
        recorder.setCamera(camera);
        // MediaRecorder requires this order: sources, then output format, then encoders and output
        // file, then prepare and start.
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOrientationHint(orientation);
        recorder.setOutputFile(file.getPath());
        try {
            recorder.prepare();
            recorder.start();
            return true;
        } catch (IOException | RuntimeException e) {
            // Any failure tears down through stopRecord, which releases the recorder and relocks
            // the camera, so isRecording is false again.
            stopRecord();
            return false;
        }
    }

    public void stopRecord() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any frame was recorded: the file holds no video.
        }
        recorder.release();
        recorder = null;
        // Locks the camera back to this process so preview, photo and parameter calls work again.
        camera.lock();
    }

    private void startPreview() {
        if (camera == null || surfaceTexture == null) return;
        // A new surface replaces the old one, so a running preview is stopped first.
        camera.stopPreview();
        try {
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        } catch (IOException e) {
            // The surface is gone; the next one starts the preview.
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The camera needs an external OES texture rather than a normal 2D one; linear filtering
        // smooths scaling.
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        SurfaceTexture texture = new SurfaceTexture(textures[0]);
        // Each new camera frame asks for one render, which is what drives drawing under
        // RENDERMODE_WHEN_DIRTY.
        texture.setOnFrameAvailableListener(st -> requestRender());
        // The camera is driven from the main thread.
        post(() -> {
            // After the GL context was recreated the old texture is gone, so its SurfaceTexture is
            // released before the new one takes over.
            if (surfaceTexture != null) surfaceTexture.release();
            surfaceTexture = texture;
            startPreview();
        });
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        SurfaceTexture texture = surfaceTexture;
        if (texture == null) return;
        // Latches the newest camera frame into the texture; it must run on the GL thread with the
        // context current.
        texture.updateTexImage();
        texture.getTransformMatrix(texMatrix);
        GLES20.glUseProgram(program);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        // transpose is false because setColorMatrix already stored the matrix column-major.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uColorMatrix"), 1, false, glColorMatrix, 0);
        GLES20.glUniform4fv(GLES20.glGetUniformLocation(program, "uColorOffset"), 1, glColorOffset, 0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, POSITIONS);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, TEX_COORDS);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floatBuffer(float... values) {
        // Direct and in native byte order because GL reads the data from native memory; 4 bytes
        // per float.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put advances the position, so it is reset to 0 for GL to read from the first value.
        buffer.put(values).position(0);
        return buffer;
    }
}
