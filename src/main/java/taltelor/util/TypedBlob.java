/*
 * Holds a Blob's bytes, copied once by the constructor, and reinterprets them as a fresh int or
 * double array on each call.
 */
package taltelor.util;

import java.io.DataInputStream;
import java.sql.Blob;

/**
 * Reads a Blob as an array of ints or doubles, stored big-endian as
 * DataOutputStream writes them.
 */
public class TypedBlob {

    private byte[] bytes;

    public TypedBlob(Blob blob) throws Exception {
        // Blob positions start at 1, so this copies the blob from its first byte to its end.
        bytes = blob.getBytes(1, (int) blob.length());
    }

    public int[] toIntArray() throws Exception {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        // Integer division drops any leftover bytes: a 10-byte blob yields 2 ints, and its last 2
        // bytes are ignored.
        int[] values = new int[bytes.length / 4];
        for (int i = 0; i < values.length; i++) {
            values[i] = in.readInt();
        }
        return values;
    }

    public double[] toDoubleArray() throws Exception {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        // Each double takes 8 bytes, so 20 bytes yield 2 doubles.
        double[] values = new double[bytes.length / 8];
        for (int i = 0; i < values.length; i++) {
            values[i] = in.readDouble();
        }
        return values;
    }
}
