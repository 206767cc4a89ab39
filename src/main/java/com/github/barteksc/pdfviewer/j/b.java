/*
 * Holds a File and opens it read-only as a ParcelFileDescriptor, then passes that descriptor with
 * the password to core.a.
 */
package com.github.barteksc.pdfviewer.j;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileNotFoundException;

public class b implements a {

    private File a;

    public b(File file) {
        this.a = file;
    }

    @Override
    public com.shockwave.pdfium.a a(Context context, PdfiumCore core, String password) throws FileNotFoundException {
        // ParcelFileDescriptor.open is the source of the declared FileNotFoundException.
        return core.a(ParcelFileDescriptor.open(this.a, ParcelFileDescriptor.MODE_READ_ONLY), password);
    }
}
