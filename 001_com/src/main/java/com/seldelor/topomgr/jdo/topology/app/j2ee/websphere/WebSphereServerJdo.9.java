package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;

public class WebSphereServerJdo extends J2EEServerJdo implements WebSphereServer, PersistenceCapable {

	//-----------------------------------------
	//---- Begin JDO generated code -----------
	//-----------------------------------------

    public static final List jdoGetvariables_(WebSphereServerJdo objPC)
    {
      // Without a state manager the object is transient, so the field is read directly.
      if (objPC.jdoStateManager == null)
        return objPC.variables_;
      // Absolute field number is this class's slot 15, offset past the fields of superclasses.
      int i = jdoInheritedFieldCount + 15;
      if (objPC.jdoStateManager.isLoaded(objPC, i)) {
        return objPC.variables_;
      }
      return (List)objPC.jdoStateManager.getObjectField(objPC, i, objPC.variables_);
    }
    public static final void jdoSetvariables_(WebSphereServerJdo objPC, List variables)
    {
      if (objPC.jdoStateManager == null)
        objPC.variables_ = variables;
      else {
        // Passes the current and new values so the state manager can track the change.
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.variables_, variables);
      }
    }
	
    private static int jdoInheritedFieldCount;

	public List variables_;
	
	//-----------------------------------------
    //---- End JDO generated code -------------
    //-----------------------------------------

    /**
     * Handles serialization.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        // Called before default serialization so the state manager can load any unfetched
        // persistent fields, which would otherwise be written as stale or null.
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    /**
     * Handles deserialization.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
    }

}
