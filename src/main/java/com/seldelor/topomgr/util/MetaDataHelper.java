package com.seldelor.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads ObjectClass metadata from a serialized classpath resource once and keeps it in static
 * fields.
 */
public class MetaDataHelper {

	private static Logger log_ = LogFactory.getLogger(MetaDataHelper.class);
	
	static ArrayList objectClassList_;
	static Map objectClassMap_;
	private static final String META_FILE = "/meta.ser";

	static synchronized void init() {
		
		// Returns if already loaded. After a failed load both fields are null again, so the next
		// call retries.
		if (objectClassList_!=null) return;
		
		InputStream fin = null;
		ObjectInputStream oin = null;
		try {
			// Deserialize ObjectClass metadata until end of stream
			objectClassList_ = new ArrayList();
			// Map keyed by ObjectClass name, for lookup by class name.
			objectClassMap_ = new HashMap(13);
			
	        // The leading slash makes the path absolute from the classpath root.
	        fin = NamingUtilityHelper.class.getResourceAsStream(META_FILE);
			oin = new ObjectInputStream(fin);
			ObjectClass objCls;
			// The stream has no object count; EOFException marks the normal end and keeps what was
			// read.
			while (true) {
				objCls = (ObjectClass)oin.readObject();
				objectClassList_.add(objCls);
				objectClassMap_.put(objCls.getName(), objCls);
			}
		} catch (EOFException ex) {
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
			// Reset on failure so getMetaData returns null and a later call retries.
			objectClassList_ = null;
			objectClassMap_ = null;
		} finally {
			try {
				if (oin != null) oin.close();
				else if (fin != null) fin.close();
			} catch (IOException ex) {
			}
		}
	}
	
	public static List getMetaData() {
		init();
		return objectClassList_;
	}
    
    /**
     * Checks if there is a topLevel=true attribute in the metadata for the object class 
     * or its base classes in the hierarchy.
     * @param cls the Class in question
     * @return true if the class or its base class has the topLevel attribute = true
     */
    
    public static boolean isTopLevelClass(Class cls) {
        return isTopLevelClass(cls.getName());
    }
    
    /**
     * Checks if there is a topLevel=true attribute in the metadata for the object class 
     * or its base classes in the hierarchy.
     * @param clsName Class name in question
     * @return true if the class or its base class has the topLevel attribute = true
     */
    public static boolean isTopLevelClass(String clsName) {
        // Lookup class name in metadata
        log_.debug("isTopLevelClass : "+clsName);
        
        init(); // Load Metadata if necessary
        ObjectClass objCls = (ObjectClass)objectClassMap_.get(clsName);
        if (objCls==null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("MetaDataHelper.E.1", new Object[] {clsName}));
            return false;
        }
        
        try {
            // Check toplevel attribute and recurse if necessary
            if (objCls.hasTopLevel() && objCls.getTopLevel()) return true;
            else {
                // Walks up by base class name until topLevel is true or a class has no base; an
                // unknown base name returns false.
                if (objCls.hasBaseClass())
                    return isTopLevelClass(objCls.getBaseClass());
                else return false;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("MetaDataHelper.E.0"), ex);
            return false;
        }		
    }

}
