package com.seldelor.platform.security.auth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * A key or trust store handed in as bytes with its passphrase. Clients that open stores by file
 * name get the bytes written to a private temporary file (getSSLCertificateLocation).
 */
public class SSLAuth implements Serializable {

    static final long serialVersionUID = -1544318729075612903L;

    private static final Logger LOG = LogFactory.getLogger(SSLAuth.class);

    private byte[] certificate_;
    private String passphrase_;
    private transient String location_;

    public SSLAuth() {
    }

    public SSLAuth(byte[] certificate, String passphrase) {
        certificate_ = certificate;
        passphrase_ = passphrase;
    }

    public byte[] getCertificate() {
        return certificate_;
    }

    public void setCertificate(byte[] certificate) {
        certificate_ = certificate;
        location_ = null;
    }

    public String getPassphrase() {
        return passphrase_;
    }

    public void setPassphrase(String passphrase) {
        passphrase_ = passphrase;
    }

    /** The path of a file holding the store; null when there is no store or it cannot be written. */
    public synchronized String getSSLCertificateLocation() {
        if (certificate_ == null) {
            return null;
        }
        if (location_ == null || !new File(location_).isFile()) {
            try {
                // created readable and writable by this user alone
                File file = Files.createTempFile("sslauth", ".store").toFile();
                file.deleteOnExit();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(certificate_);
                }
                location_ = file.getAbsolutePath();
            } catch (IOException e) {
                LOG.error("Cannot write the SSL store to a temporary file", e);
                return null;
            }
        }
        return location_;
    }
}
