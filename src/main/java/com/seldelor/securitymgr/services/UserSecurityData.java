/*
 * Keeps an in-memory user directory and a session map in static fields, backed by an XML user file
 * that is read and written through JAXB. initialize sets a default data directory if none is set,
 * loads users, creates the session map and then marks itself done. Each mutator that goes ahead
 * changes the User in users_ and the matching PersistentUser in pusers_, then rewrites the whole
 * file through writeUsers. Every public method is synchronized on the class, so each paired update
 * and file write runs under one lock. Both readers parse through secureSource, which turns off
 * external entity resolution.
 */
package com.seldelor.securitymgr.services;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.User;
import com.seldelor.securitymgr.messages.SecuritymgrLocalizedMessages;
import com.seldelor.securitymgr.persistent.ObjectFactory;
import com.seldelor.securitymgr.persistent.PersistentGregorianCalendar;
import com.seldelor.securitymgr.persistent.PersistentProperties;
import com.seldelor.securitymgr.persistent.PersistentUser;
import com.seldelor.securitymgr.persistent.PersistentUsers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.Validator;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Static store for user and session data
 * 
 */
public class UserSecurityData {

    /**
     * Creates the PersistentUser records added by newUser; initialize recreates it if it has been
     * set to null.
     */
    static protected ObjectFactory    objF_              = new ObjectFactory();

    /**
     * The JAXB-bound tree that writeUsers marshals; since only this tree is written, every change
     * to users_ must be mirrored here.
     */
    static PersistentUsers            pusers_;

    /** User directory info */
    static String                     dataDirectory_;
    /**
     * Set only by setDataDirectory, so that must run before any read or write; initialize calls it
     * when no directory has been set.
     */
    static String                     usersFileName_;

    /**
     * Sessions
     */
    public static Map                 sessions_;

    /**
     * Maps user name to User; initializeUsers and readUsers each replace it with a new map rebuilt
     * from pusers_.
     */
    public static Map                 users_;

    /**
     * data initialized yet?
     */
    public static boolean             initialized_       = false;

    /**
     * Assigned only in initialize, so the other methods expect initialize to have run before they
     * log.
     */
    public static Logger              log_               = null;

    /**
     * The logger is fetched and the startup message logged on every call, because the initialized_
     * check comes after them. With home property "/opt/app", the directory becomes "/opt/app/etc"
     * and the users file "/opt/app/etc/userdata.xml".
     */
    public synchronized static void initialize() {
        log_ = LogFactory.getLogger("com.seldelor.securitymgr.UserSecurityData");

        log_.info(SecuritymgrLocalizedMessages.getString("UserSecurityData.I.0"));

        if (objF_ == null) {
            objF_ = new ObjectFactory();
        }

        // A repeat call returns here, keeping the existing users_ and sessions_ maps.
        if (initialized_) {
            return;
        }

        // Only defaults the directory when none is set yet, so a caller can choose one with
        // setDataDirectory before calling initialize.
        if (dataDirectory_ == null) {
            setDataDirectory(System.getProperty("com.seldelor.home") + "/etc");
        }

        initializeUsers();

        sessions_ = Collections.synchronizedMap(new Hashtable());

        initialized_ = true;
    }

    /**
     * Read user data from file userdata.xml
     */
    public synchronized static void initializeUsers() {

        log_.info(SecuritymgrLocalizedMessages.getString("UserSecurityData.I.1"));

        InputStream fin_users = null;
        File users_file = null;

        try {
            log_.debug("UserSecurityData:Data directory = " + dataDirectory_);
            users_file = new File(usersFileName_);
            // When no file exists on disk, the template is loaded from the classpath relative to
            // this class's package; a file is only created on disk once writeUsers runs.
            if (users_file.exists()) {
                fin_users = new FileInputStream(users_file);
                log_.debug("UserSecurityData:" + usersFileName_ + " exists. Using that to initialize users");
            } else {
                log_.debug("UserSecurityData:Reading user data from template data/userdata.xml");
                fin_users = UserSecurityData.class.getResourceAsStream("data/userdata.xml");
            }

            JAXBContext jc = JAXBContext.newInstance("com.seldelor.securitymgr.persistent");

            Unmarshaller u = jc.createUnmarshaller();

            // Parse failures are only logged at debug level, and pusers_ keeps whatever it held
            // before.
            pusers_ =
                    (PersistentUsers) u.unmarshal(secureSource(fin_users));

        } catch (Exception e) {
            log_.debug("Exception:",e);
        } finally {
            try {
                // If the stream was never opened this throws NullPointerException, which the catch
                // below logs.
                fin_users.close();
            } catch (Exception e1) {
                log_.debug("Exception:",e1);
            }
        }
        // Built after the parse so the map mirrors the freshly read records.
        users_ = Collections.synchronizedMap(new Hashtable());
        ListIterator li = pusers_.getPersistentUser().listIterator();
        while (li.hasNext()) {
            PersistentUser pu =
                    (PersistentUser) li.next();
            User u = new User(pu.getUsername(), pu.getPassword());
            if (pu.getAttributes() != null) {
                u.setProperties(pu.getAttributes().convert());
            }
            if (pu.getPasswordExpiry() != null) {
                u.setPasswordExpiry(pu.getPasswordExpiry().convert());
            }
            u.setSessionTimeout(pu.getSessionTimeout());
            // The stored count is replayed through increments; a stored count of 3 makes three
            // calls.
            for (int i = 0; i < pu.getNumInvalidLogins(); i++) {
                u.incrementNumberInvalidLoginAttempts();
            }

            // If two records share a name, the later one wins in users_ while both stay in
            // pusers_.
            users_.put(u.getName(), u);
        }
    }

