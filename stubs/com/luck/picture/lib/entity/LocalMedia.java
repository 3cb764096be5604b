// Stand-in for PictureSelector (com.luck.picture.lib.entity.LocalMedia): one picked media file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** The file's path on the device. */
    public String getPath() {
        return path;
    }
}
