/*
 * Replaces androidx.fragment's BackStackRecord (package-private in the served fragment 1.3.6) with
 * what storage/internal/ActivityStopRegistry.java calls: the constructor on a FragmentManager,
 * e(containerViewId, fragment, tag, 1) (add) and h() (commitAllowingStateLoss), through the
 * manager's public transaction.
 */
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    /**
     * Ignores opcmd and always adds. BackStackRecord uses opcmd to choose the operation.
     */
    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    public int h() {
        return transaction.commitAllowingStateLoss();
    }
}
