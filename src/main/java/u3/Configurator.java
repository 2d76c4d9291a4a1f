/*
 * One callback, configure, which receives a ConfigBuilder of any self type.
 */
package u3;

import androidx.annotation.NonNull;

public interface Configurator {
    void configure(@NonNull ConfigBuilder<?> builder);
}
