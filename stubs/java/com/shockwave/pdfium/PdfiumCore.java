// Stand-in for pdfium-android's PdfiumCore (served as 1.9.0, but it is native code, loaded with
// System.loadLibrary): a(fd, password) = newDocument reads the file, checks the %PDF- header and
// counts its page objects (/Type /Page); it renders nothing. A file that is not a PDF or has no
// pages is refused with an IllegalArgumentException.
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    public PdfiumCore(Context context) {
    }

    /** newDocument */
    public a a(ParcelFileDescriptor fd, String password) {
        byte[] bytes;
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            bytes = out.toByteArray();
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read the file", e);
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IllegalArgumentException("file not in PDF format or corrupted");
        }
        int pages = 0;
        for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
        if (pages == 0) {
            throw new IllegalArgumentException("PDF has no pages");
        }
        return new a(pages, bytes.length);
    }

    public int getPageCount(a document) {
        return document.pageCount;
    }
}
