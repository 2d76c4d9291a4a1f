/*
 * Exposes a transfer count as a long, with reset to restart it.
 */
package u9;

public interface TransferMetrics {

    void reset();

    long getTransferCount();

}
