/*
 * Builds and caches one populated UnixFileSystem test fixture per integer seed. newInstance checks
 * the seed-keyed static map and, only on a miss, creates the entity through ModelFactory,
 * registers it here and through LocalFileSystemTest.addInstance, then fills its attributes from
 * the seed. The StorageExtent and, when needed, the ComputerSystem parent come from the sibling
 * fixture classes for the same seed.
 */
package com.seldelor.topomgr.test.topology.sys.unix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.dev.StorageExtentTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;
import com.seldelor.topomgr.test.topology.sys.LocalFileSystemTest;

import java.util.HashMap;
import java.util.Map;

public class UnixFileSystemTest extends LocalFileSystemTest {

    private static Map instanceMap_ = new HashMap(13);

    static public void addInstance(int seed, UnixFileSystem entity){
        instanceMap_.put(new Integer(seed), entity);
        LocalFileSystemTest.addInstance(seed, entity);
    }

    static public Object getInstance(int seed){
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Registration happens before init, so a re-entrant call for the same seed while init runs
     * gets this object back from the map instead of building another.
     */
    static public Object newInstance(int seed){

        Object obj = getInstance(seed);
        if (obj == null){
            obj =  ModelFactory.newInstance(UnixFileSystem.class);
            addInstance(seed, (UnixFileSystem) obj);
            init((UnixFileSystem) obj, seed);
         }
        return obj;
    }

    /**
     * Replaces only this class's map; entries passed to the parent through addInstance are not
     * affected.
     */
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13);
    }

    protected static void init(UnixFileSystem obj, int seed){

        try{
 obj.setStorageExtent((StorageExtent) StorageExtentTest.newInstance(seed));
 // Numeric attributes are the seed plus a fixed offset, e.g. seed 5 gives 1350401688; the int sum
 // wraps negative for seeds above 797081964.
 obj.setCapacity(seed+1350401683);
 obj.setAvailableSpace(seed+1350401683);
 obj.setType("UnixFileSystem-"+seed);
 // assign a parent only when none is set yet
 try {
  // getParent throws AttributeNotSetException when no parent is set, and only then is the
  // ComputerSystem for this seed attached, so an existing parent is left unchanged.
  obj.getParent();
 }catch(AttributeNotSetException ex){
  ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(seed);
  obj.setParent(pObj);
 }
 obj.setMountPoint("UnixFileSystem-"+seed);
 obj.setManagedSystemName("UnixFileSystem-"+seed);
 obj.setContextIp("UnixFileSystem-"+seed);
 obj.setBidiFormat("UnixFileSystem-"+seed);
 obj.setCDMSource("UnixFileSystem-"+seed);
 obj.setLabel("UnixFileSystem-"+seed);
 obj.setBidiFlag(seed+1350401683);
 obj.setDescription("UnixFileSystem-"+seed);
 obj.setGuid(null);
 obj.setAdminState(seed+1350401683);
 obj.setSourceToken("UnixFileSystem-"+seed);
        }
        catch (Exception ex){
            // Any exception skips the remaining setters, but the object stays cached with only the
            // attributes set so far.
            ex.printStackTrace();
        }

    }

}
