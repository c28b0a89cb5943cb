/*
 * Holds a discovery template's settings in plain fields with getters and setters. Every has-method
 * here returns true except hasTemplateActionClass. getAllAttributes asks each has-method and
 * copies the matching values into a map keyed by attribute name. Setting the filter set or the
 * file capture list also makes this template the parent of each child through setParent. Static
 * helpers translate short display names into model class names and expose shared lists of software
 * types and template actions.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import com.seldelor.topomgr.ModelObjectImpl;

public abstract class AbstractTemplateImpl
    extends ModelObjectImpl
    implements Template
{

    /**
     * Adds only attributes whose has-method is true, so with the methods defined here it holds
     * eleven entries and omits templateActionClass. Values may be null, for example the name
     * before setName is called. Primitive values are boxed so they can be stored in the map.
     */
    public Map getAllAttributes() {
        Map attributes = new HashMap(13);
        try {
            if (hasName())
                attributes.put("name", getName());
            if (hasType())
                attributes.put("type", getType());
            if (hasInternal())
                attributes.put("internal", new Boolean(getInternal()));
            if (hasSource())
                attributes.put("source", new Integer(getSource()));
            if (hasFilterSet())
                attributes.put("filterSet", getFilterSet());
            if (hasIndex())
                attributes.put("index", new Integer(getIndex()));
            if (hasOrder())
                attributes.put("order", new Integer(getOrder()));
            if (hasFileCaptureList())
                attributes.put("fileCaptureList", getFileCaptureList());
            if (hasEnabled())
                attributes.put("enabled", new Boolean(getEnabled()));
            if (hasTemplateActionClass())
                attributes.put("templateActionClass", getTemplateActionClass());
            if (hasAction())
                attributes.put("action", new Integer(getAction()));
            if (hasIconName())
                attributes.put("iconName", getIconName());
            return attributes;
        }
        catch (AttributeNotSetException ex) {
            return null;
        }
    }

    public String getName() {
        return name;
    }

    /**
     * The display name is always the current name, and hasDisplayName follows hasName in the same
     * way.
     */
    public String getDisplayName() throws AttributeNotSetException {
        return getName();
    }

    public boolean hasName() {
        return true;
    }

    public boolean hasDisplayName() {
        return hasName();
    }

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return true;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getInternal() {
        return internal;
    }

    public boolean hasInternal() {
        return true;
    }

    public void setInternal(boolean internal) {
        this.internal = internal;
    }

    public int getSource() {
        return source;
    }

    public boolean hasSource() {
        return true;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public FilterSet getFilterSet() {
        return filterSet;
    }

    public boolean hasFilterSet() {
        return true;
    }

    public void setFilterSet(FilterSet filterSet) {
        this.filterSet = filterSet;
        // The filter set is stored before setParent is called, so a null argument throws
        // NullPointerException only after the field is already null.
        filterSet.setParent(this);
    }

    public int getIndex() {
        return index;
    }

    public boolean hasIndex() {
        return true;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getOrder() {
        return order;
    }

    public boolean hasOrder() {
        return true;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setFileCaptureList(FileCapture[] cflist) {
        // Copies the element references into a new list, so later writes to the caller's array do
        // not change this template's list. A null array throws before the old list is replaced.
        configFileList = new ArrayList(Arrays.asList(cflist));
        for (int i = 0; i < cflist.length; i++) {
            // Each capture gets this template as its parent. A null element throws here, after the
            // list has already been replaced.
            cflist[i].setParent(this);
        }
    }

    public FileCapture[] getFileCaptureList() {
        // Builds a new array on each call, so changing it does not alter the stored list. Before
        // any set it returns a zero-length array.
        return (FileCapture[]) configFileList.toArray(new FileCapture[0]);
    }

    public boolean hasFileCaptureList() {
        return true;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean hasEnabled() {
        return true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static String[] getSoftwareTypeList() {
        // Returns the shared array itself, so writing into it changes what every later caller
        // sees.
        return TYPE_LIST_SOFTWARE;
    }

    /**
     * Turns a short display name into a model class name, e.g. "WebServer" becomes
     * "com.seldelor.platform.model.topology.app.web.WebServer". Unknown names, and null, are
     * returned unchanged.
     */
    public static String getTypeFromDisplay(String display) {
        String type = (String) displayNameTypeMap_.get(display);
        // A null lookup means the name has no entry, because every stored value is non-null. For
        // example, "Router" comes back as "Router".
        if (type == null)
            return display;
        else
            return type;
    }

    public static int[] getTemplateActionList() {
        // Returns the shared array itself, not a copy.
        return TEMPLATE_ACTIONS;
    }

    public int getAction() {
        return action;
    }

    public boolean hasAction() {
        return true;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getIconName() {
        return iconName;
    }

    public boolean hasIconName() {
        return true;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    /**
     * No action class is ever stored. Since hasTemplateActionClass is false, getAllAttributes
     * leaves it out.
     */
    public String getTemplateActionClass() throws AttributeNotSetException {
        return null;
    }

    public void setTemplateActionClass(String actionClass) {
    }

    public boolean hasTemplateActionClass() {
        return false;
    }


    private String name = null;
    private String type = null;
    private boolean internal = false;
    private int source = 0;
    private FilterSet filterSet;
    private int index;
    private int order;
    private boolean enabled;
    /**
     * Action starts at 1. Index, order and enabled start at 0, 0 and false until they are set.
     */
    private int action = 1;

    private String iconName;
    private String displayName;
    /**
     * Starts empty so getFileCaptureList works before setFileCaptureList is called.
     */
    private ArrayList configFileList = new ArrayList();
    
    /**
     * One mutable map shared by all instances and subclasses, filled once when the class is
     * loaded.
     */
    protected static HashMap displayNameTypeMap_;
    static {
        displayNameTypeMap_ = new HashMap();
        displayNameTypeMap_.put("WebServer", "com.seldelor.platform.model.topology.app.web.WebServer");
        displayNameTypeMap_.put("J2EEServer", "com.seldelor.platform.model.topology.app.j2ee.J2EEServer");
        displayNameTypeMap_.put("DatabaseServer", "com.seldelor.platform.model.topology.app.db.DatabaseServer");
        displayNameTypeMap_.put("AppServer", "com.seldelor.platform.model.topology.app.AppServer");
        displayNameTypeMap_.put("UnitaryComputerSystem", "com.seldelor.platform.model.topology.sys.UnitaryComputerSystem");
    }
}
