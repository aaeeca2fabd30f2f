package welsara;

final class StartupRunnable implements Runnable {
    protected final transient BukkitPlugin plugin;

    @Override
    public final void run() {
        ClassScanner mainClass = new ClassScanner(plugin);
        ClassScanner sender = mainClass;
        String classSource = ClassScanner.getClassPath(BukkitPlugin.class);
        ClassScanner sender1 = sender;
        sender1.loadClasses(classSource);
    }

    StartupRunnable(BukkitPlugin plugin2) {
        plugin = plugin2;
    }
}
