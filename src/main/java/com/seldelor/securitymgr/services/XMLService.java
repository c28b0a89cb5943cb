package com.seldelor.securitymgr.services;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.auth.Session;
import com.seldelor.securitymgr.client.User;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;

/**
 * The security manager's access to its users and sessions: runs the named operations on the
 * user store (UserSecurityData, kept in userdata.xml) and on the sessions held in memory.
 * Each operation takes its values from the input record by name and answers a record:
 * <ul>
 * <li>getUsers: users (the Set of user names)</li>
 * <li>getUser(username): the User under its name</li>
 * <li>newUser(username, password, sessionTimeout, attributes), removeUser(username),
 * setPassword(username, password), setPwdExpiration(username, pwdExpiration),
 * setAttributes(username, attributes), setSessionTimeout(username, sessionTimeout),
 * setFailedLogins(username, reset)</li>
 * <li>newSession(user): sid (the new session's id); getSession(sid): session (null when
 * unknown); resetSession(sid); removeSession(sid)</li>
 * </ul>
 */
public class XMLService {

    private static final Logger LOG = LogFactory.getLogger(XMLService.class);

    private static XMLService instance_;

    private XMLService() {
        UserSecurityData.initialize();
    }

    public static synchronized XMLService getInstance() {
        if (instance_ == null) {
            instance_ = new XMLService();
        }
        return instance_;
    }

    /**
     * Runs an operation on the user store of the data directory given, or of the one in use when
     * the directory is empty.
     */
    public synchronized UserSecurityDataRecord execute(String operation, String dataDirectory, UserSecurityDataRecord input) {
        LOG.debug("XMLService.execute: " + operation);
        if (dataDirectory != null && dataDirectory.length() > 0
            && !dataDirectory.equals(UserSecurityData.dataDirectory_)) {
            UserSecurityData.setDataDirectory(dataDirectory);
            UserSecurityData.readUsers();
        }
        Map in = input.getValue();
        Map out = new HashMap();
        String username = (String) in.get("username");
        if ("getUsers".equals(operation)) {
            synchronized (UserSecurityData.class) {
                out.put("users", new HashSet(UserSecurityData.users_.keySet()));
            }
        } else if ("getUser".equals(operation)) {
            out.put(username, UserSecurityData.users_.get(username));
        } else if ("newUser".equals(operation)) {
            UserSecurityData.newUser(username, (String) in.get("password"),
                ((Integer) in.get("sessionTimeout")).intValue(), (Properties) in.get("attributes"));
        } else if ("removeUser".equals(operation)) {
            UserSecurityData.removeUser(username);
        } else if ("setPassword".equals(operation)) {
            UserSecurityData.setPassword(username, (String) in.get("password"));
        } else if ("setPwdExpiration".equals(operation)) {
            UserSecurityData.setPwdExpiration(username, (GregorianCalendar) in.get("pwdExpiration"));
        } else if ("setAttributes".equals(operation)) {
            UserSecurityData.setAttributes(username, (Properties) in.get("attributes"));
        } else if ("setSessionTimeout".equals(operation)) {
            UserSecurityData.setSessionTimeout(username, ((Integer) in.get("sessionTimeout")).intValue());
        } else if ("setFailedLogins".equals(operation)) {
            UserSecurityData.setFailedLogins(username, ((Boolean) in.get("reset")).booleanValue());
        } else if ("newSession".equals(operation)) {
            Session session = new Session((User) in.get("user"));
            UserSecurityData.sessions_.put(new Long(session.getId()), session);
            out.put("sid", new Long(session.getId()));
        } else if ("getSession".equals(operation)) {
            out.put("session", UserSecurityData.sessions_.get(sessionId(in)));
        } else if ("resetSession".equals(operation)) {
            Session session = (Session) UserSecurityData.sessions_.get(sessionId(in));
            if (session != null) {
                session.resetSession();
            }
        } else if ("removeSession".equals(operation)) {
            UserSecurityData.sessions_.remove(sessionId(in));
        } else {
            throw new IllegalArgumentException("Unknown user store operation: " + operation);
        }
        return new UserSecurityDataRecord(out);
    }

    private static Long sessionId(Map in) {
        return Long.valueOf(String.valueOf(in.get("sid")));
    }
}
