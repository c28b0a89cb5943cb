/*
 * Stores one WebLogic server's SSL settings as a JDO object in a versioned topology store and maps
 * it to and from the WebLogicSSLSettings model interface. A model object comes in through
 * persistJdo. That method computes the object's guids, can merge duplicate masters, finds or
 * creates the stored instance, and has updateJdoByObj queue one update per attribute in a shared
 * JdoUpdateMap, which updatePersistentStore then receives. Lookups check pending updates before
 * they query the store. compareJdo and compareJdoForMerge report differences field by field. The
 * jdo* members route every field access through the JDO StateManager, using field numbers that
 * follow the order of jdoFieldNames.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo;
import com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.model.topology.process.Role;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements the model interface and PersistenceCapable together. The model getters and setters
 * never touch fields directly: they call the static jdoGet/jdoSet helpers further down. Each
 * helper decides per call whether to read or write the plain field or to ask the attached
 * StateManager, based on jdoFlags, whether a StateManager exists, and whether the field is already
 * loaded.
 */
public class WebLogicSSLSettingsJdo extends BaseJdo implements PersistenceCapable, WebLogicSSLSettings {

	/**
	 * One logger shared by every instance and by the static persistence and lookup helpers. Most
	 * error paths in this class log here and then carry on instead of throwing.
	 */
	private static Logger log_ = LogFactory.getLogger(WebLogicSSLSettingsJdo.class);

	/**
	 * The interface name that getClassName reports. updateJdoByObj passes it to BiDi normalisation
	 * as the owning class of each string attribute, so changing it changes what normalisation
	 * receives for this type.
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings";

	/**
	 * Version of the store this row belongs to. The (Guid, context) constructor takes it from the
	 * context and builds pk_ from the guid and this version. getJdoByGuidInternal filters on it,
	 * so a lookup only sees rows of the caller's version.
	 */
	public long version_;

	/**
	 * Primary key and the only object-id field. jdoCopyKeyFieldsToObjectId and
	 * jdoCopyKeyFieldsFromObjectId move only this value. It comes from constructPk(guid, version)
	 * in the constructor, or it is copied over explicitly when persistJdo morphs a superclass row
	 * into this type.
	 */
	public String pk_;

	/**
	 * Soft-delete flag. delete() sets it, while undelete() and restoreJdo clear it. When an
	 * incoming object matches a deleted row, persistJdo queues a reset to false, so the row comes
	 * back instead of a duplicate being created.
	 */
	public boolean deleted_;

	/**
	 * Run id of the request that last persisted the row. persistJdo queues an update when an
	 * existing row carries a different run id, and getAllWithRunId filters on it.
	 */
	public long runId_;

	/**
	 * Request priority of the row. persistJdo only ever lowers it: it replaces the value only when
	 * the incoming request priority is numerically smaller.
	 */
	public int priority_;

	/**
	 * Name recorded at creation: the session user for regular users, otherwise "system".
	 * getAllAttributes always includes it, even when null.
	 */
	public String createdBy_;

	/**
	 * Boxed so that it can be null. setLastModifiedTime boxes the millisecond value, and
	 * updateJdoByObj queues a fresh value only when the context asks for a timestamp update.
	 */
	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	/**
	 * Display name. getDisplayName fills it lazily, and hasDisplayName checks it without
	 * triggering generation.
	 */
	public String displayName_;

	/**
	 * Serialized record of which data source wrote each attribute. Both constructors null it
	 * first. persistJdo reads it back from an existing row, and updateJdoByObj rebuilds it when
	 * attribute prioritization is enabled.
	 */
	public String attrPrios_;

	/**
	 * Optional attributes are stored boxed so that null can mean "not set". The model getter
	 * throws AttributeNotSetException for null, and the matching hasX method reports the null
	 * check.
	 */
	public Boolean hostnameVerificationIgnored_;

	public Integer exportKeyLifespan_;

	public Boolean handlerEnabled_;

	/**
	 * Owning server, and the only naming key of this type. sameJdo and sameJdoTest match pending
	 * objects by it. updateJdoByObj also points the server's SSL reference back at this object, so
	 * the two sides stay linked one to one.
	 */
	public WebLogicServerJdo parentWebLogicSSLSettings_;

	public String serverCertificateChainFileName_;

	public String certAuthenticator_;

	public Boolean useJava_;

	public String hostnameVerifier_;

	public Integer loginTimeoutMillis_;

	public Boolean clientCeritificateEnforced_;

	public Boolean keyEncrypted_;

	public Boolean twoWaySslEnabled_;

	/**
	 * Holds CertificateFileJdo elements. The model-facing getter copies them into a
	 * CertificateFile array, the setter replaces the list with a new Vector, and updateJdoByObj
	 * queues a whole-list JdoArrayUpdate for it.
	 */
	public List revokeCaCertificateFiles_;

	public Integer sslPort_;

	/**
	 * Single reference to a stored certificate file. updateJdoByObj persists the referenced model
	 * object first and then queues an object update that points here.
	 */
	public CertificateFileJdo caCertificateFile_;

	public Integer sessionCacheTimeout_;

	public String cipherSuite_;

	public CertificateFileJdo certificateFile_;

	/**
	 * Holds CertificateFileJdo elements with the same handling as the revoke list, but
	 * updateJdoByObj tags the queued list with the Accepts relation class.
	 */
	public List acceptCaCertificateFiles_;

	public Boolean sslEnabled_;

	/**
	 * Single reference to a stored private key file, persisted and linked like the certificate
	 * references.
	 */
	public PrivateKeyFileJdo privateKeyFile_;

	/**
	 * Holds RoleJdo elements. The model getter copies them into a Role array, and compareJdo
	 * matches them with RoleJdo.similarJdo.
	 */
	public List roles_;

	public String managedSystemName_;

	public String objectType_;

	/**
	 * Raw bytes. updateJdoByObj queues a clone of the incoming array, and only compareJdoForMerge
	 * compares this field, by content with Arrays.equals.
	 */
	public byte[] extendedAttributes_;

	/**
	 * BiDi flag of the stored row. After every updateJdoByObj whose write prioritization allows,
	 * it holds 3, because that method sets 3 on the incoming object before it writes the
	 * attribute.
	 */
	public Integer bidiFlag_;

	public String description_;

	/**
	 * Kept as the string form of a Guid. getCmdbSource parses it on every call, while compareJdo
	 * compares the raw strings.
	 */
	public String cmdbSource_;

	/**
	 * Guid kept as its string form. getGuid parses it back and reports a parse failure as
	 * AttributeNotSetException. Lookups by guid bind this string as a query parameter.
	 */
	public String guid_;

	public String CDMSource_;

	public Integer adminState_;

	/**
	 * Token that identifies the object in its source. persistJdo records token-to-guid pairs in
	 * stknGuidMap, and updateJdoByObj stores the purified token.
	 */
	public String sourceToken_;

	public String contextIp_;

	public String label_;

	public String bidiFormat_;

	/**
	 * Count of managed fields declared above this class. Nothing here assigns it, so it stays 0
	 * and every absolute field number equals the position in jdoFieldNames. For example, guid_ is
	 * number 0 + 19 = 19.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Field names in relative-number order. The static block fills this array, together with the
	 * parallel types and flags arrays, before registration.
	 */
	private static String[] jdoFieldNames;

	private static Class[] jdoFieldTypes;

	private static byte[] jdoFieldFlags;

	/**
	 * Persistence-capable superclass handed to JDOImplHelper at registration. Nothing here assigns
	 * it, so registration passes null.
	 */
	private static Class jdoPersistenceCapableSuperclass;

	/**
	 * Transient, so a deserialized copy has no StateManager and all of its accessors fall back to
	 * the plain fields.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * Transient access flags. Getters read directly when the value is 0 or below, and setters
	 * write directly only when it is 0. jdoNewInstance sets 1, which in JDO means LOAD_REQUIRED,
	 * so every access on such an instance consults the StateManager until jdoReplaceFlags changes
	 * it.
	 */
	protected transient byte jdoFlags;

	/**
	 * Class caches filled lazily. Each type-array entry reads its cache and, if it is still null,
	 * fills it through class$, so each class name is resolved once per class loader.
	 */
	static Class class$Ljava$lang$String;

	static Class class$Ljava$util$List;

	static Class class$Ljava$lang$Integer;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo;

	static Class class$Ljava$lang$Boolean;

	static Class class$L$B;

	static Class class$Ljava$lang$Long;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicServerJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$PrivateKeyFileJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicSSLSettingsJdo;

	/**
	 * Fixed serialization id, so that writeObject and readObject keep accepting streams written by
	 * this class shape.
	 */
	private static final long serialVersionUID = 8472411520490512984L;

