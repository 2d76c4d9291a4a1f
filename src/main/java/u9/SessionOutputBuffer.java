/*
 * Output contract for text lines, char buffers, single bytes and whole or partial byte arrays.
 * flush pushes the data out, and getMetrics exposes a TransferMetrics counter.
 */
package u9;

import java.io.IOException;

public interface SessionOutputBuffer {

    void writeLine(String s) throws IOException;

    void writeLineBuffer(org.apache.http.util.CharArrayBuffer s) throws IOException;

    void writeByte(int s) throws IOException;

    void flush() throws IOException;

    TransferMetrics getMetrics();

    void writeBytesRange(byte[] buffer, int pos, int writeLen) throws IOException;

    void writeBytes(byte[] bytes) throws IOException;

}
