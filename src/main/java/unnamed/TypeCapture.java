/*
 * Must be subclassed with a concrete type argument; getType reads the first argument of the direct
 * superclass, and a subclass without one fails the cast.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures the type argument of a subclass, e.g. List&lt;CourseRes&gt; for CourseListType, for Gson.
 */
public abstract class TypeCapture<T> {

    public final Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
