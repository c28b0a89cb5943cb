package com.seldelor.discover.agent.app.packagedapp.mysap;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * One monitoring tree element (MTE) of the CCMS monitor tree of an SAP system,
 * as read by CCMSMTEInstanceAgent from the rows of the monitor tree: the
 * fields that identify the node (the TID of the BAPI calls) and the name of
 * the attribute it carries.
 */
public class CCMSMTEModelClass {

    private final String systemId_;
    private final String contextName_;
    private final String objectName_;
    private final String mtClass_;
    private final String mtNumRange_;
    private final String mtUID_;
    private final String mtIndex_;
    private final String extIndex_;
    private final String attributeName_;
    private String appServerName_;

    public CCMSMTEModelClass(String systemId, String contextName, String objectName,
            String mtClass, String mtNumRange, String mtUID, String mtIndex,
            String extIndex, String attributeName) {
        systemId_ = systemId;
        contextName_ = contextName;
        objectName_ = objectName;
        mtClass_ = mtClass;
        mtNumRange_ = mtNumRange;
        mtUID_ = mtUID;
        mtIndex_ = mtIndex;
        extIndex_ = extIndex;
        attributeName_ = attributeName;
    }

    public String getSystemId() { return systemId_; }
    public String getContextName() { return contextName_; }
    public String getObjectName() { return objectName_; }
    public String getMTClass() { return mtClass_; }
    public String getMTNumRange() { return mtNumRange_; }
    public String getMTUID() { return mtUID_; }
    public String getMTIndex() { return mtIndex_; }
    public String getExtIndex() { return extIndex_; }
    public String getAttributeName() { return attributeName_; }
    /** The application server of the MTE; only MTEs below an application server have one. */
    public String getAppServerName() throws AttributeNotSetException {
        if (appServerName_ == null) {
            throw new AttributeNotSetException("appServerName");
        }
        return appServerName_;
    }
    public void setAppServerName(String appServerName) { appServerName_ = appServerName; }
}
