// Stands in for zxing's private QR alphanumeric code table: code of each ASCII char below 96, or -1.
package ujuj0u;

import java.util.Arrays;

public final class uaj0_2 {
    public static final int[] jj10ju = new int[96];

    static {
        Arrays.fill(jj10ju, -1);
        String charset = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";
        for (int code = 0; code < charset.length(); code++) {
            jj10ju[charset.charAt(code)] = code;
        }
    }

    private uaj0_2() {
    }
}
