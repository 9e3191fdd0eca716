package com.pelteza.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.pelteza.utils.Utilities.Camera;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lends the internal temp photo file (files/temp_photo.jpg) to the camera app when there is no
 * external storage, so the photo can be written into it; the file is the only thing served.
 */
public class InternalStorageContentProvider extends ContentProvider {

    /**
     * The authority in this URI must match the provider's manifest entry.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.pelteza.idc.internalstorage/");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Every URI and mode open the same file. It is created if missing and opened read-write,
        // so the camera can write it and the app can read it back.
        File file = new File(getContext().getFilesDir(), Camera.TEMP_PHOTO_FILE_NAME + ".jpg");
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    /**
     * Only openFile serves anything. Query, insert, delete and update do nothing.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
