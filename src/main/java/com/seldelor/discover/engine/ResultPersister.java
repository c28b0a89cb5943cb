package com.seldelor.discover.engine;

import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.FileUtils;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * This class manages the persistence of work items' results to filesystem.
 */
public class ResultPersister {
  /**
   * Shared by all callers. Each directory name maps to one persister, so results for the same
   * directory go to the same folder.
   */
  private static final Logger LOG = LogFactory.getLogger(ResultPersister.class);
  private static HashMap persisters_ = new HashMap(2);
  private File tempdir_;

  /**
   * Gets a ResultPersister that persists to given directory.
   */
  public static ResultPersister getPersister(String dir) {
    ResultPersister persister = (ResultPersister)persisters_.get(dir);
    if (persister == null) {
      persister = new ResultPersister(dir);
      persisters_.put(dir, persister);
    }

    return persister;
  }

  public ResultPersister(String dir) {
    // The folder is <home>/var/<dir>. For example, "scwitem" gives <home>/var/scwitem.
    tempdir_ = new File(Props.getHome() + File.separator + "var" + File.separator + dir);
    tempdir_.mkdirs();
  }

  /**
   * Given an object that can be interpreted as a Result, get the Result.
   * If the object is a File, build the Result from it.
   */
  public Result getFromFile(Object object) {
    LOG.debug("Reading result from file " + object);

    // A null or a non-File object is cast and returned as is, so a Result stored directly passes
    // straight through.
    if (object != null && object instanceof File) {
      try {
        Object[] contents = FileUtils.readObjectFile((File)object);
        // persistToFile writes a one-element array, so the Result is at index 0.
        return (Result)contents[0];
      } catch(IOException e) {
        LOG.error(DiscoverEngineLocalizedMessages.getString("ResultPersister.E.0"), e);
        return null;
      } catch(ClassNotFoundException e) {
        LOG.error(DiscoverEngineLocalizedMessages.getString("ResultPersister.E.1"), e);
        return null;
      }
    } else {
      return (Result)object;
    }
  }

  /**
   * Writes the given Result to a new file in the persister's directory.
   * Returns the file, or the result itself if it is null or writing fails.
   */
  public Object persistToFile(Result result) {
    LOG.debug("Persisting result: "
        + InterMessageUtils.getResultMessage(result)
        + " to file " + tempdir_);

    // A null result is returned as null, and no file is written.
    if (result == null) {
      return result;
    }

    try{
      // createTempFile makes a new unique "result…ser" name on each call, so results never
      // overwrite each other.
      File file = generateFile();
      FileUtils.writeObjectFile(file, new Object[]{result});
      return file;
    } catch(IOException e) {
      LOG.error(DiscoverEngineLocalizedMessages.getString("ResultPersister.E.2"), e);
      return result;
    }
  }

  public void clean() {
    try{
      // Removes every persisted result in the folder, then recreates the folder empty.
      FileUtils.deleteRecursive(tempdir_);
      tempdir_.mkdirs();
    } catch(IOException e) {
      LOG.error(DiscoverEngineLocalizedMessages.getString("ResultPersister.E.3"), e);
    }
  }

  private File generateFile() throws IOException {
    return File.createTempFile("result", ".ser", tempdir_);
  }
}
