/*
 * Builds and caches one SybaseDatabase test fixture per integer key. newInstance returns the
 * cached object when there is one. Otherwise it creates the object through ModelFactory, stores it
 * in the static map and only then runs init. init links the database to a one-element segment
 * array, a parent SybaseServer and a primary OrganizationalEntity, each taken from its own test
 * class under the same key. It sets the remaining attributes from the key.
 */
package com.seldelor.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class SybaseDatabaseTest extends JdoTestBase
{
	private static Map instanceMap_ = new HashMap(13);			

	public static void addInstance(int val, SybaseDatabase instance)
	{
		instanceMap_.put(new Integer(val), instance);
	}
	
	public static Object getInstance(int val)
	{	
		return instanceMap_.get(new Integer(val));			
	}

	public static Object newInstance(int val)
	{
               Object obj = getInstance(val);
	       if(obj == null) {
		       obj = (Object)ModelFactory.newInstance(SybaseDatabase.class);
	               // Storing the object before init matters here. SybaseSegmentTest's init asks
	               // SybaseDatabaseTest.newInstance for its parent under the same key, and that
	               // call finds this half-built database instead of starting another one.
	               addInstance(val, (SybaseDatabase)obj);
		       init((SybaseDatabase)obj, val);
	       }
	       return obj;

	}
	

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SybaseDatabase obj, int val)
	{
		 try {
	
		SybaseSegment[] _segments = new SybaseSegment[1];
			_segments[0] = (SybaseSegment)SybaseSegmentTest.newInstance(val);
		obj.setSegments(_segments);

			// Every numeric attribute is val minus 33518350, so val 5 gives -33518345. Keys below
			// -2113965298 underflow and wrap around to large positive ints.
			obj.setSize(val-33518350);
			obj.setSchemasRawData("SybaseDatabase-"+val);
			try {
				// A parent is created only when getParent throws AttributeNotSetException. An
				// existing parent is left untouched.
				obj.getParent();
			} catch (AttributeNotSetException ane) {
				SybaseServer pObj= (SybaseServer)SybaseServerTest.newInstance(val); 
				obj.setParent(pObj);
			}
			obj.setOwner("SybaseDatabase-"+val);
			obj.setOptions("SybaseDatabase-"+val);
			obj.setName("SybaseDatabase-"+val);
			obj.setManagedSystemName("SybaseDatabase-"+val);
			obj.setContextIp("SybaseDatabase-"+val);
			obj.setBidiFormat("SybaseDatabase-"+val);
			obj.setCDMSource("SybaseDatabase-"+val);
			obj.setLabel("SybaseDatabase-"+val);
			obj.setBidiFlag(val-33518350);
			obj.setDescription("SybaseDatabase-"+val);
			obj.setGuid(null);
			obj.setAdminState(val-33518350);
			obj.setSourceToken("SybaseDatabase-"+val);
			obj.setLastLifecycleStateTime(val-33518350);
			obj.setLastAuditTime(val-33518350);
			obj.setLifecycleState(val-33518350);
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(val));
			obj.setAssetID("SybaseDatabase-"+val);
			obj.setAssetTag("SybaseDatabase-"+val);
			obj.setCICategory("SybaseDatabase-"+val);
			obj.setLastAuditState(val-33518350);

		} catch(Exception exception) {
			// Any failure is only printed. The object stays cached with just the setters that ran
			// before the failure.
			exception.printStackTrace();	
		}
	}

}
