/*
 * Computer system discovery template that adds one optional attribute, seedClass, to the common
 * template attributes of its base class. getAllAttributes extends the base attribute map with that
 * entry. The static duplicate builds a copy of any ComputerSystemTemplate, including deep copies
 * of its filter set and file captures, each re-parented to the copy. The Guid, source token,
 * creator and modification accessors at the end are stubs: getters return null or 0, setters
 * ignore their input and the has methods return false.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.model.discovery.template.ConfigCapture;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.ModuleCapture;

import java.util.ArrayList;
import java.util.Map;

public class ComputerSystemTemplateImpl
        extends AbstractTemplateImpl
        implements ComputerSystemTemplate
{
    // Class initializer for logging
    private static final Logger log_ =
            LogFactory.getLogger(ComputerSystemTemplateImpl.class);
    
    /** Creates a new instance of ComputerSystemTemplateImpl */
    public ComputerSystemTemplateImpl()
    {
    }
    
    public ComputerSystemTemplateImpl(String name, String type)
    {
        setName(name);
        setType(type);
    }

    // Introspector Methods
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        // hasSeedClass returns true unconditionally, so the map always gets a "seedClass" entry,
        // with a null value when no seed class was set.
        if(hasSeedClass()) {m.put("seedClass",getSeedClass());}
        return m;
    }

    // seedClass - 0:1
    String seedClass = null;
    public String getSeedClass() {return seedClass;}    
    public boolean hasSeedClass()  {return true;}    
    public void setSeedClass(String s) { seedClass = s;}

    
    // -> supertype attributes
    // name 		 String 
    // type 		 String 
    // enabled 		 boolean 
    // source 		 String 
    // index 		 int 
    // order 		 int 
    // action 		 String 
    // iconName 		 String 
    // filterSet 		 FilterSet 
    // fileCaptureList 		 FileCapture [ ] 

    public static ComputerSystemTemplateImpl duplicate(ComputerSystemTemplate o)
    {
        ComputerSystemTemplateImpl d = new ComputerSystemTemplateImpl();
        // -> supertype attributes

        try { d.setName(o.getName()); } catch(AttributeNotSetException ex) {}
        // Each attribute is copied in its own try, so an attribute that throws
        // AttributeNotSetException leaves only that field unset on the copy and the rest still
        // copy.
        try { d.setType(o.getType()); } catch(AttributeNotSetException ex) {}
        try { d.setEnabled(o.getEnabled()); } catch(AttributeNotSetException ex) {}
        try { d.setSource(o.getSource()); } catch(AttributeNotSetException ex) {}
        try { d.setIndex(o.getIndex()); } catch(AttributeNotSetException ex) {}
        try { d.setOrder(o.getOrder()); } catch(AttributeNotSetException ex) {}
        try { d.setAction(o.getAction()); } catch(AttributeNotSetException ex) {}
        try { d.setIconName(o.getIconName()); } catch(AttributeNotSetException ex) {}
        try {
            FilterSet fs = FilterSetImpl.duplicate(o.getFilterSet());
            // The duplicated filter set is pointed at the new template, so it does not refer back
            // to the source template.
            fs.setParent(d);
            d.setFilterSet(fs);
        } catch(AttributeNotSetException ex) {}
        try {
            ArrayList l = new ArrayList();
            FileCapture[] iter = o.getFileCaptureList();
            for(int i=0;i<iter.length;i++)
            {
                FileCapture fcd;
                FileCapture fc = iter[i];
                // ConfigCapture is tested before ModuleCapture, so an object implementing both is
                // copied as a ConfigCapture.
                if(fc instanceof ConfigCapture)
                {
                    fcd =
                            ConfigCaptureImpl.duplicate((ConfigCapture)fc);
                } else
                if(fc instanceof ModuleCapture)
                {
                    fcd =
                            ModuleCaptureImpl.duplicate((ModuleCapture)fc);
                } else
                {
                    // Captures of any other kind are logged with their class and skipped, so the
                    // copy's list can be shorter than the source's; for example, three captures
                    // with one unknown kind give a list of two.
                    log_.error(DiscoverTemplateLocalizedMessages.getFormattedString(
                            "ComputerSystemTemplateImpl.E.0", new Object[] {fc.getClass()}));
                    continue;
                }
                
                fcd.setParent(d);
                l.add(fcd);
            }
            // The list is only set once the loop finishes; if getFileCaptureList throws, the copy
            // gets no capture list at all.
            d.setFileCaptureList((FileCapture[])l.toArray(new FileCapture[0]));
        } catch(AttributeNotSetException ex) {}
        // -> end supertype attributes

        
        try { d.setSeedClass(o.getSeedClass()); } catch(AttributeNotSetException ex) {}
        // seedClass - 0:1
        return d;
    }

    /**
     * These stubs let the class satisfy its interface without storing identity or audit data.
     */
    public Guid getGuid() throws AttributeNotSetException {
        return null;}
    public void setGuid(Guid guid) {}
    public boolean hasGuid() {return false;}
    public String getSourceToken() throws AttributeNotSetException{
        return null;}
    public void setSourceToken(String sourceToken) {}
    public boolean hasSourceToken() {return false;}
    public String getCreatedBy() throws AttributeNotSetException{
        return null;}
    public long getLastModifiedTime() throws AttributeNotSetException{
        return 0;}
    public String getLastModifiedBy() throws AttributeNotSetException{
        return null;}

}
