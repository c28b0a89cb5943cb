package com.seldelor.discover.agent.app.packagedapp.mysap;

/**
 * A software component installed in an SAP system, gathered attribute by
 * attribute from the CCMS monitor tree before it becomes a SAPComponent
 * model object.
 */
public class CCMSInstalledSAPComponent {

    private final String componentName_;
    private String release_;
    private String supportedPackageLevel_;
    private String componentType_;
    private String description_;

    public CCMSInstalledSAPComponent(String componentName) {
        componentName_ = componentName;
    }

    public String getComponentName() { return componentName_; }
    public String getRelease() { return release_; }
    public void setRelease(String release) { release_ = release; }
    public String getSupportedPackageLevel() { return supportedPackageLevel_; }
    public void setSupportedPackageLevel(String level) { supportedPackageLevel_ = level; }
    public void setComponentType(String componentType) { componentType_ = componentType; }
    public String getDescription() { return description_; }
    public void setDescription(String description) { description_ = description; }
}
