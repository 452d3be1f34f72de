// Stand-in for support v7's grid layout manager (not served): holds the column count.
package android.support.v7.widget;

public class StaggeredGridLayoutManager {
    public static final int VERTICAL = 1;
    public final int spanCount;

    /**
     * The orientation argument is ignored in this stub, unlike support v7, where it sets the
     * scroll direction.
     */
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
    }
}
