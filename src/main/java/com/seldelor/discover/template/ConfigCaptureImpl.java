/*
 * Marks a file capture as a configuration capture; path, size and recursion behaviour all come
 * from FileCaptureImpl. Like the other template model classes, it hides the inherited GUID,
 * source-token and audit values by returning null, false or 0 and ignoring setter arguments.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.ConfigCapture;

public class ConfigCaptureImpl extends FileCaptureImpl
    implements ConfigCapture
{
    /**
     * Creates an empty instance and lets FileCaptureImpl.duplicate copy the shared capture fields
     * into it, returning that same object typed as FileCaptureImpl.
     */
    public static FileCaptureImpl duplicate(ConfigCapture original)
    {
        ConfigCaptureImpl copy = new ConfigCaptureImpl();

        return duplicate(original, copy);
    }

    // To mask all inherited GUID getters and setters
    public Guid getGuid() throws AttributeNotSetException
    {
        return null;
    }

    public void setGuid(Guid guid)
    {
        // no-op
    }

    public boolean hasGuid()
    {
        return false;
    }

    // To mask all inherited sourceToken setters/getters/hasXXX.
    public String getSourceToken() throws AttributeNotSetException
    {
        return null;
    }

    public void setSourceToken(String sourceToken)
    {
        // no-op
    }

    public boolean hasSourceToken()
    {
        return false;
    }

    public String getCreatedBy() throws AttributeNotSetException
    {
        return null;
    }

    public long getLastModifiedTime() throws AttributeNotSetException
    {
        return 0;
    }

    public String getLastModifiedBy() throws AttributeNotSetException
    {
        return null;
    }
}
