package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent record of a Domino server. Code running under a persistence manager should read and
 * write these public fields through the static jdoGet/jdoSet pairs below, so the state manager
 * sees every access; assigning a field directly skips loading and change tracking.
 */
public class DominoServerJdo extends AppServerJdo implements DominoServer, PersistenceCapable {
    /**
     * The field numbers used below follow the names alphabetically, from dominoSecurity_ at 24 to
     * webRetriever_ at 44. Every literal offset must stay in step with the numbering the state
     * manager uses, or reads and writes will land on the wrong field.
     */
    public OtherConfigJdo otherConfig_;

    public Integer typeAhead_;

    public DominoTransactionLoggingJdo transactionLogging_;

    public DominoSecurityJdo dominoSecurity_;

    public Integer sametimeServer_;

    public String serverName_;

    public List specialityServers_;

    public String serverTitle_;

    public String serverBuildNumber_;

    public String loadInternetConfigurationFromServer_;

    public WebConfigJdo webConfig_;

    public String noProxyForTheseDomains_;

    public SametimeServerJdo sametimeServerObject_;

    public String path_;

    public WebRetrieverJdo webRetriever_;

    public String gopherProxy_;

    public String maximumFormulaExecutionTime_;

    public InternetClusterManagerJdo internetClusterManager_;

    public List httpFilters_;

    public String routingTasks_;

    public RemoteDebugManagerJdo remoteDebugManager_;

