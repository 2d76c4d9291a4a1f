/*
 * Builds a MessageWriter for message type T from a SessionOutputBuffer.
 */
package u9;

import org.apache.http.HttpMessage;

public interface MessageWriterFactory<T extends HttpMessage> {

    MessageWriter<T> create(SessionOutputBuffer buffer);

}
