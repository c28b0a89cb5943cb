// Stand-in for KL Group JClass PageLayout com.klg.jclass.page.EndOfFrameException (page layout
// library): the content does not fit in the frame printed to.
package com.klg.jclass.page;

public class EndOfFrameException extends Exception {

    public EndOfFrameException(String message) {
        super(message);
    }
}
