/*
 * Binds classes to Firebase object or value encoders; the self-typed T lets each registration
 * return the concrete builder so calls can be chained.
 */
package u3;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

public interface ConfigBuilder<T extends ConfigBuilder<T>> {

  @NonNull
  <U> T registerEncoder(@NonNull Class<U> cls, @NonNull ObjectEncoder<? super U> encoder);

  @NonNull
  <U> T registerValueEncoder(@NonNull Class<U> cls, @NonNull ValueEncoder<? super U> encoder);
}
