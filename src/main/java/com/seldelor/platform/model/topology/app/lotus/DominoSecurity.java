package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

/**
 * Models the security settings of one DominoServer parent as a ModelObject. Each access-control
 * field, such as administrators, server access lists and the rights to run code or create
 * replicas, is held as a single String, so whoever fills the field decides any list format inside
 * it. Each field has a getter declaring AttributeNotSetException, a setter and a boolean has
 * method.
 */
public interface DominoSecurity extends ModelObject {
    /**
     * Unlike the other fields, getCmdbSource declares GuidFormatException and has no paired has
     * method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    /**
     * Only setters are declared for the audit and display fields, so this interface cannot read
     * any of them back.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getNotAccessServer() throws AttributeNotSetException;
    void setNotAccessServer(String notAccessServer);
    boolean hasNotAccessServer();
    String getAdministrators() throws AttributeNotSetException;
    void setAdministrators(String administrators);
    boolean hasAdministrators();
    String getAllowedToUseMonitors() throws AttributeNotSetException;
    void setAllowedToUseMonitors(String allowedToUseMonitors);
    boolean hasAllowedToUseMonitors();
    String getFullAccessAdministrators() throws AttributeNotSetException;
    void setFullAccessAdministrators(String fullAccessAdministrators);
    boolean hasFullAccessAdministrators();
    String getAccessServer() throws AttributeNotSetException;
    void setAccessServer(String accessServer);
    boolean hasAccessServer();
    String getRunUnrestrictedMethodsAndOperations() throws AttributeNotSetException;
    void setRunUnrestrictedMethodsAndOperations(String runUnrestrictedMethodsAndOperations);
    boolean hasRunUnrestrictedMethodsAndOperations();
    String getCreateNewReplicas() throws AttributeNotSetException;
    void setCreateNewReplicas(String createNewReplicas);
    boolean hasCreateNewReplicas();
    /**
     * The parent links this settings object back to one DominoServer.
     */
    DominoServer getParent() throws AttributeNotSetException;
    void setParent(DominoServer parent);
    boolean hasParent();
    String getCreateDatabasesAndTemplates() throws AttributeNotSetException;
    void setCreateDatabasesAndTemplates(String createDatabasesAndTemplates);
    boolean hasCreateDatabasesAndTemplates();
    String getRunRestrictedLotusScript() throws AttributeNotSetException;
    void setRunRestrictedLotusScript(String runRestrictedLotusScript);
    boolean hasRunRestrictedLotusScript();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
