/*
 * Coded exception holding a numeric code and an optional sub-code, with constants that include
 * standard HTTP status values such as 200, 400 and 503. The two-argument constructor leaves
 * subCode at Java's default of 0, so getSubCode returns 0 unless the three-argument form was used.
 * The constructors do not check the code against the constants.
 */
package u4;

public class HttpResponseException extends CodedException {

    public static final int STATUS_ONE = 1;
    public static final int STATUS_TWO = 2;
    public static final int STATUS_THREE = 3;
    public static final int STATUS_OK = 200;
    public static final int STATUS_BAD_REQUEST = 400;
    public static final int STATUS_UNAUTHORIZED_EXTRA = 401;
    public static final int CODE_SPECIAL_A = 205524993;
    public static final int CODE_SPECIAL_B = 205524994;
    public static final int STATUS_FORBIDDEN = 403;
    public static final int STATUS_SERVER_ERROR = 500;
    public static final int STATUS_UNAVAILABLE = 503;

    private int subCode;

    public HttpResponseException(String detail, int code) {
        super(detail, code);
    }

    public HttpResponseException(String detail, int code, int subCode) {
        this(detail, code);
        this.subCode = subCode;
    }

    public int getSubCode() {
        return this.subCode;
    }
}
