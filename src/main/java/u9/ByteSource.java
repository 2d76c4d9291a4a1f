/*
 * Minimal source contract: read one value, plus available and length counts, all as ints.
 */
package u9;

public interface ByteSource {

    int read();
    int available();
    int length();

}
