// Stand-in for PictureSelector 2.x (not served by the registry): holds the options of the last selection request.
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;

public final class PictureSelectionConfig {
    private static PictureSelectionConfig instance = new PictureSelectionConfig();

    public int chooseMode;
    public ImageEngine imageEngine;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int imageSpanCount = 4;
    public int selectionMode = PictureConfig.MULTIPLE;
    public boolean enablePreview = true;
    public boolean enPreviewVideo = true;
    public boolean isCamera = true;
    public boolean enableCrop;
    public boolean isCompress;
    public boolean isGif;
    public boolean openClickSound;
    public int aspect_ratio_x;
    public int aspect_ratio_y;
    public boolean hideBottomControls;
    public boolean freeStyleCropEnabled;
    public boolean circleDimmedLayer;
    public boolean showCropFrame = true;
    public boolean showCropGrid = true;
    public boolean rotateEnabled = true;
    public boolean scaleEnabled = true;
    public int videoMaxSecond;
    /** request code given to forResult; -1 until then */
    public int requestCode = -1;

    public static PictureSelectionConfig getInstance() {
        return instance;
    }

    public static PictureSelectionConfig getCleanInstance() {
        instance = new PictureSelectionConfig();
        return instance;
    }
}