    /**
     * Generate a new user when adding a new user in the application
     * 
     * @param uname
     * @param pword
     * @param sessionTimeout
     * @param attrs
     */
    public synchronized static void newUser(String uname, String pword, int sessionTimeout, Properties attrs) {
        // The User goes into users_ before the persistent record exists; if the JAXB factory
        // throws, the map holds the user while pusers_ does not, and writeUsers still runs.
        User newu = new User(uname, pword, attrs);

        newu.setSessionTimeout(sessionTimeout);
        users_.put(uname, newu);
        try {
            PersistentUser newpu =
                    objF_.createPersistentUser();
            newpu.setUsername(uname);
            newpu.setPassword(pword);
            // Expiry is copied from the new User, so the file keeps whatever expiry its
            // constructor sets.
            newpu.setPasswordExpiry(new PersistentGregorianCalendar(newu.getPasswordExpiry()));
            newpu.setAttributes(new PersistentProperties(attrs));
            newpu.setSessionTimeout(sessionTimeout);
            newpu.setNumInvalidLogins(0);
            // A fresh list iterator sits at index 0, so add inserts the new record at the front of
            // the list and of the written file.
            pusers_.getPersistentUser().listIterator().add(newpu);
        } catch (JAXBException jxb) {
            log_.debug("Exception:",jxb);
        }

        writeUsers();
    }

    /**
     * Read the users data from the user data input file userdata.xml
     */
    public synchronized static void readUsers() {
        // Unlike initializeUsers, this reads only the file on disk and has no template fallback.
        log_.debug("Reading users");

        FileInputStream fin_users = null;
        File users_file = null;

        // Cleared before parsing; the loop below rebuilds it from whatever pusers_ holds
        // afterwards.
        users_ = Collections.synchronizedMap(new Hashtable());

        try {
            users_file = new File(usersFileName_);
            fin_users = new FileInputStream(users_file);

            JAXBContext jc = JAXBContext.newInstance("com.seldelor.securitymgr.persistent");

            Unmarshaller u = jc.createUnmarshaller();

            pusers_ =
                    (PersistentUsers) u.unmarshal(secureSource(fin_users));

        } catch (Exception e) {
            log_.debug("Exception:",e);
        } finally {
            try {
                fin_users.close();
            } catch (Exception e1) {
                log_.debug("Exception:",e1);
            }
        }

        ListIterator li = pusers_.getPersistentUser().listIterator();
        while (li.hasNext()) {
            PersistentUser pu =
                    (PersistentUser) li.next();
            User u = new User(pu.getUsername(), pu.getPassword());
            if (pu.getAttributes() != null) {
                u.setProperties(pu.getAttributes().convert());
            }
            if (pu.getPasswordExpiry() != null) {
                u.setPasswordExpiry(pu.getPasswordExpiry().convert());
            } else {
                // A record with no expiry gets a new calendar in pusers_ only; the User keeps its
                // own value, and the record is saved on the next writeUsers.
                pu.setPasswordExpiry(new PersistentGregorianCalendar());
            }
            u.setSessionTimeout(pu.getSessionTimeout());
            for (int i = 0; i < pu.getNumInvalidLogins(); i++) {
                u.incrementNumberInvalidLoginAttempts();
            }
            users_.put(u.getName(), u);
        }

    }

    /**
     * Wraps the user data stream in a parser that does not resolve external entities
     */
    private static SAXSource secureSource(InputStream in) throws Exception {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // JAXB binding needs namespace-aware parsing; the two features below stop the parser
        // loading external general and parameter entities.
        spf.setNamespaceAware(true);
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        XMLReader reader = spf.newSAXParser().getXMLReader();
        // The caller still owns and closes the input stream.
        return new SAXSource(reader, new InputSource(in));
    }

    public synchronized static void removeUser(String name) {
        // Only the first record with a matching name is removed; an unknown name removes nothing,
        // yet the file is still rewritten.
        users_.remove(name);
        ListIterator li = pusers_.getPersistentUser().listIterator();
        while (li.hasNext()) {
            PersistentUser pu =
                    (PersistentUser) li.next();
            if (pu.getUsername().equals(name)) {
                li.remove();
                break;
            }
        }
        writeUsers();
    }

