package com.seldelor.discover.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Represent a class which store discovery instructions of network entity.
 *
 *
 */

public abstract class AbstractTemplateImpl
    extends ModelObjectImpl implements Template {
  /**
   * Only attributes whose has* test is true are added, so templateActionClass is never present
   * here. Primitives are boxed. One AttributeNotSetException discards the whole map and the caller
   * gets null, never a partial map.
   */
  @Override
  public  Map getAllAttributes(){
     Map m = new HashMap(13);
    try{
      if(hasName())	m.put("name", getName()); 	 	            
      if(hasType()) 	m.put("type", getType());
      if(hasInternal()) m.put("internal", new Boolean(getInternal())); 	 	            
      if(hasSource()) m.put("source", new Integer(getSource())); 	 	            
      if(hasFilterSet()) m.put("filterSet", getFilterSet()); 	 	            
      if(hasIndex()) m.put("index", new Integer(getIndex())); 	 	            
      if(hasOrder())  m.put("order", new Integer(getOrder())); 	 	            
      if(hasFileCaptureList())  m.put("fileCaptureList", getFileCaptureList()); 	 	            
      if(hasEnabled()) 	m.put("enabled", new Boolean(getEnabled()));	 
      if(hasTemplateActionClass()) m.put("templateActionClass", getTemplateActionClass());
      if(hasAction()) m.put("action", new Integer(getAction())); 
      if(hasIconName()) m.put("iconName", getIconName()); 	 	            
    }catch(AttributeNotSetException ex){
       return null;
    }
    return m;
  }

    /**
     * Defaults for a new template: action is 1, source 0 and internal false, while enabled, index
     * and order start at false and 0.
     */
    private String name = null;
    private String type = null;
    private boolean internal = false;
    private boolean enabled;
    private int source = 0;
    private int index; 
    private int order;
    private int action = 1;
    private String iconName;
    private FilterSet filterSet;
    /**
     * Holds FileCapture instances. It is replaced, not appended to, by setFileCaptureList.
     */
    private ArrayList configFileList = new ArrayList();
    /**
     * Shared by every template class. Subclass static initializers add their own entries, so
     * lookups depend on which subclasses have been loaded.
     */
    protected static HashMap displayNameTypeMap_ = new HashMap();
    
    // A user friendly name for the template to be used in the user interface.
    private String displayName;

    
    static{
        // Keys are UI display names; values are fully qualified topology class names.
        displayNameTypeMap_.put("WebServer" , "com.seldelor.platform.model.topology.app.web.WebServer");
        displayNameTypeMap_.put("J2EEServer" , "com.seldelor.platform.model.topology.app.j2ee.J2EEServer");
        displayNameTypeMap_.put("DatabaseServer" , "com.seldelor.platform.model.topology.app.db.DatabaseServer");
        displayNameTypeMap_.put("AppServer" , "com.seldelor.platform.model.topology.app.AppServer");
        displayNameTypeMap_.put("UnitaryComputerSystem" , "com.seldelor.platform.model.topology.sys.UnitaryComputerSystem");
        
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the java.lang.String display name of the TemplateModelObjectImpl.
     * implemented as an alias for the Name attribute.
     * @return The java.lang.String display name of the TemplateModelObjectImpl.
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
        return getName();
    }

    /**
     * Test of attribute for specified or
     * default attributes for name.
     * @return Boolean indicating availability
     * of information for name attribute.
     */
    public boolean hasName() {
        // Always true, so getAllAttributes includes name even when it is null; the other
        // attributes with a has* test that always returns true behave the same way.
        return true;
    }

    /**
     * Test of attribute for specified
     * information for displayName attribute.
     * @return Boolean indicating availability
     * of information for displayName attribute.
     */
    @Override
    public boolean hasDisplayName() {
        return this.hasName();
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

    /**
     * filterSet must be non-null, because it is immediately re-parented to this template.
     */
    public void setFilterSet(FilterSet filterSet) {
        this.filterSet = filterSet;
        this.filterSet.setParent(this);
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

    public void setOrder( int order) {
        this.order = order;
    }


    public void setFileCaptureList(FileCapture[] cflist) {
        // The array is copied into a new list, so later changes to the caller's array slots do not
        // reach this template. The FileCapture objects themselves are shared, and each is
        // re-parented below; cflist and its elements must be non-null.
        this.configFileList = new ArrayList(Arrays.asList(cflist));

        for ( int i=0; i<cflist.length; i++){
            cflist[i].setParent(this);
        }
    }

    public FileCapture[] getFileCaptureList() {
        // Returns a new array on every call; changing it does not change the stored list.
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
    
	    /**
	     * Return a list of known types for software based discovery.
	     * @return a list of known types for software based discovery.
	     */
	  public static String[] getSoftwareTypeList(){
           // Static, so subclasses such as AppServerTemplateImpl hide this method with their own
           // list rather than override it.
           return TYPE_LIST_SOFTWARE;
          }
	
          /**
           * Return the topology type for a given UI display name
           * @param display - display name of the corresponding topology type
           * @return the topology type
           */
          public static String getTypeFromDisplay(String display) {
              // Display names with no mapping are returned unchanged. For example, "WebServer"
              // gives the full WebServer class name, while "Foo" gives "Foo". A null argument
              // gives null.
              String type = (String) displayNameTypeMap_.get(display);
      
              if(type == null) {
                  return display;
              }
      
              return type;
          }
	    
    /**
     * Return a list of known actions for template creation.
     * @return a list of known actions for template creation.
     */
    public static int[] getTemplateActionList() {
        return TEMPLATE_ACTIONS;
    }

    /**
     * Return the template action for template to be instantiated
     * @return int 
     */
    public int getAction() {
        return action;
    }

    /**
     * Test of attribute for specified or
     * default attributes for action.
     * @return Boolean indicating availability
     * of information for action attribute.
     */
    public boolean hasAction() {
        return true;
    }
    /**
     * Set the template action for this template
     * @param action
     */
    public void setAction(int action) {
        this.action = action;
    }
    /**
     * Return the icon name for this template
     * @return String 
     */
    public String getIconName() {
        return iconName;
    }
            
    /**
     * Test of attribute for specified or
     * default attributes for templateIconName.
     * @return Boolean indicating availability
     * of information for iconName attribute
     */
    public boolean hasIconName() {
        return true;
    }
    
    /**
     * Set the icon name for this template
     * @param templateIconName
     */
    public void setIconName(String templateIconName) {
        this.iconName = templateIconName;
    }
            
	    
    /**
     * Return the Java class name that will be instantiated during
     * template based discovery.
     * @return The Java class name that will be instantiated during
     * template based discovery.
     */
    public String getTemplateActionClass() throws AttributeNotSetException {
        // Always null: setTemplateActionClass stores nothing and hasTemplateActionClass is false.
        return null;
    }

    /**
     * Set the Java class name that will be instantiated during
     * template based discovery.
     * @param actionClass Java class name that will be instantiated during
     * template based discovery.
     */
    public void setTemplateActionClass(String actionClass) {
        
    }

    /**
     * Test of attribute for specified values
     * for templateActionClass attribute.
     * @return Boolean indicating availability
     * of information for templateAction attribute.
     */
    public boolean hasTemplateActionClass() {
        return false;
    }
    

}
