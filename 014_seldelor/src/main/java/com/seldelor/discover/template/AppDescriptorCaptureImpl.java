/*
 * Provides an AppDescriptorCapture built on FileCaptureImpl. Its duplicate method makes the copy
 * by handing a fresh instance of this class to the inherited copy routine. The guid and source
 * token have no stored value: their has-methods return false, their getters return null, and their
 * setters ignore the argument. The created-by and last-modified getters likewise return null or 0.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.AppDescriptorCapture;

public class AppDescriptorCaptureImpl
    extends FileCaptureImpl
    implements AppDescriptorCapture
{

    /**
     * Passes the original and a new AppDescriptorCaptureImpl to the two-argument duplicate
     * inherited from FileCaptureImpl, so the copy is made into an object of this subtype, and
     * returns whatever that overload returns.
     */
    public static FileCaptureImpl duplicate(AppDescriptorCapture original) {
        AppDescriptorCaptureImpl copy = new AppDescriptorCaptureImpl();
        return duplicate(original, copy);
    }

    public Guid getGuid() throws AttributeNotSetException {
        return null;
    }

    public void setGuid(Guid guid) {
    }

    /**
     * Because this returns false, callers that check hasGuid first will not rely on getGuid.
     */
    public boolean hasGuid() {
        return false;
    }

    public String getSourceToken() throws AttributeNotSetException {
        return null;
    }

    public void setSourceToken(String sourceToken) {
    }

    public boolean hasSourceToken() {
        return false;
    }

    public String getCreatedBy() throws AttributeNotSetException {
        return null;
    }

    public long getLastModifiedTime() throws AttributeNotSetException {
        return 0;
    }

    public String getLastModifiedBy() throws AttributeNotSetException {
        return null;
    }
}
