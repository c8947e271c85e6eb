// Stand-in for PictureSelector 2.x (not served by the registry): the chained setters fill PictureSelectionConfig; forResult records the request and opens no gallery.
package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {
    private final PictureSelectionConfig config;

    PictureSelectionModel(int chooseMode) {
        this.config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = chooseMode;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) { config.imageEngine = engine; return this; }
    public PictureSelectionModel maxSelectNum(int n) { config.maxSelectNum = n; return this; }
    public PictureSelectionModel minSelectNum(int n) { config.minSelectNum = n; return this; }
    public PictureSelectionModel imageSpanCount(int n) { config.imageSpanCount = n; return this; }
    public PictureSelectionModel selectionMode(int mode) { config.selectionMode = mode; return this; }
    public PictureSelectionModel isPreviewImage(boolean b) { config.enablePreview = b; return this; }
    public PictureSelectionModel isPreviewVideo(boolean b) { config.enPreviewVideo = b; return this; }
    public PictureSelectionModel isCamera(boolean b) { config.isCamera = b; return this; }
    public PictureSelectionModel isEnableCrop(boolean b) { config.enableCrop = b; return this; }
    public PictureSelectionModel isCompress(boolean b) { config.isCompress = b; return this; }
    public PictureSelectionModel isGif(boolean b) { config.isGif = b; return this; }
    public PictureSelectionModel openClickSound(boolean b) { config.openClickSound = b; return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { config.aspect_ratio_x = x; config.aspect_ratio_y = y; return this; }
    public PictureSelectionModel hideBottomControls(boolean b) { config.hideBottomControls = b; return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean b) { config.freeStyleCropEnabled = b; return this; }
    public PictureSelectionModel circleDimmedLayer(boolean b) { config.circleDimmedLayer = b; return this; }
    public PictureSelectionModel showCropFrame(boolean b) { config.showCropFrame = b; return this; }
    public PictureSelectionModel showCropGrid(boolean b) { config.showCropGrid = b; return this; }
    public PictureSelectionModel rotateEnabled(boolean b) { config.rotateEnabled = b; return this; }
    public PictureSelectionModel scaleEnabled(boolean b) { config.scaleEnabled = b; return this; }
    public PictureSelectionModel videoMaxSecond(int seconds) { config.videoMaxSecond = seconds; return this; }

    public void forResult(int requestCode) {
        config.requestCode = requestCode;
    }
}
