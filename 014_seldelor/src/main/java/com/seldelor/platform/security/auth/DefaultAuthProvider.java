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

/** Implements provider for Authentications
 *  This class implements a methods for setting, retrieving and
 *  saving authentication credentials for services.
 *
 */

public class DefaultAuthProvider implements AuthProvider {

    // definitions for file names with authentications
    private static final String TEST_AUTH_FILE ="/etc/testAuth";
    private static final String AUTH_FILE = "/etc/auth";
    private static final String EMPTY_PWD="~\u0000=";
    
    private static final SSLAuth EMPTY_SSL = new SSLAuth(null, EMPTY_PWD);

    private AuthMap map_ = null;
    private String fileName_ = null;
    private static final Logger log_ = LogFactory.getLogger(
            DefaultAuthProvider.class);



    /** Creates a new instance of Authentication Module
     * @throws AuthException inability to instantiate underlying file
    persistence storage.
     */
    DefaultAuthProvider() throws AuthException {
        String home = System.getProperty("com.seldelor.home");
        if (home == null){
            log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.8"));
            throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.9"));
        }
        //try test auth file first
        String name = home+TEST_AUTH_FILE;
        File file = new File(name);
        if (!file.exists()) name = home+AUTH_FILE;
        initialize(name, null);
    }


    DefaultAuthProvider(String fileName, AuthMap map) throws AuthException {
        initialize(fileName, map);
    }

