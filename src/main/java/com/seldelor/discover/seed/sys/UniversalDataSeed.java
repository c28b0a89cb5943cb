/*
 * Holds parsed data either as in-memory text or as a file reference with a size, plus a tag that
 * defaults to "default"; toString reports which form is present, checking text first.
 */
package com.seldelor.discover.seed.sys;

import com.seldelor.discover.seed.AbstractSeed;

import java.io.File;

/**
 * A {@link Seed} that stores the data from one file parsed by UTF .
 */
public class UniversalDataSeed extends AbstractSeed {
  private String text_;
  private String tag_ = "default";
  private File file_;
  private long fileSize_;

  public UniversalDataSeed(String dataString) {
    text_ = dataString;
  }

  /**
   * Only this constructor sets fileSize_, and toString reports that value; setFile replaces the
   * file but leaves the size unchanged.
   */
  public UniversalDataSeed(File bigFile, long bigFileSize) {
    file_ = bigFile;
    fileSize_ = bigFileSize;
  }

  public String getText() {
    return text_;
  }

  public void setText(String text) {
    text_ = text;
  }

  public File getFile() {
    return file_;
  }

  public void setFile(File data) {
    file_ = data;
  }

  public String getTag() {
    return tag_;
  }

  public void setTag(String tag) {
    tag_ = tag;
  }

  @Override
  public String toString() {
    // When both text and file are set, the text wins; with neither set the seed prints "Empty".
    if (text_ != null) {
      return "Data " + text_.length() + " bytes";
    }
    if (file_ != null) {
      return "File " + fileSize_ + " bytes";
    }
    return "Empty";
  }
}
