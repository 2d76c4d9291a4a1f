/*
 * Base for checked exceptions that carry an integer code beside a detail text. getMessage joins
 * both, so code 5 with detail "x" reads " code: 5 message: x", with a leading space.
 */
package u4;

public abstract class CodedException extends Exception {

    private int code;
    private String detail;

    public CodedException(String detail, int code) {
        this.code = code;
        this.detail = detail;
    }

    public int getCode() {
        return this.code;
    }

    public String getDetail() {
        return this.detail;
    }

    @Override
    public String getMessage() {
        return " code: " + this.code + " message: " + this.detail;
    }
}
