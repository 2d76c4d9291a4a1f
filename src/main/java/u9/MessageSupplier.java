package u9;

import java.io.IOException;

import org.apache.http.HttpMessage;
import org.apache.http.o_2;

/**
 * get can fail with o_2 as well as IOException, and callers must handle both.
 */
public interface MessageSupplier<T extends HttpMessage> {

    /**
     * Produces an {@link HttpMessage} object.
     *
     * @return HTTP message
     */
    T get() throws IOException, o_2 ;

}
