package com.seldelor.comparison;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;

import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * The result of comparing a left with a right value. A side is null when the value exists on the
 * other side only.
 */
public abstract class CompareResults implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Object left_;
    private final Object right_;

    protected CompareResults(Object left, Object right) {
        left_ = left;
        right_ = right;
    }

    public Object getLeft() {
        return left_;
    }

    public Object getRight() {
        return right_;
    }

    /**
     * A reference to the left model object and the version it was read from, or null when the
     * left side is no model object with a guid.
     */
    public ObjectRef getLeftObj() {
        return ref(left_);
    }

    public ObjectRef getRightObj() {
        return ref(right_);
    }

    /**
     * True when the comparison found no difference.
     */
    public abstract boolean isEmpty();

    /**
     * Prints the results tree.
     */
    public void dump() {
        dump(System.out, "");
    }

    protected void dump(PrintStream out, String indent) {
        out.println(indent + left_ + " <> " + right_);
    }

    private static ObjectRef ref(Object side) {
        if (!(side instanceof ModelObject) || !((ModelObject) side).hasGuid()) {
            return null;
        }
        long version = 0;
        try {
            Method getVersion = side.getClass().getMethod("getVersion", (Class[]) null);
            if (getVersion.getReturnType() == long.class) {
                version = ((Long) getVersion.invoke(side, (Object[]) null)).longValue();
            }
        } catch (ReflectiveOperationException e) {
            version = 0;
        }
        try {
            return new ObjectRef(((ModelObject) side).getGuid(), version);
        } catch (AttributeNotSetException e) {
            return null;
        }
    }
}
