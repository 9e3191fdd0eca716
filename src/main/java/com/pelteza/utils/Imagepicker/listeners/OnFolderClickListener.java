/*
 * Callback interface that receives the Folder which was clicked.
 */
package com.pelteza.utils.Imagepicker.listeners;

import com.pelteza.utils.Imagepicker.model.Folder;

public interface OnFolderClickListener {

    void onFolderClick(Folder folder);
}
