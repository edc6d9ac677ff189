/*
 * Contract a camera panel uses to drive the camera: photo capture, starting and stopping video,
 * stepped and continuous zoom for T and W, mode, flash and front toggles, and an adjustment list
 * applied by index.
 */
package com.draromex.education.widget;

import com.draromex.education.data.AdjustData;

import java.util.List;

public interface CameraFunction {

    void takePhoto();

    boolean isVideoRecording();

    void startRecordVideo();

    void stopRecordVideo();

    void zoomWContinuous();

    void zoomW();

    void stopZoomWContinuous();

    void zoomT();

    void zoomTContinuous();

    void stopZoomTContinuous();

    void setting();

    void selectCameraFrame();

    boolean isImageMode();

    void changeImageMode();

    int flashMode();

    void changeFlashMode();

    boolean isFrontMode();

    void changeFrontMode();

    List<AdjustData> getAdjustList();

    void setAdjust(int i);

}
