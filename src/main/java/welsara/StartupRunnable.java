/*
 * When run, builds a scanner bound to the owning plugin and loads the classes found on
 * BukkitPlugin's class path.
 */
package welsara;

final class StartupRunnable implements Runnable {
    protected final transient BukkitPlugin plugin;

    @Override
    public final void run() {
        ClassScanner scanner = new ClassScanner(plugin);
        String classSource = ClassScanner.getClassPath(BukkitPlugin.class);
        scanner.loadClasses(classSource);
    }

    /**
     * The owner is kept for the scanner that each run call creates.
     */
    StartupRunnable(BukkitPlugin owner) {
        plugin = owner;
    }
}
