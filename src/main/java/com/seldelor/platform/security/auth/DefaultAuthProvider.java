package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.messages.PlatformSecurityLocalizedMessages;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
  An AuthProvider which implements a java.io.Serializable saving mechanism.
  ({CLIENT_HOME}/etc/auth)
  The password will be encrypted before it saving on the disk.
 */
public class DefaultAuthProvider implements AuthProvider {

    /**
     * Paths relative to the com.seldelor.home property. The test file takes precedence whenever
     * it exists.
     */
    private static final String TEST_AUTH_FILE= "/etc/testAuth";
    private static final String AUTH_FILE = "/etc/auth";
    /**
     * Marker prefix for masked secrets. getSafeAuthMap appends the entry index, so entry 3 becomes
     * EMPTY_PWD + "3", and getPosition parses that 3 back.
     */
    private static final String EMPTY_PWD= "~\0=";
    /**
     * Placeholder set on masked copies in place of the real SSL stores.
     */
    private static final SSLAuth EMPTY_SSL = new SSLAuth(null, EMPTY_PWD);

    private AuthMap map_              = null;
    private String fileName_          = null;
    private static final Logger log_  = LogFactory.getLogger(DefaultAuthProvider.class);



    /**
     * package protected constructor.
     *
     * @exception AuthException in case of building problems.
     */
    DefaultAuthProvider() throws AuthException {
        // Without com.seldelor.home no file path can be formed, so construction fails.
        String home = System.getProperty("com.seldelor.home");
        if (home == null) {
            log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.8"));
            throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.9"));
        }
        String name = home + TEST_AUTH_FILE;
        File file = new File(name);
        if (!file.exists()) {
            name = home + AUTH_FILE;
        }
        initialize(name ,null);
    }


    /**
     * @param fileName Name of the file where log AuthMap data
     * @exception AuthException in case of building problems.
     */
    DefaultAuthProvider(String  fileName, AuthMap authmap) throws AuthException {
      initialize(fileName, authmap);
    }

