// Stand-in for androidx.annotation.RecentlyNonNull, the nullness annotation of the Android SDK's
// compile stubs that no served artifact ships. A marker only; it checks nothing.
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNonNull {
}
