package com.seldelor.topomgr.jdo.discovery.template;

import com.seldelor.platform.model.discovery.template.Template;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class TemplateJdo extends BaseJdo
        implements Template, PersistenceCapable {

    
    // Persistence Capable Fields
    
    public int 
		priority_;
    
    public long
		runId_;
    
    public String
		seedClass_,
		sourceToken_,
    	templateActionClass_,
        type_;
    
    public long
    	version_;
    
    public Integer
    	source_;
    

    /**
     * Holds the field count of BaseJdo. Each field number here is this count plus a fixed offset,
     * for example runId_ at count plus 28.
     */
    private static int jdoInheritedFieldCount;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;    
    
    
	public static final void jdoSetpriority_(TemplateJdo obj, int priority_) {
        // Only a flag of exactly zero allows a direct write. Any other flag hands the write to the
        // state manager so the change is tracked.
        if (obj.jdoFlags == 0) {
            obj.priority_ = priority_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        // With no state manager the object is not managed, so the field is set in place.
        if (sm == null) {
            obj.priority_ = priority_;
            return;
        }    
        // The state manager gets the old and the new value and the absolute field number,
        // inherited count plus 27. The numbers 27 to 34 must stay in step with the fields'
        // numbering; shifting one sends reads and writes to another field.
        sm.setIntField(obj, TemplateJdo.jdoInheritedFieldCount + 27, obj.priority_, priority_);		
	}
	
	public static final long jdoGetrunId_(TemplateJdo obj) {
		// A flag of zero or below allows a direct read. Otherwise the read goes through the state
		// manager, which may load the value first.
		if (obj.jdoFlags <= 0) return obj.runId_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.runId_;
        // A field that is already loaded is returned as it stands, with no call to fetch it.
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 28)) return obj.runId_;
        return sm.getLongField(obj, TemplateJdo.jdoInheritedFieldCount + 28, obj.runId_);		
	}
	
	public static final void jdoSetrunId_(TemplateJdo obj, long runId_) {
        if (obj.jdoFlags == 0) {
            obj.runId_ = runId_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.runId_ = runId_;
            return;
        }    
        sm.setLongField(obj, TemplateJdo.jdoInheritedFieldCount + 28, obj.runId_, runId_);		
	}
	
	public static final String jdoGetseedClass_(TemplateJdo obj) {
		if (obj.jdoFlags <= 0) return obj.seedClass_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.seedClass_;
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 29)) return obj.seedClass_;
        return (String) sm.getStringField(obj, TemplateJdo.jdoInheritedFieldCount + 29, obj.seedClass_);		
	}
	
	public static final void jdoSetseedClass_(TemplateJdo obj, String seedClass_) {
        if (obj.jdoFlags == 0) {
            obj.seedClass_ = seedClass_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.seedClass_ = seedClass_;
            return;
        }    
        sm.setStringField(obj, TemplateJdo.jdoInheritedFieldCount + 29, obj.seedClass_, seedClass_);		
	}
	
	public static final String jdoGetsourceToken_(TemplateJdo obj) {
		if (obj.jdoFlags <= 0) return obj.sourceToken_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.sourceToken_;
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 30)) return obj.sourceToken_;
        return (String) sm.getStringField(obj, TemplateJdo.jdoInheritedFieldCount + 30, obj.sourceToken_);		
	}
	
	public static final void jdoSetsourceToken_(TemplateJdo obj, String sourceToken_) {
        if (obj.jdoFlags == 0) {
            obj.sourceToken_ = sourceToken_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.sourceToken_ = sourceToken_;
            return;
        }    
        sm.setStringField(obj, TemplateJdo.jdoInheritedFieldCount + 30, obj.sourceToken_, sourceToken_);		
	}
	
	public static final Integer jdoGetsource_(TemplateJdo obj) {
		if (obj.jdoFlags <= 0) return obj.source_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.source_;
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 31)) return obj.source_;
        // The Integer goes through the object accessors, so a null source_ is passed on unchanged.
        return (Integer) sm.getObjectField(obj, TemplateJdo.jdoInheritedFieldCount + 31, obj.source_);	
	}
	
	public static final void jdoSetsource_(TemplateJdo obj, Integer source_) {
        if (obj.jdoFlags == 0) {
            obj.source_ = source_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.source_ = source_;
            return;
        }    
        sm.setObjectField(obj, TemplateJdo.jdoInheritedFieldCount + 31, obj.source_, source_);	
	}
	
	public static final String jdoGettemplateActionClass_(TemplateJdo obj) {
		if (obj.jdoFlags <= 0) return obj.templateActionClass_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.templateActionClass_;
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 32)) return obj.templateActionClass_;
        return (String) sm.getStringField(obj, TemplateJdo.jdoInheritedFieldCount + 32, obj.templateActionClass_);		
	}
	
	public static final void jdoSettemplateActionClass_(TemplateJdo obj, String templateActionClass_) {
        if (obj.jdoFlags == 0) {
            obj.templateActionClass_ = templateActionClass_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.templateActionClass_ = templateActionClass_;
            return;
        }    
        sm.setStringField(obj, TemplateJdo.jdoInheritedFieldCount + 32, obj.templateActionClass_, templateActionClass_);		
	}
	
	public static final String jdoGettype_(TemplateJdo obj) {
		if (obj.jdoFlags <= 0) return obj.type_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.type_;
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 33)) return obj.type_;
        return (String) sm.getStringField(obj, TemplateJdo.jdoInheritedFieldCount + 33, obj.type_);		
	}
	
	public static final void jdoSettype_(TemplateJdo obj, String type_) {
        if (obj.jdoFlags == 0) {
            obj.type_ = type_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.type_ = type_;
            return;
        }    
        sm.setStringField(obj, TemplateJdo.jdoInheritedFieldCount + 33, obj.type_, type_);		
	}
	
	public static final long jdoGetversion_(TemplateJdo obj) {
		if (obj.jdoFlags <= 0) return obj.version_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null) return obj.version_;
        if (sm.isLoaded(obj, TemplateJdo.jdoInheritedFieldCount + 34)) return obj.version_;
        return sm.getLongField(obj, TemplateJdo.jdoInheritedFieldCount + 34, obj.version_);		
	}
	
	public static final void jdoSetversion_(TemplateJdo obj, long version_) {
        if (obj.jdoFlags == 0) {
            obj.version_ = version_;
            return;
        }   
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.version_ = version_;
            return;
        }    
        sm.setLongField(obj, TemplateJdo.jdoInheritedFieldCount + 34, obj.version_, version_);		
	}    
    
	
    /**
     * ObjectOutputStream callback - called before the object is serialized
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // Persistent fields are loaded before defaultWriteObject copies them, so the stream holds
        // real values rather than unfetched defaults.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * ObjectInputStream callback.
     */
    private void readObject(java.io.ObjectInputStream in)
            throws java.io.IOException, ClassNotFoundException {
        // jdoStateManager and jdoFlags are transient, so after this they are null and zero. The
        // copy is then unmanaged, and every accessor reads and writes its field directly.
        in.defaultReadObject();
    }
    
}
