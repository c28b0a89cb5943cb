package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.messages.PlatformSecurityLocalizedMessages;

import java.io.File;

/** Support locating the default OpenSSH (and compatible) private key files
 */
public class SshKeyManager {

    /** The logger used for this class */
    private static final Logger LOG = LogFactory.getLogger(
            SshKeyManager.class);

    /** Gets the location of the default SSH1 RSA keys file.
     *  The resolution method is as follows:
     *  <OL>
     *   <LI>If the system property <em>com.seldelor.ssh1keyfile</em> is
     *   set,
     *       return this string.</LI>
     *   <LI>Otherwise get the value of the system property
     *   <em>user.home</em>,
     *        and return &lt;home directory&gt;/.ssh/identity.</LI>
     *  </OL>
     *
     *  If the file does not exist, an exception
     *  is thrown.
     *
     * @return the location
     * @throws AuthException - the key file does not exist.
     */
    public static String getSsh1KeyFile() throws AuthException {

        // A set property is used as the full key file path, with no directory or name added.
        String tmpName = System.getProperty("com.seldelor.ssh1keyfile");
        String fname = tmpName;
        if (tmpName == null) {
            // If user.home is unset, concatenation yields a path starting with "null".
            tmpName = System.getProperty("user.home") + File.separator
                    + ".ssh";
            fname = tmpName + File.separator + "identity";
        }
        File file = new File(fname);

        // Only existence is checked; an unreadable file or a directory still passes.
        if (!file.exists()) {
            Object[] params = { fname };
            LOG.warning(PlatformSecurityLocalizedMessages.getFormattedString(
                "PLATFORM.SECURITY.W.6", params));
            throw new AuthException(
                PlatformSecurityLocalizedMessages.getFormattedString(
                    "PLATFORM.SECURITY.E.6", params));
        }
        // The path is returned as built, not made absolute.
        return fname;
    }

    /** Gets the location of the default SSH2 RSA keys file.
     *  The resolution method is as follows:
     *  <OL>
     *   <LI>If the system property <em>com.seldelor.ssh2keyfile</em> is set,
     *       return this string.</LI>
     *   <LI>Otherwise get the value of the system property
     *   <em>user.home</em>,
     *        and return &lt;home directory&gt;/.ssh/id_rsa.</LI>
     *   <LI>If id_rsa does not exist then return &lt;home directory&gt;/.ssh
     *   /id_dsa.</LI>
     *  </OL>
     *
     *  If the file does not exist, an exception
     *  is thrown.
     *
     * @return the location
     * @throws AuthException - the key file does not exist.
     */
    public static String getSsh2KeyFile() throws AuthException {

        String tmpName = System.getProperty("com.seldelor.ssh2keyfile");
        String fname = tmpName;
        // Here tmpName keeps the .ssh directory for the id_dsa fallback below.
        if (tmpName == null) {
            tmpName = System.getProperty("user.home") + File.separator
                    + ".ssh";
            fname = tmpName + File.separator + "id_rsa";
        }
        File file = new File(fname);

        // try to see if DSA exists
        if (!file.exists()) {
            // When the property is set, tmpName is that value, so id_dsa is looked for beneath it.
            fname = tmpName + File.separator + "id_dsa";
            file = new File(fname);
        }
        // If both are missing, the id_dsa path is the one reported.
        if (!file.exists()) {
            Object[] params = { fname };
            LOG.warning(PlatformSecurityLocalizedMessages.getFormattedString(
                "PLATFORM.SECURITY.W.7", params));
            throw new AuthException(
                PlatformSecurityLocalizedMessages.getFormattedString(
                    "PLATFORM.SECURITY.E.7", params));
        }
        return fname;
    }
}
