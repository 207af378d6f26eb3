// Stands in for the one-direction half of zxing's MaskUtil penalty rule 1 (private in zxing):
// every run of five or more same-coloured modules in a row (or column) scores 3 + (run - 5).
package a08u1u;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class jj10ju_2 {
    private jj10ju_2() {
    }

    public static int uju0111u(ByteMatrix matrix, boolean horizontal) {
        int lines = horizontal ? matrix.getHeight() : matrix.getWidth();
        int length = horizontal ? matrix.getWidth() : matrix.getHeight();
        int penalty = 0;
        for (int i = 0; i < lines; i++) {
            int run = 0;
            int previous = -1;
            for (int j = 0; j < length; j++) {
                int cell = horizontal ? matrix.get(j, i) : matrix.get(i, j);
                if (cell == previous) {
                    run++;
                } else {
                    if (run >= 5) {
                        penalty += 3 + (run - 5);
                    }
                    run = 1;
                    previous = cell;
                }
            }
            if (run >= 5) {
                penalty += 3 + (run - 5);
            }
        }
        return penalty;
    }
}
