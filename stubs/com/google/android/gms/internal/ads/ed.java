// Stands in for a tink (crypto) internal bundled in play-services-ads (not served here): the AesGcmKey proto: version (field 1) and key value (field 3), parsed from protobuf bytes.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public class ed {
    private int version;
    private KeyValue keyValue = new KeyValue(new byte[0]);

    protected ed(Object value) throws lh {
        byte[] bytes = (byte[]) value;
        int[] position = {0};
        while (position[0] < bytes.length) {
            int tag = (int) readVarint(bytes, position);
            int field = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                long number = readVarint(bytes, position);
                if (field == 1) {
                    version = (int) number;
                }
            } else if (wireType == 2) {
                int length = (int) readVarint(bytes, position);
                if (length < 0 || position[0] + length > bytes.length) {
                    throw new lh("Truncated message");
                }
                if (field == 3) {
                    keyValue = new KeyValue(Arrays.copyOfRange(bytes, position[0], position[0] + length));
                }
                position[0] += length;
            } else if (wireType == 5) {
                position[0] += 4;
            } else if (wireType == 1) {
                position[0] += 8;
            } else {
                throw new lh("Protocol message had an invalid wire type");
            }
        }
        if (position[0] != bytes.length) {
            throw new lh("Truncated message");
        }
    }

    private static long readVarint(byte[] bytes, int[] position) throws lh {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= bytes.length) {
                throw new lh("Truncated message");
            }
            byte b = bytes[position[0]++];
            result |= (long) (b & 127) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }
        throw new lh("Malformed varint");
    }

    public static ed u81(Object value, Object registry) throws lh {
        return new ed(value);
    }

    /** The key's version. */
    public int jujjj88() {
        return version;
    }

    /** The key value. */
    public KeyValue j1008jj() {
        return keyValue;
    }

    /** The protobuf ByteString of a key value. */
    public static final class KeyValue {
        private final byte[] bytes;

        KeyValue(byte[] bytes) {
            this.bytes = bytes;
        }

        /** Size in bytes. */
        public int j0aa8188au() {
            return bytes.length;
        }

        /** A copy of the bytes. */
        public byte[] u1() {
            return bytes.clone();
        }
    }
}
