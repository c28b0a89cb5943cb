/*
 * Builds and caches one populated Document per seed. Each new document is registered here and in
 * LogicalContentTest before init sets its attributes from the seed and from test objects created
 * with the same seed. The early registration makes any repeat request for the seed during init
 * return this same document.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;

import java.util.HashMap;
import java.util.Map;

public class DocumentTest extends LogicalContentTest
{
	/**
	 * Static seed-to-Document cache; clearInstanceMap swaps in a new map but leaves the entries in
	 * LogicalContentTest untouched.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int seed, Document instance)
	{
		instanceMap_.put(new Integer(seed), instance);
		LogicalContentTest.addInstance(seed, instance);
	}

	public static Object getInstance(int seed)
	{
		return instanceMap_.get(new Integer(seed));
	}
	
	public static Object newInstance(int seed)
	{
		Object obj = getInstance(seed);
		
		if (obj == null)
		{
			obj = ModelFactory.newInstance(Document.class);
			addInstance(seed, (Document)obj);
			
			init((Document)obj, seed);
		}
		
		return obj;
	}
	
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Document obj, int seed)
	{
	    try {
		Document[] _imports = new Document[1];
		// The document is already cached under this seed, so this call returns the document
		// itself, and it ends up importing itself.
		_imports[0] = (Document) DocumentTest.newInstance(seed);
		obj.setImports(_imports);
				
		obj.setURI("Document-" + seed);
		
		obj.setConfigFile((ConfigFile) ConfigFileTest.newInstance(seed));
		
		obj.setFixedPath("Document-" + seed);
		
		obj.setChecksum("Document-" + seed);
		
		obj.setContentType("Document-" + seed);
		
		obj.setContent("Document-" + seed);
		
	    
		Role[] _roles = new Role[1];
		_roles[0] = (Role) RoleTest.newInstance(seed);
		obj.setRoles(_roles);
		
		obj.setManagedSystemName("Document-" + seed);
		
		// Numeric attributes add a fixed offset in int arithmetic, so large seeds wrap: seed
		// 1300000000 gives 2226364987 - 2^32 = -2068602309.
		obj.setBidiFlag(seed + 926364987);
		
		obj.setDescription("Document-" + seed);
		
		obj.setCmdbSource(null);
		
		obj.setGuid(null);
		
		obj.setCDMSource("Document-" + seed);
		
		obj.setAdminState(seed + 926364987);
		
		obj.setSourceToken("Document-" + seed);
		
		obj.setContextIp("Document-" + seed);
		
		obj.setLabel("Document-" + seed);
		
		obj.setBidiFormat("Document-" + seed);
		
		obj.setConfigLastUpdate("Document-" + seed);
		
		obj.setAssetTag("Document-" + seed);
		
		obj.setLifecycleState(seed + 926364987);
		
		obj.setLastAuditTime(seed + 926364987);
		
		obj.setAssetID("Document-" + seed);
		
		obj.setCICategory("Document-" + seed);
		
		obj.setLastLifecycleStateTime(seed + 926364987);
		
		obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
		
		obj.setLastAuditState(seed + 926364987);
	    }
	    catch (Exception ex) {
		ex.printStackTrace();
	    }
	}
}
