package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a Db2Container. Each field is read and written through a static jdoGet/jdoSet
 * pair so a JDO StateManager can load fields lazily and track changes. The field index each pair
 * passes is its relative position in the name-sorted field list: CDMSource_ 0, adminState_ 1,
 * attrPrios_ 2 … label_ 16. Adding or renaming a field shifts every later index.
 */
public class Db2ContainerJdo extends BaseJdo implements Db2Container, PersistenceCapable{
	public boolean 	deleted_;
	public String 		createdBy_;
	public String 		displayName_; 
	public String 		attrPrios_;
	public Integer 	containerId_;
	public List 		devices_;
    public List fileSystems_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String bidiFormat_;
    public String contextIp_;
    public String cmdbSource_;
    public String CDMSource_;
    public Integer adminState_;
    public String guid_;
    public String description_;
    public String label_;
    /**
     * Count of managed fields declared above this class. Each relative index is added to it to get
     * the absolute field number. For example, if it is 20, attrPrios_ is absolute field 22.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Null while the instance is transient. Every accessor then falls back to plain field access.
     */
    protected transient StateManager jdoStateManager;
    /**
     * JDO flags: -1 allows reads without the StateManager, 0 allows reads and writes, and a
     * positive value requires the StateManager to load the field first.
     */
    protected transient byte jdoFlags;

	
//----- jdo methods --------------------------------------------//	
	
	public static final String jdoGetattrPrios_(Db2ContainerJdo db2ContainerJdo) {	
		// Covers both -1 and 0, so a read goes straight to the field whenever it needs no loading.
		if (db2ContainerJdo.jdoFlags <= 0) 
			return db2ContainerJdo.attrPrios_;
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) 
			return db2ContainerJdo.attrPrios_;

