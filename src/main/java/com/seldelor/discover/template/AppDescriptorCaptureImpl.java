package com.seldelor.discover.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.AppDescriptorCapture;

/**
 * This class instructs discovery service to capture an application deployment descriptor. 
 */
public class AppDescriptorCaptureImpl extends FileCaptureImpl implements AppDescriptorCapture {
    
    /**
     * Creates an empty instance and lets the inherited duplicate(o, d) fill and return it, so the
     * copy keeps the AppDescriptorCaptureImpl runtime type.
     */
    public static FileCaptureImpl duplicate(AppDescriptorCapture o){
        AppDescriptorCaptureImpl d = new AppDescriptorCaptureImpl();
        return duplicate(o, d);
    }

    /**
     * No guid is kept: the getter returns null, the setter discards its argument and hasGuid
     * reports false.
     */
    @Override
    public  Guid getGuid() throws AttributeNotSetException {
            return null;
    }

    @Override
    public  void setGuid(Guid guid){
    }

    @Override
    public  boolean hasGuid(){
            return false;
    }

    /**
     * Same for the source token: nothing is stored and hasSourceToken is false.
     */
    @Override
    public String getSourceToken() throws AttributeNotSetException {
            return null;
    }
    @Override
    public void setSourceToken(String sourceToken){
    }

    /** 
     * Test for existence of source token attribute for this model object.
     * @return Boolean indicating availability of information for sourceToken attribute.
     */
    @Override
    public boolean hasSourceToken(){
            return false;
    }
     
     /**
     * Return the name of user who created this object
     * @return as String
     * @throws AttributeNotSetException if attribute is not set.
     */
    @Override
    public String getCreatedBy() throws AttributeNotSetException  {
        // These audit getters return null or 0 and never throw, despite the declared
        // AttributeNotSetException.
        return null;
    }

    /**
     * Return last modified timestamp for this object.
     * @return as long value of timestamp
     * @throws AttributeNotSetException if attribute is not set.
     */
    @Override
    public long getLastModifiedTime() throws AttributeNotSetException  {
        return 0;
    }

    /**
     * Return the name of user who last modified this object
     * @return as String
     * @throws AttributeNotSetException if attribute is not set.
     */
    @Override
    public String getLastModifiedBy() throws AttributeNotSetException  {
        return null;
    }


}