    /**
     * Serialization hook; it runs whether or not the instance is managed.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // This must come before defaultWriteObject so that fields not yet fetched from the store
        // are loaded first; otherwise the stream would carry whatever the unloaded fields happen
        // to hold.
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Restores the field values only; nothing here attaches a state manager to the copy that is
     * read back.
     */
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        in.defaultReadObject();
    }

    /**
     * Number of persistent fields declared in superclasses. Adding it to each local index gives
     * the absolute field number, so this class's numbering continues after AppServerJdo's.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Like the other reference-typed setters, this checks only for a state manager and ignores
     * jdoFlags, so every write to a managed instance is reported.
     */
    public static final void jdoSetdominoSecurity_(DominoServerJdo objPC, DominoSecurityJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.dominoSecurity_ = val;
        }
        else {
            // Passing the old value along with the new one lets the state manager record the
            // change. This branch does not assign the field itself.
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.dominoSecurity_, val);
        }
    }

    /**
     * String and Integer getters share this shape: a flags fast path, then the state manager. A
     * null objPC throws NullPointerException in this and every other accessor.
     */
    public static final String jdoGetgopherProxy_(DominoServerJdo objPC) {
        // A flag value of zero or below lets the field be read straight from the instance with no
        // call into the state manager.
        if (objPC.jdoFlags <= 0) {
            return objPC.gopherProxy_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.gopherProxy_;
        }
        // If the field is already loaded, the in-memory value is returned without asking the state
        // manager to fetch it.
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 25))
            return objPC.gopherProxy_;
        // The state manager's result is returned, with the current field value passed in. This
        // getter does not copy the result back into gopherProxy_.
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.gopherProxy_);
    }

    /**
     * String and Integer setters share this shape. Only a flag value of exactly zero permits a
     * direct write. Any other value goes to the state manager when one is present, even values
     * that allowed a direct read in the getter.
     */
    public static final void jdoSetgopherProxy_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.gopherProxy_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.gopherProxy_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.gopherProxy_, val);
        }
    }

    /**
     * Reference and List getters have no jdoFlags fast path. A managed instance always goes
     * through isLoaded, and may go through getObjectField, before the field is returned.
     */
    public static final List jdoGethttpFilters_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.httpFilters_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 26))
                return objPC.httpFilters_;
            // getObjectField returns Object. The cast fails with ClassCastException if the state
            // manager supplies something other than a List.
            return (List) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.httpFilters_);
        }
    }

    public static final void jdoSethttpFilters_(DominoServerJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.httpFilters_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.httpFilters_, val);
        }
    }

    public static final InternetClusterManagerJdo jdoGetinternetClusterManager_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.internetClusterManager_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 27))
                return objPC.internetClusterManager_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.internetClusterManager_);
        }
    }

    public static final void jdoSetinternetClusterManager_(DominoServerJdo objPC, InternetClusterManagerJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.internetClusterManager_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.internetClusterManager_, val);
        }
    }

    public static final String jdoGetloadInternetConfigurationFromServer_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.loadInternetConfigurationFromServer_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.loadInternetConfigurationFromServer_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 28))
            return objPC.loadInternetConfigurationFromServer_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.loadInternetConfigurationFromServer_);
    }

    public static final void jdoSetloadInternetConfigurationFromServer_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.loadInternetConfigurationFromServer_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.loadInternetConfigurationFromServer_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.loadInternetConfigurationFromServer_, val);
        }
    }

    public static final String jdoGetmaximumFormulaExecutionTime_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.maximumFormulaExecutionTime_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.maximumFormulaExecutionTime_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 29))
            return objPC.maximumFormulaExecutionTime_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.maximumFormulaExecutionTime_);
    }

    public static final void jdoSetmaximumFormulaExecutionTime_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maximumFormulaExecutionTime_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.maximumFormulaExecutionTime_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.maximumFormulaExecutionTime_, val);
        }
    }

    public static final String jdoGetnoProxyForTheseDomains_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.noProxyForTheseDomains_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.noProxyForTheseDomains_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 30))
            return objPC.noProxyForTheseDomains_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.noProxyForTheseDomains_);
    }

    public static final void jdoSetnoProxyForTheseDomains_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.noProxyForTheseDomains_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.noProxyForTheseDomains_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.noProxyForTheseDomains_, val);
        }
    }

    public static final OtherConfigJdo jdoGetotherConfig_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.otherConfig_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 31))
                return objPC.otherConfig_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.OtherConfigJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.otherConfig_);
        }
    }

    public static final void jdoSetotherConfig_(DominoServerJdo objPC, OtherConfigJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.otherConfig_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.otherConfig_, val);
        }
    }

    public static final String jdoGetpath_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.path_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.path_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 32))
            return objPC.path_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.path_);
    }

    public static final void jdoSetpath_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.path_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.path_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 32, objPC.path_, val);
        }
    }

    public static final RemoteDebugManagerJdo jdoGetremoteDebugManager_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.remoteDebugManager_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 33))
                return objPC.remoteDebugManager_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 33, objPC.remoteDebugManager_);
        }
    }

    public static final void jdoSetremoteDebugManager_(DominoServerJdo objPC, RemoteDebugManagerJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.remoteDebugManager_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 33, objPC.remoteDebugManager_, val);
        }
    }

    public static final String jdoGetroutingTasks_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.routingTasks_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.routingTasks_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 34))
            return objPC.routingTasks_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 34, objPC.routingTasks_);
    }

    public static final void jdoSetroutingTasks_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.routingTasks_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.routingTasks_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 34, objPC.routingTasks_, val);
        }
    }

    public static final SametimeServerJdo jdoGetsametimeServerObject_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.sametimeServerObject_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 35))
                return objPC.sametimeServerObject_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 35, objPC.sametimeServerObject_);
        }
    }

    public static final void jdoSetsametimeServerObject_(DominoServerJdo objPC, SametimeServerJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.sametimeServerObject_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 35, objPC.sametimeServerObject_, val);
        }
    }

    /**
     * This Integer field uses the jdoFlags fast path like the String fields. When managed, it goes
     * through the generic object calls because the state manager has no Integer-specific accessor.
     */
    public static final Integer jdoGetsametimeServer_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.sametimeServer_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.sametimeServer_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 36))
            return objPC.sametimeServer_;
        // The boxed value may be null; callers that unbox it must allow for that.
        return (Integer) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 36, objPC.sametimeServer_);
    }

    /**
     * The generic object call is used for the boxed Integer, and only jdoFlags == 0 permits a
     * direct write.
     */
    public static final void jdoSetsametimeServer_(DominoServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.sametimeServer_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.sametimeServer_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 36, objPC.sametimeServer_, val);
        }
    }

    public static final String jdoGetserverBuildNumber_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.serverBuildNumber_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.serverBuildNumber_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 37))
            return objPC.serverBuildNumber_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 37, objPC.serverBuildNumber_);
    }

    public static final void jdoSetserverBuildNumber_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverBuildNumber_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.serverBuildNumber_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 37, objPC.serverBuildNumber_, val);
        }
    }

    public static final String jdoGetserverName_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.serverName_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.serverName_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 38))
            return objPC.serverName_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 38, objPC.serverName_);
    }

    public static final void jdoSetserverName_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverName_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.serverName_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 38, objPC.serverName_, val);
        }
    }

    public static final String jdoGetserverTitle_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.serverTitle_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.serverTitle_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 39))
            return objPC.serverTitle_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 39, objPC.serverTitle_);
    }

    public static final void jdoSetserverTitle_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverTitle_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.serverTitle_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 39, objPC.serverTitle_, val);
        }
    }

    public static final List jdoGetspecialityServers_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.specialityServers_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 40))
                return objPC.specialityServers_;
            return (List) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 40, objPC.specialityServers_);
        }
    }

    /**
     * The List reference itself is tracked. Changes made inside the list after it is set are not
     * reported by this setter.
     */
    public static final void jdoSetspecialityServers_(DominoServerJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.specialityServers_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 40, objPC.specialityServers_, val);
        }
    }

    public static final DominoTransactionLoggingJdo jdoGettransactionLogging_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.transactionLogging_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 41))
                return objPC.transactionLogging_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 41, objPC.transactionLogging_);
        }
    }

    public static final void jdoSettransactionLogging_(DominoServerJdo objPC, DominoTransactionLoggingJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.transactionLogging_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 41, objPC.transactionLogging_, val);
        }
    }

    public static final Integer jdoGettypeAhead_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.typeAhead_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.typeAhead_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 42))
            return objPC.typeAhead_;
        return (Integer) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 42, objPC.typeAhead_);
    }

    public static final void jdoSettypeAhead_(DominoServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.typeAhead_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.typeAhead_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 42, objPC.typeAhead_, val);
        }
    }

    public static final WebConfigJdo jdoGetwebConfig_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.webConfig_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 43))
                return objPC.webConfig_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 43, objPC.webConfig_);
        }
    }

    public static final void jdoSetwebConfig_(DominoServerJdo objPC, WebConfigJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.webConfig_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 43, objPC.webConfig_, val);
        }
    }

    public static final WebRetrieverJdo jdoGetwebRetriever_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.webRetriever_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 44))
                return objPC.webRetriever_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 44, objPC.webRetriever_);
        }
    }

    public static final void jdoSetwebRetriever_(DominoServerJdo objPC, WebRetrieverJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.webRetriever_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 44, objPC.webRetriever_, val);
        }
    }
}
