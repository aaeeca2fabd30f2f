/*
 * A java.util.logging Logger subclass whose overridden methods forward to a static delegate Logger
 * instead of using the state inherited from Logger. The static block builds a name from a
 * character array, fetches the delegate with Logger.getLogger under that name, and then creates
 * the single shared instance with the same name. Because the field is static, setDelegate changes
 * the target for every later call. The logSevere, logInfo and logWarning helpers run String.format
 * first and then log the text at a fixed level through the delegate.
 */
package welsara;

import java.util.ResourceBundle;
import java.util.function.Supplier;
import java.util.logging.Filter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class DelegatingLogger extends Logger {
   protected static transient boolean flag;
   /**
    * Every forwarding method calls through this field. After setDelegate(null), each of those
    * calls throws NullPointerException because it dereferences the field.
    */
   private static transient Logger delegate;
   private static transient DelegatingLogger instance;
   private static transient int[] indices;
   protected static transient String tag = "";
   protected static transient String altTag = "";

   static {
      // The cast makes null the varargs array itself, so indices starts as null rather than as an
      // empty array.
      setIndices((int[]) null);
      // XOR-decodes the obfuscated logger name
      char[] chars = "".toCharArray();
      int i = 0;
      while (i < chars.length) {
         int mask;
         // Each character is XORed with 9 ^ mask, where mask is picked by index modulo 7. For
         // example, index 0 uses 9 ^ 6 = 15 and index 8 uses 9 ^ 22 = 31, so the pattern repeats
         // every seven characters.
         switch (i % 7) {
            case 0:
               mask = 6;
               break;
            case 1:
               mask = 22;
               break;
            case 2:
               mask = 5;
               break;
            case 3:
               mask = 48;
               break;
            case 4:
               mask = 91;
               break;
            case 5:
               mask = 100;
               break;
            default:
               mask = 115;
               break;
         }

         chars[i] = (char) (chars[i] ^ (9 ^ mask));
         i++;
      }

      // Interning gives the canonical String for the name, which is then passed to both the
      // delegate lookup and the constructor, so the two loggers share one name.
      String name = new String(chars).intern();
      flag = false;
      // The delegate is assigned before the instance is constructed, so the forwarding methods
      // already have a target when getInstance first hands the instance out. Logger.getLogger
      // returns the LogManager-registered logger for the name, creating it if needed.
      delegate = Logger.getLogger(name);
      // The protected Logger constructor does not register this object with the LogManager, so
      // Logger.getLogger(name) keeps returning the delegate and not this instance.
      instance = new DelegatingLogger(name);
   }

   protected DelegatingLogger(String name) {
      super(name, null);
   }

   /**
    * The type argument is not used, and every caller receives the same shared instance.
    */
   public static final DelegatingLogger getInstance(Class type) {
      return instance;
   }

   /**
    * Replaces the target for all holders of the instance at once, including getName, getLevel and
    * getHandlers, which then report the new logger's values.
    */
   public static final void setDelegate(Logger logger) {
      delegate = logger;
   }

   @Override
   public final void addHandler(Handler handler) {
      delegate.addHandler(handler);
   }

   @Override
   public final void config(String msg) {
      delegate.config(msg);
   }

   public final void trace(String format, Object... args) {
   }

   @Override
   public final void entering(String sourceClass, String sourceMethod) {
      delegate.entering(sourceClass, sourceMethod);
   }

   @Override
   public final void entering(String sourceClass, String sourceMethod, Object param1) {
      delegate.entering(sourceClass, sourceMethod, param1);
   }

   @Override
   public final void entering(String sourceClass, String sourceMethod, Object[] params) {
      delegate.entering(sourceClass, sourceMethod, params);
   }

   /**
    * The message is formatted even when SEVERE is not loggable. For example, logSevere("%d of %d",
    * 3, 5) logs "3 of 5", while a format that does not match its arguments throws
    * IllegalFormatException before anything is logged.
    */
   public final void logSevere(String format, Object... args) {
      delegate.log(Level.SEVERE, String.format(format, args));
   }

   @Override
   public final void exiting(String sourceClass, String sourceMethod) {
      delegate.exiting(sourceClass, sourceMethod);
   }

   @Override
   public final void exiting(String sourceClass, String sourceMethod, Object result) {
      delegate.exiting(sourceClass, sourceMethod, result);
   }

   @Override
   public final void fine(String msg) {
      delegate.fine(msg);
   }

   @Override
   public final void fine(Supplier msgSupplier) {
      delegate.fine(msgSupplier);
   }

   @Override
   public final void finer(String msg) {
      delegate.finer(msg);
   }

   @Override
   public final void finer(Supplier msgSupplier) {
      delegate.finer(msgSupplier);
   }

   @Override
   public final void finest(String msg) {
   }

   @Override
   public final void finest(Supplier msgSupplier) {
   }

   @Override
   public final Filter getFilter() {
      return delegate.getFilter();
   }

   @Override
   public final void setFilter(Filter newFilter) {
      delegate.setFilter(newFilter);
   }

   @Override
   public final Handler[] getHandlers() {
      return delegate.getHandlers();
   }

   /**
    * Returns the delegate's own level, which is null when the delegate inherits its level from a
    * parent. The level held by this object's superclass state is not read here.
    */
   @Override
   public final Level getLevel() {
      return delegate.getLevel();
   }

   @Override
   public final void setLevel(Level newLevel) {
      delegate.setLevel(newLevel);
   }

   @Override
   public final String getName() {
      return delegate.getName();
   }

   @Override
   public final Logger getParent() {
      return delegate.getParent();
   }

   @Override
   public final void setParent(Logger parent) {
      delegate.setParent(parent);
   }

   @Override
   public final ResourceBundle getResourceBundle() {
      return delegate.getResourceBundle();
   }

   @Override
   public final void setResourceBundle(ResourceBundle bundle) {
      delegate.setResourceBundle(bundle);
   }

   @Override
   public final String getResourceBundleName() {
      return delegate.getResourceBundleName();
   }

   @Override
   public final boolean getUseParentHandlers() {
      return delegate.getUseParentHandlers();
   }

   @Override
   public final void setUseParentHandlers(boolean useParentHandlers) {
      delegate.setUseParentHandlers(useParentHandlers);
   }

   /**
    * Formats first and then goes through this object's log(Level, String), which forwards to the
    * delegate, so the outcome matches calling the delegate directly at INFO.
    */
   public final void logInfo(String format, Object... args) {
      log(Level.INFO, String.format(format, args));
   }

   @Override
   public final void info(String msg) {
      delegate.info(msg);
   }

   @Override
   public final void info(Supplier msgSupplier) {
      delegate.info(msgSupplier);
   }

   public final boolean isClosed() {
      return false;
   }

   @Override
   public final boolean isLoggable(Level level) {
      return delegate.isLoggable(level);
   }

   /**
    * The record is handed over unchanged, so its logger name and source fields stay as the caller
    * set them. The delegate's filter and handlers decide what is published.
    */
   @Override
   public final void log(LogRecord record) {
      delegate.log(record);
   }

   @Override
   public final void log(Level level, String msg) {
      delegate.log(level, msg);
   }

   @Override
   public final void log(Level level, Supplier msgSupplier) {
      delegate.log(level, msgSupplier);
   }

   @Override
   public final void log(Level level, String msg, Object param1) {
      delegate.log(level, msg, param1);
   }

   @Override
   public final void log(Level level, String msg, Object[] params) {
      delegate.log(level, msg, params);
   }

   @Override
   public final void log(Level level, String msg, Throwable thrown) {
      delegate.log(level, msg, thrown);
   }

   @Override
   public final void log(Level level, Throwable thrown, Supplier msgSupplier) {
      delegate.log(level, thrown, msgSupplier);
   }

   @Override
   public final void logp(Level level, String sourceClass, String sourceMethod, String msg) {
      delegate.logp(level, sourceClass, sourceMethod, msg);
   }

   @Override
   public final void logp(Level level, String sourceClass, String sourceMethod, Supplier msgSupplier) {
      delegate.logp(level, sourceClass, sourceMethod, msgSupplier);
   }

   @Override
   public final void logp(Level level, String sourceClass, String sourceMethod, String msg, Object param1) {
      delegate.logp(level, sourceClass, sourceMethod, msg, param1);
   }

   @Override
   public final void logp(Level level, String sourceClass, String sourceMethod, String msg, Object[] params) {
      delegate.logp(level, sourceClass, sourceMethod, msg, params);
   }

   @Override
   public final void logp(Level level, String sourceClass, String sourceMethod, String msg, Throwable thrown) {
      delegate.logp(level, sourceClass, sourceMethod, msg, thrown);
   }

   @Override
   public final void logp(Level level, String sourceClass, String sourceMethod, Throwable thrown, Supplier msgSupplier) {
      delegate.logp(level, sourceClass, sourceMethod, thrown, msgSupplier);
   }

   @Override
   public final void logrb(Level level, String sourceClass, String sourceMethod, ResourceBundle bundle, String msg, Object... params) {
      delegate.logrb(level, sourceClass, sourceMethod, bundle, msg, params);
   }

   @Override
   public final void logrb(Level level, String sourceClass, String sourceMethod, ResourceBundle bundle, String msg, Throwable thrown) {
      delegate.logrb(level, sourceClass, sourceMethod, bundle, msg, thrown);
   }

   @Override
   public final void removeHandler(Handler handler) {
      delegate.removeHandler(handler);
   }

   @Override
   public final void severe(String msg) {
      delegate.severe(msg);
   }

   @Override
   public final void severe(Supplier msgSupplier) {
      delegate.severe(msgSupplier);
   }

   @Override
   public final void throwing(String sourceClass, String sourceMethod, Throwable thrown) {
      delegate.throwing(sourceClass, sourceMethod, thrown);
   }

   /**
    * Follows the same path as logInfo at WARNING. For example, logWarning("disk %d%%", 90) logs
    * "disk 90%".
    */
   public final void logWarning(String format, Object... args) {
      log(Level.WARNING, String.format(format, args));
   }

   @Override
   public final void warning(String msg) {
      delegate.warning(msg);
   }

   @Override
   public final void warning(Supplier msgSupplier) {
      delegate.warning(msgSupplier);
   }

   /**
    * Stores the given array reference without copying it, so later writes to the caller's array
    * show through getIndices. Called with no arguments, it stores an empty array.
    */
   public static final void setIndices(int... values) {
      indices = values;
   }

   public static final int[] getIndices() {
      return indices;
   }
}
