// Stand-in for PictureSelector (com.luck.picture.lib.config.PictureMimeType): the kinds of media
// the gallery can open.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
