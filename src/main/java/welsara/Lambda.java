package welsara;

import java.io.Serializable;

/**
 * The base of the compiled lambdas; it also holds an opaque flag the obfuscator left in the code.
 */
abstract class Lambda implements FunctionBase, Serializable {
    /**
     * One static flag shared by every lambda; setEnabled changes it for all of them at once.
     */
    private static transient boolean enabled;
    /**
     * The number of arguments apply takes; the subclasses here pass 0 or 1.
     */
    private final transient int arity;

    Lambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public static final void setEnabled(boolean value) {
        enabled = value;
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final boolean isDisabled() {
        return !isEnabled();
    }
}
