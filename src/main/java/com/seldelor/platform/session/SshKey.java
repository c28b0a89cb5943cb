/*
 * Holds a private key file path and its passphrase; toString shows only the path.
 */
package com.seldelor.platform.session;

class SshKey
{
  private final String keyFile_;

  private final String keyPass_;

  public SshKey(String keyFile, String keyPass)
  {
    keyFile_ = keyFile;
    keyPass_ = keyPass;
  }

  public String getFile()
  {
    return keyFile_;
  }

  public String getPassword()
  {
    return keyPass_;
  }

  public String toString()
  {
    return keyFile_;
  }
}
