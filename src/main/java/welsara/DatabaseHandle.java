package welsara;

/**
 * What UpdateMessageTask is made with: its owner, whose pool is the database service that
 * UpdateMessageTask publishes through. Nothing in the tree makes one.
 */
final class DatabaseHandle {
    protected final transient Owner owner;

    DatabaseHandle(Database pool) {
        // Each handle wraps the database in an Owner of its own.
        this.owner = new Owner(pool);
    }

    static final class Owner {
        protected final transient Database pool;

        Owner(Database pool) {
            this.pool = pool;
        }
    }
}