    public synchronized static void setAttributes(String username, Properties attrs) {
        // The name must exist in users_; otherwise the next line throws NullPointerException
        // before pusers_ or the file changes.
        User usr = (User) users_.get(username);
        usr.setProperties(attrs);
        ListIterator li = pusers_.getPersistentUser().listIterator();
        while (li.hasNext()) {
            PersistentUser pu =
                    (PersistentUser) li.next();
            if (pu.getUsername().equals(username)) {
                pu.setAttributes(new PersistentProperties(attrs));
                li.set(pu);
                break;
            }
        }
        writeUsers();
    }

    /**
     * Does not reload users; a later readUsers or initializeUsers picks up the new location. For
     * "/data" the file becomes "/data/userdata.xml".
     */
    public synchronized static void setDataDirectory(String dir) {
        if (dir == null) {
            dataDirectory_ = Props.getHome() + "/etc";
        } else {
            dataDirectory_ = dir;
        }
        usersFileName_ = dataDirectory_ + "/userdata.xml";
    }

    public synchronized static void setFailedLogins(String username, boolean reset) {
        // The same precondition holds: an unknown name throws before any change is made.
        User usr = (User) users_.get(username);
        if (reset) {
            usr.resetNumberInvalidLoginAttempts();
        } else {
            usr.incrementNumberInvalidLoginAttempts();
        }

        ListIterator li = pusers_.getPersistentUser().listIterator();
        while (li.hasNext()) {
            PersistentUser pu =
                    (PersistentUser) li.next();
            if (!pu.getUsername().equals(username)) {
                continue;
            }
            // Both copies move together, so a stored count of 2 becomes 3 in memory and in the
            // file, or 0 in both on reset.
            if (reset) {
                pu.setNumInvalidLogins(0);
            } else {
                pu.setNumInvalidLogins(pu.getNumInvalidLogins() + 1);
            }
            li.set(pu);
            break;
        }
        writeUsers();
    }

    public synchronized static void setPassword(String username, String password) {
        // A null password is ignored, with no change and no write.
        if (password == null) {
            return;
        }

        User u = (User) users_.get(username);
        u.setPassword(password);
        ListIterator li = pusers_.getPersistentUser().listIterator();
        while (li.hasNext()) {
            PersistentUser pu =
                    (PersistentUser) li.next();
            if (pu.getUsername().equals(username)) {
                pu.setPassword(password);
                // Read back from the User after setPassword, so any expiry the User sets on a
                // password change is saved.
                pu.setPasswordExpiry(new PersistentGregorianCalendar(u.getPasswordExpiry()));
                li.set(pu);
                break;
            }
        }
        writeUsers();
    }

    public synchronized static void setPwdExpiration(String username,
            GregorianCalendar pwdExpiration) {
        // A null expiration is ignored, with no change and no write.
        if (pwdExpiration == null) {
            return;
        }

        User u = (User) users_.get(username);
        u.setPasswordExpiry(pwdExpiration);
        ListIterator li = pusers_.getPersistentUser().listIterator();
        while (li.hasNext()) {
            PersistentUser pu =
                    (PersistentUser) li.next();
            if (pu.getUsername().equals(username)) {
                pu.setPasswordExpiry(new PersistentGregorianCalendar(pwdExpiration));
                li.set(pu);
                break;
            }
        }
        writeUsers();
    }

    public synchronized static void setSessionTimeout(String username, int sessionTimeout) {
        // The name must exist in users_; otherwise this throws before pusers_ changes.
        User u = (User) users_.get(username);
        u.setSessionTimeout(sessionTimeout);
        ListIterator li = pusers_.getPersistentUser().listIterator();
        while (li.hasNext()) {
            PersistentUser pu =
                    (PersistentUser) li.next();
            if (pu.getUsername().equals(username)) {
                pu.setSessionTimeout(sessionTimeout);
                li.set(pu);
                break;
            }
        }
        writeUsers();
    }

    /**
     * Validates and marshals into a memory buffer before opening the file, so a validation or
     * marshal failure leaves the existing file as it was, since the FileOutputStream truncates the
     * file only when it is opened.
     */
    public synchronized static void writeUsers() {

        OutputStream fout_users = null;
        File users_file = null;

        try {
            JAXBContext jc = JAXBContext.newInstance("com.seldelor.securitymgr.persistent");
            Validator v = jc.createValidator();
            v.validate(pusers_);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            Marshaller m = jc.createMarshaller();
            m.marshal(pusers_, buf);
            users_file = new File(usersFileName_);
            fout_users = new FileOutputStream(users_file);
            buf.writeTo(fout_users);
        } catch (Exception | InternalError e) {
            log_.error("UserSecurityData: could not write " + usersFileName_ + ": " + e);
            log_.debug("Exception:",e);
        } finally {

            try {
                // fout_users is null when the failure came before the file was opened; the
                // resulting NullPointerException is caught and logged.
                fout_users.close();
            } catch (Exception e1) {
                log_.debug("Exception:",e1);
            }
        }

    }
}
