package u9;

import java.io.IOException;

import org.apache.http.HttpMessage;
import org.apache.http.HttpException;

/**
 * @see SessionOutputBuffer
 */
public interface MessageWriter<T extends HttpMessage> {

    /**
     * Writes out the given HTTP message.
     *
     * @param message   the message to be written out
     */
    void write(T message) throws IOException, HttpException ;

}
