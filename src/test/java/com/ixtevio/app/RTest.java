/*
 * Dumps the resource table of target/app.ap_ with aapt, then checks that every field of every
 * nested R class appears there as its hex id, package, type and name.
 */
package com.ixtevio.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
  @Test
  public void eachIdFindsItsResourceInTheAppPackage() throws Exception {
    Process dump = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
    String table = new String(dump.getInputStream().readAllBytes());
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // For example, id 0x7f010000 in string's app_name gives "0x7f010000
        // \Q<package>:string/\Eapp[._]name:", where each underscore matches a dot or an
        // underscore.
        String entry = String.format("0x%08x \\Q%s:%s/\\E%s:", field.getInt(null),
            BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName().replace("_", "[._]"));
        // (?s) lets .* span newlines, so the entry may sit on any line of the dump.
        assertTrue(entry, table.matches("(?s).*" + entry + ".*"));
      }
    }
  }
}
