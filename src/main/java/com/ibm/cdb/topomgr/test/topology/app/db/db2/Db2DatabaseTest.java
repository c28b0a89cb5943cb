/*
 * Builds and caches populated Db2Database model objects for tests, keyed by an integer index.
 * newInstance returns a cached object or creates one through ModelFactory, caches it, and then
 * runs init. init links one-element arrays and single references obtained from companion test
 * classes with the same index. It sets strings to "Db2Database-" plus the index and numbers to the
 * index plus an offset. Unlike the two server classes, addInstance registers only in this class's
 * map.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2Schema;
import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.process.RoleTest;
import com.seldelor.topomgr.test.topology.sys.zOS.DB2DataSharingGroupTest;
import com.seldelor.topomgr.test.topology.sys.zOS.DB2SubsystemTest;

import java.util.HashMap;
import java.util.Map;

import com.seldelor.topomgr.test.topology.app.db.db2.Db2BufferPoolTest;
import com.seldelor.topomgr.test.topology.app.db.db2.Db2DatabaseConfigValueTest;
import com.seldelor.topomgr.test.topology.app.db.db2.Db2SchemaTest;
import com.seldelor.topomgr.test.topology.app.db.db2.Db2TableSpaceTest;
public class Db2DatabaseTest extends JdoTestBase
{
	/**
	 * Static cache shared by all callers; it maps a boxed index to its Db2Database.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance( int i, Db2Database instance )
	{
		instanceMap_.put( new Integer( i ), instance );
	}

	public static Object getInstance( int i )
	{
		return instanceMap_.get( new Integer( i ));
	}

	/**
	 * Caches before init, so the parent lookup below can safely reach Db2InstanceTest, whose init
	 * asks for this database with the same index.
	 */
	public static Object newInstance( int i )
	{
		Object obj = getInstance( i );

		if( obj == null )
		{
			obj = ModelFactory.newInstance( Db2Database.class );

			Db2DatabaseTest.addInstance( i, (Db2Database)obj );

			Db2DatabaseTest.init( (Db2Database)obj, i );
		}

		return obj;
	}

	/**
	 * Swaps in an empty map for later lookups.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Any exception stops population partway; it is printed, and the partly filled object stays
	 * cached.
	 */
	protected static void init( Db2Database obj, int i )
	{
		try
		{
			obj.setSchemasRawData((LogicalContent)LogicalContentTest.newInstance(i));

			obj.setDataSharingGroup((DB2DataSharingGroup)DB2DataSharingGroupTest.newInstance(i));

			Db2BufferPool[] _bufferPools = new Db2BufferPool[1];
			_bufferPools[0] =  (Db2BufferPool)Db2BufferPoolTest.newInstance(i);
			obj.setBufferPools(_bufferPools);

			Db2DatabaseConfigValue[] _configValues = new Db2DatabaseConfigValue[1];
			_configValues[0] =  (Db2DatabaseConfigValue)Db2DatabaseConfigValueTest.newInstance(i);
			obj.setConfigValues(_configValues);

			obj.setSubsystem((DB2Subsystem)DB2SubsystemTest.newInstance(i));

			// The parent Db2Instance is created only if getParent throws AttributeNotSetException.
			// When the call chain began in Db2InstanceTest.newInstance(i), that call returns the
			// instance already cached there.
			try
			{
				obj.getParent();
			}
			catch( AttributeNotSetException ex )
			{
				Db2Instance pObj = null;

				pObj = (Db2Instance)Db2InstanceTest.newInstance( i );

				obj.setParent( pObj );

			}


			// Strings take the form "Db2Database-" plus i, e.g. i = 5 gives "Db2Database-5".
			obj.setPath("Db2Database-"+i);

			Db2TableSpace[] _tableSpaces = new Db2TableSpace[1];
			_tableSpaces[0] =  (Db2TableSpace)Db2TableSpaceTest.newInstance(i);
			obj.setTableSpaces(_tableSpaces);

			obj.setAlias("Db2Database-"+i);

			Db2Schema[] _schemas = new Db2Schema[1];
			_schemas[0] =  (Db2Schema)Db2SchemaTest.newInstance(i);
			obj.setSchemas(_schemas);

			obj.setName("Db2Database-"+i);

			Role[] _roles = new Role[1];
			_roles[0] =  (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);

			obj.setManagedSystemName("Db2Database-"+i);

			// Numbers use i + 1958604015; i = 5 gives 1958604020, and any i above 188879632
			// overflows int to a negative value.
			obj.setBidiFlag(i+1958604015);

			obj.setDescription("Db2Database-"+i);

			// These two attributes are deliberately set to null.
			obj.setCmdbSource(null);

			obj.setGuid(null);

			obj.setCDMSource("Db2Database-"+i);

			obj.setAdminState(i+1958604015);

			obj.setSourceToken("Db2Database-"+i);

			obj.setContextIp("Db2Database-"+i);

			obj.setLabel("Db2Database-"+i);

			obj.setBidiFormat("Db2Database-"+i);

			obj.setConfigLastUpdate("Db2Database-"+i);

			obj.setAssetTag("Db2Database-"+i);

			obj.setLifecycleState(i+1958604015);

			obj.setLastAuditTime(i+1958604015);

			obj.setAssetID("Db2Database-"+i);

			obj.setCICategory("Db2Database-"+i);

			obj.setLastLifecycleStateTime(i+1958604015);


			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

			obj.setLastAuditState(i+1958604015);



		}
		catch( Exception ex )
		{
		   ex.printStackTrace();
		}
	}
}
