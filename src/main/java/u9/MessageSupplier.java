package u9;

import java.io.IOException;

import org.apache.http.HttpMessage;
import org.apache.http.HttpException;

/**
 * get can fail with HttpException as well as IOException, and callers must handle both.
 */
public interface MessageSupplier<T extends HttpMessage> {

    /**
     * Produces an {@link HttpMessage} object.
     *
     * @return HTTP message
     */
    T get() throws IOException, HttpException ;

}
