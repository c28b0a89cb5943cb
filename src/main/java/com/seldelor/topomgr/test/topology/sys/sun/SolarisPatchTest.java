/*
 * Creates and caches SolarisPatch test objects by integer version id. newInstance returns a cached
 * object, or builds one through ModelFactory, registers it here and with SoftwarePatchTest, and
 * then runs init. init sets the obsoletes, incompatibles and requires arrays and a software
 * component array, one element each, built by other test helpers from the same id. It then sets
 * the name and inherited attributes.
 */
package com.seldelor.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.model.topology.sys.sun.SolarisPatch;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.SoftwareComponentTest;
import com.seldelor.topomgr.test.topology.sys.SoftwarePatchTest;

import java.util.HashMap;
import java.util.Map;

public class SolarisPatchTest extends SoftwarePatchTest 
{
    
    private static Map instanceMap_ = new HashMap(13);
    
    public static void addInstance(int versionId, 
                                   SolarisPatch instance)
    {
        instanceMap_.put(new Integer(versionId), instance);
        SoftwarePatchTest.addInstance(versionId, instance);
        
    }

    public static Object getInstance(int versionId)
    {
    	return(instanceMap_.get(new Integer(versionId)));
    }
    
    public static Object newInstance(int versionId)
    {
        Object obj = getInstance(versionId);
        if (obj == null)
        {
        	obj = ModelFactory.newInstance(SolarisPatch.class);
            // Registering before init means a newInstance call on this class for the same id
            // during init returns this object rather than building another.
            addInstance(versionId, (SolarisPatch) obj);
            init((SolarisPatch) obj, versionId);
        }
        return obj;
    }
    
    public void clearInstanceMap()
    {
        // Only this class's map is replaced; the registration made through
        // SoftwarePatchTest.addInstance remains.
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(SolarisPatch obj, int i)
    {
        try
        {
            // Obsoletes, incompatibles and requires each receive whatever
            // SoftwarePatchTest.newInstance returns for this same id.
            SoftwarePatch [] _obsoletes = new SoftwarePatch [1];
            _obsoletes[0] = (SoftwarePatch) SoftwarePatchTest.newInstance(i); 
            obj.setObsoletes(_obsoletes); 

            SoftwarePatch [] _incompatibles = new SoftwarePatch [1];
            _incompatibles[0] = (SoftwarePatch) SoftwarePatchTest.newInstance(i); 
            obj.setIncompatibles(_incompatibles); 

            SoftwareComponent [] _softwareComponents = new SoftwareComponent [1];
            _softwareComponents[0] = (SoftwareComponent) SoftwareComponentTest.newInstance(i); 
            obj.setSoftwareComponents(_softwareComponents); 

            obj.setName("SolarisPatch-"+i); 
            SoftwarePatch [] _requires = new SoftwarePatch [1];
            _requires[0] = (SoftwarePatch) SoftwarePatchTest.newInstance(i); 
            obj.setRequires(_requires); 

            // Inherited values .... 
            obj.setManagedSystemName("SolarisPatch-"+i); 
            obj.setContextIp("SolarisPatch-"+i); 
            obj.setBidiFormat("SolarisPatch-"+i); 
            obj.setCDMSource("SolarisPatch-"+i); 
            obj.setLabel("SolarisPatch-"+i); 
            // For i = 7 both values are 137539716; ids above 2009943938 overflow and wrap to
            // negative numbers.
            obj.setBidiFlag(i+137539709); 
            obj.setDescription("SolarisPatch-"+i); 
            obj.setGuid(null); 
            obj.setAdminState(i+137539709); 
            obj.setSourceToken("SolarisPatch-"+i); 
        }
        catch(Exception ex)
        {
            // An exception stops the remaining setters, and the object stays cached with whatever
            // was set so far.
            ex.printStackTrace();
        }            
    }
}