	// Registers the persistent field metadata of this class with the JDO implementation.
	static {
		// Names in alphabetical order. A name's position is its relative field number, and
		// jdoFieldTypes, jdoFieldFlags, the jdoReplaceField/jdoProvideField/jdoCopyField switches
		// and every accessor all use that same number. For example, deleted_ sits at position 14,
		// so its accessors use jdoInheritedFieldCount + 14.
		jdoFieldNames = new String[]{"CDMSource_", "acceptCaCertificateFiles_", "adminState_", "attrPrios_",
				"bidiFlag_", "bidiFormat_", "caCertificateFile_", "certAuthenticator_", "certificateFile_",
				"cipherSuite_", "clientCeritificateEnforced_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_",
				"description_", "displayName_", "exportKeyLifespan_", "extendedAttributes_", "guid_", "handlerEnabled_",
				"hostnameVerificationIgnored_", "hostnameVerifier_", "keyEncrypted_", "label_", "lastModifiedBy_",
				"lastModifiedTime_", "loginTimeoutMillis_", "managedSystemName_", "objectType_",
				"parentWebLogicSSLSettings_", "pk_", "priority_", "privateKeyFile_", "revokeCaCertificateFiles_",
				"roles_", "runId_", "serverCertificateChainFileName_", "sessionCacheTimeout_", "sourceToken_",
				"sslEnabled_", "sslPort_", "twoWaySslEnabled_", "useJava_", "version_"};
		// Types parallel to jdoFieldNames. Entry 14 is boolean.class for deleted_, entry 18 is the
		// byte-array class for extendedAttributes_, and entries 32, 36 and 44 are int and long for
		// priority_, runId_ and version_. Reordering one array without the others would give every
		// later field the wrong type.
		jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo = class$("com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$CertificateFileJdo = class$("com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicServerJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicServerJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), int.class,
				class$Lcom$collation$topomgr$jdo$topology$app$PrivateKeyFileJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$PrivateKeyFileJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$PrivateKeyFileJdo = class$("com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")), long.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")), long.class};
		// One flag byte per field, again in jdoFieldNames order. The 45 entries must stay aligned
		// with the 45 names and types.
		jdoFieldFlags = new byte[]{21, 10, 21, 21, 21, 21, 26, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21,
				21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 26, 10, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21};
		// Registers the metadata together with a prototype instance built by the no-argument
		// constructor. Through JDOImplHelper, the JDO runtime can call that prototype's
		// jdoNewInstance to create further instances.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicSSLSettingsJdo
				!= null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicSSLSettingsJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicSSLSettingsJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new WebLogicSSLSettingsJdo());
	}

	/**
	 * Returns the model interface name, not this JDO class's name. updateJdoByObj passes the value
	 * to every BiDi normalisation call.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Builds a brand-new row for the context's version. It sets the guid (given or generated), the
	 * pk from guid and version, run id and priority from the request, deleted false, the creator
	 * from the session, and the modification stamp to now. Any exception is printed and logged but
	 * not rethrown, so in that case the caller receives a partly initialised object.
	 */
	public WebLogicSSLSettingsJdo(Guid id, TopologyActionContext ctx) {

		// attrPrios_ is cleared while jdoFlags is still 0 and no StateManager is attached, so the
		// setter writes the field directly.
		jdoSetattrPrios_(this, null);

		try {

			// A null id means a new object, so a unique id is generated and wrapped by
			// constructGuid. persistJdo passes the guid map's top guid instead, and its morph path
			// passes the existing row's guid.
			if (id == null) {
							setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
					setGuid(id);
			}

			// The pk is derived from the guid, so setGuid must run first. getGuid would throw
			// AttributeNotSetException if no guid were stored yet.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());

			// Run id and priority come from the request context. persistJdo later compares them
			// against existing rows to decide on runId and priority updates.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Only a regular user's name is recorded. A missing session context, or a non-regular
			// session, records "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			// The creator is also recorded as the first modifier, and the current time becomes the
			// first modification stamp.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			// Runs after guid, pk, version and the audit fields are in place, at the end of the
			// try block, so a failure earlier in the block skips it.
			setAttrPrioCache();
		} catch (Exception e) {
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}

	}

	/**
	 * No-argument constructor. It provides the prototype registered in the static block and the
	 * instances made by jdoNewInstance. It sets no guid, pk or version, which leaves them for the
	 * StateManager or the caller to fill.
	 */
	public WebLogicSSLSettingsJdo() {
		jdoSetattrPrios_(this, null);
				setAttrPrioCache();
			}

	/**
	 * Unboxed long read through jdoGetversion_, which asks the StateManager only when the instance
	 * is managed and the field is not loaded yet.
	 */
	public long getVersion() {
		return jdoGetversion_(this);
	}

	/**
	 * Writes through jdoSetversion_. On a managed instance the StateManager receives both old and
	 * new values.
	 */
	public void setVersion(long version) {
		jdoSetversion_(this,version);
	}

	/**
	 * The pk getter reads the field directly. jdoGetpk_ has no StateManager path.
	 */
	public String getPk() {
		return jdoGetpk_(this);
	}

	/**
	 * Unlike the getter, the pk setter is routed through an attached StateManager.
	 */
	public void setPk(String pk) {
		jdoSetpk_(this, pk);
	}

	/**
	 * Reads the soft-delete flag. persistJdo uses it to decide whether to queue a reset to false.
	 */
	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}

	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this, deleted);
	}

	/**
	 * Soft delete only: the row stays in the store, and only deleted_ becomes true.
	 */
	public void delete() {
		jdoSetdeleted_(this, true);
	}

	/**
	 * The same soft delete, and it also adds the guid to the caller's removedGuidSet. deleted_ is
	 * already true by the time getGuid could throw AttributeNotSetException for an unset guid.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		jdoSetdeleted_(this, true);
				removedGuidSet.add(getGuid());
				log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

 	/**
 	 * Clears the soft-delete flag. restoreJdo calls this.
 	 */
 	public void undelete() {
		jdoSetdeleted_(this, false);
	}

	/**
	 * Run id of the last persisting request. persistJdo compares it with the request's run id.
	 */
	public long getRunId() {
		return jdoGetrunId_(this);
	}

	public void setRunId(long runId) {
		jdoSetrunId_(this, runId);
	}

	/**
	 * Priority of the row. persistJdo compares it with the request priority before it queues a
	 * lower value.
	 */
	public int getPriority() {
		return jdoGetpriority_(this);
	}

	public void setPriority(int priority) {
		jdoSetpriority_(this, priority);
	}

	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}

	/**
	 * Unboxes the Long in lastModifiedTime_. The (Guid, context) constructor sets that field to
	 * the creation time.
	 */
	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}

	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}

	public void setCreatedBy(String createdBy) {
		jdoSetcreatedBy_(this, createdBy);
	}

	/**
	 * Boxes the millisecond value, because the persistent field is a nullable Long that copyJdo
	 * and both compare methods test against null.
	 */
	public void setLastModifiedTime(long time) {
		jdoSetlastModifiedTime_(this,new Long(time));
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this,lastModifiedBy);
	}

	/**
	 * Fills the display name lazily. When none is stored, the method asks generateDisplayName,
	 * stores the result and, if a PersistenceManager manages the instance, calls
	 * updatePersistentObjectJdoName with the guid and the new name. Any failure along the way is
	 * logged and reported as AttributeNotSetException. A stored name is returned without
	 * regeneration.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (! hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName());
				// Only managed instances push the generated name to the store. A transient object
				// just keeps it in its field.
				if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
					updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
				}
			} catch (Exception ex) {
				log_.error("Unable to set displayname to the generated displayname:  " + ex);
				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}
		return jdoGetdisplayName_(this);
	}


	public void setDisplayName(String displayName) {
		 jdoSetdisplayName_(this,displayName);
	}

	/**
	 * Checks the stored field only, so unlike getDisplayName it never triggers generation.
	 * getAllAttributes relies on this before it calls the getter.
	 */
	public boolean hasDisplayName() {
		 return jdoGetdisplayName_(this) != null;
	}

	/**
	 * Replaces the stored attribute-priority record. updateJdoByObj writes this field through a
	 * queued JdoPrimitiveUpdate rather than through this setter.
	 */
	public void setAttrPrios(String attrPrios) {
		jdoSetattrPrios_(this,attrPrios);
	}

	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
	}

	/**
	 * Null check on the stored record. persistJdo calls it on an existing row before it reads
	 * attrPriosFromDb.
	 */
	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null) {
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}

	/**
	 * Boolean attribute pattern: null means unset and makes the getter throw
	 * AttributeNotSetException, and a stored value is unboxed. The Boolean, Integer and String
	 * attributes below follow the same rule.
	 */
	public boolean getHostnameVerificationIgnored() throws AttributeNotSetException {
		if (jdoGethostnameVerificationIgnored_(this) == null)
			throw new AttributeNotSetException();
		return jdoGethostnameVerificationIgnored_(this).booleanValue();
	}

	/**
	 * Boxes the primitive. Through this interface a value can only be set, not cleared back to
	 * unset.
	 */
	public void setHostnameVerificationIgnored(boolean hostnameVerificationIgnored) {
		jdoSethostnameVerificationIgnored_(this,new Boolean(hostnameVerificationIgnored));
	}

	public boolean hasHostnameVerificationIgnored() {
		return jdoGethostnameVerificationIgnored_(this) != null;
	}

	/**
	 * Integer attribute pattern: a null value throws, and any other value is unboxed.
	 * getAllAttributes boxes it again as an Integer.
	 */
	public int getExportKeyLifespan() throws AttributeNotSetException {
		if (jdoGetexportKeyLifespan_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetexportKeyLifespan_(this).intValue();
	}

	public void setExportKeyLifespan(int exportKeyLifespan) {
		jdoSetexportKeyLifespan_(this,new Integer(exportKeyLifespan));
	}

	public boolean hasExportKeyLifespan() {
		return jdoGetexportKeyLifespan_(this) != null;
	}

	/**
	 * Same nullable-Boolean rule, for the handler flag.
	 */
	public boolean getHandlerEnabled() throws AttributeNotSetException {
		if (jdoGethandlerEnabled_(this) == null)
			throw new AttributeNotSetException();
		return jdoGethandlerEnabled_(this).booleanValue();
	}

	public void setHandlerEnabled(boolean handlerEnabled) {
		jdoSethandlerEnabled_(this,new Boolean(handlerEnabled));
	}

	public boolean hasHandlerEnabled() {
		return jdoGethandlerEnabled_(this) != null;
	}

	/**
	 * Returns the owning WebLogicServerJdo typed as the model interface. A missing parent throws,
	 * which persistJdo and getJdoKeys guard against with hasParent.
	 */
	public WebLogicServer getParent() throws AttributeNotSetException {
		if (jdoGetparentWebLogicSSLSettings_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetparentWebLogicSSLSettings_(this);
	}

	/**
	 * Casts to WebLogicServerJdo, so only that implementation of WebLogicServer can be stored. Any
	 * other implementation throws ClassCastException.
	 */
	public void setParent(WebLogicServer parent) {
		jdoSetparentWebLogicSSLSettings_(this,(WebLogicServerJdo) parent);
	}

	/**
	 * Parent presence check. persistJdo, getJdoKeys, sameJdoTest and updateJdoByObj call it on the
	 * incoming model object before they resolve the parent.
	 */
	public boolean hasParent() {
		return jdoGetparentWebLogicSSLSettings_(this) != null;
	}

    /**
     * String attribute pattern: a null value means unset and makes the getter throw.
     * updateJdoByObj purifies the incoming value to the 192 limit before storing it.
     */
    public String getServerCertificateChainFileName() throws AttributeNotSetException {
        if (jdoGetserverCertificateChainFileName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetserverCertificateChainFileName_(this);
    }

    /**
     * Stores the value as given. Purification and BiDi normalisation happen only in
     * updateJdoByObj, not here.
     */
    public void setServerCertificateChainFileName(String fileName) {
        jdoSetserverCertificateChainFileName_(this, fileName);
    }

    public boolean hasServerCertificateChainFileName() {
        return jdoGetserverCertificateChainFileName_(this) != null;
    }

    /**
     * Nullable string, purified and possibly BiDi-normalised by updateJdoByObj before it is
     * stored.
     */
    public String getCertAuthenticator() throws AttributeNotSetException {
        if (jdoGetcertAuthenticator_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcertAuthenticator_(this);
    }

    public void setCertAuthenticator(String authenticator) {
        jdoSetcertAuthenticator_(this, authenticator);
    }

    public boolean hasCertAuthenticator() {
        return jdoGetcertAuthenticator_(this) != null;
    }

    /**
     * Auto-unboxing happens only after the null check, so a stored null surfaces as
     * AttributeNotSetException rather than as an unboxing error.
     */
    public boolean getUseJava() throws AttributeNotSetException {
        if (jdoGetuseJava_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetuseJava_(this);
    }

    public void setUseJava(boolean useJava) {
        jdoSetuseJava_(this, new Boolean(useJava));
    }

    public boolean hasUseJava() {
        return jdoGetuseJava_(this) != null;
    }

    /**
     * Nullable string attribute with the same throw-on-null getter.
     */
    public String getHostnameVerifier() throws AttributeNotSetException {
        if (jdoGethostnameVerifier_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGethostnameVerifier_(this);
    }

    public void setHostnameVerifier(String verifier) {
        jdoSethostnameVerifier_(this, verifier);
    }

    public boolean hasHostnameVerifier() {
        return jdoGethostnameVerifier_(this) != null;
    }

    /**
     * Auto-unboxes the Integer after the null check. updateJdoByObj queues it as a new Integer
     * without purification.
     */
    public int getLoginTimeoutMillis() throws AttributeNotSetException {
        if (jdoGetloginTimeoutMillis_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetloginTimeoutMillis_(this);
    }

    public void setLoginTimeoutMillis(int timeoutMillis) {
        jdoSetloginTimeoutMillis_(this, new Integer(timeoutMillis));
    }

    public boolean hasLoginTimeoutMillis() {
        return jdoGetloginTimeoutMillis_(this) != null;
    }

    /**
     * Nullable Boolean with the same unboxing after the null check.
     */
    public boolean getClientCeritificateEnforced() throws AttributeNotSetException {
        if (jdoGetclientCeritificateEnforced_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetclientCeritificateEnforced_(this);
    }

    public void setClientCeritificateEnforced(boolean enforced) {
        jdoSetclientCeritificateEnforced_(this, new Boolean(enforced));
    }

    public boolean hasClientCeritificateEnforced() {
        return jdoGetclientCeritificateEnforced_(this) != null;
    }

    /**
     * Nullable Boolean. updateJdoByObj writes it without any string handling.
     */
    public boolean getKeyEncrypted() throws AttributeNotSetException {
        if (jdoGetkeyEncrypted_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetkeyEncrypted_(this);
    }

    public void setKeyEncrypted(boolean encrypted) {
        jdoSetkeyEncrypted_(this, new Boolean(encrypted));
    }

    public boolean hasKeyEncrypted() {
        return jdoGetkeyEncrypted_(this) != null;
    }

    /**
     * Nullable Boolean with the same throw-on-null getter.
     */
    public boolean getTwoWaySslEnabled() throws AttributeNotSetException {
        if (jdoGettwoWaySslEnabled_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGettwoWaySslEnabled_(this);
    }

    public void setTwoWaySslEnabled(boolean enabled) {
        jdoSettwoWaySslEnabled_(this, new Boolean(enabled));
    }

    public boolean hasTwoWaySslEnabled() {
        return jdoGettwoWaySslEnabled_(this) != null;
    }

    /**
     * Copies the stored list into a new CertificateFile array sized to the list. The loop relies
     * on the iterator returning exactly size() elements; a list of 3 fills r[0] to r[2]. An unset
     * list throws, and an empty list yields a zero-length array.
     */
    public CertificateFile[] getRevokeCaCertificateFiles()
            throws AttributeNotSetException {
        if (jdoGetrevokeCaCertificateFiles_(this) == null) {
            throw new AttributeNotSetException();
        }
        CertificateFile[] r = new CertificateFile[
            jdoGetrevokeCaCertificateFiles_(this).size()];
        Iterator iter = jdoGetrevokeCaCertificateFiles_(this).iterator();
        for (int i = 0; iter.hasNext(); i++) {
            r[i] = (CertificateFile) iter.next();
        }
        return r;
    }

    /**
     * Replaces the list with a new Vector and then appends each element through the getter. On a
     * managed instance the additions therefore go to whatever list the StateManager hands back
     * after the replacement.
     */
    public void setRevokeCaCertificateFiles(CertificateFile[] files) {
        jdoSetrevokeCaCertificateFiles_(this, new Vector());
        for (int i = 0; i < files.length; i++) {
            jdoGetrevokeCaCertificateFiles_(this).add(files[i]);
        }
    }

    /**
     * True for an empty list too. Only a null field counts as unset.
     */
    public boolean hasRevokeCaCertificateFiles() {
        return jdoGetrevokeCaCertificateFiles_(this) != null;
    }

    /**
     * Creates the list on first use, then adds obj only if no element equals it. Adding the same
     * file twice returns true and then false, and leaves one entry.
     */
    public boolean addRevokeCaCertificateFiles(CertificateFile obj) {
        if (jdoGetrevokeCaCertificateFiles_(this) == null) {
            jdoSetrevokeCaCertificateFiles_(this, new Vector());
        }
        if (jdoGetrevokeCaCertificateFiles_(this).contains(obj) == false) {
            jdoGetrevokeCaCertificateFiles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Also creates an empty list when none exists. After a remove on an unset attribute,
     * hasRevokeCaCertificateFiles therefore turns true, although the call returns false.
     */
    public boolean removeRevokeCaCertificateFiles(CertificateFile obj) {
        if (jdoGetrevokeCaCertificateFiles_(this) == null) {
            jdoSetrevokeCaCertificateFiles_(this, new Vector());
        }
        if (jdoGetrevokeCaCertificateFiles_(this).contains(obj) == true) {
            jdoGetrevokeCaCertificateFiles_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Integer port, unboxed after the null check. compareJdo reports it as a primitive difference.
     */
    public int getSslPort() throws AttributeNotSetException {
        if (jdoGetsslPort_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsslPort_(this);
    }

    public void setSslPort(int port) {
        jdoSetsslPort_(this, new Integer(port));
    }

    public boolean hasSslPort() {
        return jdoGetsslPort_(this) != null;
    }

    /**
     * Returns the referenced CertificateFileJdo typed as the model interface. Null throws
     * AttributeNotSetException.
     */
    public CertificateFile getCaCertificateFile()
            throws AttributeNotSetException {
        if (jdoGetcaCertificateFile_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcaCertificateFile_(this);
    }

    /**
     * The cast restricts the argument to CertificateFileJdo instances.
     */
    public void setCaCertificateFile(CertificateFile caFile) {
        jdoSetcaCertificateFile_(this, (CertificateFileJdo) caFile);
    }

    public boolean hasCaCertificateFile() {
        return jdoGetcaCertificateFile_(this) != null;
    }

    /**
     * Integer timeout with the usual throw-on-null getter.
     */
    public int getSessionCacheTimeout() throws AttributeNotSetException {
        if (jdoGetsessionCacheTimeout_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsessionCacheTimeout_(this);
    }

    public void setSessionCacheTimeout(int timeout) {
        jdoSetsessionCacheTimeout_(this, new Integer(timeout));
    }

    public boolean hasSessionCacheTimeout() {
        return jdoGetsessionCacheTimeout_(this) != null;
    }

    /**
     * String attribute purified to 192 characters by updateJdoByObj before storage.
     */
    public String getCipherSuite() throws AttributeNotSetException {
        if (jdoGetcipherSuite_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcipherSuite_(this);
    }

    public void setCipherSuite(String cipherSuite) {
        jdoSetcipherSuite_(this, cipherSuite);
    }

    public boolean hasCipherSuite() {
        return jdoGetcipherSuite_(this) != null;
    }

    /**
     * Second certificate reference, handled exactly like caCertificateFile, including the Uses
     * relation in updateJdoByObj.
     */
    public CertificateFile getCertificateFile()
            throws AttributeNotSetException {
        if (jdoGetcertificateFile_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcertificateFile_(this);
    }

    /**
     * The cast restricts the argument to CertificateFileJdo instances.
     */
    public void setCertificateFile(CertificateFile certFile) {
        jdoSetcertificateFile_(this, (CertificateFileJdo) certFile);
    }

    public boolean hasCertificateFile() {
        return jdoGetcertificateFile_(this) != null;
    }

    /**
     * Array copy of the accepted-CA list, built like getRevokeCaCertificateFiles.
     */
    public CertificateFile[] getAcceptCaCertificateFiles()
            throws AttributeNotSetException {
        if (jdoGetacceptCaCertificateFiles_(this) == null) {
            throw new AttributeNotSetException();
        }
        CertificateFile[] r = new CertificateFile[
            jdoGetacceptCaCertificateFiles_(this).size()];
        Iterator iter = jdoGetacceptCaCertificateFiles_(this).iterator();
        for (int i = 0; iter.hasNext(); i++) {
            r[i] = (CertificateFile) iter.next();
        }
        return r;
    }

    /**
     * Replaces the accept list with a new Vector filled in array order.
     */
    public void setAcceptCaCertificateFiles(CertificateFile[] files) {
        jdoSetacceptCaCertificateFiles_(this, new Vector());
        for (int i = 0; i < files.length; i++) {
            jdoGetacceptCaCertificateFiles_(this).add(files[i]);
        }
    }

    public boolean hasAcceptCaCertificateFiles() {
        return jdoGetacceptCaCertificateFiles_(this) != null;
    }

    /**
     * Adds the file only when no equal element exists, creating the list on first use.
     */
    public boolean addAcceptCaCertificateFiles(CertificateFile obj) {
        if (jdoGetacceptCaCertificateFiles_(this) == null) {
            jdoSetacceptCaCertificateFiles_(this, new Vector());
        }
        if (jdoGetacceptCaCertificateFiles_(this).contains(obj) == false) {
            jdoGetacceptCaCertificateFiles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Creates an empty list when none exists, so the attribute counts as set afterwards even if
     * nothing was removed.
     */
    public boolean removeAcceptCaCertificateFiles(CertificateFile obj) {
        if (jdoGetacceptCaCertificateFiles_(this) == null) {
            jdoSetacceptCaCertificateFiles_(this, new Vector());
        }
        if (jdoGetacceptCaCertificateFiles_(this).contains(obj) == true) {
            jdoGetacceptCaCertificateFiles_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Nullable Boolean, unboxed after the null check.
     */
    public boolean getSslEnabled() throws AttributeNotSetException {
        if (jdoGetsslEnabled_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsslEnabled_(this);
    }

    public void setSslEnabled(boolean enabled) {
        jdoSetsslEnabled_(this, new Boolean(enabled));
    }

    public boolean hasSslEnabled() {
        return jdoGetsslEnabled_(this) != null;
    }

    /**
     * Returns the referenced PrivateKeyFileJdo typed as the model interface.
     */
    public PrivateKeyFile getPrivateKeyFile() throws AttributeNotSetException {
        if (jdoGetprivateKeyFile_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetprivateKeyFile_(this);
    }

    /**
     * The cast restricts the argument to PrivateKeyFileJdo instances.
     */
    public void setPrivateKeyFile(PrivateKeyFile keyFile) {
        jdoSetprivateKeyFile_(this, (PrivateKeyFileJdo) keyFile);
    }

    public boolean hasPrivateKeyFile() {
        return jdoGetprivateKeyFile_(this) != null;
    }

    /**
     * Copies the role list into a Role array in iteration order. An unset list throws.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        for (int i = 0; iter.hasNext(); i++) {
            r[i] = (Role) iter.next();
        }
        return r;
    }

    /**
     * Replaces the roles list with a new Vector holding the array's elements in order.
     */
    public void setRoles(Role[] roles) {
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * Adds the role only if no equal element is present. A duplicate returns false.
     */
    public boolean addRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
        if (jdoGetroles_(this).contains(obj) == false) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Creates an empty list when none exists, which makes hasRoles true even after a failed
     * remove.
     */
    public boolean removeRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
        if (jdoGetroles_(this).contains(obj) == true) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Nullable string, purified and possibly BiDi-normalised when persisted.
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String systemName) {
        jdoSetmanagedSystemName_(this, systemName);
    }

    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    /**
     * Object type string. updateJdoByObj writes it whenever it is set, with no prioritization
     * check.
     */
    @Override
    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    @Override
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * Null throws AttributeNotSetException. updateJdoByObj clones the incoming array before
     * queuing it, so it does not store the caller's array object.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] attributes) {
        jdoSetextendedAttributes_(this, attributes);
    }

    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * Nullable Integer. After updateJdoByObj the stored value is the 3 that method sets on the
     * incoming object.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this);
    }

    public void setBidiFlag(int flag) {
        jdoSetbidiFlag_(this, new Integer(flag));
    }

    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    /**
     * Nullable string. updateJdoByObj passes it through purifyBlob rather than the 192-character
     * purifyString.
     */
    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * Stored as a string and parsed on every call. A string that does not parse is logged with
     * Jdo.E.2 and reported as unset.
     */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                new Object[] { jdoGetcmdbSource_(this) }));
            throw new AttributeNotSetException();
        }
    }

    @Override
    public void setCmdbSource(Guid guid) {
        // Stores guid.toString(). A null guid throws NullPointerException, so the setter cannot
        // clear the attribute.
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * Parses the stored guid string on each call. Callers such as findJdo compare the parsed Guid
     * with equals.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                new Object[] { jdoGetguid_(this) }));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores the string form. The constructor calls this before it builds the pk.
     */
    public void setGuid(Guid guid) {
        jdoSetguid_(this, guid.toString());
    }

    /**
     * Null check on the stored guid string. getAllAttributes uses it before calling getGuid.
     */
    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    /**
     * String attribute, purified and normalised like the other strings when persisted.
     */
    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource(String source) {
        jdoSetCDMSource_(this, source);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    /**
     * Nullable Integer with the usual unboxing after the null check.
     */
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this);
    }

    public void setAdminState(int state) {
        jdoSetadminState_(this, new Integer(state));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    /**
     * Source token string. persistJdo maps it to the object's guid in stknGuidMap.
     */
    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String token) {
        jdoSetsourceToken_(this, token);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    /**
     * Nullable string. It is persisted by updateJdoByObj, but neither compare method examines it.
     */
    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    /**
     * Nullable string with the same throw-on-null getter.
     */
    @Override
    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    @Override
    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }

    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    /**
     * BiDi format string. updateJdoByObj settles it before it processes any other attribute and
     * writes the result back into the incoming object.
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String format) {
        jdoSetbidiFormat_(this, format);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * Passes this class and the context's version to the inherited getAll query. excludeSubclass
     * is handed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebLogicSSLSettingsJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, with the request's run id as an extra filter.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebLogicSSLSettingsJdo.class, ctx.getVersion(),ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Passes this class, the context version and the context to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebLogicSSLSettingsJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a name-to-value map for the model view. deleted, version, lastModifiedBy, createdBy
     * and lastModifiedTime are always put, even when null. Every other attribute is put only when
     * its hasX check passes. pk, runId, priority and attrPrios never appear. Collections come back
     * as arrays and references as JDO objects. The catch blocks log Jdo.E.1, and getCmdbSource or
     * getGuid can still throw there when a stored string does not parse.
     */
    @Override
    public Map getAllAttributes() {
        // The initial capacity only sizes the table; the map grows as needed, since up to 41 keys
        // can be added.
        Map m = new HashMap(13);

        // Unconditional entries: the primitive deleted and version values are boxed and are always
        // present.
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));

        try {
            if ( hasHostnameVerificationIgnored() )
                m.put("hostnameVerificationIgnored", new Boolean(getHostnameVerificationIgnored()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasExportKeyLifespan() )
                m.put("exportKeyLifespan", new Integer(getExportKeyLifespan()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasHandlerEnabled() )
                m.put("handlerEnabled", new Boolean(getHandlerEnabled()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // The parent goes in as the WebLogicServer object itself, not as its guid.
        try {
            if ( hasParent() )
                m.put("parent", getParent());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasServerCertificateChainFileName() )
                m.put("serverCertificateChainFileName", getServerCertificateChainFileName());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasCertAuthenticator() )
                m.put("certAuthenticator", getCertAuthenticator());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasUseJava() )
                m.put("useJava", new Boolean(getUseJava()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasHostnameVerifier() )
                m.put("hostnameVerifier", getHostnameVerifier());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasLoginTimeoutMillis() )
                m.put("loginTimeoutMillis", new Integer(getLoginTimeoutMillis()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasClientCeritificateEnforced() )
                m.put("clientCeritificateEnforced", new Boolean(getClientCeritificateEnforced()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasKeyEncrypted() )
                m.put("keyEncrypted", new Boolean(getKeyEncrypted()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasTwoWaySslEnabled() )
                m.put("twoWaySslEnabled", new Boolean(getTwoWaySslEnabled()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // The collection attributes are put as freshly copied arrays, so changing the map's array
        // does not touch the stored list.
        try {
            if ( hasRevokeCaCertificateFiles() )
                m.put("revokeCaCertificateFiles", getRevokeCaCertificateFiles());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasSslPort() )
                m.put("sslPort", new Integer(getSslPort()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasCaCertificateFile() )
                m.put("caCertificateFile", getCaCertificateFile());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasSessionCacheTimeout() )
                m.put("sessionCacheTimeout", new Integer(getSessionCacheTimeout()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasCipherSuite() )
                m.put("cipherSuite", getCipherSuite());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasCertificateFile() )
                m.put("certificateFile", getCertificateFile());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasAcceptCaCertificateFiles() )
                m.put("acceptCaCertificateFiles", getAcceptCaCertificateFiles());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasSslEnabled() )
                m.put("sslEnabled", new Boolean(getSslEnabled()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasPrivateKeyFile() )
                m.put("privateKeyFile", getPrivateKeyFile());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasRoles() )
                m.put("roles", getRoles());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasManagedSystemName() )
                m.put("managedSystemName", getManagedSystemName());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasObjectType() )
                m.put("objectType", getObjectType());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // hasDisplayName runs first, so reading the map never triggers display-name generation or
        // its write-back.
        try {
            if ( hasDisplayName() )
                m.put("displayName", getDisplayName());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasExtendedAttributes() )
                m.put("extendedAttributes", getExtendedAttributes());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasBidiFlag() )
                m.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // Put without a has check, so the key can map to null.
        m.put("lastModifiedBy", getLastModifiedBy());

        try {
            if ( hasDescription() )
                m.put("description", getDescription());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            // getCmdbSource parses the stored string. A value that does not parse skips the key
            // and logs twice: once from the getter and once here.
            if ( hasCmdbSource() )
                m.put("cmdbSource", getCmdbSource());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // Put without a has check, like lastModifiedBy.
        m.put("createdBy", getCreatedBy());

        try {
            if ( hasGuid() )
                m.put("guid", getGuid());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasCDMSource() )
                m.put("CDMSource", getCDMSource());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasAdminState() )
                m.put("adminState", new Integer(getAdminState()));
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasSourceToken() )
                m.put("sourceToken", getSourceToken());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasContextIp() )
                m.put("contextIp", getContextIp());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasLabel() )
                m.put("label", getLabel());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            if ( hasBidiFormat() )
                m.put("bidiFormat", getBidiFormat());
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // Reads the raw Long through the accessor rather than getLastModifiedTime, so a null
        // timestamp is stored as null instead of being unboxed.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        return m;
    }

    @Override
    public String generateDisplayName() throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");

        boolean disabled = false;

        return purifyString( name, 192 );
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        {
            disabled = false;

            if (disabled && !disabledExist)
                log_.debug("attribute parent is disabled and not set");
            else if (disabled && disabledExist) {
                str = "";
            }
            else if (this.hasParent()) {
                str = str + ((BaseJdo) this.getParent()).generateDisplayName();
            } else attrNotSet = true;
        }
        if (disabled && disabledExist) ;
        else if (attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name = name + str;


        return name;
    }

    /* Static method to persist a JDO. */
    public static WebLogicSSLSettingsJdo persistJdo(WebLogicSSLSettings obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings, TopologyActionContext)" );

        WebLogicSSLSettingsJdo returnValue = null;
        // Starts with an empty source-token map. Callers that need the token-to-guid results use
        // the three-argument form or persistJdo3 instead.
        returnValue = persistJdo(obj,new HashMap(),ctx);

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings, TopologyActionContext)" );
        return returnValue;
    }

    /**
     * Entry point for one model object. It computes the guid map, merges duplicate masters when
     * reconciliation merge is on, and correlates aliases. It then persists the object graph into
     * updateMap and hands that map to updatePersistentStore. With guid aliasing on, the final guid
     * map is written through the PersistenceManager's JDBC connection, which is closed afterwards
     * even if the write fails. stknGuidMap receives source-token results along the way.
     */
    public static WebLogicSSLSettingsJdo persistJdo(WebLogicSSLSettings obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings, Map, TopologyActionContext)" );

        //Compute the guid map; if the Reconciliation features are enabled
        //the duplicate master CIs are also merged
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map filled by computeGuidResults during guid computation.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One JdoUpdateMap collects every queued change, including those queued while merging
        // masters, so the merge and the persist are handed to updatePersistentStore together.
        JdoUpdateMap updateMap = new JdoUpdateMap();


        try {
            // The guid list returned here is what getGuidResult, getTopGuid and getMasterGuid read
            // for this object, and what correlateGuids and updateGuids later operate on.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation switches read from props are on, and only
            // when more than one master guid is found.
            if ( props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled() ) {
                //Find out all the master CIs and see if there is more than one master
                List masterGuids = getGuidMasters( obj, guidMap );
                //If there is more than one master then all those CIs are merged into the durable one
                if ( masterGuids != null && masterGuids.size() > 1 ) {
                    //Get the actual JDOs for all the CIs
                    ArrayList masterJdos = new ArrayList();
                    // Each master guid is resolved by a direct query for this class and version. A
                    // guid with no stored row adds null to the list, and the merge loop below
                    // skips it.
                    for ( int i=0; i<masterGuids.size(); i++ ) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
                    }

                    //Identify which of the JDOs should survive
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // determineDurableMasterJdo may return null. In that case no merge happens and
                    // the guid list keeps its computed order.
                    if ( durableJdo != null ) {

                    //Remove the designated durable JDO from the master JDO list
                    masterJdos.remove( durableJdo );

                    //Set the durable guid as the master in the guid map
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Moves the durable guid to the front. For a list [A, B, C] with B durable,
                    // remove gives [A, C] and add(0, B) gives [B, A, C].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);

                    //Merge the remaining master JDOs into the durable JDO
                    for ( int i=0; i<masterJdos.size(); i++ ) {
                        // Every master other than the durable one is merged into it, with the
                        // resulting updates queued in the same updateMap.
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        //A master JDO may be null
                        if ( transientJdo != null ) {
                            MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
                        }
                    }
                    }
                }
            }

            //If guid aliasing is enabled, correlate the guids in the guid map.
            if ( props.getTopomgrGuidAliasing() ) {
                // Alias correlation runs after merging, so it sees the reordered guid list.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch ( Throwable ex ) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Persists with a fresh processed set. Every nested persist shares it, so each model
        // object in the graph is handled once per call.
        WebLogicSSLSettingsJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);
        // The queued updates are handed to updatePersistentStore only after the whole graph has
        // been walked. Lookups during the walk find pending objects by scanning updateMap.
        updatePersistentStore(updateMap, ctx,stknGuidMap);

        log_.debug( "Updating GUIDs" );

        //Store the guid map through the persistence manager's connection.
        if ( props.getTopomgrGuidAliasing() ) {
            // Casts the context's PersistenceManager to KodoPersistenceManager and its connection
            // to a JDBC Connection. Both casts throw if the types differ.
            Connection conn =
                    (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager() ).getConnection();
            try {
                updateGuids(guidMap,conn);
            } finally {
                try {
                    // Closing in finally returns the connection even when updateGuids throws. A
                    // failure to close is only logged.
                    conn.close();
                } catch ( Exception ex ) {
                    log_.error( "Unexpected error", ex );
                }
            }
        }
        log_.debug( "Updating GUIDs - done" );

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings, Map, TopologyActionContext)" );
        return jdo;
    }

	/**
	 * Core of persisting one object. It persists the parent, then finds the stored row (first
	 * among pending updates, then in the store). If there is none, it creates one under the top
	 * guid; if there is one, it revives or updates it, or morphs a superclass row into this type.
	 * Either way updateJdoByObj queues the attribute updates. The row is then looked up again and
	 * returned, or null if it is not found.
	 */
	public static WebLogicSSLSettingsJdo persistJdo(WebLogicSSLSettings obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		String attrPriosFromDb = null;
		try {
			// The parent server is persisted first, so that updateJdoByObj and getJdoKeys can find
			// its JDO afterwards. A missing attribute is only logged, while GuidExistsException
			// aborts the whole call.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}

		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}


		ctx.getAuditLog();
		ctx.getPersistenceManager();

		WebLogicSSLSettingsJdo jdo = null;
		// findJdo looks at pending updates first and then queries by master guid. If the top guid
		// is missing it throws MissingKeyException.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			// A new row takes the top guid from the guid map. Without one the object cannot be
			// named, so the call fails with MissingKeyException.
			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			// Need to create the Jdo
			jdo = new WebLogicSSLSettingsJdo(masterGuid, ctx);

			try {
				// Records which guid this object received. An object with a source token maps that
				// token to the guid. Objects without one are collected in a single Set stored
				// under the shared "" key, which is created on first use.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					Set s = null;
					if (stknGuidMap.containsKey("")) {
						s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						// remove followed by put re-inserts the same Set instance; the add just
						// before had already changed it in place.
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// JdoNewUpdate is queued before updateJdoByObj, so the new object is already in
			// updateMap while its attributes and references are processed, and findJdo's scan by
			// guid can see it.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				// For a new row, attrPriosFromDb is still null, so updateJdoByObj receives no
				// stored priority record.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
			// A no-op entry puts the existing row into updateMap, so later scans by guid within
			// this call find it.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// The stored attrPrios record is read before any update is queued, so prioritization
			// works against what the store held.
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			try {
				if (obj.hasSourceToken()) {
					// Same token bookkeeping as for a new row, but with the existing row's guid.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					Set s = null;
					if (stknGuidMap.containsKey("")) {
						s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// A matching deleted row is revived by queuing deleted=false, rather than by creating
			// a second row.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// Priority only moves down. With a stored 5 and a request priority of 3, an update to
			// 3 is queued; with a request priority of 7, nothing changes.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// The existing row is of this class or a subclass, so it is updated in place.
			if (WebLogicSSLSettingsJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// Object exists, update it
				try {
					((WebLogicSSLSettingsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// runId is queued after the attribute updates, and only when it differs from the
				// request's run id.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(WebLogicSSLSettingsJdo.class)) {
				// Object exists as a superclass; morph it into this type
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				// Create a new JDO and copy the existing information into it
				WebLogicSSLSettingsJdo jdo1;
				// The existing row is of a superclass. The code builds a replacement of this class
				// with the same guid and pk, copies the old fields into it, and then morphJdo
				// records the swap in updateMap before the incoming attributes are applied to the
				// replacement.
				try {
					jdo1 = new WebLogicSSLSettingsJdo(existingJdo.getGuid(), ctx);
					// The constructor computed a pk from the guid and the current version;
					// overwriting it with the old row's pk keeps the same stored identity.
					jdo1.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// copyJdo leaves pk, version, runId, priority, deleted and attrPrios alone, so
				// those keep the values just set by the constructor and setPk.
				existingJdo.copyJdo(jdo1, updateMap);
				morphJdo(existingJdo, jdo1, updateMap);
				
				try {
					jdo1.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				// The guid belongs to an unrelated class. Only an error naming both classes is
				// logged, and no update is queued for this object.
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "WebLogicSSLSettingsJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		WebLogicSSLSettingsJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looks the object up again, so the return value is whatever updateMap or the store
			// now resolves for the guid, rather than the local variables above.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (WebLogicSSLSettingsJdo)bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// A missing result is logged, after findJdoTest has run for its own mismatch logging, and
		// null is returned to the caller.
		if(objToReturn == null || !(objToReturn instanceof WebLogicSSLSettingsJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebLogicSSLSettingsJdo"}));
		}

		return objToReturn;
	}
	
	/**
	 * Same as the three-argument persistJdo, with the context placed before the map.
	 */
	public static WebLogicSSLSettingsJdo persistJdo3(WebLogicSSLSettings obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings, TopologyActionContext, Map");

		WebLogicSSLSettingsJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings, TopologyActionContext, Map");

		return returnValue;
	}
	
	/**
	 * Looks up by the guid the model object already carries, resolving aliases through
	 * getJdoByGuid(Guid). An object without a guid gives null.
	 */
	public static BaseJdo getJdoByGuid(WebLogicSSLSettings obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		return null;
	}

	/**
	 * Resolves through the guid map alone. It computes the map and, when a master guid exists,
	 * queries by it. With no master but a top guid it returns null, meaning nothing is stored yet.
	 * With neither it throws MissingKeyException. Failures in guid computation or in the query are
	 * logged and return null.
	 */
	public static BaseJdo getJdo(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		if (masterGuid != null) {
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
		} else {
			Guid topGuid = getTopGuid(guidMap, obj);
			
			if (topGuid == null) {
				throw new MissingKeyException();
			}

			return null;
		}
	}
	
	/**
	 * Resolves an alias to its master guid with GuidAliasing.findMaster over the
	 * PersistenceManager's JDBC connection, then queries by that master. An unknown guid returns
	 * null, and exceptions are logged and also return null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;

		try {
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo not found : " + guid);
				
				return null;
			} else {
				return getJdoByGuidInternal(master, ctx);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
		} finally {
			// The connection is closed whether the lookup returned or failed. Errors while closing
			// are only logged.
			try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
		}
		
		return null;
	}
	
	/**
	 * Single-row JDOQL query on guid and version. The version is concatenated into the filter,
	 * while the guid is a declared String parameter. For version 7 the filter reads guid_ ==
	 * param1 && version_ == 7, with param1 bound to the guid string.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		
		try {
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			// The inherited runQuerySingle runs the filter against this class. A null result means
			// no row with this guid in this version.
			BaseJdo result =	runQuerySingle(filter, paramDecl, paramList, WebLogicSSLSettingsJdo.class, ctx.getPersistenceManager());

			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings found : " + guid);
				
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo not found - " + filter);
				
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}

		return null;
	}

	/**
	 * Pending updates win over the store. A JDO already queued in updateMap with the top guid is
	 * returned first, which is how objects created earlier in the same call are found before they
	 * exist in the store. Otherwise the master guid, when known, is queried. Without a top guid it
	 * throws MissingKeyException.
	 */
	public static BaseJdo findJdo(WebLogicSSLSettings obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();

			try {
				// Equality on parsed Guid objects. A queued JDO whose guid is unset is logged and
				// skipped, and the scan goes on.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid != null) {		
			return getJdoByGuidInternal(masterGuid, ctx);
		}

		return null;
	}

	/**
	 * Resolves by naming key instead of by guid map. A MissingKeyException from the search is
	 * rethrown with the interface name as its message, and no match gives null.
	 */
	public static BaseJdo findJdo(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings");
		} else {
			return null;
		}
	}
	
	/**
	 * Computes the key map once, scans the pending WebLogicSSLSettingsJdo entries with sameJdo,
	 * and then falls back to getJdo. The finally block clears the key map whether a match was
	 * returned or an exception escaped.
	 */
	public static BaseJdo findSpecificJdo(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();

			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();

				if (j instanceof WebLogicSSLSettingsJdo &&
						((WebLogicSSLSettingsJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			// The fallback resolves through the guid map, so an object that has no pending match
			// can still be found in the store.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}

			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	/**
	 * Diagnostic counterpart of findJdo. persistJdo runs it after a failed lookup, and its
	 * matching logs each parent mismatch it meets.
	 */
	public static BaseJdo findJdoTest(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null) {
			return jdo;
		}

		return null;
	}
	
	/**
	 * Scans the pending entries with sameJdoTest, which resolves the parent for each candidate
	 * instead of using a precomputed key map, and then falls back to getJdo.
	 */
	public static BaseJdo findSpecificJdoTest(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();

			if (j instanceof WebLogicSSLSettings &&
					((WebLogicSSLSettingsJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}
	
	/**
	 * The parent is the only key. A missing parent key counts as not the same, so an object whose
	 * parent could not be resolved never matches a pending entry. The stored side goes through
	 * findLatestValue, so a parent change already queued in updateMap is taken into account.
	 */
	public boolean sameJdo(WebLogicSSLSettings obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("parentWebLogicSSLSettings") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentWebLogicSSLSettings");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentWebLogicSSLSettings_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}

		if (notSame) return false;

		return true;
	}
	
	/**
	 * Differs from sameJdo when the incoming object has no parent: then nothing is compared and
	 * the result is true. A mismatch logs Jdo.E.8 with a fresh Exception so that the stack is
	 * recorded.
	 */
	public boolean sameJdoTest(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = WebLogicServerJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentWebLogicSSLSettings_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings", "parent"}), new Exception());
				notSame = true;
			}
		}

		if (notSame) return false;

		return true;
	}
	
	/**
	 * Maps "parentWebLogicSSLSettings" to the parent's JDO found by WebLogicServerJdo.findJdo. If
	 * the parent is unset or cannot be keyed, the entry is left out and the error is logged, which
	 * makes sameJdo reject every candidate.
	 */
	public static Map getJdoKeys(WebLogicSSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasParent()) {
				keys.put("parentWebLogicSSLSettings", WebLogicServerJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings", "parent"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}

	/**
	 * Any non-null argument counts as similar here; only null gives false.
	 */
	public boolean similarJdo(WebLogicSSLSettingsJdo obj) {

			if (obj == null) return false;

			boolean notSimilar = false;

			if (!notSimilar) {
				return true;
		}
		return false;
	}

    /**
     * Queues into updateMap the changes that make this JDO reflect obj. It registers the class
     * name, sets up data-source prioritization, skips objects already processed, settles the BiDi
     * format and links the parent. Then, for each attribute obj has set, it purifies and
     * normalises strings, persists referenced objects, asks prioritization whether to write,
     * queues a typed update and records the attribute in attrsThatWereSet. A failing attribute is
     * logged and skipped. Other escaping exceptions become MissingKeyException unless they already
     * are one or are a GuidExistsException.
     */
    public void updateJdoByObj( WebLogicSSLSettings obj, List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap, Map stknGuidMap,
                                String attrPriosFromDb )
    throws MissingKeyException,
           GuidExistsException
        {

         // attrsThatWereSet and classNames belong to updateMap. They accumulate across every
         // object persisted with the same map, and buildAttrPrioString at the end reads them.
         HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
         ArrayList classNames = updateMap.getClassNames();
            // The interface name is appended on every call, so the list can hold it several times
            // when several objects share one map.
            classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings");

            Guid mssGuid = ctx.getMssGuid();
            // Stays -99999 when apc_ is null. In that case no prioritization check runs, and this
            // value is what gets recorded next to each attribute that was set.
            int incomingDataSourceId = -99999;
            HashMap attrsAndDataSourcesInDb = new HashMap();
            if (apc_ != null)
            {
                incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                // Parses the stored attrPrios string once. The parsed map is passed to every
                // checkPrioritization call and to buildAttrPrioString.
                attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
            }
            // test if Obj was already processed:
            if ( processedObjs.contains( obj ) )
                return;
            // The processed check just before this returns before anything is queued, so a second
            // visit to the same model object in one run changes nothing.
            String bidiFormat = null;


            try
            {
               // determine BiDi transform needs for the object
                boolean endLookup = false;
                // Normalisation starts enabled. BiDi flags 3 and 4 turn it off, and so does a
                // missing request-context format when the object gives no deciding flag.
                boolean bidiTransform = true;
                // A format already stored on this JDO takes precedence over any format found later
                // in the lookup.
                if (hasBidiFormat())
                {
                    bidiFormat = getBidiFormat();
                }
                if (obj.hasBidiFlag())
                {
                    int bidiFlag = obj.getBidiFlag();
                    // Flags 3 and 4 end the lookup and disable normalisation. Flag 1 keeps it on
                    // and tries automatic detection when no stored format exists. Flag 2 keeps it
                    // on and takes the object's own format when none is stored. Any other flag
                    // leaves the request context to decide.
                    if (bidiFlag==3)
                    {
                        endLookup = true;
                        bidiTransform = false;
                    } else if (bidiFlag==4)
                    {
                        endLookup = true;
                        bidiTransform = false;
                    }
                    else if (bidiFlag==1)
                    {
                        endLookup = true;
                        if ( bidiFormat==null)
                            bidiFormat = com.seldelor.platform.model.util.BiDiEngine.
                                attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                    else if (bidiFlag==2)
                    {
                        endLookup = true;
                        if ( bidiFormat==null)
                        {
                            if (obj.hasBidiFormat())
                                bidiFormat = obj.getBidiFormat();
                        }
                    }
                }
                // Without a deciding flag the request context decides. No context format disables
                // normalisation; otherwise its format is used only when nothing was found so far.
                if ( ! endLookup )
                {
                    // check request context  for BiDiFlag and BiDiFormat
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat==null)
                    {
                        // BiDi transform without format not possible
                        bidiTransform = false;
                    } else if (bidiFormat==null)
                    {
                        // no BidiFormat yet --> use BidiFormat from request context
                        bidiFormat = ctxBidiFormat;
                    }
                }
                // verify bidiFormat (maybe obtained from request context)
                boolean okBiDiFormat = bidiFormat!=null
                        && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue
                            (bidiFormat);
                // The format that passes verification is written back into obj, so the bidiFormat
                // attribute queued near the end stores the resolved value. An invalid or missing
                // format clears it. For example, flag 3 on a JDO with no stored format leaves
                // null, so obj's format is set to null.
                if ( okBiDiFormat )
                {
                    obj.setBidiFormat(bidiFormat);
                } else
                {
                    obj.setBidiFormat(null);
                }


                //
                // object property parent
                //
                try
                {
                    if ( obj.hasParent() )
                    {
                      // The parent JDO is only looked up here, not persisted; persistJdo already
                      // persisted it before calling this method.
                      com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo parentJdo =
                      (com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo)
                      com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo.findJdo( obj.
                        getParent(), guidMap, ctx, updateMap );

                        if (parentJdo != null)
                        {
                            // Two updates keep the one-to-one link consistent. This object's
                            // parent field points at the server, and the server's SSL field points
                            // back at this object, tagged with the ConfiguredUsing relation class.
                            updateMap.add( this, new JdoParentUpdate( this,
                              "parent", parentJdo, null, false) );
                            // 1-1 check with reference to parentJdo
                            updateMap.add( parentJdo,
                                new JdoObjectUpdate( parentJdo, "SSL", this, true,
                                       com.seldelor.platform.model.topology.relation.
                                        ConfiguredUsing.class, false ));

                            // set a no-op update on the SSL object currently held by the parent
                            com.ibm.cdb.topomgr.jdo.BaseJdo xJdo =
                                com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo.
                                jdoGetSSL_( parentJdo );
                            // The SSL object the server currently holds, if any, gets a no-op
                            // entry, so it is part of updateMap when the server's reference moves
                            // to this object.
                            if ( xJdo != null )
                                updateMap.add( xJdo, new JdoNoOpUpdate(xJdo) );
                        }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                        getString("Jdo.E.1"), e);
                }
                // The object is marked processed only after its parent is linked. From here on, a
                // call that reaches updateJdoByObj again with the same model object returns at the
                // processed check.
                processedObjs.add( obj );

                //
                // object property hostnameVerificationIgnored
                //
                try
                {
                    if (obj.hasHostnameVerificationIgnored())
                    {
                        // shouldWrite defaults to true, so without apc_ every attribute the
                        // incoming object has set is written.
                        boolean shouldWrite = true;
                        if (apc_ != null)
                        {
                            // The check receives the incoming source id, the parsed stored record,
                            // the class names and the attribute name, and its answer alone decides
                            // whether this attribute is queued.
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "hostnameVerificationIgnored");
                        }
                        if (shouldWrite)
                        {
                            updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                    "hostnameVerificationIgnored",
                                    new Boolean(obj.getHostnameVerificationIgnored()) ) );

                             // Keys in attrsThatWereSet are lowercased (here
                             // hostnameverificationignored) and map to the incoming data-source id
                             // as an Integer.
                             String tmp = "hostnameVerificationIgnored";
                             tmp = tmp.toLowerCase();
                             Integer tmpInt = new Integer(incomingDataSourceId);
                             attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                    }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property exportKeyLifespan
                //
                try
                {
                    // Integer attribute: there is no purification or normalisation, only the
                    // prioritization check before the boxed value is queued.
                    if (obj.hasExportKeyLifespan())
                        {
                          boolean shouldWrite = true;
                          if (apc_ != null)
                          {
                              shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "exportKeyLifespan");
                          }
                          if (shouldWrite)
                          {
                            updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                       "exportKeyLifespan",
                                    new Integer(obj.getExportKeyLifespan()) ) );
                         String tmp = "exportKeyLifespan";
                         tmp = tmp.toLowerCase();
                         Integer tmpInt = new Integer(incomingDataSourceId);
                         attrsThatWereSet.put(tmp, tmpInt);
                          }
                        }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property handlerEnabled
                //
                try
                {
                    if (obj.hasHandlerEnabled())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                           attrsAndDataSourcesInDb, classNames, "handlerEnabled");
                       }
                       if (shouldWrite)
                       {
                        updateMap.add( this,
                            new JdoPrimitiveUpdate( this,
                                    "handlerEnabled",
                                    new Boolean(obj.getHandlerEnabled())) );
                         String tmp = "handlerEnabled";
                         tmp = tmp.toLowerCase();
                         Integer tmpInt = new Integer(incomingDataSourceId);
                         attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property serverCertificateChainFileName
                //
                try
                {
                    if (obj.hasServerCertificateChainFileName())
                    {
                       // Strings pass through purifyString with a limit of 192 before
                       // normalisation. Both steps run before the prioritization check, so they
                       // happen even when the write is then refused.
                       String strVal = purifyString( obj.getServerCertificateChainFileName(),
                          192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of serverCertificateChainFileName");
                           // Normalisation receives the value, the attribute name, the model class
                           // name and the resolved format.
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "serverCertificateChainFileName",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "serverCertificateChainFileName");
                       }
                       if (shouldWrite)
                         {
                           updateMap.add( this,
                             new JdoPrimitiveUpdate( this,
                                      "serverCertificateChainFileName",
                                strVal ) );
                            String tmp = "serverCertificateChainFileName";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);

                         }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property certAuthenticator
                //
                try
                {
                    if (obj.hasCertAuthenticator())
                    {
                        // Same purify, normalise, check and queue sequence as the previous string
                        // attribute.
                        String strVal = purifyString( obj.getCertAuthenticator(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of certAuthenticator");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "certAuthenticator",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "certAuthenticator");
                       }
                       if (shouldWrite)
                       {
                         updateMap.add( this,
                          new JdoPrimitiveUpdate( this,
                           "certAuthenticator", strVal ) );
                            String tmp = "certAuthenticator";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property useJava
                //
                try
                {
                    // Boolean attribute: only the prioritization check and a boxed value, with no
                    // string handling.
                    if (obj.hasUseJava())
                    {
                        boolean shouldWrite = true;
                        if (apc_ != null)
                        {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "useJava");
                        }
                        if (shouldWrite)
                        {
                         updateMap.add( this,
                            new JdoPrimitiveUpdate( this,
                                "useJava", new Boolean(
                                    obj.getUseJava())));

                            String tmp = "useJava";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);

                        }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property hostnameVerifier
                //
                try
                {
                    if (obj.hasHostnameVerifier())
                    {

                        // Purified and, when enabled, normalised before prioritization is asked.
                        String strVal = purifyString( obj.getHostnameVerifier(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of hostnameVerifier");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "hostnameVerifier",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "hostnameVerifier");
                       }
                       if (shouldWrite)
                       {
                             updateMap.add( this,
                              new JdoPrimitiveUpdate( this,
                               "hostnameVerifier", strVal ) );

                            String tmp = "hostnameVerifier";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property loginTimeoutMillis
                //
                try
                {
                    // Integer timeout, queued boxed when prioritization allows.
                    if (obj.hasLoginTimeoutMillis())
                    {

                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "loginTimeoutMillis");
                       }
                       if (shouldWrite)
                       {
                         updateMap.add( this,
                            new JdoPrimitiveUpdate( this,
                                    "loginTimeoutMillis",
                                   new Integer(obj.getLoginTimeoutMillis())));

                            String tmp = "loginTimeoutMillis";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property clientCeritificateEnforced
                //
                try
                {
                    // Boolean attribute handled like the other flags.
                    if (obj.hasClientCeritificateEnforced())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "clientCeritificateEnforced");
                       }
                       if (shouldWrite)
                        {
                       updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                        "clientCeritificateEnforced",
                                        new Boolean(obj.getClientCeritificateEnforced()) ) );

                            String tmp = "clientCeritificateEnforced";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                     }
                     }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property keyEncrypted
                //
                try
                {
                    // Boolean attribute handled like the other flags.
                    if (obj.hasKeyEncrypted())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "keyEncrypted");
                       }
                       if (shouldWrite)
                       {
                        updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                "keyEncrypted",
                                    new Boolean(obj.getKeyEncrypted())) );

                            String tmp = "keyEncrypted";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                     }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property twoWaySslEnabled
                //
                try
                {
                    // Boolean attribute handled like the other flags.
                    if (obj.hasTwoWaySslEnabled())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "twoWaySslEnabled");
                       }
                       if (shouldWrite)
                        {
                        updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                        "twoWaySslEnabled",
                                        new Boolean(obj.getTwoWaySslEnabled()) ) );

                            String tmp = "twoWaySslEnabled";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                    }
                   }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property revokeCaCertificateFiles
                //
                try
                {
                    if (obj.hasRevokeCaCertificateFiles())
                    {
                        // Each non-null element is persisted through persistOther, and the
                        // resulting CertificateFileJdo is collected. Null elements are warned
                        // about and dropped, so [f1, null, f2] becomes a two-element update. The
                        // elements are persisted before prioritization is asked, so the referenced
                        // files are stored even when this list is then not written.
                        CertificateFile[] array =
                        obj.getRevokeCaCertificateFiles();
                        // put all array elements into a list for convenient handling:
                        List newSet = new Vector();
                        if (array != null)
                        {
                            for ( int i = 0; i < array.length; i++ )
                            {
                                if ( array[i] == null )
                                {
                                    log_.warning(
                                        com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                    getFormattedString("Jdo.W.15",
                                    new Object[]{"com.seldelor.platform.model.topology.app.CertificateFile"}));
                                } else
                                {
                                    try
                                    {
                                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                        newSet.add((com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo)bj);
                                    } catch (com.ibm.cdb.topomgr.GuidExistsException e)
                                    {
                                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                        // A GuidExistsException from one element aborts the whole
                                        // update; the outer handler rethrows it unchanged.
                                        throw e;
                                    }
                                }
                            } // end for
                        } // end if( array != null )
                        boolean shouldWrite = true;
                        if (apc_ != null)
                        {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "revokeCaCertificateFiles");
                        }
                        if (shouldWrite)
                        {
                            // JdoArrayUpdate replaces the whole list with the collected JDOs,
                            // tagged with the Rejects relation class.
                            updateMap.add(this,
                                new JdoArrayUpdate(this, "revokeCaCertificateFiles",
                                    (com.seldelor.platform.model.topology.Topology[])newSet.toArray(new com.seldelor.platform.model.topology.app.CertificateFile[0]),
                                    false,
                                    com.seldelor.platform.model.topology.relation.
                                Rejects.class, false));


                       String tmp = "revokeCaCertificateFiles";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                     }
                   }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property sslPort
                //
                try
                {
                    // Integer port, queued boxed when prioritization allows.
                    if (obj.hasSslPort())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "sslPort");
                       }
                       if (shouldWrite)
                       {
                        updateMap.add( this,
                                new JdoPrimitiveUpdate( this, "sslPort",
                                    new Integer(
                                        obj.getSslPort())) );

                          String tmp = "sslPort";
                          tmp = tmp.toLowerCase();
                          Integer tmpInt = new Integer(incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property caCertificateFile
                //
                try
                {
                    if (obj.hasCaCertificateFile())
                    {
                      BaseJdo bj = null;
                      try
                      {
                          // The referenced file is persisted first. The object update then points
                          // caCertificateFile at its JDO, tagged with the Uses relation class.
                          bj = (com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo)
                            persistOther(obj.getCaCertificateFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                      } catch (com.ibm.cdb.topomgr.GuidExistsException e)
                      {
                          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                          throw e;
                      }

                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "caCertificateFile");
                       }
                       if (shouldWrite)
                       {

                       updateMap.add( this,
                            new JdoObjectUpdate( this, "caCertificateFile", bj, false,
                                com.seldelor.platform.model.topology.relation.Uses.class, false ));

                          String tmp = "caCertificateFile";
                          tmp = tmp.toLowerCase();
                          Integer tmpInt = new Integer(incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property sessionCacheTimeout
                //
                try
                {
                    if (obj.hasSessionCacheTimeout())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "sessionCacheTimeout");
                       }
                       if (shouldWrite)
                       {
                       updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                        "sessionCacheTimeout",
                                        new Integer(
                                        obj.getSessionCacheTimeout()) ) );

                            String tmp = "sessionCacheTimeout";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property cipherSuite
                //
                try
                {
                    if (obj.hasCipherSuite())
                    {

                       // Purified to 192 characters and normalised like the other strings.
                       String strVal = purifyString( obj.getCipherSuite(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of cipherSuite");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "cipherSuite",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "cipherSuite");
                       }
                       if (shouldWrite)
                         {
                             updateMap.add( this,
                              new JdoPrimitiveUpdate( this,
                               "cipherSuite", strVal ) );

                            String tmp = "cipherSuite";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                    }
                   }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property certificateFile
                //
                try
                {
                    if (obj.hasCertificateFile())
                    {
                      BaseJdo bj = null;
                      try
                      {
                          // Persisted and linked exactly like caCertificateFile.
                          bj = (com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo)
                            persistOther(obj.getCertificateFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                      } catch (com.ibm.cdb.topomgr.GuidExistsException e)
                      {
                          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                          throw e;
                      }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "certificateFile");
                       }
                       if (shouldWrite)
                       {
                       updateMap.add( this,
                                new JdoObjectUpdate( this, "certificateFile", bj, false,
                                    com.seldelor.platform.model.topology.relation.Uses.class, false ));

                            String tmp = "certificateFile";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property acceptCaCertificateFiles
                //
                try
                {
                    if (obj.hasAcceptCaCertificateFiles())
                    {
                        // Built like the revoke list: null elements are dropped and the others are
                        // persisted before the write decision.
                        CertificateFile[] array =
                        obj.getAcceptCaCertificateFiles();
                        // put all array elements into a list for convenient handling:
                        List newSet = new Vector();
                        if (array != null)
                        {
                            for ( int i = 0; i < array.length; i++ )
                            {
                                if ( array[i] == null )
                                {
                                    log_.warning(
                                    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                    getFormattedString("Jdo.W.15",
                                    new Object[]{"com.seldelor.platform.model.topology.app.CertificateFile"}));
                                } else
                                {
                                    try
                                    {
                                        BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                                        newSet.add((com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo)bj);
                                    } catch (com.ibm.cdb.topomgr.GuidExistsException e)
                                    {
                                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                        throw e;
                                    }
                                }
                            } // end for
                        } // end if( array != null )
                        boolean shouldWrite = true;
                        if (apc_ != null)
                        {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "acceptCaCertificateFiles");
                        }
                        if (shouldWrite)
                        {
                          // Same whole-list replacement as for the revoke list, but tagged with
                          // the Accepts relation class.
                          updateMap.add(this,  new JdoArrayUpdate(this, "acceptCaCertificateFiles",
                                    (com.seldelor.platform.model.topology.Topology[])newSet.toArray(new com.seldelor.platform.model.topology.app.CertificateFile[0]),
                                    false,
                                   com.seldelor.platform.model.topology.relation.Accepts.class, false));

                             String tmp = "acceptCaCertificateFiles";
                             tmp = tmp.toLowerCase();
                             Integer tmpInt = new Integer(incomingDataSourceId);
                             attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property sslEnabled
                //
                try
                {
                    // Boolean attribute handled like the other flags.
                    if (obj.hasSslEnabled())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "sslEnabled");
                       }
                       if (shouldWrite)
                       {
                       updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                        "sslEnabled",
                                        new Boolean(obj.getSslEnabled()) ) );

                           String tmp = "sslEnabled";
                           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property privateKeyFile
                //
                try
                {
                    if (obj.hasPrivateKeyFile())
                    {
                      BaseJdo bj = null;
                      try
                      {
                          // The private key file is persisted first and then linked with the Uses
                          // relation class.
                          bj = (com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo)
                            persistOther(obj.getPrivateKeyFile(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                      } catch (com.ibm.cdb.topomgr.GuidExistsException e)
                      {
                          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                          throw e;
                      }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "privateKeyFile");
                       }
                       if (shouldWrite)
                       {
                        updateMap.add( this,
                               new JdoObjectUpdate( this, "privateKeyFile", bj, false,
                                   com.seldelor.platform.model.topology.relation.Uses.class, false ));

                           String tmp = "privateKeyFile";
                           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property roles
                //
                try
                {
                    if (obj.hasRoles())
                    {
                        // Role elements are persisted and collected like the certificate lists,
                        // with null elements warned about and dropped.
                        Role[] array =
                        obj.getRoles();
                        // put all array elements into a list for convenient handling:
                        List newSet = new Vector();
                        if (array != null)
                        {
                            for ( int i = 0; i < array.length; i++ )
                            {
                                if ( array[i] == null )
                                {

                                    log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                    getFormattedString("Jdo.W.15",
                                    new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
                                } else
                                {
                                    try
                                    {
                                        BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                                        newSet.add((com.seldelor.topomgr.jdo.topology.process.RoleJdo)bj);
                                    } catch (com.ibm.cdb.topomgr.GuidExistsException e)
                                    {
                                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                        throw e;
                                    }
                                }
                            } // end for
                        } // end if( array != null )
                        boolean shouldWrite = true;
                        if (apc_ != null)
                        {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "roles");
                        }
                        if (shouldWrite)
                        {

                            // Roles are tagged with ControlsAccess, and unlike the certificate
                            // lists they pass true as the last JdoArrayUpdate argument.
                            updateMap.add(this,
                                new JdoArrayUpdate(this, "roles",
                                   (com.seldelor.platform.model.topology.Topology[])newSet.toArray(new com.seldelor.platform.model.topology.process.Role[0]),
false,
                                   com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));

                                String tmp = "roles";
                                tmp = tmp.toLowerCase();
                                Integer tmpInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(tmp, tmpInt);

                        }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property managedSystemName
                //
                try
                {
                    if (obj.hasManagedSystemName())
                    {
                       // Purified and normalised like the other strings.
                       String strVal = purifyString( obj.getManagedSystemName(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of managedSystemName");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "managedSystemName",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "managedSystemName");
                       }
                       if (shouldWrite)
                       {
                       updateMap.add( this,
                             new JdoPrimitiveUpdate( this,
                              "managedSystemName", strVal ) );

                          String tmp = "managedSystemName";
                          tmp = tmp.toLowerCase();
                          Integer tmpInt = new Integer(incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }

                try
                {
                    // objectType is written whenever it is set. It bypasses prioritization and
                    // leaves no entry in attrsThatWereSet.
                    if (obj.hasObjectType())
                    {
                      updateMap.add( this,
                       new JdoPrimitiveUpdate( this, "objectType",
                            obj.getObjectType() ) );
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property extendedAttributes
                //
                try
                {
                   if (obj.hasExtendedAttributes())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                       }
                       byte[] newByte = new byte[1];
                       if (shouldWrite)
                       {
                    // The incoming array is cloned, so later changes to obj's bytes do not alter
                    // the queued value.
                    newByte = (byte[])obj.getExtendedAttributes().clone();

                    updateMap.add( this,
                          new JdoPrimitiveUpdate( this, "extendedAttributes",
                       newByte ) );

                  String tmp = "extendedAttributes";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
                      }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property bidiFlag
                //
                // set BiDiFlag=3 (transformed)
                obj.setBidiFlag(3);
                // The flag was just set on obj, so hasBidiFlag is true here and the stored
                // bidiFlag becomes 3 whenever prioritization allows. The flag settled earlier for
                // this call is no longer visible on obj.
                try
                {
                    if (obj.hasBidiFlag())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "bidiFlag");
                       }
                       if (shouldWrite)
                       {
                         updateMap.add( this,
                            new JdoPrimitiveUpdate( this, "bidiFlag",
                                    new Integer(obj.getBidiFlag())) );

                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                   }
                  }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property description
                //
                try
                {
                    if (obj.hasDescription())
                    {
                       // description uses purifyBlob instead of purifyString, so no 192 limit is
                       // passed for it.
                       String strVal = purifyBlob( obj.getDescription() );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of description");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "description",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "description");
                       }
                       if (shouldWrite)
                       {
                       updateMap.add( this,
                             new JdoPrimitiveUpdate( this, "description",
                         strVal ) );

                            String tmp = "description";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property cmdbSource
                //
                try
                {
                    if (obj.hasCmdbSource())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "cmdbSource");
                       }
                       if (shouldWrite)
                       {
                       // cmdbSource is queued as a JdoGuidUpdate that carries the guid's string
                       // form, unlike the plain string attributes.
                       updateMap.add( this,
                            new JdoGuidUpdate( this, "cmdbSource",
                           obj.getCmdbSource().toString(), null, false ));

                            String tmp = "cmdbSource";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property CDMSource
                //
                try
                {
                    if (obj.hasCDMSource())
                    {
                      // Purified and normalised like the other strings.
                      String strVal = purifyString( obj.getCDMSource(), 192 );
                      if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of CDMSource");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "CDMSource",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "CDMSource");
                       }
                       if (shouldWrite)
                    {
                        updateMap.add( this,
                          new JdoPrimitiveUpdate( this, "CDMSource",
                                 strVal ) );

                            String tmp = "CDMSource";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                   }
                  }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property adminState
                //
                try
                {
                    // Integer attribute, queued boxed when prioritization allows.
                    if (obj.hasAdminState())
                    {
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "adminState");
                       }
                       if (shouldWrite)
                       {
                        updateMap.add( this,
                                new JdoPrimitiveUpdate( this,
                                "adminState",
                                    new Integer(obj.getAdminState())) );

                            String tmp = "adminState";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property sourceToken
                //
                try
                {
                    if (obj.hasSourceToken())
                    {
                        // The source token is purified and can be BiDi-normalised before it is
                        // stored.
                        String strVal = purifyString( obj.getSourceToken(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of sourceToken");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "sourceToken",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "sourceToken");
                       }
                       if (shouldWrite)
                       {

                      updateMap.add( this,
                             new JdoPrimitiveUpdate( this, "sourceToken",
                         strVal ) );

                            String tmp = "sourceToken";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                   }
                  }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property contextIp
                //
                try
                {
                    if (obj.hasContextIp())
                    {
                        // Purified and normalised like the other strings.
                        String strVal = purifyString( obj.getContextIp(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of contextIp");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "contextIp",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "contextIp");
                       }
                       if (shouldWrite)
                       {
                     updateMap.add( this,
                        new JdoPrimitiveUpdate( this, "contextIp",
                       strVal ) );

                   String tmp = "contextIp";
                   tmp = tmp.toLowerCase();
                   Integer tmpInt = new Integer(incomingDataSourceId);
                   attrsThatWereSet.put(tmp, tmpInt);
                  }
                 }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property label
                //
                try
                {
                    if (obj.hasLabel())
                    {
                      // Purified and normalised like the other strings.
                      String strVal = purifyString( obj.getLabel(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of label");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "label",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "label");
                       }
                       if (shouldWrite)
                       {

                            updateMap.add( this,
                            new JdoPrimitiveUpdate( this, "label",
                        strVal ) );

                    String tmp = "label";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                  }
                 }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property bidiFormat
                //
                try
                {
                    if (obj.hasBidiFormat())
                    {

                        // Writes obj's bidiFormat, which at this point is the format settled at
                        // the start of the method, or nothing if that was cleared to null.
                        String strVal = purifyString( obj.getBidiFormat(), 192 );
                       if (bidiTransform)
                       {
                           log_.debug("BiDi Transf of bidiFormat");
                           strVal = com.seldelor.platform.model.util.
                             BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                               (strVal, "bidiFormat",
                                getClassName(), bidiFormat);
                       }
                       boolean shouldWrite = true;
                       if (apc_ != null)
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb, classNames, "bidiFormat");
                       }
                       if (shouldWrite)
                       {
                     updateMap.add( this,
                        new JdoPrimitiveUpdate( this, "bidiFormat",
                       strVal ) );

                   String tmp = "bidiFormat";
                   tmp = tmp.toLowerCase();
                   Integer tmpInt = new Integer(incomingDataSourceId);
                   attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                }
                catch (com.seldelor.platform.model.AttributeNotSetException e)
                {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                }
                //
                // object property lastModifiedTime, if requested by the context
                //
            try
            {
                // Timestamp refresh is opt-in per context. Its attrsThatWereSet entry keeps the
                // mixed-case key and a String of milliseconds, unlike the lowercase keys with
                // Integer ids recorded above.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if(updateTimestamp)
                {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add( this,
                            new JdoPrimitiveUpdate( this, "lastModifiedTime", timeMillis ) );

                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    attrsThatWereSet.put("lastModifiedTime", tmp);

                }
            }
               catch (Exception e)
            {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
            try
            {
                // The attrPrios record is rebuilt from the stored record and this call's writes
                // only when both reconciliation switches are on and apc_ is set. A null result
                // queues nothing.
                if( recFeaturesEnabled && recAttrPrioEnabled )
                {
                    String attrPriosTmp = null;
                    if (apc_ != null)
                    {
                        attrPriosTmp = apc_.buildAttrPrioString(classNames,
                            attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId );
                    }
                    if (attrPriosTmp != null)
                    {
                            updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                    }
               }
            } catch (Exception e)
            {
               // Failures while rebuilding attrPrios are logged with " attrPrios" appended and do
               // not abort the update.
               String errorMsg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
               errorMsg += " attrPrios";
               log_.error(errorMsg, e);
            }
        } // try
        catch ( Exception x )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"),
                x );
            // Outer handler. MissingKeyException and GuidExistsException pass through unchanged;
            // anything else becomes MissingKeyException carrying message Jdo.E.3.
            if ( x instanceof MissingKeyException )
                throw (MissingKeyException)x;
            if ( x instanceof GuidExistsException )
                throw (GuidExistsException)x;
            throw new MissingKeyException(
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
            "Jdo.E.3") );
        } // catch
    }

    //*********************************************************************************************************************************
    // Public Methods
    //*********************************************************************************************************************************
        
    /**
     * Implements the abstract method defined in BaseJdo.  Copies every field that is set to
     * its corresponding field in copyToJdo; the parent is resolved through the update map's morph target.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Make sure our copyTo is the same type as our object
        if (!(copyToJdo instanceof WebLogicSSLSettingsJdo))
        {
            // A target of another type is rejected with a log entry, and nothing is copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        WebLogicSSLSettingsJdo copyToObj = (WebLogicSSLSettingsJdo) copyToJdo;
    
        try 
        {
            if (jdoGetparentWebLogicSSLSettings_(this) != null)
            {
                // The parent is mapped through updateMap's morph records with checkForMorphTarget,
                // so the target points at the parent as updateMap currently resolves it.
                WebLogicServerJdo morphParent = (WebLogicServerJdo)
                    updateMap.checkForMorphTarget((jdoGetparentWebLogicSSLSettings_(this)));
                jdoSetparentWebLogicSSLSettings_(copyToObj, morphParent);
            }
            // Only non-null fields are copied, so a value already set on the target survives when
            // the source lacks it.
            if (jdoGethostnameVerificationIgnored_(this) != null)
            {
                jdoSethostnameVerificationIgnored_(copyToObj, jdoGethostnameVerificationIgnored_(this));
            }
            if (jdoGetexportKeyLifespan_(this) != null)
            {
                jdoSetexportKeyLifespan_(copyToObj, jdoGetexportKeyLifespan_(this));
            }
            if (jdoGethandlerEnabled_(this) != null)
            {
                jdoSethandlerEnabled_(copyToObj, jdoGethandlerEnabled_(this));
            }
            if (jdoGetserverCertificateChainFileName_(this) != null)
            {
                jdoSetserverCertificateChainFileName_(copyToObj, jdoGetserverCertificateChainFileName_(this));
            }
            if (jdoGetcertAuthenticator_(this) != null)
            {
                jdoSetcertAuthenticator_(copyToObj, jdoGetcertAuthenticator_(this));
            }
            if (jdoGetuseJava_(this) != null)
            {
                jdoSetuseJava_(copyToObj, jdoGetuseJava_(this));
            }
            if (jdoGethostnameVerifier_(this) != null)
            {
                jdoSethostnameVerifier_(copyToObj, jdoGethostnameVerifier_(this));
            }
            if (jdoGetloginTimeoutMillis_(this) != null)
            {
                jdoSetloginTimeoutMillis_(copyToObj, jdoGetloginTimeoutMillis_(this));
            }
            if (jdoGetclientCeritificateEnforced_(this) != null)
            {
                jdoSetclientCeritificateEnforced_(copyToObj, jdoGetclientCeritificateEnforced_(this));
            }
            if (jdoGetkeyEncrypted_(this) != null)
            {
                jdoSetkeyEncrypted_(copyToObj, jdoGetkeyEncrypted_(this));
            }
            if (jdoGettwoWaySslEnabled_(this) != null)
            {
                jdoSettwoWaySslEnabled_(copyToObj, jdoGettwoWaySslEnabled_(this));
            }
            if (jdoGetrevokeCaCertificateFiles_(this) != null)
            {
                // The collections are passed to the target's setter as they are; no new list is
                // built here.
                jdoSetrevokeCaCertificateFiles_(copyToObj, jdoGetrevokeCaCertificateFiles_(this));
            }
            if (jdoGetsslPort_(this) != null)
            {
                jdoSetsslPort_(copyToObj, jdoGetsslPort_(this));
            }
            if (jdoGetcaCertificateFile_(this) != null)
            {
                jdoSetcaCertificateFile_(copyToObj, jdoGetcaCertificateFile_(this));
            }
            if (jdoGetsessionCacheTimeout_(this) != null)
            {
                jdoSetsessionCacheTimeout_(copyToObj, jdoGetsessionCacheTimeout_(this));
            }
            if (jdoGetcipherSuite_(this) != null)
            {
                jdoSetcipherSuite_(copyToObj, jdoGetcipherSuite_(this));
            }
            if (jdoGetcertificateFile_(this) != null)
            {
                jdoSetcertificateFile_(copyToObj, jdoGetcertificateFile_(this));
            }
            if (jdoGetacceptCaCertificateFiles_(this) != null)
            {
                jdoSetacceptCaCertificateFiles_(copyToObj, jdoGetacceptCaCertificateFiles_(this));
            }
            if (jdoGetsslEnabled_(this) != null)
            {
                jdoSetsslEnabled_(copyToObj, jdoGetsslEnabled_(this));
            }
            if (jdoGetprivateKeyFile_(this) != null)
            {
                jdoSetprivateKeyFile_(copyToObj, jdoGetprivateKeyFile_(this));
            }
            if (jdoGetroles_(this) != null)
            {
                jdoSetroles_(copyToObj, jdoGetroles_(this));
            }
            if (jdoGetmanagedSystemName_(this) != null)
            {
                jdoSetmanagedSystemName_(copyToObj, jdoGetmanagedSystemName_(this));
            }
            if (jdoGetobjectType_(this) != null)
            {
                jdoSetobjectType_(copyToObj, jdoGetobjectType_(this));
            }
            if (jdoGetdisplayName_(this) != null)
            {
                jdoSetdisplayName_(copyToObj, jdoGetdisplayName_(this));
            }
            if (jdoGetextendedAttributes_(this) != null)
            {
                jdoSetextendedAttributes_(copyToObj, jdoGetextendedAttributes_(this));
            }
            if (jdoGetbidiFlag_(this) != null)
            {
                jdoSetbidiFlag_(copyToObj, jdoGetbidiFlag_(this));
            }
            if (jdoGetlastModifiedBy_(this) != null)
            {
                jdoSetlastModifiedBy_(copyToObj, jdoGetlastModifiedBy_(this));
            }
            if (jdoGetdescription_(this) != null)
            {
                jdoSetdescription_(copyToObj, jdoGetdescription_(this));
            }
            if (jdoGetcmdbSource_(this) != null)
            {
                jdoSetcmdbSource_(copyToObj, jdoGetcmdbSource_(this));
            }
            if (jdoGetcreatedBy_(this) != null)
            {
                jdoSetcreatedBy_(copyToObj, jdoGetcreatedBy_(this));
            }
            if (jdoGetguid_(this) != null)
            {
                // The guid is copied too. In persistJdo's morph path the target already carries
                // the same guid, so the value stays the same.
                jdoSetguid_(copyToObj, jdoGetguid_(this));
            }
            if (jdoGetCDMSource_(this) != null)
            {
                jdoSetCDMSource_(copyToObj, jdoGetCDMSource_(this));
            }
            if (jdoGetadminState_(this) != null)
            {
                jdoSetadminState_(copyToObj, jdoGetadminState_(this));
            }
            if (jdoGetsourceToken_(this) != null)
            {
                jdoSetsourceToken_(copyToObj, jdoGetsourceToken_(this));
            }
            if (jdoGetcontextIp_(this) != null)
            {
                jdoSetcontextIp_(copyToObj, jdoGetcontextIp_(this));
            }
            if (jdoGetlabel_(this) != null)
            {
                jdoSetlabel_(copyToObj, jdoGetlabel_(this));
            }
            if (jdoGetbidiFormat_(this) != null)
            {
                jdoSetbidiFormat_(copyToObj, jdoGetbidiFormat_(this));
            }
            if (jdoGetlastModifiedTime_(this) != null)
            {
                jdoSetlastModifiedTime_(copyToObj, jdoGetlastModifiedTime_(this));
            }
            
        } 
        catch (Exception ex) 
        {
            // An exception stops copying at that field. Fields copied before it stay on the
            // target, and the error is logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    //*********************************************************************************************************************************
    // Relationships - References
    //*********************************************************************************************************************************
    /**
     * Implements the abstract method defined in BaseJdo.  This type holds no references to remove.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }
    
    /**
     * Implements the abstract method defined in BaseJdo.  This type has no related jdos to remove.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }
    
    //*********************************************************************************************************************************
    // Relationships - Delete
    //*********************************************************************************************************************************

    /**
     * Implements the abstract method defined in BaseJdo.  This type has no aggregate relationships to clear.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }

    /**
     * Implements the abstract method defined in BaseJdo.  This type has no aggregated jdos to delete.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }
    
    //*********************************************************************************************************************************
    // Relationships - Undelete
    //*********************************************************************************************************************************

    /**
     * Implements the abstract method defined in BaseJdo.  Restores this object by undeleting it.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    //*********************************************************************************************************************************
    // Equals
    //*********************************************************************************************************************************
    
    /**
     * Implements the abstract method defined in BaseJdo.  Compares this object with o, starting
     * with an empty reference map.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
                                           boolean includeDeep)
                                           
    {
        // A fresh TwoDimensionalMap starts cycle tracking for this top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }    

  /**
   * Compares this settings object with another one field by field and records each difference
   * as a nested result.
   */
  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap)
  {

    // Cycle guard: a pair already being compared returns an empty result instead of recursing, so
    // mutual references between JDOs end the recursion.
    if(refMap.get(this, other) != null)
    {
      return new ObjectCompareResults(this, other);
    }
    
    ObjectCompareResults results = new ObjectCompareResults(this, other);
    
    // The results object is registered before any nested call, so a cycle that reaches this pair
    // again stops at the guard.
    refMap.put(this, other, results);
    
    String name;
    String diff;

    WebLogicSSLSettingsJdo otherObj = null;

    try
    {
      // An argument of another type makes the cast throw, and the empty results are returned, so
      // comparing against another class reports no differences.
      otherObj = (WebLogicSSLSettingsJdo)other;
    }
    catch (Exception e)
    {
      return results;
    }

    // Nullable fields follow one pattern. Nothing is reported when both sides are null; (null,
    // other) or (this, null) is reported when one side is missing; both values are reported when
    // equals fails.
    if (jdoGethostnameVerificationIgnored_(this) != null || jdoGethostnameVerificationIgnored_(otherObj) != null)
    {
      name = "hostnameVerificationIgnored";

      if (jdoGethostnameVerificationIgnored_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGethostnameVerificationIgnored_(otherObj)));
      }
      else if (jdoGethostnameVerificationIgnored_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGethostnameVerificationIgnored_(this), null));
      }
      else if (!jdoGethostnameVerificationIgnored_(this).equals(jdoGethostnameVerificationIgnored_(otherObj)))
      {

        // The diff text is only logged at debug level; callers read the nested result.
        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(
            jdoGethostnameVerificationIgnored_(this), jdoGethostnameVerificationIgnored_(otherObj)));
      }
    }

    if (jdoGetexportKeyLifespan_(this) != null || jdoGetexportKeyLifespan_(otherObj) != null)
    {
      name = "exportKeyLifespan";

      if (jdoGetexportKeyLifespan_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetexportKeyLifespan_(otherObj)));
      }
      else if (jdoGetexportKeyLifespan_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetexportKeyLifespan_(this), null));
      }
      else if (!jdoGetexportKeyLifespan_(this).equals(jdoGetexportKeyLifespan_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetexportKeyLifespan_(this),
            jdoGetexportKeyLifespan_(otherObj)));
      }
    }

    if (jdoGethandlerEnabled_(this) != null || jdoGethandlerEnabled_(otherObj) != null)
    {
      name = "handlerEnabled";

      if (jdoGethandlerEnabled_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGethandlerEnabled_(otherObj)));
      }
      else if (jdoGethandlerEnabled_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGethandlerEnabled_(this), null));
      }
      else if (!jdoGethandlerEnabled_(this).equals(jdoGethandlerEnabled_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGethandlerEnabled_(this), jdoGethandlerEnabled_(otherObj)));
      }
    }

    if (jdoGetserverCertificateChainFileName_(this) != null || jdoGetserverCertificateChainFileName_(otherObj) != null)
    {
      name = "serverCertificateChainFileName";

      if (jdoGetserverCertificateChainFileName_(this) == null)
      {
        results.addNestedResults(name,
            new PrimitiveCompareResults(null, jdoGetserverCertificateChainFileName_(otherObj)));
      }
      else if (jdoGetserverCertificateChainFileName_(otherObj) == null)
      {
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGetserverCertificateChainFileName_(this), null));
      }
      else if (!jdoGetserverCertificateChainFileName_(this).equals(jdoGetserverCertificateChainFileName_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGetserverCertificateChainFileName_(this),
                jdoGetserverCertificateChainFileName_(otherObj)));
      }
    }

    if (jdoGetcertAuthenticator_(this) != null || jdoGetcertAuthenticator_(otherObj) != null)
    {
      name = "certAuthenticator";

      if (jdoGetcertAuthenticator_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetcertAuthenticator_(otherObj)));
      }
      else if (jdoGetcertAuthenticator_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcertAuthenticator_(this), null));
      }
      else if (!jdoGetcertAuthenticator_(this).equals(jdoGetcertAuthenticator_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGetcertAuthenticator_(this), jdoGetcertAuthenticator_(otherObj)));
      }
    }

    if (jdoGetuseJava_(this) != null || jdoGetuseJava_(otherObj) != null)
    {
      name = "useJava";

      if (jdoGetuseJava_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetuseJava_(otherObj)));
      }
      else if (jdoGetuseJava_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetuseJava_(this), null));
      }
      else if (!jdoGetuseJava_(this).equals(jdoGetuseJava_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetuseJava_(this), jdoGetuseJava_(otherObj)));
      }
    }

    if (jdoGethostnameVerifier_(this) != null || jdoGethostnameVerifier_(otherObj) != null)
    {
      name = "hostnameVerifier";

      if (jdoGethostnameVerifier_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGethostnameVerifier_(otherObj)));
      }
      else if (jdoGethostnameVerifier_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGethostnameVerifier_(this), null));
      }
      else if (!jdoGethostnameVerifier_(this).equals(jdoGethostnameVerifier_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGethostnameVerifier_(this), jdoGethostnameVerifier_(otherObj)));
      }
    }

    if (jdoGetloginTimeoutMillis_(this) != null || jdoGetloginTimeoutMillis_(otherObj) != null)
    {
      name = "loginTimeoutMillis";

      if (jdoGetloginTimeoutMillis_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetloginTimeoutMillis_(otherObj)));
      }
      else if (jdoGetloginTimeoutMillis_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetloginTimeoutMillis_(this), null));
      }
      else if (!jdoGetloginTimeoutMillis_(this).equals(jdoGetloginTimeoutMillis_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGetloginTimeoutMillis_(this), jdoGetloginTimeoutMillis_(otherObj)));
      }
    }

    if (jdoGetclientCeritificateEnforced_(this) != null || jdoGetclientCeritificateEnforced_(otherObj) != null)
    {
      name = "clientCeritificateEnforced";

      if (jdoGetclientCeritificateEnforced_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetclientCeritificateEnforced_(otherObj)));
      }
      else if (jdoGetclientCeritificateEnforced_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetclientCeritificateEnforced_(this), null));
      }
      else if (!jdoGetclientCeritificateEnforced_(this).equals(jdoGetclientCeritificateEnforced_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGetclientCeritificateEnforced_(this), jdoGetclientCeritificateEnforced_(otherObj)));
      }
    }

    if (jdoGetkeyEncrypted_(this) != null || jdoGetkeyEncrypted_(otherObj) != null)
    {
      name = "keyEncrypted";

      if (jdoGetkeyEncrypted_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetkeyEncrypted_(otherObj)));
      }
      else if (jdoGetkeyEncrypted_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetkeyEncrypted_(this), null));
      }
      else if (!jdoGetkeyEncrypted_(this).equals(jdoGetkeyEncrypted_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetkeyEncrypted_(this),
            jdoGetkeyEncrypted_(otherObj)));
      }
    }

    if (jdoGettwoWaySslEnabled_(this) != null || jdoGettwoWaySslEnabled_(otherObj) != null)
    {
      name = "twoWaySslEnabled";

      if (jdoGettwoWaySslEnabled_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGettwoWaySslEnabled_(otherObj)));
      }
      else if (jdoGettwoWaySslEnabled_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGettwoWaySslEnabled_(this), null));
      }
      else if (!jdoGettwoWaySslEnabled_(this).equals(jdoGettwoWaySslEnabled_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGettwoWaySslEnabled_(this), jdoGettwoWaySslEnabled_(otherObj)));
      }
    }

    // Collections are matched with similarJdo in two passes. For left [a, b] and right [c], where
    // only a and c are similar, a's nested comparison is added as a match if it is non-empty and b
    // is added as left-only. The right pass then finds c matched and adds nothing.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Collection left = jdoGetrevokeCaCertificateFiles_(this);
    Collection right = jdoGetrevokeCaCertificateFiles_(otherObj);

    // Null and empty collections are treated alike, so two empty or null lists produce no entry.
    if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
    {
      if (left != null)
      {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext())
        {
          boolean compared = false;
          CertificateFileJdo jdoLeft = (CertificateFileJdo)leftIter.next();
          if (right != null)
          {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext())
            {
              CertificateFileJdo jdoRight = (CertificateFileJdo)rightIter.next();

              if (jdoLeft.similarJdo(jdoRight))
              {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic,
                  includeDeep, refMap);
                
                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                compared = true;
                // Each left element is compared only with the first similar right element.
                break;
              }
            }
          }
          if (!compared)
          {
            diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
                + "WebLogicSSLSettingsJdo - Diff = revokeCaCertificateFiles"
                + ", left missing");
            log_.debug(diff);
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }

      if (right != null)
      {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext())
        {
          boolean compared = false;
          CertificateFileJdo jdoRight = (CertificateFileJdo)rightIter.next();
          if (left != null)
          {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
            {
              CertificateFileJdo jdoLeft = (CertificateFileJdo)leftIter.next();

              // The right pass only looks for a similar partner and does not compare again, so a
              // matched pair is reported once.
              if (jdoRight.similarJdo(jdoLeft))
              {
                compared = true;
                break;
              }
            }
          }
          if (!compared)
          {
            diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
                + "WebLogicSSLSettingsJdo - Diff = revokeCaCertificateFiles"
                + ", right missing");
            log_.debug(diff);
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }

    // The collection entry is added only when some match, left-only or right-only result exists.
    if(!arrayCmp.isEmpty())
    {
      results.addNestedResults("revokeCaCertificateFiles", arrayCmp);
    }
    
    if (jdoGetsslPort_(this) != null || jdoGetsslPort_(otherObj) != null)
    {
      name = "sslPort";

      if (jdoGetsslPort_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetsslPort_(otherObj)));
      }
      else if (jdoGetsslPort_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsslPort_(this), null));
      }
      else if (!jdoGetsslPort_(this).equals(jdoGetsslPort_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsslPort_(this), jdoGetsslPort_(otherObj)));
      }
    }

    // References: when one side is null the other object is reported, when both are set the
    // comparison recurses with the same refMap, and when both are null nothing is reported.
    if (jdoGetcaCertificateFile_(this) == null && jdoGetcaCertificateFile_(otherObj) != null)
    {
      diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
          + "WebLogicSSLSettingsJdo - Diff = " + "caCertificateFile");
      log_.debug(diff);
      results.addNestedResults("caCertificateFile", new ObjectCompareResults(null, jdoGetcaCertificateFile_(otherObj)));
    }
    else if (jdoGetcaCertificateFile_(this) != null && jdoGetcaCertificateFile_(otherObj) == null)
    {
      diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
          + "WebLogicSSLSettingsJdo - Diff = " + "caCertificateFile");
      log_.debug(diff);
      results.addNestedResults("caCertificateFile", new ObjectCompareResults(jdoGetcaCertificateFile_(this), null));
    }
    else if (jdoGetcaCertificateFile_(this) != null || jdoGetcaCertificateFile_(otherObj) != null)
    {
      // Reached only with both references set, since the two branches above take every mixed case.
      ObjectCompareResults r = jdoGetcaCertificateFile_(this).compareJdo(jdoGetcaCertificateFile_(otherObj), includeDynamic,
          includeDeep, refMap);
      if (!r.isEmpty())
      {
        results.addNestedResults("caCertificateFile", r);
      }
    }

    if (jdoGetsessionCacheTimeout_(this) != null || jdoGetsessionCacheTimeout_(otherObj) != null)
    {
      name = "sessionCacheTimeout";

      if (jdoGetsessionCacheTimeout_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetsessionCacheTimeout_(otherObj)));
      }
      else if (jdoGetsessionCacheTimeout_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsessionCacheTimeout_(this), null));
      }
      else if (!jdoGetsessionCacheTimeout_(this).equals(jdoGetsessionCacheTimeout_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGetsessionCacheTimeout_(this), jdoGetsessionCacheTimeout_(otherObj)));
      }
    }

    if (jdoGetcipherSuite_(this) != null || jdoGetcipherSuite_(otherObj) != null)
    {
      name = "cipherSuite";

      if (jdoGetcipherSuite_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetcipherSuite_(otherObj)));
      }
      else if (jdoGetcipherSuite_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcipherSuite_(this), null));
      }
      else if (!jdoGetcipherSuite_(this).equals(jdoGetcipherSuite_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcipherSuite_(this), jdoGetcipherSuite_(otherObj)));
      }
    }

    if (jdoGetcertificateFile_(this) == null && jdoGetcertificateFile_(otherObj) != null)
    {
      diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
          + "WebLogicSSLSettingsJdo - Diff = " + "certificateFile");
      log_.debug(diff);
      results.addNestedResults("certificateFile", new ObjectCompareResults(null, jdoGetcertificateFile_(otherObj)));
    }
    else if (jdoGetcertificateFile_(this) != null && jdoGetcertificateFile_(otherObj) == null)
    {
      diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
          + "WebLogicSSLSettingsJdo - Diff = " + "certificateFile");
      log_.debug(diff);
      results.addNestedResults("certificateFile", new ObjectCompareResults(jdoGetcertificateFile_(this), null));
    }
    else if (jdoGetcertificateFile_(this) != null || jdoGetcertificateFile_(otherObj) != null)
    {
      ObjectCompareResults r = jdoGetcertificateFile_(this).compareJdo(jdoGetcertificateFile_(otherObj), includeDynamic,
        includeDeep, refMap);
      if (!r.isEmpty())
      {
        results.addNestedResults("certificateFile", r);
      }
    }

    // arrayCmp, left and right are reused for the next collection, so a fresh ArrayCompareResults
    // starts it.
    arrayCmp = new ArrayCompareResults();

    left = jdoGetacceptCaCertificateFiles_(this);
    right = jdoGetacceptCaCertificateFiles_(otherObj);

    if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
    {
      if (left != null)
      {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext())
        {
          boolean compared = false;
          CertificateFileJdo jdoLeft = (CertificateFileJdo)leftIter.next();
          if (right != null)
          {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext())
            {
              CertificateFileJdo jdoRight = (CertificateFileJdo)rightIter.next();

              if (jdoLeft.similarJdo(jdoRight))
              {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic,
                  includeDeep, refMap);

                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                compared = true;
                break;
              }
            }
          }
          if (!compared)
          {
            diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
                + "WebLogicSSLSettingsJdo - Diff = acceptCaCertificateFiles"
                + ", left missing");
            log_.debug(diff);
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }

      if (right != null)
      {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext())
        {
          boolean compared = false;
          CertificateFileJdo jdoRight = (CertificateFileJdo)rightIter.next();
          if (left != null)
          {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
            {
              CertificateFileJdo jdoLeft = (CertificateFileJdo)leftIter.next();

              if (jdoRight.similarJdo(jdoLeft))
              {
                compared = true;
                break;
              }
            }
          }
          if (!compared)
          {
            diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
                + "WebLogicSSLSettingsJdo - Diff = acceptCaCertificateFiles"
                + ", right missing");
            log_.debug(diff);
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    
    if(!arrayCmp.isEmpty())
    {
      results.addNestedResults("acceptCaCertificateFiles", arrayCmp);
    }
    
    if (jdoGetsslEnabled_(this) != null || jdoGetsslEnabled_(otherObj) != null)
    {
      name = "sslEnabled";

      if (jdoGetsslEnabled_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetsslEnabled_(otherObj)));
      }
      else if (jdoGetsslEnabled_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsslEnabled_(this), null));
      }
      else if (!jdoGetsslEnabled_(this).equals(jdoGetsslEnabled_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsslEnabled_(this), jdoGetsslEnabled_(otherObj)));
      }
    }

    if (jdoGetprivateKeyFile_(this) == null && jdoGetprivateKeyFile_(otherObj) != null)
    {
      diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
          + "WebLogicSSLSettingsJdo - Diff = " + "privateKeyFile");
      log_.debug(diff);
      results.addNestedResults("privateKeyFile", new ObjectCompareResults(null, jdoGetprivateKeyFile_(otherObj)));
    }
    else if (jdoGetprivateKeyFile_(this) != null && jdoGetprivateKeyFile_(otherObj) == null)
    {
      diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
          + "WebLogicSSLSettingsJdo - Diff = " + "privateKeyFile");
      log_.debug(diff);
      results.addNestedResults("privateKeyFile", new ObjectCompareResults(jdoGetprivateKeyFile_(this), null));
    }
    else if (jdoGetprivateKeyFile_(this) != null || jdoGetprivateKeyFile_(otherObj) != null)
    {
      ObjectCompareResults r = jdoGetprivateKeyFile_(this).compareJdo(jdoGetprivateKeyFile_(otherObj), includeDynamic,
        includeDeep, refMap);
      if (!r.isEmpty())
      {
        results.addNestedResults("privateKeyFile", r);
      }
    }

    // The same two-pass matching runs over the roles, using RoleJdo.similarJdo and compareJdo.
    arrayCmp = new ArrayCompareResults();

    left = jdoGetroles_(this);
    right = jdoGetroles_(otherObj);

    if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
    {
      if (left != null)
      {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext())
        {
          boolean compared = false;
          RoleJdo jdoLeft = (RoleJdo)leftIter.next();
          if (right != null)
          {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext())
            {
              RoleJdo jdoRight = (RoleJdo)rightIter.next();

              if (jdoLeft.similarJdo(jdoRight))
              {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic,
                  includeDeep, refMap);
                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                compared = true;
                break;
              }
            }
          }
          if (!compared)
          {
            diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
                + "WebLogicSSLSettingsJdo - Diff = roles" + ", left missing");
            log_.debug(diff);
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }

      if (right != null)
      {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext())
        {
          boolean compared = false;
          RoleJdo jdoRight = (RoleJdo)rightIter.next();
          if (left != null)
          {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
            {
              RoleJdo jdoLeft = (RoleJdo)leftIter.next();

              if (jdoRight.similarJdo(jdoLeft))
              {
                compared = true;
                break;
              }
            }
          }
          if (!compared)
          {
            diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
                + "WebLogicSSLSettingsJdo - Diff = roles"
                + ", right missing");
            log_.debug(diff);
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    
    if(!arrayCmp.isEmpty())
    {
      results.addNestedResults("roles", arrayCmp);
    }

    if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(otherObj) != null)
    {
      name = "managedSystemName";

      if (jdoGetmanagedSystemName_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherObj)));
      }
      else if (jdoGetmanagedSystemName_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      }
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherObj)));
      }
    }

    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(otherObj) != null)
    {
      name = "bidiFlag";

      if (jdoGetbidiFlag_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherObj)));
      }
      else if (jdoGetbidiFlag_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      }
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherObj)));
      }
    }

    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(otherObj) != null)
    {
      name = "lastModifiedBy";

      if (jdoGetlastModifiedBy_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherObj)));
      }
      else if (jdoGetlastModifiedBy_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      }
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherObj)));
      }
    }

    if (jdoGetdescription_(this) != null || jdoGetdescription_(otherObj) != null)
    {
      name = "description";

      if (jdoGetdescription_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetdescription_(otherObj)));
      }
      else if (jdoGetdescription_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetdescription_(this), null));
      }
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherObj)));
      }
    }

    if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(otherObj) != null)
    {
      name = "cmdbSource";

      if (jdoGetcmdbSource_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherObj)));
      }
      else if (jdoGetcmdbSource_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      }
      else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherObj)));
      }
    }

    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(otherObj) != null)
    {
      name = "createdBy";

      if (jdoGetcreatedBy_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherObj)));
      }
      else if (jdoGetcreatedBy_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      }
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherObj)));
      }
    }

    // The guids are compared as stored strings, without parsing.
    if (jdoGetguid_(this) != null || jdoGetguid_(otherObj) != null)
    {
      name = "guid";

      if (jdoGetguid_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetguid_(otherObj)));
      }
      else if (jdoGetguid_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetguid_(this), null));
      }
      else if (!jdoGetguid_(this).equals(jdoGetguid_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherObj)));
      }
    }

    if (jdoGetadminState_(this) != null || jdoGetadminState_(otherObj) != null)
    {
      name = "adminState";

      if (jdoGetadminState_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetadminState_(otherObj)));
      }
      else if (jdoGetadminState_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetadminState_(this), null));
      }
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherObj)));
      }
    }

    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(otherObj) != null)
    {
      name = "sourceToken";

      if (jdoGetsourceToken_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetsourceToken_(otherObj)));
      }
      else if (jdoGetsourceToken_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      }
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherObj)));
      }
    }

    if (jdoGetlabel_(this) != null || jdoGetlabel_(otherObj) != null)
    {
      name = "label";

      if (jdoGetlabel_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetlabel_(otherObj)));
      }
      else if (jdoGetlabel_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetlabel_(this), null));
      }
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherObj)));
      }
    }

    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(otherObj) != null)
    {
      name = "bidiFormat";

      if (jdoGetbidiFormat_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherObj)));
      }
      else if (jdoGetbidiFormat_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      }
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherObj)));
      }
    }

    if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(otherObj) != null)
    {
      name = "lastModifiedTime";

      if (jdoGetlastModifiedTime_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherObj)));
      }
      else if (jdoGetlastModifiedTime_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      }
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherObj)));
      }
    }

    // The fields not examined above (parent, objectType, displayName, extendedAttributes,
    // CDMSource, contextIp, pk, version, runId, priority, deleted and attrPrios) never produce
    // differences here.
    return results;
  }

  
  /**
   * Compare for merge
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    // Same entry point as compareJdo, but for merge comparisons, again with a fresh cycle map.
    return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

    // Builds the comparison results used when merging two settings objects field by field.
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The cycle guard works as in compareJdo: a pair seen before yields an empty result.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this,o);
        refMap.put(this,o,results);
        WebLogicSSLSettingsJdo obj;
        try {
            // An argument of another class makes the cast throw, and the empty results are
            // returned.
            obj = (WebLogicSSLSettingsJdo)o;
        } catch (Exception x) {
            return results;
        }
        if (jdoGethostnameVerificationIgnored_(this) != null || jdoGethostnameVerificationIgnored_(obj) != null ) {
            if (jdoGethostnameVerificationIgnored_(this) == null) {
                results.addNestedResults("hostnameVerificationIgnored", new PrimitiveCompareResults(null,jdoGethostnameVerificationIgnored_(obj)));
            } else if (jdoGethostnameVerificationIgnored_(obj) == null) {
                results.addNestedResults("hostnameVerificationIgnored", new PrimitiveCompareResults(jdoGethostnameVerificationIgnored_(this),null));
            } else if (!jdoGethostnameVerificationIgnored_(this).equals(jdoGethostnameVerificationIgnored_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = hostnameVerificationIgnored");
                results.addNestedResults("hostnameVerificationIgnored", new PrimitiveCompareResults(jdoGethostnameVerificationIgnored_(this), jdoGethostnameVerificationIgnored_(obj)));
            }
        }
        if (jdoGetexportKeyLifespan_(this) != null || jdoGetexportKeyLifespan_(obj) != null ) {
            if (jdoGetexportKeyLifespan_(this) == null) {
                results.addNestedResults("exportKeyLifespan", new PrimitiveCompareResults(null,jdoGetexportKeyLifespan_(obj)));
            } else if (jdoGetexportKeyLifespan_(obj) == null) {
                results.addNestedResults("exportKeyLifespan", new PrimitiveCompareResults(jdoGetexportKeyLifespan_(this),null));
            } else if (!jdoGetexportKeyLifespan_(this).equals(jdoGetexportKeyLifespan_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = exportKeyLifespan");
                results.addNestedResults("exportKeyLifespan", new PrimitiveCompareResults(jdoGetexportKeyLifespan_(this), jdoGetexportKeyLifespan_(obj)));
            }
        }
        if (jdoGethandlerEnabled_(this) != null || jdoGethandlerEnabled_(obj) != null ) {
            if (jdoGethandlerEnabled_(this) == null) {
                results.addNestedResults("handlerEnabled", new PrimitiveCompareResults(null,jdoGethandlerEnabled_(obj)));
            } else if (jdoGethandlerEnabled_(obj) == null) {
                results.addNestedResults("handlerEnabled", new PrimitiveCompareResults(jdoGethandlerEnabled_(this),null));
            } else if (!jdoGethandlerEnabled_(this).equals(jdoGethandlerEnabled_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = handlerEnabled");
                results.addNestedResults("handlerEnabled", new PrimitiveCompareResults(jdoGethandlerEnabled_(this), jdoGethandlerEnabled_(obj)));
            }
        }
        if (jdoGetserverCertificateChainFileName_(this) != null || jdoGetserverCertificateChainFileName_(obj) != null ) {
            if (jdoGetserverCertificateChainFileName_(this) == null) {
                results.addNestedResults("serverCertificateChainFileName", new PrimitiveCompareResults(null,jdoGetserverCertificateChainFileName_(obj)));
            } else if (jdoGetserverCertificateChainFileName_(obj) == null) {
                results.addNestedResults("serverCertificateChainFileName", new PrimitiveCompareResults(jdoGetserverCertificateChainFileName_(this),null));
            } else if (!jdoGetserverCertificateChainFileName_(this).equals(jdoGetserverCertificateChainFileName_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = serverCertificateChainFileName");
                results.addNestedResults("serverCertificateChainFileName", new PrimitiveCompareResults(jdoGetserverCertificateChainFileName_(this), jdoGetserverCertificateChainFileName_(obj)));
            }
        }
        if (jdoGetcertAuthenticator_(this) != null || jdoGetcertAuthenticator_(obj) != null ) {
            if (jdoGetcertAuthenticator_(this) == null) {
                results.addNestedResults("certAuthenticator", new PrimitiveCompareResults(null,jdoGetcertAuthenticator_(obj)));
            } else if (jdoGetcertAuthenticator_(obj) == null) {
                results.addNestedResults("certAuthenticator", new PrimitiveCompareResults(jdoGetcertAuthenticator_(this),null));
            } else if (!jdoGetcertAuthenticator_(this).equals(jdoGetcertAuthenticator_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = certAuthenticator");
                results.addNestedResults("certAuthenticator", new PrimitiveCompareResults(jdoGetcertAuthenticator_(this), jdoGetcertAuthenticator_(obj)));
            }
        }
        if (jdoGetuseJava_(this) != null || jdoGetuseJava_(obj) != null ) {
            if (jdoGetuseJava_(this) == null) {
                results.addNestedResults("useJava", new PrimitiveCompareResults(null,jdoGetuseJava_(obj)));
            } else if (jdoGetuseJava_(obj) == null) {
                results.addNestedResults("useJava", new PrimitiveCompareResults(jdoGetuseJava_(this),null));
            } else if (!jdoGetuseJava_(this).equals(jdoGetuseJava_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = useJava");
                results.addNestedResults("useJava", new PrimitiveCompareResults(jdoGetuseJava_(this), jdoGetuseJava_(obj)));
            }
        }
        if (jdoGethostnameVerifier_(this) != null || jdoGethostnameVerifier_(obj) != null ) {
            if (jdoGethostnameVerifier_(this) == null) {
                results.addNestedResults("hostnameVerifier", new PrimitiveCompareResults(null,jdoGethostnameVerifier_(obj)));
            } else if (jdoGethostnameVerifier_(obj) == null) {
                results.addNestedResults("hostnameVerifier", new PrimitiveCompareResults(jdoGethostnameVerifier_(this),null));
            } else if (!jdoGethostnameVerifier_(this).equals(jdoGethostnameVerifier_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = hostnameVerifier");
                results.addNestedResults("hostnameVerifier", new PrimitiveCompareResults(jdoGethostnameVerifier_(this), jdoGethostnameVerifier_(obj)));
            }
        }
        if (jdoGetloginTimeoutMillis_(this) != null || jdoGetloginTimeoutMillis_(obj) != null ) {
            if (jdoGetloginTimeoutMillis_(this) == null) {
                results.addNestedResults("loginTimeoutMillis", new PrimitiveCompareResults(null,jdoGetloginTimeoutMillis_(obj)));
            } else if (jdoGetloginTimeoutMillis_(obj) == null) {
                results.addNestedResults("loginTimeoutMillis", new PrimitiveCompareResults(jdoGetloginTimeoutMillis_(this),null));
            } else if (!jdoGetloginTimeoutMillis_(this).equals(jdoGetloginTimeoutMillis_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = loginTimeoutMillis");
                results.addNestedResults("loginTimeoutMillis", new PrimitiveCompareResults(jdoGetloginTimeoutMillis_(this), jdoGetloginTimeoutMillis_(obj)));
            }
        }
        if (jdoGetclientCeritificateEnforced_(this) != null || jdoGetclientCeritificateEnforced_(obj) != null ) {
            if (jdoGetclientCeritificateEnforced_(this) == null) {
                results.addNestedResults("clientCeritificateEnforced", new PrimitiveCompareResults(null,jdoGetclientCeritificateEnforced_(obj)));
            } else if (jdoGetclientCeritificateEnforced_(obj) == null) {
                results.addNestedResults("clientCeritificateEnforced", new PrimitiveCompareResults(jdoGetclientCeritificateEnforced_(this),null));
            } else if (!jdoGetclientCeritificateEnforced_(this).equals(jdoGetclientCeritificateEnforced_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = clientCeritificateEnforced");
                results.addNestedResults("clientCeritificateEnforced", new PrimitiveCompareResults(jdoGetclientCeritificateEnforced_(this), jdoGetclientCeritificateEnforced_(obj)));
            }
        }
        if (jdoGetkeyEncrypted_(this) != null || jdoGetkeyEncrypted_(obj) != null ) {
            if (jdoGetkeyEncrypted_(this) == null) {
                results.addNestedResults("keyEncrypted", new PrimitiveCompareResults(null,jdoGetkeyEncrypted_(obj)));
            } else if (jdoGetkeyEncrypted_(obj) == null) {
                results.addNestedResults("keyEncrypted", new PrimitiveCompareResults(jdoGetkeyEncrypted_(this),null));
            } else if (!jdoGetkeyEncrypted_(this).equals(jdoGetkeyEncrypted_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = keyEncrypted");
                results.addNestedResults("keyEncrypted", new PrimitiveCompareResults(jdoGetkeyEncrypted_(this), jdoGetkeyEncrypted_(obj)));
            }
        }
        if (jdoGettwoWaySslEnabled_(this) != null || jdoGettwoWaySslEnabled_(obj) != null ) {
            if (jdoGettwoWaySslEnabled_(this) == null) {
                results.addNestedResults("twoWaySslEnabled", new PrimitiveCompareResults(null,jdoGettwoWaySslEnabled_(obj)));
            } else if (jdoGettwoWaySslEnabled_(obj) == null) {
                results.addNestedResults("twoWaySslEnabled", new PrimitiveCompareResults(jdoGettwoWaySslEnabled_(this),null));
            } else if (!jdoGettwoWaySslEnabled_(this).equals(jdoGettwoWaySslEnabled_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = twoWaySslEnabled");
                results.addNestedResults("twoWaySslEnabled", new PrimitiveCompareResults(jdoGettwoWaySslEnabled_(this), jdoGettwoWaySslEnabled_(obj)));
            }
        }
        // These working variables are shared by the collection comparisons below. left1/right1
        // hold the accept list, and left2/right2 with arrayCmp2 hold the roles.
        ArrayCompareResults arrayCmp;
        Collection left, right;
        boolean matchFound;
        Iterator iLeft, iRight;
        CertificateFileJdo jLeft, jRight;
        ObjectCompareResults r;
        arrayCmp = new ArrayCompareResults();
        left = jdoGetrevokeCaCertificateFiles_(this);
        right = jdoGetrevokeCaCertificateFiles_(obj);
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                iLeft = left.iterator();
                while (iLeft.hasNext()) {
                    jLeft = (CertificateFileJdo)iLeft.next();
                    matchFound = false;
                    if (right != null) {
                        iRight = right.iterator();
                        while (iRight.hasNext()) {
                            jRight = (CertificateFileJdo)iRight.next();
                            if (jLeft.similarJdo(jRight)) {
                                matchFound = true;
                                // Matched certificate files are compared with compareJdoForMerge,
                                // so the merge variant is used all the way down.
                                r = jLeft.compareJdoForMerge(jRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = revokeCaCertificateFiles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jLeft, null));
                    }
                }
            }
            if (right != null) {
                iRight = right.iterator();
                while (iRight.hasNext()) {
                    jRight = (CertificateFileJdo)iRight.next();
                    matchFound = false;
                    if (left != null) {
                        iLeft = left.iterator();
                        while (iLeft.hasNext()) {
                            jLeft = (CertificateFileJdo)iLeft.next();
                            if (jRight.similarJdo(jLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = revokeCaCertificateFiles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty())
            results.addNestedResults("revokeCaCertificateFiles", arrayCmp);
        if (jdoGetsslPort_(this) != null || jdoGetsslPort_(obj) != null ) {
            if (jdoGetsslPort_(this) == null) {
                results.addNestedResults("sslPort", new PrimitiveCompareResults(null,jdoGetsslPort_(obj)));
            } else if (jdoGetsslPort_(obj) == null) {
                results.addNestedResults("sslPort", new PrimitiveCompareResults(jdoGetsslPort_(this),null));
            } else if (!jdoGetsslPort_(this).equals(jdoGetsslPort_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = sslPort");
                results.addNestedResults("sslPort", new PrimitiveCompareResults(jdoGetsslPort_(this), jdoGetsslPort_(obj)));
            }
        }
        if (jdoGetcaCertificateFile_(this) == null && jdoGetcaCertificateFile_(obj) != null) {
            log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = caCertificateFile");
            results.addNestedResults("caCertificateFile", new ObjectCompareResults(null,jdoGetcaCertificateFile_(obj)));
        } else if (jdoGetcaCertificateFile_(this) != null && jdoGetcaCertificateFile_(obj) == null) {
            log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = caCertificateFile");
            results.addNestedResults("caCertificateFile", new ObjectCompareResults(jdoGetcaCertificateFile_(this),null));
        } else if (jdoGetcaCertificateFile_(this) == null && jdoGetcaCertificateFile_(obj) == null) {
        } else {
            // The empty branch just above handles the case where both are null, so this branch
            // always has two references.
            r = jdoGetcaCertificateFile_(this).compareJdoForMerge(jdoGetcaCertificateFile_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("caCertificateFile", r);
        }
        if (jdoGetsessionCacheTimeout_(this) != null || jdoGetsessionCacheTimeout_(obj) != null ) {
            if (jdoGetsessionCacheTimeout_(this) == null) {
                results.addNestedResults("sessionCacheTimeout", new PrimitiveCompareResults(null,jdoGetsessionCacheTimeout_(obj)));
            } else if (jdoGetsessionCacheTimeout_(obj) == null) {
                results.addNestedResults("sessionCacheTimeout", new PrimitiveCompareResults(jdoGetsessionCacheTimeout_(this),null));
            } else if (!jdoGetsessionCacheTimeout_(this).equals(jdoGetsessionCacheTimeout_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = sessionCacheTimeout");
                results.addNestedResults("sessionCacheTimeout", new PrimitiveCompareResults(jdoGetsessionCacheTimeout_(this), jdoGetsessionCacheTimeout_(obj)));
            }
        }
        if (jdoGetcipherSuite_(this) != null || jdoGetcipherSuite_(obj) != null ) {
            if (jdoGetcipherSuite_(this) == null) {
                results.addNestedResults("cipherSuite", new PrimitiveCompareResults(null,jdoGetcipherSuite_(obj)));
            } else if (jdoGetcipherSuite_(obj) == null) {
                results.addNestedResults("cipherSuite", new PrimitiveCompareResults(jdoGetcipherSuite_(this),null));
            } else if (!jdoGetcipherSuite_(this).equals(jdoGetcipherSuite_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = cipherSuite");
                results.addNestedResults("cipherSuite", new PrimitiveCompareResults(jdoGetcipherSuite_(this), jdoGetcipherSuite_(obj)));
            }
        }
        if (jdoGetcertificateFile_(this) == null && jdoGetcertificateFile_(obj) != null) {
            log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = certificateFile");
            results.addNestedResults("certificateFile", new ObjectCompareResults(null,jdoGetcertificateFile_(obj)));
        } else if (jdoGetcertificateFile_(this) != null && jdoGetcertificateFile_(obj) == null) {
            log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = certificateFile");
            results.addNestedResults("certificateFile", new ObjectCompareResults(jdoGetcertificateFile_(this),null));
        } else if (jdoGetcertificateFile_(this) == null && jdoGetcertificateFile_(obj) == null) {
        } else {
            r = jdoGetcertificateFile_(this).compareJdoForMerge(jdoGetcertificateFile_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("certificateFile", r);
        }
        Collection left1, right1;
        arrayCmp = new ArrayCompareResults();
        left1 = jdoGetacceptCaCertificateFiles_(this);
        right1 = jdoGetacceptCaCertificateFiles_(obj);
        if ((left1 != null && left1.size() != 0) || (right1 != null && right1.size() != 0)) {
            if (left1 != null) {
                iLeft = left1.iterator();
                while (iLeft.hasNext()) {
                    jLeft = (CertificateFileJdo)iLeft.next();
                    matchFound = false;
                    if (right1 != null) {
                        iRight = right1.iterator();
                        while (iRight.hasNext()) {
                            jRight = (CertificateFileJdo)iRight.next();
                            if (jLeft.similarJdo(jRight)) {
                                matchFound = true;
                                r = jLeft.compareJdoForMerge(jRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = acceptCaCertificateFiles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jLeft, null));
                    }
                }
            }
            if (right1 != null) {
                iRight = right1.iterator();
                while (iRight.hasNext()) {
                    jRight = (CertificateFileJdo)iRight.next();
                    matchFound = false;
                    if (left1 != null) {
                        iLeft = left1.iterator();
                        while (iLeft.hasNext()) {
                            jLeft = (CertificateFileJdo)iLeft.next();
                            if (jRight.similarJdo(jLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = acceptCaCertificateFiles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty())
            results.addNestedResults("acceptCaCertificateFiles", arrayCmp);
        if (jdoGetsslEnabled_(this) != null || jdoGetsslEnabled_(obj) != null ) {
            if (jdoGetsslEnabled_(this) == null) {
                results.addNestedResults("sslEnabled", new PrimitiveCompareResults(null,jdoGetsslEnabled_(obj)));
            } else if (jdoGetsslEnabled_(obj) == null) {
                results.addNestedResults("sslEnabled", new PrimitiveCompareResults(jdoGetsslEnabled_(this),null));
            } else if (!jdoGetsslEnabled_(this).equals(jdoGetsslEnabled_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = sslEnabled");
                results.addNestedResults("sslEnabled", new PrimitiveCompareResults(jdoGetsslEnabled_(this), jdoGetsslEnabled_(obj)));
            }
        }
        if (jdoGetprivateKeyFile_(this) == null && jdoGetprivateKeyFile_(obj) != null) {
            log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = privateKeyFile");
            results.addNestedResults("privateKeyFile", new ObjectCompareResults(null,jdoGetprivateKeyFile_(obj)));
        } else if (jdoGetprivateKeyFile_(this) != null && jdoGetprivateKeyFile_(obj) == null) {
            log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = privateKeyFile");
            results.addNestedResults("privateKeyFile", new ObjectCompareResults(jdoGetprivateKeyFile_(this),null));
        } else if (jdoGetprivateKeyFile_(this) == null && jdoGetprivateKeyFile_(obj) == null) {
        } else {
            r = jdoGetprivateKeyFile_(this).compareJdoForMerge(jdoGetprivateKeyFile_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("privateKeyFile", r);
        }
        ArrayCompareResults arrayCmp2;
        Collection left2, right2;
        RoleJdo jLeft2, jRight2;
        arrayCmp2 = new ArrayCompareResults();
        left2 = jdoGetroles_(this);
        right2 = jdoGetroles_(obj);
        if ((left2 != null && left2.size() != 0) || (right2 != null && right2.size() != 0)) {
            if (left2 != null) {
                iLeft = left2.iterator();
                while (iLeft.hasNext()) {
                    jLeft2 = (RoleJdo)iLeft.next();
                    matchFound = false;
                    if (right2 != null) {
                        iRight = right2.iterator();
                        while (iRight.hasNext()) {
                            jRight2 = (RoleJdo)iRight.next();
                            if (jLeft2.similarJdo(jRight2)) {
                                matchFound = true;
                                // Matched roles are also compared with the merge variant, sharing
                                // the same refMap.
                                r = jLeft2.compareJdoForMerge(jRight2, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp2.addNestedResultsMatch(r);
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = roles, left missing");
                        arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jLeft2, null));
                    }
                }
            }
            if (right2 != null) {
                iRight = right2.iterator();
                while (iRight.hasNext()) {
                    jRight2 = (RoleJdo)iRight.next();
                    matchFound = false;
                    if (left2 != null) {
                        iLeft = left2.iterator();
                        while (iLeft.hasNext()) {
                            jLeft2 = (RoleJdo)iLeft.next();
                            if (jRight2.similarJdo(jLeft2)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = roles, right missing");
                        arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jRight2));
                    }
                }
            }
        }
        if (!arrayCmp2.isEmpty())
            results.addNestedResults("roles", arrayCmp2);
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null ) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
            } else if (jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null ) {
            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,jdoGetextendedAttributes_(obj)));
            } else if (jdoGetextendedAttributes_(obj) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),null));
            } else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)));
            }
        }
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null ) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            } else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null ) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            } else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null ) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            } else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null));
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null ) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            } else if (jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null ) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            } else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null ) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(obj)));
            } else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null));
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null ) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            } else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null));
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null ) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            } else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
        if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null ) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            } else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null));
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null ) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            } else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null ) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            } else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug(WebLogicSSLSettingsJdo.class.getName() + " - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
        // Covers the same fields as compareJdo, plus extendedAttributes.
        return results;
    }

  /**
   * True when some row with this guid has a version other than 0. For example, rows in versions 0
   * and 3 give true, and a row in version 0 alone gives false. The guid is bound as a declared
   * parameter, and true is passed as the last argument to the inherited runQuerySingle.
   */
  @Override
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    java.lang.String filterStr = 
    "guid_ == guidParam" + " && version_ != 0";
    java.lang.String paramStr = 
    "java.lang.String guidParam";
    java.util.List paramValues = new java.util.Vector();
    paramValues.add(jdoGetguid_(this));
    java.lang.Object rslt = runQuerySingle(filterStr, paramStr, paramValues, WebLogicSSLSettingsJdo.class, ctx.getPersistenceManager(), true);
    return rslt != null;
  }

  /**
   * Loads a class by name for the Class caches. A missing class becomes NoClassDefFoundError
   * carrying the original message, so class initialisation fails rather than leaving a null type
   * in the arrays.
   */
  static java.lang.Class class$(java.lang.String className)
  {
    try
    {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException ex)
    {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Creates an instance for the StateManager. The no-argument constructor runs first with jdoFlags
   * 0, so its own writes go straight to the fields. Then the StateManager and flag 1 are set, and
   * the key is copied from the object id.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, java.lang.Object objId)
  {
    WebLogicSSLSettingsJdo result = new WebLogicSSLSettingsJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(objId);
    return result;
  }

  /**
   * Same without an object id, so pk_ stays null until the StateManager fills it.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
  {
    WebLogicSSLSettingsJdo result = new WebLogicSSLSettingsJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  protected static int jdoGetManagedFieldCount()
  {
    // One managed field per jdoFieldNames entry, with relative numbers 0 to 44.
    return 45;
  }

  /**
   * The StateManager pushes a value into one field. The index minus jdoInheritedFieldCount picks
   * the field in jdoFieldNames order; index 19 replaces guid_, for example. An index outside 0 to
   * 44 throws IllegalArgumentException.
   */
  public void jdoReplaceField(int index)
  {
    switch (index - jdoInheritedFieldCount)
    {
      case 0:
      // String fields use replacingStringField, boolean, int and long fields their typed calls,
      // and every other field replacingObjectField with a cast.
      CDMSource_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 1:
      acceptCaCertificateFiles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
      break;
      case 2:
      adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 3:
      attrPrios_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 4:
      bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 5:
      bidiFormat_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 6:
      caCertificateFile_ = (CertificateFileJdo) jdoStateManager.replacingObjectField(this, index);
      break;
      case 7:
      certAuthenticator_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 8:
      certificateFile_ = (CertificateFileJdo) jdoStateManager.replacingObjectField(this, index);
      break;
      case 9:
      cipherSuite_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 10:
      clientCeritificateEnforced_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 11:
      cmdbSource_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 12:
      contextIp_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 13:
      createdBy_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 14:
      deleted_ = jdoStateManager.replacingBooleanField(this, index);
      break;
      case 15:
      description_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 16:
      displayName_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 17:
      exportKeyLifespan_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 18:
      extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, index);
      break;
      case 19:
      guid_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 20:
      handlerEnabled_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 21:
      hostnameVerificationIgnored_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 22:
      hostnameVerifier_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 23:
      keyEncrypted_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 24:
      label_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 25:
      lastModifiedBy_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 26:
      lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
      break;
      case 27:
      loginTimeoutMillis_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 28:
      managedSystemName_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 29:
      objectType_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 30:
      parentWebLogicSSLSettings_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo) jdoStateManager.replacingObjectField(this, index);
      break;
      case 31:
      pk_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 32:
      priority_ = jdoStateManager.replacingIntField(this, index);
      break;
      case 33:
      privateKeyFile_ = (PrivateKeyFileJdo) jdoStateManager.replacingObjectField(this, index);
      break;
      case 34:
      revokeCaCertificateFiles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
      break;
      case 35:
      roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
      break;
      case 36:
      runId_ = jdoStateManager.replacingLongField(this, index);
      break;
      case 37:
      serverCertificateChainFileName_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 38:
      sessionCacheTimeout_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 39:
      sourceToken_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 40:
      sslEnabled_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 41:
      sslPort_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 42:
      twoWaySslEnabled_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 43:
      useJava_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 44:
      version_ = jdoStateManager.replacingLongField(this, index);
      break;
      default:
      throw new java.lang.IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] indices)
  {
    // Replaces the fields in the order the StateManager lists them.
    for (int i = 0; i < indices.length; i += 1)
    {
      jdoReplaceField(indices[i]);
    }
  }

  /**
   * Reverse direction: hands the current value of one field to the StateManager, using the same
   * numbering and the same IllegalArgumentException for an unknown index.
   */
  public void jdoProvideField(int index)
  {
    switch (index - jdoInheritedFieldCount)
    {
      case 0:
      jdoStateManager.providedStringField(this, index, CDMSource_);
      break;
      case 1:
      jdoStateManager.providedObjectField(this, index, acceptCaCertificateFiles_);
      break;
      case 2:
      jdoStateManager.providedObjectField(this, index, adminState_);
      break;
      case 3:
      jdoStateManager.providedStringField(this, index, attrPrios_);
      break;
      case 4:
      jdoStateManager.providedObjectField(this, index, bidiFlag_);
      break;
      case 5:
      jdoStateManager.providedStringField(this, index, bidiFormat_);
      break;
      case 6:
      jdoStateManager.providedObjectField(this, index, caCertificateFile_);
      break;
      case 7:
      jdoStateManager.providedStringField(this, index, certAuthenticator_);
      break;
      case 8:
      jdoStateManager.providedObjectField(this, index, certificateFile_);
      break;
      case 9:
      jdoStateManager.providedStringField(this, index, cipherSuite_);
      break;
      case 10:
      jdoStateManager.providedObjectField(this, index, clientCeritificateEnforced_);
      break;
      case 11:
      jdoStateManager.providedStringField(this, index, cmdbSource_);
      break;
      case 12:
      jdoStateManager.providedStringField(this, index, contextIp_);
      break;
      case 13:
      jdoStateManager.providedStringField(this, index, createdBy_);
      break;
      case 14:
      jdoStateManager.providedBooleanField(this, index, deleted_);
      break;
      case 15:
      jdoStateManager.providedStringField(this, index, description_);
      break;
      case 16:
      jdoStateManager.providedStringField(this, index, displayName_);
      break;
      case 17:
      jdoStateManager.providedObjectField(this, index, exportKeyLifespan_);
      break;
      case 18:
      jdoStateManager.providedObjectField(this, index, extendedAttributes_);
      break;
      case 19:
      jdoStateManager.providedStringField(this, index, guid_);
      break;
      case 20:
      jdoStateManager.providedObjectField(this, index, handlerEnabled_);
      break;
      case 21:
      jdoStateManager.providedObjectField(this, index, hostnameVerificationIgnored_);
      break;
      case 22:
      jdoStateManager.providedStringField(this, index, hostnameVerifier_);
      break;
      case 23:
      jdoStateManager.providedObjectField(this, index, keyEncrypted_);
      break;
      case 24:
      jdoStateManager.providedStringField(this, index, label_);
      break;
      case 25:
      jdoStateManager.providedStringField(this, index, lastModifiedBy_);
      break;
      case 26:
      jdoStateManager.providedObjectField(this, index, lastModifiedTime_);
      break;
      case 27:
      jdoStateManager.providedObjectField(this, index, loginTimeoutMillis_);
      break;
      case 28:
      jdoStateManager.providedStringField(this, index, managedSystemName_);
      break;
      case 29:
      jdoStateManager.providedStringField(this, index, objectType_);
      break;
      case 30:
      jdoStateManager.providedObjectField(this, index, parentWebLogicSSLSettings_);
      break;
      case 31:
      jdoStateManager.providedStringField(this, index, pk_);
      break;
      case 32:
      jdoStateManager.providedIntField(this, index, priority_);
      break;
      case 33:
      jdoStateManager.providedObjectField(this, index, privateKeyFile_);
      break;
      case 34:
      jdoStateManager.providedObjectField(this, index, revokeCaCertificateFiles_);
      break;
      case 35:
      jdoStateManager.providedObjectField(this, index, roles_);
      break;
      case 36:
      jdoStateManager.providedLongField(this, index, runId_);
      break;
      case 37:
      jdoStateManager.providedStringField(this, index, serverCertificateChainFileName_);
      break;
      case 38:
      jdoStateManager.providedObjectField(this, index, sessionCacheTimeout_);
      break;
      case 39:
      jdoStateManager.providedStringField(this, index, sourceToken_);
      break;
      case 40:
      jdoStateManager.providedObjectField(this, index, sslEnabled_);
      break;
      case 41:
      jdoStateManager.providedObjectField(this, index, sslPort_);
      break;
      case 42:
      jdoStateManager.providedObjectField(this, index, twoWaySslEnabled_);
      break;
      case 43:
      jdoStateManager.providedObjectField(this, index, useJava_);
      break;
      case 44:
      jdoStateManager.providedLongField(this, index, version_);
      break;
      default:
      throw new java.lang.IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] indices)
  {
    // Provides each listed field in turn.
    for (int i = 0; i < indices.length; i += 1)
    {
      jdoProvideField(indices[i]);
    }
  }

  /**
   * Copies one field from another instance of this class, using the same numbering. jdoCopyFields
   * calls it after checking that both instances share a StateManager.
   */
  protected void jdoCopyField(WebLogicSSLSettingsJdo obj, int index)
  {
    switch (index - jdoInheritedFieldCount)
    {
      case 0:
      CDMSource_ = obj.CDMSource_;
      break;
      case 1:
      acceptCaCertificateFiles_ = obj.acceptCaCertificateFiles_;
      break;
      case 2:
      adminState_ = obj.adminState_;
      break;
      case 3:
      attrPrios_ = obj.attrPrios_;
      break;
      case 4:
      bidiFlag_ = obj.bidiFlag_;
      break;
      case 5:
      bidiFormat_ = obj.bidiFormat_;
      break;
      case 6:
      caCertificateFile_ = obj.caCertificateFile_;
      break;
      case 7:
      certAuthenticator_ = obj.certAuthenticator_;
      break;
      case 8:
      certificateFile_ = obj.certificateFile_;
      break;
      case 9:
      cipherSuite_ = obj.cipherSuite_;
      break;
      case 10:
      clientCeritificateEnforced_ = obj.clientCeritificateEnforced_;
      break;
      case 11:
      cmdbSource_ = obj.cmdbSource_;
      break;
      case 12:
      contextIp_ = obj.contextIp_;
      break;
      case 13:
      createdBy_ = obj.createdBy_;
      break;
      case 14:
      deleted_ = obj.deleted_;
      break;
      case 15:
      description_ = obj.description_;
      break;
      case 16:
      displayName_ = obj.displayName_;
      break;
      case 17:
      exportKeyLifespan_ = obj.exportKeyLifespan_;
      break;
      case 18:
      extendedAttributes_ = obj.extendedAttributes_;
      break;
      case 19:
      guid_ = obj.guid_;
      break;
      case 20:
      handlerEnabled_ = obj.handlerEnabled_;
      break;
      case 21:
      hostnameVerificationIgnored_ = obj.hostnameVerificationIgnored_;
      break;
      case 22:
      hostnameVerifier_ = obj.hostnameVerifier_;
      break;
      case 23:
      keyEncrypted_ = obj.keyEncrypted_;
      break;
      case 24:
      label_ = obj.label_;
      break;
      case 25:
      lastModifiedBy_ = obj.lastModifiedBy_;
      break;
      case 26:
      lastModifiedTime_ = obj.lastModifiedTime_;
      break;
      case 27:
      loginTimeoutMillis_ = obj.loginTimeoutMillis_;
      break;
      case 28:
      managedSystemName_ = obj.managedSystemName_;
      break;
      case 29:
      objectType_ = obj.objectType_;
      break;
      case 30:
      parentWebLogicSSLSettings_ = obj.parentWebLogicSSLSettings_;
      break;
      case 31:
      pk_ = obj.pk_;
      break;
      case 32:
      priority_ = obj.priority_;
      break;
      case 33:
      privateKeyFile_ = obj.privateKeyFile_;
      break;
      case 34:
      revokeCaCertificateFiles_ = obj.revokeCaCertificateFiles_;
      break;
      case 35:
      roles_ = obj.roles_;
      break;
      case 36:
      runId_ = obj.runId_;
      break;
      case 37:
      serverCertificateChainFileName_ = obj.serverCertificateChainFileName_;
      break;
      case 38:
      sessionCacheTimeout_ = obj.sessionCacheTimeout_;
      break;
      case 39:
      sourceToken_ = obj.sourceToken_;
      break;
      case 40:
      sslEnabled_ = obj.sslEnabled_;
      break;
      case 41:
      sslPort_ = obj.sslPort_;
      break;
      case 42:
      twoWaySslEnabled_ = obj.twoWaySslEnabled_;
      break;
      case 43:
      useJava_ = obj.useJava_;
      break;
      case 44:
      version_ = obj.version_;
      break;
      default:
      throw new java.lang.IllegalArgumentException();
    }
  }

  /**
   * Both instances must share the same non-null StateManager, otherwise IllegalArgumentException
   * or IllegalStateException is thrown. An argument of another class throws ClassCastException at
   * the cast.
   */
  public void jdoCopyFields(java.lang.Object obj, int[] indices)
  {
    WebLogicSSLSettingsJdo objCasted = (WebLogicSSLSettingsJdo) obj;
    if (objCasted.jdoStateManager != this.jdoStateManager)
    {
      throw new java.lang.IllegalArgumentException();
    }

    if (jdoStateManager == null)
    {
      throw new java.lang.IllegalStateException();
    }

    for (int i = 0; i < indices.length; i += 1)
    {
      jdoCopyField(objCasted, indices[i]);
    }
  }

  /**
   * An instance without a StateManager has no PersistenceManager. getDisplayName uses this to
   * decide whether to push a generated name to the store.
   */
  public javax.jdo.PersistenceManager jdoGetPersistenceManager()
  {
    javax.jdo.PersistenceManager pm;
    javax.jdo.spi.StateManager sm;
    pm = null;
    sm = this.jdoStateManager;
    if (sm != null)
    {
      pm = sm.getPersistenceManager(this);
    }
    return pm;
  }

  /**
   * Object id as reported by the StateManager, or null for an unmanaged instance.
   */
  public java.lang.Object jdoGetObjectId()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm == null)
    {
      return null;
    }
    return sm.getObjectId(this);
  }

  /**
   * Transactional object id from the StateManager, or null when there is none.
   */
  public java.lang.Object jdoGetTransactionalObjectId()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm == null)
    {
      return null;
    }
    return sm.getTransactionalObjectId(this);
  }

  /**
   * Deleted state as the StateManager reports it, separate from the soft-delete flag deleted_. An
   * unmanaged instance reports false.
   */
  public boolean jdoIsDeleted()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm != null)
    {
      return sm.isDeleted(this);
    }
    return false;
  }

  /**
   * Dirty state as reported by the StateManager. An unmanaged instance reports false.
   */
  public boolean jdoIsDirty()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm != null)
    {
      return sm.isDirty(this);
    }
    return false;
  }

  /**
   * New state as reported by the StateManager. An unmanaged instance reports false.
   */
  public boolean jdoIsNew()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm != null)
    {
      return sm.isNew(this);
    }
    return false;
  }

  /**
   * Persistent state as reported by the StateManager. An unmanaged instance reports false.
   */
  public boolean jdoIsPersistent()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm != null)
    {
      return sm.isPersistent(this);
    }
    return false;
  }

  /**
   * Transactional state as reported by the StateManager. An unmanaged instance reports false.
   */
  public boolean jdoIsTransactional()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm != null)
    {
      return sm.isTransactional(this);
    }
    return false;
  }

  /**
   * Lets the StateManager load the fields before serialization; writeObject calls it first. An
   * unmanaged instance does nothing.
   */
  public void jdoPreSerialize()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm == null)
    {
      return;
    }
    sm.preSerialize(this);
  }

  /**
   * Marks the named field dirty through the StateManager. On an unmanaged instance the call is
   * ignored.
   */
  public void jdoMakeDirty(java.lang.String fieldName)
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm == null)
    {
      return;
    }
    sm.makeDirty(this, fieldName);
  }

  /**
   * Pulls fresh access flags from the StateManager, which changes whether the accessors below read
   * fields directly. Without a StateManager the flags stay as they are.
   */
  public void jdoReplaceFlags()
  {
    if (this.jdoStateManager == null) return;
    this.jdoFlags = this.jdoStateManager.replacingFlags(this);
  }

  /**
   * A managed instance asks its current StateManager to accept the replacement. An unmanaged one
   * needs JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed. The method is
   * synchronized so two callers cannot attach managers concurrently.
   */
  public synchronized void jdoReplaceStateManager(StateManager paramStateManager)
    throws SecurityException
  {
    if (this.jdoStateManager != null)
    {
      this.jdoStateManager = 
        this.jdoStateManager.replacingStateManager(this, paramStateManager);
      return;
    }
    SecurityManager localSecurityManager = System.getSecurityManager();
    if (localSecurityManager != null) {
      localSecurityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
    }

    this.jdoStateManager = paramStateManager;
  }


  /**
   * pk_ is the only key field, with relative number 31, and the supplier is asked for it by its
   * absolute number.
   */
  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier paramObjectIdFieldSupplier, Object paramObject)
  {
    WebLogicSSLSettingsJdoKey localWebLogicSSLSettingsJdoKey = (WebLogicSSLSettingsJdoKey)paramObject;
    localWebLogicSSLSettingsJdoKey.pk_ = paramObjectIdFieldSupplier.fetchStringField(31 + jdoInheritedFieldCount);
  }

  /**
   * Copies this instance's pk_ straight into the key object.
   */
  public void jdoCopyKeyFieldsToObjectId(Object paramObject)
  {
    WebLogicSSLSettingsJdoKey localWebLogicSSLSettingsJdoKey = (WebLogicSSLSettingsJdoKey)paramObject;

    localWebLogicSSLSettingsJdoKey.pk_ = this.pk_;
  }

  /**
   * Hands the key's pk_ to the consumer under field number 31.
   */
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer paramObjectIdFieldConsumer, Object paramObject)
  {
    WebLogicSSLSettingsJdoKey localWebLogicSSLSettingsJdoKey = 
      (WebLogicSSLSettingsJdoKey)paramObject;
    paramObjectIdFieldConsumer.storeStringField(
      31 + jdoInheritedFieldCount, localWebLogicSSLSettingsJdoKey.pk_);
  }

  /**
   * jdoNewInstance uses this to give a fresh instance its key before any field is loaded.
   */
  public void jdoCopyKeyFieldsFromObjectId(Object paramObject)
  {
    WebLogicSSLSettingsJdoKey localWebLogicSSLSettingsJdoKey = (WebLogicSSLSettingsJdoKey)paramObject;
    this.pk_ = localWebLogicSSLSettingsJdoKey.pk_;
  }

  public Object jdoNewObjectIdInstance(String paramString)
  {
    // Builds a key object from its string form.
    WebLogicSSLSettingsJdoKey localWebLogicSSLSettingsJdoKey = new WebLogicSSLSettingsJdoKey(paramString);
    return localWebLogicSSLSettingsJdoKey;
  }

  public Object jdoNewObjectIdInstance()
  {
    WebLogicSSLSettingsJdoKey localWebLogicSSLSettingsJdoKey = new WebLogicSSLSettingsJdoKey();
    return localWebLogicSSLSettingsJdoKey;
  }

  /**
   * Read path shared by the primitive and String accessors. The field is read directly when
   * jdoFlags is 0 or below, when no StateManager is attached, or when the StateManager reports the
   * field loaded. Otherwise the StateManager supplies the value (deleted_ is field 14).
   */
  public static final boolean jdoGetdeleted_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.deleted_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.deleted_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 14)) {
      return paramWebLogicSSLSettingsJdo.deleted_;
    }
    return localStateManager.getBooleanField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 14, paramWebLogicSSLSettingsJdo.deleted_);
  }

  /**
   * Write path: the field is written directly only when jdoFlags is 0 or no StateManager is
   * attached. Otherwise the StateManager receives the old and new values, which lets it record the
   * change for the store.
   */
  public static final void jdoSetdeleted_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, boolean paramBoolean)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.deleted_ = paramBoolean;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.deleted_ = paramBoolean;
      return;
    }
    localStateManager.setBooleanField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 14, paramWebLogicSSLSettingsJdo.deleted_, paramBoolean);
  }

  /**
   * createdBy_ is field 13, with the same three-step read path.
   */
  public static final String jdoGetcreatedBy_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.createdBy_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.createdBy_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 13)) {
      return paramWebLogicSSLSettingsJdo.createdBy_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 13, paramWebLogicSSLSettingsJdo.createdBy_);
  }

  /**
   * Writes createdBy_ through an attached StateManager unless jdoFlags is 0.
   */
  public static final void jdoSetcreatedBy_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.createdBy_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.createdBy_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 13, paramWebLogicSSLSettingsJdo.createdBy_, paramString);
  }

  /**
   * attrPrios_ is field 3. The constructors call the matching setter while jdoFlags is still 0, so
   * that write bypasses any StateManager.
   */
  public static final String jdoGetattrPrios_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.attrPrios_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.attrPrios_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 3)) {
      return paramWebLogicSSLSettingsJdo.attrPrios_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 3, paramWebLogicSSLSettingsJdo.attrPrios_);
  }

  public static final void jdoSetattrPrios_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.attrPrios_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.attrPrios_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 3, paramWebLogicSSLSettingsJdo.attrPrios_, paramString);
  }

  /**
   * certAuthenticator_ is field 7, with the usual flag, manager and loaded checks.
   */
  public static final String jdoGetcertAuthenticator_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.certAuthenticator_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.certAuthenticator_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 7)) {
      return paramWebLogicSSLSettingsJdo.certAuthenticator_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 7, paramWebLogicSSLSettingsJdo.certAuthenticator_);
  }

  public static final void jdoSetcertAuthenticator_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.certAuthenticator_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.certAuthenticator_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 7, paramWebLogicSSLSettingsJdo.certAuthenticator_, paramString);
  }

  /**
   * Reference and collection accessors skip the jdoFlags check: with a StateManager attached they
   * always ask whether field 6 is loaded before reading directly.
   */
  public static final CertificateFileJdo jdoGetcaCertificateFile_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.caCertificateFile_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 6)) {
      return paramWebLogicSSLSettingsJdo.caCertificateFile_;
    }
    return (CertificateFileJdo)localStateManager.getObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 6, paramWebLogicSSLSettingsJdo.caCertificateFile_);
  }

  /**
   * Always routed through an attached StateManager, whatever jdoFlags holds.
   */
  public static final void jdoSetcaCertificateFile_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, CertificateFileJdo paramCertificateFileJdo)
  {
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.caCertificateFile_ = paramCertificateFileJdo;
      return;
    }
    localStateManager.setObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 6, paramWebLogicSSLSettingsJdo.caCertificateFile_, paramCertificateFileJdo);
  }

  /**
   * cipherSuite_ is field 9, with the usual three-step read path.
   */
  public static final String jdoGetcipherSuite_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.cipherSuite_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.cipherSuite_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 9)) {
      return paramWebLogicSSLSettingsJdo.cipherSuite_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 9, paramWebLogicSSLSettingsJdo.cipherSuite_);
  }

  public static final void jdoSetcipherSuite_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.cipherSuite_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.cipherSuite_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 9, paramWebLogicSSLSettingsJdo.cipherSuite_, paramString);
  }

  /**
   * certificateFile_ is field 8. Like the other references, there is no jdoFlags shortcut.
   */
  public static final CertificateFileJdo jdoGetcertificateFile_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.certificateFile_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 8)) {
      return paramWebLogicSSLSettingsJdo.certificateFile_;
    }
    return (CertificateFileJdo)localStateManager.getObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 8, paramWebLogicSSLSettingsJdo.certificateFile_);
  }

  public static final void jdoSetcertificateFile_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, CertificateFileJdo paramCertificateFileJdo)
  {
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.certificateFile_ = paramCertificateFileJdo;
      return;
    }
    localStateManager.setObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 8, paramWebLogicSSLSettingsJdo.certificateFile_, paramCertificateFileJdo);
  }

  /**
   * The accept list is field 1. Both model-facing list methods and compareJdo read it through
   * here.
   */
  public static final List jdoGetacceptCaCertificateFiles_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.acceptCaCertificateFiles_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 1)) {
      return paramWebLogicSSLSettingsJdo.acceptCaCertificateFiles_;
    }
    return (List)localStateManager.getObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 1, paramWebLogicSSLSettingsJdo.acceptCaCertificateFiles_);
  }

  /**
   * Replacing the list on a managed instance goes through setObjectField, so the StateManager sees
   * the new list object.
   */
  public static final void jdoSetacceptCaCertificateFiles_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, List paramList)
  {
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.acceptCaCertificateFiles_ = paramList;
      return;
    }
    localStateManager.setObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 1, paramWebLogicSSLSettingsJdo.acceptCaCertificateFiles_, paramList);
  }

  /**
   * bidiFlag_ is field 4, read as a boxed Integer.
   */
  public static final Integer jdoGetbidiFlag_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.bidiFlag_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.bidiFlag_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 4)) {
      return paramWebLogicSSLSettingsJdo.bidiFlag_;
    }
    return (Integer)localStateManager.getObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 4, paramWebLogicSSLSettingsJdo.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, Integer paramInteger)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.bidiFlag_ = paramInteger;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.bidiFlag_ = paramInteger;
      return;
    }
    localStateManager.setObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 4, paramWebLogicSSLSettingsJdo.bidiFlag_, paramInteger);
  }

  /**
   * description_ is field 15, with the usual three-step read path.
   */
  public static final String jdoGetdescription_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.description_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.description_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 15)) {
      return paramWebLogicSSLSettingsJdo.description_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 15, paramWebLogicSSLSettingsJdo.description_);
  }

  /**
   * clientCeritificateEnforced_ is field 10, read as a boxed Boolean.
   */
  public static final Boolean jdoGetclientCeritificateEnforced_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 10)) {
      return paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_;
    }
    return (Boolean)localStateManager.getObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 10, paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_);
  }

  public static final void jdoSetclientCeritificateEnforced_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, Boolean paramBoolean)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_ = paramBoolean;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_ = paramBoolean;
      return;
    }
    localStateManager.setObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 10, paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_, paramBoolean);
  }

  /**
   * adminState_ is field 2.
   */
  public static final Integer jdoGetadminState_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.adminState_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.adminState_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 2)) {
      return paramWebLogicSSLSettingsJdo.adminState_;
    }
    return (Integer)localStateManager.getObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 2, paramWebLogicSSLSettingsJdo.adminState_);
  }

  public static final void jdoSetadminState_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, Integer paramInteger)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.adminState_ = paramInteger;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.adminState_ = paramInteger;
      return;
    }
    localStateManager.setObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 2, paramWebLogicSSLSettingsJdo.adminState_, paramInteger);
  }

  /**
   * cmdbSource_ is field 11, kept as a string until getCmdbSource parses it.
   */
  public static final String jdoGetcmdbSource_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.cmdbSource_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.cmdbSource_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 11)) {
      return paramWebLogicSSLSettingsJdo.cmdbSource_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 11, paramWebLogicSSLSettingsJdo.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.cmdbSource_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.cmdbSource_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 11, paramWebLogicSSLSettingsJdo.cmdbSource_, paramString);
  }

  /**
   * CDMSource_ is field 0, the first name in jdoFieldNames.
   */
  public static final String jdoGetCDMSource_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.CDMSource_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.CDMSource_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 0)) {
      return paramWebLogicSSLSettingsJdo.CDMSource_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 0, paramWebLogicSSLSettingsJdo.CDMSource_);
  }

  public static final void jdoSetCDMSource_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.CDMSource_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.CDMSource_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 0, paramWebLogicSSLSettingsJdo.CDMSource_, paramString);
  }

  /**
   * contextIp_ is field 12.
   */
  public static final String jdoGetcontextIp_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.contextIp_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.contextIp_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 12)) {
      return paramWebLogicSSLSettingsJdo.contextIp_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 12, paramWebLogicSSLSettingsJdo.contextIp_);
  }

  public static final void jdoSetcontextIp_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.contextIp_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.contextIp_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 12, paramWebLogicSSLSettingsJdo.contextIp_, paramString);
  }

  /**
   * bidiFormat_ is field 5. updateJdoByObj reads it first when it settles the format.
   */
  public static final String jdoGetbidiFormat_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.bidiFormat_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.bidiFormat_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 5)) {
      return paramWebLogicSSLSettingsJdo.bidiFormat_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 5, paramWebLogicSSLSettingsJdo.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.bidiFormat_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.bidiFormat_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 5, paramWebLogicSSLSettingsJdo.bidiFormat_, paramString);
  }

        /**
         * Writes description_ as field 15, with the same direct-write conditions as the other
         * setters.
         */
        public static final void jdoSetdescription_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.description_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.description_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 15, pc.description_, val);
        }

        /**
         * displayName_ is field 16. getDisplayName calls this accessor twice: once for the null
         * check and once for the return value.
         */
        public static final String jdoGetdisplayName_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.displayName_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.displayName_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 16;
          if (sm.isLoaded(pc, field))
            return pc.displayName_;
          return (String) sm.getStringField(pc, field, pc.displayName_);
        }
        public static final void jdoSetdisplayName_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.displayName_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.displayName_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 16, pc.displayName_, val);
        }

        /**
         * exportKeyLifespan_ is field 17.
         */
        public static final Integer jdoGetexportKeyLifespan_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.exportKeyLifespan_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.exportKeyLifespan_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 17;
          if (sm.isLoaded(pc, field))
            return pc.exportKeyLifespan_;
          return (Integer) sm.getObjectField(pc, field, pc.exportKeyLifespan_);
        }
        public static final void jdoSetexportKeyLifespan_(WebLogicSSLSettingsJdo pc, Integer val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.exportKeyLifespan_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.exportKeyLifespan_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 17, pc.exportKeyLifespan_, val);
        }

        /**
         * The byte array is field 18 and, like the references, has no jdoFlags shortcut.
         */
        public static final byte[] jdoGetextendedAttributes_(WebLogicSSLSettingsJdo pc)
        {
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.extendedAttributes_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 18;
          if (sm.isLoaded(pc, field))
            return pc.extendedAttributes_;
          return (byte[]) sm.getObjectField(pc, field, pc.extendedAttributes_);
        }
        public static final void jdoSetextendedAttributes_(WebLogicSSLSettingsJdo pc, byte[] val)
        {
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.extendedAttributes_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 18, pc.extendedAttributes_, val);
        }

        /**
         * guid_ is field 19. The query filters use the same name guid_.
         */
        public static final String jdoGetguid_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.guid_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.guid_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 19;
          if (sm.isLoaded(pc, field))
            return pc.guid_;
          return (String) sm.getStringField(pc, field, pc.guid_);
        }
        public static final void jdoSetguid_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.guid_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.guid_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 19, pc.guid_, val);
        }

        /**
         * handlerEnabled_ is field 20.
         */
        public static final Boolean jdoGethandlerEnabled_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.handlerEnabled_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.handlerEnabled_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 20;
          if (sm.isLoaded(pc, field))
            return pc.handlerEnabled_;
          return (Boolean) sm.getObjectField(pc, field, pc.handlerEnabled_);
        }
        public static final void jdoSethandlerEnabled_(WebLogicSSLSettingsJdo pc, Boolean val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.handlerEnabled_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.handlerEnabled_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 20, pc.handlerEnabled_, val);
        }

        /**
         * hostnameVerificationIgnored_ is field 21.
         */
        public static final Boolean jdoGethostnameVerificationIgnored_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.hostnameVerificationIgnored_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.hostnameVerificationIgnored_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 21;
          if (sm.isLoaded(pc, field))
            return pc.hostnameVerificationIgnored_;
          return (Boolean) sm.getObjectField(pc, field, pc.hostnameVerificationIgnored_);
        }
        public static final void jdoSethostnameVerificationIgnored_(WebLogicSSLSettingsJdo pc, Boolean val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.hostnameVerificationIgnored_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.hostnameVerificationIgnored_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 21, pc.hostnameVerificationIgnored_, val);
        }

        /**
         * hostnameVerifier_ is field 22.
         */
        public static final String jdoGethostnameVerifier_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.hostnameVerifier_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.hostnameVerifier_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 22;
          if (sm.isLoaded(pc, field))
            return pc.hostnameVerifier_;
          return (String) sm.getStringField(pc, field, pc.hostnameVerifier_);
        }
        public static final void jdoSethostnameVerifier_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.hostnameVerifier_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.hostnameVerifier_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 22, pc.hostnameVerifier_, val);
        }

        /**
         * keyEncrypted_ is field 23.
         */
        public static final Boolean jdoGetkeyEncrypted_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.keyEncrypted_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.keyEncrypted_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 23;
          if (sm.isLoaded(pc, field))
            return pc.keyEncrypted_;
          return (Boolean) sm.getObjectField(pc, field, pc.keyEncrypted_);
        }
        public static final void jdoSetkeyEncrypted_(WebLogicSSLSettingsJdo pc, Boolean val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.keyEncrypted_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.keyEncrypted_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 23, pc.keyEncrypted_, val);
        }

        /**
         * label_ is field 24.
         */
        public static final String jdoGetlabel_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.label_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.label_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 24;
          if (sm.isLoaded(pc, field))
            return pc.label_;
          return (String) sm.getStringField(pc, field, pc.label_);
        }
        public static final void jdoSetlabel_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.label_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.label_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 24, pc.label_, val);
        }

        /**
         * lastModifiedBy_ is field 25.
         */
        public static final String jdoGetlastModifiedBy_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.lastModifiedBy_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.lastModifiedBy_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 25;
          if (sm.isLoaded(pc, field))
            return pc.lastModifiedBy_;
          return (String) sm.getStringField(pc, field, pc.lastModifiedBy_);
        }
        public static final void jdoSetlastModifiedBy_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.lastModifiedBy_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.lastModifiedBy_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 25, pc.lastModifiedBy_, val);
        }

        /**
         * lastModifiedTime_ is field 26, read as a nullable Long.
         */
        public static final Long jdoGetlastModifiedTime_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.lastModifiedTime_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.lastModifiedTime_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 26;
          if (sm.isLoaded(pc, field))
            return pc.lastModifiedTime_;
          return (Long) sm.getObjectField(pc, field, pc.lastModifiedTime_);
        }
        public static final void jdoSetlastModifiedTime_(WebLogicSSLSettingsJdo pc, Long val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.lastModifiedTime_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.lastModifiedTime_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 26, pc.lastModifiedTime_, val);
        }

        /**
         * loginTimeoutMillis_ is field 27.
         */
        public static final Integer jdoGetloginTimeoutMillis_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.loginTimeoutMillis_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.loginTimeoutMillis_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 27;
          if (sm.isLoaded(pc, field))
            return pc.loginTimeoutMillis_;
          return (Integer) sm.getObjectField(pc, field, pc.loginTimeoutMillis_);
        }
        public static final void jdoSetloginTimeoutMillis_(WebLogicSSLSettingsJdo pc, Integer val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.loginTimeoutMillis_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.loginTimeoutMillis_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 27, pc.loginTimeoutMillis_, val);
        }

        /**
         * managedSystemName_ is field 28.
         */
        public static final String jdoGetmanagedSystemName_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.managedSystemName_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.managedSystemName_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 28;
          if (sm.isLoaded(pc, field))
            return pc.managedSystemName_;
          return (String) sm.getStringField(pc, field, pc.managedSystemName_);
        }
        public static final void jdoSetmanagedSystemName_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.managedSystemName_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.managedSystemName_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 28, pc.managedSystemName_, val);
        }

        /**
         * objectType_ is field 29.
         */
        public static final String jdoGetobjectType_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.objectType_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.objectType_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 29;
          if (sm.isLoaded(pc, field))
            return pc.objectType_;
          return (String) sm.getStringField(pc, field, pc.objectType_);
        }
        public static final void jdoSetobjectType_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.objectType_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.objectType_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 29, pc.objectType_, val);
        }

        /**
         * The parent is field 30 and has no jdoFlags shortcut. sameJdo and copyJdo both read it
         * through here.
         */
        public static final WebLogicServerJdo jdoGetparentWebLogicSSLSettings_(WebLogicSSLSettingsJdo pc)
        {
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.parentWebLogicSSLSettings_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 30;
          if (sm.isLoaded(pc, field))
            return pc.parentWebLogicSSLSettings_;
          return (WebLogicServerJdo) sm.getObjectField(pc, field, pc.parentWebLogicSSLSettings_);
        }
        public static final void jdoSetparentWebLogicSSLSettings_(WebLogicSSLSettingsJdo pc, WebLogicServerJdo val)
        {
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.parentWebLogicSSLSettings_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 30, pc.parentWebLogicSSLSettings_, val);
        }

        public static final String jdoGetpk_(WebLogicSSLSettingsJdo pc)
        {
          // The key field is read directly, with no StateManager or flag check, while its setter
          // still goes through an attached StateManager.
          return pc.pk_;
        }
        public static final void jdoSetpk_(WebLogicSSLSettingsJdo pc, String val)
        {
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.pk_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 31, pc.pk_, val);
        }

        /**
         * priority_ is field 32, read as an int.
         */
        public static final int jdoGetpriority_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.priority_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.priority_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 32;
          if (sm.isLoaded(pc, field))
            return pc.priority_;
          return sm.getIntField(pc, field, pc.priority_);
        }
        public static final void jdoSetpriority_(WebLogicSSLSettingsJdo pc, int val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.priority_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.priority_ = val;
            return;
          }
          sm.setIntField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 32, pc.priority_, val);
        }

    /**
     * privateKeyFile_ is field 33, with no jdoFlags shortcut.
     */
    public static final PrivateKeyFileJdo jdoGetprivateKeyFile_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoStateManager == null) {
            return o.privateKeyFile_;
        }

        final int field = jdoInheritedFieldCount + 33;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.privateKeyFile_;
        }

        return (PrivateKeyFileJdo) o.jdoStateManager.getObjectField(o, field, o.privateKeyFile_);
    }

    public static final void jdoSetprivateKeyFile_(final WebLogicSSLSettingsJdo o, final PrivateKeyFileJdo v) {
        if (o.jdoStateManager == null) {
            o.privateKeyFile_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 33, o.privateKeyFile_, v);
        }
    }

    /**
     * The revoke list is field 34. The add and remove methods mutate the list this returns.
     */
    public static final List jdoGetrevokeCaCertificateFiles_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoStateManager == null) {
            return o.revokeCaCertificateFiles_;
        }

        final int field = jdoInheritedFieldCount + 34;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.revokeCaCertificateFiles_;
        }

        return (List) o.jdoStateManager.getObjectField(o, field, o.revokeCaCertificateFiles_);
    }

    public static final void jdoSetrevokeCaCertificateFiles_(final WebLogicSSLSettingsJdo o, final List v) {
        if (o.jdoStateManager == null) {
            o.revokeCaCertificateFiles_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 34, o.revokeCaCertificateFiles_, v);
        }
    }

    /**
     * The roles list is field 35.
     */
    public static final List jdoGetroles_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoStateManager == null) {
            return o.roles_;
        }

        final int field = jdoInheritedFieldCount + 35;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.roles_;
        }

        return (List) o.jdoStateManager.getObjectField(o, field, o.roles_);
    }

    public static final void jdoSetroles_(final WebLogicSSLSettingsJdo o, final List v) {
        if (o.jdoStateManager == null) {
            o.roles_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 35, o.roles_, v);
        }
    }

    /**
     * runId_ is field 36, read as a long.
     */
    public static final long jdoGetrunId_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.runId_;
        }

        if (o.jdoStateManager == null) {
            return o.runId_;
        }

        final int field = jdoInheritedFieldCount + 36;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.runId_;
        }

        return o.jdoStateManager.getLongField(o, field, o.runId_);
    }

    public static final void jdoSetrunId_(final WebLogicSSLSettingsJdo o, final long v) {
        if (o.jdoFlags == 0) {
            o.runId_ = v;
        } else if (o.jdoStateManager == null) {
            o.runId_ = v;
        } else {
            o.jdoStateManager.setLongField(o, jdoInheritedFieldCount + 36, o.runId_, v);
        }
    }

    /**
     * serverCertificateChainFileName_ is field 37.
     */
    public static final String jdoGetserverCertificateChainFileName_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.serverCertificateChainFileName_;
        }

        if (o.jdoStateManager == null) {
            return o.serverCertificateChainFileName_;
        }

        final int field = jdoInheritedFieldCount + 37;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.serverCertificateChainFileName_;
        }

        return o.jdoStateManager.getStringField(o, field, o.serverCertificateChainFileName_);
    }

    public static final void jdoSetserverCertificateChainFileName_(final WebLogicSSLSettingsJdo o, final String v) {
        if (o.jdoFlags == 0) {
            o.serverCertificateChainFileName_ = v;
        } else if (o.jdoStateManager == null) {
            o.serverCertificateChainFileName_ = v;
        } else {
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 37, o.serverCertificateChainFileName_, v);
        }
    }

    /**
     * sessionCacheTimeout_ is field 38.
     */
    public static final Integer jdoGetsessionCacheTimeout_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.sessionCacheTimeout_;
        }

        if (o.jdoStateManager == null) {
            return o.sessionCacheTimeout_;
        }

        final int field = jdoInheritedFieldCount + 38;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.sessionCacheTimeout_;
        }

        return (Integer) o.jdoStateManager.getObjectField(o, field, o.sessionCacheTimeout_);
    }

    public static final void jdoSetsessionCacheTimeout_(final WebLogicSSLSettingsJdo o, final Integer v) {
        if (o.jdoFlags == 0) {
            o.sessionCacheTimeout_ = v;
        } else if (o.jdoStateManager == null) {
            o.sessionCacheTimeout_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 38, o.sessionCacheTimeout_, v);
        }
    }

    /**
     * sourceToken_ is field 39.
     */
    public static final String jdoGetsourceToken_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.sourceToken_;
        }

        if (o.jdoStateManager == null) {
            return o.sourceToken_;
        }

        final int field = jdoInheritedFieldCount + 39;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.sourceToken_;
        }

        return o.jdoStateManager.getStringField(o, field, o.sourceToken_);
    }

    public static final void jdoSetsourceToken_(final WebLogicSSLSettingsJdo o, final String v) {
        if (o.jdoFlags == 0) {
            o.sourceToken_ = v;
        } else if (o.jdoStateManager == null) {
            o.sourceToken_ = v;
        } else {
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 39, o.sourceToken_, v);
        }
    }

    /**
     * sslEnabled_ is field 40.
     */
    public static final Boolean jdoGetsslEnabled_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.sslEnabled_;
        }

        if (o.jdoStateManager == null) {
            return o.sslEnabled_;
        }

        final int field = jdoInheritedFieldCount + 40;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.sslEnabled_;
        }

        return (Boolean) o.jdoStateManager.getObjectField(o, field, o.sslEnabled_);
    }

    public static final void jdoSetsslEnabled_(final WebLogicSSLSettingsJdo o, final Boolean v) {
        if (o.jdoFlags == 0) {
            o.sslEnabled_ = v;
        } else if (o.jdoStateManager == null) {
            o.sslEnabled_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 40, o.sslEnabled_, v);
        }
    }

    /**
     * sslPort_ is field 41.
     */
    public static final Integer jdoGetsslPort_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.sslPort_;
        }

        if (o.jdoStateManager == null) {
            return o.sslPort_;
        }

        final int field = jdoInheritedFieldCount + 41;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.sslPort_;
        }

        return (Integer) o.jdoStateManager.getObjectField(o, field, o.sslPort_);
    }

    public static final void jdoSetsslPort_(final WebLogicSSLSettingsJdo o, final Integer v) {
        if (o.jdoFlags == 0) {
            o.sslPort_ = v;
        } else if (o.jdoStateManager == null) {
            o.sslPort_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 41, o.sslPort_, v);
        }
    }

    /**
     * twoWaySslEnabled_ is field 42.
     */
    public static final Boolean jdoGettwoWaySslEnabled_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.twoWaySslEnabled_;
        }

        if (o.jdoStateManager == null) {
            return o.twoWaySslEnabled_;
        }

        final int field = jdoInheritedFieldCount + 42;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.twoWaySslEnabled_;
        }

        return (Boolean) o.jdoStateManager.getObjectField(o, field, o.twoWaySslEnabled_);
    }

    public static final void jdoSettwoWaySslEnabled_(final WebLogicSSLSettingsJdo o, final Boolean v) {
        if (o.jdoFlags == 0) {
            o.twoWaySslEnabled_ = v;
        } else if (o.jdoStateManager == null) {
            o.twoWaySslEnabled_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 42, o.twoWaySslEnabled_, v);
        }
    }

    /**
     * useJava_ is field 43.
     */
    public static final Boolean jdoGetuseJava_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.useJava_;
        }

        if (o.jdoStateManager == null) {
            return o.useJava_;
        }

        final int field = jdoInheritedFieldCount + 43;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.useJava_;
        }

        return (Boolean) o.jdoStateManager.getObjectField(o, field, o.useJava_);
    }

    public static final void jdoSetuseJava_(final WebLogicSSLSettingsJdo o, final Boolean v) {
        if (o.jdoFlags == 0) {
            o.useJava_ = v;
        } else if (o.jdoStateManager == null) {
            o.useJava_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 43, o.useJava_, v);
        }
    }

    /**
     * version_ is field 44, the last relative number.
     */
    public static final long jdoGetversion_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.version_;
        }

        if (o.jdoStateManager == null) {
            return o.version_;
        }

        final int field = jdoInheritedFieldCount + 44;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.version_;
        }

        return o.jdoStateManager.getLongField(o, field, o.version_);
    }

    public static final void jdoSetversion_(final WebLogicSSLSettingsJdo o, final long v) {
        if (o.jdoFlags == 0) {
            o.version_ = v;
        } else if (o.jdoStateManager == null) {
            o.version_ = v;
        } else {
            o.jdoStateManager.setLongField(o, jdoInheritedFieldCount + 44, o.version_, v);
        }
    }

    /**
     * Prepares the persistent state via jdoPreSerialize() and then writes
     * the fields with default serialization.
     */
    private void writeObject(final ObjectOutputStream stream) throws IOException {

       // Runs before default serialization, so a managed instance's fields are loaded before they
       // are written.
       jdoPreSerialize();
       stream.defaultWriteObject();
    }

    /**
     * Reads the fields with default deserialization.
     */
    private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {

       // jdoStateManager and jdoFlags are transient, so the restored copy is unmanaged with flags
       // 0, and every accessor uses the plain fields.
       stream.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the instance as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-String ids are converted with String.valueOf before the key is built; a Long 42, for
	 * example, becomes the key string "42".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
