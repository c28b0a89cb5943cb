/*
 * Declares the attribute contract for a discovery template model object, along with the string
 * type codes and integer action codes it uses. Each attribute follows the same trio: a getter
 * declared with AttributeNotSetException, a setter, and a has-method that lets callers test for
 * presence before reading. Extended attributes and the CMDB source guid offer only get and has.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Template extends ModelObject {
    // Object types that can be discovered
    public static final String TYPE_WEB_SERVER = "WebServer";
    public static final String TYPE_J2EE_SERVER = "J2EEServer";
    public static final String TYPE_DATABASE = "DatabaseServer";
    public static final String TYPE_OTHER_SERVER = "AppServer";
    public static final String TYPE_COMPUTERSYSTEM = "UnitaryComputerSystem";
    /**
     * These lists spell out the type strings literally instead of referring to the constants
     * above, so changing a type value means editing both the constant and its list entry.
     */
    public static final String[] TYPE_LIST_SOFTWARE = { "AppServer", "J2EEServer", "WebServer", "DatabaseServer" };
    public static final String[] TYPE_LIST_SYSTEM = { "UnitaryComputerSystem" };

    // Actions that can be done on a template
    public static final int TEMPLATE_ACTION_IGNORE = 0;
    public static final int TEMPLATE_ACTION_DISCOVER = 1;
    /**
     * Holds both action codes, 0 for ignore and 1 for discover, in ascending order; the interface
     * itself does not limit setAction to these values.
     */
    public static final int[] TEMPLATE_ACTIONS = { TEMPLATE_ACTION_IGNORE, TEMPLATE_ACTION_DISCOVER };

    public String getName() throws AttributeNotSetException;
    public void setName(String name);
    public boolean hasName();

    public String getType() throws AttributeNotSetException;
    public void setType(String type);
    public boolean hasType();

    public boolean getInternal() throws AttributeNotSetException;
    public void setInternal(boolean internal);
    public boolean hasInternal();

    public FilterSet getFilterSet() throws AttributeNotSetException;
    public void setFilterSet(FilterSet fs);
    public boolean hasFilterSet();

    public int getIndex() throws AttributeNotSetException;
    public void setIndex(int index);
    public boolean hasIndex();

    public int getOrder() throws AttributeNotSetException;
    public void setOrder(int order);
    public boolean hasOrder();

    public FileCapture[] getFileCaptureList() throws AttributeNotSetException;
    public void setFileCaptureList(FileCapture[] fcList);
    public boolean hasFileCaptureList();

    public boolean getEnabled() throws AttributeNotSetException;
    public void setEnabled(boolean enabled);
    public boolean hasEnabled();

    public int getAction() throws AttributeNotSetException;
    public void setAction(int action);
    public boolean hasAction();

    public String getIconName() throws AttributeNotSetException;
    public void setIconName(String iconName);
    public boolean hasIconName();

    public int getSource() throws AttributeNotSetException;
    public void setSource(int source);
    public boolean hasSource();

    public String getSeedClass() throws AttributeNotSetException;
    public void setSeedClass(String seedClass);
    public boolean hasSeedClass();

    public String getTemplateActionClass() throws AttributeNotSetException;
    public void setTemplateActionClass(String templateActionClass);
    public boolean hasTemplateActionClass();
    /**
     * Returned as raw bytes; no setter is declared here, so this value and the CMDB source below
     * can only be read and tested through this interface.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException;
    public boolean hasExtendedAttributes();
    public com.seldelor.platform.model.Guid getCmdbSource() throws AttributeNotSetException;
    public boolean hasCmdbSource();
}