		// Already-loaded fields are returned as held, which avoids a call into the StateManager on
		// every read.
		if(stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 2))
			return db2ContainerJdo.attrPrios_;
		// The current value is passed along so the StateManager can return it unchanged or replace
		// it with the loaded value.
		return stateManager.getStringField(db2ContainerJdo, jdoInheritedFieldCount + 2,db2ContainerJdo.attrPrios_);
	}
	
	/**
	 * Direct writes happen only when the flags are exactly 0. At -1 reads are free but writes must
	 * still reach the StateManager so the change is recorded.
	 */
	public static final void jdoSetattrPrios_(Db2ContainerJdo db2ContainerJdo, String attrPrios_x) {	
		if (db2ContainerJdo.jdoFlags == 0) {
			db2ContainerJdo.attrPrios_ = attrPrios_x;
			return;
		}
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) {
			db2ContainerJdo.attrPrios_ = attrPrios_x;
			return;
		}
		// This branch does not assign the field itself. The StateManager receives the old and new
		// values and is responsible for storing the new one, so a direct assignment here would
		// bypass change tracking.
		stateManager.setStringField(db2ContainerJdo, jdoInheritedFieldCount + 2,db2ContainerJdo.attrPrios_, attrPrios_x);
  }
	
	
	/**
	 * Same pattern with relative index 6. The value is boxed, so the object-field calls are used
	 * and the result is cast back.
	 */
	public static final Integer jdoGetcontainerId_(Db2ContainerJdo db2ContainerJdo) {	
		if (db2ContainerJdo.jdoFlags <= 0) 
			return db2ContainerJdo.containerId_;
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) 
			return db2ContainerJdo.containerId_;

		if(stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 6))
			return db2ContainerJdo.containerId_;
		return (Integer)stateManager.getObjectField(db2ContainerJdo, jdoInheritedFieldCount + 6,db2ContainerJdo.containerId_);
	}
	
	public static final void jdoSetcontainerId_(Db2ContainerJdo db2ContainerJdo, Integer containerId_x) {	
		if (db2ContainerJdo.jdoFlags == 0) {
			db2ContainerJdo.containerId_ = containerId_x;
			return;
		}
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) {
			db2ContainerJdo.containerId_ = containerId_x;
			return;
		}
		stateManager.setObjectField(db2ContainerJdo, jdoInheritedFieldCount + 6,db2ContainerJdo.containerId_, containerId_x);
	}
	
	
	public static final Integer jdoGetadminState_(Db2ContainerJdo db2ContainerJdo) {	
		if (db2ContainerJdo.jdoFlags <= 0) 
			return db2ContainerJdo.adminState_;
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) 
			return db2ContainerJdo.adminState_;

		if(stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 1))
			return db2ContainerJdo.adminState_;
		return (Integer)stateManager.getObjectField(db2ContainerJdo, jdoInheritedFieldCount + 1,db2ContainerJdo.adminState_);
	}
	
	public static final void jdoSetadminState_(Db2ContainerJdo db2ContainerJdo, Integer adminState_x) {	
		if (db2ContainerJdo.jdoFlags == 0) {
			db2ContainerJdo.adminState_ = adminState_x;
			return;
		}
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) {
			db2ContainerJdo.adminState_ = adminState_x;
			return;
		}
		stateManager.setObjectField(db2ContainerJdo, jdoInheritedFieldCount + 1,db2ContainerJdo.adminState_, adminState_x);
	}	
	
	/**
	 * Index 8. The else-branch form behaves the same as the shorter getters above.
	 */
	public static final String jdoGetcreatedBy_(Db2ContainerJdo db2ContainerJdo) {	 
	       if (db2ContainerJdo.jdoFlags <= 0)
	            return db2ContainerJdo.createdBy_;
	        StateManager stateManager = db2ContainerJdo.jdoStateManager;
	        if (stateManager == null)
	            return db2ContainerJdo.createdBy_;
	        if (stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 8))
	            return db2ContainerJdo.createdBy_;
	        else
	            return stateManager.getStringField(db2ContainerJdo, jdoInheritedFieldCount + 8, db2ContainerJdo.createdBy_);
	    }

	public static final void jdoSetcreatedBy_(Db2ContainerJdo db2ContainerJdo, String createdBy_x) {	
	  if (db2ContainerJdo.jdoFlags == 0) {
           db2ContainerJdo.createdBy_ = createdBy_x;
           return;
       }
       StateManager stateManager = db2ContainerJdo.jdoStateManager;
       if (stateManager == null) {
           db2ContainerJdo.createdBy_ = createdBy_x;
           return;
       } else {
           stateManager.setStringField(db2ContainerJdo, jdoInheritedFieldCount + 8, db2ContainerJdo.createdBy_, createdBy_x);
           return;
       }	  
	}
	
	
	public static final String jdoGetcmdbSource_(Db2ContainerJdo db2ContainerJdo) {	
		if (db2ContainerJdo.jdoFlags <= 0) 
			return db2ContainerJdo.cmdbSource_;
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) 
			return db2ContainerJdo.cmdbSource_;

		if(stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 5))
			return db2ContainerJdo.cmdbSource_;
		return stateManager.getStringField(db2ContainerJdo, jdoInheritedFieldCount + 5,db2ContainerJdo.cmdbSource_);
	}
	
	public static final void jdoSetcmdbSource_(Db2ContainerJdo db2ContainerJdo, String cmdbSource_x) {	
		if (db2ContainerJdo.jdoFlags == 0) {
			db2ContainerJdo.cmdbSource_ = cmdbSource_x;
			return;
		}
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) {
			db2ContainerJdo.cmdbSource_ = cmdbSource_x;
			return;
		}
		stateManager.setStringField(db2ContainerJdo, jdoInheritedFieldCount + 5,db2ContainerJdo.cmdbSource_, cmdbSource_x);
	  }
	
	/**
	 * Index 0, the first name in the sorted list, because upper-case names sort before lower-case
	 * ones.
	 */
	public static final String jdoGetCDMSource_(Db2ContainerJdo db2ContainerJdo) {	
		if (db2ContainerJdo.jdoFlags <= 0) 
			return db2ContainerJdo.CDMSource_;
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) 
			return db2ContainerJdo.CDMSource_;

		if(stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 0))
			return db2ContainerJdo.CDMSource_;
		return stateManager.getStringField(db2ContainerJdo, jdoInheritedFieldCount + 0,db2ContainerJdo.CDMSource_);
	}
	
	public static final void jdoSetCDMSource_(Db2ContainerJdo db2ContainerJdo, String source_x) {	
		if (db2ContainerJdo.jdoFlags == 0) {
			db2ContainerJdo.CDMSource_ = source_x;
			return;
		}
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) {
			db2ContainerJdo.CDMSource_ = source_x;
			return;
		}
		stateManager.setStringField(db2ContainerJdo, jdoInheritedFieldCount + 0,db2ContainerJdo.CDMSource_, source_x);
	  }
	
	
	/**
	 * Index 12. Note that description_ is 10 and devices_ is 11, both before it.
	 */
	public static final String jdoGetdisplayName_(Db2ContainerJdo containerJdo) {
	  if (containerJdo.jdoFlags <= 0)
          return containerJdo.displayName_;
      StateManager stateManager = containerJdo.jdoStateManager;
      if (stateManager == null)
          return containerJdo.displayName_;
      if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 12))
          return containerJdo.displayName_;
      else
          return stateManager.getStringField(containerJdo, jdoInheritedFieldCount + 12, containerJdo.displayName_);
  }

	public static final void jdoSetdisplayName_(Db2ContainerJdo containerJdo,
          String name) {
      if (containerJdo.jdoFlags == 0) {
          containerJdo.displayName_ = name;
          return;
      }
      StateManager stateManager = containerJdo.jdoStateManager;
      if (stateManager == null) {
          containerJdo.displayName_ = name;
          return;
      } else {
          stateManager.setStringField(containerJdo, jdoInheritedFieldCount + 12, containerJdo.displayName_, name);
          return;
      }
	}
	
	public static final String jdoGetdescription_(Db2ContainerJdo containerJdo) {
        if (containerJdo.jdoFlags <= 0)
            return containerJdo.description_;
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null)
            return containerJdo.description_;
        if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 10))
            return containerJdo.description_;
        else
            return stateManager.getStringField(containerJdo, jdoInheritedFieldCount + 10, containerJdo.description_);
    }

      public static final void jdoSetdescription_(Db2ContainerJdo containerJdo,
          String name) {
         if (containerJdo.jdoFlags == 0) {
          containerJdo.description_ = name;
          return;
      }
      StateManager stateManager = containerJdo.jdoStateManager;
      if (stateManager == null) {
          containerJdo.description_ = name;
          return;
      } else {
          stateManager.setStringField(containerJdo, jdoInheritedFieldCount + 10, containerJdo.description_, name);
          return;
      }
    }	
	
	/**
	 * There is no flags check. Whenever a StateManager is attached, every read goes through
	 * isLoaded and, if needed, getObjectField, whatever the flags say.
	 */
	public static final byte[] jdoGetextendedAttributes_(Db2ContainerJdo containerJdo) {
      StateManager stateManager = containerJdo.jdoStateManager;
      if (stateManager == null)
          return containerJdo.extendedAttributes_;
      if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 13))
          return containerJdo.extendedAttributes_;
      else
          return (byte[])stateManager.getObjectField(containerJdo, jdoInheritedFieldCount + 13, containerJdo.extendedAttributes_);
  }

	/**
	 * There is no flags check here either, so any write while a StateManager is attached is
	 * reported to it. The array reference is handed over as is.
	 */
	public static final void jdoSetextendedAttributes_(Db2ContainerJdo containerJdo,
          byte[] extendedAttributes) {
      StateManager stateManager = containerJdo.jdoStateManager;
      if (stateManager == null) {
          containerJdo.extendedAttributes_ = extendedAttributes;
          return;
      } else {
          stateManager.setObjectField(containerJdo, jdoInheritedFieldCount + 13, containerJdo.extendedAttributes_, extendedAttributes);
          return;
      }
  }
	 
	/**
	 * The Integer field uses the object-field calls, so null is a valid value that passes straight
	 * through.
	 */
	public static final Integer jdoGetbidiFlag_(Db2ContainerJdo containerJdo) {
	      if (containerJdo.jdoFlags <= 0)
	            return containerJdo.bidiFlag_;
	        StateManager stateManager = containerJdo.jdoStateManager;
	        if (stateManager == null)
	            return containerJdo.bidiFlag_;
	        if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 3))
	            return containerJdo.bidiFlag_;
	        else
	            return (Integer)stateManager.getObjectField(containerJdo, jdoInheritedFieldCount + 3, containerJdo.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(Db2ContainerJdo containerJdo, Integer bidiFlag) {
	    if (containerJdo.jdoFlags == 0) {
            containerJdo.bidiFlag_ = bidiFlag;
            return;
        }
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null) {
            containerJdo.bidiFlag_ = bidiFlag;
            return;
        }
        stateManager.setObjectField(containerJdo, jdoInheritedFieldCount + 3, containerJdo.bidiFlag_, bidiFlag);
	}
	
	public static final String jdoGetbidiFormat_(Db2ContainerJdo containerJdo) {
        if (containerJdo.jdoFlags <= 0)
            return containerJdo.bidiFormat_;
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null)
            return containerJdo.bidiFormat_;
        if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 4))
            return containerJdo.bidiFormat_;
        else
            return stateManager.getStringField(containerJdo, jdoInheritedFieldCount + 4, containerJdo.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(Db2ContainerJdo containerJdo, String name) {
        if (containerJdo.jdoFlags == 0) {
            containerJdo.bidiFormat_ = name;
            return;
        }
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null) {
            containerJdo.bidiFormat_ = name;
            return;
        } else {
            stateManager.setStringField(containerJdo, jdoInheritedFieldCount + 4, containerJdo.bidiFormat_, name);
            return;
        }
    } 
	
    public static final String jdoGetcontextIp_(Db2ContainerJdo containerJdo) {
        if (containerJdo.jdoFlags <= 0)
            return containerJdo.contextIp_;
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null)
            return containerJdo.contextIp_;
        if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 7))
            return containerJdo.contextIp_;
        else
            return stateManager.getStringField(containerJdo, jdoInheritedFieldCount + 7, containerJdo.contextIp_);
    }

    public static final void jdoSetcontextIp_(Db2ContainerJdo containerJdo, String name) {
        if (containerJdo.jdoFlags == 0) {
            containerJdo.contextIp_ = name;
            return;
        }
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null) {
            containerJdo.contextIp_ = name;
            return;
        } else {
            stateManager.setStringField(containerJdo, jdoInheritedFieldCount + 7, containerJdo.contextIp_, name);
            return;
        }
    } 
    
	/**
	 * Index 16, the last in the sorted list. This field has only a read accessor.
	 */
	public static final String jdoGetlabel_(Db2ContainerJdo containerJdo) {
        if (containerJdo.jdoFlags <= 0)
            return containerJdo.label_;
        StateManager stateManager = containerJdo.jdoStateManager;
        if (stateManager == null)
            return containerJdo.label_;
        if (stateManager.isLoaded(containerJdo, jdoInheritedFieldCount + 16))
            return containerJdo.label_;
        else
            return stateManager.getStringField(containerJdo, jdoInheritedFieldCount + 16, containerJdo.label_);
    }
	
    /**
     * The list is read with the same rule as extendedAttributes_, skipping the flags check. The
     * StateManager may return a different List than the one currently held.
     */
    public static final List jdoGetdevices_(Db2ContainerJdo db2ContainerJdo) {
        StateManager stateManager = db2ContainerJdo.jdoStateManager;
        if (stateManager == null)
            return db2ContainerJdo.devices_;
        if (stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 11))
            return db2ContainerJdo.devices_;
        else
            return (List)stateManager.getObjectField(db2ContainerJdo, jdoInheritedFieldCount + 11, db2ContainerJdo.devices_);
    }

    /**
     * Any replacement list is reported to the StateManager whenever one is attached, regardless of
     * the flags.
     */
    public static final void jdoSetdevices_(Db2ContainerJdo db2ContainerJdo, List devices) {
        StateManager stateManager = db2ContainerJdo.jdoStateManager;
        if (stateManager == null) {
            db2ContainerJdo.devices_ = devices;
            return;
        }
        stateManager.setObjectField(db2ContainerJdo,jdoInheritedFieldCount + 11, db2ContainerJdo.devices_, devices);
    }

    /**
     * Index 14. This follows the same always-mediated rule as devices_.
     */
    public static final List jdoGetfileSystems_(Db2ContainerJdo db2ContainerJdo) {
        StateManager stateManager = db2ContainerJdo.jdoStateManager;
        if (stateManager == null)
            return db2ContainerJdo.fileSystems_;
        if (stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 14))
            return db2ContainerJdo.fileSystems_;
        else
            return (List)stateManager.getObjectField(db2ContainerJdo, jdoInheritedFieldCount + 14, db2ContainerJdo.fileSystems_);
    }

    public static final void jdoSetfileSystems_(Db2ContainerJdo db2ContainerJdo, List fileSystems) {
        StateManager stateManager = db2ContainerJdo.jdoStateManager;
        if (stateManager == null) {
            db2ContainerJdo.fileSystems_ = fileSystems;
            return;
        }
        stateManager.setObjectField(db2ContainerJdo, jdoInheritedFieldCount + 14, db2ContainerJdo.fileSystems_, fileSystems);
    }
    
	/**
	 * Index 15. The flag and StateManager handling matches the other String fields.
	 */
	public static final String jdoGetguid_(Db2ContainerJdo db2ContainerJdo) {	
		if (db2ContainerJdo.jdoFlags <= 0) 
			return db2ContainerJdo.guid_;
		StateManager stateManager = db2ContainerJdo.jdoStateManager;
		if (stateManager == null) 
			return db2ContainerJdo.guid_;

		if(stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 15))
			return db2ContainerJdo.guid_;
		return stateManager.getStringField(db2ContainerJdo, jdoInheritedFieldCount + 15,db2ContainerJdo.guid_);
	}
	
	public static final void jdoSetguid_(Db2ContainerJdo db2ContainerJdo, String guid_x) {	
	  if (db2ContainerJdo.jdoFlags == 0) {
          db2ContainerJdo.guid_ = guid_x;
          return;
      }
      StateManager stateManager = db2ContainerJdo.jdoStateManager;
      if (stateManager == null) {
          db2ContainerJdo.guid_ = guid_x;
          return;
      } else {
         stateManager.setStringField(db2ContainerJdo, jdoInheritedFieldCount + 15, db2ContainerJdo.guid_, guid_x);
         return;
      }
	}
	
	/**
	 * The primitive boolean uses the boolean-specific StateManager calls. A direct read before any
	 * value is set yields false.
	 */
	public static final boolean jdoGetdeleted_(Db2ContainerJdo db2ContainerJdo) {
        if (db2ContainerJdo.jdoFlags <= 0)
            return db2ContainerJdo.deleted_;
        StateManager stateManager = db2ContainerJdo.jdoStateManager;
        if (stateManager == null)
            return db2ContainerJdo.deleted_;
        if (stateManager.isLoaded(db2ContainerJdo, jdoInheritedFieldCount + 9))
            return db2ContainerJdo.deleted_;
        else
            return stateManager.getBooleanField(db2ContainerJdo, jdoInheritedFieldCount + 9, db2ContainerJdo.deleted_);
    }

    /**
     * Index 9. At flags -1, or with a StateManager attached, the write goes through
     * setBooleanField rather than the field.
     */
    public static final void jdoSetdeleted_(Db2ContainerJdo db2ContainerJdo, boolean deleted) {
        if (db2ContainerJdo.jdoFlags == 0) {
            db2ContainerJdo.deleted_ = deleted;
            return;
        }
        StateManager stateManager = db2ContainerJdo.jdoStateManager;
        if (stateManager == null) {
            db2ContainerJdo.deleted_ = deleted;
            return;
        } else {
            stateManager.setBooleanField(db2ContainerJdo, jdoInheritedFieldCount + 9, db2ContainerJdo.deleted_, deleted);
            return;
        }
    } 
	   
}
