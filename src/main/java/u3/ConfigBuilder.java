package u3;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.e_2;
import com.google.firebase.encoders.g_2;

/**
 * The self-bounded T lets each register call return the concrete builder, so calls chain.
 */
public interface ConfigBuilder<T extends ConfigBuilder<T>> {

  @NonNull
  <U> T registerEncoder(@NonNull Class<U> cls, @NonNull g_2<? super U> encoder);

  @NonNull
  <U> T registerValueEncoder(@NonNull Class<U> cls, @NonNull e_2<? super U> encoder);
}
