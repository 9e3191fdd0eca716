package com.pelteza.utils.Imagepicker.model;

/**
 * A picture folder offered by the image picker (see OnFolderClickListener).
 */
public class Folder {

    /**
     * Set only in the constructor and never changed.
     */
    private final String folderName;

    public Folder(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }
}
