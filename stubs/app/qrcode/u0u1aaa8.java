// Stands in for an ads-internal holder whose nested marker interface QrCodeWriter implements.
package app.qrcode;

public final class u0u1aaa8 {
    private u0u1aaa8() {
    }

    public interface u1_2 {
    }
}
