// Stands in for zxing's package-private MatrixUtil.buildMatrix as the copied QR encoder calls it.
package app.qrcode;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.QrMatrixBridge;

public final class uaj0_2 {
    private uaj0_2() {
    }

    public static void au11(BitArray dataBits, ErrorCorrectionLevel ecLevel, Version version, int maskPattern,
                            ByteMatrix matrix) throws WriterException {
        QrMatrixBridge.buildMatrix(dataBits, ecLevel, version, maskPattern, matrix);
    }
}
