package u9;

import org.apache.http.HttpMessage;

/**
 * Factory for {@link MessageSupplier} instances.
 *
 * @param <T> HTTP message class
 */
public interface MessageParserFactory<T extends HttpMessage> {

    MessageSupplier<T> create(h_2 buffer, org.apache.http.config.c_2 constraints);

}
