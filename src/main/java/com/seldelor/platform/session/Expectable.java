package com.seldelor.platform.session;

import java.io.IOException;

/**
 * A line-oriented connection that Expect drives: text is sent, and what arrives is read back.
 */
public interface Expectable {

    void sendData(String data) throws IOException;

    /** What arrived within the timeout (milliseconds); empty when nothing did. */
    String receiveData(long timeout) throws InterruptedException, IOException;
}
