// Stands in for zxing's package-private BlockPair: the data and error-correction bytes of one block.
package ujuj0u;

public final class jj10ju_2 {
    public final byte[] jj10ju;
    public final byte[] u11au18;

    public jj10ju_2(byte[] data, byte[] errorCorrection) {
        this.jj10ju = data;
        this.u11au18 = errorCorrection;
    }
}
