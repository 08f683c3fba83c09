/*
 * Builds one byte array from three fixed-size blocks, each copied from an embedded string decoded
 * as ISO-8859-1; getCombinedBytes appends them in a set order into a single buffer.
 */
package com.calldorado.util;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class ByteBlocks {
    // Joins the three embedded blocks in order: first, second, third.
    public static byte[] getCombinedBytes() {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // If any block throws, the trace is printed and only the bytes written before it are
        // returned, so the result can be shorter than the 18596-byte total (6193 + 6230 + 6173).
        try {
            os.write(getFirstBlock());
            os.write(getSecondBlock());
            os.write(getThirdBlock());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return os.toByteArray();
    }

    public static byte[] getSecondBlock() throws UnsupportedEncodingException {
        byte[] part = new byte[6230];
        // ISO-8859-1 encodes each character as exactly one byte, so byte count equals string
        // length.
        byte[] source = "".getBytes("ISO-8859-1");
        // Copies exactly part.length bytes; the source must hold at least that many, or arraycopy
        // throws.
        System.arraycopy(source, 0, part, 0, part.length);
        return part;
    }

    public static byte[] getThirdBlock() throws UnsupportedEncodingException {
        byte[] part = new byte[6173];
        byte[] source = "".getBytes("ISO-8859-1");
        System.arraycopy(source, 0, part, 0, part.length);
        return part;
    }

    public static byte[] getFirstBlock() throws UnsupportedEncodingException {
        byte[] part = new byte[6193];
        byte[] source = "".getBytes("ISO-8859-1");
        System.arraycopy(source, 0, part, 0, part.length);
        return part;
    }

}
