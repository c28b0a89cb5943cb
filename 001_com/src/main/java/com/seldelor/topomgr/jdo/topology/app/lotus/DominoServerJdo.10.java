package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;

/**
 * Holds the fields of the Domino server record and the static JDO accessor
 * methods that read and write those fields through the persistence state
 * manager.
 */
public class DominoServerJdo extends AppServerJdo implements DominoServer,
		PersistenceCapable {

	/**
	 * Declaration order does not set the field numbers. The offsets used below follow the names in
	 * character order, capitals first: IIOPConfig_ is 3, POP3ServerReturnsExactSizeOfMessage_ is 6
	 * (since '3' sorts before 'C'), POPConfig_ is 7 and dominoSecurity_ is 24. Adding or renaming
	 * a field shifts every later offset, and each getter and setter index must move with it.
	 */
	public String SOCKSProxy_;
	public SSLSettingsJdo SSLSettings_;
	public DominoClusterJdo cluster_;
	public IIOPConfigJdo IIOPConfig_;
	public List databases_;
	public List directoryAssistanceDirectories_;
	public LDAPConfigJdo directoryConfig_;
	public String dataPath_;
	public AdminProcessJdo adminProcess_;
	public DominoSecurityJdo dominoSecurity_;
	public AgentManagerJdo agentManager_;
	public SMTPConfigJdo SMTPConfig_;
	public String directoryAssistanceDatabaseName_;
	public String SSLSecurityProxy_;
	public Integer IMAPServerReturnsExactSizeOfMessage_;
	public DominoDomainJdo domain_;
	public POPConfigJdo POPConfig_;
	public String SMTPListenerTask_;
	public IMAPConfigJdo IMAPConfig_;
	public DirectoryCatalogerJdo directoryCataloger_;
	public Integer POP3ServerReturnsExactSizeOfMessage_;
	public DomainCatalogJdo domainCatalog_;
	/**
	 * Count of managed fields declared by the superclasses. Every index below adds it to an offset
	 * local to this class, so with 40 inherited fields IIOPConfig_ is absolute field 43. Left at
	 * zero, these indices would overlap the parent's own field numbers.
	 */
	private static int jdoInheritedFieldCount;

	// Field Getter
	public static final IIOPConfigJdo jdoGetIIOPConfig_(DominoServerJdo objPC) {
		// No state manager means the instance is not managed, so the field itself holds the value.
		if (objPC.jdoStateManager == null) {
			return objPC.IIOPConfig_;
		}
		// Offset 3 within this class. The state manager identifies fields only by absolute number,
		// hence the inherited count is added.
		int field = jdoInheritedFieldCount + 3;
		// A loaded field is returned directly. Otherwise the state manager supplies the value and
		// is passed the current one as well.
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.IIOPConfig_;
		}
		// getObjectField returns Object, so this cast throws ClassCastException if the state
		// manager hands back another type.
		return (IIOPConfigJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.IIOPConfig_);
	}

	// Field Setter
	public static final void jdoSetIIOPConfig_(DominoServerJdo objPC,
			IIOPConfigJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.IIOPConfig_ = val;
			return;
		}
		// When managed, the field is not assigned here. The state manager receives both the old
		// and the new value and handles storing and recording the change.
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 3, objPC.IIOPConfig_, val);
	}

	// Field Getter
	public static final IMAPConfigJdo jdoGetIMAPConfig_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.IMAPConfig_;
		}
		int field = jdoInheritedFieldCount + 4;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.IMAPConfig_;
		}
		return (IMAPConfigJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.IMAPConfig_);
	}

	// Field Setter
	public static final void jdoSetIMAPConfig_(DominoServerJdo objPC,
			IMAPConfigJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.IMAPConfig_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 4, objPC.IMAPConfig_, val);
	}

	// Field Getter
	public static final Integer jdoGetIMAPServerReturnsExactSizeOfMessage_(
			DominoServerJdo objPC) {
		// The flag check lets a read skip the state manager. READ_OK (-1) and READ_WRITE_OK (0)
		// both mean the field already holds a usable value, while LOAD_REQUIRED (1) falls through.
		// Only the String and Integer fields take this shortcut; object and list fields always
		// consult an attached state manager.
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.IMAPServerReturnsExactSizeOfMessage_;
		}
		// The state manager is read once into a local, so the null test and the later calls use
		// the same reference.
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.IMAPServerReturnsExactSizeOfMessage_;
		}
		// Offset 5, between IMAPConfig_ at 4 and POP3ServerReturnsExactSizeOfMessage_ at 6,
		// following the name order.
		int field = jdoInheritedFieldCount + 5;
		if (sm.isLoaded(objPC, field)) {
			return objPC.IMAPServerReturnsExactSizeOfMessage_;
		}
		// Integer fields go through the object accessors, and the value may be null, so callers
		// that unbox it need a null check.
		return (Integer) sm.getObjectField(objPC, field,
				objPC.IMAPServerReturnsExactSizeOfMessage_);
	}

	// Field Setter
	public static final void jdoSetIMAPServerReturnsExactSizeOfMessage_(
			DominoServerJdo objPC, Integer val) {
		// Writes test with == rather than <=, so READ_OK (-1) still goes through the state
		// manager. Only READ_WRITE_OK allows a direct assignment that the state manager is not
		// told about.
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.IMAPServerReturnsExactSizeOfMessage_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		// Reached when the flags are not READ_WRITE_OK and no state manager is attached. The plain
		// assignment then applies whatever the flags say.
		if (sm == null) {
			objPC.IMAPServerReturnsExactSizeOfMessage_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 5,
				objPC.IMAPServerReturnsExactSizeOfMessage_, val);
	}

	// Field Getter
	public static final Integer jdoGetPOP3ServerReturnsExactSizeOfMessage_(
			DominoServerJdo objPC) {
		// Same flag shortcut as the other Integer field: READ_OK or READ_WRITE_OK return the
		// stored value without asking the state manager.
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.POP3ServerReturnsExactSizeOfMessage_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.POP3ServerReturnsExactSizeOfMessage_;
		}
		int field = jdoInheritedFieldCount + 6;
		if (sm.isLoaded(objPC, field)) {
			return objPC.POP3ServerReturnsExactSizeOfMessage_;
		}
		return (Integer) sm.getObjectField(objPC, field,
				objPC.POP3ServerReturnsExactSizeOfMessage_);
	}

	// Field Setter
	public static final void jdoSetPOP3ServerReturnsExactSizeOfMessage_(
			DominoServerJdo objPC, Integer val) {
		// Direct assignment only when flags equal READ_WRITE_OK; any other flag value with a state
		// manager attached routes the write through it.
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.POP3ServerReturnsExactSizeOfMessage_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.POP3ServerReturnsExactSizeOfMessage_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 6,
				objPC.POP3ServerReturnsExactSizeOfMessage_, val);
	}

	// Field Getter
	public static final POPConfigJdo jdoGetPOPConfig_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.POPConfig_;
		}
		int field = jdoInheritedFieldCount + 7;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.POPConfig_;
		}
		return (POPConfigJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.POPConfig_);
	}

	// Field Setter
	public static final void jdoSetPOPConfig_(DominoServerJdo objPC,
			POPConfigJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.POPConfig_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 7, objPC.POPConfig_, val);
	}

	// Field Getter
	public static final SMTPConfigJdo jdoGetSMTPConfig_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.SMTPConfig_;
		}
		int field = jdoInheritedFieldCount + 8;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.SMTPConfig_;
		}
		return (SMTPConfigJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.SMTPConfig_);
	}

	// Field Setter
	public static final void jdoSetSMTPConfig_(DominoServerJdo objPC,
			SMTPConfigJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.SMTPConfig_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 8, objPC.SMTPConfig_, val);
	}

	// Field Getter
	public static final String jdoGetSMTPListenerTask_(DominoServerJdo objPC) {
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.SMTPListenerTask_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.SMTPListenerTask_;
		}
		int field = jdoInheritedFieldCount + 9;
		if (sm.isLoaded(objPC, field)) {
			return objPC.SMTPListenerTask_;
		}
		// String fields use getStringField and setStringField rather than the object variants.
		// Changing a field's type means switching that pair of calls too.
		return (String) sm.getStringField(objPC, field,
				objPC.SMTPListenerTask_);
	}

	// Field Setter
	public static final void jdoSetSMTPListenerTask_(DominoServerJdo objPC,
			String val) {
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.SMTPListenerTask_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.SMTPListenerTask_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 9,
				objPC.SMTPListenerTask_, val);
	}

	// Field Getter
	public static final String jdoGetSOCKSProxy_(DominoServerJdo objPC) {
		// Flags at or below READ_WRITE_OK make the stored proxy string current, so no state
		// manager call is made.
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.SOCKSProxy_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.SOCKSProxy_;
		}
		int field = jdoInheritedFieldCount + 10;
		if (sm.isLoaded(objPC, field)) {
			return objPC.SOCKSProxy_;
		}
		return (String) sm.getStringField(objPC, field, objPC.SOCKSProxy_);
	}

	// Field Setter
	public static final void jdoSetSOCKSProxy_(DominoServerJdo objPC, String val) {
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.SOCKSProxy_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.SOCKSProxy_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 10,
				objPC.SOCKSProxy_, val);
	}

	// Field Getter
	public static final String jdoGetSSLSecurityProxy_(DominoServerJdo objPC) {
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.SSLSecurityProxy_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.SSLSecurityProxy_;
		}
		int field = jdoInheritedFieldCount + 11;
		if (sm.isLoaded(objPC, field)) {
			return objPC.SSLSecurityProxy_;
		}
		return (String) sm.getStringField(objPC, field, objPC.SSLSecurityProxy_);
	}

	// Field Setter
	public static final void jdoSetSSLSecurityProxy_(DominoServerJdo objPC,
			String val) {
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.SSLSecurityProxy_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.SSLSecurityProxy_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 11,
				objPC.SSLSecurityProxy_, val);
	}

	// Field Getter
	public static final SSLSettingsJdo jdoGetSSLSettings_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.SSLSettings_;
		}
		int field = jdoInheritedFieldCount + 12;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.SSLSettings_;
		}
		return (SSLSettingsJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.SSLSettings_);
	}

	// Field Setter
	public static final void jdoSetSSLSettings_(DominoServerJdo objPC,
			SSLSettingsJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.SSLSettings_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 12, objPC.SSLSettings_, val);
	}

	// Field Getter
	public static final AdminProcessJdo jdoGetadminProcess_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.adminProcess_;
		}
		int field = jdoInheritedFieldCount + 13;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.adminProcess_;
		}
		return (AdminProcessJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.adminProcess_);
	}

	// Field Setter
	public static final void jdoSetadminProcess_(DominoServerJdo objPC,
			AdminProcessJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.adminProcess_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 13, objPC.adminProcess_, val);
	}

	// Field Getter
	public static final AgentManagerJdo jdoGetagentManager_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.agentManager_;
		}
		int field = jdoInheritedFieldCount + 14;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.agentManager_;
		}
		return (AgentManagerJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.agentManager_);
	}

	// Field Setter
	public static final void jdoSetagentManager_(DominoServerJdo objPC,
			AgentManagerJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.agentManager_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 14, objPC.agentManager_, val);
	}

	// Field Getter
	public static final DominoClusterJdo jdoGetcluster_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.cluster_;
		}
		int field = jdoInheritedFieldCount + 15;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.cluster_;
		}
		return (DominoClusterJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.cluster_);
	}

	// Field Setter
	public static final void jdoSetcluster_(DominoServerJdo objPC,
			DominoClusterJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.cluster_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 15, objPC.cluster_, val);
	}

	// Field Getter
	public static final String jdoGetdataPath_(DominoServerJdo objPC) {
		// The data path is read straight from the field when the flags allow it, even when a state
		// manager is attached.
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.dataPath_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.dataPath_;
		}
		int field = jdoInheritedFieldCount + 16;
		if (sm.isLoaded(objPC, field)) {
			return objPC.dataPath_;
		}
		return (String) sm.getStringField(objPC, field, objPC.dataPath_);
	}

	// Field Setter
	public static final void jdoSetdataPath_(DominoServerJdo objPC, String val) {
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.dataPath_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.dataPath_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.dataPath_,
				val);
	}

	// Field Getter
	public static final List jdoGetdatabases_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.databases_;
		}
		int field = jdoInheritedFieldCount + 17;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.databases_;
		}
		// Lists are reached through the object accessors like any other reference field, under
		// offset 17 here and 19 for directoryAssistanceDirectories_.
		return (List) objPC.jdoStateManager.getObjectField(objPC, field,
				objPC.databases_);
	}

	// Field Setter
	public static final void jdoSetdatabases_(DominoServerJdo objPC, List val) {
		if (objPC.jdoStateManager == null) {
			objPC.databases_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 17, objPC.databases_, val);
	}

	// Field Getter
	public static final String jdoGetdirectoryAssistanceDatabaseName_(
			DominoServerJdo objPC) {
		// Uses the same flag shortcut as the other String fields; offset 18 applies only when the
		// state manager must be asked.
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.directoryAssistanceDatabaseName_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.directoryAssistanceDatabaseName_;
		}
		int field = jdoInheritedFieldCount + 18;
		if (sm.isLoaded(objPC, field)) {
			return objPC.directoryAssistanceDatabaseName_;
		}
		return (String) sm.getStringField(objPC, field,
				objPC.directoryAssistanceDatabaseName_);
	}

	// Field Setter
	public static final void jdoSetdirectoryAssistanceDatabaseName_(
			DominoServerJdo objPC, String val) {
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.directoryAssistanceDatabaseName_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.directoryAssistanceDatabaseName_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 18,
				objPC.directoryAssistanceDatabaseName_, val);
	}

	// Field Getter
	public static final List jdoGetdirectoryAssistanceDirectories_(
			DominoServerJdo objPC) {
		// Unlike the String fields, this list ignores the flags and checks only for a state
		// manager.
		if (objPC.jdoStateManager == null) {
			return objPC.directoryAssistanceDirectories_;
		}
		int field = jdoInheritedFieldCount + 19;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.directoryAssistanceDirectories_;
		}
		return (List) objPC.jdoStateManager.getObjectField(objPC, field,
				objPC.directoryAssistanceDirectories_);
	}

	// Field Setter
	public static final void jdoSetdirectoryAssistanceDirectories_(
			DominoServerJdo objPC, List val) {
		if (objPC.jdoStateManager == null) {
			objPC.directoryAssistanceDirectories_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 19, objPC.directoryAssistanceDirectories_, val);
	}

	// Field Getter
	public static final DirectoryCatalogerJdo jdoGetdirectoryCataloger_(
			DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.directoryCataloger_;
		}
		int field = jdoInheritedFieldCount + 20;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.directoryCataloger_;
		}
		return (DirectoryCatalogerJdo) objPC.jdoStateManager.getObjectField(
				objPC, field, objPC.directoryCataloger_);
	}

	// Field Setter
	public static final void jdoSetdirectoryCataloger_(DominoServerJdo objPC,
			DirectoryCatalogerJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.directoryCataloger_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 20, objPC.directoryCataloger_, val);
	}

	// Field Getter
	public static final LDAPConfigJdo jdoGetdirectoryConfig_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.directoryConfig_;
		}
		int field = jdoInheritedFieldCount + 21;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.directoryConfig_;
		}
		return (LDAPConfigJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.directoryConfig_);
	}

	// Field Setter
	public static final void jdoSetdirectoryConfig_(DominoServerJdo objPC,
			LDAPConfigJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.directoryConfig_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 21, objPC.directoryConfig_, val);
	}

	// Field Getter
	public static final DomainCatalogJdo jdoGetdomainCatalog_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.domainCatalog_;
		}
		int field = jdoInheritedFieldCount + 22;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.domainCatalog_;
		}
		return (DomainCatalogJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.domainCatalog_);
	}

	// Field Setter
	public static final void jdoSetdomainCatalog_(DominoServerJdo objPC,
			DomainCatalogJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.domainCatalog_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 22, objPC.domainCatalog_, val);
	}

	// Field Getter
	public static final DominoDomainJdo jdoGetdomain_(DominoServerJdo objPC) {
		// The domain reference follows the object-field pattern: no flag shortcut, and the state
		// manager resolves it when it is not loaded.
		if (objPC.jdoStateManager == null) {
			return objPC.domain_;
		}
		int field = jdoInheritedFieldCount + 23;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.domain_;
		}
		return (DominoDomainJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.domain_);
	}

	// Field Setter
	public static final void jdoSetdomain_(DominoServerJdo objPC, DominoDomainJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.domain_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 23, objPC.domain_, val);
	}

	// Field Getter
	public static final DominoSecurityJdo jdoGetdominoSecurity_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.dominoSecurity_;
		}
		// Offset 24 is the highest used by this class, so the class manages at least 25 fields
		// beyond the inherited count.
		int field = jdoInheritedFieldCount + 24;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.dominoSecurity_;
		}
		return (DominoSecurityJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.dominoSecurity_);
	}
}
