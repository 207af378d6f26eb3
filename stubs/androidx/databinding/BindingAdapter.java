// Stand-in for androidx.databinding.BindingAdapter (data binding runtime, not served here). Inert:
// no annotation processor runs, the bindings call the adapter methods themselves.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