    /**
     * A supplied map is used as is, and the file is not read. With neither a map nor a file, the
     * map starts empty. A missing file also gives an empty map, while any other read failure
     * raises AuthException.
     */
    private void initialize(String fileName, AuthMap authmap) throws AuthException {

      fileName_ = fileName;
      map_ = authmap;

      // authmap not provided
      if(authmap == null) {
        if (fileName == null) {
          map_ = new AuthMap();
        }else{
          try{
            loadMap();
          }catch(FileNotFoundException fex) {
            log_.debug("file not found: " + fileName + ", " + fex.getMessage());
            map_ = new AuthMap();
          }catch(Exception ex) {
            Object[] params = {fileName, ex.getMessage()};
            log_.info(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.I.10", params), ex);
            throw(new AuthException(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.10", params)));
          }
        }
      }
    }


    /**
    * Set the authorization map and save it.
    *
    * @param authmap AuthMap
  * @param encrypt true if encrypt all auth info
    */
    public synchronized void setAuthMap(AuthMap authmap, boolean encrypt) throws AuthException {

      // The new map stays in memory even if the save below fails.
      map_ = authmap;
      saveMap(encrypt);
    }


    /**
     * Merges a map edited from getSafeAuthMap output back into the stored one. Entries still
     * carrying the marker get their real secrets back, and others are kept as entered. Order
     * follows uiMap, and the result is saved encrypted.
     */
    public synchronized void setSafeAuthMap(AuthMap uiMap) throws AuthException {
      Auth ui, old;
      AuthMap newMap = new AuthMap();

      for (int i=0; i < uiMap.size(); i++) {
        ui = uiMap.get(i);
        // getNewEntry returns the uiMap entry itself, with masked secrets restored.
        old = getNewEntry(uiMap, i);
        if (old != null) {
          // existing auth
          newMap.add(old);
        } else {
          // new auth
          newMap.add(ui);
        }
      }

      setAuthMap(newMap, true);
    }


    /**
     * Restores masked secrets of uiMap entry i from its stored counterpart. Entries at or beyond
     * the stored map's size that encode no index are returned unchanged as new.
     */
    private Auth getNewEntry(AuthMap uiMap, int i) throws AuthException {
      Auth ui, old;

      ui = uiMap.get(i);

      int size = map_.size();
      if (i >= size && getPosition(ui) == -1) {
        return ui;
      }

      // The index encoded in a masked password identifies the stored entry, so reordered entries
      // still find theirs.
      int ord = getPosition(ui);
      // An entry holding no marker at all, in its secret or its SSL stores, is new and has no
      // stored counterpart.
      if (ord == -1 && !hasEmptySSL(ui)) {
        return ui;
      }
      // The password was changed, so no index is encoded. Takes the first position from i onward
      // whose entry lacks its own index. For example, with i=1 and entry 1 holding a new password,
      // ord becomes 1.
      if (ord == -1) {
        for(int j=i; j < uiMap.size(); j++ ) {
          Auth ui2 = uiMap.get(j);
          ord = getPosition(ui2);
          if (ord != j) {
            ord = j;
            break;
          }
        }
      }

      old = map_.get(ord);

      // A masked password means unchanged, so the stored one is copied back.
      String uiPwd = getPassword(ui);
      if (uiPwd != null && uiPwd.indexOf(EMPTY_PWD)==0) {
        setPassword(ui, getPassword(old));
      }

      // The uiMap entry is assumed to be a SimpleAuth whenever the stored one is. Each SSL store
      // left null or still masked is taken from the stored entry.
      if (old instanceof com.seldelor.platform.security.auth.SimpleAuth) {
        SimpleAuth uis = (SimpleAuth)ui;
        SimpleAuth olds = (SimpleAuth)old;

        if (uis.getTrustStoreSSLAuth()==null
            || (uis.getTrustStoreSSLAuth().getPassphrase()).indexOf(EMPTY_PWD)==0
            || uis.getKeyStoreSSLAuth()==null
            || (uis.getKeyStoreSSLAuth().getPassphrase()).indexOf(EMPTY_PWD)==0) {

          if (uis.getTrustStoreSSLAuth() == null
              || (uis.getTrustStoreSSLAuth().getPassphrase()).indexOf(EMPTY_PWD)==0) {
            uis.setTrustStoreSSLAuth(olds.getTrustStoreSSLAuth());
          }
          if (uis.getKeyStoreSSLAuth() == null
              || (uis.getKeyStoreSSLAuth().getPassphrase()).indexOf(EMPTY_PWD)==0) {
            uis.setKeyStoreSSLAuth(olds.getKeyStoreSSLAuth());
          }
        }
      }
      return ui;
    }


    /**
     * Only SimpleAuth and SnmpAuth carry a secret; for SnmpAuth it is the community string. Other
     * types are left unchanged.
     */
    private void setPassword(Auth auth, String pass) {

      if (auth instanceof SimpleAuth) {
        ((SimpleAuth)auth).setPassword(pass);
      } else if (auth instanceof SnmpAuth) {
        ((SnmpAuth)auth).setCommunityString(pass);
      } else if (auth instanceof SnmpAuth) {
        Object[] params = {auth};
        log_.error(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.11", params));
      }
    }


  /**
  * Returns the associated AuthMap.
  *
  */
    public synchronized AuthMap getAuthMap() {
      return this.map_;
    }


  /**
   * Returns a copy fit for display. SimpleAuth and SnmpAuth entries are cloned, with secrets
   * replaced by the marker plus their index; other entries are shared as is. Returns null if there
   * is no map or any clone fails.
   */
  public synchronized AuthMap getSafeAuthMap() {
    Auth at, copy;
    AuthMap newmap = new AuthMap();

    if(this.map_ == null) return null;
    int size = this.map_.size();

    for (int i=0; i < size; i++) {
      at = this.map_.get(i);
      copy = at;
      try {
        if (at instanceof SimpleAuth) {
          SimpleAuth x = (SimpleAuth)at;
          SimpleAuth simpCopy = (SimpleAuth)x.clone();
          copy = simpCopy;
          setPassword(simpCopy, EMPTY_PWD + i);

          simpCopy.setTrustStoreSSLAuth(EMPTY_SSL);
          simpCopy.setKeyStoreSSLAuth(EMPTY_SSL);

        } else if (at instanceof SnmpAuth) {
          SnmpAuth x = (SnmpAuth)at;
          copy = (SnmpAuth)x.clone();
          setPassword(copy, EMPTY_PWD + i);
        }
      } catch (Exception ex) {
        log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.12"), ex);
        return null;
      }
      newmap.add(copy);
    }
    return newmap;
  }


  private String getPassword(Auth auth) {
    if (auth instanceof SimpleAuth) {
      return ((SimpleAuth)auth).getPassword();
    } else if (auth instanceof SnmpAuth) {
      return ((SnmpAuth)auth).getCommunityString();
    } else {
      Object[] params = {auth};
      log_.error(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.11", params));
    }

    return null;
  }


  private boolean hasEmptySSL(Auth auth) {
    if (!(auth instanceof SimpleAuth)) {
      return false;
    }
    SSLAuth trust = ((SimpleAuth)auth).getTrustStoreSSLAuth();
    SSLAuth key = ((SimpleAuth)auth).getKeyStoreSSLAuth();
    return (trust != null && trust.getPassphrase().indexOf(EMPTY_PWD)==0)
        || (key != null && key.getPassphrase().indexOf(EMPTY_PWD)==0);
  }


  /**
   * Returns the index after the marker. Returns -1 when the secret is null, does not start with
   * the marker, or has no number after it.
   */
  private int getPosition(Auth auth) {
    if (getPassword(auth) != null && getPassword(auth).indexOf(EMPTY_PWD)==0) {
      String str = getPassword(auth);
      int j = str.indexOf(EMPTY_PWD);
      if (j >= 0) {
        str = str.substring(j+EMPTY_PWD.length());
      }
      try {
        j = Integer.parseInt(str);
      } catch (Exception ex) {
        j = -1;
      }
      return j;
    }

    return -1;
  }


  /**
    Save the AuthMap to the file given in the constructor.

    @exception AuthException in case of saving problems.
   */
  private synchronized void saveMap(boolean encrypt) throws AuthException {

      // Overwrites the whole file on every save.
      try {

        FileOutputStream ostream = new FileOutputStream(fileName_);
        boolean sealed = false;
        try {
          ObjectOutputStream oos = new ObjectOutputStream(ostream );

          // Sealed only for writing and unsealed right after, even when the write fails, so the
          // in-memory map keeps usable secrets.
          if (encrypt) {
            map_.seal();
            sealed = true;
          }

          oos.writeObject(map_);
          oos.flush();
        } finally {
          try {
            ostream.close();
          } finally {
            if (sealed) {
              map_.unSeal();
            }
          }
        }
      }
      catch(Exception e) {
        log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.13"), e);
        throw(new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.14"), e));
      }
    }


  /**
    Restore the AuthMap from the file given in the constructor.

    @exception AuthException in case of loading problems.
   */

    private synchronized void loadMap() throws FileNotFoundException, IOException, ClassNotFoundException, AuthException{

      FileInputStream istream = new FileInputStream(fileName_);
      try {
        ObjectInputStream ois = new ObjectInputStream(istream );

        // The file holds one serialized AuthMap, so classes whose serialVersionUID changed cannot
        // be read back.
        map_ = (AuthMap)ois.readObject();
      } finally {
        istream.close();
      }

      // Loaded maps are always unsealed before use; a failure here raises AuthException.
      try {
        map_.unSeal();
      } catch(Exception e){
        log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.15"), e);
        throw(new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.15"), e));
      }

    }

}
