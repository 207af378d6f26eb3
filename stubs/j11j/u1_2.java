// Stand-in for the Facebook SDK's check that AdManager.trackAdRevenue calls under a scrambled name:
// whether the SDK logs in-app purchases by itself. The App Events stand-in logs nothing by itself.
package j11j;

public final class u1_2 {
    private u1_2() {
    }

    public static boolean jj10ju() {
        return false;
    }
}
