/*
 * Serializable type with a no-argument constructor and one taking a nullable string list; it
 * declares no fields.
 */
package app.zodiac;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class StringListHolder implements Serializable {
    public StringListHolder() {
    }

    public StringListHolder(@Nullable List<String> strings) {
    }
}
