package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent i5/OS operating-system record. Each attribute is held as an object field where null
 * means "not set", so getters throw AttributeNotSetException and has* methods test for null.
 */
public class I5OperatingSystemJdo extends OperatingSystemJdo
  implements I5OperatingSystem, PersistenceCapable
{
    private static Logger log_;

    /**
     * The flag is stored as a Boolean, so after any call, even with false, hasSysValQDYNPTYSCD
     * returns true.
     */
    public void setSysValQDYNPTYSCD(boolean sysValQDYNPTYSCD) {
        jdoSetsysValQDYNPTYSCD_(this, new Boolean(sysValQDYNPTYSCD));
    }
    public boolean hasSysValQDYNPTYSCD() {
        return jdoGetsysValQDYNPTYSCD_(this) != null;
    }

    /**
     * Throws rather than returning null, so callers check hasSysValQSPCENV first. Passing null to
     * the setter clears the attribute again.
     */
    public String getSysValQSPCENV() throws AttributeNotSetException {
        if (jdoGetsysValQSPCENV_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQSPCENV_(this);
    }
    public void setSysValQSPCENV(String sysValQSPCENV) {
        jdoSetsysValQSPCENV_(this, sysValQSPCENV);
    }
    public boolean hasSysValQSPCENV() {
        return jdoGetsysValQSPCENV_(this) != null;
    }

    /**
     * The stored Integer is unboxed only after the null check, so an unset value throws
     * AttributeNotSetException instead of NullPointerException.
     */
    public int getSysValQMAXACTLVL() throws AttributeNotSetException {
        if (jdoGetsysValQMAXACTLVL_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQMAXACTLVL_(this).intValue();
    }
    /**
     * Integer-valued setters cannot pass null, so once set, these attributes stay set.
     */
    public void setSysValQMAXACTLVL(int sysValQMAXACTLVL) {
        jdoSetsysValQMAXACTLVL_(this, new Integer(sysValQMAXACTLVL));
    }
    public boolean hasSysValQMAXACTLVL() {
        return jdoGetsysValQMAXACTLVL_(this) != null;
    }

    public int getSysValQRMTSIGN() throws AttributeNotSetException {
        if (jdoGetsysValQRMTSIGN_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQRMTSIGN_(this).intValue();
    }
    public void setSysValQRMTSIGN(int sysValQRMTSIGN) {
        jdoSetsysValQRMTSIGN_(this, new Integer(sysValQRMTSIGN));
    }
    public boolean hasSysValQRMTSIGN() {
        return jdoGetsysValQRMTSIGN_(this) != null;
    }

    public String getSysValQSRLNBR() throws AttributeNotSetException {
        if (jdoGetsysValQSRLNBR_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQSRLNBR_(this);
    }
    public void setSysValQSRLNBR(String sysValQSRLNBR) {
        jdoSetsysValQSRLNBR_(this, sysValQSRLNBR);
    }
    public boolean hasSysValQSRLNBR() {
        return jdoGetsysValQSRLNBR_(this) != null;
    }

    /**
     * False is a real value here. Only an absent value throws.
     */
    public boolean getSysValQRMTIPL() throws AttributeNotSetException {
        if (jdoGetsysValQRMTIPL_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQRMTIPL_(this).booleanValue();
    }
    public void setSysValQRMTIPL(boolean sysValQRMTIPL) {
        jdoSetsysValQRMTIPL_(this, new Boolean(sysValQRMTIPL));
    }
    public boolean hasSysValQRMTIPL() {
        return jdoGetsysValQRMTIPL_(this) != null;
    }

    public boolean getSysValQPWRRSTIPL() throws AttributeNotSetException {
        if (jdoGetsysValQPWRRSTIPL_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQPWRRSTIPL_(this).booleanValue();
    }
    public void setSysValQPWRRSTIPL(boolean sysValQPWRRSTIPL) {
        jdoSetsysValQPWRRSTIPL_(this, new Boolean(sysValQPWRRSTIPL));
    }
    public boolean hasSysValQPWRRSTIPL() {
        return jdoGetsysValQPWRRSTIPL_(this) != null;
    }

    public String getSysValQLANGID() throws AttributeNotSetException {
        if (jdoGetsysValQLANGID_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQLANGID_(this);
    }
    public void setSysValQLANGID(String sysValQLANGID) {
        jdoSetsysValQLANGID_(this, sysValQLANGID);
    }
    public boolean hasSysValQLANGID() {
        return jdoGetsysValQLANGID_(this) != null;
    }

    public int getSysValQACTJOB() throws AttributeNotSetException {
        if (jdoGetsysValQACTJOB_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQACTJOB_(this).intValue();
    }
    public void setSysValQACTJOB(int sysValQACTJOB) {
        jdoSetsysValQACTJOB_(this, new Integer(sysValQACTJOB));
    }
    public boolean hasSysValQACTJOB() {
        return jdoGetsysValQACTJOB_(this) != null;
    }

    public int getSysValQDEVRCYACN() throws AttributeNotSetException {
        if (jdoGetsysValQDEVRCYACN_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQDEVRCYACN_(this).intValue();
    }
    public void setSysValQDEVRCYACN(int sysValQDEVRCYACN) {
        jdoSetsysValQDEVRCYACN_(this, new Integer(sysValQDEVRCYACN));
    }
    public boolean hasSysValQDEVRCYACN() {
        return jdoGetsysValQDEVRCYACN_(this) != null;
    }

    public String getSysValQAUDCTL() throws AttributeNotSetException {
        if (jdoGetsysValQAUDCTL_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQAUDCTL_(this);
    }
    public void setSysValQAUDCTL(String sysValQAUDCTL) {
        jdoSetsysValQAUDCTL_(this, sysValQAUDCTL);
    }
    public boolean hasSysValQAUDCTL() {
        return jdoGetsysValQAUDCTL_(this) != null;
    }

    public String getSysValQLOCALE() throws AttributeNotSetException {
        if (jdoGetsysValQLOCALE_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQLOCALE_(this);
    }
    public void setSysValQLOCALE(String sysValQLOCALE) {
        jdoSetsysValQLOCALE_(this, sysValQLOCALE);
    }
    public boolean hasSysValQLOCALE() {
        return jdoGetsysValQLOCALE_(this) != null;
    }

    public int getSysValQMCHPOOL() throws AttributeNotSetException {
        if (jdoGetsysValQMCHPOOL_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQMCHPOOL_(this).intValue();
    }
    public void setSysValQMCHPOOL(int sysValQMCHPOOL) {
        jdoSetsysValQMCHPOOL_(this, new Integer(sysValQMCHPOOL));
    }
    public boolean hasSysValQMCHPOOL() {
        return jdoGetsysValQMCHPOOL_(this) != null;
    }

    public int getSysValQBASACTLVL() throws AttributeNotSetException {
        if (jdoGetsysValQBASACTLVL_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQBASACTLVL_(this).intValue();
    }
    public void setSysValQBASACTLVL(int sysValQBASACTLVL) {
        jdoSetsysValQBASACTLVL_(this, new Integer(sysValQBASACTLVL));
    }
    public boolean hasSysValQBASACTLVL() {
        return jdoGetsysValQBASACTLVL_(this) != null;
    }

    /**
     * Returns a new array filled in the stored iteration order. Changing the array does not change
     * the stored list, but the elements are the same objects. An empty stored list yields a
     * zero-length array, not an exception.
     */
    public I5OSSoftwareComponent[] getI5Components() throws AttributeNotSetException {
        if (jdoGeti5Components_(this) == null) throw new AttributeNotSetException();
        // The size is read before iterating, so the array exactly matches the stored list at this
        // point.
        I5OSSoftwareComponent[] elements = new I5OSSoftwareComponent[jdoGeti5Components_(this).size()];
        Iterator iter = jdoGeti5Components_(this).iterator();
        int i = 0;
        while(iter.hasNext()) {
            elements[i] = (I5OSSoftwareComponent)iter.next();
            i++;
        }
        return elements;
    }
    /**
     * Replaces the whole list with a new Vector in the array's order. Unlike addI5Components,
     * duplicates in the array are kept.
     */
    public void setI5Components(I5OSSoftwareComponent [] i5Components) {
        jdoSeti5Components_(this, new Vector());
        for (int i = 0; i < i5Components.length; i++) {
            jdoGeti5Components_(this).add(i5Components[i]);
        }
    }
    public boolean hasI5Components() {
        return jdoGeti5Components_(this) != null;
    }
    /**
     * Adds only if no equal element is present, and returns true only when the list changed. An
     * unset list is created first, so after this call hasI5Components is always true.
     */
    public boolean addI5Components(I5OSSoftwareComponent i5Components) {
        if (jdoGeti5Components_(this) == null) {
            jdoSeti5Components_(this, new Vector());
        }
        if (!jdoGeti5Components_(this).contains(i5Components)) {
            jdoGeti5Components_(this).add(i5Components);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns true only when an equal element was present. Even when nothing is removed, an unset
     * list is replaced by an empty one, so hasI5Components becomes true.
     */
    public boolean removeI5Components(I5OSSoftwareComponent i5Components) {
        if (jdoGeti5Components_(this) == null) {
            jdoSeti5Components_(this, new Vector());
        }
        if (jdoGeti5Components_(this).contains(i5Components)) {
            // Vector.remove(Object) drops only the first equal element. A list set through
            // setI5Components with duplicates keeps the others.
            jdoGeti5Components_(this).remove(i5Components);
            return true;
        } else {
            return false;
        }
    }

    public int getSysValQMAXJOB() throws AttributeNotSetException {
        if (jdoGetsysValQMAXJOB_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQMAXJOB_(this).intValue();
    }
    public void setSysValQMAXJOB(int sysValQMAXJOB) {
        jdoSetsysValQMAXJOB_(this, new Integer(sysValQMAXJOB));
    }
    public boolean hasSysValQMAXJOB() {
        return jdoGetsysValQMAXJOB_(this) != null;
    }

    public String getSysValQModel() throws AttributeNotSetException {
        if (jdoGetsysValQModel_(this) == null) throw new AttributeNotSetException();
        return jdoGetsysValQModel_(this);
    }
    public void setSysValQModel(String sysValQModel) {
        jdoSetsysValQModel_(this, sysValQModel);
    }
    public boolean hasSysValQModel() {
        return jdoGetsysValQModel_(this) != null;
    }

    /**
     * Loads every stored instance of this class for the context's version, using the context's
     * persistence manager. excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(I5OperatingSystemJdo.class, ctx.getVersion(),
                      excludeSubclass,
                      pm);
    }
    /**
     * Same as getAll, but also limited to the run id of the current request context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(I5OperatingSystemJdo.class, ctx.getVersion(),
                           ctx.getRequestContext().getRunId(),
                           excludeSubclass,
                           pm);
    }

    /**
     * Delegates collection for this class and the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(I5OperatingSystemJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Starts from the superclass map and adds only attributes that are set, keyed by field name.
     * Primitive values are boxed and booleans become Boolean. Each entry has its own try block, so
     * one failure is logged and the remaining attributes are still added.
     */
    @Override
    public Map getAllAttributes() {
        Map map = super.getAllAttributes();
        // The has* check comes before the get, so AttributeNotSetException should not occur here.
        // The catch only logs it.
        try {
            if (hasSysValQADLACTJ())      map.put("sysValQADLACTJ", new Integer(getSysValQADLACTJ()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // The profiles value is put as returned by getProfiles, without copying.
            if (hasProfiles())      map.put("profiles", getProfiles());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQIPLSTS())      map.put("sysValQIPLSTS", new Integer(getSysValQIPLSTS()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQPWDEXPITV())      map.put("sysValQPWDEXPITV", new Integer(getSysValQPWDEXPITV()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQCONSOLE())      map.put("sysValQCONSOLE", getSysValQCONSOLE());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQCCSID())      map.put("sysValQCCSID", new Integer(getSysValQCCSID()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQPWDLVL())      map.put("sysValQPWDLVL", new Integer(getSysValQPWDLVL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQPWDVLDPGM())      map.put("sysValQPWDVLDPGM", getSysValQPWDVLDPGM());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQABNORMSW())      map.put("sysValQABNORMSW", new Integer(getSysValQABNORMSW()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQSECURITY())      map.put("sysValQSECURITY", new Integer(getSysValQSECURITY()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQBASPOOL())      map.put("sysValQBASPOOL", new Integer(getSysValQBASPOOL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQIPLTYPE())      map.put("sysValQIPLTYPE", new Integer(getSysValQIPLTYPE()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQSTRUPPGM())      map.put("sysValQSTRUPPGM", getSysValQSTRUPPGM());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQDYNPTYADJ())      map.put("sysValQDYNPTYADJ", new Boolean(getSysValQDYNPTYADJ()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQDYNPTYSCD())      map.put("sysValQDYNPTYSCD", new Boolean(getSysValQDYNPTYSCD()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQSPCENV())      map.put("sysValQSPCENV", getSysValQSPCENV());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQMAXACTLVL())      map.put("sysValQMAXACTLVL", new Integer(getSysValQMAXACTLVL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQRMTSIGN())      map.put("sysValQRMTSIGN", new Integer(getSysValQRMTSIGN()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQSRLNBR())      map.put("sysValQSRLNBR", getSysValQSRLNBR());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQRMTIPL())      map.put("sysValQRMTIPL", new Boolean(getSysValQRMTIPL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQPWRRSTIPL())      map.put("sysValQPWRRSTIPL", new Boolean(getSysValQPWRRSTIPL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQLANGID())      map.put("sysValQLANGID", getSysValQLANGID());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQACTJOB())      map.put("sysValQACTJOB", new Integer(getSysValQACTJOB()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQDEVRCYACN())      map.put("sysValQDEVRCYACN", new Integer(getSysValQDEVRCYACN()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQAUDCTL())      map.put("sysValQAUDCTL", getSysValQAUDCTL());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQLOCALE())      map.put("sysValQLOCALE", getSysValQLOCALE());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQMCHPOOL())      map.put("sysValQMCHPOOL", new Integer(getSysValQMCHPOOL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQBASACTLVL())      map.put("sysValQBASACTLVL", new Integer(getSysValQBASACTLVL()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Stores the array copy from getI5Components, so later changes to the stored list do
            // not show in this map.
            if (hasI5Components())      map.put("i5Components", getI5Components());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQMAXJOB())      map.put("sysValQMAXJOB", new Integer(getSysValQMAXJOB()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysValQModel())      map.put("sysValQModel", getSysValQModel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return map;
    }

}
