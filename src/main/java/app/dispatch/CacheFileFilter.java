/*
 * Selects the files, never directories, that LegacyDataMigrator.refresh deletes as leftover cache:
 * names that start with a CACHE_FILE_PREFIXES entry or end in .mp3.
 */
package app.dispatch;

import java.io.File;
import java.io.FileFilter;

public final class CacheFileFilter implements FileFilter
{
  @Override
  public final boolean accept(File pathname)
  {
    if (pathname.isDirectory())
    {
      return false;
    }
    String name = pathname.getName();
    String[] cacheFilePrefixes = LegacyDataMigrator.CACHE_FILE_PREFIXES;
    int length = cacheFilePrefixes.length;
    for (int i = 0; i < length; i++)
    {
      String prefix = cacheFilePrefixes[i];
      if (name.startsWith(prefix))
      {
        return true;
      }
    }
    // The match is case sensitive, so track.MP3 is kept.
    return name.endsWith(".mp3");
  }
}