    private void initialize(String fileName, AuthMap map) throws AuthException{
        fileName_ = fileName;
        map_ = map;
        if (map_ == null){
            if (fileName_ == null){
                //create default map
                map_ = new AuthMap();
            } else {
                try {
                    // read serialized map
                    loadMap();
                }catch (FileNotFoundException fex){
                    log_.debug("file not found: "+fileName+", "+fex.getMessage());
                    map_ = new AuthMap();
                } catch (Exception ex){
                    Object[] params={fileName, ex.getMessage()};
                    log_.info(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.I.10", params), ex);
                    throw new AuthException(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.10", params));
                }
            }
        }
    }

    /**
     * Replaces the authentication map and saves it to the file.
     * @param map Authentication Map
     * @param encrypt encrypt the authentication map
     * @throws AuthException Authentication error
     */
    public synchronized void setAuthMap(AuthMap map, boolean encrypt) throws AuthException{
        map_ = map;
        saveMap(encrypt);
    }    
    
    
    /**
     * Stores a map coming from the UI, restoring the passwords that were
     * replaced by placeholders in getSafeAuthMap
     * @param uiMap The AuthMap from the UI
     * @throws AuthException throw an exception in case it breaks
     */
    public synchronized void setSafeAuthMap(AuthMap uiMap) throws AuthException{
        AuthMap newMap = new AuthMap();
        for (int i=0; i<uiMap.size(); i++){
            Auth ui = uiMap.get(i);
            Auth old = getNewEntry(uiMap, i);
            if (old != null)
                newMap.add(old);
            else
                newMap.add(ui);
       
        }
        this.setAuthMap(newMap, true);
    }
    
    /**
     * Returns the entry at the given index with masked passwords
     * replaced by the stored ones
     * @param uiMap AuthMap
     * @param i int
     * @throws AuthException AuthException
     * @return Auth
     */
    private Auth getNewEntry(AuthMap uiMap, int i) throws AuthException{
        Auth ui = uiMap.get(i);
        int size = map_.size();
        if (i>=size && getPosition(ui) == -1) return ui; //there is no such element
        int ord = getPosition(ui);
        if (ord == -1 && !hasEmptySSL(ui)) return ui; //new entry, no placeholder at all
        if (ord == -1) {
            //try find it down the line        
            for (int j=i; j<uiMap.size(); j++){
                Auth ui2 = uiMap.get(j);
                ord = getPosition(ui2);
                if (ord != j) {
                    ord = j;
                    break;
                }    
            }
        } 
        Auth old = map_.get(ord);
        String uiPwd = getPassword(ui);
        if (uiPwd != null && uiPwd.indexOf(EMPTY_PWD)==0){
            setPassword(ui, getPassword(old));
        }
        if (old instanceof SimpleAuth){
            SimpleAuth uis = (SimpleAuth)ui;
            SimpleAuth olds = (SimpleAuth)old;
            if ((uis.getTrustStoreSSLAuth()==null || uis.getTrustStoreSSLAuth().getPassphrase().indexOf(EMPTY_PWD)==0) || 
                   (uis.getKeyStoreSSLAuth()==null || uis.getKeyStoreSSLAuth().getPassphrase().indexOf(EMPTY_PWD)==0)) {
                    //assign old ssl defs
                    if (uis.getTrustStoreSSLAuth()==null || uis.getTrustStoreSSLAuth().getPassphrase().indexOf(EMPTY_PWD)==0){
                        uis.setTrustStoreSSLAuth(olds.getTrustStoreSSLAuth());
                    }
                    if (uis.getKeyStoreSSLAuth()==null || uis.getKeyStoreSSLAuth().getPassphrase().indexOf(EMPTY_PWD)==0) 
                        uis.setKeyStoreSSLAuth(olds.getKeyStoreSSLAuth());
            }
        }    
        return ui;
    }
    
    /** 
     * setPassword 
     * @param auth Auth
     * @param pass String
     */
    private void setPassword(Auth auth, String pass) {
       if (auth instanceof SimpleAuth){
            ((SimpleAuth)auth).setPassword(pass);
        } else if (auth instanceof SnmpAuth){
            ((SnmpAuth)auth).setCommunityString(pass);
        } else {
            Object[] params = {auth};
            log_.error(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.11", params));
        }        
    }
    
    /** Allows components to obtain the authentication map
     * @return AuthMap authentication Map
     */
    public synchronized AuthMap getAuthMap(){
        return map_;
    }

    /**
     * Returns a copy of the map with passwords replaced by placeholders
     * @return AuthMap map
     */
    public synchronized AuthMap getSafeAuthMap(){
        AuthMap newmap = new AuthMap();
        if (map_ == null) return null;
        int size = map_.size();
        for (int i=0; i<size; i ++){
            Auth at = map_.get(i);
            Auth copy = at;
            try {
               if (at instanceof SimpleAuth){
                    SimpleAuth original = (SimpleAuth)at;
                    SimpleAuth simpCopy = (SimpleAuth)original.clone();
                    copy = simpCopy;
                    setPassword(simpCopy, EMPTY_PWD+i);
                    simpCopy.setTrustStoreSSLAuth(EMPTY_SSL);
                    simpCopy.setKeyStoreSSLAuth(EMPTY_SSL);                    
                } else if (at instanceof SnmpAuth){
                    SnmpAuth original = (SnmpAuth)at;
                    copy = (SnmpAuth)original.clone();
                    setPassword(copy, EMPTY_PWD+i);
                    
                }
            } catch (Exception ex){
                log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.12"), ex);
                return null;
            }
            newmap.add(copy);
        }
        return newmap;
    }

    private String getPassword(Auth auth){
        if (auth instanceof SimpleAuth){
            return ((SimpleAuth)auth).getPassword();
        } else if (auth instanceof SnmpAuth){
            return ((SnmpAuth)auth).getCommunityString();
        } else{
            Object[] params = {auth};
            log_.error(PlatformSecurityLocalizedMessages.getFormattedString("PLATFORM.SECURITY.E.11", params));
            return null;
        }
    }

    private boolean hasEmptySSL(Auth auth){
        if (!(auth instanceof SimpleAuth)) return false;
        SSLAuth trust = ((SimpleAuth)auth).getTrustStoreSSLAuth();
        SSLAuth key = ((SimpleAuth)auth).getKeyStoreSSLAuth();
        return (trust != null && trust.getPassphrase().indexOf(EMPTY_PWD)==0) ||
                (key != null && key.getPassphrase().indexOf(EMPTY_PWD)==0);
    }

    /**
     * If the passwords are empty this returns the index of the auth in the original AuthMap file
     * @param auth Auth
     * @return int
     */
    private int getPosition(Auth auth){
        if ((getPassword(auth) == null) || getPassword(auth).indexOf(EMPTY_PWD)!=0)  return -1;
        String str = getPassword(auth);
        int j = str.indexOf(EMPTY_PWD);
        if (j>=0) str = str.substring(j+EMPTY_PWD.length());
        try {
            j = Integer.parseInt(str);
        }catch(Exception ex){
            j = -1;
        }
         return j;
    }

    private synchronized void saveMap(boolean encrypt)throws AuthException{
        try {
            FileOutputStream ostream = new FileOutputStream(fileName_);
            boolean sealed = false;
            try {
                ObjectOutputStream p = new ObjectOutputStream(ostream);
                if (encrypt) {
                    map_.seal();
                    sealed = true;
                }
                p.writeObject(map_);
                p.flush();
            } finally {
                try {
                    ostream.close();
                } finally {
                    if (sealed) map_.unSeal();// restore original map back to clear text!
                }
            }
        } catch (Exception e){
            log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.13"), e);
            throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.14"),e);
        }
    }

    private synchronized void loadMap()throws FileNotFoundException, IOException, ClassNotFoundException, AuthException{
        FileInputStream istream = new FileInputStream(fileName_);
        try {
            ObjectInputStream p = new ObjectInputStream(istream);
            map_ = (AuthMap)p.readObject();
        } finally {
            istream.close();
        }
        //unseal the map
        try {
            map_.unSeal();
        }catch (Exception e){
            log_.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.15"), e);
            throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.15"), e);
        }
    }
}
