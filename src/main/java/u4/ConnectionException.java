/*
 * Coded exception with two constants, 0 and 1, although the constructor accepts any int code.
 */
package u4;

public class ConnectionException extends CodedException {
    public static final int TYPE_NETWORK = 0;
    public static final int TYPE_TIMEOUT = 1;

    public ConnectionException(String detail, int code) {
        super(detail, code);
    }
}
