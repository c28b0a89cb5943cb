/*
 * Holds collected data either as an in-memory string or as a file with its size, plus a free-form
 * tag, and describes whichever form is present.
 */
package com.seldelor.discover.result.sys;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.File;

public class UniversalDataResult extends
                                 AbstractResult
{

  /**
   * The string form leaves the file null and the size 0.
   */
  public UniversalDataResult( String data )
  {
    data_ = data;
  }
      
  /**
   * The file form leaves data null; the size is taken as given and is not read from the file.
   */
  public UniversalDataResult( File file, long fileSize )
  {
    file_ = file;
    fileSize_ = fileSize;
  }
  
  /**
     * @return  the data
     */
  public String getData() 
  {
    return data_;
  }

  public File getFile()
  {
    return file_;
  }
    
  public long getFileSize()
  {
    return fileSize_;
  }
  
  public String getTag() {
    return tag_;
  }
  
  public void setTag( String tag ) {
    tag_ = tag;
  }
  
  public String toString()
  {
    // The string wins if both are set; its length in characters is shown, so 500 characters shows
    // 500.
    if ( data_ != null )
    {
      return InterMessageUtils.getFormattedResultUIString( 
                "UniversalDataResult.R.0", 
                new Object[] { new Integer( data_.length() ) } );
    }
    if ( file_ != null )
    {
      // Shows the size passed to the constructor.
      return InterMessageUtils.getFormattedResultUIString( 
                   "UniversalDataResult.R.1", 
                   new Object[] { new Long( fileSize_ ) });
    }
    // Reached only when neither data nor a file was given, for example when null was passed to
    // either constructor.
    return InterMessageUtils.getResultUIString( "UniversalDataResult.R.2");
  }

  private String data_;

  private File file_;

  private long fileSize_;
    
  /**
   * Every result starts with the tag "default" until setTag replaces it.
   */
  private String tag_ = "default";

}
