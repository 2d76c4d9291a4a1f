package u9;

import org.apache.http.HttpMessage;

/**
 * Factory for {@link MessageSupplier} instances.
 *
 * @param <T> HTTP message class
 */
public interface MessageParserFactory<T extends HttpMessage> {

    MessageSupplier<T> create(org.apache.http.io.SessionInputBuffer buffer, org.apache.http.config.MessageConstraints constraints);

}
