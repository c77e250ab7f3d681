/* Stand-in for Android-Image-Cropper 2.8.x (com.theartofdev.edmodo.cropper), not served by any registry: only the crop shape choice passed to CropImage.ActivityBuilder. */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    private CropImageView() {}

    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
