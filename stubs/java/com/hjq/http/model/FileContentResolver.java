// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.model;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/** A content:// Uri that can stand where a File is expected (e.g. an upload field). */
public class FileContentResolver extends File {

    private final transient ContentResolver mContentResolver;
    private final Uri mContentUri;
    private final String mFileName;

    public FileContentResolver(Context context, Uri uri, String fileName) {
        super(uri.toString());
        mContentResolver = context.getContentResolver();
        mContentUri = uri;
        mFileName = fileName;
    }

    public Uri getContentUri() {
        return mContentUri;
    }

    public ContentResolver getContentResolver() {
        return mContentResolver;
    }

    public InputStream openInputStream() throws FileNotFoundException {
        InputStream in = mContentResolver.openInputStream(mContentUri);
        if (in == null) {
            throw new FileNotFoundException(mContentUri.toString());
        }
        return in;
    }

    /** The MIME type the content provider reports, or null. */
    public String getContentType() {
        return mContentResolver.getType(mContentUri);
    }

    @Override
    public String getName() {
        return mFileName;
    }
}
